/*
 * Binds the commodity evaluation fragment's list, image and wuwang image from its inflated view,
 * and nulls them again on unbind. ButterKnife.bind in the fragment's onCreateView creates this
 * binding.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.evalution;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class EvaluationCommodityFragment_ViewBinding implements Unbinder {
  private EvaluationCommodityFragment target;

  public EvaluationCommodityFragment_ViewBinding(EvaluationCommodityFragment target, View source) {
    this.target = target;

    // If any of the three IDs is missing from the layout, or belongs to a view of another type,
    // construction throws.
    target.evaluationCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_recycler, "field 'evaluationCommodityRecycler'", RecyclerView.class);
    target.evaluationCommodityImg = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_img, "field 'evaluationCommodityImg'", ImageView.class);
    target.evaluationCommodityWuwang = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_wuwang, "field 'evaluationCommodityWuwang'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluationCommodityFragment target = this.target;
    // A second unbind throws. The fragment calls unbind once, in each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationCommodityRecycler = null;
    target.evaluationCommodityImg = null;
    target.evaluationCommodityWuwang = null;
  }
}
