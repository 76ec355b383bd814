/*
 * Finds the recycler and the refresh layout in the inflated view and assigns them to a
 * PetGoodsFragment's bound fields; unbind sets those fields back to null.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.preferential;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PetGoodsFragment_ViewBinding implements Unbinder {
  private PetGoodsFragment target;

  @UiThread
  public PetGoodsFragment_ViewBinding(PetGoodsFragment target, View source) {
    // The fragment is kept so that unbind clears the fields of the same fragment it filled.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field description is used in the error message.
    target.fragmentPetGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_pet_goods_recycler, "field 'fragmentPetGoodsRecycler'", RecyclerView.class);
    target.fragmentPetGoodsSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_pet_goods_smartrefreshlayout, "field 'fragmentPetGoodsSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetGoodsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentPetGoodsRecycler = null;
    target.fragmentPetGoodsSmartrefreshlayout = null;
  }
}
