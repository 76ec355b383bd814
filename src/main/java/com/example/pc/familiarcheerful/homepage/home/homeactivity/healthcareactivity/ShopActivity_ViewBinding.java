/*
 * Finds the eight views ShopActivity uses by resource ID, assigns them to its fields, and nulls
 * them again on unbind. The two-argument constructor does the lookups against the given root, and
 * the one-argument form passes the activity's decor view as that root. Each lookup throws
 * IllegalStateException if the ID is missing or the view has another class. Unbind may run once,
 * after which the target is cleared and a repeat call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.willy.ratingbar.ScaleRatingBar;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    target.shopTvName = Utils.findRequiredViewAsType(source, R.id.shop_tv_name, "field 'shopTvName'", TextView.class);
    target.shopImgBack = Utils.findRequiredViewAsType(source, R.id.shop_img_back, "field 'shopImgBack'", ImageView.class);
    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
    target.shopRbZonghe = Utils.findRequiredViewAsType(source, R.id.shop_rb_zonghe, "field 'shopRbZonghe'", RadioButton.class);
    target.shopRbXiaoliang = Utils.findRequiredViewAsType(source, R.id.shop_rb_xiaoliang, "field 'shopRbXiaoliang'", RadioButton.class);
    target.shopRbXinpin = Utils.findRequiredViewAsType(source, R.id.shop_rb_xinpin, "field 'shopRbXinpin'", RadioButton.class);
    target.shopRbJiage = Utils.findRequiredViewAsType(source, R.id.shop_rb_jiage, "field 'shopRbJiage'", RadioButton.class);
    // The rating bar is looked up with the library's class, so the layout must use a widget
    // assignable to ScaleRatingBar.
    target.shopSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.shop_simpleRatingBar, "field 'shopSimpleRatingBar'", ScaleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // Nulling the target first marks this binding as spent, which is what makes a second unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTvName = null;
    target.shopImgBack = null;
    target.shopRecycler = null;
    target.shopRbZonghe = null;
    target.shopRbXiaoliang = null;
    target.shopRbXinpin = null;
    target.shopRbJiage = null;
    target.shopSimpleRatingBar = null;
  }
}
