/*
 * Shows the rejection reason passed in the "nocentent" extra and offers back or reapply.
 * Reapplying opens RealNameAuthentication and finishes this screen, so pressing Back on the form
 * skips past this screen.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

/**
 * 审核未通过：显示原因，可以重新申请
 */
public class TheAuditFailedActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.the_audit_failed_linear_back)
    LinearLayout theAuditFailedLinearBack;
    @BindView(R.id.the_audit_failed_tv_yuanyin)
    TextView theAuditFailedTvYuanyin;
    @BindView(R.id.the_audit_failed_btn)
    Button theAuditFailedBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_audit_failed;
    }

    @Override
    protected void initView() {
        // If the extra is absent the value is null, and setText shows an empty reason.
        String nocentent = getIntent().getStringExtra("nocentent");
        theAuditFailedTvYuanyin.setText(nocentent);

        theAuditFailedLinearBack.setOnClickListener(this);
        theAuditFailedBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.the_audit_failed_linear_back:
                finish();
                break;
            //重新申请
            case R.id.the_audit_failed_btn:
                // finish follows startActivity so this screen leaves the stack behind the new
                // form.
                startActivity(new Intent(TheAuditFailedActivity.this, RealNameAuthentication.class));
                finish();
                break;
        }
    }
}
