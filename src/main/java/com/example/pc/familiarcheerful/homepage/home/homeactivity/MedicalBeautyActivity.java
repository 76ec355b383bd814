/*
 * Builds a screen with a rotating image banner, a horizontal list of entries and a short list of
 * recommendations, each filled from its own POST request, plus tiles that open other screens.
 * initView shows a loading dialog, points every clickable view at onClick, then starts the three
 * requests one after another. Each OkHttp callback reads the response body on its worker thread
 * and passes the string to runOnUiThread. There the JSON is parsed into beans, the bean list
 * fields are filled, and the adapters and layout managers are attached. All the views these steps
 * use are fields that ButterKnife.bind assigns, so binding has to happen before initView's work
 * reaches them.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.medicalbeautyadapter.MedicalBeautyRenQiAdapter;
import com.example.pc.familiarcheerful.adapter.medicalbeautyadapter.MedicalBeautyTuiJianAdapter;
import com.example.pc.familiarcheerful.bean.MedicalBeautyRenQiYiYuanBean;
import com.example.pc.familiarcheerful.bean.MedicalBeautyTuijianBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.BeautyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.LivingMuseumActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.MedicalBeautySearchActivity;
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
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so a single onClick switch serves the back arrow, the
 * search bar, the four tiles and the recommendation link.
 */
