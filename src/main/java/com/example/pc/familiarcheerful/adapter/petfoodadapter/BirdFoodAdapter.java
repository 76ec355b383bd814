/*
 * Binds each product row of a bird food list from an ImportedFromChinaBean. Each row shows the
 * name, the current price, a crossed-out original price, the buyer count and a discount label
 * placed according to count, with the product image loaded from the server's upload folder.
 * Tapping a row starts DetailsOfPetFoodActivity if NetWorkUtils reports a network, and otherwise
 * shows a toast.
 */
package com.example.pc.familiarcheerful.adapter.petfoodadapter;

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
import com.example.pc.familiarcheerful.bean.ImportedFromChinaBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class BirdFoodAdapter extends BaseAdapter<ImportedFromChinaBean> {


    private Context mContext;


    /**
     * BaseAdapter inflates the bird_food_item layout, which holds every id read in convert.
     */
    public BirdFoodAdapter(Context context, List<ImportedFromChinaBean> list) {
        super(R.layout.bird_food_item, list);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseHolder baseHolder, final ImportedFromChinaBean item) {


        // The original price is prefixed with "￥", so a price of "58" displays as "￥58". The real
        // price goes in unchanged, and sales get a fixed suffix.
        baseHolder.setText(R.id.bird_food_item_tv_name, item.getName())
                .setText(R.id.bird_food_item_tv_xianjia, item.getRealprice())
                .setText(R.id.bird_food_item_tv_yuanjia, "￥" +item.getPrice())
                .setText(R.id.bird_food_item_tv_fukuanrenshu,item.getSales()+"人付款");
        TextView view = baseHolder.getView(R.id.bird_food_item_tv_yuanjia);
        // The strike-through bit is ORed into the existing flags, so other paint flags survive and
        // repeated binds are harmless.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout bird_food_item_linear=baseHolder.getView(R.id.bird_food_item_linear);
        TextView bird_food_item_tv_zhijiang1=baseHolder.getView(R.id.bird_food_item_tv_zhijiang1);
        TextView bird_food_item_tv_zhijiang2=baseHolder.getView(R.id.bird_food_item_tv_zhijiang2);
        // With count 0, the linear block is hidden and zhijiang2 shows the discount text. With
        // count 1, the block appears with the text in zhijiang1 and zhijiang2 is hidden. Other
        // values leave both views as the recycled row had them.
        if (item.getCount()==0){
            bird_food_item_linear.setVisibility(View.GONE);
            bird_food_item_tv_zhijiang2.setVisibility(View.VISIBLE);
            bird_food_item_tv_zhijiang2.setText("直降" +item.getOddsmoney());
        }else if (item.getCount()==1){
            bird_food_item_linear.setVisibility(View.VISIBLE);
            bird_food_item_tv_zhijiang2.setVisibility(View.GONE);
            bird_food_item_tv_zhijiang1.setText("直降" +item.getOddsmoney());
        }
        ImageView img = baseHolder.getView(R.id.bird_food_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(img);

        baseHolder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {

                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                    // The extras are id, store_id, level and a name read from getNames, which
                    // differs from the getName displayed above.
                    intent.putExtra("id", item.getId());
                    intent.putExtra("store_id",item.getStore_id());
                    intent.putExtra("name",item.getNames());
                    intent.putExtra("level",item.getLevel());
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
