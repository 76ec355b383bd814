/*
 * Shows a two-page evaluation screen: a pager holds a commodity fragment at index 0 and a service
 * fragment at index 1, and the user switches between them by tapping one of two header rows.
 * ButterKnife.bind in onCreate fills the view fields. initView then wires the back row and the two
 * tab rows, and sets up the pager through initViewPager. Each tab click moves the pager and swaps
 * which image view of each pair is visible.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.MyViewpage;
import com.example.pc.familiarcheerful.homepage.home.myactivity.evalution.EvaluationCommodityFragment;
import com.example.pc.familiarcheerful.homepage.home.myactivity.evalution.EvaluationServiceFragment;

import java.util.ArrayList;

public class EvaluationActivity extends BaseActivity {


    /**
     * The binding class fills these from layout ids; they stay null until ButterKnife.bind runs,
     * and unbind sets them back to null.
     */
    LinearLayout evaluationLinearBack;
    TextView evaluationTvSp;
    ImageView evaluationImgSpHong;
    ImageView evaluationImgSpHei;
    LinearLayout evaluationShangpin;
    TextView evaluationTvFw;
    ImageView evaluationImgFwHei;
    ImageView evaluationImgFwHong;
    LinearLayout evaluationFw;
    MyViewpage evaluationMViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looks up views in this activity's window, so any field read before this call is still
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        evaluationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//结束当前界面
            }
        });

        evaluationShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the commodity fragment, as set by the list order in initViewPager.
                // The click sets both image pairs and both text colors, so the header does not
                // depend on its earlier state.
                evaluationMViewPager.setCurrentItem(0);
                evaluationImgSpHong.setVisibility(View.VISIBLE);
                evaluationImgSpHei.setVisibility(View.GONE);
                evaluationImgFwHong.setVisibility(View.GONE);
                evaluationImgFwHei.setVisibility(View.VISIBLE);
                evaluationTvSp.setTextColor(Color.parseColor("#F44336"));
                evaluationTvFw.setTextColor(Color.parseColor("#ff000000"));
            }
        });
        evaluationFw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluationMViewPager.setCurrentItem(1);
                evaluationImgSpHong.setVisibility(View.GONE);
                evaluationImgSpHei.setVisibility(View.VISIBLE);
                evaluationImgFwHong.setVisibility(View.VISIBLE);
                evaluationImgFwHei.setVisibility(View.GONE);
                // This mirrors the commodity click: #F44336 marks the selected tab's text, and
                // #ff000000 is opaque black for the other tab.
                evaluationTvFw.setTextColor(Color.parseColor("#F44336"));
                evaluationTvSp.setTextColor(Color.parseColor("#ff000000"));
            }
        });
//        先进入商品界面
        initViewPager();
    }

    private void initViewPager() {
        // Returning false leaves the touch unconsumed, so the pager still handles swipes itself.
        evaluationMViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // This order fixes the page indices the tab clicks use: 0 is commodity, 1 is service.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new EvaluationCommodityFragment());
        list.add(new EvaluationServiceFragment());
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), list);
        evaluationMViewPager.setAdapter(adapter);
        evaluationMViewPager.setCurrentItem(0);
        // All three callbacks are empty, so only the tab clicks above change the header images and
        // colors.
        evaluationMViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves fragments from a fixed list by position. Pages are never detached here, so getItem
     * runs only when the FragmentManager has no fragment for that position yet.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> list;

        public MyViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // A page matches a view only when that view is the fragment's root view, which is null
            // until the fragment has created it.
            return arg0 == ((Fragment) arg1).getView();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed when notifyDataSetChanged
            // is called.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of a NullPointerException.
            return list == null ? 0 : list.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept alive instead of being destroyed
        }
    }

}