public class MedicalBeautyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.medical_beauty_back)
    ImageView medicalBeautyBack;
    @BindView(R.id.medical_beauty_banner)
    Banner medicalBeautyBanner;
    @BindView(R.id.medical_beauty_yiliao)
    LinearLayout medicalBeautyYiliao;
    @BindView(R.id.medical_beauty_meirong)
    LinearLayout medicalBeautyMeirong;
    @BindView(R.id.medical_beauty_chongwan)
    LinearLayout medicalBeautyChongwan;
    @BindView(R.id.medical_beauty_shenghuoguan)
    LinearLayout medicalBeautyShenghuoguan;
    @BindView(R.id.medical_beauty_renqi_recyclerview)
    RecyclerView medicalBeautyRenQiRecyclerview;
    @BindView(R.id.medical_beauty_tuijian_recyclerview)
    RecyclerView medicalBeautyTuijianRecyclerview;
    @BindView(R.id.medical_beauty_tuijian_gengduo)
    TextView medicalBeautyTuijianGengduo;
    @BindView(R.id.medical_beauty_linear_edit)
    LinearLayout medicalBeautyLinearEdit;
    private MedicalBeautyRenQiAdapter medicalBeautyRenQiAdapter;
    private MedicalBeautyTuiJianAdapter medicalBeautyTuiJianAdapter;
    /**
     * The two bean lists are only ever appended to, never cleared. Each request runs once from
     * initView, so each list holds one response's items. The adapters are handed these same list
     * objects.
     */
    List<MedicalBeautyRenQiYiYuanBean> zhensuolist1 = new ArrayList<>();
    List<MedicalBeautyTuijianBean> tuijianlist2 = new ArrayList<>();
    /**
     * Created and shown in initView; only the two list callbacks dismiss it, always on the UI
     * thread.
     */
    private ZLoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, and the lookup throws for any
        // required id it cannot find. The layout must therefore already be in the window when this
        // line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that must contain every id named in the @BindView annotations above.
        return R.layout.activity_medical_beauty;
    }

    @Override
    protected void initView() {
        // The dialog is shown before the three requests start. Whichever of the two list requests
        // finishes parsing or fails first closes it; the banner request never does.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // All seven listeners are this activity; onClick tells the views apart by id.
        medicalBeautyLinearEdit.setOnClickListener(this);
        medicalBeautyBack.setOnClickListener(this);
        medicalBeautyYiliao.setOnClickListener(this);
        medicalBeautyMeirong.setOnClickListener(this);
        medicalBeautyChongwan.setOnClickListener(this);
        medicalBeautyShenghuoguan.setOnClickListener(this);
        medicalBeautyTuijianGengduo.setOnClickListener(this);
        // Each of the three calls returns at once, and the responses may arrive in any order.
        // Apart from the shared dialog, each callback touches only its own views, so their order
        // does not matter.
        initBanner();//轮播图
        RenQiYiYuan();//人气医院
        WeiNiTuiJian();//为你推荐的宠物数据

    }

    private void initBanner() {
        // onFailure is empty, so on a network error the banner stays empty and closing the dialog
        // is left to the two list requests.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/petpay/beautyclinlc", new Callback() {//请求轮播图数据
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // An OkHttp body can be read only once, so it is read here on the worker thread
                // into a final string. Only that string is used inside the UI-thread runnable.
                final String string = response.body().string();
                Log.e("医美轮播图", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expects a "data" object with keys img1 to img5. Each value is a file
                            // name appended to the upload folder prefix, so a value such as a.jpg
                            // becomes that prefix followed by a.jpg. A missing key throws
                            // JSONException, which is only printed, and the banner is then never
                            // started.
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject data = jsonObject.getJSONObject("data");
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add("https://203.0.113.10/public/uploads/image/" + data.getString("img1"));
                            arrayList.add("https://203.0.113.10/public/uploads/image/" + data.getString("img2"));
                            arrayList.add("https://203.0.113.10/public/uploads/image/" + data.getString("img3"));
                            arrayList.add("https://203.0.113.10/public/uploads/image/" + data.getString("img4"));
                            arrayList.add("https://203.0.113.10/public/uploads/image/" + data.getString("img5"));
                            // The loader, images and settings all have to be in place before
                            // start() builds the pages. Slides change every 2000 ms, with auto
                            // play on and the indicator centred.
                            medicalBeautyBanner.setImageLoader(new GlideImageLoader());//设置图片加载
                            medicalBeautyBanner.setImages(arrayList);//设置图片
                            medicalBeautyBanner.setBannerAnimation(Transformer.Default);//设置动画
                            medicalBeautyBanner.setDelayTime(2000);//设置轮播时间
                            medicalBeautyBanner.isAutoPlay(true);//设置自动播放
                            medicalBeautyBanner.setIndicatorGravity(BannerConfig.CENTER);//指示器居中
                            medicalBeautyBanner.start();//开始自动轮播
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


    }

    private void WeiNiTuiJian() {//为你推荐的宠物数据
        String weiNiTuiJian = "https://203.0.113.10/index.php/home/home/petlst";

        // Unlike the banner request, onFailure here closes the dialog, but it shows no toast.
        OkHttp3Utils.doPost(weiNiTuiJian, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // On a non-2xx status the else branch only closes the body. That path neither
                // parses anything nor dismisses the dialog.
                if (response.isSuccessful()) {
                    final String yiyuan_result = response.body().string();
                    Log.e("医美为你推荐", "onResponse------------ " + yiyuan_result);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(yiyuan_result);
                                JSONArray data = jsonObject.getJSONArray("data");
                                // Every element is parsed, but only indexes 0 to 4 are kept, so at
                                // most five rows appear. With 8 elements, items 0 to 4 are added
                                // and 5 to 7 are built and then dropped. A missing key in any
                                // element, even a dropped one, throws and ends the loop.
                                for (int i = 0; i < data.length(); i++) {
                                    MedicalBeautyTuijianBean medicalBeautyTuijianBean = new MedicalBeautyTuijianBean();
                                    JSONObject jsonObject1 = data.getJSONObject(i);
                                    medicalBeautyTuijianBean.setName(jsonObject1.getString("name"));
                                    medicalBeautyTuijianBean.setContent(jsonObject1.getString("content"));
                                    medicalBeautyTuijianBean.setSentiment(jsonObject1.getString("sentiment"));
                                    medicalBeautyTuijianBean.setImg(jsonObject1.getString("img"));
                                    medicalBeautyTuijianBean.setLevel(jsonObject1.getString("level"));
                                    medicalBeautyTuijianBean.setStore_id(jsonObject1.getString("store_id"));
                                    if (i < 5) {
                                        tuijianlist2.add(medicalBeautyTuijianBean);
                                    }
                                }

                                // The adapter is built only after the loop finishes. If getString
                                // throws partway through, beans already added stay in
                                // tuijianlist2, but no adapter or layout manager is attached.
                                medicalBeautyTuiJianAdapter = new MedicalBeautyTuiJianAdapter(MedicalBeautyActivity.this, tuijianlist2);
                                // canScrollVertically returns false, so this recycler never
                                // scrolls vertically on its own and lays out its rows as a fixed
                                // block.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(MedicalBeautyActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                medicalBeautyTuijianRecyclerview.setLayoutManager(layoutManager);
                                medicalBeautyTuijianRecyclerview.setAdapter(medicalBeautyTuiJianAdapter);
                                // Dismissed on success here and on a parse error in the catch, so
                                // this request closes the dialog whichever way parsing ends.
                                dialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        }
                    });

                } else {
                    response.body().close();
                }
            }
        });


    }

    private void RenQiYiYuan() {//人气医院
        // On failure this request both closes the dialog and shows the no-network toast.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/hospitallst", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(MedicalBeautyActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String yiyuan_result = response.body().string();
                    Log.e("人气医院", "onResponse------------ " + yiyuan_result);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(yiyuan_result);
                                JSONArray data = jsonObject.getJSONArray("data");
                                // Unlike the recommendation list, every element is kept, and only
                                // name, content, img and store_id are read from each one.
                                for (int i = 0; i < data.length(); i++) {
                                    MedicalBeautyRenQiYiYuanBean medicalBeautyRenQiYiYuanBean = new MedicalBeautyRenQiYiYuanBean();
                                    JSONObject jsonObject1 = data.getJSONObject(i);
                                    medicalBeautyRenQiYiYuanBean.setName(jsonObject1.getString("name"));
                                    medicalBeautyRenQiYiYuanBean.setContent(jsonObject1.getString("content"));
                                    medicalBeautyRenQiYiYuanBean.setImg(jsonObject1.getString("img"));
                                    medicalBeautyRenQiYiYuanBean.setStore_id(jsonObject1.getString("store_id"));

                                    zhensuolist1.add(medicalBeautyRenQiYiYuanBean);
                                }

                                medicalBeautyRenQiAdapter = new MedicalBeautyRenQiAdapter(MedicalBeautyActivity.this, zhensuolist1);
                                // Horizontal orientation makes the entries scroll sideways in a
                                // single row.
                                LinearLayoutManager manager = new LinearLayoutManager(MedicalBeautyActivity.this);
                                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                medicalBeautyRenQiRecyclerview.setLayoutManager(manager);
                                medicalBeautyRenQiRecyclerview.setAdapter(medicalBeautyRenQiAdapter);

                                // As with the recommendation list, both the success path and the
                                // JSONException path dismiss the dialog.
                                dialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // A non-2xx status only closes the body, leaving the list empty and the dialog
                    // as it was.
                    response.body().close();
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. Ids not listed in the switch fall through with
        // no effect.
        switch (v.getId()) {

            case R.id.medical_beauty_back:
                finish();
                break;
            case R.id.medical_beauty_linear_edit:
                Intent intent1 = new Intent(MedicalBeautyActivity.this, MedicalBeautySearchActivity.class);
                startActivity(intent1);
                break;
            case R.id.medical_beauty_yiliao:
                // Each tile first asks NetWorkUtils.isNetWorkAvailable. When that returns false,
                // it shows the toast instead of starting the next screen. The back arrow and the
                // search bar skip this check.
                boolean yiliaos = NetWorkUtils.isNetWorkAvailable(this);
                if (yiliaos == false){
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(MedicalBeautyActivity.this, ClinicActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.medical_beauty_meirong:
                boolean meirong = NetWorkUtils.isNetWorkAvailable(this);
                if (meirong == false){
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent2 = new Intent(MedicalBeautyActivity.this, BeautyActivity.class);
                    startActivity(intent2);
                }

                break;
            case R.id.medical_beauty_chongwan:
                boolean wan = NetWorkUtils.isNetWorkAvailable(this);
                if (wan == false){
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent3 = new Intent(MedicalBeautyActivity.this, ToyActivity.class);
                    startActivity(intent3);
                }

                break;
            case R.id.medical_beauty_shenghuoguan:
                boolean guan = NetWorkUtils.isNetWorkAvailable(this);
                if (guan == false){
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent4 = new Intent(MedicalBeautyActivity.this, LivingMuseumActivity.class);
                    startActivity(intent4);
                }

                break;
            // The recommendation link opens the same LivingMuseumActivity as the shenghuoguan tile
            // above.
            case R.id.medical_beauty_tuijian_gengduo:
                boolean tuijian = NetWorkUtils.isNetWorkAvailable(this);
                if (tuijian == false){
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent5 = new Intent(MedicalBeautyActivity.this, LivingMuseumActivity.class);
                    startActivity(intent5);
                }

                break;

        }
    }
}
