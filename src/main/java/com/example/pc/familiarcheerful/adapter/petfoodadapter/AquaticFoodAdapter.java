/*
 * Binds each product row of an aquatic pet food list from an ImportedFromChinaBean. Each row shows
 * the name, the current price, a struck-through original price, the sales count and a discount
 * label whose placement depends on count, plus a product image from the server's upload folder. A
 * tap on the row opens DetailsOfPetFoodActivity when a network is available and otherwise shows a
 * toast.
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

public class AquaticFoodAdapter extends BaseAdapter<ImportedFromChinaBean> {



    private Context mContext;


    /**
     * The row layout handed to BaseAdapter holds all the aquatic_food_item view ids used in
     * convert.
     */
    public AquaticFoodAdapter(Context context, List<ImportedFromChinaBean> list) {
        super(R.layout.aquatic_food_item, list);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseHolder baseHolder, final ImportedFromChinaBean item) {



        // The current price is shown as given, while the original price gets a "￥" prefix (for
        // example, "30" shows as "￥30"). The sales figure gets a fixed suffix.
        baseHolder.setText(R.id.aquatic_food_item_tv_name, item.getName())
                .setText(R.id.aquatic_food_item_tv_xianjia, item.getRealprice())
                .setText(R.id.aquatic_food_item_tv_yuanjia, "￥" +item.getPrice())
                .setText(R.id.aquatic_food_item_tv_fukuanrenshu,item.getSales()+"人付款");
        TextView view = baseHolder.getView(R.id.aquatic_food_item_tv_yuanjia);
        // OR keeps the view's existing paint flags and adds strike-through, so running it again on
        // a reused row changes nothing.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout aquatic_food_item_linear=baseHolder.getView(R.id.aquatic_food_item_linear);
        TextView aquatic_food_item_tv_zhijiang1=baseHolder.getView(R.id.aquatic_food_item_tv_zhijiang1);
        TextView aquatic_food_item_tv_zhijiang2=baseHolder.getView(R.id.aquatic_food_item_tv_zhijiang2);
        // count picks where the discount text goes. With 0, the linear block is hidden and the
        // text goes in zhijiang2; with 1, the block is shown, zhijiang2 is hidden and the text
        // goes in zhijiang1. Any other count keeps the visibility the reused view already had.
        if (item.getCount()==0){
            aquatic_food_item_linear.setVisibility(View.GONE);
            aquatic_food_item_tv_zhijiang2.setVisibility(View.VISIBLE);
            aquatic_food_item_tv_zhijiang2.setText("直降" +item.getOddsmoney());
        }else if (item.getCount()==1){
            aquatic_food_item_linear.setVisibility(View.VISIBLE);
            aquatic_food_item_tv_zhijiang2.setVisibility(View.GONE);
            aquatic_food_item_tv_zhijiang1.setText("直降" +item.getOddsmoney() );
        }
        ImageView img = baseHolder.getView(R.id.aquatic_food_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(img);

        baseHolder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {

                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                    // The detail screen receives id, store_id, level and a name taken from
                    // getNames rather than the getName shown in the row.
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
