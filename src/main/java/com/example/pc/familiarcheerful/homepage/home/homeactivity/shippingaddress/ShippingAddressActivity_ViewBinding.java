/*
 * Binds ShippingAddressActivity's five annotated view fields to views found by id, and releases
 * them again. The one-argument constructor searches the decor view. unbind nulls the fields and
 * the target, and a second call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    // Searches the whole window, so every id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target, View source) {
    this.target = target;

    // Throws when an id is missing or its view has the wrong type, naming the quoted field in the
    // message.
    target.shippingAddressLinearBack = Utils.findRequiredViewAsType(source, R.id.shipping_address_linear_back, "field 'shippingAddressLinearBack'", LinearLayout.class);
    target.shippingAddressTvTianjia = Utils.findRequiredViewAsType(source, R.id.shipping_address_tv_tianjia, "field 'shippingAddressTvTianjia'", TextView.class);
    target.shippingAddressRecycler = Utils.findRequiredViewAsType(source, R.id.shipping_address_recycler, "field 'shippingAddressRecycler'", RecyclerView.class);
    target.shippingAddressText = Utils.findRequiredViewAsType(source, R.id.shipping_address_text, "field 'shippingAddressText'", TextView.class);
    target.shippingAddressWuwang = Utils.findRequiredViewAsType(source, R.id.shipping_address_wuwang, "field 'shippingAddressWuwang'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shippingAddressLinearBack = null;
    target.shippingAddressTvTianjia = null;
    target.shippingAddressRecycler = null;
    target.shippingAddressText = null;
    target.shippingAddressWuwang = null;
  }
}
