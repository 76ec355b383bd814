/*
 * Hosts a tabbed pager of five pet-food category fragments, with a back row that closes the
 * screen. initView builds the title list and the fragment list, hands both to Find_tab_Adapter,
 * sets that adapter on the ViewPager and links the TabLayout to the pager so the tabs follow it.
 * The view fields it touches are assigned when ButterKnife.bind runs in onCreate, through the
 * matching _ViewBinding class.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.Find_tab_Adapter;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 进口宠粮界面
 */
public class ImportedPetFoodActivity extends BaseActivity {



    ImageView importedPetFoodImg;
    private List<String> list_title;
    private List<Fragment> list_fragment;
    private Find_tab_Adapter fAdapter;
    TabLayout importedPetFoodTabOrderTitle;
    ViewPager importedPetFoodVpOrderPager;
    private String[] titles = {"狗粮","猫粮","爬行宠粮","水生宠粮","飞禽宠粮"};
    LinearLayout importedPetFoodLinearBack;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_imported_pet_food;
    }

    @Override
    protected void initView() {
        initTitles();
        initFragments();
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(),
                list_fragment, list_title);
        importedPetFoodVpOrderPager.setAdapter(fAdapter);
        // Linking after setAdapter lets the TabLayout build its tabs from the adapter. The pager
        // then moves to page 0 and tab 0 is selected, which needs at least one tab to exist.
        importedPetFoodTabOrderTitle.setupWithViewPager(importedPetFoodVpOrderPager);
        importedPetFoodVpOrderPager.setCurrentItem(0);
        importedPetFoodTabOrderTitle.getTabAt(0).select();
        //返回按钮
        importedPetFoodLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //初始化所有的Fragment
    private void initFragments() {
        // Order matters: fragment i is paired with titles[i]. Adding, removing or reordering a
        // category means changing both lists the same way.
        list_fragment = new ArrayList<>();
        list_fragment.add(new DogFoodFragment());
        list_fragment.add(new CatFoodFragment());
        list_fragment.add(new CrawlingFoodFragment());
        list_fragment.add(new AquaticFoodFragment());
        list_fragment.add(new BirdFoodFragment());
    }
    //初始化所有的条目
    private void initTitles() {
        list_title = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list_title.add(titles[i]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
