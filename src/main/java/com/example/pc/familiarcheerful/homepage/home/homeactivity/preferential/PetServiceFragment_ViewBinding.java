/*
 * Finds the service recycler and its refresh layout in the inflated view and assigns them to a
 * PetServiceFragment's bound fields; unbind sets them back to null.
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

public class PetServiceFragment_ViewBinding implements Unbinder {
  private PetServiceFragment target;

  @UiThread
  public PetServiceFragment_ViewBinding(PetServiceFragment target, View source) {
    // The fragment is kept so that unbind clears the fields of the same instance it bound.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // field description is used in the message.
    target.fragmentPetServiceRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_pet_service_recycler, "field 'fragmentPetServiceRecycler'", RecyclerView.class);
    target.fragmentPetServiceSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_pet_service_smartrefreshlayout, "field 'fragmentPetServiceSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetServiceFragment target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentPetServiceRecycler = null;
    target.fragmentPetServiceSmartrefreshlayout = null;
  }
}
