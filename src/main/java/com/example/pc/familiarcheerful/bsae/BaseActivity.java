package com.example.pc.familiarcheerful.bsae;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of every screen. The content view is set in onCreate, so a subclass can bind its views right
 * after super.onCreate; initView runs once the subclass's onCreate has returned, when the views are
 * bound.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
