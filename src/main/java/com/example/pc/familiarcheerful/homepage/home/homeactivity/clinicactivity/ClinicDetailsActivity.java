/*
 * Shows one clinic's detail screen for the store id passed in the launching intent. On start it
 * shows a loading dialog and fires three POST requests at once, for comments, details and service
 * categories, each sending only the store id. Each callback reads the body on the network thread
 * and does its parsing and view updates inside runOnUiThread. The category reply builds a
 * horizontal tab strip, opens the first category that has items and loads its services through
 * BeautyServices; tapping a tab loads another category. The fields currentPosition, first,
 * fw_gengduo_id and stringfw_list are shared between the tab strip, its render callback and the
 * click handler, and fwRequestSeq drops service-list replies that a newer request has replaced.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity;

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
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsTypeAdapter;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsTypeFW_Adapter;
import com.example.pc.familiarcheerful.bean.ClinicDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bean.ClinicDetailsTypeBean;
import com.example.pc.familiarcheerful.bean.ServicesListBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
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
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//诊所详情
public class ClinicDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.clinic_details_img_back)
    ImageView clinicDetailsImgBack;
    @BindView(R.id.clinic_details_banner)
    Banner clinicDetailsBanner;
    @BindView(R.id.clinic_details_tv_name)
    TextView clinicDetailsTvName;
    @BindView(R.id.clinic_details_tv_jianjie)
    TextView clinicDetailsTvJianjie;
    @BindView(R.id.clinic_details_tv_dizhi)
    TextView clinicDetailsTvDizhi;
    @BindView(R.id.clinic_details_img_phone)
    ImageView clinicDetailsImgPhone;
    @BindView(R.id.clinic_details_tv_time)
    TextView clinicDetailsTvTime;
    @BindView(R.id.clinic_details_recy)
    RecyclerView clinicDetailsRecy;
    @BindView(R.id.clinic_details_tv_pingjiashu)
    TextView clinicDetailsTvPingjiashu;
    @BindView(R.id.clinic_details_recycler)
    RecyclerView clinicDetailsRecycler;
    @BindView(R.id.clinic_details_tv_gengduopingjia)
    TextView clinicDetailsTvGengduopingjia;
    @BindView(R.id.clinic_details_tv_fwname)
    TextView clinicDetailsTvFwname;
    @BindView(R.id.clinic_details_tv_fwgengduo)
    TextView clinicDetailsTvFwgengduo;
    @BindView(R.id.clinic_details_fw_recycler)
    RecyclerView clinicDetailsFwRecycler;
    @BindView(R.id.clinic_details_linear)
    LinearLayout clinicDetailsLinear;
    /**
     * Created and shown in initView. Only the detail request (XiangQing) dismisses it, whether it
     * succeeds, fails to parse or fails on the network.
     */
    private ZLoadingDialog dialog;
    /**
     * Read from the intent extra "store_id". It is the only form field in every request this
     * screen sends.
     */
    private String store_id;
    private ClinicDetailsEvaluationAdapter ClinicDetails_EvaluationAdapter;
    /**
     * Holds the comment preview, at most two entries (the first two in the reply).
     */
    List<ClinicDetailsEvaluationBean.DataBean> list = new ArrayList<>();
    /**
     * Holds at most four services of the shown category. A tab tap clears it before reloading; the
     * first automatic load adds to it without clearing.
     */
    List<ServicesListBean.DataBean> fw_list = new ArrayList<>();
    /**
     * Null until the detail reply arrives, so until then the phone icon does nothing.
     */
    private String phoneNumber;
    /**
     * Full banner image URLs, built from the detail reply's "img" field.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Index of the highlighted tab. It is set by the automatic first choice in TypeList and by
     * each tab tap.
     */
    int currentPosition = 0;
    /**
     * 0 means no tab has been highlighted yet. The render callback then highlights the first
     * category with items and sets it to 1; after that, the highlight follows currentPosition
     * only.
     */
    int first = 0;
    /**
     * Id of the category whose services are shown. A non-null value enables the "more services"
     * link.
     */
    private String fw_gengduo_id;
    /**
     * Raw body of the latest accepted service-list reply, handed unchanged to
     * ServicesListActivity.
     */
    private String stringfw_list;
    /**
     * Incremented by every BeautyServices call, always on the UI thread. Each callback compares
     * the seq it captured, so only the newest request shows a result or a failure toast. Example:
     * tap A (seq 1), then tap B (seq 2); A's late reply sees 1 != 2 and is dropped.
     */
    private int fwRequestSeq = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_details;
    }

    @Override
    protected void initView() {
        // Shown at once and left up until the detail request settles, even if the other two
        // requests finish first.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // Must be read before the three requests below, since each one sends it.
        store_id = getIntent().getStringExtra("store_id");
        clinicDetailsImgBack.setOnClickListener(this);
        clinicDetailsImgPhone.setOnClickListener(this);
        clinicDetailsTvGengduopingjia.setOnClickListener(this);
        clinicDetailsTvFwgengduo.setOnClickListener(this);
        // 网络请求
        ZhenSuoPingJia();
        // The three requests are not chained. Their replies can arrive in any order, and each one
        // touches only its own views.
        XiangQing();
        TypeList();


    }

    //诊所服务类型
    private void TypeList() {
        Map<String, String> storemap = new HashMap<>();
        storemap.put("store_id", store_id);
        // Fetches the clinic's service categories. A network failure is silently ignored, leaving
        // the tab strip empty.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/clinicsourcelst", storemap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread; views are touched only inside the
                // runOnUiThread block below.
                final String string = response.body().string();
                Log.e("服务类型", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each parsed DataBean carries a category id and an "all" list of that
                        // category's items.
                        final ClinicDetailsTypeBean clinicDetailsTypeBean = new Gson().fromJson(string, ClinicDetailsTypeBean.class);
                        // Finds the first category whose "all" list is non-empty, records it,
                        // loads its services and breaks. Each empty category before it hides the
                        // strip, and a non-empty one shows it again. Example: sizes [0, 3] means
                        // index 0 hides the strip, then index 1 shows it and sets currentPosition
                        // = 1. If every list is empty, the strip stays hidden and no services are
                        // requested.
                        for (int i = 0; i < clinicDetailsTypeBean.getData().size(); i++) {
                            ClinicDetailsTypeBean.DataBean dataBean = clinicDetailsTypeBean.getData().get(i);
                            final List<ClinicDetailsTypeBean.DataBean.AllBean> all = dataBean.getAll();
                            if (all.size() > 0) {
                                clinicDetailsRecy.setVisibility(View.VISIBLE);
                                fw_gengduo_id = dataBean.getId();
                                currentPosition = i;
                                // The id picks the section heading and the endpoint. An id outside
                                // 1, 2, 3, 4 and 10 still sets fw_gengduo_id and currentPosition,
                                // but requests nothing and leaves the heading unchanged.
                                if (dataBean.getId().equals("1")) {
                                    clinicDetailsTvFwname.setText("美容服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/sourcebeauty");
                                } else if (dataBean.getId().equals("2")) {
                                    clinicDetailsTvFwname.setText("医疗服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinichos");
                                } else if (dataBean.getId().equals("3")) {
                                    clinicDetailsTvFwname.setText("宠物服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/cliniccare");
                                } else if (dataBean.getId().equals("4")) {
                                    clinicDetailsTvFwname.setText("其他服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinicother");
                                } else if (dataBean.getId().equals("10")) {
                                    clinicDetailsTvFwname.setText("特惠服务");
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/discountssource");
                                }
                                Log.e("当前展示", "run: " + all.size() + dataBean.getId());
                                break;
                            } else {
                                clinicDetailsRecy.setVisibility(View.GONE);
                            }
                        }
                        // The adapter gets every category, including empty ones, so empty tabs are
                        // still listed.
                        final ClinicDetailsTypeAdapter clinicDetailsTypeAdapter = new ClinicDetailsTypeAdapter(ClinicDetailsActivity.this, R.layout.clinic_details_type_item, clinicDetailsTypeBean.getData());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClinicDetailsActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        clinicDetailsRecy.setLayoutManager(linearLayoutManager);
                        clinicDetailsRecy.setAdapter(clinicDetailsTypeAdapter);
                        // Sets first = 1 so the render callback colours only currentPosition, then
                        // redraws the strip. fw_list is cleared before each request so the new
                        // four items replace the old ones instead of adding to them.
                        clinicDetailsTypeAdapter.setOnItemClickListner(new ClinicDetailsTypeAdapter.OnItemClickListner() {
                            @Override
                            public void onItemClickListner(View view, int position) {
                                currentPosition = position;
                                first = 1;
                                clinicDetailsTypeAdapter.notifyDataSetChanged();
                                fw_gengduo_id = clinicDetailsTypeBean.getData().get(position).getId();
                                if (clinicDetailsTypeBean.getData().get(position).getId().equals("1")) {
                                    clinicDetailsTvFwname.setText("美容服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/sourcebeauty");
                                } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("2")) {
                                    clinicDetailsTvFwname.setText("医疗服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinichos");
                                } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("3")) {
                                    clinicDetailsTvFwname.setText("宠物服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/cliniccare");
                                } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("4")) {
                                    clinicDetailsTvFwname.setText("其他服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/clinicother");
                                } else if (clinicDetailsTypeBean.getData().get(position).getId().equals("10")) {
                                    clinicDetailsTvFwname.setText("特惠服务");
                                    fw_list.clear();
                                    BeautyServices("https://203.0.113.10/index.php/home/clinic/discountssource");
                                }
                            }
                        });
                        // While first is 0, tabs with no items are drawn plain, and the first one
                        // with items gets the highlight colour on both text and underline and
                        // switches first to 1. From then on only position == currentPosition is
                        // highlighted. This relies on tabs binding in list order on the first
                        // pass.
                        clinicDetailsTypeAdapter.setCallBack(new ClinicDetailsTypeAdapter.CallBack() {
                            @Override
                            public <T> void convert(BaseHolder holder, T item, int position) {
                                final TextView viewById = (TextView) holder.getView(R.id.clinic_details_type_item_tv);
                                View viewById1 = holder.getView(R.id.clinic_details_type_item_view);
                                if (first == 0) {
                                    List<ClinicDetailsTypeBean.DataBean.AllBean> all1 = clinicDetailsTypeBean.getData().get(position).getAll();
                                    if (all1.size() > 0) {
                                        viewById.setTextColor(Color.parseColor("#ff74a5ff"));
                                        viewById1.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                        first = 1;
                                    } else {
                                        viewById.setTextColor(Color.parseColor("#ff000000"));
                                        viewById1.setBackgroundColor(Color.parseColor("#FFBBBCBF"));
                                    }
                                } else {
                                    if (position == currentPosition) {
                                        viewById.setTextColor(Color.parseColor("#ff74a5ff"));
                                        viewById1.setBackgroundColor(Color.parseColor("#ff74a5ff"));
                                    } else {
                                        viewById.setTextColor(Color.parseColor("#ff000000"));
                                        viewById1.setBackgroundColor(Color.parseColor("#FFBBBCBF"));
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    //服务类型的商品List
    private void BeautyServices(final String Servertype) {
        // Servertype is the category endpoint chosen by the caller; the body is just the store id.
        Map<String, String> BeautyServices = new HashMap<>();
        BeautyServices.put("store_id", store_id);
        Log.e("店铺ID---------", "BeautyServices: " + store_id);
        // seq is captured before the request so both callbacks can tell whether a newer category
        // request started meanwhile.
        final int seq = ++fwRequestSeq;
        OkHttp3Utils.doPost(Servertype, BeautyServices, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A stale request's failure shows no toast, so only the newest request can
                        // report a network problem.
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        Toast.makeText(ClinicDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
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
                        if (seq != fwRequestSeq) {
                            return;
                        }
                        // Stored only for the current request, so "more services" always passes
                        // the list matching the visible heading.
                        stringfw_list = fwBody;
                        try {
                            JSONObject jsonObject = new JSONObject(stringfw_list);
                            // code "1" together with the text "msg" anywhere in the body is taken
                            // as a no-services reply: its message is toasted and the whole
                            // services section is hidden. Any other reply shows the section and
                            // parses "data".
                            if (jsonObject.getString("code").equals("1") && stringfw_list.contains("msg")) {
                                Toast.makeText(ClinicDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                clinicDetailsLinear.setVisibility(View.GONE);
                            } else {
                                clinicDetailsLinear.setVisibility(View.VISIBLE);
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    ServicesListBean.DataBean dataBean = new ServicesListBean.DataBean();
                                    JSONObject jsonobj = data.getJSONObject(i);
                                    dataBean.setId(jsonobj.getString("id"));
                                    dataBean.setSource(jsonobj.getString("source"));
                                    dataBean.setStore_id(jsonobj.getString("store_id"));
                                    dataBean.setPrice(jsonobj.getString("price"));
                                    dataBean.setRawprice(jsonobj.getString("rawprice"));
                                    // count and oddsmoney are read as ints; the other fields are
                                    // read as strings.
                                    dataBean.setCount(jsonobj.getInt("count"));
                                    dataBean.setCal(jsonobj.getString("cal"));
                                    dataBean.setOddsmoney(jsonobj.getInt("oddsmoney"));
                                    // "img" may hold several names separated by ";"; only the
                                    // first is kept as the item image.
                                    String[] split = jsonobj.getString("img").split(";");
                                    dataBean.setImg(split[0]);
                                    // Every entry is parsed, so a missing field in any entry
                                    // throws and skips the adapter update, but only the first four
                                    // are stored.
                                    if (i < 4) {
                                        fw_list.add(dataBean);
                                    }
                                }
                                // A fresh adapter is set on each reply, over the shared fw_list,
                                // in a two-column vertical grid.
                                ClinicDetailsTypeFW_Adapter clinicDetailsTypeFW_adapter = new ClinicDetailsTypeFW_Adapter(ClinicDetailsActivity.this, fw_list);
                                // 两列纵向排列
                                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                clinicDetailsFwRecycler.setLayoutManager(layoutManager);
                                clinicDetailsFwRecycler.setAdapter(clinicDetailsTypeFW_adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //诊所评价
    private void ZhenSuoPingJia() {
        Map<String, String> storemap = new HashMap<>();
        storemap.put("store_id", store_id);
        // Fetches the comments for the preview. A network failure is silently ignored.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/cliniccomment", storemap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String pingjia_result = response.body().string();
                Log.e("诊所详情评价：", "--------------- " + pingjia_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(pingjia_result);
                            // The total from "count" is shown as sent, apart from how many entries
                            // the preview lists.
                            clinicDetailsTvPingjiashu.setText(jsonObject.getString("count"));
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                ClinicDetailsEvaluationBean.DataBean dataBean = new ClinicDetailsEvaluationBean.DataBean();
                                JSONObject jsonobj = data.getJSONObject(i);
                                dataBean.setNickname(jsonobj.getString("nickname"));
                                dataBean.setTime(jsonobj.getString("time"));
                                dataBean.setContent(jsonobj.getString("content"));
                                dataBean.setImgs(jsonobj.getString("imgs"));
                                dataBean.setStore_id(jsonobj.getString("store_id"));
                                // Only the first two comments are kept; the full set is fetched
                                // again by GengDuoPingJia.
                                if (i < 2) {
                                    list.add(dataBean);
                                }
                            }
                            ClinicDetails_EvaluationAdapter = new ClinicDetailsEvaluationAdapter(ClinicDetailsActivity.this, list);
                            LinearLayoutManager manager = new LinearLayoutManager(ClinicDetailsActivity.this);
                            clinicDetailsRecycler.setLayoutManager(manager);
                            clinicDetailsRecycler.setAdapter(ClinicDetails_EvaluationAdapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //诊所详情
    private void XiangQing() {
        Map<String, String> storemap = new HashMap<>();
        storemap.put("store_id", store_id);
        // This is the request that ends loading: on a network failure it dismisses the dialog and
        // toasts.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/clinicdetail", storemap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(ClinicDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("诊所详情", "--------------onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject data = jsonObject.getJSONObject("data");
                            clinicDetailsTvName.setText(data.getString("name"));
                            clinicDetailsTvJianjie.setText(data.getString("content"));
                            clinicDetailsTvDizhi.setText(data.getString("address"));
                            clinicDetailsTvTime.setText(data.getString("busin"));
                            phoneNumber = data.getString("phone");
                            // "img" holds ";"-separated file names. Each one is prefixed with the
                            // uploads path to form a banner URL, one slide per name.
                            String[] split = data.getString("img").split(";");
                            for (int i = 0; i < split.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }
                            // Number indicator, default transition, no autoplay; start() is called
                            // only after the images and loader are set.
                            clinicDetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            clinicDetailsBanner.setImageLoader(new GlideImageLoader());
                            clinicDetailsBanner.setImages(banners);
                            clinicDetailsBanner.setBannerAnimation(Transformer.Default);
                            clinicDetailsBanner.isAutoPlay(false);
                            clinicDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            clinicDetailsBanner.start();
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The dialog is also dismissed when the reply does not parse, so the
                            // screen is never left behind the loading overlay.
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout; the views cannot be used before
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clinic_details_img_back:
                finish();
                break;
            case R.id.clinic_details_img_phone:
                // ACTION_DIAL opens the dialer with the number filled in and places no call. Taps
                // before the details load are ignored.
                if (phoneNumber != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                }
                break;
            case R.id.clinic_details_tv_gengduopingjia:
                GengDuoPingJia();
                break;
            case R.id.clinic_details_tv_fwgengduo:
                // Set once a category has been chosen. The raw reply for that category goes out as
                // the "json" extra.
                if (fw_gengduo_id != null) {
                    Intent intent = new Intent(ClinicDetailsActivity.this, ServicesListActivity.class);
                    intent.putExtra("json", stringfw_list);
                    startActivity(intent);
                }
                break;
        }
    }

    //更多评价
    private void GengDuoPingJia() {
        Map<String, String> storemap = new HashMap<>();
        storemap.put("store_id", store_id);
        // Fetches the same comment endpoint as ZhenSuoPingJia. A network failure shows the
        // no-network toast.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/cliniccomment", storemap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ClinicDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The comments are not parsed here; the raw body is passed as the "json" extra to
                // ClinicDetailsEvaluationActivity.
                String string = response.body().string();
                Log.e("更多评价：", "onResponse-------- " + string);
                Intent intent = new Intent(ClinicDetailsActivity.this, ClinicDetailsEvaluationActivity.class);
                intent.putExtra("json", string);
                startActivity(intent);
            }
        });
    }
}
