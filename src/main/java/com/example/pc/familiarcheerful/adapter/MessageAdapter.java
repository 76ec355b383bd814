/*
 * Binds notice rows (title, time, content and an unread red dot) and turns a tap into navigation.
 * On each tap the listener copies the item's user_id, id and storename into the adapter's fields.
 * It then calls initDuQu, which posts those fields to mark the notice read, and branches on the
 * item's state: "1" opens ShopActivity, "3" opens ServicesListDetailsActivity, and "2" stores
 * shop_id and calls getData. getData asks the server for the goods record and picks a details
 * screen from its kind_id. The fields must be set before these parameterless methods run, because
 * they read the fields rather than the item.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ServicesListDetailsActivity;
import com.example.pc.familiarcheerful.bean.MessageBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.MessageActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAdapter extends BaseAdapter<MessageBean> {

    /**
     * Kept as the concrete activity because it is the Context for intents and toasts and supplies
     * runOnUiThread for the callbacks in getData.
     */
    private MessageActivity   activity;//传递当前activity
    /**
     * These four start null and are filled from the tapped item in onItemClick. initDuQu reads
     * user_id and id, and getData reads shop_id and then storename once its response arrives.
     */
    private String user_id=null;
    private String id=null;
    private String shop_id=null;
    private String storename=null;
    //构造
    public MessageAdapter(MessageActivity activity, List<MessageBean> list) {
        super(R.layout.message_item, list);
        this.activity=activity;

    }

    @Override
    protected void convert(BaseHolder holder, final MessageBean item) {
        //消息
        holder.setText(R.id.message_item_tv_name,item.getTitle())
              .setText(R.id.message_item_tv_time,item.getTime())
              .setText(R.id.message_item_tv_neirong,item.getContent());

        ///是否显示红点
        ImageView img_hongdian=holder.getView(R.id.message_item_img_hongdian);

        // Status "0" shows the red dot and "1" hides it. Any other value leaves the view's
        // visibility as it was.
        if (item.getStatus().equals("0")){
            img_hongdian.setVisibility(View.VISIBLE);
        }else if (item.getStatus().equals("1")){
            img_hongdian.setVisibility(View.GONE);
        }

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {
                // Copied into fields first because initDuQu and getData take no parameters and
                // build their requests from these fields.
                user_id=item.getUser_id();
                MessageAdapter.this.id=item.getId();
                storename=item.getStorename();
                //已读
                initDuQu();

                // The read request goes out on every tap before this branch, whatever the state. A
                // state other than "1", "2" or "3" only marks the notice read.
                if (item.getState().equals("1")){
                    Intent intent=new Intent(activity, ShopActivity.class);
                    intent.putExtra("store_id",item.getStore_id());
                    activity.startActivity(intent);


                }else if (item.getState().equals("2")){

                    // A goods notice carries only shop_id, so the kind of goods is not known yet
                    // and getData must fetch it before any screen opens.
                    shop_id=item.getShop_id();
                    getData();

                }else if (item.getState().equals("3")){

                    Intent intent=new Intent(activity,
                            ServicesListDetailsActivity.class);
                    // The service details screen gets the notice's source_id under the key "id",
                    // and no store_id.
                    intent.putExtra("id",item.getSource_id());
                    activity.startActivity(intent);
                }

            }
        });

    }

    //判断是哪种商品类型，跳入不同的界面
    private void getData() {

        Log.e("公告 商品 shop_id", "getData: "+ shop_id);
        Map<String, String> map = new HashMap<>();
        map.put("id", shop_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/shopback", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("公告-----商品---", "onFailure: ", e);
                // The toast is posted through runOnUiThread because it touches the UI from the
                // network callback.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, here, and captured as a final string for the UI runnable.
                final String json=response.body().string();
                Log.e("公告-----商品---", "onResponse: "+json );
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            // The reply must be an object whose "data" object holds kind_id, id
                            // and store_id. A missing key throws JSONException, which is caught
                            // below, so nothing opens.
                            JSONObject data=jsonObject.getJSONObject("data");
                            // kind_id "1" opens DetailsOfPetFoodActivity, "2" opens
                            // ProductDetailsActivity and "3" opens ToyDetailsActivity. Each gets
                            // id and store_id from data and name from the storename field. For
                            // example, kind_id "2" with id "9" opens ProductDetailsActivity with
                            // id "9". Any other kind_id opens nothing.
                            if (data.getString("kind_id").equals("1")){
                                Intent intent=new Intent(activity,
                                        DetailsOfPetFoodActivity.class);
                                intent.putExtra("id",data.getString("id"));
                                intent.putExtra("store_id",data.getString("store_id"));
                                intent.putExtra("name",storename);
                                activity.startActivity(intent);
                            }else if (data.getString("kind_id").equals("2")){
                                Intent intent=new Intent(activity,
                                        ProductDetailsActivity.class);
                                intent.putExtra("id",data.getString("id"));
                                intent.putExtra("store_id",data.getString("store_id"));
                                intent.putExtra("name",storename);
                                activity.startActivity(intent);
                            }else if (data.getString("kind_id").equals("3")){
                                Intent intent=new Intent(activity,
                                        ToyDetailsActivity.class);
                                intent.putExtra("id",data.getString("id"));
                                intent.putExtra("store_id",data.getString("store_id"));
                                intent.putExtra("name",storename);
                                activity.startActivity(intent);


                            }






                        } catch (JSONException e) {
                            e.printStackTrace();
                        }





                    }
                });

            }
        });

    }

    //公告已读
    private void initDuQu(){
        // Sends user_id and id from the fields set by the latest tap. The dot is not hidden here;
        // convert shows it only from the item's status.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        // Failures are ignored and a success is only logged, so the screen gets no signal about
        // whether the notice was marked read.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/noticeread", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.e("我的---消息----公告读取", "onResponse: "+body );
            }
        });


    }
}
