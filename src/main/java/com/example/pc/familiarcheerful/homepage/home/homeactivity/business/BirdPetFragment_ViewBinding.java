/*
 * Looks up the fragment's recycler view and refresh layout inside the given root view and stores
 * them in the fragment's fields. unbind clears both fields and forgets the fragment, so the
 * fragment must not touch these views afterwards.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BirdPetFragment_ViewBinding implements Unbinder {
  private BirdPetFragment target;

  public BirdPetFragment_ViewBinding(BirdPetFragment target, View source) {
    this.target = target;

    target.fragmentBirdPetRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_bird_pet_recycler, "field 'fragmentBirdPetRecycler'", RecyclerView.class);
    target.fragmentBirdPetSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_bird_pet_smartrefreshlayout, "field 'fragmentBirdPetSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BirdPetFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBirdPetRecycler = null;
    target.fragmentBirdPetSmartrefreshlayout = null;
  }
}
