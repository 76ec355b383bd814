/*
 * Looks up the recycler and the refresh layout by id under the given root view and stores them in
 * the fragment's fields; unbind clears both fields and can run only once.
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

public class DomesticCrawlingFoodFragment_ViewBinding implements Unbinder {
  private DomesticCrawlingFoodFragment target;

  @UiThread
  public DomesticCrawlingFoodFragment_ViewBinding(DomesticCrawlingFoodFragment target,
      View source) {
    this.target = target;

    // A required lookup: a missing id or a view of a different type throws, and the quoted field
    // name appears in the error message.
    target.fragmentDomesticCrawlingFoodRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_crawling_food_recycler, "field 'fragmentDomesticCrawlingFoodRecycler'", RecyclerView.class);
    target.fragmentDomesticCrawlingFoodSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_crawling_food_smartrefreshlayout, "field 'fragmentDomesticCrawlingFoodSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticCrawlingFoodFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentDomesticCrawlingFoodRecycler = null;
    target.fragmentDomesticCrawlingFoodSmartrefreshlayout = null;
  }
}
