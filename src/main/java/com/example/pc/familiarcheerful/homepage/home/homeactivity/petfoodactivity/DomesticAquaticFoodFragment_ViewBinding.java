/*
 * Looks up the recycler and the refresh layout by id in the inflated view and assigns them to the
 * fragment's fields. It sets them back to null on unbind, which lets the fragment's request
 * callbacks tell that the view is gone.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DomesticAquaticFoodFragment_ViewBinding implements Unbinder {
  private DomesticAquaticFoodFragment target;

  public DomesticAquaticFoodFragment_ViewBinding(DomesticAquaticFoodFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.fragmentDomesticAquaticFoodRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_aquatic_food_recycler, "field 'fragmentDomesticAquaticFoodRecycler'", RecyclerView.class);
    target.fragmentDomesticAquaticFoodSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_aquatic_food_smartrefreshlayout, "field 'fragmentDomesticAquaticFoodSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DomesticAquaticFoodFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentDomesticAquaticFoodRecycler = null;
    target.fragmentDomesticAquaticFoodSmartrefreshlayout = null;
  }
}
