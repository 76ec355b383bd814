/*
 * Shows the current user's service evaluation list in a RecyclerView, switching among three
 * states: the list, a separate image shown when the server answers with code "1", and the wuwang
 * image shown after a failed request. initViews reads user_id from the "status" preferences and
 * makes the wuwang image a retry button. onResume and that button both call initData, which posts
 * user_id to the server and updates the views from the asynchronous callback. Views are bound in
 * onCreateView and nulled in onDestroyView, so the callbacks return early when the fields are
 * already null.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.evalution;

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
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.EvaluationServiceAdapter;
import com.example.pc.familiarcheerful.bean.EvaluationServiceBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationServiceFragment extends BaseFragment {
    ImageView evaluationServiceImg;

    RecyclerView evaluationServiceRecycler;
    ImageView evaluationServiceWuwang;
    Unbinder unbinder;
    private FragmentActivity activity;
    List<EvaluationServiceBean> list = new ArrayList<>();
    private String user_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_service;
    }

    @Override
    public void initViews() {
        activity = getActivity();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        // Null when no user_id is stored; the null goes into the request map as is.
        user_id = sharedPreferences.getString("user_id", null);

        // initViews reads this bound field, so it relies on onCreateView having already bound the
        // views.
        evaluationServiceWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry clears list and requests again. Without a connection it only shows a toast
                // and leaves the views unchanged.
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    //用来重新刷新数据的
                    list.clear();
                    initData();
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onResume() {
        // Each resume refetches and posts "youwang" on the default EventBus right after starting
        // the request. Both steps are skipped when the network check fails.
        if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
            list.clear();
            initData();
            EventBus.getDefault().post("youwang");
        } else {
            Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_SHORT).show();
        }
        super.onResume();
    }

    private void initData() {
        //数据
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);

        // The callback may arrive off the main thread. Each branch returns if the fragment is
        // detached and otherwise posts its view changes through runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/comsource", map, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                final FragmentActivity currentActivity = getActivity();
                if (currentActivity == null) {
                    return;
                }
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (evaluationServiceWuwang == null) {
                            return;
                        }
                        Toast.makeText(currentActivity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        evaluationServiceImg.setVisibility(View.GONE);
                        evaluationServiceRecycler.setVisibility(View.GONE);
                        evaluationServiceWuwang.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read exactly once, here, before the detach check, and the string is
                // captured for the runnable.
                final String string = response.body().string();
                Log.e("服务---评价列表", "onResponse: " + string);
                FragmentActivity currentActivity = getActivity();
                // the fragment may have been detached while the request was running
                if (currentActivity == null) {
                    return;
                }
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Either check would suffice, since unbind nulls all three fields
                        // together.
                        if (evaluationServiceImg == null || evaluationServiceRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // The wuwang image is hidden for every reply that parses, before the
                            // branch is chosen.
                            evaluationServiceWuwang.setVisibility(View.GONE);
                            // getString turns the value to text, so both {"code":"1"} and
                            // {"code":1} show the image and hide the list. For example, a reply of
                            // {"code":"0","data":[...]} shows the list instead, filled from the
                            // Gson-parsed body.
                            if (code.equals("1")) {
                                evaluationServiceImg.setVisibility(View.VISIBLE);
                                evaluationServiceRecycler.setVisibility(View.GONE);
                            } else {
                                evaluationServiceImg.setVisibility(View.GONE);
                                evaluationServiceRecycler.setVisibility(View.VISIBLE);
                                EvaluationServiceBean serviceBean = new Gson().fromJson(string, EvaluationServiceBean.class);
                                // Uses getActivity() as the context rather than the stored
                                // activity field. A new adapter replaces the old list on each
                                // successful load.
                                EvaluationServiceAdapter serviceAdapter = new EvaluationServiceAdapter(getActivity(), serviceBean.getData());
                                //布局
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                evaluationServiceRecycler.setLayoutManager(linearLayoutManager);
                                evaluationServiceRecycler.setAdapter(serviceAdapter);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after super.onDestroyView; the callbacks' null checks rely on
        // this.
        unbinder.unbind();
    }
}
