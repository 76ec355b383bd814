/*
 * Binds the child rows of one shopping-cart group: each row shows an item's checkbox, name, price
 * to two decimals, quantity and image. Checking a row adds or removes the item's id in the shared
 * strings list, then reports the change through OnClickListenterModel with the group and row
 * index. Tapping the row body opens one of three detail screens, chosen by the item's kind id. The
 * add and close buttons first notify OnClickAddCloseListenter, then post the item's user id, id
 * and amount to the server. Both listeners must be set before any row is clicked, since the
 * handlers call them directly.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity.CartInfo3;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick.OnClickAddCloseListenter;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick.OnClickListenterModel;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Describe:购物车子适配器
 */

public class ListBaseAdapter extends BaseAdapter {

    /**
     * Items of the single group this adapter shows; every bind and click reads its item from here
     * by position.
     */
    private List<CartInfo3.DataBean.ItemsBean> list;
    private LayoutInflater layoutInflater;//作用将布局转换为view
    private Context context;
    /**
     * Index of the parent group, passed unchanged to both listeners so a caller can locate a row
     * as group plus position.
     */
    private int groupPosition;

    /**
     * Selected item ids, held by reference from the constructor, so checkbox clicks change the
     * caller's own list in place.
     */
    private List<String> strings;

    //适配器加载一个接口
    private OnClickListenterModel onClickListenterModel=null;
    /**
     * Receives add and close clicks, told apart by the code ViewHolder.onClick passes: 2 for add,
     * 1 for close.
     */
    private OnClickAddCloseListenter onClickAddCloseListenter=null;

    //通过构造函数传递父item的索引，
    public ListBaseAdapter(Context context, int groupPosition, List<CartInfo3.DataBean.ItemsBean> model,List<String> strings) {
        this.groupPosition=groupPosition;
        this.layoutInflater=LayoutInflater.from(context);
        this.list=model;
        this.context=context;
        this.strings=strings;
    }

    // des:获取item 的总数
    @Override
    public int getCount() {
        return list.size();
    }
    //  des:获取item 的对象
    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    //  des:获取item 的id
    @Override
    public long getItemId(int i) {
        return i;
    }

    //  des:获取item 的视图
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final ViewHolder viewHolder;
        // Only a fresh row is inflated and given a new ViewHolder; a recycled row reuses the
        // tagged holder, whose button listeners were bound once at creation.
        if (view==null){
            view=layoutInflater.inflate(R.layout.item_chlid,null);
            viewHolder=new ViewHolder(view,position);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
            //复用的视图需要更新索引
            viewHolder.position=position;
        }

        // Every field is reset on each bind so a recycled row never keeps another item's check
        // state, text or quantity.
        viewHolder.cbChild.setChecked(list.get(position).ischeck());
        viewHolder.tvChild.setText(list.get(position).getShopname()+list.get(position).getContent());

        // realprice arrives as a string; for example "12.5" parses to 12.5 and is shown as
        // "12.50". A non-numeric value throws NumberFormatException here.
        double realprice=Double.parseDouble(list.get(position).getRealprice());
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        viewHolder.textView.setText(decimalFormat.format(realprice));
        viewHolder.btnNum.setText(list.get(position).getAmout()+"");
        // The image address is the item's img value appended to a fixed uploads base path.
        Glide.with(context).load("https://203.0.113.10/public/uploads/image/"+list.get(position).getImg()).into(viewHolder.imageView);

