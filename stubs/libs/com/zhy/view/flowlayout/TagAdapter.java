/*
 * Stand-in for the flowlayout library (com.zhy:flowlayout-lib, package com.zhy.view.flowlayout),
 * written for this project. Supplies a TagFlowLayout with its tags: the data, one view per item
 * (getView, written by the app), and whether an item starts selected (setSelected, false unless
 * overridden).
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> tagDatas;

    public TagAdapter(T[] datas) {
        tagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public boolean setSelected(int position, T t) {
        return false;
    }
}
