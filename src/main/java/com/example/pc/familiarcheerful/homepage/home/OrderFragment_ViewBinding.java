/*
 * Looks up the five views of an OrderFragment by resource id, stores them in its fields, and
 * clears them on unbind. Each lookup is required and type-checked, so a missing id or a wrong view
 * class fails in the constructor. unbind may be called only once.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    /**
     * Called with the fragment's inflated root view; fills the fields that initViews and Evn later
     * change.
     */
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.tabOrderTitle = Utils.findRequiredViewAsType(source, R.id.tab_order_title, "field 'tabOrderTitle'", TabLayout.class);
        target.vpOrderPager = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vpOrderPager'", ViewPager.class);
        target.fragmentOrderBtnLogin = Utils.findRequiredViewAsType(source, R.id.fragment_order_btn_login, "field 'fragmentOrderBtnLogin'", Button.class);
        target.fragmentOrderLinear = Utils.findRequiredViewAsType(source, R.id.fragment_order_linear, "field 'fragmentOrderLinear'", LinearLayout.class);
        target.orderWuwang = Utils.findRequiredViewAsType(source, R.id.order_wuwang, "field 'orderWuwang'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // Clearing this.target first makes a repeated unbind throw instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabOrderTitle = null;
        target.vpOrderPager = null;
        target.fragmentOrderBtnLogin = null;
        target.fragmentOrderLinear = null;
        target.orderWuwang = null;
    }
}
