/*
 * Callback carrying a checked state, the clicked view and an id.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick;

import android.view.View;

public interface OnViewItemClickListener {
    void onItemClick(boolean isCheck,View view,int id);
}
