/*
 * Bill screen that only supplies activity_bill as its layout; initView adds no behaviour, so just
 * the static layout is shown.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

/**
 * 账单界面
 */
public class BillActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }
    @Override
    protected void initView() {

    }



}
