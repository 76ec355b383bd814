/*
 * Shows the static public welfare explanation from activity_public_welfare_brief; its only
 * behavior is a back button that closes the screen, whose field ButterKnife.bind fills in
 * onCreate.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

//公益说明
public class PublicWelfareBriefActivity extends BaseActivity {

    @BindView(R.id.public_welfare_brief_linear_back)
    LinearLayout publicWelfareBriefLinearBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_welfare_brief;
    }

    @Override
    protected void initView() {
        //返回
        publicWelfareBriefLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
