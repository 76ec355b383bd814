/*
 * Shows a static about page whose only behaviour is the back row closing the activity.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.about_us_linear_back)
    LinearLayout aboutUsLinearBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        aboutUsLinearBack.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills aboutUsLinearBack from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.about_us_linear_back:
                finish();
                break;
        }
    }
}
