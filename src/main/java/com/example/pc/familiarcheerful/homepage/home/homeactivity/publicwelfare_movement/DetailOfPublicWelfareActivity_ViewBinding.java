/*
 * Binds 30 view fields of DetailOfPublicWelfareActivity to views found by resource id, and clears
 * them again on unbind. The one-argument constructor takes the activity window's decor view as the
 * search root and passes it to the two-argument constructor, which assigns every field in turn.
 * Each lookup is required, so the activity's layout must already be in place when the binding is
 * built, or construction stops at the first missing or mistyped view. unbind nulls the same 30
 * fields and the stored target, and can succeed only once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

/**
 * Holds no views of its own; every reference lives in fields of the activity, and this object only
 * keeps the target so unbind can reach them later.
 */
public class DetailOfPublicWelfareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; being null is the only record that the
   * bindings were cleared.
   */
  private DetailOfPublicWelfareActivity target;

  /**
   * The decor view is the root of the whole window, so any id inside the activity's content view
   * can be found from it.
   */
  public DetailOfPublicWelfareActivity_ViewBinding(DetailOfPublicWelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller search under some other root view; every id below must exist in that subtree.
   */
  public DetailOfPublicWelfareActivity_ViewBinding(DetailOfPublicWelfareActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast to the given
    // class, and the quoted field name goes into that error message.
    target.detailOfPublicWelfareImgTou = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_img_tou, "field 'detailOfPublicWelfareImgTou'", ImageView.class);
    target.detailOfPublicWelfareLinearBack = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_linear_back, "field 'detailOfPublicWelfareLinearBack'", LinearLayout.class);
    target.detailOfPublicWelfareTvName = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_tv_name, "field 'detailOfPublicWelfareTvName'", TextView.class);
    target.detailOfPublicWelfareTvLeijikeshu = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_tv_leijikeshu, "field 'detailOfPublicWelfareTvLeijikeshu'", TextView.class);
    target.detailOfPublicWelfareTvAixinshu = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_tv_aixinshu, "field 'detailOfPublicWelfareTvAixinshu'", TextView.class);
    target.detailOfPublicWelfareTvCishu = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_tv_cishu, "field 'detailOfPublicWelfareTvCishu'", TextView.class);
    // These four use findRequiredView with no class argument, so they get a plain View and no type
    // check is made beyond the view being present.
    target.detailOfPublicWelfareViewBjHong = Utils.findRequiredView(source, R.id.detail_of_public_welfare_view_bj_hong, "field 'detailOfPublicWelfareViewBjHong'");
    target.detailOfPublicWelfareViewBjBai = Utils.findRequiredView(source, R.id.detail_of_public_welfare_view_bj_bai, "field 'detailOfPublicWelfareViewBjBai'");
    target.detailOfPublicWelfareViewJzHong = Utils.findRequiredView(source, R.id.detail_of_public_welfare_view_jz_hong, "field 'detailOfPublicWelfareViewJzHong'");
    target.detailOfPublicWelfareViewJzBai = Utils.findRequiredView(source, R.id.detail_of_public_welfare_view_jz_bai, "field 'detailOfPublicWelfareViewJzBai'");
    target.detailOfPublicWelfareLinearJuanzeng = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_linear_juanzeng, "field 'detailOfPublicWelfareLinearJuanzeng'", LinearLayout.class);
    target.detailOfPublicWelfareLinearBj = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_linear_bj, "field 'detailOfPublicWelfareLinearBj'", LinearLayout.class);
    target.detailOfPublicWelfareLinearJz = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_linear_jz, "field 'detailOfPublicWelfareLinearJz'", LinearLayout.class);
    target.detailOfPublicWelfareNeirong1 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_neirong1, "field 'detailOfPublicWelfareNeirong1'", TextView.class);
    target.detailOfPublicWelfareImg1 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_img1, "field 'detailOfPublicWelfareImg1'", ImageView.class);
    target.detailOfPublicWelfareNeirong2 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_neirong2, "field 'detailOfPublicWelfareNeirong2'", TextView.class);
    target.detailOfPublicWelfareImg2 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_img2, "field 'detailOfPublicWelfareImg2'", ImageView.class);
    target.detailOfPublicWelfareNeirong3 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_neirong3, "field 'detailOfPublicWelfareNeirong3'", TextView.class);
    target.detailOfPublicWelfareImg3 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_img3, "field 'detailOfPublicWelfareImg3'", ImageView.class);
    target.detailOfPublicWelfareLinearXmbj = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_linear_xmbj, "field 'detailOfPublicWelfareLinearXmbj'", LinearLayout.class);
    target.detailOfPublicWelfareNeirong4 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_neirong4, "field 'detailOfPublicWelfareNeirong4'", TextView.class);
    target.detailOfPublicWelfareImg4 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_img4, "field 'detailOfPublicWelfareImg4'", ImageView.class);
    target.detailOfPublicWelfareNeirong5 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_neirong5, "field 'detailOfPublicWelfareNeirong5'", TextView.class);
    target.detailOfPublicWelfareImg5 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_img5, "field 'detailOfPublicWelfareImg5'", ImageView.class);
    target.detailOfPublicWelfareNeirong6 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_neirong6, "field 'detailOfPublicWelfareNeirong6'", TextView.class);
    target.detailOfPublicWelfareImg6 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_img6, "field 'detailOfPublicWelfareImg6'", ImageView.class);
    target.detailOfPublicWelfareNeirong7 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_neirong7, "field 'detailOfPublicWelfareNeirong7'", TextView.class);
    target.detailOfPublicWelfareImg7 = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_img7, "field 'detailOfPublicWelfareImg7'", ImageView.class);
    target.detailOfPublicWelfareLinearXmjz = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_linear_xmjz, "field 'detailOfPublicWelfareLinearXmjz'", LinearLayout.class);
    target.detailOfPublicWelfareTvRenshu = Utils.findRequiredViewAsType(source, R.id.detail_of_public_welfare_tv_renshu, "field 'detailOfPublicWelfareTvRenshu'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy before nulling the field, so the activity's fields can still be cleared
    // after the binding already reads as unbound.
    DetailOfPublicWelfareActivity target = this.target;
    // A second unbind fails fast here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 30 fields that the constructor set; code in the activity that runs after
    // unbind, such as a late network callback, will find these fields null.
    target.detailOfPublicWelfareImgTou = null;
    target.detailOfPublicWelfareLinearBack = null;
    target.detailOfPublicWelfareTvName = null;
    target.detailOfPublicWelfareTvLeijikeshu = null;
    target.detailOfPublicWelfareTvAixinshu = null;
    target.detailOfPublicWelfareTvCishu = null;
    target.detailOfPublicWelfareViewBjHong = null;
    target.detailOfPublicWelfareViewBjBai = null;
    target.detailOfPublicWelfareViewJzHong = null;
    target.detailOfPublicWelfareViewJzBai = null;
    target.detailOfPublicWelfareLinearJuanzeng = null;
    target.detailOfPublicWelfareLinearBj = null;
    target.detailOfPublicWelfareLinearJz = null;
    target.detailOfPublicWelfareNeirong1 = null;
    target.detailOfPublicWelfareImg1 = null;
    target.detailOfPublicWelfareNeirong2 = null;
    target.detailOfPublicWelfareImg2 = null;
    target.detailOfPublicWelfareNeirong3 = null;
    target.detailOfPublicWelfareImg3 = null;
    target.detailOfPublicWelfareLinearXmbj = null;
    target.detailOfPublicWelfareNeirong4 = null;
    target.detailOfPublicWelfareImg4 = null;
    target.detailOfPublicWelfareNeirong5 = null;
    target.detailOfPublicWelfareImg5 = null;
    target.detailOfPublicWelfareNeirong6 = null;
    target.detailOfPublicWelfareImg6 = null;
    target.detailOfPublicWelfareNeirong7 = null;
    target.detailOfPublicWelfareImg7 = null;
    target.detailOfPublicWelfareLinearXmjz = null;
    target.detailOfPublicWelfareTvRenshu = null;
  }
}
