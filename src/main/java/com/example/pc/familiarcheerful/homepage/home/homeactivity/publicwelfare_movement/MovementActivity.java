/*
 * Shows the activity_movement layout and nothing more; initView is empty, so the screen has no
 * behavior of its own.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

public class MovementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_movement;
    }

    @Override
    protected void initView() {

    }
}
