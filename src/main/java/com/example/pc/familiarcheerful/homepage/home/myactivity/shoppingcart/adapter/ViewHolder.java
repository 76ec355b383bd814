/*
 * Bare RecyclerView holder that only wraps the item view, caching no child views.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
