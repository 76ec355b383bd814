/*
 * Shows the current user's commodity evaluation list in a RecyclerView, switching among three
 * states: the list, a separate image shown when the server answers with code "1", and the wuwang
 * image shown after a failed request. initViews reads user_id from the "status" preferences and
 * makes the wuwang image a retry button. onResume and that button both call initData, which posts
 * user_id to the server and switches the views from its asynchronous callback. Views are bound in
 * onCreateView and nulled in onDestroyView, so the callbacks check the fields for null before
 * touching them.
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
import com.example.pc.familiarcheerful.adapter.EvaluationCommodityAdapter;
import com.example.pc.familiarcheerful.bean.EvaluationCommodityBean;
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

public class EvaluationCommodityFragment extends BaseFragment {
    RecyclerView evaluationCommodityRecycler;
    ImageView evaluationCommodityImg;
    ImageView evaluationCommodityWuwang;
    Unbinder unbinder;
    private FragmentActivity activity;
    List<EvaluationCommodityBean> list = new ArrayList<>();
    private String user_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_commodity;
    }

    @Override
    public void initViews() {
        activity = getActivity();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        // Null when no user_id has been stored; that null is put into the request map unchanged.
        user_id = sharedPreferences.getString("user_id", null);


        // Uses a ButterKnife-bound field, so initViews must run only after onCreateView has bound
        // the views.
        evaluationCommodityWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry clears list and repeats the request. With no connection it only shows a
                // toast, and the views keep their current state.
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
        // Refetches on every resume. The "youwang" string is posted on the default EventBus right
        // after the request starts, before any reply arrives, and only when the network check
        // passes.
        if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
            list.clear();
            //请求数据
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
        map.put("user_id",user_id);

        // The callback may run off the main thread. Each branch therefore fetches the activity,
        // returns if the fragment is detached, and posts its view changes through runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/usercomment", map, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                final FragmentActivity currentActivity = getActivity();
                if (currentActivity == null) {
                    return;
                }
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checking one field is enough, because unbind nulls all three together on
                        // the main thread.
                        if (evaluationCommodityWuwang == null) {
                            return;
                        }
                        Toast.makeText(currentActivity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        evaluationCommodityImg.setVisibility(View.GONE);
                        evaluationCommodityRecycler.setVisibility(View.GONE);
                        evaluationCommodityWuwang.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once on the callback thread, before the detach check, and the
                // resulting string is captured for the UI runnable.
                final String string = response.body().string();
                Log.e("商品---评价列表", "onResponse: " + string);
                FragmentActivity currentActivity = getActivity();
                // the fragment may have been detached while the request was running
                if (currentActivity == null) {
                    return;
                }
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // the view may have been destroyed while the request was running
                        if (evaluationCommodityRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // "code" is read as text through getString, so {"code":"1"} and
                            // {"code":1} both take this branch. For example, a reply of
                            // {"code":"0","data":[...]} instead hides the image, shows the list
                            // and parses the whole body with Gson.
                            if (code.equals("1")){
                                evaluationCommodityImg.setVisibility(View.VISIBLE);
                                evaluationCommodityWuwang.setVisibility(View.GONE);
                                evaluationCommodityRecycler.setVisibility(View.GONE);
                            }else {
                                evaluationCommodityImg.setVisibility(View.GONE);
                                evaluationCommodityWuwang.setVisibility(View.GONE);
                                evaluationCommodityRecycler.setVisibility(View.VISIBLE);
                                // Each successful load builds a new adapter and layout manager, so
                                // the previous list is replaced, not appended to. The context is
                                // the activity field stored in initViews.
                                EvaluationCommodityBean commodityBean = new Gson().fromJson(string, EvaluationCommodityBean.class);
                                EvaluationCommodityAdapter commodityAdapter = new EvaluationCommodityAdapter(activity, commodityBean.getData());
                                //布局
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                                evaluationCommodityRecycler.setLayoutManager(linearLayoutManager);
                                evaluationCommodityRecycler.setAdapter(commodityAdapter);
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
        // Runs after super.onDestroyView and nulls the bound fields that the request callbacks
        // test before updating views.
        unbinder.unbind();
    }
}
