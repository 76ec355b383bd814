/*
 * Binds CrawlingToyFragment's RecyclerView and SmartRefreshLayout fields from the inflated view by
 * ID and clears them again on unbind. The lookup fails at once if either view is missing or of the
 * wrong type. Unbinding a second time throws, because the target is dropped on the first call.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CrawlingToyFragment_ViewBinding implements Unbinder {
  private CrawlingToyFragment target;

  @UiThread
  public CrawlingToyFragment_ViewBinding(CrawlingToyFragment target, View source) {
    this.target = target;

    target.fragmentCrawlingToyRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_crawling_toy_recycler, "field 'fragmentCrawlingToyRecycler'", RecyclerView.class);
    target.fragmentCrawlingToySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_crawling_toy_smartrefreshlayout, "field 'fragmentCrawlingToySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrawlingToyFragment target = this.target;
    // A null target means unbind already ran; clearing the reference first is what makes a second
    // call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCrawlingToyRecycler = null;
    target.fragmentCrawlingToySmartrefreshlayout = null;
  }
}
