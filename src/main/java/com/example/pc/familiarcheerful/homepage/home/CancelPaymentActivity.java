/*
 * Screen with a single way out: its button and the back key both open HomePageActivity as the root
 * of a new, cleared task, then finish this screen. getLayoutId supplies the layout, ButterKnife
 * fills cancelPaymentBtn in onCreate, and initView attaches the click handler.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.HomePageActivity;

public class CancelPaymentActivity extends BaseActivity{
    Button cancelPaymentBtn;

    @Override
    protected void initView() {
        cancelPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CancelPaymentActivity.this,HomePageActivity.class);
                // NEW_TASK combined with CLEAR_TASK discards every activity in the current task,
                // so pressing back on the home page cannot return to this screen or to anything
                // opened before it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_DOWN navigates; the super call below still runs for every key, the back
            // key included.
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    Intent intent = new Intent(CancelPaymentActivity.this, HomePageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_payment;
    }
}
