/*
 * Shows the pet food home screen: a five-image banner, a horizontal strip of up to eight discount
 * items and a list of up to five recommended stores. Each of the three is filled from its own POST
 * request, and tiles on the screen open other screens. initView shows a loading dialog and starts
 * all three requests without waiting for any of them. Each callback reads the body, then parses
 * the JSON and changes views inside runOnUiThread. The dialog is shared state that only the store
 * request closes. The saved status string, read in initView and again in onResume, decides whether
 * the coupon tile opens the login screen.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.petfoodadapter.PetFoodPremiumDiscountAdapter;
import com.example.pc.familiarcheerful.adapter.petfoodadapter.PetFoodRecommendStoresAdapter;
import com.example.pc.familiarcheerful.bean.PetFoodPremiumDiscountBean;
import com.example.pc.familiarcheerful.bean.PetFoodRecommendStoresBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.DomesticPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.GoodLuckNearbyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.ImportedPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.PetFoodSearchActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.PremiumDiscountActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.RecommendStoresActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
**宠物粮
**/
public class PetFoodActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.pet_food_back)
    ImageView petFoodBack;      //宠物粮左上退出箭头
    @BindView(R.id.pet_food_banner)
    Banner petFoodBanner;      //宠物粮轮播图
    @BindView(R.id.pet_food_tehui)
    LinearLayout petFoodTehui;   //宠物粮特惠
    @BindView(R.id.pet_food_haojuan)
    LinearLayout petFoodHaojuan;   //宠物粮好卷
    @BindView(R.id.pet_food_jinkou)
    LinearLayout petFoodJinkou;   //进口宠物粮
    @BindView(R.id.pet_food_guochan)
    LinearLayout petFoodGuochan;   //国产宠物粮
    @BindView(R.id.pet_food_youhui_gengduo)
    TextView petFoodYouhuiGengduo; //超值优惠更多
    @BindView(R.id.pet_food_youhui_recyclerview)
    RecyclerView petFoodYouhuiRecyclerview;   //超值优惠
    @BindView(R.id.pet_food_dianjia_gengduo)
    TextView petFoodDianjiaGengduo;   //宠物粮推荐店家更多
    @BindView(R.id.pet_food_dianjia_recyclerview)
    RecyclerView petFoodDianjiaRecyclerview;   //推荐店家
    /**
     * Tapping this layout opens PetFoodSearchActivity. It holds no text input of its own in this
     * class.
     */
    @BindView(R.id.pet_food_linear_edit)
    LinearLayout petFoodLinearEdit;
    //超值优惠
    List<PetFoodPremiumDiscountBean> petfoodyouhuilist = new ArrayList<>();
    /**
     * Stores for the vertical list. PetFoodDianJia appends at most the first five replies here and
     * gives this same list to the adapter.
     */
    List<PetFoodRecommendStoresBean> petfooddianjialist = new ArrayList<>();

    /**
     * Layout resource for this screen, returned to BaseActivity through this override.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_food;
    }

    /**
     * Shown in initView and closed only from the store request's callbacks. The banner and
     * discount requests never touch it, so whether they succeed or fail does not affect when it
     * goes away.
     */
    private ZLoadingDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity's view tree. Until this has run, those
        // fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Saved status string. "0" sends the coupon tile to LoginActivity, and "0" is also the default
     * when nothing has been saved.
     */
    private String status;

    /**
     * Reads status, shows the dialog, then fires the banner, discount and store requests one after
     * another. Their replies can come back in any order, because each request fills only its own
     * views.
     */
    @Override
    protected void initView() {
        //输入法不会挤占页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // It reads the "status" key from the "status" preferences file in private mode, and
        // falls back to "0" when nothing has been saved.
        status = getSharedPreferences("status", MODE_PRIVATE).getString("status", "0");

        //加载框
        dialog = new ZLoadingDialog(this);
        //动画图标
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                //黑色圆环
                .setLoadingColor(Color.BLACK)
                //字体内容
                .setHintText("Loading...")
                //字体样式
                .setHintTextSize(16)
                //字体颜色
                .setHintTextColor( Color.GRAY)
                //图标后面背景
                .setDialogBackgroundColor(Color.parseColor("#00000000"))
                .show();

        //轮播图
        initBanner() ;

        // All eight clickable views use this activity as their listener, and onClick tells them
        // apart by view id.
        petFoodBack.setOnClickListener(this);
        petFoodLinearEdit.setOnClickListener(this);    //编辑框键盘
        petFoodTehui.setOnClickListener(this); //特惠
        petFoodHaojuan.setOnClickListener(this); //好卷
        petFoodJinkou.setOnClickListener(this); //进口粮
        petFoodGuochan.setOnClickListener(this);  //国产粮
        petFoodYouhuiGengduo.setOnClickListener(this); //超值优惠更多
        petFoodDianjiaGengduo.setOnClickListener(this); //推荐店家更多

        //超值优惠
        ChaoZhiYouHui() ;
        //推荐店家
        PetFoodDianJia() ;

    }

    //轮播图
    private void initBanner() {
        //请求网络数据
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/petpay/petfood", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is stored in a final local that the
                // Runnable below can capture. This path does not check the HTTP status before
                // parsing.
                final String string = response.body().string();
                Log.e("宠物粮轮播图", "onResponse: "+string );
                // Android views may only be changed on the main thread, so parsing and banner
                // setup are posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Expects an object under "data" holding the image file names img1 to
                            // img5. If any of these keys is missing, getString throws
                            // JSONException, the catch prints it and start() is never reached, so
                            // the banner stays empty.
                            JSONObject data=jsonObject.getJSONObject("data");
                            //图片集合
                            ArrayList<String> list = new ArrayList<>();
                            //图片添加到集合中
                            list.add("https://203.0.113.10/public/uploads/image/"+data.getString("img1"));
                            // Each URL is the upload folder path followed by the file name, so a
                            // name such as "a.jpg" becomes ".../public/uploads/image/a.jpg". The
                            // five URLs are shown in key order.
                            list.add("https://203.0.113.10/public/uploads/image/"+data.getString("img2"));
                            list.add("https://203.0.113.10/public/uploads/image/"+data.getString("img3"));
                            list.add("https://203.0.113.10/public/uploads/image/"+data.getString("img4"));
                            list.add("https://203.0.113.10/public/uploads/image/"+data.getString("img5"));

                            //设置图片加载器
                            petFoodBanner.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            petFoodBanner.setImages(list);
                            //设置动画
                            petFoodBanner.setBannerAnimation(Transformer.Default);
                            //设置轮播时间
                            petFoodBanner.setDelayTime(2000);
                            //设置是否为自动轮播，默认是“是”。
                            petFoodBanner.isAutoPlay(true);
                            //设置指示器位置（轮播点），居中
                            petFoodBanner.setIndicatorGravity(BannerConfig.CENTER);
                            //banner设置方法全部调用完毕时最后调用
                            petFoodBanner.start();

                        } catch (JSONException e) {
                            // A parse failure is only printed. No other part of the screen depends
                            // on the banner, and the dialog is unaffected.
                            e.printStackTrace();
                        }

                    }
                });
            }

        });

    }

    //超值优惠
    private void ChaoZhiYouHui() {
        //超值优惠
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/discountlst", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a successful HTTP status is parsed. Any other status, like onFailure,
                // leaves the discount strip empty.
                if (response.isSuccessful()) {
                    final String youhui_result = response.body().string();
                    Log.e("超值优惠", "onResponse------------ " + youhui_result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(youhui_result);
                                // Each element of "data" becomes one discount bean. Every key read
                                // below must be present, and "count" must be an integer, or the
                                // getter throws and the catch ends the loop at that element.
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i <data.length() ; i++) {
                                    PetFoodPremiumDiscountBean petFoodPremiumDiscountBean=new PetFoodPremiumDiscountBean();
                                    JSONObject data1 = data.getJSONObject(i);
                                    petFoodPremiumDiscountBean.setName(data1.getString("name"));
                                    petFoodPremiumDiscountBean.setIntroduce(data1.getString("introduce"));
                                    petFoodPremiumDiscountBean.setImg(data1.getString("img"));
                                    petFoodPremiumDiscountBean.setStore_id(data1.getString("store_id"));
                                    petFoodPremiumDiscountBean.setCount(data1.getInt("count"));
                                    petFoodPremiumDiscountBean.setId(data1.getString("id"));
                                    petFoodPremiumDiscountBean.setLevel(data1.getString("level"));
                                    petFoodPremiumDiscountBean.setNames(data1.getString("names"));
                                    // Only indices 0 to 7 pass this test, so a reply with 12 items
                                    // shows 8 and a reply with 3 shows all 3. Items past the
                                    // eighth are still parsed and must still be well formed.
                                    if (i < 8) {
                                        petfoodyouhuilist.add(petFoodPremiumDiscountBean);
                                    }

                                    PetFoodPremiumDiscountAdapter petFoodPremiumDiscountAdapter = new PetFoodPremiumDiscountAdapter(PetFoodActivity.this, petfoodyouhuilist);
                                    //设置RecyclerView显示为横向显示
                                    LinearLayoutManager manager = new LinearLayoutManager(PetFoodActivity.this);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    //使用RecyclerView设置横向显示的时候必须设定的方法，调用布局管理器
                                    petFoodYouhuiRecyclerview.setLayoutManager(manager);
                                    petFoodYouhuiRecyclerview.setAdapter(petFoodPremiumDiscountAdapter);
                                }
                            }catch (JSONException h){
                                // On a parse error, the strip keeps the items that were added
                                // before the failing element.
                                h.printStackTrace();
                            }
                        }
                    }) ;
                }
            }
        }) ;


    }
    //推荐店家
    private void PetFoodDianJia() {
        //宠物粮推荐店家
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/storelst", new okhttp3.Callback() {
            // A transport failure closes the dialog and shows the no-network toast on the main
            // thread.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //关闭加载框
                        dialog.dismiss();
                        Toast.makeText(PetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Read once on the callback's thread and kept in a final local for the
                    // Runnable below.
                    final String result = response.body().string();
                    Log.e("宠物粮推荐商家", "--------------onResponse: " + result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The server's own "code" field must be "0" for the list to be
                                // filled, and any other value only closes the dialog. getString
                                // turns a numeric 0 into the string "0", so both forms match.
                                String code = jsonObject.getString("code");
                                if (code.equals("0")) {
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    // Every element is parsed before the adapter is set. So if a
                                    // reply has 7 stores and the 7th lacks "address", the catch
                                    // runs and no stores are shown at all, even though the first
                                    // five were valid.
                                    for (int i = 0; i <data.length() ; i++) {
                                        PetFoodRecommendStoresBean petFoodRecommendStoresBean=new PetFoodRecommendStoresBean();
                                        JSONObject data1 = data.getJSONObject(i);
                                        petFoodRecommendStoresBean.setName(data1.getString("name"));
                                        petFoodRecommendStoresBean.setLevel(data1.getString("level"));
                                        petFoodRecommendStoresBean.setContent(data1.getString("content"));
                                        petFoodRecommendStoresBean.setImg(data1.getString("img"));
                                        petFoodRecommendStoresBean.setAddress(data1.getString("address"));
                                        petFoodRecommendStoresBean.setStore_id(data1.getString("store_id"));

                                        //只要5条数据，大于4不添加到集合中
                                        if (i<5){
                                            // Indices 0 to 4 pass i<5, so a reply with 9 stores
                                            // shows the first 5 in server order.
                                            petfooddianjialist.add(petFoodRecommendStoresBean);
                                        }
                                    }
                                    // Built once after the loop, from the capped list.
                                    PetFoodRecommendStoresAdapter petFoodRecommendStoresAdapter =
                                            new PetFoodRecommendStoresAdapter(PetFoodActivity.this, petfooddianjialist);
                                    //设置RecyclerView显示为竖列表显示
                                    //创建布局管理器
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(PetFoodActivity.this){
                                        @Override
                                        public boolean canScrollVertically() {
                                            // Returning false stops this list from scrolling
                                            // vertically by itself, so its rows never scroll
                                            // inside their own box.
                                            return false;
                                        }
                                    };

                                    //使用RecyclerView设置竖列表显示的时候必须设定的方法，调用布局管理器
                                    petFoodDianjiaRecyclerview.setLayoutManager(layoutManager);
                                    //设置适配器
                                    petFoodDianjiaRecyclerview.setAdapter(petFoodRecommendStoresAdapter);

                                    //关闭加载框
                                    dialog.dismiss();

                                } else {
                                    //关闭加载框
                                    dialog.dismiss();
                                }
                            }catch (JSONException e){
                                // A parse error still closes the dialog, so the spinner does not
                                // stay on screen after a bad reply.
                                e.printStackTrace();
                                //关闭加载框
                                dialog.dismiss();
                            }
                        }
                    }) ;
                } else {
                    // A non-successful HTTP status also closes the dialog, but unlike onFailure it
                    // shows no toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //关闭加载框
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Views are matched by resource id. An id with no case here does nothing.
        switch (v.getId()) {
            case R.id.pet_food_back:
                // Closes this screen and returns to the previous one.
                finish();
                break;
            case R.id.pet_food_linear_edit:
                    // Search opens without the network check that the tiles below perform.
                    startActivity(new Intent(PetFoodActivity.this, PetFoodSearchActivity.class));
                break;
            case R.id.pet_food_tehui:
                // Each tile from here on checks NetWorkUtils first and only shows a toast when no
                // network is available.
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    startActivity(new Intent(PetFoodActivity.this, PreferentialActivity.class));
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pet_food_haojuan:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                // With a network, status "0" routes to LoginActivity, and any other value opens
                // GoodLuckNearbyActivity. onResume reloads status, so returning from login is
                // reflected on the next tap.
                if (status.equals("0") ){
                    startActivity(new Intent(PetFoodActivity.this, LoginActivity.class));
                }else {
                    startActivity(new Intent(PetFoodActivity.this, GoodLuckNearbyActivity.class));
                }
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pet_food_jinkou:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    startActivity(new Intent(PetFoodActivity.this, ImportedPetFoodActivity.class));
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pet_food_guochan:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    startActivity(new Intent(PetFoodActivity.this, DomesticPetFoodActivity.class));
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pet_food_youhui_gengduo:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    startActivity(new Intent(PetFoodActivity.this, PremiumDiscountActivity.class));
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pet_food_dianjia_gengduo:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    startActivity(new Intent(PetFoodActivity.this, RecommendStoresActivity.class));
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        status = getSharedPreferences("status", MODE_PRIVATE).getString("status", "0");
    }
}
