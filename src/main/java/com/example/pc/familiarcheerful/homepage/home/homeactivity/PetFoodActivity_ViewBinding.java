/*
 * Connects PetFoodActivity's @BindView fields to views in its layout and disconnects them again.
 * The one-argument constructor passes the window's decor view as the search root to the
 * two-argument constructor. That constructor looks up each of the eleven ids and assigns the cast
 * view to the matching field. unbind nulls those fields and the held target, so each binding can
 * be cleared only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class PetFoodActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks this binding as cleared.
   */
  private PetFoodActivity target;

  @UiThread
  public PetFoodActivity_ViewBinding(PetFoodActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetFoodActivity_ViewBinding(PetFoodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type. A layout that drops or changes one of these ids therefore fails at
    // bind time, not on first use.
    target.petFoodBack = Utils.findRequiredViewAsType(source, R.id.pet_food_back, "field 'petFoodBack'", ImageView.class);
    target.petFoodBanner = Utils.findRequiredViewAsType(source, R.id.pet_food_banner, "field 'petFoodBanner'", Banner.class);
    target.petFoodTehui = Utils.findRequiredViewAsType(source, R.id.pet_food_tehui, "field 'petFoodTehui'", LinearLayout.class);
    target.petFoodHaojuan = Utils.findRequiredViewAsType(source, R.id.pet_food_haojuan, "field 'petFoodHaojuan'", LinearLayout.class);
    target.petFoodJinkou = Utils.findRequiredViewAsType(source, R.id.pet_food_jinkou, "field 'petFoodJinkou'", LinearLayout.class);
    target.petFoodGuochan = Utils.findRequiredViewAsType(source, R.id.pet_food_guochan, "field 'petFoodGuochan'", LinearLayout.class);
    target.petFoodYouhuiGengduo = Utils.findRequiredViewAsType(source, R.id.pet_food_youhui_gengduo, "field 'petFoodYouhuiGengduo'", TextView.class);
    target.petFoodYouhuiRecyclerview = Utils.findRequiredViewAsType(source, R.id.pet_food_youhui_recyclerview, "field 'petFoodYouhuiRecyclerview'", RecyclerView.class);
    target.petFoodDianjiaGengduo = Utils.findRequiredViewAsType(source, R.id.pet_food_dianjia_gengduo, "field 'petFoodDianjiaGengduo'", TextView.class);
    target.petFoodDianjiaRecyclerview = Utils.findRequiredViewAsType(source, R.id.pet_food_dianjia_recyclerview, "field 'petFoodDianjiaRecyclerview'", RecyclerView.class);
    target.petFoodLinearEdit = Utils.findRequiredViewAsType(source, R.id.pet_food_linear_edit, "field 'petFoodLinearEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PetFoodActivity target = this.target;
    // A second call throws rather than doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petFoodBack = null;
    target.petFoodBanner = null;
    target.petFoodTehui = null;
    target.petFoodHaojuan = null;
    target.petFoodJinkou = null;
    target.petFoodGuochan = null;
    target.petFoodYouhuiGengduo = null;
    target.petFoodYouhuiRecyclerview = null;
    target.petFoodDianjiaGengduo = null;
    target.petFoodDianjiaRecyclerview = null;
    target.petFoodLinearEdit = null;
  }
}
