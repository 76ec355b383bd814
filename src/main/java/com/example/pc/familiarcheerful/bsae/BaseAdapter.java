package com.example.pc.familiarcheerful.bsae;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that inflates one layout for every row. Subclasses fill each row in convert.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    private List<T> mList = new ArrayList<>();
    private int layoutId;

    public BaseAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        // The caller's list is kept by reference, not copied. It must not be null, because
        // getItemCount calls size on it.
        mList = list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //初始化view
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // inflate uses attachToRoot false because RecyclerView attaches the row view itself.
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        convert(holder, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Does nothing by default. Rows stay as inflated unless a subclass overrides this.
     */
    protected void convert(BaseHolder holder, T list) {
    }

}
