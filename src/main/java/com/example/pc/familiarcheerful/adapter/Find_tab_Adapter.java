/*
 * Serves a ViewPager one fragment per page and gives TabLayout the matching title, where the
 * fragment list and the title list are parallel by index.
 */
package com.example.pc.familiarcheerful.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 选项卡适配器：每页一个Fragment，页标题取自标题列表（TabLayout.setupWithViewPager 用它来显示选项卡文字）
 */
public class Find_tab_Adapter extends FragmentPagerAdapter {

    /**
     * The page count comes from this list, so the title list needs at least as many entries, or
     * getPageTitle throws for the extra pages.
     */
    private List<Fragment> list_fragment;
    private List<String> list_Title;

    public Find_tab_Adapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }
}
