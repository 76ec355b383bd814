/*
 * Hosts a two-tab pager of pet goods and pet service deals, with a back control that closes the
 * screen. initView builds the title list from the titles array, then the fragment list in matching
 * order, so index 0 pairs the first title with PetGoodsFragment. It then hands both lists to
 * Find_tab_Adapter, attaches that adapter to the ViewPager and links the TabLayout to the pager.
 * Both lists must exist before the adapter is created, which is why the two init calls come first.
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
import com.example.pc.familiarcheerful.homepage.home.homeactivity.preferential.PetGoodsFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.preferential.PetServiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 宠物用品特惠
 */
public class PreferentialActivity extends BaseActivity {

    @BindView(R.id.preferential_linear_back)
    LinearLayout preferentialLinearBack;    //用品特惠左上退出箭头
    @BindView(R.id.preferential_tab_order_title)
    TabLayout preferentialTabOrderTitle;
    @BindView(R.id.preferential_vp_order_pager)
    ViewPager preferentialVpOrderPager;

    private Find_tab_Adapter fAdapter;	//适配器
    private List<Fragment> list_fragment;	//fragment集合
    private List<String> list_title;		//标题集合
    /**
     * Tab labels. Their order must match the fragments added in initFragments.
     */
    private String[] titles = {"宠物商品", "宠物服务"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferential;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initView() {
        //初始化viewPager的标题列表
        initTitles();

        //初始化viewPager显示的fragment
        initFragments();

        //TabLayout设置viewpager
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
        preferentialVpOrderPager.setAdapter(fAdapter);
        // Links the TabLayout to the pager, so tapping a tab switches pages and swiping updates
        // the selected tab. The adapter must already be set when this runs.
        preferentialTabOrderTitle.setupWithViewPager(preferentialVpOrderPager);
        // Opens on the first tab, the goods page.
        preferentialVpOrderPager.setCurrentItem(0);

        //退出当前页面
        preferentialLinearBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * 初始化viewPager的标题列表
     */
    private void initTitles() {

        // A new list on each call, so calling this again does not double the titles.
        list_title = new ArrayList<>();
        //添加标题到集合中
        for (int i = 0; i < titles.length; i++) {
            list_title.add(titles[i]);
        }
    }

    /**
     * 初始化viewPager显示的fragment
     */
    private void initFragments() {
        // The order here decides which title labels each page, and it has to line up with titles.
        list_fragment = new ArrayList<>();
        //添加数据到fragment集合中
        list_fragment.add(new PetGoodsFragment());//宠物商品
        list_fragment.add(new PetServiceFragment());//宠物服务
    }

}
