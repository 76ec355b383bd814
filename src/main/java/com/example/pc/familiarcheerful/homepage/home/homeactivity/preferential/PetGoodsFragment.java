/*
 * Shows pet goods as a paged, two-column staggered grid with pull-to-refresh and load-more.
 * initViews builds the adapter and listeners, then requests page 1. A refresh empties the shared
 * list and resets pageNo to 1, while load-more raises pageNo; both then call getData. getData
 * posts the current pageNo to the disshop endpoint. Its callbacks switch to the UI thread, append
 * parsed PetGoodsBean items to the list the adapter holds and stop the refresh and load-more
 * animations. A reply with code "1" and a msg is treated as the end of the data.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.preferential;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.PetGoodsAdapter;
import com.example.pc.familiarcheerful.bean.PetGoodsBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用品特惠----宠物商品
 */
public class PetGoodsFragment extends BaseFragment {

    @BindView(R.id.fragment_pet_goods_recycler)
    RecyclerView fragmentPetGoodsRecycler;
    @BindView(R.id.fragment_pet_goods_smartrefreshlayout)
    SmartRefreshLayout fragmentPetGoodsSmartrefreshlayout;
    Unbinder unbinder;
    /**
     * The adapter holds this same list, so the grid changes by adding to or clearing this list and
     * then calling notifyDataSetChanged.
     */
    List<PetGoodsBean> list = new ArrayList<>();
    private PetGoodsAdapter petGoodsAdapter;
    /**
     * Sent as "page". It starts at 1, goes up by one before each load-more request and drops by
     * one when that request fails, so a retry asks for the same page again.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pet_goods;
    }

    /**
     * initRv has to run first, because getData's callbacks use the adapter and the refresh layout
     * that it sets up.
     */
    @Override
    public void initViews() {
        initRv();
        getData();
    }

    private void initRv() {
        petGoodsAdapter = new PetGoodsAdapter(getActivity(), list);
        // Two columns that scroll vertically; items of different heights are packed into whichever
        // column is shorter.
        fragmentPetGoodsRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fragmentPetGoodsRecycler.setAdapter(petGoodsAdapter);
        fragmentPetGoodsSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // The grid is emptied at once, before the new page-1 reply arrives.
                    // resetNoMoreData turns load-more back on after an earlier end-of-data state.
                    list.clear();
                    petGoodsAdapter.notifyDataSetChanged();
                    fragmentPetGoodsSmartrefreshlayout.resetNoMoreData();
                    pageNo = 1;
                    getData();
                } else
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            }
        });
        fragmentPetGoodsSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // pageNo goes up before getData reads it, so once page 2 has loaded the next
                    // request sends page=3.
                    pageNo++;
                    getData();
                } else
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the @BindView fields to the view that BaseFragment returns. The unbinder is kept
        // so onDestroyView can clear those fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the view fields to null, which is why the network callbacks check the
        // refresh layout for null before they touch it.
        unbinder.unbind();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/disshop", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getActivity() is null once the fragment is detached; returning here avoids
                // posting to an activity that no longer exists.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the UI thread, because the view may have been destroyed
                        // between the network callback and this Runnable running.
                        if (getActivity() == null || fragmentPetGoodsSmartrefreshlayout == null) return;
                        // Undoes the increment made by load-more. Page 1 is never decremented, so
                        // pageNo stays at 1 or more.
                        if (pageNo > 1) pageNo--;
                        // Both finish calls are made because the failed request may have come from
                        // a refresh or from a load-more; false marks the attempt as failed.
                        fragmentPetGoodsSmartrefreshlayout.finishLoadmore(false);
                        fragmentPetGoodsSmartrefreshlayout.finishRefresh(false);
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp background thread, and only the resulting string
                // is handed to the UI thread.
                final String json = response.body().string();
                Log.e("用品特惠----宠物商品", "onResponse: " + json);
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || fragmentPetGoodsSmartrefreshlayout == null) return;
                        try {
                            JSONObject object = new JSONObject(json);
                            // Code "1" with a body that contains "msg" counts as an empty result.
                            // The server message is shown and, past page 1, load-more is switched
                            // to its no-more-data state. Every other code goes to the data branch.
                            if (object.getString("code").equals("1") && json.contains("msg")) {
                                Toast.makeText(getActivity(), object.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo != 1)
                                    fragmentPetGoodsSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                fragmentPetGoodsSmartrefreshlayout.finishRefresh(true);
                            } else {
                                // Any other code must carry a "data" array. Gson maps it to
                                // PetGoodsBean items, which are appended after those already
                                // loaded, so the pages build up in order.
                                List<PetGoodsBean> data = new Gson().fromJson(object.getJSONArray("data").toString(), new TypeToken<List<PetGoodsBean>>() {
                                }.getType());
                                list.addAll(data);
                                petGoodsAdapter.notifyDataSetChanged();
                                fragmentPetGoodsSmartrefreshlayout.finishLoadmore(true);
                                fragmentPetGoodsSmartrefreshlayout.finishRefresh(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // If the JSON cannot be parsed, both animations are still stopped so
                            // the layout does not stay stuck in its loading state.
                            fragmentPetGoodsSmartrefreshlayout.finishLoadmore(true);
                            fragmentPetGoodsSmartrefreshlayout.finishRefresh(true);
                        }
                    }
                });
            }
        });
    }
}
