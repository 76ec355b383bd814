/*
 * Copies the two views a CatPetFragment needs out of its inflated layout into the fragment's
 * fields, and clears them again on unbind. Each lookup is by resource id and fails at bind time if
 * the id is absent.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CatPetFragment_ViewBinding implements Unbinder {
  private CatPetFragment target;

  /**
   * Runs once per bind; each view found under the source view is cast to the field's type before
   * being stored.
   */
  public CatPetFragment_ViewBinding(CatPetFragment target, View source) {
    this.target = target;

    target.fragmentCatPetRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_cat_pet_recycler, "field 'fragmentCatPetRecycler'", RecyclerView.class);
    target.fragmentCatPetSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_cat_pet_smartrefreshlayout, "field 'fragmentCatPetSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CatPetFragment target = this.target;
    // The null target marks a binding already released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCatPetRecycler = null;
    target.fragmentCatPetSmartrefreshlayout = null;
  }
}
