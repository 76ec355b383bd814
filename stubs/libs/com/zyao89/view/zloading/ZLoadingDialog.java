/*
 * Stand-in for the ZLoading library (com.zyao89:zloading, package com.zyao89.view.zloading), written
 * for this project.
 * A builder for a loading dialog: the setters keep the look (animation type, its colour, hint text,
 * its size in dp and colour, the panel's background colour, white by default); show() opens a real
 * android Dialog with a spinning ProgressBar above the hint text, dismiss() closes it.
 */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {

    private final Context context;
    private Dialog dialog;
    private Z_TYPE type = Z_TYPE.SINGLE_CIRCLE;
    private int loadingColor = Color.BLACK;
    private String hintText = "";
    private float hintTextSize = 16;
    private int hintTextColor = Color.GRAY;
    private int dialogBackgroundColor = Color.WHITE;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.type = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        return this;
    }

    public ZLoadingDialog setHintTextSize(float size) {
        hintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hintTextColor = color;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        dialogBackgroundColor = color;
        return this;
    }

    public Dialog show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private LinearLayout createContent() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setBackgroundColor(dialogBackgroundColor);

        // SINGLE_CIRCLE, the only type: an indeterminate ring in the loading colour.
        ProgressBar ring = new ProgressBar(context);
        ring.setIndeterminate(true);
        ring.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
        panel.addView(ring);

        TextView hint = new TextView(context);
        hint.setText(hintText);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hintTextSize);
        hint.setTextColor(hintTextColor);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(0, padding / 2, 0, 0);
        panel.addView(hint);
        return panel;
    }
}
