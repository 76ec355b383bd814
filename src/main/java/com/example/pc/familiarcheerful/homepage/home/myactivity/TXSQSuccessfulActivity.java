/*
 * Success screen with a back row and a button. initView wires both to onClick, and both simply
 * close the screen.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

/**
 * 提现申请成功
 */
public class TXSQSuccessfulActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.txsq_successful_linear_back)
    LinearLayout txsqSuccessfulLinearBack;
    @BindView(R.id.txsq_successful_btn)
    Button txsqSuccessfulBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_txsq_successful;
    }

    @Override
    protected void initView() {
        txsqSuccessfulLinearBack.setOnClickListener(this);
        txsqSuccessfulBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Both ids fall through to the same finish, which returns to whatever activity started
        // this one.
        switch (v.getId()) {
            case R.id.txsq_successful_linear_back:
            case R.id.txsq_successful_btn:
                finish();
                break;
        }
    }
}
