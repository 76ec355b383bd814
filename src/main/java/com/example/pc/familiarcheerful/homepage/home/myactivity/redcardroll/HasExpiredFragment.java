/*
 * Loads the signed-in user's expired coupons from the server and shows them in a RecyclerView,
 * with an image shown in place of the list when the request fails. initViews reads the user id
 * from the "status" shared preferences, makes the image a retry button and starts the first load.
 * initData posts the id asynchronously and returns to the UI thread for both the failure and the
 * response. The view fields are bound in onCreateView and cleared in onDestroyView, and the
 * callbacks check for that before touching views.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.redcardroll;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.HasExpiredAdapter;
import com.example.pc.familiarcheerful.bean.UnusedBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HasExpiredFragment extends BaseFragment {

    /**
     * Filled when the view is bound in onCreateView and set to null again by unbind in
     * onDestroyView.
     */
    @BindView(R.id.has_expired_recycler)
    RecyclerView hasExpiredRecycler;
    /**
     * Shown when a request fails and used as the retry button.
     */
    @BindView(R.id.has_expired_wuwang)
    ImageView hasExpiredWuwang;

    /**
     * Null when the preferences hold no "user_id" entry, and sent unchanged in the request map.
     */
    private  String user_id;
    /**
     * Rows handed to the adapter; it is cleared before each request and again before a response
     * refills it, so repeated loads do not add duplicate rows.
     */
    List<UnusedBean> list=new ArrayList<UnusedBean>();
    Unbinder unbinder;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_has_expired;
    }
    @Override
    public void initViews() {
        user_id = getActivity().getSharedPreferences("status", getActivity().MODE_PRIVATE).getString("user_id", null);
        hasExpiredWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries only when a network is available; otherwise it shows a toast and leaves
                // the current views as they are.
                if (NetWorkUtils.isNetWorkAvailable(getActivity())){
                    //有网
                    list.clear();
                    initData();
                    // Posts the plain string "youwang" on the default EventBus; the request above
                    // is asynchronous, so this event goes out before any result arrives.
                    EventBus.getDefault().post("youwang");
                }else {
                    Toast.makeText(getActivity(),"当前没有网络！",Toast.LENGTH_LONG).show();
                }
            }
        });
        // Each time the views are set up, the first load starts straight away.
        list.clear();
        initData();
    }

    private void initData() {
        Map map=new HashMap();
        map.put("user_id",user_id);
        // OkHttp calls these callbacks on a background thread, so each branch switches to the UI
        // thread before touching any view.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/losediscounts",map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Activity activity = getActivity();
                // getActivity() is null once the fragment is detached, and the result is then
                // dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The Runnable may run after onDestroyView has set the bound fields to
                        // null, so it stops here when there is no view.
                        if (getView() == null) {
                            return;
                        }
                        hasExpiredWuwang.setVisibility(View.VISIBLE);
                        hasExpiredRecycler.setVisibility(View.GONE);
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread, because reading it is blocking I/O
                // and it can be read only once.
                String string = response.body().string();
                Log.e("优惠券已失效", "onResponse: " + string);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        // Visibility changes before parsing, so a server message or bad JSON still
                        // leaves the list shown and the image hidden.
                        hasExpiredWuwang.setVisibility(View.GONE);
                        hasExpiredRecycler.setVisibility(View.VISIBLE);
                        try {
                            JSONObject object = new JSONObject(string);
                            // The "msg" test looks at the raw text and not at the key; when the
                            // code is "1" and the message is shown, the list is left as it was.
                            // Any other reply must hold a "data" array, or getJSONArray throws and
                            // the catch only prints the error.
                            if (object.getString("code").equals("1")&&string.contains("msg")){
                                Toast.makeText(getActivity(),object.getString("msg"),Toast.LENGTH_SHORT).show();
                            }else {
                                JSONArray array=object.getJSONArray("data");
                                list.clear();
                                // Every field is read with getString, so one missing key ends the
                                // loop; rows added before it stay in list, but no adapter is set.
                                for (int i=0;i<array.length();i++){
                                    UnusedBean bean=new UnusedBean();
                                    JSONObject object1=array.getJSONObject(i);
                                    bean.setStore_id(object1.getString("store_id"));
                                    bean.setState(object1.getString("state"));
                                    bean.setStatus(object1.getString("status"));
                                    bean.setName(object1.getString("name"));
                                    bean.setPrice(object1.getString("price"));
                                    bean.setContent(object1.getString("content"));
                                    bean.setValid(object1.getString("valid"));
                                    bean.setLedtime(object1.getString("ledtime"));
                                    bean.setLosetime(object1.getString("losetime"));
                                    list.add(bean);
                                }
                                // Each successful load installs a new adapter and a new layout
                                // manager instead of updating the old adapter.
                                HasExpiredAdapter adapter=new HasExpiredAdapter(getActivity(),list);
                                LinearLayoutManager manager=new LinearLayoutManager(getActivity());
                                hasExpiredRecycler.setLayoutManager(manager);
                                hasExpiredRecycler.setAdapter(adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initViews or any callback reads hasExpiredWuwang or
        // hasExpiredRecycler.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, which is why the callbacks check getView(); a second
        // unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
