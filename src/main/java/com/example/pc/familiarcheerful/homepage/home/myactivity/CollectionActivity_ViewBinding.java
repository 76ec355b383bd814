/*
 * Fills the four view fields of CollectionActivity (back button, recycler, collectionImg and
 * collectionWuwang) from the layout and sets them to null again in unbind. The one-argument
 * constructor uses the window's decor view as the search root. Each lookup requires the id to
 * exist with the stated view type, and the quoted field name identifies the field in the error
 * raised otherwise. unbind may be called only once: target is cleared first, so a second call
 * throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        this.target = target;

        target.collectionLinearBack = Utils.findRequiredViewAsType(source, R.id.collection_linear_back, "field 'collectionLinearBack'", LinearLayout.class);
        target.collectionRecycler = Utils.findRequiredViewAsType(source, R.id.collection_recycler, "field 'collectionRecycler'", RecyclerView.class);
        target.collectionImg = Utils.findRequiredViewAsType(source, R.id.collection_img, "field 'collectionImg'", ImageView.class);
        target.collectionWuwang = Utils.findRequiredViewAsType(source, R.id.collection_wuwang, "field 'collectionWuwang'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collectionLinearBack = null;
        target.collectionRecycler = null;
        target.collectionImg = null;
        target.collectionWuwang = null;
    }
}
