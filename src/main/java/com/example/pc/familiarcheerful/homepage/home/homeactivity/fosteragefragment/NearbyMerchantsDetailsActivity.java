/*
 * Shows one store's detail page, keyed by the "store_id" Intent extra, and loads it with three
 * independent POST requests fired together from initView: store details with a banner, the review
 * list, and the service-type tabs. The type tabs in turn load a product grid through
 * BeautyServices, and both the first tab load and any later tab tap reuse that method. Every
 * network callback parses on the OkHttp thread and touches views only inside runOnUiThread. Shared
 * fields carry state between these paths: the selected type id, the raw product JSON and the phone
 * number are all read later by onClick.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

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

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.NearbyMerchantsDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsTypeAdapter;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsTypeFW_Adapter;
import com.example.pc.familiarcheerful.bean.ClinicDetailsTypeBean;
import com.example.pc.familiarcheerful.bean.NearbyMerchantsDetailsEvaluationBean;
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
 * Activity whose layout comes from getLayoutId and whose setup runs in initView; it is also its
 * own click listener, and onClick dispatches on view id.
 */
public class NearbyMerchantsDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View fields used by the callbacks; none is assigned in this class, so they must be bound
     * before initView runs.
     */
    ImageView nearbyMerchantsDetailsImgBack;
    TextView nearbyMerchantsDetailsTvName;
    Banner nearbyMerchantsDetailsBanner;
    ImageView nearbyMerchantsDetailsImgPhone;
    TextView nearbyMerchantsDetailsTvJianjie;
    TextView nearbyMerchantsDetailsTvDizhi;
    TextView nearbyMerchantsDetailsTvPingjiashu;
    RecyclerView nearbyMerchantsDetailsRecycler;
    TextView nearbyMerchantsDetailsTvGengduopingjia;
    RecyclerView nearbyMerchantsDetailsRecy;
    TextView nearbyMerchantsDetailsTvFwname;
    TextView nearbyMerchantsDetailsTvFwgengduo;
    RecyclerView nearbyMerchantsDetailsFwRecycler;
    TextView nearbyMerchantsDetailsTvTime;
    LinearLayout nearbyMerchantsDetailsLinear;
    /**
     * Loading dialog shown in initView; only the XiangQing callbacks dismiss it, so the review and
     * type requests never hide it.
     */
    private ZLoadingDialog dialog;
    /**
     * Read once from the launching Intent and sent as the only form field of every request made
     * here.
     */
    private String store_id;
    /**
     * Stays null until the details response is parsed; onClick checks for null so the phone icon
     * does nothing before then.
     */
    private String phoneNumber;
    /**
     * Id of the service type currently shown. It is set by TypeList to the first type that has
     * items, or by a tab tap, and onClick compares it with "1", "2", "3", "4" and "10".
     */
    private String fw_gengduo_id;
    /**
     * Full image URLs built from the details response and handed to the banner.
     */
    private List<String> banners = new ArrayList<>();
    private NearbyMerchantsDetailsEvaluationAdapter nearbyMerchantsDetailsEvaluationAdapter;
    /**
     * Review rows parsed by PingJia and backing the review adapter; rows are only ever appended
     * here.
     */
    List<NearbyMerchantsDetailsEvaluationBean.DataBean> list = new ArrayList<>();
    /**
     * Product rows for the grid. Tab taps clear it before requesting a new type, and
     * BeautyServices adds at most four rows per response.
     */
    List<ServicesListBean.DataBean> fw_list = new ArrayList<>();
    /**
     * Raw body of the last accepted product response, passed unchanged to ServicesListActivity as
     * the "json" extra.
     */
    private String stringfw_list;
    /**
     * Counter that is incremented on each BeautyServices call and read only on the UI thread; a
     * response is applied only if its captured number still equals this value.
     */
    private int fwRequestSeq = 0;
    /**
     * Index of the highlighted type tab, which the item binder compares against once first is 1.
     */
    int currentPosition=0;
    /**
     * 0 means no tab has been highlighted yet, so the binder highlights the first tab with items;
     * 1 switches the binder to highlighting currentPosition.
     */
    int first = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_merchants_details;
    }

    /**
     * Builds and shows the loading dialog, reads store_id, wires the four clickable views to
     * onClick, then starts the three loads. Their responses can arrive in any order because none
     * waits on another.
     */
    @Override
    protected void initView() {
        //定制加载框
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        // store_id has to be read before the requests below, because each request captures it when
        // it is built.
        Intent intent = getIntent();
        store_id = intent.getStringExtra("store_id");
        nearbyMerchantsDetailsImgBack.setOnClickListener(this);
        nearbyMerchantsDetailsImgPhone.setOnClickListener(this);
        nearbyMerchantsDetailsTvFwgengduo.setOnClickListener(this);
        nearbyMerchantsDetailsTvGengduopingjia.setOnClickListener(this);

        XiangQing();
        PingJia();
        TypeList();
    }

    /**
     * Loads reviews for the store. It puts the "count" field into the review-count text, then
     * either toasts the server "msg" when code is "1" or parses "data" into list and attaches a
     * vertical list adapter.
     */
    private void PingJia() {
        Map<String, String> ping = new HashMap<>();
        ping.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/storecomment", ping, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread; only the view work is posted to the UI
                // thread.
                String pingjia_result = response.body().string();
                Log.e("附近商家详情评价：", "--------------- " + pingjia_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject pingjia_jsonObject = new JSONObject(pingjia_result);
                            // count is read and shown before code is checked, so the count text is
                            // filled even when the server answers with code "1". A missing "count"
                            // throws and skips everything below.
                            String pingjia_count = pingjia_jsonObject.getString("count");
                            nearbyMerchantsDetailsTvPingjiashu.setText(pingjia_count);
                            if (pingjia_jsonObject.getString("code").equals("1")) {
                                Toast.makeText(NearbyMerchantsDetailsActivity.this, pingjia_jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                // Each element must have nickname, time, content, imgs, img and
                                // store_id. One missing key throws a JSONException, which abandons
                                // the rest of the loop and the adapter setup.
                                JSONArray pingjia_jsonArray = pingjia_jsonObject.getJSONArray("data");
                                for (int i = 0; i < pingjia_jsonArray.length(); i++) {
                                    NearbyMerchantsDetailsEvaluationBean.DataBean dataBean = new NearbyMerchantsDetailsEvaluationBean.DataBean();
                                    JSONObject pingjia_data = pingjia_jsonArray.getJSONObject(i);
                                    String nickname = pingjia_data.getString("nickname");
                                    String time = pingjia_data.getString("time");
                                    String content = pingjia_data.getString("content");
                                    String imgs = pingjia_data.getString("imgs");
                                    String img = pingjia_data.getString("img");
                                    // This local shadows the store_id field; it holds the
                                    // per-review value copied into the bean.
                                    String store_id = pingjia_data.getString("store_id");

                                    dataBean.setNickname(nickname);
                                    dataBean.setTime(time);
                                    dataBean.setContent(content);
                                    dataBean.setImgs(imgs);
                                    dataBean.setImg(img);
                                    dataBean.setStore_id(store_id);
                                    list.add(dataBean);
                                }
                                // A new adapter and layout manager are attached after parsing, so
                                // the list shows exactly the rows collected in list.
                                nearbyMerchantsDetailsEvaluationAdapter = new NearbyMerchantsDetailsEvaluationAdapter(NearbyMerchantsDetailsActivity.this, list);
                                LinearLayoutManager pingjiaManager = new LinearLayoutManager(NearbyMerchantsDetailsActivity.this);
                                nearbyMerchantsDetailsRecycler.setLayoutManager(pingjiaManager);
                                nearbyMerchantsDetailsRecycler.setAdapter(nearbyMerchantsDetailsEvaluationAdapter);

                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });

            }
        });
    }


    /**
     * Loads the store's service types with Gson, picks the first type that has items, shows its
     * product grid, and builds the horizontal tab bar whose taps switch the grid to another type.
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
                final String string = response.body().string();
                Log.e("服务类型", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // Gson maps the whole body into ClinicDetailsTypeBean; getData() is then
                        // read as the list of type tabs.
                        final ClinicDetailsTypeBean clinicDetailsTypeBean = gson.fromJson(string, ClinicDetailsTypeBean.class);

                        //判隐藏或展示
                        for (int i = 0; i < clinicDetailsTypeBean.getData().size(); i++) {
                            ClinicDetailsTypeBean.DataBean dataBean = clinicDetailsTypeBean.getData().get(i);
                            List<?> all = dataBean.getAll();
                            if (all.size() > 0) {
                                nearbyMerchantsDetailsRecy.setVisibility(View.VISIBLE);
                                // Remembering the id lets the "more services" link open the
                                // matching list without a tab tap.
                                fw_gengduo_id = dataBean.getId();
                                currentPosition = i;

                                // Each known id sets its own heading text and product endpoint;
                                // any other id still gets the tab bar shown but loads no products.
                                if (dataBean.getId().equals("1")) {
                                    nearbyMerchantsDetailsTvFwname.setText("美容服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/sourcebeauty");
                                } else if (dataBean.getId().equals("2")) {
                                    nearbyMerchantsDetailsTvFwname.setText("医疗服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinichos");

                                } else if (dataBean.getId().equals("3")) {
                                    nearbyMerchantsDetailsTvFwname.setText("宠物服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/cliniccare");

                                } else if (dataBean.getId().equals("4")) {
                                    nearbyMerchantsDetailsTvFwname.setText("其他服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinicother");

                                } else if (dataBean.getId().equals("10")) {
                                    nearbyMerchantsDetailsTvFwname.setText("特惠服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/discountssource");
                                }

                                Log.e("当前展示", "run: " + all.size() + dataBean.getId());
                                break;
                            } else {
                                // A type with no items hides the tab bar. It stays hidden only if
                                // no later type has items, because a later match makes it visible
                                // again.
                                nearbyMerchantsDetailsRecy.setVisibility(View.GONE);
                            }
                        }
                        final ClinicDetailsTypeAdapter clinicDetailsTypeAdapter = new ClinicDetailsTypeAdapter(NearbyMerchantsDetailsActivity.this, R.layout.clinic_details_type_item, clinicDetailsTypeBean.getData());
                        LinearLayoutManager typeManager = new LinearLayoutManager(NearbyMerchantsDetailsActivity.this);
                        // Horizontal orientation makes the types a single scrolling row of tabs.
                        typeManager.setOrientation(typeManager.HORIZONTAL);
                        nearbyMerchantsDetailsRecy.setLayoutManager(typeManager);
                        nearbyMerchantsDetailsRecy.setAdapter(clinicDetailsTypeAdapter);
                        // Tab tap: record the position, leave first-highlight mode, and redraw so
                        // the binder moves the highlight. Then, if a network is available, clear
                        // the old products and request the tapped type.
                        clinicDetailsTypeAdapter.setOnItemClickListner(new ClinicDetailsTypeAdapter.OnItemClickListner() {
                            @Override
                            public void onItemClickListner(View view, int position) {
                                currentPosition=position;
                                first = 1;
                                clinicDetailsTypeAdapter.notifyDataSetChanged();
                                // The id is updated before the network check, so "more services"
                                // follows the tapped tab even if the product request is never
                                // sent.
                                fw_gengduo_id = clinicDetailsTypeBean.getData().get(position).getId();
                                if (NetWorkUtils.isNetWorkAvailable(NearbyMerchantsDetailsActivity.this)) {
                                    if (clinicDetailsTypeBean.getData().get(position).getId().equals("1")) {
                                        nearbyMerchantsDetailsTvFwname.setText("美容服务");
                                        // Clearing before the request matters because
                                        // BeautyServices appends to fw_list; without it the old
                                        // type's rows would stay above the new ones.
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/sourcebeauty");

                                    } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("2")) {
                                        nearbyMerchantsDetailsTvFwname.setText("医疗服务");
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/clinichos");

                                    } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("3")) {
                                        nearbyMerchantsDetailsTvFwname.setText("宠物服务");
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/cliniccare");

                                    } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("4")) {
                                        nearbyMerchantsDetailsTvFwname.setText("其他服务");
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/clinicother");
                                    } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("10")) {
                                        nearbyMerchantsDetailsTvFwname.setText("特惠服务");
                                        fw_list.clear();
                                        BeautyServices("https://203.0.113.10/index.php/home/clinic/discountssource");
                                    }

                                } else {
                                    Toast.makeText(NearbyMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // Colors each tab as it is bound. While first is 0 it highlights the first
                        // bound tab whose getAll() is non-empty and flips first to 1; after that
                        // it highlights only the tab at currentPosition.
                        clinicDetailsTypeAdapter.setCallBack(new ClinicDetailsTypeAdapter.CallBack() {
                            @Override
                            public <T> void convert(BaseHolder holder, T data, int position) {
                                TextView textView = (TextView) holder.getView(R.id.clinic_details_type_item_tv);
                                View view = holder.getView(R.id.clinic_details_type_item_view);
                                // On the first layout, tabs bind in order 0, 1, 2..., so the first
                                // non-empty tab takes the highlight. That tab is the same one the
                                // loop above stored in currentPosition, so later rebinds agree
                                // with it.
                                if(first==0){
                                    if (clinicDetailsTypeBean.getData().get(position).getAll().size()>0){
                                        // The label and the underline view share one highlight
                                        // color; unselected tabs fall back to a black label and a
                                        // grey underline.
                                        textView.setTextColor(Color.parseColor("#ff74a5ff"));
                                        view.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                        first=1;
                                    }else {
                                        textView.setTextColor(Color.parseColor("#ff000000"));
                                        view.setBackgroundColor(Color.parseColor("#FFBBBCBF"));
                                    }

                                }else{
                                    if (position==currentPosition){
                                        textView.setTextColor(Color.parseColor("#ff74a5ff"));
                                        view.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                    }else{
                                        textView.setTextColor(Color.parseColor("#ff000000"));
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

    /**
     * Posts store_id to the given type endpoint and fills the two-column product grid. A numbered
     * sequence ensures that when tabs are tapped quickly, only the most recent request's result or
     * failure toast reaches the screen.
     */
    private void BeautyServices(String url) {
        // 加载所选服务类型的商品列表
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        Log.e("店铺ID---------", "BeautyServices: " + store_id);
        // Captures this request's number. Both callbacks are posted to the UI thread and compare
        // it with the field, so tapping type A then type B gives seq 1 and 2, and a late reply for
        // A sees 1 != 2 and is dropped.
        final int seq = ++fwRequestSeq;
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure from an outdated request shows no toast, because a newer
                        // request is already in flight.
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        Toast.makeText(NearbyMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String fw_result = response.body().string();
                Log.e("服务类型---商品List", "onResponse: " + fw_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        // Stored only after the staleness check, so the "more services" link
                        // always receives the body of the type currently shown.
                        stringfw_list = fw_result;
                        try {
                            JSONObject jsonfw_list = new JSONObject(stringfw_list);
                            String code = jsonfw_list.getString("code");
                            // An error needs both code "1" and the text "msg" somewhere in the
                            // body; it hides the whole product section and toasts the message. Any
                            // other reply is parsed as a data array.
                            if (code.equals("1") && stringfw_list.contains("msg")) {
                                Toast.makeText(NearbyMerchantsDetailsActivity.this, jsonfw_list.getString("msg"), Toast.LENGTH_SHORT).show();
                                nearbyMerchantsDetailsLinear.setVisibility(View.GONE);
                            } else {
                                nearbyMerchantsDetailsLinear.setVisibility(View.VISIBLE);
                                JSONArray jsonArray_listfw = jsonfw_list.getJSONArray("data");
                                for (int fw = 0; fw < jsonArray_listfw.length(); fw++) {
                                    ServicesListBean.DataBean dataBean = new ServicesListBean.DataBean();
                                    JSONObject jsonString_listfw = jsonArray_listfw.getJSONObject(fw);
                                    String fw_id = jsonString_listfw.getString("id");
                                    String fw_source = jsonString_listfw.getString("source");
                                    String fw_store_id = jsonString_listfw.getString("store_id");
                                    String fw_price = jsonString_listfw.getString("price");
                                    String fw_rawprice = jsonString_listfw.getString("rawprice");
                                    // count and oddsmoney are read as ints, so a non-numeric value
                                    // throws and drops the whole response.
                                    int fw_count = jsonString_listfw.getInt("count");
                                    String fw_cal = jsonString_listfw.getString("cal");
                                    int fw_oddsmoney = jsonString_listfw.getInt("oddsmoney");
                                    String fw_img = jsonString_listfw.getString("img");

                                    dataBean.setId(fw_id);
                                    dataBean.setSource(fw_source);
                                    dataBean.setStore_id(fw_store_id);
                                    dataBean.setPrice(fw_price);
                                    dataBean.setRawprice(fw_rawprice);
                                    dataBean.setCount(fw_count);
                                    dataBean.setCal(fw_cal);
                                    dataBean.setOddsmoney(fw_oddsmoney);
                                    // img may hold several names joined by ';' and only the first
                                    // is kept, so "a.jpg;b.jpg" becomes "a.jpg".
                                    dataBean.setImg(fw_img.split(";")[0]);
                                    // Every element is parsed, but only indexes 0 to 3 are added,
                                    // so the grid shows at most four products; the full set stays
                                    // in stringfw_list for the list screen.
                                    if (fw<4){
                                        fw_list.add(dataBean);
                                    }
                                }
                                ClinicDetailsTypeFW_Adapter typeFW_adapter = new ClinicDetailsTypeFW_Adapter(NearbyMerchantsDetailsActivity.this, fw_list);
                                // Two columns laid out vertically in a staggered grid; a fresh
                                // adapter over fw_list replaces the previous one on each accepted
                                // response.
                                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                nearbyMerchantsDetailsFwRecycler.setLayoutManager(staggeredGridLayoutManager);
                                nearbyMerchantsDetailsFwRecycler.setAdapter(typeFW_adapter);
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
     * Loads the store details, fills name, description, address, hours and phone, builds the
     * banner from the ';'-separated image names, and dismisses the loading dialog whether the
     * request succeeds, fails, or returns unparsable JSON.
     */
    private void XiangQing() {
        Map<String, String> xiangqing = new HashMap<>();
        xiangqing.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/storedetail", xiangqing, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissing here keeps the dialog from blocking the screen when the
                        // request never completes.
                        dialog.dismiss();
                        Toast.makeText(NearbyMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("附近商家详情", "--------------onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // All fields come from the nested "data" object; a missing key jumps
                            // to the catch block, which still dismisses the dialog.
                            JSONObject data = jsonObject.getJSONObject("data");
                            String name = data.getString("name");
                            nearbyMerchantsDetailsTvName.setText(name);
                            String content = data.getString("content");
                            nearbyMerchantsDetailsTvJianjie.setText(content);
                            String address = data.getString("address");
                            nearbyMerchantsDetailsTvDizhi.setText(address);
                            String runtime = data.getString("runtime");
                            nearbyMerchantsDetailsTvTime.setText(runtime);
                            // Stored for the phone icon, which stays inert while this is null.
                            phoneNumber = data.getString("phone");
                            String img = data.getString("img");
                            // Each ';'-separated name is prefixed with the uploads path on the
                            // same host, so "a.jpg;b.jpg" yields two banner URLs. banners is
                            // appended to and never cleared.
                            String[] split = img.split(";");
                            for (int i = 0; i < split.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }
                            // The banner is configured with the Glide loader, default transition,
                            // no autoplay and centered indicators, and start() is called last so
                            // it uses those settings.
                            nearbyMerchantsDetailsBanner.setImageLoader(new GlideImageLoader());
                            nearbyMerchantsDetailsBanner.setImages(banners);
                            nearbyMerchantsDetailsBanner.setBannerAnimation(Transformer.Default);
                            nearbyMerchantsDetailsBanner.isAutoPlay(false);
                            nearbyMerchantsDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            nearbyMerchantsDetailsBanner.start();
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
     * Calls super first and then binds views with ButterKnife against this activity.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Routes clicks by view id: back, dial, more services, more reviews. The last two first check
     * for a network and otherwise toast the no-network message.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.nearby_merchants_details_img_back:
                finish();
                break;
            case R.id.nearby_merchants_details_img_phone:
                // ACTION_DIAL only opens the dialer with the number filled in. The null check
                // covers taps made before the details have loaded.
                if (phoneNumber != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                }
                break;
            case R.id.nearby_merchants_details_tv_fwgengduo:
                if (NetWorkUtils.isNetWorkAvailable(NearbyMerchantsDetailsActivity.this)) {
                    // Each of the ids "1", "2", "3", "4" and "10" opens ServicesListActivity with
                    // the raw product JSON. Any other id, or a null before types load, opens
                    // nothing.
                    if ("1".equals(fw_gengduo_id)){
                         intent = new Intent(this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    }if ("2".equals(fw_gengduo_id)){
                         intent = new Intent(this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    }if ("3".equals(fw_gengduo_id)){
                         intent = new Intent(this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    }if ("4".equals(fw_gengduo_id)){
                         intent = new Intent(this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    }if ("10".equals(fw_gengduo_id)){
                         intent = new Intent(this, ServicesListActivity.class);
                        intent.putExtra("json", stringfw_list);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(NearbyMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nearby_merchants_details_tv_gengduopingjia:
                if (NetWorkUtils.isNetWorkAvailable(NearbyMerchantsDetailsActivity.this)) {
                    GengDuoPingJia();
                } else {
                    Toast.makeText(NearbyMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the review endpoint again and opens NearbyMerchantsDetailsEvaluationActivity with
     * the raw body as the "json" extra; parsing is left to that screen.
     */
    private void GengDuoPingJia() {
        Map<String, String> gengduoping = new HashMap<>();
        gengduoping.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/storecomment", gengduoping, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only toasts, on the UI thread, and opens no screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(NearbyMerchantsDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String gengduo_result = response.body().string();
                Log.e("更多评价：", "onResponse-------- " + gengduo_result);
                // The body is passed as received, even if it is an error response, and the
                // activity is started directly from the OkHttp callback.
                Intent intent = new Intent(NearbyMerchantsDetailsActivity.this, NearbyMerchantsDetailsEvaluationActivity.class);
                intent.putExtra("json", gengduo_result);
                startActivity(intent);
            }
        });
    }

    /**
     * Only calls through to super; there is no cleanup of its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
