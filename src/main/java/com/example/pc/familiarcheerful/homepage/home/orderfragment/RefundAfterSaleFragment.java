/*
 * Shows the signed-in user's refund orders as a list, or an empty-state layout when the server
 * reports none. initViews reads user_id from the "status" preferences, clears the shared list and
 * calls initData, which posts user_id to the refund list endpoint through OkHttp3Utils. The
 * callback runs off the main thread and switches to the UI thread before touching any view.
 * onCreateView registers with EventBus and binds the views, and onDestroyView undoes both, so the
 * view fields are set only between those two calls. Posting the String event "shenqing_tuikuan"
 * clears the list and loads it again.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.orderadapter.RefundAfterSaleAdapter;
import com.example.pc.familiarcheerful.bean.RefundAfterSaleFragmentBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundAfterSaleFragment extends BaseFragment {
    /**
     * Set by ButterKnife in onCreateView and set back to null by unbind; the response handler
     * checks for null before using either view.
     */
    RecyclerView refundAfterSaleRecylcer;
    LinearLayout refundAfterSaleLinear;
    //绑定控件
    Unbinder unbinder;
    /**
     * Holds the rows shown by the adapter, which receives this same list object. Each load only
     * appends, so callers clear it first to avoid showing earlier rows twice.
     */
    List<RefundAfterSaleFragmentBean.DataBean>list = new ArrayList<>();
    //获取用户id
    private String user_id;
    /**
     * Captured in initViews and later passed to the adapter as its context.
     */
    private FragmentActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_after_sale;
    }

    @Override
    public void initViews() {
        //获取用户id
        SharedPreferences sp = getActivity().getSharedPreferences("status",Context.MODE_PRIVATE);
        // Null when no user_id has been saved under the "status" preferences; the value is sent to
        // the server as it is.
        user_id = sp.getString("user_id",null);
        activity = getActivity();
        Log.e("重新","initViews: 6" );
        // Clearing before initData keeps a re-created view from showing rows twice, since
        // onResponse only appends.
        list.clear();
        initData();
    }

    private void initData() {

        //退款订单接口
        Map<String,String>map = new HashMap<>();
        map.put("user_id",user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/refundlst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getActivity returns null once the fragment is detached, so a late failure
                // returns here instead of showing a toast.
                final FragmentActivity current = getActivity();
                if (current == null) {
                    return;
                }
                current.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(current, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, here on the background thread, and kept in a final local
                // so the UI runnable can parse it.
                final String string = response.body().string();
                Log.e("退款订单--------", "onResponse: "+string );
                FragmentActivity current = getActivity();
                if (current == null) {
                    return;
                }
                current.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView the unbinder has nulled these fields, so a response
                        // that arrives later is dropped.
                        if (refundAfterSaleLinear == null || refundAfterSaleRecylcer == null) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A code of "0" shows the list and any other code shows the
                            // empty-state layout. A reply without a code key throws, lands in the
                            // catch, and leaves the views unchanged.
                            boolean equals = jsonObject.getString("code").equals("0");
                            if (equals){
                                refundAfterSaleLinear.setVisibility(View.GONE);
                                refundAfterSaleRecylcer.setVisibility(View.VISIBLE);
                                JSONArray data = jsonObject.getJSONArray("data");
                                // Every item must carry all fifteen keys read below. A missing key
                                // throws JSONException, which stops the loop, keeps the items
                                // already added in the list, and skips attaching the adapter.
                                for (int i=0;i<data.length();i++){
                                    RefundAfterSaleFragmentBean.DataBean dataBean = new RefundAfterSaleFragmentBean.DataBean();
                                    JSONObject jsonObject1 = data.getJSONObject(i);
                                    dataBean.setId( jsonObject1.getString("id"));
                                    dataBean.setUser_id( jsonObject1.getString("user_id"));
                                    dataBean.setStore_id( jsonObject1.getString("store_id"));
                                    dataBean.setAddress_id( jsonObject1.getString("address_id"));
                                    dataBean.setName( jsonObject1.getString("name"));
                                    dataBean.setBox( jsonObject1.getString("box"));
                                    dataBean.setStatus( jsonObject1.getString("status"));
                                    dataBean.setState( jsonObject1.getString("state"));
                                    dataBean.setStorename( jsonObject1.getString("storename"));
                                    dataBean.setContent( jsonObject1.getString("content"));
                                    dataBean.setRealmoney( jsonObject1.getString("realmoney"));
                                    dataBean.setMoneys( jsonObject1.getString("moneys"));
                                    dataBean.setOddsmoney( jsonObject1.getString("oddsmoney"));
                                    dataBean.setAmout( jsonObject1.getString("amout"));
                                    dataBean.setImg(jsonObject1.getString("img"));
                                    list.add(dataBean);
                                }
                                // A new adapter and layout manager are attached on every
                                // successful load, replacing whatever the RecyclerView showed
                                // before.
                                RefundAfterSaleAdapter adapter = new RefundAfterSaleAdapter(activity,list);
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                refundAfterSaleRecylcer.setLayoutManager(manager);
                                refundAfterSaleRecylcer.setAdapter(adapter);
                            }else {
                                refundAfterSaleLinear.setVisibility(View.VISIBLE);
                                refundAfterSaleRecylcer.setVisibility(View.GONE);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView keeps one registration per view,
        // because EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view returned by BaseFragment's onCreateView, so super must run
        // first.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void Evn(String string){
        Log.e("退款----------", "Evn: "+string );
        //如果是申请退款
        if (string.equals("shenqing_tuikuan")){
            list.clear();
            initData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields, and callbacks still in flight check for that and stop.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
