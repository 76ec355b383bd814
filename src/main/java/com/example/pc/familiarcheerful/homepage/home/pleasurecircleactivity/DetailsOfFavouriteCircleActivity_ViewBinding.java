/*
 * Assigns the thirteen view fields of DetailsOfFavouriteCircleActivity from its layout and nulls
 * them again on unbind. Views are looked up under the given source view, by default the window's
 * decor view, so the layout must already be set when this object is built. Each lookup is
 * required: a missing id or a mismatched class throws with the field name, and the fields assigned
 * before the failing lookup stay set. unbind may run only once per instance.
 */
package com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.tools.JZVideoPlayerStandardLoopVideo;
import com.youth.banner.Banner;

public class DetailsOfFavouriteCircleActivity_ViewBinding implements Unbinder {
  private DetailsOfFavouriteCircleActivity target;

  @UiThread
  public DetailsOfFavouriteCircleActivity_ViewBinding(DetailsOfFavouriteCircleActivity target) {
    // Delegates with the decor view, so lookups cover the whole window and not just the content
    // area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOfFavouriteCircleActivity_ViewBinding(DetailsOfFavouriteCircleActivity target,
      View source) {
    // Stored before the lookups so that unbind can later reach the activity and clear its fields.
    this.target = target;

    target.detailsOfFavouriteCircleBanner = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_banner, "field 'detailsOfFavouriteCircleBanner'", Banner.class);
    target.detailsOfFavouriteCircleImgBack = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_img_back, "field 'detailsOfFavouriteCircleImgBack'", ImageView.class);
    target.detailsOfFavouriteCircleImgTouxiang = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_img_touxiang, "field 'detailsOfFavouriteCircleImgTouxiang'", ImageView.class);
    target.detailsOfFavouriteCircleImgName = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_img_name, "field 'detailsOfFavouriteCircleImgName'", TextView.class);
    target.detailsOfFavouriteCircleImgConcent = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_img_concent, "field 'detailsOfFavouriteCircleImgConcent'", TextView.class);
    // The view with this id must be the project's JZVideoPlayerStandardLoopVideo or a subclass of
    // it; a plain player view would fail the type check and throw.
    target.detailsOfFavouriteCircleVideo = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_video, "field 'detailsOfFavouriteCircleVideo'", JZVideoPlayerStandardLoopVideo.class);
    target.detailsOfFavouriteCircleRecycler = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_recycler, "field 'detailsOfFavouriteCircleRecycler'", RecyclerView.class);
    target.detailsOfFavouriteCircleEdit = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_edit, "field 'detailsOfFavouriteCircleEdit'", EditText.class);
    target.detailsOfFavouriteCircleBtn = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_btn, "field 'detailsOfFavouriteCircleBtn'", Button.class);
    // The like control uses three ids: a LinearLayout container and two ImageViews. Each is bound
    // on its own, so all three ids must exist in the layout.
    target.detailsOfFavouriteCircleZan = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_zan, "field 'detailsOfFavouriteCircleZan'", LinearLayout.class);
    target.detailsOfFavouriteCircleImgZan = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_img_zan, "field 'detailsOfFavouriteCircleImgZan'", ImageView.class);
    target.detailsOfFavouriteCircleImgQxZan = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_img_qx_zan, "field 'detailsOfFavouriteCircleImgQxZan'", ImageView.class);
    target.detailsOfFavouriteCircleImgTime = Utils.findRequiredViewAsType(source, R.id.details_of_favourite_circle_img_time, "field 'detailsOfFavouriteCircleImgTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before the field is reset lets the view fields below still be
    // cleared.
    DetailsOfFavouriteCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above and throw
    // IllegalStateException.
    this.target = null;

    // Dropping every view reference means the activity no longer holds its views through these
    // fields after unbind.
    target.detailsOfFavouriteCircleBanner = null;
    target.detailsOfFavouriteCircleImgBack = null;
    target.detailsOfFavouriteCircleImgTouxiang = null;
    target.detailsOfFavouriteCircleImgName = null;
    target.detailsOfFavouriteCircleImgConcent = null;
    target.detailsOfFavouriteCircleVideo = null;
    target.detailsOfFavouriteCircleRecycler = null;
    target.detailsOfFavouriteCircleEdit = null;
    target.detailsOfFavouriteCircleBtn = null;
    target.detailsOfFavouriteCircleZan = null;
    target.detailsOfFavouriteCircleImgZan = null;
    target.detailsOfFavouriteCircleImgQxZan = null;
    target.detailsOfFavouriteCircleImgTime = null;
  }
}
