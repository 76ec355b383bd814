/*
 * Loads a paged list of nearby merchants by posting stored coordinates to a server endpoint, and
 * shows them in a recycler inside a pull-to-refresh layout. initViews attaches the adapter to the
 * shared list, shows a loading dialog, reads latitude and longitude from preferences and requests
 * page 1. Refresh clears the list and resets to page 1. Load-more increments pageNo before
 * requesting, and a network failure steps it back. Callbacks move to the UI thread with
 * runOnUiThread, then append beans, notify the adapter and finish whichever refresh or load-more
 * gesture is pending.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.fosterageadapter.NearbyMerchantsAdapter;
import com.example.pc.familiarcheerful.bean.NearbyMerchantsBean;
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

public class NearbyMerchantsFragment extends BaseFragment {
    /**
     * A one-based page number sent as "page"; refresh, load-more and the failure rollback all
     * change it.
     */
    private int pageNo=1;
    @BindView(R.id.fragment_nearbymerchants_recycler)
    RecyclerView fragmentNearbymerchantsRecycler;
    @BindView(R.id.fragment_nearbymerchants_smartrefreshlayout)
    SmartRefreshLayout fragmentNearbymerchantsSmartrefreshlayout;
    private NearbyMerchantsAdapter nearbyMerchantsAdapter;
    /**
     * This is the same instance the adapter holds; it is appended to and cleared but never
     * replaced, so notifyDataSetChanged is enough to update the view.
     */
    List<NearbyMerchantsBean> list = new ArrayList<>();
    Unbinder unbinder;
    private ZLoadingDialog dialog;
    private String longitude;
    private String latitude;

    @Override
    public void initViews() {
        // The adapter and listeners are attached before the first request, so the response has a
        // list and adapter to fill.
        initRv();
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // Coordinates are read as strings from the "sp" preferences and are empty if they were
        // never stored.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("sp", Context.MODE_PRIVATE);
        latitude = sharedPreferences.getString("latitude", "");
        longitude = sharedPreferences.getString("longitude", "");
        getData();
    }

    private void initRv() {
        nearbyMerchantsAdapter = new NearbyMerchantsAdapter(getActivity(),list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        fragmentNearbymerchantsRecycler.setLayoutManager(linearLayoutManager);
        fragmentNearbymerchantsRecycler.setAdapter(nearbyMerchantsAdapter);
        fragmentNearbymerchantsSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first is needed because getData only appends; without it a refresh
                // would repeat page 1 below the old rows.
                list.clear();
                nearbyMerchantsAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        fragmentNearbymerchantsSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. For example, a load-more from 2 asks
                // for page 3; if the request fails, the failure handler moves pageNo back to 2.
                pageNo= pageNo+1;
                getData();
            }
        });
    }

    public void getData(){
        Map<String,String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        params.put("lng",longitude);
        params.put("lat",latitude);
        // The handlers below touch views only inside runOnUiThread and return early when the
        // fragment has no activity.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/nearstore", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Activity activity = getActivity();
                // getActivity returns null once the fragment is detached, so the result is dropped
                // and runOnUiThread is never called on null.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This undoes the load-more increment so the next attempt asks for the
                        // same page again; page 1 is left as is.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        dialog.dismiss();
                        Toast.makeText(activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        // onDestroyView's unbind nulls this field, so after the view is gone only
                        // the dialog and toast are handled.
                        if (fragmentNearbymerchantsSmartrefreshlayout == null) {
                            return;
                        }
                        fragmentNearbymerchantsSmartrefreshlayout.finishLoadmore(false);
                        fragmentNearbymerchantsSmartrefreshlayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string here, before the activity check, and the Runnable
                // below captures that string.
                String json = response.body().string();
                Log.e("附近商家","-----------: "+json);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the view was already unbound, only the dialog is closed, because the
                        // list and refresh layout can no longer be updated.
                        if (fragmentNearbymerchantsSmartrefreshlayout == null) {
                            dialog.dismiss();
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A "code" of "1" together with a "msg" anywhere in the body is
                            // treated as having no data: the server's message is shown and the
                            // list is left unchanged. pageNo is not stepped back here. For
                            // example, after a load-more to page 3 returns this, pageNo stays 3.
                            if (jsonObject.getString("code").equals("1") && json.contains("msg")) {
                                Toast.makeText(NearbyFamiliesFragment.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo!=1){
                                    // Past page 1 this marks the end of the data on the refresh
                                    // layout, so further load-more gestures stop.
                                    fragmentNearbymerchantsSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentNearbymerchantsSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }else{
                                // Otherwise the "data" entries are appended after the existing
                                // rows, and the adapter is notified once after the whole loop.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    NearbyMerchantsBean nearbyMerchantsBean = new NearbyMerchantsBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    // A missing key in any entry throws and jumps to the catch;
                                    // beans added before that entry stay in the list.
                                    nearbyMerchantsBean.setName(jsonObject1.getString("name"));
                                    nearbyMerchantsBean.setContent(jsonObject1.getString("content"));
                                    nearbyMerchantsBean.setImg(jsonObject1.getString("img"));
                                    nearbyMerchantsBean.setStore_id(jsonObject1.getString("store_id"));
                                    list.add(nearbyMerchantsBean);
                                }
                                nearbyMerchantsAdapter.notifyDataSetChanged();
                                fragmentNearbymerchantsSmartrefreshlayout.finishLoadmore(true);
                                fragmentNearbymerchantsSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The parse failure still finishes both gestures as successful and
                            // closes the dialog; unlike the network failure, pageNo is not rolled
                            // back.
                            fragmentNearbymerchantsSmartrefreshlayout.finishLoadmore(true);
                            fragmentNearbymerchantsSmartrefreshlayout.finishRefresh(true);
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
        // The Unbinder is kept so that onDestroyView can null the bound fields, which the
        // callbacks check before touching views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, fragmentNearbymerchantsRecycler and
        // fragmentNearbymerchantsSmartrefreshlayout are null until the next onCreateView binds
        // them again.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby_merchants;
    }

}
