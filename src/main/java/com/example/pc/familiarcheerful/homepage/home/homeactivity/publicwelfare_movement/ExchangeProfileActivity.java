/*
 * Shows a static screen whose only action is the back link, which closes the activity.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

public class ExchangeProfileActivity extends BaseActivity {

    @BindView(R.id.exchange_profile_linear_back)
    LinearLayout exchangeProfileLinearBack;

    @Override
    protected void initView() {

        // The back link just finishes the activity, so the screen below shows again.
        exchangeProfileLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills exchangeProfileLinearBack before initView uses it.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_profile;
    }
}
