package com.example.pc.familiarcheerful.bsae;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Row holder that caches child views by id and forwards row clicks to a listener that can be
 * swapped.
 */
public class BaseHolder extends RecyclerView.ViewHolder {
    private OnItemClickListener onItemClickListener;
    //因为对于同一个界面不可能只有一个View对象
    private HashMap<Integer, View> mViews = new HashMap<>();

    public BaseHolder(View itemView) {
        super(itemView);
        // The click handler is installed once per holder. It calls whatever listener is set when
        // the click happens, and does nothing while none is set.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, String.valueOf(getLayoutPosition()));
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public <T> T getView(Integer id) {
        View view = mViews.get(id);
        if (view == null) {
            // An id that is not found caches null, so the lookup runs again on each call for that
            // id.
            view = itemView.findViewById(id);
            mViews.put(id, view);//避免重复找View
        }
        // Unchecked cast. A wrong target type fails with ClassCastException where the result is
        // assigned.
        return (T) view;
    }

    public BaseHolder setText(Integer id, String str) {
        TextView textView = getView(id);
        // A missing view is skipped silently, so chained calls continue.
        if (textView != null)
            textView.setText(str);
        return this;
    }

    public BaseHolder setImageResource(Integer id, Integer resId) {
        ImageView imageView = getView(id);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
        return this;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, String str);
    }
}
