/*
 * Shows a paged, pull-to-refresh list of nearby foster families fetched by POST, in the same way
 * as AdoptionFragment. initViews records the host activity in the static activity field, wires the
 * list and gestures, shows a loading dialog and asks for page 1. getData sends pageNo. The
 * callback reads the body off the UI thread, then on the UI thread either toasts a server notice
 * or appends NearbyFamiliesBeans to list and notifies the adapter. Outcomes handled on the UI
 * thread close the open gesture and the dialog, and the view fields are bound in onCreateView and
 * cleared in onDestroyView.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.fosterageadapter.NearbyFamiliesAdapter;
import com.example.pc.familiarcheerful.bean.NearbyFamiliesBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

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

public class NearbyFamiliesFragment extends BaseFragment {


    /**
     * Filled by NearbyFamiliesFragment_ViewBinding in onCreateView and nulled in onDestroyView.
     */
    RecyclerView fragmentNearbyfamiliesRecycler;
    SmartRefreshLayout fragmentNearbyfamiliesSmartrefreshlayout;
    Unbinder unbinder;
    /**
     * Shared with the adapter by reference; rows appear only after notifyDataSetChanged.
     */
    List<NearbyFamiliesBean> list = new ArrayList<>();
    private NearbyFamiliesAdapter nearbyFamiliesAdapter;
    /**
     * Page sent with the next request: 1 on start and on refresh, raised before each load-more,
     * and lowered again when that request fails.
     */
    private int pageNo = 1;
    private ZLoadingDialog dialog;
    /**
     * This is static and set in initViews. AdoptionFragment and NearbyMerchantsFragment use it for
     * toasts, so it holds whichever activity last ran this fragment's initViews.
     */
    public static FragmentActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby_families;
    }


    @Override
    public void initViews() {
        // Set first, because the dialog below is built on it and the response handlers toast
        // through it.
        activity = getActivity();
        initRv();
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        getData();
    }

    private void initRv() {
        nearbyFamiliesAdapter = new NearbyFamiliesAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentNearbyfamiliesRecycler.setLayoutManager(layoutManager);
        fragmentNearbyfamiliesRecycler.setAdapter(nearbyFamiliesAdapter);

        // Refresh empties list and informs the adapter before requesting page 1 again, so fresh
        // rows replace the old ones rather than being added after them.
        fragmentNearbyfamiliesSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                list.clear();
                nearbyFamiliesAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        // pageNo is raised first because getData reads it when it builds the request.
        fragmentNearbyfamiliesSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo += 1;
                getData();
            }
        });

    }

    /**
     * Posts pageNo as the "page" form field and appends the returned page to list.
     */
    public void getData() {
        Map<String, String> prams = new HashMap<>();
        prams.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/nearhome", prams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Null once the fragment is detached; in that case the failure is dropped and
                // pageNo is not rolled back.
                final FragmentActivity host = getActivity();
                if (host == null) {
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Returns the page that failed: after loading page 3 fails, pageNo drops
                        // from 3 to 2, and the next load-more asks for 3 again. Page 1 is kept.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        // false closes the open gesture as failed, before the dialog and the toast
                        // are handled.
                        fragmentNearbyfamiliesSmartrefreshlayout.finishLoadmore(false);
                        fragmentNearbyfamiliesSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(host, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread; only the finished string is passed
                // to the UI thread.
                final String json = response.body().string();
                Log.e("附近家庭 寄养", "-----------: "+json);
                FragmentActivity host = getActivity();
                if (host == null) {
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(json);
                            // A response with a "msg" key is treated as a notice rather than
                            // data: the message is toasted and list is left as it is.
                            if (object.has("msg")){
                                Toast.makeText(NearbyFamiliesFragment.activity,object.getString("msg"),Toast.LENGTH_SHORT).show();
                                // On later pages load-more is also ended with the no-more-data
                                // state; on page 1 only the refresh is closed.
                                if (pageNo!=1){
                                    fragmentNearbyfamiliesSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentNearbyfamiliesSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Elements need the string keys name, content, img and store_id; a
                                // missing key throws JSONException into the catch below.
                                JSONArray data = object.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    NearbyFamiliesBean nearbyFamiliesBean = new NearbyFamiliesBean();
                                    JSONObject jsonObject = data.getJSONObject(i);
                                    nearbyFamiliesBean.setName(jsonObject.getString("name"));
                                    nearbyFamiliesBean.setContent(jsonObject.getString("content"));
                                    nearbyFamiliesBean.setImg(jsonObject.getString("img"));
                                    nearbyFamiliesBean.setStore_id(jsonObject.getString("store_id"));
                                    list.add(nearbyFamiliesBean);
                                }
                                nearbyFamiliesAdapter.notifyDataSetChanged();
                                fragmentNearbyfamiliesSmartrefreshlayout.finishLoadmore(true);
                                fragmentNearbyfamiliesSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            fragmentNearbyfamiliesSmartrefreshlayout.finishLoadmore(true);
                            fragmentNearbyfamiliesSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, before the view is returned, fills the two fields that initRv and the
        // callbacks use.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls both view fields; a second call throws IllegalStateException.
        unbinder.unbind();
    }

}
