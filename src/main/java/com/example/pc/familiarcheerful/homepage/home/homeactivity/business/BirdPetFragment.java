/*
 * Shows bird pet listings in a paged two-column grid. It loads each page by posting a page number
 * and appends the parsed items to a list shared with the adapter. Refresh clears the list and
 * returns to page 1, load-more advances pageNo first, and a failed request steps pageNo back.
 * Replies are handled on the UI thread only while the activity and the bound views still exist. A
 * reply with msg ends loading; otherwise each data element becomes a BusinessBean.DataBean
 * appended to list.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.example.pc.familiarcheerful.adapter.businessadapter.BirdPetAdapter;
import com.example.pc.familiarcheerful.bean.BusinessBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BirdPetFragment extends BaseFragment {


    @BindView(R.id.fragment_bird_pet_recycler)
    RecyclerView fragmentBirdPetRecycler;
    @BindView(R.id.fragment_bird_pet_smartrefreshlayout)
    SmartRefreshLayout fragmentBirdPetSmartrefreshlayout;
    Unbinder unbinder;
    /**
     * Given to the adapter in initRv. The getData callback appends to it and then calls
     * notifyDataSetChanged.
     */
    List<BusinessBean.DataBean> list = new ArrayList<>();
    private BirdPetAdapter birdPetAdapter;
    /**
     * 1-based page number shared by both listeners and the request callbacks.
     */
    private int pageNo = 1;

    @Override
    public void initViews() {
        // Starts from an empty list and page 1 each time initViews runs, before the adapter is
        // built and the first request is sent.
        list.clear();
        pageNo = 1;
        initRv();
        getData();
    }

    private void initRv() {
        birdPetAdapter = new BirdPetAdapter(getActivity(), list);
        // Two vertical columns, so cards of different heights pack into a staggered grid.
        fragmentBirdPetRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fragmentBirdPetRecycler.setAdapter(birdPetAdapter);
        fragmentBirdPetSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared before the request so the list empties at once. Offline, the
                // old rows remain and the refresh ends as failed.
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    list.clear();
                    birdPetAdapter.notifyDataSetChanged();
                    pageNo=1;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        fragmentBirdPetSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Incremented before the request: after page 1, load-more asks for page 2.
                    pageNo++;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmore(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bird_pet;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Stores the Unbinder for onDestroyView, which uses it to null the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/petpay/petfiylst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A detached fragment has no activity, so no UI work is scheduled.
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Null after onDestroyView has unbound the views. The early return leaves
                        // pageNo unchanged.
                        if (fragmentBirdPetSmartrefreshlayout == null)
                            return;
                        // Steps back the page that load-more advanced to: a failed page 4 request
                        // returns pageNo to 3. It never goes below 1.
                        if (pageNo > 1)
                            pageNo--;
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        // Closed both ways because the request may have started from a refresh or
                        // a load-more.
                        fragmentBirdPetSmartrefreshlayout.finishRefresh(false);
                        fragmentBirdPetSmartrefreshlayout.finishLoadmore(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String json = response.body().string();
                Log.e("宠物飞禽下拉加载", "onResponse: " + json);
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentBirdPetSmartrefreshlayout == null)
                            return;
                        try {
                            JSONObject object = new JSONObject(json);
                            // The presence of msg alone means "no items". Past page 1 it turns off
                            // further loading; on page 1 it just ends the refresh.
                            if (object.has("msg")) {
                                Toast.makeText(getActivity(), object.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo != 1)
                                    fragmentBirdPetSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                else
                                    fragmentBirdPetSmartrefreshlayout.finishRefresh(true);
                            }
                            else {
                                // Any missing key here or in an item throws into the catch, and
                                // items appended before that point remain in list.
                                JSONArray array = object.getJSONArray("data");
                                for (int i = 0; i < array.length(); i++) {
                                    BusinessBean.DataBean dataBean = new BusinessBean.DataBean();
                                    JSONObject object1 = array.getJSONObject(i);
                                    dataBean.setKind(object1.getString("kind"));
                                    dataBean.setContent(object1.getString("content"));
                                    dataBean.setId(object1.getString("id"));
                                    dataBean.setAddress(object1.getString("address"));
                                    dataBean.setPrice(object1.getString("price"));
                                    // getInt accepts numbers and numeric text; anything else
                                    // throws.
                                    dataBean.setCount(object1.getInt("count"));
                                    // Keeps the part before the first ';': "x.png;y.png" gives
                                    // "x.png". A value with no ';' stays whole.
                                    dataBean.setImage(object1.getString("image").split(";")[0]);
                                    list.add(dataBean);
                                }
                                birdPetAdapter.notifyDataSetChanged();
                                // Both calls follow because this reply may answer a refresh or a
                                // load-more.
                                fragmentBirdPetSmartrefreshlayout.finishLoadmore(true);
                                fragmentBirdPetSmartrefreshlayout.finishRefresh(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a parse error both indicators still end as successful, and pageNo
                            // is not stepped back.
                            fragmentBirdPetSmartrefreshlayout.finishLoadmore(true);
                            fragmentBirdPetSmartrefreshlayout.finishRefresh(true);
                        }
                    }
                });

            }
        });
    }
}
