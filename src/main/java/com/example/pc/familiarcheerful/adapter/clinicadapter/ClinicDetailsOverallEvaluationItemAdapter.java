/*
 * Shows one image cell per picture name in the list, loading each with Glide from the upload path
 * plus the name into a clinic_details_overall_evaluation_item_recycler cell;
 * ClinicDetailsOverallEvaluationAdapter builds it from the names split out of an evaluation.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class ClinicDetailsOverallEvaluationItemAdapter extends BaseAdapter<String> {
    private final Context mcontext;

    public ClinicDetailsOverallEvaluationItemAdapter(Context context, List<String> beans) {
        super(R.layout.clinic_details_overall_evaluation_item_recycler,beans);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseHolder helper, String s) {
        ImageView imageView = (ImageView) helper.getView(R.id.clinic_details_overall_evaluation_item_recycler_img);
        Glide.with(mcontext).load("https://203.0.113.1/public/uploads/image/"+s).into(imageView);
    }

}
