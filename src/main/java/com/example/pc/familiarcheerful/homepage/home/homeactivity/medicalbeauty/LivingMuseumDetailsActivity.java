/*
 * Shows one store's detail page: a loading dialog, a banner and text details, a row of
 * service-category tabs, up to four services of the chosen category, and the store's reviews.
 * initView reads store_id from the launching Intent and then starts three separate POSTs (reviews,
 * details, categories), so their replies can come back in any order. Each callback moves to the UI
 * thread with runOnUiThread before it touches views. The category reply, and each later tab tap,
 * calls BeautyServices, which fills fw_list and the services grid. The fields fw_gengduo_id and
 * stringfw_list, set along that path, decide whether the "more services" button opens
 * ServicesListActivity and which response body it passes there.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.beautyadapter.LivingMuseumDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsTypeAdapter;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsTypeFW_Adapter;
import com.example.pc.familiarcheerful.bean.ClinicDetailsTypeBean;
import com.example.pc.familiarcheerful.bean.LivingMuseumDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bean.ServicesListBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity.ServicesListActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so the four clickable views set up in initView all go to the
 * single onClick switch.
 */
public class LivingMuseumDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.living_museum_details_img_back)
    ImageView livingMuseumDetailsImgBack;
    @BindView(R.id.living_museum_details_img_phone)
    ImageView livingMuseumDetailsImgPhone;
    @BindView(R.id.living_museum_details_banner)
    Banner livingMuseumDetailsBanner;
    @BindView(R.id.living_museum_details_tv_name)
    TextView livingMuseumDetailsTvName;
    @BindView(R.id.living_museum_details_tv_jianjie)
    TextView livingMuseumDetailsTvJianjie;
    @BindView(R.id.living_museum_details_tv_dizhi)
    TextView livingMuseumDetailsTvDizhi;
    @BindView(R.id.living_museum_details_tv_time)
    TextView livingMuseumDetailsTvTime;
    @BindView(R.id.living_museum_details_recy)
    RecyclerView livingMuseumDetailsRecy;
    @BindView(R.id.living_museum_details_tv_fwname)
    TextView livingMuseumDetailsTvFwname;
    @BindView(R.id.living_museum_details_tv_fwgengduo)
    TextView livingMuseumDetailsTvFwgengduo;
    @BindView(R.id.living_museum_details_fw_recycler)
    RecyclerView livingMuseumDetailsFwRecycler;
    @BindView(R.id.living_museum_details_tv_pingjiashu)
    TextView livingMuseumDetailsTvPingjiashu;
    @BindView(R.id.living_museum_details_tv_gengduopingjia)
    TextView livingMuseumDetailsTvGengduopingjia;
    @BindView(R.id.living_museum_details_recycler)
    RecyclerView livingMuseumDetailsRecycler;
    @BindView(R.id.living_museum_details_linear)
    LinearLayout livingMuseumDetailsLinear;
    /**
     * Built again each time the reviews reply is parsed, over the shared list field.
     */
    private LivingMuseumDetailsEvaluationAdapter livingMuseumDetailsEvaluationAdapter;
    /**
     * Review rows appended by PingJia in response order; nothing clears this list.
     */
    List<LivingMuseumDetailsEvaluationBean.DataBean> list = new ArrayList<>();
    /**
     * Services shown in the two-column grid. Each parsed reply adds at most four items, and a tab
     * tap clears the list before it sends its request.
     */
    List<ServicesListBean.DataBean> fw_list = new ArrayList<>();

    private String store_id;
    /**
     * Id of the category whose services are shown. The "more" button acts only when it is one of
     * "1", "2", "3", "4" or "10".
     */
    private String fw_gengduo_id;
    /**
     * Filled from the "phone" field of the details reply.
     */
    private String phoneNumber;
    /**
     * Raw body of the newest accepted services reply, passed unchanged as the "json" extra to
     * ServicesListActivity.
     */
    private String stringfw_list;
    /**
     * Each BeautyServices call increments this and captures the new value. A callback whose
     * captured value no longer matches is ignored. Example: tap tab A (seq 1) and then tab B (seq
     * 2); if A's reply comes last, 1 != 2, so it neither toasts nor overwrites B's list.
     */
    private int fwRequestSeq = 0;
    /**
     * Full image URLs for the banner, built from the details reply.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Shown as soon as the page opens. Only the details request's callbacks dismiss it, so the
     * reviews and category requests never close it.
     */
    private ZLoadingDialog dialog;
    /**
     * This is the index of the selected category tab: the first one with services, then the
     * tapped one. It is compared only once first is 1.
     */
    int currentPosition = 0;

    /**
     * Stays 0 until convert highlights the first tab that has services, or until a tap sets it to
     * 1. After that, tabs are highlighted by currentPosition alone.
     */
    int first = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_living_museum_details;
    }

    @Override
    protected void initView() {
        // The dialog background colour has zero alpha, so only the spinner and the hint text
        // appear over the page.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        Intent intent = getIntent();
        // store_id must be read before the requests below, because each of them, and the later
        // services and "more reviews" requests, sends it as the "store_id" parameter. It is null
        // if the extra is absent.
        store_id = intent.getStringExtra("store_id");
        livingMuseumDetailsImgBack.setOnClickListener(this);
        livingMuseumDetailsImgPhone.setOnClickListener(this);
        livingMuseumDetailsTvFwgengduo.setOnClickListener(this);
        livingMuseumDetailsTvGengduopingjia.setOnClickListener(this);
        // These three requests do not wait on each other. Each reply fills only its own views, so
        // their order does not matter.
        PingJia();//评价
        XiangQing();//详情
        TypeList();//类型列表
    }

    //详情
    private void XiangQing() {
        // Loads the name, intro, address, opening hours, phone and banner images for the store.
        String json_url = "https://203.0.113.10/index.php/home/clinic/lifehalldetail";
        Map<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        OkHttp3Utils.doPost(json_url, params, new Callback() {
            // Failures dismiss the loading dialog and show a short message. There is no retry, and
            // views keep whatever they showed before.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(LivingMuseumDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("生活馆详情", "--------------onResponse: " + responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // getJSONObject and getString throw JSONException if a key is missing.
                            // The catch below still dismisses the dialog, but the fields after the
                            // failing key stay unset.
                            JSONObject object = new JSONObject(responseText);
                            JSONObject data = object.getJSONObject("data");
                            livingMuseumDetailsTvName.setText(data.getString("name"));
                            livingMuseumDetailsTvJianjie.setText(data.getString("content"));
                            livingMuseumDetailsTvDizhi.setText(data.getString("address"));
                            livingMuseumDetailsTvTime.setText(data.getString("runtime"));
                            phoneNumber = data.getString("phone");
                            //轮播图
                            String imgs = data.getString("img");
                            // Images arrive as one ";"-separated string. For example "a.jpg;b.jpg"
                            // gives two banner URLs under the uploads path. Java's split drops
                            // trailing empty pieces, so "a.jpg;" gives one.
                            String[] split = imgs.split(";");
                            for (int i = 0; i < split.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }
                            //轮播
                            livingMuseumDetailsBanner.setImageLoader(new GlideImageLoader());
                            livingMuseumDetailsBanner.setImages(banners);
                            livingMuseumDetailsBanner.setBannerAnimation(Transformer.Default);
                            // Autoplay is off, so the user swipes between images by hand.
                            livingMuseumDetailsBanner.isAutoPlay(false);
                            livingMuseumDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            livingMuseumDetailsBanner.start();
                            // The loading dialog is dismissed here, after a JSON error in the
                            // details response, and after a failed request.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    //服务类型
    private void TypeList() {
        // Loads the service categories, picks the first one that has services, and sets up the tab
        // row with its click and colouring callbacks.
        Map<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        String json_url = "https://203.0.113.10/index.php/home/clinic/clinicsourcelst";
        OkHttp3Utils.doPost(json_url, params, new Callback() {
            // A failed category request shows nothing: no tabs are built and no services request
            // is sent.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("服务类型", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // Gson maps the whole reply. The loop below scans the categories in order
                        // and stops at the first whose getAll list is non-empty.
                        ClinicDetailsTypeBean clinicDetailsTypeBean = gson.fromJson(string, ClinicDetailsTypeBean.class);
                        for (int i = 0; i < clinicDetailsTypeBean.getData().size(); i++) {
                            ClinicDetailsTypeBean.DataBean dataBean = clinicDetailsTypeBean.getData().get(i);
                            List all = dataBean.getAll();
                            // Example: the categories are A (empty), B (2 items) and C (3 items).
                            // At i=0 the tab row is hidden. At i=1 it is shown again,
                            // fw_gengduo_id becomes B's id, currentPosition becomes 1, B's
                            // services load, and the loop breaks, so C is never checked. If every
                            // category is empty, the row stays hidden and no services request is
                            // sent.
                            if (all.size() > 0) {
                                //如果当前条目里面有数据
                                livingMuseumDetailsRecy.setVisibility(View.VISIBLE);
                                fw_gengduo_id = dataBean.getId();
                                currentPosition = i;
                                Log.e("当前展示", "run: " + all.size()+dataBean.getId());
                                //默认展示第一条商品列表
                                if (dataBean.getId().equals("1")) {
                                    livingMuseumDetailsTvFwname.setText("美容服务");
                                    String beauty_url = "https://203.0.113.10/index.php/home/clinic/sourcebeauty";
                                    BeautyServices(beauty_url);
                                } else if (dataBean.getId().equals("2")) {
                                    livingMuseumDetailsTvFwname.setText("护理服务");
                                    String hlfw_url = "https://203.0.113.10/index.php/home/clinic/clinichos";
                                    BeautyServices(hlfw_url);
                                } else if (dataBean.getId().equals("3")) {
                                    livingMuseumDetailsTvFwname.setText("宠物服务");
                                    String chongwu_url = "https://203.0.113.10/index.php/home/clinic/cliniccare";
                                    BeautyServices(chongwu_url);
                                } else if (dataBean.getId().equals("4")) {
                                    livingMuseumDetailsTvFwname.setText("其他服务");
                                    String other_url = "https://203.0.113.10/index.php/home/clinic/clinicother";
                                    BeautyServices(other_url);
                                } else if (dataBean.getId().equals("10")) {
                                    livingMuseumDetailsTvFwname.setText("特惠服务");
                                    String texiao_url = "https://203.0.113.10/index.php/home/clinic/discountssource";
                                    BeautyServices(texiao_url);
                                }
                                break;
                            } else {
                                livingMuseumDetailsRecy.setVisibility(View.GONE);
                            }
                        }
                        // The adapter gets every category, empty ones included, so a tap position
                        // indexes straight into clinicDetailsTypeBean.getData().
                        final ClinicDetailsTypeAdapter clinicDetailsTypeAdapter = new ClinicDetailsTypeAdapter(LivingMuseumDetailsActivity.this, R.layout.clinic_details_type_item, clinicDetailsTypeBean.getData());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LivingMuseumDetailsActivity.this);
                        // Lays the category tabs out in one horizontal row.
                        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
                        livingMuseumDetailsRecy.setLayoutManager(linearLayoutManager);
                        livingMuseumDetailsRecy.setAdapter(clinicDetailsTypeAdapter);

                        //条目的点击事件
                        clinicDetailsTypeAdapter.setOnItemClickListner(new ClinicDetailsTypeAdapter.OnItemClickListner() {
                            @Override
                            public void onItemClickListner(View itemView, int position) {
                                // Setting first to 1 makes convert use currentPosition from now
                                // on. notifyDataSetChanged binds the rows again, so only the
                                // tapped tab stays highlighted.
                                currentPosition = position;
                                first  = 1;
                                clinicDetailsTypeAdapter.notifyDataSetChanged();
                                //创建一个临时位置变量
                                int a = position;
                                //每次里面都给他赋值赋值，后面每个服务的更多点击判断
                                fw_gengduo_id = clinicDetailsTypeBean.getData().get(a).getId();
                                // When no network is available, the section title and grid keep
                                // showing the old category. Only the highlight and fw_gengduo_id
                                // change.
                                if (NetWorkUtils.isNetWorkAvailable(LivingMuseumDetailsActivity.this)) {
                                    if (clinicDetailsTypeBean.getData().get(a).getId().equals("1")) {
                                        livingMuseumDetailsTvFwname.setText("美容服务");
                                        // The list is cleared before the request so the new reply
                                        // replaces the old items instead of adding to them. Each
                                        // id branch does this.
                                        fw_list.clear();
                                        String beauty_url = "https://203.0.113.10/index.php/home/clinic/sourcebeauty";
                                        BeautyServices(beauty_url);
                                    } else if (clinicDetailsTypeBean.getData().get(a).getId().equals("2")) {
                                        livingMuseumDetailsTvFwname.setText("护理服务");
                                        fw_list.clear();
                                        String hlfw_url = "https://203.0.113.10/index.php/home/clinic/clinichos";
                                        BeautyServices(hlfw_url);
                                    } else if (clinicDetailsTypeBean.getData().get(a).getId().equals("3")) {
                                        livingMuseumDetailsTvFwname.setText("宠物服务");
                                        fw_list.clear();
                                        String chongwu_url = "https://203.0.113.10/index.php/home/clinic/cliniccare";
                                        BeautyServices(chongwu_url);
                                    } else if (clinicDetailsTypeBean.getData().get(a).getId().equals("4")) {
                                        livingMuseumDetailsTvFwname.setText("其他服务");
                                        fw_list.clear();
                                        String other_url = "https://203.0.113.10/index.php/home/clinic/clinicother";
                                        BeautyServices(other_url);
                                    } else if (clinicDetailsTypeBean.getData().get(a).getId().equals("10")) {
                                        livingMuseumDetailsTvFwname.setText("特惠服务");
                                        fw_list.clear();
                                        String texiao_url = "https://203.0.113.10/index.php/home/clinic/discountssource";
                                        BeautyServices(texiao_url);
                                    }
                                } else {
                                    Toast.makeText(LivingMuseumDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        // Colours each tab as it is bound. While first is 0, the first tab with
                        // services is highlighted and flips first to 1. For example, if rows bind
                        // in order 0 (empty), 1 and 2, and currentPosition is 1, row 0 is grey,
                        // row 1 is highlighted, and row 2 is compared with currentPosition and
                        // turns grey.
                        clinicDetailsTypeAdapter.setCallBack(new ClinicDetailsTypeAdapter.CallBack() {
                            @Override
                            public <T> void convert(BaseHolder holder, T t, final int position) {
                                TextView tv = (TextView) holder.getView(R.id.clinic_details_type_item_tv);
                                View view = holder.getView(R.id.clinic_details_type_item_view);
                                if (first == 0){
                                    if (clinicDetailsTypeBean.getData().get(position).getAll().size()>0){
                                        tv.setTextColor(Color.parseColor("#ff74a5ff"));
                                        view.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                        first = 1;
                                    }else {
                                        tv.setTextColor(Color.parseColor("#ff000000"));
                                        view.setBackgroundColor(Color.parseColor("#FFBBBCBF"));
                                    }
                                }else {
                                    if (position == currentPosition) {
                                        tv.setTextColor(Color.parseColor("#ff74a5ff"));
                                        view.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                    } else {
                                        tv.setTextColor(Color.parseColor("#ff000000"));
                                        view.setBackgroundColor(Color.parseColor("#FFBBBCBF"));
                                    }
                                }
                            }
                        });

                    }
                });
            }
        });
    }

    //服务列表
    private void BeautyServices(String url) {
        // Fetches the services of one category from the given endpoint, keeps the whole body for
        // the "more" screen, and shows the first four items.
        Map<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        Log.e("店铺ID---------", "BeautyServices: " + store_id);
        String beauty_url = url;
        // The sequence number is taken on the calling thread before the request starts, so it
        // matches only if no later call has been made by the time the callback runs.
        final int seq = ++fwRequestSeq;
        OkHttp3Utils.doPost(beauty_url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure for a request that has been replaced stays silent, so a stale
                        // toast cannot appear over the newer category.
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        Toast.makeText(LivingMuseumDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This is kept as a field because the "more" button passes this exact body to
                // ServicesListActivity. It holds the response to the latest services request, and
                // it is null until the first one arrives.
                final String fwBody = response.body().string();
                Log.e("服务类型---商品List", "onResponse: " + fwBody);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The staleness check comes before stringfw_list is assigned, so an older
                        // reply can never replace the body of a newer one.
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        stringfw_list = fwBody;
                        try {
                            JSONObject object = new JSONObject(stringfw_list);
                            // A reply with code "1" that has "msg" anywhere in its text counts as
                            // "no services": the message is toasted and the whole services section
                            // is hidden. Any other code is read as a data array.
                            if (object.getString("code").equals("1") && stringfw_list.contains("msg")) {
                                Toast.makeText(LivingMuseumDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                livingMuseumDetailsLinear.setVisibility(View.GONE);
                            } else {
                                livingMuseumDetailsLinear.setVisibility(View.VISIBLE);
                                JSONArray beauty_array = object.getJSONArray("data");
                                for (int i = 0; i < beauty_array.length(); i++) {
                                    ServicesListBean.DataBean beauty_item = new ServicesListBean.DataBean();
                                    JSONObject beauty_json_item = beauty_array.getJSONObject(i);
                                    beauty_item.setId(beauty_json_item.getString("id"));
                                    String source = beauty_json_item.getString("source");
                                    beauty_item.setSource(source);
                                    String store_id = beauty_json_item.getString("store_id");
                                    beauty_item.setStore_id(store_id);
                                    String price = beauty_json_item.getString("price");
                                    beauty_item.setPrice(price);
                                    // count and oddsmoney are read as ints, and each field is
                                    // required. A missing or non-numeric value throws, so parsing
                                    // stops, the items already added stay in fw_list, and the grid
                                    // is not rebuilt for this reply.
                                    int count = beauty_json_item.getInt("count");
                                    beauty_item.setCount(count);
                                    String cal = beauty_json_item.getString("cal");
                                    beauty_item.setCal(cal);
                                    String rawprice = beauty_json_item.getString("rawprice");
                                    beauty_item.setRawprice(rawprice);
                                    int oddsmoney = beauty_json_item.getInt("oddsmoney");
                                    beauty_item.setOddsmoney(oddsmoney);
                                    String imgs = beauty_json_item.getString("img");
                                    // Only the first image of the ";"-separated list is kept for
                                    // the grid cell.
                                    String[] split1 = imgs.split(";");
                                    beauty_item.setImg(split1[0]);
                                    //做判断，只向集合fw_list中添加4条数据
                                    if (i < 4) {
                                        fw_list.add(beauty_item);
                                    }
                                }
                                //服务子项的适配器
                                ClinicDetailsTypeFW_Adapter clinicDetailsTypeFW_adapter = new ClinicDetailsTypeFW_Adapter(LivingMuseumDetailsActivity.this, fw_list);
                                // Two columns with vertical scrolling turned off, so the grid
                                // grows with its content (four items make a 2x2 block) and the
                                // page scrolls as a whole.
                                StaggeredGridLayoutManager staggeredGridLayoutManager =new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                livingMuseumDetailsFwRecycler.setLayoutManager(staggeredGridLayoutManager);
                                livingMuseumDetailsFwRecycler.setAdapter(clinicDetailsTypeFW_adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //评价
    private void PingJia() {
        // Loads the review count and the review rows into the reviews list.
        String service_url = "https://203.0.113.10/index.php/home/clinic/lifehallcom";
        Map<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        OkHttp3Utils.doPost(service_url, params, new Callback() {
            // A failed reviews request shows nothing and leaves the count text as it was.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String pingjia_result = response.body().string();
                Log.e("生活馆详情评价：", "--------------- " + pingjia_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject pingjia_object = new JSONObject(pingjia_result);
                            // The count is set before the code is checked, so it shows even when
                            // the reply only carries a message. A missing "count" key throws, and
                            // nothing else in the reply is read.
                            livingMuseumDetailsTvPingjiashu.setText(pingjia_object.getString("count"));
                            if (pingjia_object.getString("code").equals("1") && pingjia_result.contains("msg")) {
                                Toast.makeText(LivingMuseumDetailsActivity.this, pingjia_object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (pingjia_object.getString("code").equals("0")) {
                                JSONArray data = pingjia_object.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    LivingMuseumDetailsEvaluationBean.DataBean dataBean = new LivingMuseumDetailsEvaluationBean.DataBean();
                                    JSONObject data_item = data.getJSONObject(i);
                                    dataBean.setRealname(data_item.getString("realname"));
                                    dataBean.setTime(data_item.getString("time"));
                                    dataBean.setContent(data_item.getString("content"));
                                    dataBean.setSale(data_item.getString("sale"));
                                    dataBean.setImgs(data_item.getString("imgs"));
                                    dataBean.setImg(data_item.getString("img"));
                                    dataBean.setStore_id(data_item.getString("store_id"));
                                    // Rows are appended to the shared list, so the adapter built
                                    // below shows everything collected so far.
                                    list.add(dataBean);
                                }
                                livingMuseumDetailsEvaluationAdapter = new LivingMuseumDetailsEvaluationAdapter(LivingMuseumDetailsActivity.this, list);
                                LinearLayoutManager manager = new LinearLayoutManager(LivingMuseumDetailsActivity.this);
                                livingMuseumDetailsRecycler.setLayoutManager(manager);
                                livingMuseumDetailsRecycler.setAdapter(livingMuseumDetailsEvaluationAdapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields against this activity's views after
        // super.onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches the four click targets registered in initView. Any other view id does
        // nothing.
        switch (view.getId()) {
            case R.id.living_museum_details_img_back:
                finish();
                break;
            case R.id.living_museum_details_img_phone:
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission. Before the details arrive, phoneNumber is null and the tap does
                // nothing.
                if (phoneNumber != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                }
                break;
            case R.id.living_museum_details_tv_fwgengduo:
                // All five known category ids open the same screen with the same extra. A null or
                // unknown fw_gengduo_id does nothing. stringfw_list can be null before the first
                // services reply, or still hold the previous tab's body while a new request is
                // pending.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    //去对应的服务列表界面
                    if ("1".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(LivingMuseumDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    } else if ("2".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(LivingMuseumDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    } else if ("3".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(LivingMuseumDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    } else if ("4".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(LivingMuseumDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    } else if ("10".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(LivingMuseumDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.living_museum_details_tv_gengduopingjia:
                // The network check happens before the request, so being offline gives an
                // immediate toast instead of a failed call.
                if (NetWorkUtils.isNetWorkAvailable(LivingMuseumDetailsActivity.this)) {
                    GengDuoPingJia();
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //更多评价链接网络
    private void GengDuoPingJia() {
        String service_url = "https://203.0.113.10/index.php/home/clinic/lifehallcom";
        Map<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        OkHttp3Utils.doPost(service_url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LivingMuseumDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full before the Intent is built, so the next screen gets the
                // complete reply text. Its code field is not checked here.
                String gengduopingjia = response.body().string();
                Log.e("更多评价：", "onResponse-------- " + gengduopingjia);
                //跳转到对应的评价界面
                Intent intent = new Intent(LivingMuseumDetailsActivity.this, LivingMuseumDetailsEvaluationActivity.class);
                intent.putExtra("json", gengduopingjia);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
