/*
 * Looks up the back bar, the review list and four filter radio buttons of a
 * ProductDetailMoreEvaluationActivity by id, and stores them in its fields. unbind nulls them
 * again. The one-argument constructor delegates with the window's decor view as the root. unbind
 * checks the stored target, so it works once for each binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ProductDetailMoreEvaluationActivity_ViewBinding implements Unbinder {
  private ProductDetailMoreEvaluationActivity target;

  @UiThread
  public ProductDetailMoreEvaluationActivity_ViewBinding(ProductDetailMoreEvaluationActivity target) {
    // The decor view covers the whole window, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailMoreEvaluationActivity_ViewBinding(ProductDetailMoreEvaluationActivity target,
      View source) {
    this.target = target;

    // Every lookup is required. If any of the six ids is absent from the layout, or names a view
    // of a different class, binding stops with an exception that quotes the field name.
    target.activityProductDetailMoreEvaluationLingearBack = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_more_evaluation_lingear_back, "field 'activityProductDetailMoreEvaluationLingearBack'", LinearLayout.class);
    target.activityProductDetailMoreEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_more_evaluation_recycler, "field 'activityProductDetailMoreEvaluationRecycler'", RecyclerView.class);
    target.productDetailMoreEvaluationRbQuanbu = Utils.findRequiredViewAsType(source, R.id.product_detail_more_evaluation_rb_quanbu, "field 'productDetailMoreEvaluationRbQuanbu'", RadioButton.class);
    target.productDetailMoreEvaluationRbHao = Utils.findRequiredViewAsType(source, R.id.product_detail_more_evaluation_rb_hao, "field 'productDetailMoreEvaluationRbHao'", RadioButton.class);
    target.productDetailMoreEvaluationRbZhong = Utils.findRequiredViewAsType(source, R.id.product_detail_more_evaluation_rb_zhong, "field 'productDetailMoreEvaluationRbZhong'", RadioButton.class);
    target.productDetailMoreEvaluationRbCha = Utils.findRequiredViewAsType(source, R.id.product_detail_more_evaluation_rb_cha, "field 'productDetailMoreEvaluationRbCha'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailMoreEvaluationActivity target = this.target;
    // target is cleared first, so any later unbind call throws here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.activityProductDetailMoreEvaluationLingearBack = null;
    target.activityProductDetailMoreEvaluationRecycler = null;
    target.productDetailMoreEvaluationRbQuanbu = null;
    target.productDetailMoreEvaluationRbHao = null;
    target.productDetailMoreEvaluationRbZhong = null;
    target.productDetailMoreEvaluationRbCha = null;
  }
}
