/*
 * Connects AdoptionFragment's RecyclerView and SmartRefreshLayout fields to views in its layout,
 * and releases them again on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdoptionFragment_ViewBinding implements Unbinder {
    private AdoptionFragment target;

    /**
     * findRequiredViewAsType looks each id up in source and fails if the view is missing or has
     * another type, so a layout change needs a matching change here.
     */
    public AdoptionFragment_ViewBinding(AdoptionFragment target, View source) {
        this.target = target;

        target.fragmentAdoptionRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_adoption_recycler, "field 'fragmentAdoptionRecycler'", RecyclerView.class);
        target.fragmentAdoptionSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_adoption_smartrefreshlayout, "field 'fragmentAdoptionSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AdoptionFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentAdoptionRecycler = null;
        target.fragmentAdoptionSmartrefreshlayout = null;
    }
}
