/*
 * Looks up the RecyclerView with id bank_card_dialog_recycler and stores it in the activity's
 * bankCardDialogRecycler field, then sets that field back to null in unbind. The one-argument
 * constructor searches the activity's window decor view, so the layout must already be set. unbind
 * works only once: a second call throws IllegalStateException because target is already null.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class BankCardDialogActivity_ViewBinding implements Unbinder {
    private BankCardDialogActivity target;

    @UiThread
    public BankCardDialogActivity_ViewBinding(BankCardDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardDialogActivity_ViewBinding(BankCardDialogActivity target, View source) {
        this.target = target;

        target.bankCardDialogRecycler = Utils.findRequiredViewAsType(source, R.id.bank_card_dialog_recycler, "field 'bankCardDialogRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bankCardDialogRecycler = null;
    }
}
