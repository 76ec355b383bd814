/*
 * Looks up the seven input and button views of an AddAddressActivity by id and stores them in its
 * fields, then nulls them on unbind. Binding uses the window's decor view unless a root is passed.
 * unbind may be called only once; the second call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value means bindings are already gone.
   */
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The layout must be set before this runs, since lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each view must exist with the stated type; a failing lookup is reported with the quoted
    // field name and stops the rest of the binding.
    target.activityAddAddressLinearBack = Utils.findRequiredViewAsType(source, R.id.activity_add_address_linear_back, "field 'activityAddAddressLinearBack'", LinearLayout.class);
    target.activityAddAddressTvBaocun = Utils.findRequiredViewAsType(source, R.id.activity_add_address_tv_baocun, "field 'activityAddAddressTvBaocun'", TextView.class);
    target.activityAddAddressEtName = Utils.findRequiredViewAsType(source, R.id.activity_add_address_et_name, "field 'activityAddAddressEtName'", EditText.class);
    target.activityAddAddressEtPhone = Utils.findRequiredViewAsType(source, R.id.activity_add_address_et_phone, "field 'activityAddAddressEtPhone'", EditText.class);
    target.activityAddAddressEtDiqu = Utils.findRequiredViewAsType(source, R.id.activity_add_address_et_diqu, "field 'activityAddAddressEtDiqu'", TextView.class);
    target.activityAddAddressEtXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.activity_add_address_et_xiangxidizhi, "field 'activityAddAddressEtXiangxidizhi'", EditText.class);
    target.activityAddAddressCheckbox = Utils.findRequiredViewAsType(source, R.id.activity_add_address_checkbox, "field 'activityAddAddressCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Guards against a double unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field; initView and onClick read these fields, so they
    // must not run after this.
    target.activityAddAddressLinearBack = null;
    target.activityAddAddressTvBaocun = null;
    target.activityAddAddressEtName = null;
    target.activityAddAddressEtPhone = null;
    target.activityAddAddressEtDiqu = null;
    target.activityAddAddressEtXiangxidizhi = null;
    target.activityAddAddressCheckbox = null;
  }
}
