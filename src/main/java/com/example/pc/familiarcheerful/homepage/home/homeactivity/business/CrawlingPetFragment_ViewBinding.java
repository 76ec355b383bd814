/*
 * Looks up the recycler and refresh layout by id inside the CrawlingPetFragment layout and stores
 * them in the fragment's fields, then clears those fields when unbound. The lookups fail at bind
 * time if either id is missing.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CrawlingPetFragment_ViewBinding implements Unbinder {
  private CrawlingPetFragment target;

  /**
   * Called when the fragment binds its inflated view. Each found view is cast to the field's type
   * before being stored.
   */
  public CrawlingPetFragment_ViewBinding(CrawlingPetFragment target, View source) {
    this.target = target;

    target.fragmentCrawlingPetRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_crawling_pet_recycler, "field 'fragmentCrawlingPetRecycler'", RecyclerView.class);
    target.fragmentCrawlingPetSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_crawling_pet_smartrefreshlayout, "field 'fragmentCrawlingPetSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CrawlingPetFragment target = this.target;
    // A null target means unbind has already run, so calling it again throws rather than being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's network callbacks check for this null and skip their UI work once the view is
    // gone.
    target.fragmentCrawlingPetRecycler = null;
    target.fragmentCrawlingPetSmartrefreshlayout = null;
  }
}
