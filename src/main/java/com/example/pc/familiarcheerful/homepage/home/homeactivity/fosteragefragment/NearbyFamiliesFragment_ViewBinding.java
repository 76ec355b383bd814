/*
 * Connects NearbyFamiliesFragment's RecyclerView and SmartRefreshLayout fields to views in the
 * fragment's layout, and clears them again on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyFamiliesFragment_ViewBinding implements Unbinder {
    private NearbyFamiliesFragment target;

    /**
     * source is the fragment's root view. Each id must be present with the expected type, or
     * findRequiredViewAsType fails and binding stops there.
     */
    public NearbyFamiliesFragment_ViewBinding(NearbyFamiliesFragment target, View source) {
        this.target = target;

        target.fragmentNearbyfamiliesRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_nearbyfamilies_recycler, "field 'fragmentNearbyfamiliesRecycler'", RecyclerView.class);
        target.fragmentNearbyfamiliesSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_nearbyfamilies_smartrefreshlayout, "field 'fragmentNearbyfamiliesSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The first unbind nulls target; a later call sees null and throws instead of clearing
        // twice.
        NearbyFamiliesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentNearbyfamiliesRecycler = null;
        target.fragmentNearbyfamiliesSmartrefreshlayout = null;
    }
}
