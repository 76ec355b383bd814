/*
 * Finds the PaySuccessActivity button by id, assigns it to its field, and clears it again on
 * unbind.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Binds against the activity's window decor view, so the button is found anywhere in the
        // content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        target.paySuccessBtn = Utils.findRequiredViewAsType(source, R.id.pay_success_btn, "field 'paySuccessBtn'", Button.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paySuccessBtn = null;
    }
}
