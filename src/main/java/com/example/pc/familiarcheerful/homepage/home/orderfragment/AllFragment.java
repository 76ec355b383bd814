/*
 * Shows the signed-in user's full order list. initViews reads user_id from the "status"
 * preferences, empties list and calls initData, which posts user_id to the order-list endpoint.
 * The response body is read on the callback thread, then parsed on the UI thread into
 * AllFragmentBean.DataBean rows that feed a new AllEvaluatedAdapter. A non-"0" code or a failed
 * request shows the allLinear placeholder instead of the RecyclerView. ButterKnife binds the two
 * views in onCreateView and unbinds them in onDestroyView, which is why every callback rechecks
 * the activity and the views before touching them.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.orderadapter.AllEvaluatedAdapter;
import com.example.pc.familiarcheerful.bean.AllFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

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

public class AllFragment extends BaseFragment {


    @BindView(R.id.fragment_all_recycler)
    RecyclerView fragmentAllRecycler;
    @BindView(R.id.all_linear)
    LinearLayout allLinear;
    /**
     * Set by onCreateView and released by onDestroyView; unbinding sets both bound views back to
     * null.
     */
    Unbinder unbinder;
    private String user_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all;
    }


    @Override
    public void initViews() {
       SharedPreferences sharedPreferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
       // This is null when no user_id was saved, and that null goes into the request map as is.
       user_id = sharedPreferences.getString("user_id",null);
        Log.e("重新", "initViews: 6" );
        // The response handler appends to list, so clearing it here keeps a repeated initViews
        // from showing each order twice.
        list.clear();
        initData();
    }

    /**
     * Filled only inside the UI-thread runnable below and cleared by initViews.
     */
    List<AllFragmentBean.DataBean> list = new ArrayList<>();
    private AllEvaluatedAdapter allEvaluatedAdapter;

    private void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderall", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // getActivity() is null once the fragment is detached, and there is then no
                // activity to post the UI work to.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The views are null after onDestroyView unbinds them, so a late failure
                        // only logs its stack trace.
                        if (fragmentAllRecycler == null || allLinear == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        allLinear.setVisibility(View.VISIBLE);
                        fragmentAllRecycler.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the activity check so it is consumed on the callback
                // thread, not on the UI thread.
                final String responseString = response.body().string();
                Log.e("全部订单返回---", "onResponse: " + responseString);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the fragment can detach or lose its views between
                        // posting this runnable and its run.
                        if (getActivity() == null || fragmentAllRecycler == null || allLinear == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            String code = jsonObject.getString("code");
                            // A code of "0" means success, and the list replaces the placeholder.
                            // Any other code shows allLinear and hides the list.
                            if(code.equals("0")){
                                allLinear.setVisibility(View.GONE);
                                fragmentAllRecycler.setVisibility(View.VISIBLE);
                                JSONArray array = jsonObject.getJSONArray("data");
                                // Each key is required: a missing one makes getString throw
                                // JSONException. That jumps to the catch, leaving the earlier rows
                                // in list and setting no adapter on this pass.
                                for (int i = 0; i < array.length(); i++) {
                                    AllFragmentBean.DataBean dataBean = new AllFragmentBean.DataBean();
                                    JSONObject object = array.getJSONObject(i);
                                    dataBean.setId(object.getString("id"));
                                    dataBean.setUser_id(object.getString("user_id"));
                                    dataBean.setPetpay_id(object.getString("petpay_id"));
                                    dataBean.setShop_id(object.getString("shop_id"));
                                    dataBean.setSource_id(object.getString("source_id"));
                                    dataBean.setStore_id(object.getString("store_id"));
                                    dataBean.setAddress_id(object.getString("address_id"));
                                    dataBean.setName(object.getString("name"));
                                    dataBean.setStatus(object.getString("status"));
                                    dataBean.setState(object.getString("state"));
                                    dataBean.setStorename(object.getString("storename"));
                                    dataBean.setContent(object.getString("content"));
                                    dataBean.setRealmoney(object.getString("realmoney"));
                                    dataBean.setMoneys(object.getString("moneys"));
                                    dataBean.setOddsmoney(object.getString("oddsmoney"));
                                    dataBean.setAmout(object.getString("amout"));
                                    dataBean.setImg(object.getString("img"));
                                    list.add(dataBean);
                                }

                                // A fresh adapter and layout manager are made for each response,
                                // each wrapping the same list object.
                                allEvaluatedAdapter = new AllEvaluatedAdapter(getActivity(),list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                fragmentAllRecycler.setLayoutManager(layoutManager);
                                fragmentAllRecycler.setAdapter(allEvaluatedAdapter);

                            }else {
                                allLinear.setVisibility(View.VISIBLE);
                                fragmentAllRecycler.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle bundle) {

        View view = super.onCreateView(inflater,container,bundle);
        // Binds the view returned by super.onCreateView, filling fragmentAllRecycler and
        // allLinear.
        unbinder = ButterKnife.bind(this, view);
        Log.e("重新", "initViews: 1" );
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and clears the bound fields, so pending network callbacks
        // find them null and return early.
        unbinder.unbind();
    }
}
