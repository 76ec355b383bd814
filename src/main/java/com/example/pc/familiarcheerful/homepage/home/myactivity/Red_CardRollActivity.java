/*
 * Shows two tabs, each backed by a fragment in a ViewPager, and a back control that finishes the
 * activity. initView builds the title list and the fragment list, hands both to Find_tab_Adapter
 * and links the TabLayout to the pager. Titles and fragments are matched by position: index 0
 * pairs the first title with UnusedFragment, and index 1 pairs the second with HasExpiredFragment.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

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
import com.example.pc.familiarcheerful.homepage.home.myactivity.redcardroll.HasExpiredFragment;
import com.example.pc.familiarcheerful.homepage.home.myactivity.redcardroll.UnusedFragment;

import java.util.ArrayList;
import java.util.List;

public class Red_CardRollActivity extends BaseActivity {


    @BindView(R.id.red_card_roll_linear_back)
    LinearLayout redCardRollLinearBack;
    @BindView(R.id.red_card_roll_tab_order_title)
    TabLayout redCardRollTabOrderTitle;
    @BindView(R.id.red_card_roll_vp_order_pager)
    ViewPager redCardRollVpOrderPager;
    private Find_tab_Adapter fAdapter;
    private List<Fragment> list_fragment;
    private List<String> list_title;
    /**
     * Tab labels, in the same order as the fragments added in initFragments.
     */
    private String[] titles = {"未使用", "已失效"};

    @Override
    protected void initView() {
        initTitles();
        initFragments();
        // Both lists must be built before this line, because the adapter receives them here.
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
        redCardRollVpOrderPager.setAdapter(fAdapter);
        //将TabLayout和ViewPager关联起来
        redCardRollTabOrderTitle.setupWithViewPager(redCardRollVpOrderPager);
        // Opens on the first page.
        redCardRollVpOrderPager.setCurrentItem(0);

        redCardRollLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Copies titles into a list in array order.
     */
    private void initTitles() {
        list_title = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list_title.add(titles[i]);
        }
    }

    /**
     * The order here decides which title labels each page.
     */
    private void initFragments() {
        list_fragment = new ArrayList<>();
        list_fragment.add(new UnusedFragment());
        list_fragment.add(new HasExpiredFragment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red__card_roll;
    }
}
