/*
 * Shows the group-purchase screen from its layout and reacts only to the back row, which finishes
 * the activity. Its views are set by ButterKnife.bind in onCreate.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

/**
 * 优惠团购界面
 */
public  class PreferentialGroupPurchaseActivity extends BaseActivity {




    ImageView preferentialGroupPurchaseImg;
    LinearLayout preferentialGroupPurchaseLinearBack;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferential_group_purchase;
    }

    @Override
    protected void initView() {
        // The listener finishes this activity, returning to whatever screen started it.
        preferentialGroupPurchaseLinearBack.setOnClickListener(new View.OnClickListener() {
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
