/*
 * Finds BeautyActivity's four bound views by id, assigns them into its fields, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, and any
 * missing id or wrong view type throws during construction.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeautyActivity_ViewBinding implements Unbinder {
    private BeautyActivity target;

    public BeautyActivity_ViewBinding(BeautyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BeautyActivity_ViewBinding(BeautyActivity target, View source) {
        this.target = target;

        target.beautyImgBack = Utils.findRequiredViewAsType(source, R.id.beauty_img_back, "field 'beautyImgBack'", ImageView.class);
        target.activityBeautyRecycler = Utils.findRequiredViewAsType(source, R.id.activity_beauty_recycler, "field 'activityBeautyRecycler'", RecyclerView.class);
        target.activityBeautySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.activity_beauty_smartrefreshlayout, "field 'activityBeautySmartrefreshlayout'", SmartRefreshLayout.class);
        target.beautyLinearBack = Utils.findRequiredViewAsType(source, R.id.beauty_linear_back, "field 'beautyLinearBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BeautyActivity target = this.target;
        // Throws on a second call, because the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same four fields the constructor assigned, so the activity no longer holds
        // these views through them.
        target.beautyImgBack = null;
        target.activityBeautyRecycler = null;
        target.activityBeautySmartrefreshlayout = null;
        target.beautyLinearBack = null;
    }
}
