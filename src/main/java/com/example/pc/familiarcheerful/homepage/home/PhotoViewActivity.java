/*
 * Full-screen pager of images whose names arrive as one semicolon-separated string in the "img"
 * extra. Each name is appended to the server's upload path and loaded by Glide into its own
 * ImageView. The list of views backs a PagerAdapter, and tapping any image closes the activity.
 * Pages turn with a scaling page transformer.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.tools.ScalePageTransformer;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity {


    ViewPager photoviewViewpager;
    private String[] split;
    private String imagePath;
    ArrayList<ImageView> imageViewList;
    private MyAdapter pageAdapter;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String msg = intent.getStringExtra("img");
        // For example, "a.jpg;b.jpg" gives two entries and so two pages. String.split drops
        // trailing empty parts.
        split = msg.split(";");
        // After this loop imagePath holds only the last name; the pages are built from split, not
        // from imagePath.
        for (int i = 0; i < split.length; i++) {
            Log.e("查看 图片 接受地址", "initView: "+ split[i] );
            imagePath = split[i];
        }
        imageViewList = new ArrayList<>();
        photoviewViewpager.setCurrentItem(0);
        setDataToViewPager();
        photoviewViewpager.setPageTransformer(true, new ScalePageTransformer(true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    private void setDataToViewPager() {
        // All ImageViews are created and their loads started here, before any page is shown; the
        // adapter only attaches them.
        imageViewList = new ArrayList<>();
        for (String s : split) {
            Log.e("图片地址", "setDataToViewPager: " + s);
            ImageView imageView = new ImageView(PhotoViewActivity.this);
            Glide.with(PhotoViewActivity.this).load("https://203.0.113.10/public/uploads/image/" + s).into(imageView);
            imageViewList.add(imageView);
        }
        pageAdapter = new MyAdapter();
        // The adapter is attached only when the pager view has been bound.
        if (photoviewViewpager != null) {
            photoviewViewpager.setAdapter(pageAdapter);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    private class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Views are reused rather than recreated, and destroyItem leaves pages attached, so a
            // view may still sit in a container. Detaching it first avoids the
            // IllegalStateException that addView throws for a child that already has a parent.
            ImageView imageView = imageViewList.get(position);
            ViewParent viewParent = imageView.getParent();
            if (viewParent!=null){
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(imageView);
            }
            container.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Returning the view itself as the page key matches isViewFromObject, which compares
            // by identity.
            return imageView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }
    }
}
