/*
 * Callback reporting a clicked view and its position in a list.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick;

import android.view.View;

public interface OnItemMoneyClickListener {
    void onItemClick(View v,int position);
}
