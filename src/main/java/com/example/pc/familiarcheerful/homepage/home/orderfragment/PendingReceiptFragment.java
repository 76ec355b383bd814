/*
 * Shows the user's orders awaiting receipt and lets EventBus events trigger a refund or a receipt
 * confirmation for one order. initViews schedules a TimerTask that fires at once and then every
 * five minutes; each firing posts message 1 to the handler, which clears list and calls
 * DaiShouHuo. Evn stores an event's order_id and dispatches to TuiKuan or ShouHuo by event name.
 * Both of those post to the server, clear and reload the list, and post their own EventBus event.
 * onDestroyView cancels the current task, unregisters and unbinds.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.example.pc.familiarcheerful.adapter.orderadapter.PendingReceiptAdapter;
import com.example.pc.familiarcheerful.bean.PendingReceiptFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待收货
 */

public class PendingReceiptFragment extends BaseFragment {

    /**
     * Set by PendingReceiptFragment_ViewBinding and nulled on unbind; DaiShouHuo's handler returns
     * early when either is null.
     */
    RecyclerView pendingReceiptRecycler;
    LinearLayout pendingReceiptLinear;
    Unbinder unbinder;
    /**
     * Cached in initViews, then used by the response handlers to reach the UI thread and to show
     * toasts.
     */
    private FragmentActivity activity;
    private PendingReceiptAdapter pendingReceiptAdapter;
    /**
     * Set by Evn from the latest OrderEvent and read by TuiKuan and ShouHuo when they build their
     * requests; each later event overwrites it.
     */
    private String order_id;
    /**
     * DaiShouHuo appends to this list without clearing, so every caller clears it first.
     */
    List<PendingReceiptFragmentBean.DataBean> list = new ArrayList<>();
    private String user_id;
    /**
     * The no-argument constructor ties this handler to the looper of the thread that constructs
     * the fragment. TimerTask runs on the timer's own thread and reaches the reload code only
     * through this handler, which acts only on what == 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                list.clear();
                DaiShouHuo();
            }
        }
    };
    /**
     * true makes the timer thread a daemon, so it does not keep the process alive. This one timer
     * serves every task that initViews schedules.
     */
    private Timer timer = new Timer(true);
    private TimerTask task;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_receipt;
    }

    @Override
    public void initViews() {
        activity = getActivity();

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        Log.e("重新", "initViews: 8");
        // A new task is created on each initViews call, and onDestroyView cancels only the one
        // stored in this field.
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // A delay of 0 runs the first load immediately. The period is 300 * 1000 = 300000 ms, so
        // the list reloads every five minutes while the task is live.
        timer.schedule(task, 0, 300 * 1000);

    }

    /**
     * Fetches orders for user_id and attaches a new adapter over list. Unlike the payment screen,
     * it checks only code and never a count field.
     */
    private void DaiShouHuo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/ordergoods", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on OkHttp's background thread before switching threads, since the body can
                // be consumed only once.
                final String string = response.body().string();
                Log.e("待收货订单返回---", "onResponse: " + string);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingReceiptLinear == null || pendingReceiptRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(string);
                            String code = object.getString("code");
                            // Code "0" shows the recycler even when data is an empty array; the
                            // empty layout appears only for other codes.
                            if (code.equals("0")) {
                                pendingReceiptLinear.setVisibility(View.GONE);
                                pendingReceiptRecycler.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    PendingReceiptFragmentBean.DataBean dataBean = new PendingReceiptFragmentBean.DataBean();
                                    // getJSONObject throws if an element is not an object, and
                                    // getString throws on any missing field. Either way the catch
                                    // below logs it, leaving earlier rows in list and the previous
                                    // adapter in place.
                                    JSONObject object1 = jsonArray.getJSONObject(i);
                                    dataBean.setId(object1.getString("id"));
                                    dataBean.setStore_id(object1.getString("store_id"));
                                    dataBean.setUser_id(object1.getString("user_id"));
                                    dataBean.setName(object1.getString("name"));
                                    dataBean.setStatus(object1.getString("status"));
                                    dataBean.setStorename(object1.getString("storename"));
                                    dataBean.setContent(object1.getString("content"));
                                    dataBean.setRealmoney(object1.getString("realmoney"));
                                    dataBean.setMoneys(object1.getString("moneys"));
                                    dataBean.setOddsmoney(object1.getString("oddsmoney"));
                                    dataBean.setAmout(object1.getString("amout"));
                                    dataBean.setImg(object1.getString("img"));
                                    list.add(dataBean);

                                }
                                // A new adapter over the same list instance is attached on every
                                // successful response.
                                pendingReceiptAdapter = new PendingReceiptAdapter(getActivity(), list);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                pendingReceiptRecycler.setLayoutManager(linearLayoutManager);
                                pendingReceiptRecycler.setAdapter(pendingReceiptAdapter);
                            } else {
                                pendingReceiptLinear.setVisibility(View.VISIBLE);
                                pendingReceiptRecycler.setVisibility(View.GONE);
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
        // Registration is valid because Evn is a @Subscribe method, and it pairs with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Log.e("重新", "initViews: 3");

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the task stops further refreshes, so the handler stops starting reloads for
        // views that unbind is about to null.
        task.cancel();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    /**
     * Delivered on the main thread. order_id is stored before dispatch because TuiKuan and ShouHuo
     * read the field, not a parameter; any other event name only changes order_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(OrderEvent orderEvent) {
        order_id = orderEvent.getOrder_id();
        String event = orderEvent.getEvent();
        if (event.equals("daishouhuo_tuikuan")) {
            TuiKuan();

        } else if (event.equals("daishouhuo_shouhuo")) {
            ShouHuo();
        }
    }

    /**
     * Sends the refund request with the order under the key order_id. The body is logged but not
     * inspected: on any HTTP response, the list is cleared and reloaded, the String event
     * "shenqing_tuikuan" is posted and the toast is shown.
     */
    private void TuiKuan() {  //退款
        Map<String, String> parms = new HashMap<>();
        parms.put("user_id", user_id);
        parms.put("order_id", order_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderrefund", parms, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("退款", "onResponse: " + string);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list.clear();
                        DaiShouHuo();
                        // Posting a String reaches only subscribers that take a String, not Evn
                        // methods that take OrderEvent.
                        EventBus.getDefault().post("shenqing_tuikuan");
                        Toast.makeText(activity, "已申请退款请勿重复操作", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    /**
     * Returns quietly when the fragment is no longer attached; otherwise it shows the failure
     * toast on the UI thread.
     */
    private void showFailure() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirms receipt of order_id, which this endpoint takes under the key id rather than
     * order_id. On a response, it shows the server's msg, reloads the list and posts an OrderEvent
     * named "queren_shouhuo".
     */
    private void ShouHuo() {  //确认收货
        Map<String, String> parms = new HashMap<>();
        parms.put("user_id", user_id);
        parms.put("id", order_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderconfirm", parms, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("确认收货-------", "onResponse: " + string);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // msg is read first, so a body without it throws before the list is
                            // cleared, which skips the reload, the event and the toast.
                            String msg = object.getString("msg");
                            list.clear();
                            DaiShouHuo();

                            // This fragment is itself registered, so its Evn receives this event
                            // too; the name matches neither branch, so only order_id is
                            // overwritten with the value the event carries.
                            EventBus.getDefault().post(new OrderEvent("queren_shouhuo", ""));
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }
                });

            }
        });


    }

}
