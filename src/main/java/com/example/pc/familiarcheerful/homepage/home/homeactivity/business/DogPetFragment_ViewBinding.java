/*
 * Finds the recycler and refresh layout by id inside the DogPetFragment layout, assigns them to
 * the fragment's fields, and nulls them on unbind. A missing id fails at bind time.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DogPetFragment_ViewBinding implements Unbinder {
  private DogPetFragment target;

  /**
   * Each view is found under the source view and cast to its field's type.
   */
  public DogPetFragment_ViewBinding(DogPetFragment target, View source) {
    this.target = target;

    target.fragmentDogPetRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_dog_pet_recycler, "field 'fragmentDogPetRecycler'", RecyclerView.class);
    target.fragmentDogPetSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_dog_pet_smartrefreshlayout, "field 'fragmentDogPetSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DogPetFragment target = this.target;
    // A cleared target marks the binding as released, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentDogPetRecycler = null;
    target.fragmentDogPetSmartrefreshlayout = null;
  }
}
