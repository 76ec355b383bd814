package com.example.pc.familiarcheerful.bsae;

import android.view.View;

/**
 * This interface is used to handle RecyclerView Item Click Event
 */
public interface OnRecyclerViewClickListener {

    /**
     * Both callbacks get only the clicked view and no adapter position.
     */
    void onItemClickListener(View v);

    void onItemLongClickListener(View v);
}
