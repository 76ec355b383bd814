/*
 * Shows five pet categories as swipeable tabs, each backed by its own fragment, with a back
 * control that closes the screen. initView builds a title list and a fragment list and hands both
 * to a pager adapter. It then links the tab strip to the pager so that tab taps and swipes stay in
 * step. The two lists are matched by position, so the titles must follow the order of the
 * fragments added in initFragments.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.Find_tab_Adapter;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.AquaticPetFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BirdPetFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.CatPetFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.CrawlingPetFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.DogPetFragment;

import java.util.ArrayList;
import java.util.List;

public class BusinessActivity extends BaseActivity {

    @BindView(R.id.business_linear_back)
    LinearLayout businessLinearBack;
    @BindView(R.id.business_tab_order_title)
    TabLayout businessTabOrderTitle;
    @BindView(R.id.business_vp_order_pager)
    ViewPager businessVpOrderPager;
    /**
     * Tab labels in display order; index i labels the fragment at index i of list_fragment, so the
     * five entries here and the five fragments must keep the same order and count.
     */
    private String[] titles = {"宠物狗","宠物猫","爬行宠","水生宠","飞禽宠"};
    //Fagment集合
    private List<Fragment> list_fragment;
    //Tab标题集合
    private List<String> list_title;
    //适配器
    private Find_tab_Adapter fAdapter;
    @Override
    protected void initView() {
        // Both lists must exist before the adapter is built, since the adapter takes them as its
        // page and title source.
        initTitles();
        initFragments();
        //适配器配置
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
        //添加适配器
        businessVpOrderPager.setAdapter(fAdapter);
        //将ViewPager设置为tab
        businessTabOrderTitle.setupWithViewPager(businessVpOrderPager);
        businessVpOrderPager.setCurrentItem(0);
        // getTabAt(0) returns a tab only because the adapter has at least one page; with an empty
        // fragment list it would return null.
        businessTabOrderTitle.getTabAt(0).select();
        businessLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initFragments() {
        list_fragment = new ArrayList<Fragment>();
        list_fragment.add(new DogPetFragment());
        list_fragment.add(new CatPetFragment());
        list_fragment.add(new CrawlingPetFragment());
        list_fragment.add(new AquaticPetFragment());
        list_fragment.add(new BirdPetFragment());
    }
    /**
     * 初始化标签
     **/
    private void initTitles() {
        list_title = new ArrayList<String>();
        // Copies the array into the list in the same order, so tab 0 shows the first title.
        for (int i =0;i<titles.length;i++){
            list_title.add(titles[i]);}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        // This layout must contain all three bound ids, or binding fails.
        return R.layout.activity_business;
    }
}
