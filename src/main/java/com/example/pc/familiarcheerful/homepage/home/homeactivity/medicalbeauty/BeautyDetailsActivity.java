/*
 * Shows one store's detail page for the store_id passed in the starting Intent. initView opens a
 * loading dialog and fires three independent POST requests: the store profile, its reviews and its
 * service categories. Each request parses its JSON body and updates views inside runOnUiThread.
 * The category response picks the first category that has entries and loads that category's
 * service list through BeautyServices, and tapping another category reloads it; a sequence counter
 * makes only the latest service response take effect. The raw service-list and review bodies are
 * handed as a "json" extra to the list screens opened from the two "more" links.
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
import com.example.pc.familiarcheerful.adapter.beautyadapter.BeautyDetailsEvaluationAdapter;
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
 * The activity is its own click listener, so the back, phone and two "more" views all go through
 * onClick.
 */
public class BeautyDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.beauty_details_img_back)
    ImageView beautyDetailsImgBack;
    @BindView(R.id.beauty_details_img_phone)
    ImageView beautyDetailsImgPhone;
    @BindView(R.id.beauty_details_banner)
    Banner beautyDetailsBanner;
    @BindView(R.id.beauty_details_tv_name)
    TextView beautyDetailsTvName;
    @BindView(R.id.beauty_details_tv_jianjie)
    TextView beautyDetailsTvJianjie;
    @BindView(R.id.beauty_details_tv_dizhi)
    TextView beautyDetailsTvDizhi;
    @BindView(R.id.beauty_details_recy)
    RecyclerView beautyDetailsRecy;
    @BindView(R.id.beauty_details_tv_fwname)
    TextView beautyDetailsTvFwname;
    @BindView(R.id.beauty_details_tv_fwgengduo)
    TextView beautyDetailsTvFwgengduo;
    @BindView(R.id.beauty_details_fw_recycler)
    RecyclerView beautyDetailsFwRecycler;
    @BindView(R.id.beauty_details_tv_pingjiashu)
    TextView beautyDetailsTvPingjiashu;
    @BindView(R.id.beauty_details_tv_gengduopingjia)
    TextView beautyDetailsTvGengduopingjia;
    @BindView(R.id.beauty_details_recycler)
    RecyclerView beautyDetailsRecycler;
    @BindView(R.id.beauty_details_tv_time)
    TextView beautyDetailsTvTime;
    @BindView(R.id.beauty_details_linear)
    LinearLayout beautyDetailsLinear;
    /**
     * Set only when the profile request succeeds; until then it is null and tapping the phone icon
     * does nothing.
     */
    private String phoneNumber;
    /**
     * Shown in initView and dismissed only from XiangQing's callbacks, so the profile request
     * alone decides when the loading indicator goes away.
     */
    private ZLoadingDialog dialog;
    /**
     * Review rows appended by PingJia; nothing here clears it, and PingJia runs once per activity.
     */
    List<LivingMuseumDetailsEvaluationBean.DataBean> list = new ArrayList<>();
    /**
     * Service rows shown in the grid; each accepted response adds at most four, and a category tap
     * clears it before the new request.
     */
    List<ServicesListBean.DataBean> fw_list = new ArrayList<>();

    private BeautyDetailsEvaluationAdapter beautyDetailsEvaluationAdapter;
    private String store_id;
    /**
     * Raw body of the latest accepted service-list response, null until one arrives; it is
     * forwarded unparsed to ServicesListActivity.
     */
    private String stringfw_list;
    /**
     * Id of the category whose services are shown; set by TypeList's initial pick and by every
     * category tap, even when the network check then stops the reload.
     */
    private String fw_gengduo_id;
    /**
     * Incremented by each BeautyServices call; every callback compares its own snapshot against it
     * so older responses are ignored.
     */
    private int fwRequestSeq = 0;

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty_details;
    }

    /**
     * Starts the loading indicator, reads the store id and launches the three requests, then wires
     * the click targets.
     */
    @Override
    protected void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // Must be read before the three calls below, since each puts it into its request map.
        store_id = getIntent().getStringExtra("store_id");//获取传递过来的ID
        // The three requests run concurrently and may answer in any order; each touches only its
        // own views, except the dialog, which only XiangQing dismisses.
        PingJia();
        XiangQing();
        TypeList();
        beautyDetailsImgBack.setOnClickListener(this);
        beautyDetailsImgPhone.setOnClickListener(this);
        beautyDetailsTvFwgengduo.setOnClickListener(this);
        beautyDetailsTvGengduopingjia.setOnClickListener(this);
    }

    //详情
    private void XiangQing() {
        // Loads the store profile: name, description, address, opening time, phone and banner
        // images.
        String url = "https://203.0.113.10/index.php/home/clinic/lifehalldetail";
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a worker thread, so the toast and dismiss are posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(BeautyDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread, since it can be consumed only once,
                // and captured as final for the UI runnable.
                final String string = response.body().string();
                Log.e("美容馆详情","--------------onResponse: "+string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // A missing "data" object or field throws JSONException, and the catch
                            // also dismisses the dialog so the indicator does not stay up after an
                            // unparseable response.
                            JSONObject data = object.getJSONObject("data");
                            beautyDetailsTvName.setText(data.getString("name"));
                            beautyDetailsTvJianjie.setText(data.getString("content"));
                            beautyDetailsTvDizhi.setText(data.getString("address"));
                            beautyDetailsTvTime.setText(data.getString("runtime"));
                            phoneNumber = data.getString("phone");
                            // "img" holds file names joined by ";", each turned into a full URL;
                            // for "a.jpg;b.jpg" the banner gets two URLs, and "a.jpg;" gives one
                            // because split drops trailing empty parts.
                            String[] split = data.getString("img").split(";");
                            for (int i = 0; i < split.length; i++) {
                                // banners is appended to, not cleared; this runs once because
                                // XiangQing is only called from initView.
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }
                            // Loader, images and options are all set before start(), which renders
                            // the banner; autoplay is off, so pages change only by swiping.
                            beautyDetailsBanner.setImageLoader(new GlideImageLoader());
                            beautyDetailsBanner.setImages(banners);
                            //动画效果
                            beautyDetailsBanner.setBannerAnimation(Transformer.Default);
                            beautyDetailsBanner.isAutoPlay(false);
                            beautyDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            beautyDetailsBanner.start();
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

    /**
     * currentPosition is the index of the highlighted category in the adapter's data. first stays
     * 0 until the first non-empty row is drawn or a tap happens, and convert uses it to pick
     * between the first-non-empty rule and the currentPosition rule.
     */
    int currentPosition = 0;
    int first = 0;

    //服务类型列表
    private void TypeList() {
        // Loads the store's service categories, fills the horizontal category strip and starts
        // loading the services of the first non-empty category.
        String url = "https://203.0.113.10/index.php/home/clinic/clinicsourcelst";
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost(url, map, new Callback() {
            // A failure is ignored: no toast, no strip and no service grid.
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
                        final ClinicDetailsTypeBean clinicDetailsTypeBean = gson.fromJson(string, ClinicDetailsTypeBean.class);
                        // Picks the first category whose getAll() list is non-empty and stops
                        // there. For categories [A(empty), B(2 entries), C] it hides the strip for
                        // A, then at B shows it, sets currentPosition to 1 and loads B's services.
                        for (int i = 0; i < clinicDetailsTypeBean.getData().size(); i++) {
                            ClinicDetailsTypeBean.DataBean dataBean = clinicDetailsTypeBean.getData().get(i);
                            List<?> all = dataBean.getAll();

                            if(all.size()>0) {
                                beautyDetailsRecy.setVisibility(View.VISIBLE);
                                // Recorded before the id check, so an id outside the five below
                                // still becomes current and ends the loop, but no title is set and
                                // no service request is made.
                                fw_gengduo_id = dataBean.getId();
                                currentPosition = i;
                                // Category id to title and endpoint: 1, 2, 3, 4 and 10. The same
                                // table is repeated in the tap handler below and in onClick, so
                                // all three must change together.
                                if (dataBean.getId().equals("1")) {
                                    beautyDetailsTvFwname.setText("美容服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/sourcebeauty");
                                } else if (dataBean.getId().equals("2")) {
                                    beautyDetailsTvFwname.setText("医疗服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinichos");
                                } else if (dataBean.getId().equals("3")) {
                                    beautyDetailsTvFwname.setText("宠物服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/cliniccare");
                                } else if (dataBean.getId().equals("4")) {
                                    beautyDetailsTvFwname.setText("其他服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinicother");
                                }else if (dataBean.getId().equals("10")) {
                                    beautyDetailsTvFwname.setText("特惠服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/discountssource");
                                }
                                Log.e("当前展示", "run: "+all.size()+dataBean.getId() );
                                break;
                            }else {
                                // Hidden for each empty category; a later non-empty one shows it
                                // again, so with at least one category the strip ends visible only
                                // if one of them has entries.
                                beautyDetailsRecy.setVisibility(View.GONE);
                            }
                        }

                        // The adapter is built after the loop, so currentPosition already points
                        // at the chosen category when rows are first bound.
                        final ClinicDetailsTypeAdapter clinicDetailsTypeAdapter = new ClinicDetailsTypeAdapter(BeautyDetailsActivity.this, R.layout.clinic_details_type_item, clinicDetailsTypeBean.getData());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BeautyDetailsActivity.this);
                        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
                        beautyDetailsRecy.setLayoutManager(linearLayoutManager);
                        beautyDetailsRecy.setAdapter(clinicDetailsTypeAdapter);
                        clinicDetailsTypeAdapter.setOnItemClickListner(new ClinicDetailsTypeAdapter.OnItemClickListner() {
                            @Override
                            public void onItemClickListner(View view, int position) {
                                // currentPosition and first are set before notifyDataSetChanged,
                                // so the rebind highlights the tapped row through the position
                                // rule.
                                currentPosition = position;
                                first = 1;
                                clinicDetailsTypeAdapter.notifyDataSetChanged();//刷新数据
                                //获取当前所选类别ID
                                fw_gengduo_id = clinicDetailsTypeBean.getData().get(position).getId();
                                if(NetWorkUtils.isNetWorkAvailable(BeautyDetailsActivity.this)) {
                                    if (clinicDetailsTypeBean.getData().get(position).getId().equals("1")) {
                                        beautyDetailsTvFwname.setText("美容服务");
                                        // Cleared just before the request so the grid holds only
                                        // the new category's items once its response arrives;
                                        // unknown ids leave the list and title as they were.
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/sourcebeauty");
                                    } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("2")) {
                                        beautyDetailsTvFwname.setText("医疗服务");
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/clinichos");
                                    } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("3")) {
                                        beautyDetailsTvFwname.setText("宠物服务");
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/cliniccare");
                                    } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("4")) {
                                        beautyDetailsTvFwname.setText("其他服务");
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/clinicother");
                                    } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("10")) {
                                        beautyDetailsTvFwname.setText("特惠服务");
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/discountssource");
                                    }

                                }else{
                                    // No request is made, so the title and grid keep showing the
                                    // previous category.
                                    Toast.makeText(BeautyDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                                }


                            }
                        });

                        clinicDetailsTypeAdapter.setCallBack(new ClinicDetailsTypeAdapter.CallBack() {
                            @Override
                            public <T> void convert(BaseHolder holder, T str, int position) {
                                TextView tv_type = (TextView) holder.getView(R.id.clinic_details_type_item_tv);
                                View view = holder.getView(R.id.clinic_details_type_item_view);
                                if (first == 0) {
                                    if(clinicDetailsTypeBean.getData().get(position).getAll().size()>0){
                                        tv_type.setTextColor(Color.parseColor("#ff74a5ff"));
                                        view.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                        // After this, every later bind uses the position rule, so
                                        // at most one row takes the highlight from this branch.
                                        first = 1;
                                    }else{
                                        tv_type.setTextColor(Color.parseColor("#ff000000"));
                                        view.setBackgroundColor(Color.parseColor("#FFBBBCBF"));
                                    }

                                } else {
                                    // Position rule: only the row at currentPosition gets the
                                    // highlight colour.
                                    if (position == currentPosition) {
                                        tv_type.setTextColor(Color.parseColor("#ff74a5ff"));
                                        view.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                    } else {
                                        tv_type.setTextColor(Color.parseColor("#ff000000"));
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

    //服务
    private void BeautyServices(String url) {
        // Posts the store id to a category's service endpoint and fills the two-column service
        // grid from the response, keeping the raw body for the "more services" screen.
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        Log.e("店铺ID---------", "BeautyServices: "+store_id);
        // Snapshot of this request's number. If category 1 is tapped (seq 1) and then category 2
        // (seq 2), a late answer for seq 1 finds fwRequestSeq at 2 and is dropped.
        final int seq = ++fwRequestSeq;
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure from a superseded request shows no toast.
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        Toast.makeText(BeautyDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String fwBody = response.body().string();
                Log.e("服务类型---商品List", "onResponse: " + fwBody);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dropping a stale response here keeps both fw_list and stringfw_list tied
                        // to the category named in the title.
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        // Stored only for the accepted response, so the "more services" screen
                        // gets the same data as the grid.
                        stringfw_list = fwBody;
                        try {
                            JSONObject object = new JSONObject(stringfw_list);

                            // A code of "1" together with "msg" anywhere in the raw body text is
                            // treated as "no services": the server's message is shown and the
                            // service section is hidden.
                            if (object.getString("code").equals("1") && stringfw_list.contains("msg")) {
                                Toast.makeText(BeautyDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                beautyDetailsLinear.setVisibility(View.GONE);
                            } else {
                                beautyDetailsLinear.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ServicesListBean.DataBean dataBean = new ServicesListBean.DataBean();
                                    JSONObject infoList = jsonArray.getJSONObject(i);
                                    dataBean.setId(infoList.getString("id"));
                                    dataBean.setSource(infoList.getString("source"));
                                    dataBean.setStore_id(infoList.getString("store_id"));
                                    dataBean.setPrice(infoList.getString("price"));
                                    dataBean.setRawprice(infoList.getString("rawprice"));
                                    // count and oddsmoney are read as ints; a non-numeric value
                                    // throws JSONException and ends in the catch below.
                                    dataBean.setCount(infoList.getInt("count"));
                                    dataBean.setCal(infoList.getString("cal"));
                                    dataBean.setOddsmoney(infoList.getInt("oddsmoney"));

                                    // Only the first image name is kept; "a.jpg;b.jpg" gives
                                    // "a.jpg".
                                    String[] split = infoList.getString("img").split(";");
                                    dataBean.setImg(split[0]);
                                    // Only indices 0 to 3 are added, so a six-item response shows
                                    // four; the full list is reachable only through stringfw_list
                                    // on the list screen.
                                    if (i < 4) {
                                        fw_list.add(dataBean);
                                    }
                                }
                                // A new adapter is created for each accepted response and laid out
                                // as a vertical staggered grid of two columns.
                                ClinicDetailsTypeFW_Adapter clinicDetailsTypeFW_adapter = new ClinicDetailsTypeFW_Adapter(BeautyDetailsActivity.this, fw_list);
                                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                beautyDetailsFwRecycler.setLayoutManager(staggeredGridLayoutManager);
                                beautyDetailsFwRecycler.setAdapter(clinicDetailsTypeFW_adapter);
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
        // Loads the store's reviews: the review count goes into its label and the rows into the
        // vertical review list.
        String url = "https://203.0.113.10/index.php/home/clinic/lifehallcom";
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String pingjia_result = response.body().string();
                Log.e("美容馆详情评价：", "--------------- " + pingjia_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(pingjia_result);
                            // count is read before the code check; a body without it throws into
                            // the catch, leaving both the count and the list untouched.
                            String count = jsonObject.getString("count");
                            beautyDetailsTvPingjiashu.setText(count);
                            // Same "no data" rule as the service list: code "1" plus "msg" in the
                            // body shows the message instead of rows.
                            if (jsonObject.getString("code").equals("1") && pingjia_result.contains("msg")) {
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(BeautyDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                            } else {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    LivingMuseumDetailsEvaluationBean.DataBean dataBean = new LivingMuseumDetailsEvaluationBean.DataBean();
                                    JSONObject pingjialist = jsonArray.getJSONObject(i);
                                    dataBean.setRealname(pingjialist.getString("realname"));
                                    dataBean.setTime(pingjialist.getString("time"));
                                    dataBean.setContent(pingjialist.getString("content"));
                                    dataBean.setSale(pingjialist.getString("sale"));
                                    dataBean.setImgs(pingjialist.getString("imgs"));
                                    dataBean.setImg(pingjialist.getString("img"));
                                    dataBean.setStore_id(pingjialist.getString("store_id"));
                                    // Appended to the shared list, which is then handed to a newly
                                    // built adapter.
                                    list.add(dataBean);
                                }
                                beautyDetailsEvaluationAdapter = new BeautyDetailsEvaluationAdapter(BeautyDetailsActivity.this, list);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BeautyDetailsActivity.this);
                                beautyDetailsRecycler.setLayoutManager(linearLayoutManager);
                                beautyDetailsRecycler.setAdapter(beautyDetailsEvaluationAdapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Banner URLs filled by XiangQing and passed to the banner view.
     */
    private List<String> banners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views of the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        // Routes taps by view id; unknown ids fall to default and do nothing.
        switch (view.getId()) {
            case R.id.beauty_details_img_back:
                finish();
                break;
            case R.id.beauty_details_img_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed from here.
                if (phoneNumber != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                }

                break;
            case R.id.beauty_details_tv_fwgengduo:
                // The five branches are identical, so the only effect of the id check is that a
                // null or unknown category opens nothing; stringfw_list may still be null if no
                // service response has been accepted yet.
                if(NetWorkUtils.isNetWorkAvailable(BeautyDetailsActivity.this)) {
                    if ("1".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(BeautyDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    } else if ("2".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(BeautyDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    } else if ("3".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(BeautyDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    } else if ("4".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(BeautyDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    } else if ("10".equals(fw_gengduo_id)) {
                        Intent intent = new Intent(BeautyDetailsActivity.this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    }
                }else{
                    Toast.makeText(BeautyDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.beauty_details_tv_gengduopingjia:
                if(NetWorkUtils.isNetWorkAvailable(BeautyDetailsActivity.this)) {
                    // The full review list is fetched again on each tap rather than reusing list.
                    GengDuoPingJia();
                }else{
                    Toast.makeText(BeautyDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Posts to the same review endpoint as PingJia and opens the review screen with the raw
     * response.
     */
    private void GengDuoPingJia() {
        String url = "https://203.0.113.10/index.php/home/clinic/lifehallcom";
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure shows the no-network toast on the UI thread and opens nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BeautyDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is not parsed here; the review screen receives it under "json" as-is,
                // including a code/msg "no data" response.
                String evaluationJson = response.body().string();
                Log.e("更多评价：", "onResponse-------- " + evaluationJson);
                // The screen is started straight from OkHttp's callback thread, without
                // runOnUiThread.
                Intent intent = new Intent(BeautyDetailsActivity.this, BeautyDetailsEvaluationActivity.class);
                intent.putExtra("json", evaluationJson);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
