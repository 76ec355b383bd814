/*
 * Shows a paged list of user articles in one of five categories, picked by five tab TextViews.
 * `initViews` wires the tabs, requests page 1 of category 1 and sets up the list with
 * pull-to-refresh and load-more. Tab clicks, refresh, load-more and the EventBus message
 * "add_wenzhang" all set `pageNo` and call `getData` with the current category's endpoint.
 * `getData` posts the page number and parses the JSON reply on the UI thread into the shared
 * `data` list that the adapter shows. `data`, `pageNo` and `recommendation` are shared state that
 * every path reads or changes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.nurturingnotes.informationadapter.UserInformationAdapter;
import com.example.pc.familiarcheerful.bean.UserInformationBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecommendationFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.user_recommendation_dog_tv)
    TextView userRecommendationDogTv;
    @BindView(R.id.user_recommendation_cat_tv)
    TextView userRecommendationCatTv;
    @BindView(R.id.user_recommendation_aquatic_tv)
    TextView userRecommendationAquaticTv;
    @BindView(R.id.user_recommendation_Crawl_tv)
    TextView userRecommendationCrawlTv;
    @BindView(R.id.user_recommendation_Bird_tv)
    TextView userRecommendationBirdTv;
    @BindView(R.id.user_recommendation_recycler)
    RecyclerView userRecommendationRecycler;
    /**
     * Holds the view binding made in onCreateView; onDestroyView releases it, which sets the bound
     * view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.user_recommendation_smartrefreshlayout)
    SmartRefreshLayout userRecommendationSmartrefreshlayout;
    private UserInformationAdapter userInformationAdapter;
    /**
     * Backs the adapter; category switches, refreshes and the "add_wenzhang" event clear it, and
     * each parsed page is appended, so loaded pages pile up in order.
     */
    List<UserInformationBean> data = new ArrayList<>();
    /**
     * One-based page number sent as the "page" parameter; load-more raises it, a refresh or a
     * switch sets it back to 1, and a failed load-more request lowers it again.
     */
    private int pageNo = 1;
    /**
     * Always the dialog of the most recent getData call, since each call replaces it.
     */
    private ZLoadingDialog dialog;
    /**
     * Current category, 1 to 5, in tab order dog, cat, aquatic, crawl, bird; it picks the endpoint
     * and lets getData drop replies meant for another category.
     */
    private int recommendation = 1;

    public UserRecommendationFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_recommendation;
    }

    @Override
    public void initViews() {
        // All five tabs share onClick, which tells them apart by view id.
        userRecommendationDogTv.setOnClickListener(this);
        userRecommendationCatTv.setOnClickListener(this);
        userRecommendationAquaticTv.setOnClickListener(this);
        userRecommendationCrawlTv.setOnClickListener(this);
        userRecommendationBirdTv.setOnClickListener(this);
        //请求默认的数据
        getData("https://203.0.113.10/index.php/home/article/articleglist");
        //初始化Rv
        initRv();
    }

    private void initRv() {
        //无非就是初始化Rv的适配器和刷新框架
        userInformationAdapter = new UserInformationAdapter(getActivity(),data);
        // A default LinearLayoutManager lays the items out in one vertical column.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        userRecommendationRecycler.setLayoutManager(manager);
        userRecommendationRecycler.setAdapter(userInformationAdapter);
        //下拉刷新
        userRecommendationSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //这些必须写
                data.clear();
                // Telling the adapter right after clearing keeps the list from showing positions
                // that no longer exist while the first page is loading.
                userInformationAdapter.notifyDataSetChanged();
                // Makes the request below ask for the first page again.
                pageNo = 1;
                //判断当前是哪个菜单项
                if (recommendation == 1){
                    //狗
                    getData("https://203.0.113.10/index.php/home/article/articleglist");
                }else if (recommendation == 2){
                    //猫
                    getData("https://203.0.113.10/index.php/home/article/articleclist");
                }else if (recommendation == 3){
                    //水族
                    getData("https://203.0.113.10/index.php/home/article/articleslist");
                }else if (recommendation == 4){
                    //爬宠
                    getData("https://203.0.113.10/index.php/home/article/articleplist");
                }else if (recommendation == 5){
                    //飞禽
                    getData("https://203.0.113.10/index.php/home/article/articleflist");
                }
            }
        });
        //上拉加载
        userRecommendationSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            // pageNo is raised before the request, so after pages 1 and 2 are loaded this asks for
            // page 3, and the reply is appended to the items already in data.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 加载
                pageNo++;
                //判断当前是哪个菜单项
                if (recommendation == 1){
                    //狗
                    getData("https://203.0.113.10/index.php/home/article/articleglist");
                }else if (recommendation == 2){
                    //猫
                    getData("https://203.0.113.10/index.php/home/article/articleclist");
                }else if (recommendation == 3){
                    //水族
                    getData("https://203.0.113.10/index.php/home/article/articleslist");
                }else if (recommendation == 4){
                    //爬宠
                    getData("https://203.0.113.10/index.php/home/article/articleplist");
                }else if (recommendation == 5){
                    //飞禽
                    getData("https://203.0.113.10/index.php/home/article/articleflist");
                }
            }
        });
    }

    /**
     * Registration here is paired with unregistering in onDestroyView, so the fragment receives
     * events only while its view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the view is inflated; until then, every @BindView field is null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs on the main thread because it changes data and calls getData, which builds and shows a
     * dialog. Only the exact string "add_wenzhang" reloads; any other message is ignored. It
     * reloads page 1 of whichever tab is selected and leaves the tab highlight unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String message) {
        //接收到消息
       if (message.equals("add_wenzhang")){
           //这些必须写
           data.clear();
           pageNo = 1;
           //判断当前是哪个菜单项
           if (recommendation == 1){
               //狗
               getData("https://203.0.113.10/index.php/home/article/articleglist");
           }else if (recommendation == 2){
               //猫
               getData("https://203.0.113.10/index.php/home/article/articleclist");
           }else if (recommendation == 3){
               //水族
               getData("https://203.0.113.10/index.php/home/article/articleslist");
           }else if (recommendation == 4){
               //爬宠
               getData("https://203.0.113.10/index.php/home/article/articleplist");
           }else if (recommendation == 5){
               //飞禽
               getData("https://203.0.113.10/index.php/home/article/articleflist");
           }
       }

    }

    //记住在destory解绑
    @Override
    public void onDestroyView() {
        //解绑
        EventBus.getDefault().unregister(this);
        // The subscriber is removed before the views are unbound, so no event reaches the fragment
        // once its view fields are null.
        super.onDestroyView();
        // After this, the bound view fields are null; the network callbacks in getData check the
        // refresh layout for null for this reason.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Each case follows the same pattern. When the network is available, it gives the tapped
        // tab the selected background and white text, and the other four the unselected background
        // and black text. It then records the category, empties data, resets to page 1 and
        // fetches. Without a network, it only shows a toast, and the category, list and page stay
        // as they were.
        switch (view.getId()){
            case R.id.user_recommendation_dog_tv:
                //判断网络
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    userRecommendationDogTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                    userRecommendationCatTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationAquaticTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationCrawlTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationBirdTv.setBackgroundResource(R.mipmap.recommendation_weibj);

                    userRecommendationDogTv.setTextColor(Color.parseColor("#ffffffff"));
                    userRecommendationCatTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationAquaticTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationCrawlTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationBirdTv.setTextColor(Color.parseColor("#ff000000"));
                    recommendation = 1;
                    // The adapter is not told here; the emptied list shows up when the reply calls
                    // notifyDataSetChanged.
                    data.clear();
                    pageNo = 1;
                    getData("https://203.0.113.10/index.php/home/article/articleglist");
                }else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.user_recommendation_cat_tv:
                //判断网络
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    userRecommendationDogTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationCatTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                    userRecommendationAquaticTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationCrawlTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationBirdTv.setBackgroundResource(R.mipmap.recommendation_weibj);

                    userRecommendationDogTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationCatTv.setTextColor(Color.parseColor("#ffffffff"));
                    userRecommendationAquaticTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationCrawlTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationBirdTv.setTextColor(Color.parseColor("#ff000000"));
                    recommendation = 2;
                    data.clear();
                    pageNo = 1;
                    getData("https://203.0.113.10/index.php/home/article/articleclist");
                }else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.user_recommendation_aquatic_tv:
                //判断网络
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    userRecommendationDogTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationCatTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationAquaticTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                    userRecommendationCrawlTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationBirdTv.setBackgroundResource(R.mipmap.recommendation_weibj);

                    userRecommendationDogTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationCatTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationAquaticTv.setTextColor(Color.parseColor("#ffffffff"));
                    userRecommendationCrawlTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationBirdTv.setTextColor(Color.parseColor("#ff000000"));
                    recommendation = 3;
                    data.clear();
                    pageNo = 1;
                    getData("https://203.0.113.10/index.php/home/article/articleslist");
                }else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.user_recommendation_Crawl_tv:
                //判断网络
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    userRecommendationDogTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationCatTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationAquaticTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationCrawlTv.setBackgroundResource(R.mipmap.recommendation_xzbj);
                    userRecommendationBirdTv.setBackgroundResource(R.mipmap.recommendation_weibj);

                    userRecommendationDogTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationCatTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationAquaticTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationCrawlTv.setTextColor(Color.parseColor("#ffffffff"));
                    userRecommendationBirdTv.setTextColor(Color.parseColor("#ff000000"));
                    recommendation = 4;
                    data.clear();
                    pageNo = 1;
                    getData("https://203.0.113.10/index.php/home/article/articleplist");
                }else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.user_recommendation_Bird_tv:
                //判断网络
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    userRecommendationDogTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationCatTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationAquaticTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationCrawlTv.setBackgroundResource(R.mipmap.recommendation_weibj);
                    userRecommendationBirdTv.setBackgroundResource(R.mipmap.recommendation_xzbj);

                    userRecommendationDogTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationCatTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationAquaticTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationCrawlTv.setTextColor(Color.parseColor("#ff000000"));
                    userRecommendationBirdTv.setTextColor(Color.parseColor("#ffffffff"));
                    recommendation = 5;
                    data.clear();
                    pageNo = 1;
                    getData("https://203.0.113.10/index.php/home/article/articleflist");
                }else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    //请求并解析当前分类的数据
    private void getData(String url) {
        // Each request creates a new dialog. The failure callback, and the response callback of the
        // current tab, dismiss whatever this field holds when they run.
        dialog = new ZLoadingDialog(getActivity());
        // The dialog, with a fully transparent background, is shown before the request and closed
        // by the callbacks.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        //需要携带的参数page
        Map<String ,String> map = new HashMap<>();
        // The page is sent as a string form value; for example, pageNo 3 is sent as "3".
        map.put("page",String.valueOf(pageNo));
        // Category and page are copied at request time so the callbacks can tell whether the user
        // has since changed tab or page.
        final int category = recommendation;
        final int page = pageNo;
        //post
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //网络请求失败
                final Activity activity = getActivity();
                // UI work is posted to the activity's UI thread; if the fragment has no activity
                // any more, the callback does nothing.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // Undoes the load-more increment only when it still applies. For example,
                        // if a request for page 3 of category 2 fails while the tab is still 2 and
                        // pageNo is still 3, pageNo goes back to 2, so the next load-more asks for
                        // page 3 again. A failed first page needs no undo.
                        if (page > 1 && category == recommendation && pageNo == page) pageNo--;
                        // A null layout means the view was destroyed, so there is nothing left to
                        // reset.
                        if (userRecommendationSmartrefreshlayout == null) return;
                        // Both indicators are finished as failed because the code does not know
                        // which gesture, if any, started the request.
                        userRecommendationSmartrefreshlayout.finishLoadmore(false);
                        userRecommendationSmartrefreshlayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string here, before the work moves to the UI thread, and
                // the copy is used from then on.
                final String string = response.body().string();
                Log.e("用户推荐狗-----", "onResponse: "+string );
                //回到主线程
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With the view gone, only the dialog is closed; no list or layout work is
                        // done.
                        if (userRecommendationSmartrefreshlayout == null) {
                            dialog.dismiss();
                            return;
                        }
                        // Drops replies for a category that is no longer selected. For example, a
                        // cat (2) reply that arrives after the user tapped bird (5) would
                        // otherwise mix cat items into the bird list.
                        if (category != recommendation) return;
                        try {
                            // Any parse error or missing key below jumps to the catch block.
                            JSONObject jsonObject = new JSONObject(string);
                            //判断是否有消息
                            if (!string.contains("msg") || !jsonObject.getString("code").equals("1")){
                                //显示控件
                                userRecommendationSmartrefreshlayout.setVisibility(View.VISIBLE);
                                //有数据
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Each element needs name, id, time, content and img. A missing
                                // key throws and stops the loop, but items already added stay in
                                // data.
                                for (int i = 0;i<jsonArray.length();i++){
                                    UserInformationBean userInformationBean = new UserInformationBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    userInformationBean.setName(jsonObject1.getString("name"));
                                    userInformationBean.setId(jsonObject1.getString("id"));
                                    userInformationBean.setTime(jsonObject1.getString("time"));
                                    userInformationBean.setContent(jsonObject1.getString("content"));
                                    //图片
                                    String img = jsonObject1.getString("img");
                                    //处理图片
                                    String[] split = img.split(";");
                                    // img holds several entries separated by ";", and only the
                                    // first is kept for the list item.
                                    userInformationBean.setImg(split[0]);
                                    data.add(userInformationBean);
                                }
                                //刷新适配器数据
                                userInformationAdapter.notifyDataSetChanged();
                                //停止刷新
                                userRecommendationSmartrefreshlayout.finishLoadmore(true);
                                userRecommendationSmartrefreshlayout.finishRefresh(true);
                                // The dialog is closed only after the list and the indicators have
                                // been updated.
                                dialog.dismiss();
                            }else {
                                //提示
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // Checks the current pageNo, not the page that was sent. On page 1
                                // with no data, the whole list is hidden. On a later page, only
                                // load-more is finished and the items already shown stay.
                                if (pageNo == 1){
                                    //隐藏控件,因为没有数据
                                    userRecommendationSmartrefreshlayout.setVisibility(View.GONE);
                                }else {
                                    //停止加载更多
                                    userRecommendationSmartrefreshlayout.finishLoadmore(true);
                                }
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // Even with a malformed reply, both indicators are finished and the
                            // dialog closed, so the UI does not stay stuck in loading.
                            e.printStackTrace();
                            //停止加载更多
                            userRecommendationSmartrefreshlayout.finishLoadmore(true);
                            userRecommendationSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
