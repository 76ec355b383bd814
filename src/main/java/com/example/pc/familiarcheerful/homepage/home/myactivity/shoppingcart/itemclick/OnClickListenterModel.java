/*
 * Callback carrying a checked state, the clicked view, an id and a position.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick;

import android.view.View;

public interface OnClickListenterModel {
    void onItemClick(boolean isCheck,View v,int id,int position);
}
