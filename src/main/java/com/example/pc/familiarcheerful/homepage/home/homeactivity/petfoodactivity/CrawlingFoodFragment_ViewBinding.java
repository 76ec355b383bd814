/*
 * Wires a CrawlingFoodFragment's recycler and refresh-layout fields to views located by id in the
 * supplied root view, then lets them be cleared again. Binding fails immediately when a required
 * id is missing or has another type; unbind clears the stored target first, so a repeated unbind
 * throws instead of silently running twice.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CrawlingFoodFragment_ViewBinding implements Unbinder {
    private CrawlingFoodFragment target;

    @UiThread
    public CrawlingFoodFragment_ViewBinding(CrawlingFoodFragment target, View source) {
        this.target = target;

        target.fragmentCrawlingFoodRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_crawling_food_recycler, "field 'fragmentCrawlingFoodRecycler'", RecyclerView.class);
        target.fragmentCrawlingFoodSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_crawling_food_smartrefreshlayout, "field 'fragmentCrawlingFoodSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrawlingFoodFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these lets the fragment's callbacks see null and skip UI work once the view is
        // destroyed.
        target.fragmentCrawlingFoodRecycler = null;
        target.fragmentCrawlingFoodSmartrefreshlayout = null;
    }
}
