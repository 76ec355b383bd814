/*
 * Binds and unbinds UserRecommendationFragment's seven annotated view fields. The constructor
 * looks up each view by id in the inflated layout and assigns it to the fragment's field, checking
 * its type. unbind sets those fields back to null and may be called only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserRecommendationFragment_ViewBinding implements Unbinder {
  private UserRecommendationFragment target;

  @UiThread
  public UserRecommendationFragment_ViewBinding(UserRecommendationFragment target, View source) {
    this.target = target;

    target.userRecommendationDogTv = Utils.findRequiredViewAsType(source, R.id.user_recommendation_dog_tv, "field 'userRecommendationDogTv'", TextView.class);
    target.userRecommendationCatTv = Utils.findRequiredViewAsType(source, R.id.user_recommendation_cat_tv, "field 'userRecommendationCatTv'", TextView.class);
    target.userRecommendationAquaticTv = Utils.findRequiredViewAsType(source, R.id.user_recommendation_aquatic_tv, "field 'userRecommendationAquaticTv'", TextView.class);
    target.userRecommendationCrawlTv = Utils.findRequiredViewAsType(source, R.id.user_recommendation_Crawl_tv, "field 'userRecommendationCrawlTv'", TextView.class);
    target.userRecommendationBirdTv = Utils.findRequiredViewAsType(source, R.id.user_recommendation_Bird_tv, "field 'userRecommendationBirdTv'", TextView.class);
    target.userRecommendationRecycler = Utils.findRequiredViewAsType(source, R.id.user_recommendation_recycler, "field 'userRecommendationRecycler'", RecyclerView.class);
    target.userRecommendationSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.user_recommendation_smartrefreshlayout, "field 'userRecommendationSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecommendationFragment target = this.target;
    // A second unbind call throws instead of running twice, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the destroyed views; the
    // fragment's network callbacks check for this null.
    target.userRecommendationDogTv = null;
    target.userRecommendationCatTv = null;
    target.userRecommendationAquaticTv = null;
    target.userRecommendationCrawlTv = null;
    target.userRecommendationBirdTv = null;
    target.userRecommendationRecycler = null;
    target.userRecommendationSmartrefreshlayout = null;
  }
}
