/*
 * Links a DogFoodFragment's RecyclerView and SmartRefreshLayout fields to views looked up by id in
 * the given layout and clears them on unbind. A missing or mistyped view fails at bind time;
 * unbind drops its target reference before nulling the fields, so calling it twice throws.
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

public class DogFoodFragment_ViewBinding implements Unbinder {
    private DogFoodFragment target;

    @UiThread
    public DogFoodFragment_ViewBinding(DogFoodFragment target, View source) {
        this.target = target;

        target.fragmentDogFoodRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_dog_food_recycler, "field 'fragmentDogFoodRecycler'", RecyclerView.class);
        target.fragmentDogFoodSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_dog_food_smartrefreshlayout, "field 'fragmentDogFoodSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DogFoodFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment's network callbacks return without touching the UI.
        target.fragmentDogFoodRecycler = null;
        target.fragmentDogFoodSmartrefreshlayout = null;
    }
}
