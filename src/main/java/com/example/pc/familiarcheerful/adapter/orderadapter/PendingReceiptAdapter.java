/*
 * Binds one pending-receipt order row from a PendingReceiptFragmentBean.DataBean and wires its
 * three buttons. convert parses the order total, discount and paid amount and formats each to two
 * decimals. It then fills the store, product and count texts, toggles the shipped and not-shipped
 * labels from the status, and loads the product image with Glide. The view button opens
 * PendingReceiptViewOrdersActivity with the order, store and user ids. The refund and
 * confirm-receipt buttons first ask for confirmation, then post an OrderEvent on the default
 * EventBus and do nothing else here.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PendingReceiptFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.OrderEvent;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.PendingReceiptViewOrdersActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单-代收货item的adapter
 */
public class PendingReceiptAdapter extends BaseAdapter<PendingReceiptFragmentBean.DataBean> {

    private PendingReceiptItemAdapter pendingReceiptItemAdapter;
    private RecyclerView pendingReceiptItemRecycler;
    private FragmentActivity activity;
    /**
     * The constructor sets this to the caller's data list, so the initial empty list is discarded.
     */
    List<PendingReceiptFragmentBean.DataBean> list = new ArrayList<>();
    List<PendingReceiptFragmentBean.DataBean> list2 = new ArrayList<>();

    public PendingReceiptAdapter(FragmentActivity context, List<PendingReceiptFragmentBean.DataBean> data) {
        super(R.layout.pending_receipt_item,data);
        // The activity scopes Glide loads and is also the context that starts activities and
        // builds the dialogs in the click handlers.
        this.activity = context;
        this.list = data;
    }

    /**
     * item is final so the anonymous click and dialog listeners below can capture it, and each
     * listener acts on the item bound in this call.
     */
    @Override
    protected void convert(BaseHolder helper,final PendingReceiptFragmentBean.DataBean item) {

        //价格2位小数
        String str = item.getMoneys();
        // moneys, oddsmoney and realmoney must all be numeric strings. A null throws
        // NullPointerException and other text throws NumberFormatException, which stops the bind
        // before any view is filled.
        double dou = Double.parseDouble(str);
        String str2 = item.getOddsmoney();
        double dou2 = Double.parseDouble(str2);
        String str3 = item.getRealmoney();
        double dou3 = Double.parseDouble(str3);
        DecimalFormat df = new DecimalFormat("0.00");

        // moneys fills both the order total and the product price, and amout fills both the count
        // and the product quantity. Name and content are joined with two spaces, and a null in any
        // concatenation prints as the text null.
        helper.setText(R.id.pending_receipt_item_tv_name, item.getStorename() + "")
                .setText(R.id.pending_receipt_item_tv_gongji, item.getAmout())
                .setText(R.id.pending_receipt_item_tv_heji, df.format(dou))
                .setText(R.id.pending_receipt_item_tv_youhui, df.format(dou2))
                .setText(R.id.pending_receipt_item_tv_shifukuan, df.format(dou3))
                .setText(R.id.pending_receipt_item_shangpin_tv_name, item.getName()+ "  "+item.getContent())
                .setText(R.id.pending_receipt_item_shangpin_tv_jiage, df.format(dou))
                .setText(R.id.pending_receipt_item_shangpin_shuliang, item.getAmout());

        TextView pending_receipt_item_tv_yifahuo = helper.getView(R.id.pending_receipt_item_tv_yifahuo);
        TextView pending_receipt_item_tv_weifahuo = helper.getView(R.id.pending_receipt_item_tv_weifahuo);
        // Status 2 shows only the shipped label and status 1 only the not-shipped label. Any other
        // value leaves both visibilities as they were, and a null status throws.
        if (item.getStatus().equals("2")){
            pending_receipt_item_tv_yifahuo.setVisibility(View.VISIBLE);
            pending_receipt_item_tv_weifahuo.setVisibility(View.GONE);
        }else if (item.getStatus().equals("1")){
            pending_receipt_item_tv_yifahuo.setVisibility(View.GONE);
            pending_receipt_item_tv_weifahuo.setVisibility(View.VISIBLE);
        }

        //图片
        ImageView img = helper.getView(R.id.pending_receipt_item_shangpin_img);
        Glide.with(activity)
                .load("https://203.0.113.10/public/uploads/image/" + item.getImg())
                .into(img);

        Button pending_receipt_item_btn_chakan = helper.getView(R.id.pending_receipt_item_btn_chakan);
        // setOnClickListener replaces any listener from an earlier bind, so a reused button acts
        // on its latest item.
        pending_receipt_item_btn_chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PendingReceiptViewOrdersActivity.class);
                intent.putExtra("order_id",item.getId());//订单ID
                intent.putExtra("store_id",item.getStore_id());//商家ID
                intent.putExtra("user_id",item.getUser_id());//用户ID
                activity.startActivity(intent);
            }
        });
        Button pending_receipt_item_btn_tuikuan = helper.getView(R.id.pending_receipt_item_btn_tuikuan);
        pending_receipt_item_btn_tuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(activity);
                normalDialog.setMessage("是否申请退款?");
                normalDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tag string lets the subscriber tell a refund request apart from the
                        // receipt confirmation below, which posts the same order id with a
                        // different tag.
                        EventBus.getDefault().post(new OrderEvent("daishouhuo_tuikuan",item.getId()));
                    }
                });
                // The negative button does nothing beyond the dialog's default dismissal.
                normalDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                     normalDialog.show();
            }
        });
        Button pending_receipt_item_btn_queren = helper.getView(R.id.pending_receipt_item_btn_queren);
        pending_receipt_item_btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(activity);
                normalDialog.setMessage("是否确认收货?");
                normalDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming receipt posts the daishouhuo_shouhuo tag with the order id.
                        // This adapter neither removes the row nor changes its status itself.
                        EventBus.getDefault().post(new OrderEvent("daishouhuo_shouhuo",item.getId()));
                    }
                });
                normalDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消

                    }
                });
                normalDialog.show();
            }
        });
    }
}
