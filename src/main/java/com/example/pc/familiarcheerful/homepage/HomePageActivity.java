package com.example.pc.familiarcheerful.homepage;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.HomeFragment;
import com.example.pc.familiarcheerful.homepage.home.MyFragment;
import com.example.pc.familiarcheerful.homepage.home.OrderFragment;
import com.example.pc.familiarcheerful.homepage.home.PleasureCircleFragment;
import com.example.pc.familiarcheerful.tools.JzvdStdVolumeAfterFullscreen;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts four bottom tabs that swap fragments inside R.id.fragment. It also shows a red-dot
 * indicator for new messages.
 */
public class HomePageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.home_page_img_sy)
    ImageView homePageImgSy;
    @BindView(R.id.home_page_tv_sy)
    TextView homePageTvSy;
    @BindView(R.id.home_page_linear_sy)
    LinearLayout homePageLinearSy;
    @BindView(R.id.home_page_img_clq)
    ImageView homePageImgClq;
    @BindView(R.id.home_page_tv_clq)
    TextView homePageTvClq;
    @BindView(R.id.home_page_linear_clq)
    LinearLayout homePageLinearClq;
    @BindView(R.id.home_page_img_dd)
    ImageView homePageImgDd;
    @BindView(R.id.home_page_tv_dd)
    TextView homePageTvDd;
    @BindView(R.id.home_page_linear_dd)
    LinearLayout homePageLinearDd;
    @BindView(R.id.home_page_img_wd)
    ImageView homePageImgWd;
    @BindView(R.id.home_page_tv_wd)
    TextView homePageTvWd;
    @BindView(R.id.home_page_linear_wd)
    LinearLayout homePageLinearWd;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.homepage_img_hongdian)
    ImageView homepageImgHongdian;
    private long firstTime = 0;
    /**
     * Each tab fragment is created once and reused. switchFragment adds it on first use and after
     * that only hides or shows it, so its state survives tab switches.
     */
    private Fragment homeFragment = new HomeFragment();
    private Fragment pleasureCircleFragment = new PleasureCircleFragment();
    private Fragment orderFragment = new OrderFragment();
    private Fragment myFragment = new MyFragment();
    private Fragment currentFragment;
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. Evn receives String events
        // while the activity exists.
        EventBus.getDefault().register(this);
        // The flag and the mask are the same value, so only hardware acceleration is changed, and
        // it is turned on.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void initView() {
        SharedPreferences status = getSharedPreferences("status", MODE_PRIVATE);
        // A null or empty user_id counts as logged out, and then no new-message request is sent.
        user_id = status.getString("user_id", null);
        initViews();
        if (!TextUtils.isEmpty(user_id)) {
            initData();
        }
        // A "tuichu" extra of "1" opens the My tab. A non-empty value other than "1" commits no
        // fragment at all.
        String tuichu = getIntent().getStringExtra("tuichu");
        if (!TextUtils.isEmpty(tuichu)) {
            if (tuichu.equals("1")) {
                switchFragment(myFragment).commit();
                homePageTvSy.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvClq.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvDd.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvWd.setTextColor(Color.parseColor("#74B6ED"));
                homePageImgSy.setBackgroundResource(R.mipmap.sy2);
                homePageImgClq.setBackgroundResource(R.mipmap.clq2);
                homePageImgDd.setBackgroundResource(R.mipmap.dd2);
                homePageImgWd.setBackgroundResource(R.mipmap.wd);
            }
        } else {
            // With no extra, the home tab is the default.
            switchFragment(homeFragment).commit();
            homePageTvSy.setTextColor(Color.parseColor("#74B6ED"));
            homePageTvClq.setTextColor(Color.parseColor("#b7b7b7"));
            homePageTvDd.setTextColor(Color.parseColor("#b7b7b7"));
            homePageTvWd.setTextColor(Color.parseColor("#b7b7b7"));
            homePageImgSy.setBackgroundResource(R.mipmap.sy);
            homePageImgClq.setBackgroundResource(R.mipmap.clq2);
            homePageImgDd.setBackgroundResource(R.mipmap.dd2);
            homePageImgWd.setBackgroundResource(R.mipmap.wd2);
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        Log.e("home page--------", "user_id: " + user_id);
        // Posts user_id. Response code "1" hides the dot. Code "0" with count above 0 shows it.
        // Code "0" with count 0, or any other code, leaves the dot as it is.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/newmessage", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs this callback off the main thread. The body is read here, and views
                // are touched only inside runOnUiThread.
                final String string = response.body().string();
                Log.e("首页 消息提醒-----", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // If "code" or "count" is missing, the JSONException is caught below
                            // and the dot does not change.
                            if (jsonObject.getString("code").equals("1")) {
                                homepageImgHongdian.setVisibility(View.GONE);
                            } else {
                                if (jsonObject.getString("code").equals("0")) {
                                    if (jsonObject.getInt("count") > 0) {
                                        homepageImgHongdian.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String str) {
        Log.e("homepage   evn", "Evn: " + str);
        if (str.equals("tuichu")) {
            user_id = "";
            homepageImgHongdian.setVisibility(View.GONE);
        } else if (str.equals("chonglequan_duqu")) {
            initData();
        } else if (str.equals("chonglequan_shuaxin_xiaoxi")) {
            if (!TextUtils.isEmpty(user_id)) {
                initData();
            }
        } else if (str.equals("chonglequan_xiaoxi")) {
            homepageImgHongdian.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {//点击两次返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JzvdStdVolumeAfterFullscreen.backPress()) {
                return true;
            }
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * bottom tv click event
     */
    private void initViews() {
        homePageLinearSy.setOnClickListener(this);
        homePageLinearClq.setOnClickListener(this);
        // All four tab containers share onClick, which tells them apart by view id.
        homePageLinearDd.setOnClickListener(this);
        homePageLinearWd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_page_linear_sy:
                // On every tab switch, the selected tab gets #74B6ED text and its plain icon. The
                // other three get grey text and their "2" icons.
                switchFragment(homeFragment).commit();

                homePageTvSy.setTextColor(Color.parseColor("#74B6ED"));
                homePageTvClq.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvDd.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvWd.setTextColor(Color.parseColor("#b7b7b7"));

                homePageImgSy.setBackgroundResource(R.mipmap.sy);
                homePageImgClq.setBackgroundResource(R.mipmap.clq2);
                homePageImgDd.setBackgroundResource(R.mipmap.dd2);
                homePageImgWd.setBackgroundResource(R.mipmap.wd2);
                break;

            case R.id.home_page_linear_clq:
                switchFragment(pleasureCircleFragment).commit();

                homePageTvSy.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvClq.setTextColor(Color.parseColor("#74B6ED"));
                homePageTvDd.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvWd.setTextColor(Color.parseColor("#b7b7b7"));

                homePageImgSy.setBackgroundResource(R.mipmap.sy2);
                homePageImgClq.setBackgroundResource(R.mipmap.clq);
                homePageImgDd.setBackgroundResource(R.mipmap.dd2);
                homePageImgWd.setBackgroundResource(R.mipmap.wd2);
                break;

            case R.id.home_page_linear_dd:
                switchFragment(orderFragment).commit();

                homePageTvSy.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvClq.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvDd.setTextColor(Color.parseColor("#74B6ED"));
                homePageTvWd.setTextColor(Color.parseColor("#b7b7b7"));

                homePageImgSy.setBackgroundResource(R.mipmap.sy2);
                homePageImgClq.setBackgroundResource(R.mipmap.clq2);
                homePageImgDd.setBackgroundResource(R.mipmap.dd);
                homePageImgWd.setBackgroundResource(R.mipmap.wd2);
                break;

            case R.id.home_page_linear_wd:
                switchFragment(myFragment).commit();

                homePageTvSy.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvClq.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvDd.setTextColor(Color.parseColor("#b7b7b7"));
                homePageTvWd.setTextColor(Color.parseColor("#74B6ED"));

                homePageImgSy.setBackgroundResource(R.mipmap.sy2);
                homePageImgClq.setBackgroundResource(R.mipmap.clq2);
                homePageImgDd.setBackgroundResource(R.mipmap.dd2);
                homePageImgWd.setBackgroundResource(R.mipmap.wd);
                break;
        }
    }

    /**
     * Returns an uncommitted transaction, and callers must commit it. A first visit hides the
     * current fragment and adds the target, tagged with its class name. Later visits hide the
     * current fragment and show the target.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment restored = getSupportFragmentManager().findFragmentByTag(targetFragment.getClass().getName());
        if (restored != null) {
            targetFragment = restored;
        }
        if (currentFragment == null) {
            hideRestored(transaction, targetFragment);
        }
        if (!targetFragment.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            transaction.add(R.id.fragment, targetFragment, targetFragment.getClass().getName());
        } else {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            transaction.show(targetFragment);
        }
        // currentFragment is updated before the commit, so the next call hides this target.
        currentFragment = targetFragment;
        return transaction;
    }

    private void hideRestored(FragmentTransaction transaction, Fragment targetFragment) {
        for (Fragment tab : new Fragment[]{homeFragment, pleasureCircleFragment, orderFragment, myFragment}) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(tab.getClass().getName());
            if (restored != null && restored != targetFragment) {
                transaction.hide(restored);
            }
        }
    }

    /**
     * handle fullscreen
     */
    @Override
    public void onBackPressed() {
        // If the fullscreen video player consumes the back press, the activity does not handle it.
        if (JzvdStdVolumeAfterFullscreen.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
