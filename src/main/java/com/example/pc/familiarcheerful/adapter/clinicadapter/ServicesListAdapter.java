/*
 * Fills each row of the "more services" list with name, current price, crossed-out original price,
 * payer count, a price-cut label and an image. A tap opens the service details page only when a
 * network is available.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ServicesListBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

/**
 * 更多服务列表适配器
 */
public class ServicesListAdapter extends BaseAdapter<ServicesListBean.DataBean> {
    /**
     * Used for Glide, for toasts, for the network check and to start the details activity.
     */
    private Context mContext;

    public ServicesListAdapter(Context context, List<ServicesListBean.DataBean> list) {
        super(R.layout.services_list_item, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, final ServicesListBean.DataBean item) {
        // The current price is shown as is, and the original price gets a "￥" prefix, e.g.
        // rawprice "99" shows "￥99".
        helper.setText(R.id.services_list_item_tv_name, item.getSource())
                .setText(R.id.services_list_item_tv_xianjia, item.getPrice())
                .setText(R.id.services_list_item_tv_yuanjia, "￥" + item.getRawprice())
                .setText(R.id.services_list_item_tv_fukuanshu, item.getCal() + "人付款");
        TextView textView = (TextView) helper.getView(R.id.services_list_item_tv_yuanjia);
        // OR-ing the flag adds the strike-through and keeps the TextView's other paint flags.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线

        LinearLayout linear = (LinearLayout) helper.getView(R.id.services_list_item_linear);
        TextView tv1 = (TextView) helper.getView(R.id.services_list_item_tv_zhijiang1);
        TextView tv = (TextView) helper.getView(R.id.services_list_item_tv_zhijiang2);
        // count 0 hides the block and puts the price-cut text in the standalone label. count 1
        // shows the block and puts the text in its own label. Any other count leaves both views as
        // they were last bound.
        if (item.getCount() == 0) {
            linear.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            tv.setText("直降" + item.getOddsmoney());
        } else if (item.getCount() == 1) {
            linear.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            tv1.setText("直降" + item.getOddsmoney());
        }
        ImageView imageView = (ImageView) helper.getView(R.id.services_list_item_img);
        // The image field is a file name appended to the server's upload directory.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(imageView);

        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String type) {
                // Passes only the service id as "id"; with no network it shows a toast and stays
                // on the list.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, ServicesListDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
