/*
 * Shows one merchant's detail screen: the store JSON passed in the Intent's "json" extra fills the
 * header (name, address, hours, intro, phone, banner images), and store_id is posted to separate
 * endpoints for the evaluation list, the list of service types and the services of one type.
 * initView fills the header, wires click listeners, then starts initData and TypeList; TypeList
 * picks the first type that has services and calls BeautyServices, whose raw response is kept for
 * the "more services" click. Every OkHttp callback reads the body on the network thread and
 * touches views only inside runOnUiThread. currentPosition and first are shared between TypeList's
 * click listener and the type adapter's bind callback to decide which type row is highlighted.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.example.pc.familiarcheerful.adapter.HotMerchantsDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsTypeAdapter;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsTypeFW_Adapter;
import com.example.pc.familiarcheerful.bean.ClinicDetailsTypeBean;
import com.example.pc.familiarcheerful.bean.HotMerchantsDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bean.ServicesListBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity.ServicesListActivity;
import com.example.pc.familiarcheerful.homepage.home.overallevaluation.HotMerchantsOverallEvaluationActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.ToastUtil;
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
 * Handles its own clicks: onClick dispatches by view id to back, dial, more services and more
 * evaluations.
 */
public class HotMerchantsDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.hot_merchants_details_img_back)
    ImageView hotMerchantsDetailsImgBack;
    @BindView(R.id.hot_merchants_details_img_phone)
    ImageView hotMerchantsDetailsImgPhone;
    @BindView(R.id.hot_merchants_details_tv_pingjiashu)
    TextView hotMerchantsDetailsTvPingjiashu;
    @BindView(R.id.hot_merchants_details_banner)
    Banner hotMerchantsDetailsBanner;
    @BindView(R.id.beauty_details_tv_name)
    TextView beautyDetailsTvName;
    @BindView(R.id.hot_merchants_details_tv_dizhi)
    TextView hotMerchantsDetailsTvDizhi;
    @BindView(R.id.hot_merchants_details_tv_time)
    TextView hotMerchantsDetailsTvTime;
    @BindView(R.id.hot_merchants_details_tv_jianjie)
    TextView hotMerchantsDetailsTvJianjie;
    @BindView(R.id.hot_merchants_details_tv_fwname)
    TextView hotMerchantsDetailsTvFwname;
    @BindView(R.id.hot_merchants_details_linear)
    LinearLayout hotMerchantsDetailsLinear;
    @BindView(R.id.hot_merchants_details_tv_fwgengduo)
    TextView hotMerchantsDetailsTvFwgengduo;
    @BindView(R.id.hot_merchants_details_fw_recycler)
    RecyclerView hotMerchantsDetailsFwRecycler;
    @BindView(R.id.hot_merchants_details_tv_gengduopingjia)
    TextView hotMerchantsDetailsTvGengduopingjia;
    @BindView(R.id.hot_merchants_details_recycler)
    RecyclerView hotMerchantsDetailsRecycler;
    @BindView(R.id.hot_merchants_details_recy)
    RecyclerView hotMerchantsDetailsRecy;
    /**
     * Raw store detail JSON from the Intent; parsed in initView and read again by GengDuoPingJia
     * for its "msg" check.
     */
    private String json;
    /**
     * The only POST parameter of every request on this screen.
     */
    private String store_id;
    /**
     * Stays null if parsing stopped before the "phone" key, and onClick then ignores the phone
     * icon.
     */
    private String phoneNumber;
    private HotMerchantsDetailsEvaluationAdapter hotMerchantsDetailsEvaluationAdapter;
    /**
     * Appended to by initData's data branch; it is never cleared.
     */
    List<HotMerchantsDetailsEvaluationBean.DataBean> pingjialist = new ArrayList<>();
    /**
     * Holds at most the first four services of the type being shown; cleared by a type click
     * before the next request.
     */
    List<ServicesListBean.DataBean> fw_list = new ArrayList<>();
    List<ClinicDetailsTypeBean.DataBean> type_list = new ArrayList<>();
    private ZLoadingDialog dialog;
    /**
     * Id of the type whose services are shown; null until TypeList finds a type with services, so
     * until then the "more services" click does nothing.
     */
    private String fw_gengduo_id;
    /**
     * Raw body of the latest accepted service-list response, handed unchanged to
     * ServicesListActivity by the "more services" click.
     */
    private String stringfw_list;
    /**
     * Number of the latest service list request. Older responses are ignored.
     */
    private int fwRequestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_merchants_details;
    }


    /**
     * Runs the header parse synchronously, so only the evaluation and service sections wait for
     * the network.
     */
    @Override
    protected void initView() {
        // The dialog is dismissed only by initData's callbacks: on failure, and on both its code
        // "1" and its data branch.
        dialog = new ZLoadingDialog(HotMerchantsDetailsActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        // store_id is taken from the extra here and reused unchanged by TypeList, BeautyServices,
        // initData and GengDuoPingJia.
        Intent intent = getIntent();
        json = intent.getStringExtra("json");
        store_id = intent.getStringExtra("store_id");

        Log.e("热门商家详情", "-----------" + json);


        // A missing key throws JSONException and skips the rest of this block, including banner
        // start, but the listeners and requests below still run.
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");

            beautyDetailsTvName.setText(jsonObject1.getString("name"));
            String address = jsonObject1.getString("address");
            String stablet = jsonObject1.getString("stablet");
            // The two parts are joined with no separator, e.g. "A Road" + "No.5" shows as "A
            // RoadNo.5".
            hotMerchantsDetailsTvDizhi.setText(address + stablet);
            String runtime = jsonObject1.getString("runtime");
            hotMerchantsDetailsTvTime.setText("营业时间：" + runtime);
            hotMerchantsDetailsTvJianjie.setText(jsonObject1.getString("content"));
            phoneNumber = jsonObject1.getString("phone");


            String img = jsonObject1.getString("img");
            // img holds image file names separated by ";"; each becomes one banner URL, so
            // "a.jpg;b.jpg" gives two pages.
            String[] split = img.split(";");

            for (int i = 0; i < split.length; i++) {
                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
            }

            // Pages do not auto-advance, and the indicator is centered.
            hotMerchantsDetailsBanner.setImageLoader(new GlideImageLoader());
            hotMerchantsDetailsBanner.setImages(banners);
            hotMerchantsDetailsBanner.setBannerAnimation(Transformer.Default);
            hotMerchantsDetailsBanner.isAutoPlay(false);
            hotMerchantsDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            hotMerchantsDetailsBanner.start();

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Each listener is this activity; onClick tells them apart by view id.
        hotMerchantsDetailsImgBack.setOnClickListener(this);
        hotMerchantsDetailsImgPhone.setOnClickListener(this);
        hotMerchantsDetailsTvFwgengduo.setOnClickListener(this);
        hotMerchantsDetailsTvGengduopingjia.setOnClickListener(this);

        // Both requests run concurrently and their callbacks may arrive in either order; they
        // write different views.
        initData();
        TypeList();


    }

    /**
     * Loads the service types for the store, shows the first one that has services, and builds the
     * horizontal type bar whose clicks switch between types.
     */
    private void TypeList() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/clinicsourcelst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread because it is blocking I/O; only the
                // parsed result is used on the UI thread.
                final String string = response.body().string();
                Log.e("服务类型", "onResponse: " + string);
                HotMerchantsDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Gson gson = new Gson();
                        final ClinicDetailsTypeBean clinicDetailsTypeBean = gson.fromJson(string, ClinicDetailsTypeBean.class);
                        // 展示第一个有内容的服务类型
                        for (int i = 0; i < clinicDetailsTypeBean.getData().size(); i++) {

                            ClinicDetailsTypeBean.DataBean dataBean = clinicDetailsTypeBean.getData().get(i);
                            // The length of each type's "all" list decides whether it has services
                            // to show.
                            List all = dataBean.getAll();

                            // Empty types hide the bar and are skipped; the first non-empty type
                            // makes it visible and ends the loop. With sizes [0, 3, 2], index 1 is
                            // chosen and currentPosition becomes 1. If every type is empty, the
                            // bar stays hidden, fw_gengduo_id stays null and no service request is
                            // made.
                            if (all.size() > 0) {
                                hotMerchantsDetailsRecy.setVisibility(View.VISIBLE);
                            } else {
                                hotMerchantsDetailsRecy.setVisibility(View.GONE);
                                continue;
                            }
                            fw_gengduo_id = dataBean.getId();
                            currentPosition = i;

                            // Each known id sets the section title and picks its endpoint; an id
                            // other than 1, 2, 3, 4 or 10 still sets fw_gengduo_id and
                            // currentPosition but starts no request.
                            if (dataBean.getId().equals("1")) {
                                hotMerchantsDetailsTvFwname.setText("美容服务");
                                BeautyServices("https://203.0.113.10/index.php/home/clinic/sourcebeauty");
                            } else if (dataBean.getId().equals("2")) {
                                hotMerchantsDetailsTvFwname.setText("医疗服务");
                                BeautyServices("https://203.0.113.10/index.php/home/clinic/clinichos");
                            } else if (dataBean.getId().equals("3")) {
                                hotMerchantsDetailsTvFwname.setText("宠物服务");
                                BeautyServices("https://203.0.113.10/index.php/home/clinic/cliniccare");
                            } else if (dataBean.getId().equals("4")) {
                                hotMerchantsDetailsTvFwname.setText("其他服务");
                                BeautyServices("https://203.0.113.10/index.php/home/clinic/clinicother");
                            } else if (dataBean.getId().equals("10")) {
                                hotMerchantsDetailsTvFwname.setText("特惠服务");
                                BeautyServices("https://203.0.113.10/index.php/home/clinic/discountssource");
                            }
                            Log.e("当前展示", "run: " + all.size() + dataBean.getId());
                            break;
                        }

                        // The adapter gets the full type list, empty types included.
                        final ClinicDetailsTypeAdapter clinicDetailsTypeAdapter = new ClinicDetailsTypeAdapter(HotMerchantsDetailsActivity.this, R.layout.clinic_details_type_item, clinicDetailsTypeBean.getData());
                        LinearLayoutManager objectLinearLayoutManager = new LinearLayoutManager(HotMerchantsDetailsActivity.this);
                        objectLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        hotMerchantsDetailsRecy.setLayoutManager(objectLinearLayoutManager);
                        hotMerchantsDetailsRecy.setAdapter(clinicDetailsTypeAdapter);

                        clinicDetailsTypeAdapter.setOnItemClickListner(new ClinicDetailsTypeAdapter.OnItemClickListner() {
                            @Override
                            public void onItemClickListner(View view, int position) {
                                // currentPosition and first are set before notifyDataSetChanged so
                                // the rebind takes the position branch and highlights only the
                                // clicked row.
                                currentPosition = position;
                                first = 1;
                                clinicDetailsTypeAdapter.notifyDataSetChanged();
                                fw_gengduo_id = clinicDetailsTypeBean.getData().get(position).getId();


                                if (clinicDetailsTypeBean.getData().get(position).getId().equals("1")) {
                                    hotMerchantsDetailsTvFwname.setText("美容服务");
                                    // Clearing before the request keeps the next accepted response
                                    // from appending to the previous type's items.
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/sourcebeauty");
                                } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("2")) {
                                    hotMerchantsDetailsTvFwname.setText("医疗服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinichos");
                                } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("3")) {
                                    hotMerchantsDetailsTvFwname.setText("宠物服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/cliniccare");
                                } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("4")) {
                                    hotMerchantsDetailsTvFwname.setText("其他服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinicother");
                                } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("10")) {
                                    hotMerchantsDetailsTvFwname.setText("特惠服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/discountssource");
                                }
                            }
                        });

                        // Called for each bound row to color it as selected or not.
                        clinicDetailsTypeAdapter.setCallBack(new ClinicDetailsTypeAdapter.CallBack() {
                            @Override
                            public <T> void convert(BaseHolder holder, T item, int position) {
                                final TextView clinic_details_type_item_tv = (TextView) holder.getView(R.id.clinic_details_type_item_tv);
                                final View clinic_details_type_item_view = holder.getView(R.id.clinic_details_type_item_view);
                                // Until first is set, the first bound row whose type has services
                                // is highlighted and sets first to 1; rows bound after that
                                // compare their position with currentPosition. With sizes [0, 3],
                                // row 0 is grey and row 1 is highlighted.
                                if (first == 0) {
                                    List all = clinicDetailsTypeBean.getData().get(position).getAll();
                                    if (all.size() > 0) {
                                        clinic_details_type_item_tv.setTextColor(Color.parseColor("#ff74a5ff"));
                                        clinic_details_type_item_view.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                        first = 1;
                                    } else {
                                        clinic_details_type_item_tv.setTextColor(Color.parseColor("#ff000000"));
                                        clinic_details_type_item_view.setBackgroundColor(Color.parseColor("#FFBBBCBF"));
                                    }

                                } else {
                                    // After a click, or after the first highlight, only the row at
                                    // currentPosition uses the highlight colors.
                                    if (position == currentPosition) {
                                        clinic_details_type_item_tv.setTextColor(Color.parseColor("#ff74a5ff"));
                                        clinic_details_type_item_view.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                    } else {
                                        clinic_details_type_item_tv.setTextColor(Color.parseColor("#ff000000"));
                                        clinic_details_type_item_view.setBackgroundColor(Color.parseColor("#FFBBBCBF"));
                                    }
                                }
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * currentPosition is the index of the highlighted type; first is 0 until a row has been
     * highlighted or a type clicked.
     */
    int currentPosition = 0;
    int first = 0;

    /**
     * Posts store_id to the given type endpoint, then fills the service grid with at most four
     * items and stores the raw body for the "more services" click.
     */
    private void BeautyServices(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        Log.e("店铺ID---------", "BeautyServices: " + store_id);
        // Incremented and later compared only on the UI thread, since every caller runs inside a
        // runOnUiThread runnable. If type A is requested (seq 2) and then type B (seq 3), A's late
        // response sees 2 != 3 and is dropped.
        final int seq = ++fwRequestSeq;
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HotMerchantsDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the failure of the latest request shows a toast.
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        Toast.makeText(HotMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the latest request's response is stored in a field, so the "more" click
                // can reuse it.
                final String result = response.body().string();
                Log.e("服务类型---商品List", "onResponse: " + result);
                HotMerchantsDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        // Stored before parsing, so a code "1" response is also what the "more
                        // services" click passes on.
                        stringfw_list = result;

                        try {
                            JSONObject jsonObject = new JSONObject(stringfw_list);
                            // Code "1" with a "msg" means no services for this type; the message
                            // is shown and the section hidden.
                            if (jsonObject.getString("code").equals("1") && stringfw_list.contains("msg")) {
                                Toast.makeText(HotMerchantsDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                hotMerchantsDetailsLinear.setVisibility(View.GONE);
                            } else {
                                hotMerchantsDetailsLinear.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ServicesListBean.DataBean dataBean = new ServicesListBean.DataBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    dataBean.setId(jsonObject1.getString("id"));
                                    dataBean.setSource(jsonObject1.getString("source"));
                                    dataBean.setStore_id(jsonObject1.getString("store_id"));
                                    dataBean.setPrice(jsonObject1.getString("price"));
                                    dataBean.setRawprice(jsonObject1.getString("rawprice"));
                                    // count and oddsmoney are read as numbers; a non-numeric value
                                    // throws JSONException, which skips the rest of the loop and
                                    // the adapter setup.
                                    dataBean.setCount(jsonObject1.getInt("count"));
                                    dataBean.setCal(jsonObject1.getString("cal"));
                                    dataBean.setOddsmoney(jsonObject1.getInt("oddsmoney"));
                                    String img = jsonObject1.getString("img");
                                    String[] split = img.split(";");
                                    // Only the first image of the ";"-separated list is kept for
                                    // the grid.
                                    dataBean.setImg(split[0]);

                                    // 只展示前四个
                                    if (i < 4) {
                                        fw_list.add(dataBean);
                                    }
                                }

                                // A new adapter is set on each accepted response, over the same
                                // fw_list.
                                final ClinicDetailsTypeFW_Adapter clinicDetailsTypeFW_adapter = new ClinicDetailsTypeFW_Adapter(HotMerchantsDetailsActivity.this, fw_list);
                                // Two columns with vertical scrolling disabled, so four items fill
                                // two rows and the grid does not scroll inside the page.
                                StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }

                                };
                                hotMerchantsDetailsFwRecycler.setLayoutManager(gridLayoutManager);
                                hotMerchantsDetailsFwRecycler.setAdapter(clinicDetailsTypeFW_adapter);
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
     * Loads the store's evaluations into the list below the services; each branch of the callback,
     * including the catch, dismisses the loading dialog.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/lifehallcom", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HotMerchantsDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(HotMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String pingjia_result = response.body().string();
                Log.e("热门商家详情评价：", "--------------- " + pingjia_result);
                HotMerchantsDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(pingjia_result);

                            // The count is shown before the code check, so it appears even when
                            // there are no evaluations.
                            hotMerchantsDetailsTvPingjiashu.setText(jsonObject.getString("count"));

                            // Code "1" means no evaluation list; only its message is shown.
                            if (jsonObject.getString("code").equals("1")) {
                                ToastUtil.makeText(HotMerchantsDetailsActivity.this, jsonObject.getString("msg"));
                                dialog.dismiss();
                            } else {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    HotMerchantsDetailsEvaluationBean.DataBean dataBean = new HotMerchantsDetailsEvaluationBean.DataBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    String realname = jsonObject1.getString("realname");
                                    String time = jsonObject1.getString("time");
                                    String sale = jsonObject1.getString("sale");
                                    String content = jsonObject1.getString("content");
                                    String imgs = jsonObject1.getString("imgs");
                                    // This local shadows the store_id field only inside the loop;
                                    // the field keeps the Intent value.
                                    String store_id = jsonObject1.getString("store_id");

                                    dataBean.setRealname(realname);
                                    dataBean.setTime(time);
                                    dataBean.setSale(sale);
                                    dataBean.setContent(content);
                                    dataBean.setImgs(imgs);
                                    dataBean.setStore_id(store_id);
                                    pingjialist.add(dataBean);
                                }


                                // The adapter is created after the loop, so it sees every parsed
                                // evaluation.
                                hotMerchantsDetailsEvaluationAdapter = new HotMerchantsDetailsEvaluationAdapter(HotMerchantsDetailsActivity.this, pingjialist);
                                LinearLayoutManager objectLinearLayoutManager = new LinearLayoutManager(HotMerchantsDetailsActivity.this);
                                hotMerchantsDetailsRecycler.setLayoutManager(objectLinearLayoutManager);
                                hotMerchantsDetailsRecycler.setAdapter(hotMerchantsDetailsEvaluationAdapter);
                                dialog.dismiss();
                            }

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
     * Filled only by initView from the store's img field.
     */
    private List<String> banners = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hot_merchants_details_img_back:
                finish();
                break;
            case R.id.hot_merchants_details_img_phone:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                if (phoneNumber != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
                break;
            case R.id.hot_merchants_details_tv_fwgengduo:
                // Null until TypeList has chosen a type with services.
                if (fw_gengduo_id == null) {
                    break;
                }
                // Each of the five known ids opens the same screen with the same stored body; any
                // other id opens nothing.
                if (fw_gengduo_id.equals("1")) {
                    Intent intent1 = new Intent(HotMerchantsDetailsActivity.this, ServicesListActivity.class);
                    intent1.putExtra("json", stringfw_list);
                    startActivity(intent1);
                } else if (fw_gengduo_id.equals("2")) {
                    Intent intent1 = new Intent(HotMerchantsDetailsActivity.this, ServicesListActivity.class);
                    intent1.putExtra("json", stringfw_list);
                    startActivity(intent1);
                } else if (fw_gengduo_id.equals("3")) {
                    Intent intent1 = new Intent(HotMerchantsDetailsActivity.this, ServicesListActivity.class);
                    intent1.putExtra("json", stringfw_list);
                    startActivity(intent1);
                } else if (fw_gengduo_id.equals("4")) {
                    Intent intent1 = new Intent(HotMerchantsDetailsActivity.this, ServicesListActivity.class);
                    intent1.putExtra("json", stringfw_list);
                    startActivity(intent1);
                } else if (fw_gengduo_id.equals("10")) {
                    Intent intent1 = new Intent(HotMerchantsDetailsActivity.this, ServicesListActivity.class);
                    intent1.putExtra("json", stringfw_list);
                    startActivity(intent1);
                }
                break;
            case R.id.hot_merchants_details_tv_gengduopingjia:
                GengDuoPingJia();
                break;
        }
    }

    /**
     * Posts to the same evaluation endpoint as initData and opens the full evaluation screen with
     * the fresh response.
     */
    private void GengDuoPingJia() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/lifehallcom", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HotMerchantsDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(HotMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("更多评价：", "onResponse-------- " + s);
                // The branch is chosen by the store JSON from the Intent, not by the new response;
                // when it contains "msg", that JSON's msg is shown instead of opening the screen.
                if (json.contains("msg")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json);
                        final String msg = jsonObject.getString("msg");
                        HotMerchantsDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(HotMerchantsDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // The fresh response body s is passed as the "json" extra to
                    // HotMerchantsOverallEvaluationActivity.
                    Intent intent1 = new Intent(HotMerchantsDetailsActivity.this, HotMerchantsOverallEvaluationActivity.class);
                    intent1.putExtra("json", s);
                    startActivity(intent1);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
