/*
 * Hosts five food-category pages in a ViewPager under a TabLayout header. initView first builds a
 * title list and a fragment list with matching indexes, passes both to Find_tab_Adapter, links the
 * tabs to the pager and opens the first page. The back row closes the activity. Titles and
 * fragments have to exist before the adapter is created.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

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

import java.util.ArrayList;
import java.util.List;

public class DomesticPetFoodActivity extends BaseActivity {

    @BindView(R.id.domestic_pet_food_img)
    ImageView domesticPetFoodImg;
    @BindView(R.id.domestic_pet_food_tab_order_title)
    TabLayout domesticPetFoodTabOrderTitle;
    @BindView(R.id.domestic_pet_food_vp_order_pager)
    ViewPager domesticPetFoodVpOrderPager;
    private Find_tab_Adapter fAdapter;
    @BindView(R.id.domestic_pet_food_linear_back)
    LinearLayout domesticPetFoodLinearBack;
    /**
     * Matches list_title by index: titles[i] labels list_fragment.get(i). Both lists hold five
     * entries, so adding a category means adding to both in the same position.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;
    private String[] titles = new String[] {
            "狗粮",
            "猫粮",
            "爬行宠粮",
            "水生宠粮",
            "飞禽宠粮"};

    @Override
    protected void initView() {
        initTitles();
        initFragments();
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
        domesticPetFoodVpOrderPager.setAdapter(fAdapter);
        // The tabs are created from the adapter's titles here, so getTabAt(0) below is only valid
        // after this call.
        domesticPetFoodTabOrderTitle.setupWithViewPager(domesticPetFoodVpOrderPager);
        domesticPetFoodVpOrderPager.setCurrentItem(0);
        domesticPetFoodTabOrderTitle.getTabAt(0).select();
        domesticPetFoodLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFragments() {
        list_fragment = new ArrayList<>();
        list_fragment.add(new DomesticDogFoodFragment());
        list_fragment.add(new DomesticCatFoodFragment());
        list_fragment.add(new DomesticCrawlingFoodFragment());
        list_fragment.add(new DomesticAquaticFoodFragment());
        list_fragment.add(new DomesticBirdFoodFragment());
    }

    private void initTitles() {
        list_title = new ArrayList<>();
        // Copies the array into the list in the same order, which keeps each title aligned with
        // its fragment.
        for (int i = 0; i < titles.length; i++) {
            list_title.add(titles[i]);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; the one-argument binding constructor searches the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_domestic_pet_food;
    }
}
