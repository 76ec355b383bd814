/*
 * Shows the signed-in user's orders that are waiting to be evaluated, or an empty-state panel when
 * the server reports none. initViews reads the user id from the "status" preferences and calls
 * DaiPingJia, which posts that id to the order-comment endpoint. The OkHttp callback moves to the
 * UI thread, rebuilds the shared list from the JSON data array and installs a fresh adapter.
 * EventBus events delivered on the main thread trigger the same reload, so the fragment registers
 * in onCreateView and unregisters in onDestroyView. The callbacks check the activity and the bound
 * views again because a reply can arrive after the view is gone.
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
import com.example.pc.familiarcheerful.adapter.orderadapter.ToBeEvaluatedAdapter;
import com.example.pc.familiarcheerful.bean.ToBeEvaluatedFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToBeEvaluatedFragment extends BaseFragment {

    /**
     * Bound from the layout by ButterKnife in onCreateView and set back to null by unbind in
     * onDestroyView, so any asynchronous code must check it before use.
     */
    RecyclerView fragmentToBeEvaluatedRecycler;
    /**
     * Kept so onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;
    LinearLayout toBeEvaluatedLinear;
    /**
     * Read from preferences on each initViews call; it is null when no id was stored, and that
     * null is what gets posted.
     */
    private String user_id;
    /**
     * Backing list handed to the adapter; it is cleared before each request and again before
     * refilling, so a reload replaces rows instead of appending to them.
     */
    List<ToBeEvaluatedFragmentBean.DataBean> list=new ArrayList<>();
    private ToBeEvaluatedAdapter toBeEvaluatedAdapter;
    private FragmentActivity activity;
    /**
     * Last event string received by Evn; initViews only logs it.
     */
    private String event;

    @Override
    public void initViews() {
        Log.e("重新", "initViews: 9" );

        // activity is stored here, but the callbacks below call getActivity() again, which returns
        // null once the fragment has detached.
        activity = getActivity();
        //获取用户ID
        SharedPreferences sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        Log.e("待评价-----", "initViews:--- "+event);
        // Drops rows from an earlier load before the new request is sent.
        list.clear();
        DaiPingJia();

    }
    /**
     * 商品待评价
     * */
    private void DaiPingJia() {
        // The only request parameter is user_id; the reply is read as JSON with a code string and,
        // when code is "0", a data array of orders.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/ordercomm", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs this on a background thread; if the fragment has detached there is
                // no activity to show a toast on, so it returns quietly.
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
                // The body is read here on the background thread because it can be consumed only
                // once and the read blocks.
                final String result = response.body().string();
                Log.e("待评价订单返回---", "onResponse: "+result );
                FragmentActivity current = getActivity();
                if (current == null) {
                    return;
                }
                current.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // unbind nulls these fields in onDestroyView, so a reply that lands after
                        // the view is destroyed is dropped here.
                        if (toBeEvaluatedLinear == null || fragmentToBeEvaluatedRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("code");
                            // Code "0" hides the empty panel and shows the list; any other code
                            // shows the empty panel and hides the list.
                            if (code.equals("0")){
                                toBeEvaluatedLinear.setVisibility(View.GONE);
                                fragmentToBeEvaluatedRecycler.setVisibility(View.VISIBLE);
                                JSONArray data = object.getJSONArray("data");
                                // Cleared again so that overlapping requests, for example
                                // initViews followed by an Evn reload, do not each append and
                                // duplicate the rows.
                                list.clear();
                                for (int i=0; i<data.length(); i++){
                                    ToBeEvaluatedFragmentBean.DataBean dataBean=new ToBeEvaluatedFragmentBean.DataBean();
                                    // getString throws JSONException on a missing key, which ends
                                    // the loop; rows added before that stay in list, but no
                                    // adapter is installed for them.
                                    JSONObject object1 = data.getJSONObject(i);
                                    String id = object1.getString("id");
                                    // This local hides the user_id field; it holds the row's own
                                    // value, not the signed-in user's id.
                                    String user_id = object1.getString("user_id");
                                    String petpay_id = object1.getString("petpay_id");
                                    String shop_id = object1.getString("shop_id");
                                    String source_id = object1.getString("source_id");
                                    String store_id = object1.getString("store_id");
                                    String address_id = object1.getString("address_id");
                                    String name = object1.getString("name");
                                    String status = object1.getString("status");
                                    String storename = object1.getString("storename");
                                    String content = object1.getString("content");
                                    String realmoney = object1.getString("realmoney");
                                    String moneys = object1.getString("moneys");
                                    String oddsmoney = object1.getString("oddsmoney");
                                    String state = object1.getString("state");
                                    String amout = object1.getString("amout");
                                    String img = object1.getString("img");

                                    dataBean.setId(id);
                                    dataBean.setUser_id(user_id);
                                    dataBean.setPetpay_id(petpay_id);
                                    dataBean.setShop_id(shop_id);
                                    dataBean.setSource_id(source_id);
                                    dataBean.setStore_id(store_id);
                                    dataBean.setAddress_id(address_id);
                                    dataBean.setName(name);
                                    dataBean.setStatus(status);
                                    dataBean.setStorename(storename);
                                    dataBean.setContent(content);
                                    dataBean.setRealmoney(realmoney);
                                    dataBean.setMoneys(moneys);
                                    dataBean.setOddsmoney(oddsmoney);
                                    dataBean.setState(state);
                                    dataBean.setAmout(amout);
                                    dataBean.setImg(img);

                                    list.add(dataBean);
                                }
                                // Each successful reply builds a new adapter and layout manager
                                // rather than notifying the existing adapter.
                                toBeEvaluatedAdapter=new ToBeEvaluatedAdapter(getActivity(),list);
                                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
                                fragmentToBeEvaluatedRecycler.setLayoutManager(linearLayoutManager);
                                fragmentToBeEvaluatedRecycler.setAdapter(toBeEvaluatedAdapter);
                            }else {
                                toBeEvaluatedLinear.setVisibility(View.VISIBLE);
                                fragmentToBeEvaluatedRecycler.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * 构建fragment的ui界面
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers on every view creation; onDestroyView unregisters, which keeps the two calls
        // balanced when the view is recreated.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields above; the Unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        Log.e("重新", "initViews: 4" );

        return view;
    }
    /**
     * 接收其他页面返回主页面的请求
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(OrderEvent orderEvent) {
        this.event = orderEvent.getEvent();
        Log.e("待评价------------", "Evn:********"+event );
        if (event.equals("queren_shouhuo")){
            list.clear();
            DaiPingJia();
        }else if (event.equals("order_pingjia")){
            list.clear();
            DaiPingJia();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further events from triggering reloads, then releases the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        // Layout the base class inflates in onCreateView before the views are bound.
        return R.layout.fragment_to_be_evaluated;
    }
}
