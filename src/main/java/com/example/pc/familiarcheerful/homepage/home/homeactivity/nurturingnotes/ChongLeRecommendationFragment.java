/*
 * Shows a paged article list for one of five tabs, fetched by POST from a per-tab endpoint into a
 * RecyclerView inside a pull-to-refresh layout. The fields recommendation (selected tab, 1 to 5)
 * and pageNo (sent as "page") are the shared state. Tab clicks and pull-down clear data and reset
 * pageNo to 1, and pull-up increments it; each of these paths ends in getData. getData parses the
 * JSON reply into DogInformationBean items appended to data, then closes the swipe states and the
 * dialog on the UI thread, dropping replies for another tab or a destroyed view.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.nurturingnotes.informationadapter.ChongLeInformationAdapter;
import com.example.pc.familiarcheerful.bean.DogInformationBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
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

/**
 * The TextView, RecyclerView and SmartRefreshLayout fields are filled by ButterKnife in
 * onCreateView and set to null in onDestroyView, so they are usable only between those two calls.
 */
public class ChongLeRecommendationFragment extends BaseFragment implements View.OnClickListener {
    TextView chongLeRecommendationDogTv;
    TextView chongLeRecommendationCatTv;
    TextView chongLeRecommendationAquaticTv;
    TextView chongLeRecommendationCrawlTv;
    TextView chongLeRecommendationBirdTv;
    RecyclerView chongLeRecommendationRecycler;
    private ZLoadingDialog dialog;
    SmartRefreshLayout chongLeRecommendationSmartrefreshlayout;
    Unbinder unbinder;
    private ChongLeInformationAdapter chongLeInformationAdapter;
    /**
     * Items the list shows; cleared on tab change and pull-down, and appended to by each
     * successful page.
     */
    List<DogInformationBean> data = new ArrayList<>();
    /**
     * Page number for the next request; starts at 1, goes up by one per load-more and back down by
     * one if that request fails.
     */
    private int pageNo = 1;
    /**
     * Selected tab: the dog, cat, aquatic, crawl and bird TextViews set it to 1 to 5, and it picks
     * getData's endpoint. The same 1-to-5 mapping is written out in onClick, onRefresh and
     * onLoadmore, so a change must be made in all three.
     */
    private int recommendation = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chong_le_recommendation;
    }

    @Override
    public void initViews() {
        //添加点击监听
        chongLeRecommendationDogTv.setOnClickListener(this);
        // All five tab TextViews share this fragment's onClick, which tells them apart by view id.
        chongLeRecommendationCatTv.setOnClickListener(this);
        chongLeRecommendationAquaticTv.setOnClickListener(this);
        chongLeRecommendationCrawlTv.setOnClickListener(this);
        chongLeRecommendationBirdTv.setOnClickListener(this);
        //加载数据
        getData("https://203.0.113.1/index.php/home/article/articleglst");
        //初始化RecyclerView
        initRv();
    }

    /**
     * Pull-down restarts the current tab from page 1; pull-up asks for the next page of the same
     * tab, whose items are appended after the ones already shown.
     */
    private void initRv() {
        chongLeInformationAdapter = new ChongLeInformationAdapter(getActivity(), data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        chongLeRecommendationRecycler.setLayoutManager(linearLayoutManager);
        chongLeRecommendationRecycler.setAdapter(chongLeInformationAdapter);
        chongLeRecommendationSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                data.clear();
                // Notifying right after clearing removes the old rows from the screen while the
                // new first page is still loading.
                chongLeInformationAdapter.notifyDataSetChanged();
                pageNo = 1;
                // Chooses the endpoint for the current tab; a value outside 1 to 5 starts no
                // request.
                if (recommendation == 1) {
                    getData("https://203.0.113.1/index.php/home/article/articleglst");
                } else if (recommendation == 2) {
                    getData("https://203.0.113.1/index.php/home/article/articleclst");
                } else if (recommendation == 3) {
                    getData("https://203.0.113.1/index.php/home/article/articleslst");
                } else if (recommendation == 4) {
                    getData("https://203.0.113.1/index.php/home/article/articleplst");
                } else if (recommendation == 5) {
                    getData("https://203.0.113.1/index.php/home/article/articleflst");
                }
            }
        });
        chongLeRecommendationSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //上拉加载
                pageNo += 1;
                // data is kept and only pageNo moves, so the reply for, e.g., page 3 is appended
                // after pages 1 and 2.
                if (recommendation == 1) {
                    getData("https://203.0.113.1/index.php/home/article/articleglst");
                } else if (recommendation == 2) {
                    getData("https://203.0.113.1/index.php/home/article/articleclst");
                } else if (recommendation == 3) {
                    getData("https://203.0.113.1/index.php/home/article/articleslst");
                } else if (recommendation == 4) {
                    getData("https://203.0.113.1/index.php/home/article/articleplst");
                } else if (recommendation == 5) {
                    getData("https://203.0.113.1/index.php/home/article/articleflst");
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null; the request callbacks check getView() before
        // touching them.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // The network check comes first: with no network a toast is shown and the click is
        // ignored, so the highlight, recommendation and data stay as they were.
        if (NetWorkUtils.isNetWorkAvailable((getActivity()))) {
            // Every tab is reset to the unselected background and black text, then the switch
            // below gives only the clicked one the selected background and white text.
            chongLeRecommendationDogTv.setBackgroundResource(R.mipmap.recommendation_weibj);
            chongLeRecommendationCatTv.setBackgroundResource(R.mipmap.recommendation_weibj);
            chongLeRecommendationAquaticTv.setBackgroundResource(R.mipmap.recommendation_weibj);
            chongLeRecommendationCrawlTv.setBackgroundResource(R.mipmap.recommendation_weibj);
            chongLeRecommendationBirdTv.setBackgroundResource(R.mipmap.recommendation_weibj);

            chongLeRecommendationDogTv.setTextColor(Color.parseColor("#ff000000"));
            chongLeRecommendationCatTv.setTextColor(Color.parseColor("#ff000000"));
            chongLeRecommendationAquaticTv.setTextColor(Color.parseColor("#ff000000"));
            chongLeRecommendationCrawlTv.setTextColor(Color.parseColor("#ff000000"));
            chongLeRecommendationBirdTv.setTextColor(Color.parseColor("#ff000000"));
        } else {
            Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each case sets the tab, clears data, restarts at page 1 and requests that tab's
        // endpoint; e.g. tapping the cat tab sets recommendation to 2 and loads page 1 of the
        // second endpoint.
        switch (v.getId()) {
            case R.id.chong_le_recommendation_dog_tv:
                chongLeRecommendationDogTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                chongLeRecommendationDogTv.setTextColor(Color.parseColor("#ffffffff"));
                recommendation = 1;
                data.clear();
                pageNo = 1;
                getData("https://203.0.113.1/index.php/home/article/articleglst");
                break;
            case R.id.chong_le_recommendation_cat_tv:
                chongLeRecommendationCatTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                chongLeRecommendationCatTv.setTextColor(Color.parseColor("#ffffffff"));
                recommendation = 2;
                data.clear();
                pageNo = 1;
                getData("https://203.0.113.1/index.php/home/article/articleclst");
                break;
            case R.id.chong_le_recommendation_aquatic_tv:
                chongLeRecommendationAquaticTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                chongLeRecommendationAquaticTv.setTextColor(Color.parseColor("#ffffffff"));
                recommendation = 3;
                data.clear();
                pageNo = 1;
                getData("https://203.0.113.1/index.php/home/article/articleslst");
                break;
            case R.id.chong_le_recommendation_Crawl_tv:
                chongLeRecommendationCrawlTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                chongLeRecommendationCrawlTv.setTextColor(Color.parseColor("#ffffffff"));
                recommendation = 4;
                data.clear();
                pageNo = 1;
                getData("https://203.0.113.1/index.php/home/article/articleplst");
                break;
            case R.id.chong_le_recommendation_Bird_tv:
                chongLeRecommendationBirdTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                chongLeRecommendationBirdTv.setTextColor(Color.parseColor("#ffffffff"));
                recommendation = 5;
                data.clear();
                pageNo = 1;
                getData("https://203.0.113.1/index.php/home/article/articleflst");
                break;
        }
    }

//---------------------------------以下为请求---------------------------------


    private void getData(final String url) {
        // A new loading dialog is shown for every request and stored in the field, and each
        // callback of the current tab dismisses whichever dialog is in the field when it runs.
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        Map<String, String> params = new HashMap<>();
        // pageNo is read when the request is built, so later changes to it do not alter the page
        // of a request already sent.
        params.put("page", String.valueOf(pageNo));
        // Captures the tab this request belongs to; both callbacks compare it with the current
        // recommendation and drop the reply if the user has switched tabs since, so another tab's
        // items are not mixed into data.
        final int requestRecommendation = recommendation;
        OkHttp3Utils.doPost(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getActivity() returns null once the fragment is detached; in that case the
                // failure is not reported at all.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips all UI work when the view was destroyed, since the bound fields
                        // are null after unbind, or when the reply belongs to another tab.
                        if (getView() == null || requestRecommendation != recommendation) {
                            return;
                        }
                        // On failure, the dialog is dismissed, the refresh and load-more states
                        // are finished, and a load-more page is requested again next time.
                        chongLeRecommendationSmartrefreshlayout.finishRefresh(false);
                        chongLeRecommendationSmartrefreshlayout.finishLoadmore(false);
                        // Example: if loading page 3 fails, pageNo drops back to 2 and the next
                        // onLoadmore raises it to 3 again; a failed page 1 leaves pageNo at 1.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread, before switching to the UI thread,
                // and only the resulting string is handed over.
                final String string = response.body().string();
                Log.e("宠乐推荐-----", "onResponse: " + string);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same guards as the failure path: no view or a changed tab means the
                        // reply is ignored.
                        if (getView() == null || requestRecommendation != recommendation) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A reply counts as "no results" when its text contains msg and its
                            // code field is the string "1"; any other reply is read as a page of
                            // data. If msg is present but code is not, getString throws and the
                            // catch below runs.
                            if (string.contains("msg") && jsonObject.getString("code").equals("1")) {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // On the first page the whole refresh layout is hidden, leaving
                                // the tab blank; on later pages only the load-more spinner is
                                // closed.
                                if (pageNo == 1) {
                                    chongLeRecommendationSmartrefreshlayout.setVisibility(View.GONE);
                                } else {
                                    chongLeRecommendationSmartrefreshlayout.finishLoadmore(true);
                                }
                                dialog.dismiss();
                            } else {
                                // Shows the layout again in case an earlier empty first page hid
                                // it.
                                chongLeRecommendationSmartrefreshlayout.setVisibility(View.VISIBLE);
                                // Every element needs id, name, img, time and content; a missing
                                // key throws JSONException and ends the loop, keeping the items
                                // added before it.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    DogInformationBean informationBean = new DogInformationBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    informationBean.setId(jsonObject1.getString("id"));
                                    informationBean.setName(jsonObject1.getString("name"));
                                    // Only the first ';'-separated part of img is kept, e.g.
                                    // "a.jpg;b.jpg" gives "a.jpg"; a value with no ';' is kept
                                    // whole.
                                    informationBean.setImg(jsonObject1.getString("img").split(";")[0]);
                                    informationBean.setTime(jsonObject1.getString("time"));
                                    informationBean.setContent(jsonObject1.getString("content"));
                                    data.add(informationBean);
                                }
                                //刷新
                                chongLeInformationAdapter.notifyDataSetChanged();
                                // Both finish calls are made because the same handler serves the
                                // first load, pull-down and pull-up, so whichever gesture started
                                // the request gets closed.
                                chongLeRecommendationSmartrefreshlayout.finishLoadmore(true);
                                chongLeRecommendationSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }

                        } catch (JSONException e) {
                            // A malformed reply still closes both swipe states and the dialog, so
                            // the screen is not left spinning; pageNo is not stepped back here.
                            e.printStackTrace();
                            chongLeRecommendationSmartrefreshlayout.finishLoadmore(true);
                            chongLeRecommendationSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
