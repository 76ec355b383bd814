/*
 * Screen whose only behaviour is closing itself when the back area is tapped. ButterKnife.bind in
 * onCreate fills the view field, and initView attaches the click listener.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

public class PendingReviewActivity extends BaseActivity {

    /**
     * Must be bound before initView runs, or setOnClickListener is called on null.
     */
    LinearLayout pendingReviewLinearBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_review;
    }

    @Override
    protected void initView() {
        pendingReviewLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
