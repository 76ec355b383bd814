/*
 * Connects AquaticFoodFragment's two view fields to the inflated layout. The constructor looks
 * each one up as a required view of the expected type, and unbind clears them again. The
 * fragment's network callbacks rely on those cleared fields to tell that its views are unbound.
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

public class AquaticFoodFragment_ViewBinding implements Unbinder {
    private AquaticFoodFragment target;

    @UiThread
    public AquaticFoodFragment_ViewBinding(AquaticFoodFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has a different type, so both
        // fields are non-null once binding succeeds.
        target.fragmentAquaticFoodRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_aquatic_food_recycler, "field 'fragmentAquaticFoodRecycler'", RecyclerView.class);
        target.fragmentAquaticFoodSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_aquatic_food_smartrefreshlayout, "field 'fragmentAquaticFoodSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AquaticFoodFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentAquaticFoodRecycler = null;
        target.fragmentAquaticFoodSmartrefreshlayout = null;
    }
}
