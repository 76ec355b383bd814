/*
 * Hosts two fragment pages in a MyViewpage under a hand-made two-tab header. Tapping a tab and
 * swiping both end in XuanZhong, which highlights the active tab's text and marker. The edit icon
 * reads the login status from the "status" preferences and opens either the login screen or the
 * article editor. The page order in list_fragment and list_title must match the tab ids: index 0
 * for the first tab and 1 for the second.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.Find_tab_Adapter;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 养护介绍：宠乐推荐 / 用户推荐 两页，右上角编辑发布文章
 */
public class IntroductionToMaintenance extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.introduction_to_maintenance_linear_back)
    LinearLayout introductionToMaintenanceLinearBack;
    @BindView(R.id.introduction_to_maintenance_bianji)
    ImageView introductionToMaintenanceBianji;
    @BindView(R.id.mViewPager)
    MyViewpage mViewPager;
    @BindView(R.id.introduction_to_maintenance_tv_cltj)
    TextView introductionToMaintenanceTvCltj;
    @BindView(R.id.introduction_to_maintenance_img_cltj)
    ImageView introductionToMaintenanceImgCltj;
    @BindView(R.id.introduction_to_maintenance_cltj)
    LinearLayout introductionToMaintenanceCltj;
    @BindView(R.id.introduction_to_maintenance_tv_yhtj)
    TextView introductionToMaintenanceTvYhtj;
    @BindView(R.id.introduction_to_maintenance_img_yhtj)
    ImageView introductionToMaintenanceImgYhtj;
    @BindView(R.id.introduction_to_maintenance_yhtj)
    LinearLayout introductionToMaintenanceYhtj;

    /**
     * Both lists are built once in initView and handed to Find_tab_Adapter.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;
    private Find_tab_Adapter fAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduction_to_maintenance;
    }

    @Override
    protected void initView() {
        introductionToMaintenanceLinearBack.setOnClickListener(this);
        introductionToMaintenanceBianji.setOnClickListener(this);
        introductionToMaintenanceCltj.setOnClickListener(this);
        introductionToMaintenanceYhtj.setOnClickListener(this);

        // Index 0 and 1 here are the page numbers used by the tab clicks and by XuanZhong, so
        // reordering these adds must be matched there.
        list_fragment = new ArrayList<>();
        list_fragment.add(new ChongLeRecommendationFragment());
        list_fragment.add(new UserRecommendationFragment());
        list_title = new ArrayList<>();
        list_title.add("宠乐推荐");
        list_title.add("用户推荐");
        // The titles are passed alongside the fragments and follow the same order.
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
        mViewPager.setAdapter(fAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the header through this callback.
                XuanZhong(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //先进入宠乐推荐
        mViewPager.setCurrentItem(0);
        // Setting the page that is already current may not fire onPageSelected, so the first tab
        // is styled directly.
        XuanZhong(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.introduction_to_maintenance_linear_back:
                finish();
                break;
            //发布文章
            case R.id.introduction_to_maintenance_bianji:
                SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
                // A missing status defaults to "0"; only that exact value sends the user to
                // LoginActivity, and any other stored value opens the editor.
                String status = sharedPreferences.getString("status", "0");
                if (status.equals("0")) {
                    startActivity(new Intent(IntroductionToMaintenance.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(IntroductionToMaintenance.this, IntroductionToMaintenanceEditActivity.class));
                }
                break;
            case R.id.introduction_to_maintenance_cltj:
                // XuanZhong is also called directly here; when the page actually changes,
                // onPageSelected repeats it, which is harmless because it only sets colours and
                // visibility.
                mViewPager.setCurrentItem(0);
                XuanZhong(0);
                break;
            case R.id.introduction_to_maintenance_yhtj:
                mViewPager.setCurrentItem(1);
                XuanZhong(1);
                break;
        }
    }

    //选项卡的选中状态
    private void XuanZhong(int position) {
        // Any position other than 0 is styled as the second tab; each branch highlights one tab
        // and resets the other, so the two never show as active together.
        if (position == 0) {
            introductionToMaintenanceTvCltj.setTextColor(Color.parseColor("#74B6ED"));
            introductionToMaintenanceImgCltj.setVisibility(View.VISIBLE);
            introductionToMaintenanceTvYhtj.setTextColor(Color.parseColor("#ff000000"));
            introductionToMaintenanceImgYhtj.setVisibility(View.INVISIBLE);
        } else {
            introductionToMaintenanceTvYhtj.setTextColor(Color.parseColor("#74B6ED"));
            introductionToMaintenanceImgYhtj.setVisibility(View.VISIBLE);
            introductionToMaintenanceTvCltj.setTextColor(Color.parseColor("#ff000000"));
            introductionToMaintenanceImgCltj.setVisibility(View.INVISIBLE);
        }
    }
}
