/*
 * Connects the fragment's view fields to views in its inflated layout by id, and disconnects them
 * again. The constructor fills seven fields; unbind sets the same seven to null and may run only
 * once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChongLeRecommendationFragment_ViewBinding implements Unbinder {
    private ChongLeRecommendationFragment target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws, naming the field, if the id is absent
     * from source or the view has another type, so the layout must contain all seven ids.
     */
    public ChongLeRecommendationFragment_ViewBinding(ChongLeRecommendationFragment target, View source) {
        this.target = target;

        target.chongLeRecommendationDogTv = Utils.findRequiredViewAsType(source, R.id.chong_le_recommendation_dog_tv, "field 'chongLeRecommendationDogTv'", TextView.class);
        target.chongLeRecommendationCatTv = Utils.findRequiredViewAsType(source, R.id.chong_le_recommendation_cat_tv, "field 'chongLeRecommendationCatTv'", TextView.class);
        target.chongLeRecommendationAquaticTv = Utils.findRequiredViewAsType(source, R.id.chong_le_recommendation_aquatic_tv, "field 'chongLeRecommendationAquaticTv'", TextView.class);
        target.chongLeRecommendationCrawlTv = Utils.findRequiredViewAsType(source, R.id.chong_le_recommendation_Crawl_tv, "field 'chongLeRecommendationCrawlTv'", TextView.class);
        target.chongLeRecommendationBirdTv = Utils.findRequiredViewAsType(source, R.id.chong_le_recommendation_Bird_tv, "field 'chongLeRecommendationBirdTv'", TextView.class);
        target.chongLeRecommendationRecycler = Utils.findRequiredViewAsType(source, R.id.chong_le_recommendation_recycler, "field 'chongLeRecommendationRecycler'", RecyclerView.class);
        target.chongLeRecommendationSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.chong_le_recommendation_smartrefreshlayout, "field 'chongLeRecommendationSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChongLeRecommendationFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding holds no reference to the fragment
        // afterwards.
        this.target = null;

        target.chongLeRecommendationDogTv = null;
        target.chongLeRecommendationCatTv = null;
        target.chongLeRecommendationAquaticTv = null;
        target.chongLeRecommendationCrawlTv = null;
        target.chongLeRecommendationBirdTv = null;
        target.chongLeRecommendationRecycler = null;
        target.chongLeRecommendationSmartrefreshlayout = null;
    }
}
