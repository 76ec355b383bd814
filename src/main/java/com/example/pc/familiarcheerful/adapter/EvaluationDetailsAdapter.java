/*
 * Shows each reply to a comment as one line of an evaluation_details_item row, formatted "name：
 * content" with a full-width colon. For example, realname "A" and content "ok" give "A： ok". The
 * stored context is not read by convert.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.EvaluationCommodityItemBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class EvaluationDetailsAdapter extends BaseAdapter<EvaluationCommodityItemBean.DataBean> {
    private Context context;

    public EvaluationDetailsAdapter(Context context, List<EvaluationCommodityItemBean.DataBean> data) {
        super(R.layout.evaluation_details_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseHolder holder, EvaluationCommodityItemBean.DataBean item) {

        holder.setText(R.id.evaluation_details_item_tv_pingjianeirong,item.getRealname()+"： "+item.getContent());
    }
}
