/*
 * Binds the service evaluation fragment's image, list and wuwang image from its inflated view, and
 * nulls them on unbind. ButterKnife.bind in the fragment's onCreateView creates this binding.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.evalution;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class EvaluationServiceFragment_ViewBinding implements Unbinder {
  private EvaluationServiceFragment target;

  public EvaluationServiceFragment_ViewBinding(EvaluationServiceFragment target, View source) {
    this.target = target;

    // Construction throws if any of the three IDs is absent from the layout or names a view of a
    // different type.
    target.evaluationServiceImg = Utils.findRequiredViewAsType(source, R.id.evaluation_service_img, "field 'evaluationServiceImg'", ImageView.class);
    target.evaluationServiceRecycler = Utils.findRequiredViewAsType(source, R.id.evaluation_service_recycler, "field 'evaluationServiceRecycler'", RecyclerView.class);
    target.evaluationServiceWuwang = Utils.findRequiredViewAsType(source, R.id.evaluation_service_wuwang, "field 'evaluationServiceWuwang'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluationServiceFragment target = this.target;
    // Clearing target first makes a repeated unbind throw. The fragment unbinds once, in each
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationServiceImg = null;
    target.evaluationServiceRecycler = null;
    target.evaluationServiceWuwang = null;
  }
}
