package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick;

import android.view.View;

/**
 * 加 和 减
 */
public interface OnClickAddCloseListenter {
    //action: 2-->加，1-->减
    //row:用于标记，在父Item中的位置
    //column:用于标记，在子列表中的位置
    //amount: 当前数量
    void onItemClick(View v, int action, int row, int column, int amount);
}
