/*
 * Binds each ServicesListBean.DataBean to a services_list_item row: source name, current price,
 * struck-through original price, payer count, a discount label, and a Glide picture. The count
 * flag decides which label shows the discount. A tap opens ServicesListDetailsActivity with the
 * item's id if NetWorkUtils reports a network, and shows a toast otherwise.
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
 * 服务列表二级页面适配器
 */
public class ClinicDetailsTypeFW_Adapter extends BaseAdapter<ServicesListBean.DataBean>  {
    private Context mContext;

    public ClinicDetailsTypeFW_Adapter(Context context, List<ServicesListBean.DataBean> list) {
        super(R.layout.services_list_item,list);
        mContext = context;
    }
    @Override
    protected void convert(BaseHolder helper, final ServicesListBean.DataBean item) {
        helper.setText(R.id.services_list_item_tv_name,item.getSource())
                .setText(R.id.services_list_item_tv_xianjia,item.getPrice())
                .setText(R.id.services_list_item_tv_yuanjia,"￥"+item.getRawprice())
                .setText(R.id.services_list_item_tv_fukuanshu,item.getCal()+"人付款");
        TextView textView = (TextView) helper.getView(R.id.services_list_item_tv_yuanjia);
        // OR-ing keeps the view's existing paint flags and adds strike-through, so the flag stays
        // set on recycled views, which matches every row of this layout.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线


        LinearLayout linear = (LinearLayout) helper.getView(R.id.services_list_item_linear);
        TextView tv1 = (TextView) helper.getView(R.id.services_list_item_tv_zhijiang1);
        TextView tv = (TextView) helper.getView(R.id.services_list_item_tv_zhijiang2);
        // Count 0 hides the linear group and puts the discount in the second label; count 1 shows
        // the group and puts it in the first label; any other value leaves both as the recycled
        // view had them. Example: oddsmoney 20 with count 0 shows "直降20" in the second label.
        if(item.getCount() == 0){
            linear.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            tv.setText("直降"+item.getOddsmoney());
        }else if(item.getCount() == 1){
            linear.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            tv1.setText("直降"+item.getOddsmoney());
        }
        ImageView imageView = (ImageView) helper.getView(R.id.services_list_item_img);
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+item.getImg()).into(imageView);

        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String type) {
                // The network check runs at tap time, and the id extra comes from the final item
                // captured when the row was bound.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, ServicesListDetailsActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
