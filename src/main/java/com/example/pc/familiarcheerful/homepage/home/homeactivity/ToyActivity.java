/*
 * Shows five fragment pages in a ViewPager linked to a TabLayout, plus a search button and a back
 * control. initView builds the titles and fragments first, hands both lists to Find_tab_Adapter,
 * links the tabs to the pager and selects the first page. Search opens ToySearchActivity. Back is
 * routed through the activity's own onClick, which finishes on the toy_linear_back id.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Intent;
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
import com.example.pc.familiarcheerful.bean.ToyBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.AquaticToyFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.BirdToyFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.CatToyFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.CrawlingToyFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.DogToyFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.ToySearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ToyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toy_tab_order_title)
    TabLayout toyTabOrderTitle;
    @BindView(R.id.toy_vp_order_pager)
    ViewPager toyVpOrderPager;
    @BindView(R.id.toy_img_back)
    ImageView toyImgBack;
    @BindView(R.id.toy_linear_back)
    LinearLayout toyLinearBack;
    @BindView(R.id.toy_img_search)
    ImageView toyImgSearch;

    private List<Fragment> list_fragment;
    private Find_tab_Adapter fAdapter;
    /**
     * Filled from titles by initTitles. Keep it the same length and order as list_fragment, since
     * both are handed to the same adapter.
     */
    private List<String> list_title;
    List<ToyBean> list = new ArrayList<>();

    //创建fragment要显示的内容
    private String[] titles = {"狗","猫","爬行宠","水生宠","飞禽宠"};
    @Override
    protected void initView() {
        initTitles();
        initFragments();
        // Both lists must exist before this line, which is why initTitles and initFragments run
        // first.
        fAdapter = new Find_tab_Adapter        (getSupportFragmentManager(), list_fragment, list_title);
        toyVpOrderPager.setAdapter(fAdapter);
        /*讲tablayout与viewPager绑定在一起*/
        toyTabOrderTitle.setupWithViewPager(toyVpOrderPager);
        // setCurrentItem(0) and the tab selection below both point at page 0. getTabAt(0) is
        // dereferenced directly, so the adapter must report at least one page.
        toyVpOrderPager.setCurrentItem(0);

        toyTabOrderTitle.getTabAt(0).select();
        toyImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ToyActivity.this, ToySearchActivity.class));
            }
        });

        toyLinearBack.setOnClickListener(this);
    }
    private void initFragments()
    {
        //创建ViewPager要加载的fragment
        list_fragment = new ArrayList<>();
        list_fragment.add(new DogToyFragment());
        list_fragment.add(new CatToyFragment());
        list_fragment.add(new CrawlingToyFragment());
        list_fragment.add(new AquaticToyFragment());
        list_fragment.add(new BirdToyFragment());

    }
    private void initTitles()
    {
        list_title = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list_title.add(titles[i]);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the five @BindView fields through ToyActivity_ViewBinding; initView uses all of
        // them except toyImgBack.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy;
    }

    @Override
    public void onClick(View v) {
        // Only toy_linear_back is handled; other ids pass through the switch with no effect, and
        // toyImgBack gets no listener here.
        switch (v.getId()){
            case R.id.toy_linear_back:
                finish();
                break;
        }
    }
}
