/*
 * Assigns AquaticPetFragment's recycler view and refresh layout from the fragment's inflated view,
 * and nulls them on unbind. Only the two-argument constructor exists, so the caller must supply
 * the view to search. Each lookup fails when the id is missing or the view has another type, and a
 * second unbind throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AquaticPetFragment_ViewBinding implements Unbinder {
  private AquaticPetFragment target;

  public AquaticPetFragment_ViewBinding(AquaticPetFragment target, View source) {
    this.target = target;

    target.fragmentAquaticPetRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_aquatic_pet_recycler, "field 'fragmentAquaticPetRecycler'", RecyclerView.class);
    target.fragmentAquaticPetSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_aquatic_pet_smartrefreshlayout, "field 'fragmentAquaticPetSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AquaticPetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAquaticPetRecycler = null;
    target.fragmentAquaticPetSmartrefreshlayout = null;
  }
}
