/*
 * Links the back-link field of ExchangeProfileActivity to its view by id, and clears it on unbind.
 * The one-argument constructor searches under the window's decor view, and a second unbind throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ExchangeProfileActivity_ViewBinding implements Unbinder {
  private ExchangeProfileActivity target;

  @UiThread
  public ExchangeProfileActivity_ViewBinding(ExchangeProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeProfileActivity_ViewBinding(ExchangeProfileActivity target, View source) {
    this.target = target;

    // If the id is missing or the view is not a LinearLayout, this throws, with the quoted text
    // naming the field.
    target.exchangeProfileLinearBack = Utils.findRequiredViewAsType(source, R.id.exchange_profile_linear_back, "field 'exchangeProfileLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeProfileActivity target = this.target;
    // Clearing target on the first call makes every later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeProfileLinearBack = null;
  }
}
