/*
 * Connects FamilyDetailsActivity's nine view fields to views in its content by id, and sets them
 * back to null on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class FamilyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; it doubles as the marker that the bindings are already cleared.
     */
    private FamilyDetailsActivity target;

    /**
     * Used for an activity: the search root is the window's decor view, which holds the whole
     * content.
     */
    public FamilyDetailsActivity_ViewBinding(FamilyDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup uses findRequiredViewAsType, which fails if the id is missing from source or the
     * view has another type. The lookups run in order, so the first failing id stops the rest.
     */
    public FamilyDetailsActivity_ViewBinding(FamilyDetailsActivity target, View source) {
        this.target = target;

        target.famlilyDetailsBanner = Utils.findRequiredViewAsType(source, R.id.famlily_details_banner, "field 'famlilyDetailsBanner'", Banner.class);
        target.famlilyDetailsTvName = Utils.findRequiredViewAsType(source, R.id.famlily_details_tv_name, "field 'famlilyDetailsTvName'", TextView.class);
        target.famlilyDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.famlily_details_tv_dizhi, "field 'famlilyDetailsTvDizhi'", TextView.class);
        target.famlilyDetailsTvBiaozhun = Utils.findRequiredViewAsType(source, R.id.famlily_details_tv_biaozhun, "field 'famlilyDetailsTvBiaozhun'", TextView.class);
        target.famlilyDetailsLiner = Utils.findRequiredViewAsType(source, R.id.famlily_details_liner, "field 'famlilyDetailsLiner'", LinearLayout.class);
        target.famlilyDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.famlily_details_tv_jianjie, "field 'famlilyDetailsTvJianjie'", TextView.class);
        target.famlilyDetailsTvYaoqiu = Utils.findRequiredViewAsType(source, R.id.famlily_details_tv_yaoqiu, "field 'famlilyDetailsTvYaoqiu'", TextView.class);
        target.famlilyDetailsTvPhone = Utils.findRequiredViewAsType(source, R.id.famlily_details_tv_phone, "field 'famlilyDetailsTvPhone'", TextView.class);
        target.famlilyDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.famlily_details_linear_back, "field 'famlilyDetailsLinearBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the views can still be nulled
        // through the captured reference; a second unbind finds null and throws
        // IllegalStateException.
        FamilyDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that runs later must not use
        // them.
        target.famlilyDetailsBanner = null;
        target.famlilyDetailsTvName = null;
        target.famlilyDetailsTvDizhi = null;
        target.famlilyDetailsTvBiaozhun = null;
        target.famlilyDetailsLiner = null;
        target.famlilyDetailsTvJianjie = null;
        target.famlilyDetailsTvYaoqiu = null;
        target.famlilyDetailsTvPhone = null;
        target.famlilyDetailsLinearBack = null;
    }
}
