/*
 * Shows the user help layout, whose single bound row closes the screen when tapped.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

public class UserHelpActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.user_help_linear)
    LinearLayout userHelpLinear;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_help;
    }

    @Override
    protected void initView() {

        // Relies on userHelpLinear already holding the bound view when initView runs.
        userHelpLinear.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the row ends the activity; clicks from any other id fall through to default
            // and are ignored.
            case R.id.user_help_linear:
                finish();
                break;
                default:
                    break;
        }
    }

}
