/*
 * Shows the user's orders awaiting payment in a list, or an empty-state layout when the server
 * reports none or an error code. initViews reads user_id from the "status" preferences, empties
 * the list and calls DaiFuKuan, which posts user_id to the server. The OkHttp callback reads the
 * body on its background thread, then hops to the UI thread to parse the JSON into DataBean rows
 * and attach a fresh adapter. onCreateView registers with EventBus and binds the views, and
 * onDestroyView undoes both. Because unbinding nulls the view fields, late responses check them
 * before touching the UI.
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
import com.example.pc.familiarcheerful.adapter.orderadapter.PendingPaymentAdapter;
import com.example.pc.familiarcheerful.bean.PendingPaymentFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *待付款
 */

public class PendingPaymentFragment extends BaseFragment {

    /**
     * Both view fields are filled by PendingPaymentFragment_ViewBinding and set back to null on
     * unbind, which the response handler relies on to detect a destroyed view.
     */
    RecyclerView fragmentPendingPaymentRecycler;
    LinearLayout pendingPaymentLinear;
    private FragmentActivity activity;
    Unbinder unbinder;
    private PendingPaymentAdapter pendingPaymentAdapter;
    /**
     * Rows accumulate here across responses; only initViews clears it, just before each request.
     */
    List<PendingPaymentFragmentBean.DataBean> list = new ArrayList<>();
    /**
     * Holds the row being read during parsing. It is reassigned for each array element and is left
     * pointing at the last one.
     */
    private JSONObject object;
    /**
     * In this class, event is written only by Evn and read only by the log line in initViews.
     */
    private String user_id, event;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_payment;
    }

    @Override
    public void initViews() {
        activity = getActivity();
        // user_id is null when nothing is stored under that key, and that null is what goes into
        // the request map.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        Log.e("待付款-----", "initViews:--- " + event);
        // The response handler appends without clearing, so clearing here keeps rows from an
        // earlier initViews from being shown twice.
        list.clear();
        DaiFuKuan();
    }

    /**
     * The result reaches the screen only through the callback, so this method returns before any
     * data arrives.
     */
    private void DaiFuKuan() {
        Map<String, String> parms = new HashMap<>();
        parms.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderpay", parms, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, possibly after the fragment has left
                // its activity. getActivity then returns null and the toast is skipped.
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
                // The body is read here, off the UI thread, because reading it does network I/O
                // and a response body can be consumed only once.
                final String string = response.body().string();
                Log.e("待付款订单返回---", "onResponse: " + string);
                FragmentActivity current = getActivity();
                if (current == null) {
                    return;
                }
                current.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroyView's unbind sets these to null, so a response that lands
                        // after the view is gone returns without touching it.
                        if (pendingPaymentLinear == null || fragmentPendingPaymentRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(string);
                            // getString coerces a numeric code to text, so both 0 and "0" take the
                            // success branch. A missing code throws and lands in the catch below.
                            String code = object.getString("code");
                            if (code.equals("0")) {
                                // With code "0", a count of "0" shows the empty layout, and any
                                // other count shows the recycler and parses data. For example,
                                // count "2" with two order objects yields two rows.
                                String count = object.getString("count");
                                if (count.equals("0")) {
                                    pendingPaymentLinear.setVisibility(View.VISIBLE);
                                    fragmentPendingPaymentRecycler.setVisibility(View.GONE);
                                } else {
                                    pendingPaymentLinear.setVisibility(View.GONE);
                                    fragmentPendingPaymentRecycler.setVisibility(View.VISIBLE);
                                    JSONArray array = object.getJSONArray("data");
                                    for (int i = 0; i < array.length(); i++) {
                                        PendingPaymentFragmentBean.DataBean dataBean = new PendingPaymentFragmentBean.DataBean();

                                        // array.get returns the raw element. An element that is
                                        // the number 0 equals Integer 0 and is skipped, while an
                                        // order object is read field by field.
                                        if (!array.get(i).equals(0)) {
                                            PendingPaymentFragment.this.object = array.getJSONObject(i);
                                            dataBean.setUser_id(PendingPaymentFragment.this.object.getString("user_id"));
                                            dataBean.setId(PendingPaymentFragment.this.object.getString("id"));
                                            dataBean.setStore_id(PendingPaymentFragment.this.object.getString("store_id"));
                                            dataBean.setState(PendingPaymentFragment.this.object.getString("state"));
                                            dataBean.setName(PendingPaymentFragment.this.object.getString("name"));
                                            dataBean.setStatus(PendingPaymentFragment.this.object.getString("status"));
                                            dataBean.setStorename(PendingPaymentFragment.this.object.getString("storename"));

                                            dataBean.setContent(PendingPaymentFragment.this.object.getString("content"));
                                            dataBean.setRealmoney(PendingPaymentFragment.this.object.getString("realmoney"));
                                            // moneyall is read as a double, so a numeric string
                                            // such as "12.5" becomes 12.5. A missing or
                                            // non-numeric value throws JSONException, which stops
                                            // the loop with earlier rows already in list and no
                                            // adapter set.
                                            dataBean.setMoneyall(PendingPaymentFragment.this.object.getDouble("moneyall"));
                                            dataBean.setMoneys(PendingPaymentFragment.this.object.getString("moneys"));
                                            dataBean.setOddsmoney(PendingPaymentFragment.this.object.getString("oddsmoney"));
                                            dataBean.setAmout(PendingPaymentFragment.this.object.getString("amout"));
                                            dataBean.setImg(PendingPaymentFragment.this.object.getString("img"));
                                            list.add(dataBean);

                                        }

                                    }
                                    // A new adapter and layout manager are attached on every
                                    // successful response, and the adapter receives the same list
                                    // instance the loop filled.
                                    pendingPaymentAdapter = new PendingPaymentAdapter(getActivity(), list);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                    fragmentPendingPaymentRecycler.setLayoutManager(linearLayoutManager);
                                    fragmentPendingPaymentRecycler.setAdapter(pendingPaymentAdapter);
                                }

                            } else {
                                // Any code other than "0" is handled the same way as an empty
                                // result.
                                pendingPaymentLinear.setVisibility(View.VISIBLE);
                                fragmentPendingPaymentRecycler.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged, and the views keep whatever
                            // visibility they had.
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus accepts registration only for a class with at least one @Subscribe method,
        // which Evn provides. This call pairs with the unregister in onDestroyView, so each view
        // lifetime registers once.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView sets the fields from the returned view, and the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    /**
     * Runs on the main thread for every OrderEvent posted while registered, and keeps only the
     * event's name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(OrderEvent orderEvent) {
        event = orderEvent.getEvent();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops Evn deliveries; unbind then nulls the view fields that the pending
        // response handler checks.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