        // These listeners are rebuilt on every bind so they capture the current position rather
        // than the one the recycled view was built with.
        viewHolder.cbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled, so checked here means
                // the user has just selected the item.
                if (viewHolder.cbChild.isChecked()){
                    strings.add(list.get(position).getId());
                    Log.e("点击购物车单个商品id", "onClick: "+String.valueOf(strings) );
                }else{
                    // remove(Object) drops only the first entry equal to this id.
                    strings.remove(list.get(position).getId());
                    Log.e("点击购物车单个商品id", "onClick: "+String.valueOf(strings) );
                }
                // The listener runs after the shared id list is updated, so it sees the new
                // selection.
                onClickListenterModel.onItemClick(viewHolder.cbChild.isChecked(),v,groupPosition,position);
            }
        });

        viewHolder.llChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network only a toast is shown; a kind id other than "1", "2" or "3" does
                // nothing.
                if( NetWorkUtils.isNetWorkAvailable(context)){
                    // All three branches send the same extras: shop_id as "id", store_id, store
                    // name and level; only the target screen differs.
                    if (list.get(position).getKind_id().equals("1")){  //宠物食品
                        Intent intent=new Intent(context, DetailsOfPetFoodActivity.class);
                        intent.putExtra("id",list.get(position).getShop_id());
                        intent.putExtra("store_id",list.get(position).getStore_id());
                        intent.putExtra("name",list.get(position).getStorename());
                        intent.putExtra("level",list.get(position).getLevel());
                        context.startActivity(intent);
                    }else if (list.get(position).getKind_id().equals("2")){//用品
                        Intent intent=new Intent(context,ProductDetailsActivity.class);
                        intent.putExtra("id",list.get(position).getShop_id());
                        intent.putExtra("store_id",list.get(position).getStore_id());
                        intent.putExtra("name",list.get(position).getStorename());
                        intent.putExtra("level",list.get(position).getLevel());
                        context.startActivity(intent);
                    }else if (list.get(position).getKind_id().equals("3")){//玩具
                        Intent intent=new Intent(context, ToyDetailsActivity.class);
                        intent.putExtra("id",list.get(position).getShop_id());
                        intent.putExtra("store_id",list.get(position).getStore_id());
                        intent.putExtra("name",list.get(position).getStorename());
                        intent.putExtra("level",list.get(position).getLevel());
                        context.startActivity(intent);
                    }
                }else {
                    Toast.makeText(context,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }

            }
        });
        return view;
    }


    /**
     * Holds one row's views; its own onClick serves the add and close buttons, and getView
     * refreshes position when the row is recycled.
     */
    class  ViewHolder implements View.OnClickListener{

        public TextView tvChild,textView;
        public CheckBox cbChild;
        public ImageView imageView;
        private LinearLayout llChild;
        private Button btnAdd,btnNum,btnClose;
        private int position;

        public ViewHolder(View view, int position) {
            this.position=position;
            llChild= (LinearLayout) view.findViewById(R.id.ll_child);
            tvChild= (TextView) view.findViewById(R.id.tv_child);
            cbChild= (CheckBox) view.findViewById(R.id.cb_child);
            textView=view.findViewById(R.id.item_chlid_money);
            imageView=view.findViewById(R.id.item_chlid_image);

            //购物车数量加减
            btnAdd=view.findViewById(R.id.item_chlid_add);
            btnAdd.setOnClickListener(this);
            btnNum=view.findViewById(R.id.item_chlid_num);
            btnClose=view.findViewById(R.id.item_chlid_close);
            btnClose.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.item_chlid_add:
                    if( NetWorkUtils.isNetWorkAvailable(context)){
                        // The current quantity is read back from the button's text, e.g. "3"
                        // becomes 3.
                        onClickAddCloseListenter.onItemClick(v,2,groupPosition,position,Integer.valueOf(btnNum.getText().toString()));
                        Quantity_add_minus();
                    }else {
                        Toast.makeText(context,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.item_chlid_close:
                    if( NetWorkUtils.isNetWorkAvailable(context)){
                        onClickAddCloseListenter.onItemClick(v,1,groupPosition,position,Integer.valueOf(btnNum.getText().toString()));
                        // The post runs after the listener returns, so it sends whatever amout the
                        // list item holds at that moment.
                        Quantity_add_minus();
                    }else {
                        Toast.makeText(context,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        /**
         * Sends user_id, id and amout for this row's item; on success the response body is only
         * logged.
         */
        private void Quantity_add_minus() {
            Map<String ,String> map=new HashMap<>();
            map.put("user_id",list.get(position).getUser_id());
            map.put("id",list.get(position).getId());
            map.put("amout",list.get(position).getAmout());
            Log.e("购物车数量修改", "add: "+list.get(position).getUser_id()+"------" +list.get(position).getId()+"---------------"+list.get(position).getAmout()    );
            OkHttp3Utils.doPost( "https://203.0.113.10/index.php/home/shopcart/numbercart",map, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("修改商品数量", "onResponse: "+response.body().string() );
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }
    //设置接口
    public void setOnClickListenterModel(OnClickListenterModel onClickListenterModel) {
        this.onClickListenterModel = onClickListenterModel;
    }

    public void setOnClickAddCloseListenter(OnClickAddCloseListenter onClickAddCloseListenter) {
        this.onClickAddCloseListenter = onClickAddCloseListenter;
    }

}
