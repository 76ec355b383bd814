/*
 * Shows the memorial-tablet screen from its layout. The only behaviour is a back row that closes
 * the activity. onCreate binds that row with ButterKnife, and getLayoutId supplies the layout.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

//为宠物立纪念碑
public class SetUpAMemorialTabletActivity extends BaseActivity {
    @BindView(R.id.set_up_amemorial_tablet_linear_back)
    LinearLayout setUpAmemorialTabletLinearBack;

    @Override
    protected void initView() {

        // Tapping the back row just finishes this activity and sends nothing back.
        setUpAmemorialTabletLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back-row field is null until this bind call fills it.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up_amemorial_tablet;
    }

}
