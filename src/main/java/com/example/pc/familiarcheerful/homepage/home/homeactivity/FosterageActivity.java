/*
 * Shows a three-page tabbed screen: one page per fragment, with a title tab above each. initView
 * builds the title list and the fragment list, gives both to an adapter on the ViewPager, and then
 * links the TabLayout to that pager so that tabs and pages move together. The starting tab depends
 * on whether the launching intent carries a "fujin" extra. The view fields that initView uses are
 * filled by ButterKnife.bind in onCreate.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.Find_tab_Adapter;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.AdoptionFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.NearbyFamiliesFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.NearbyMerchantsFragment;

import java.util.ArrayList;
import java.util.List;

public class FosterageActivity extends BaseActivity {


    @BindView(R.id.fosterage_img)
    ImageView fosterageImg;
    @BindView(R.id.fosterage_tab_order_title)
    TabLayout fosterageTabOrderTitle;
    @BindView(R.id.fosterage_vp_order_pager)
    ViewPager fosterageVpOrderPager;
    @BindView(R.id.fosterage_linear_back)
    LinearLayout fosterageLinearBack;
    /**
     * The titles are matched to pages by index, so their order must follow the order of the
     * fragments added in initFragments.
     */
    private String[] titles = {"附近商家", "家庭", "领养"};
    private List<Fragment> list_fragment;//创建fragment的集合
    private List<String> list_title;//定义tab variable
    private Find_tab_Adapter fAdapter;

    @Override
    protected void initView() {
        initTitles();
        initFragments();
        // Both lists must be built before this line, because the adapter is handed them here; this
        // is why initTitles and initFragments run first.
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
        fosterageVpOrderPager.setAdapter(fAdapter);
        // setupWithViewPager creates the tabs from the pager's adapter, so the getTabAt calls
        // below only work after this line.
        fosterageTabOrderTitle.setupWithViewPager(fosterageVpOrderPager);//将viewpager和tablayout进行绑定
        fosterageVpOrderPager.setCurrentItem(0);
        // Any non-null "fujin" value, even an empty string, selects index 1, the
        // NearbyFamiliesFragment page; with no such extra, index 0 is selected.
        if (getIntent().getStringExtra("fujin") != null) {
            fosterageTabOrderTitle.getTabAt(1).select();
        }else {
            fosterageTabOrderTitle.getTabAt(0).select();
        }
        // The back container only closes this activity.
        fosterageLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fosterage;
    }


    //初始化碎片片段
    private void initFragments() {
        // The order of the adds sets the page index: 0 is NearbyMerchantsFragment, 1 is
        // NearbyFamiliesFragment and 2 is AdoptionFragment.
        list_fragment = new ArrayList<>();
        list_fragment.add(new NearbyMerchantsFragment());
        list_fragment.add(new NearbyFamiliesFragment());
        list_fragment.add(new AdoptionFragment());

    }

    //定义tab名字
    private void initTitles() {
        //添加Tab顶部的title
        list_title = new ArrayList<>();
        //循环遍历
        for (int i = 0; i < titles.length; i++) {
            // The array is copied one entry at a time into a list, because the adapter takes a
            // List.
            list_title.add(titles[i]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout, so those fields stay null until
        // this call returns.
        ButterKnife.bind(this);
    }
}
