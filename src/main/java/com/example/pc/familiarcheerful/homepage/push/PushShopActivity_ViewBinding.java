/*
 * Looks up each @BindView view of PushShopActivity by id, assigns it to the matching activity
 * field, and clears those fields again on unbind.
 */
package com.example.pc.familiarcheerful.homepage.push;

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

public class PushShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private PushShopActivity target;

  @UiThread
  public PushShopActivity_ViewBinding(PushShopActivity target) {
    // When no root view is given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushShopActivity_ViewBinding(PushShopActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has a different type.
    target.shopTvName = Utils.findRequiredViewAsType(source, R.id.shop_tv_name, "field 'shopTvName'", TextView.class);
    target.shopImgBack = Utils.findRequiredViewAsType(source, R.id.shop_img_back, "field 'shopImgBack'", ImageView.class);
    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
    target.shopRbZonghe = Utils.findRequiredViewAsType(source, R.id.shop_rb_zonghe, "field 'shopRbZonghe'", RadioButton.class);
    target.shopRbXiaoliang = Utils.findRequiredViewAsType(source, R.id.shop_rb_xiaoliang, "field 'shopRbXiaoliang'", RadioButton.class);
    target.shopRbXinpin = Utils.findRequiredViewAsType(source, R.id.shop_rb_xinpin, "field 'shopRbXinpin'", RadioButton.class);
    target.shopRbJiage = Utils.findRequiredViewAsType(source, R.id.shop_rb_jiage, "field 'shopRbJiage'", RadioButton.class);
    target.shopSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.shop_simpleRatingBar, "field 'shopSimpleRatingBar'", ScaleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushShopActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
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
