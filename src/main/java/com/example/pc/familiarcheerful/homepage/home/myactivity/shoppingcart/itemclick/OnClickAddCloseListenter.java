package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick;

import android.view.View;

/**
 * 加 和 减
 */
public interface OnClickAddCloseListenter {
    //position 同级中的 index 下标
    //row:用于标记，在父Item中的位置
    //column:用于标记，在子列表中的位置
    //type: 0-->加，1--》减
    void onItemClick(View v, int position, int row, int column, int type);
}
