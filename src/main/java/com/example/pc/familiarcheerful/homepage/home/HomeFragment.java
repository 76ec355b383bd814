/*
 * Builds the home screen, loading its sections from the server, tracking the device's city and
 * routing taps to feature screens. initViews reads the login state from the "status" preferences,
 * starts continuous location updates, requests permissions and then, in initview, wires click
 * listeners and, when a network is present, fires one asynchronous POST per section. Every
 * response is read on the HTTP callback thread, dropped if the fragment has no activity, and
 * otherwise parsed and applied on the UI thread. The fields pageNo, the two banner flags, the
 * three bean lists and user_id/status are shared between these callbacks, the click handler, the
 * EventBus handler Evn and onResume. The @BindView fields must be bound before initview runs, and
 * EventBus registration and the location client are released in onDestroyView.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.HomeBaoJianAdapter;
import com.example.pc.familiarcheerful.adapter.HomeLikeAdapter;
import com.example.pc.familiarcheerful.adapter.HomeShangJiaAdapter;
import com.example.pc.familiarcheerful.bean.GuessYouLikeBean;
import com.example.pc.familiarcheerful.bean.HealthCareBean;
import com.example.pc.familiarcheerful.bean.HomeShangJiaBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.BusinessActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.ClinicActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.CouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.FosterageActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HealthCareActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HotMerchantsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.LookingForPetsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.MedicalBeautyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.NurturingNotesActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PreferentialActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.QuickMatchActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.ToyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.WelfareActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.IntroductionToMaintenance;
import com.example.pc.familiarcheerful.homepage.home.myactivity.DistributionActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.PermissionsUtils;
import com.example.pc.familiarcheerful.util.Update;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Location of a downloaded package on external storage; initUpdate deletes a regular file
     * found here when the server's version number is not newer than the installed one.
     */
    private static final String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Download/CL.apk";

    @BindView(R.id.home_dingwei)
    TextView homeDingwei;
    @BindView(R.id.home_linear_edit)
    LinearLayout homeLinearEdit;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_chongwuliang)
    LinearLayout homeChongwuliang;    //宠物粮食
    @BindView(R.id.home_yimei)
    LinearLayout homeYimei;      //医美
    @BindView(R.id.home_yangchengji)
    LinearLayout homeYangchengji;      //养成记
    @BindView(R.id.home_jiyang)
    LinearLayout homeJiyang;      //寄养
    @BindView(R.id.home_xunzhao)
    LinearLayout homeXunzhao;      //寻找
    @BindView(R.id.home_baojian)
    LinearLayout homeBaojian;   //保健
    @BindView(R.id.home_wanju)
    LinearLayout homeWanju;      //玩具
    @BindView(R.id.home_zhensuo)
    LinearLayout homeZhensuo;      //诊所
    @BindView(R.id.home_maimai)
    LinearLayout homeMaimai;       //买卖
    @BindView(R.id.home_supei)
    LinearLayout homeSupei;       //速配
    /**
     * Filled by homeImage with the first two of its four images; tapping any slide opens the same
     * screen, whatever the position.
     */
    @BindView(R.id.home_banner_zixun)
    Banner homeBannerZixun;      //资讯轮播
    /**
     * Filled by homeImage with the third and fourth images; like the other small banner, it is
     * configured only once per fragment because of bannerHuodong.
     */
    @BindView(R.id.home_banner_huodong)
    Banner homeBannerHuodong;     //活动轮播
    @BindView(R.id.home_fuli)
    ImageView homeFuli;        //福利
    @BindView(R.id.home_tehui)
    ImageView homeTehui;      // 特惠
    @BindView(R.id.home_fenxiao)
    ImageView homeFenxiao;      // 分销
    @BindView(R.id.home_youhuijuan)
    ImageView homeYouhuijuan;      // 优惠券
    /**
     * Shows at most three merchants, since homeShangJia keeps only items with index below 3.
     */
    @BindView(R.id.home_shangjia_recycler)
    RecyclerView homeShangjiaRecycler;      // 商家
    /**
     * Shows at most three health products, using the same first-three rule in homeBaoJian.
     */
    @BindView(R.id.home_baojian_recycler)
    RecyclerView homeBaojianRecycler;      // 保健
    @BindView(R.id.home_remen_gengduo)
    TextView homeRemenGengduo;      // 更多
    @BindView(R.id.home_baojian_gengduo)
    TextView homeBaojianGengduo;    // 更多
    /**
     * Two-column staggered list of the guess-you-like items, which grows as more pages are loaded
     * by homeBtn.
     */
    @BindView(R.id.home_xihuan_recycler)
    RecyclerView homeXihuanRecycler;
    /**
     * Requests the next page of the guess-you-like list; pageNo is raised before the request and
     * lowered again if it fails.
     */
    @BindView(R.id.home_btn)
    Button homeBtn;
    /**
     * Shown in place of homeYouwang when no network was found; tapping it retries the whole home
     * load.
     */
    @BindView(R.id.home_wuwang)
    ImageView homeWuwang;  //无网
    /**
     * Scroll container holding all loaded sections; its visibility is always set opposite to
     * homeWuwang.
     */
    @BindView(R.id.home_youwang)
    NestedScrollView homeYouwang;
    private List<String> list;
    /**
     * Read from the "status" preferences in initViews and onResume; null or empty means no
     * signed-in user, and the "tuichu" event sets it to "".
     */
    private String user_id;
    /**
     * Filled from the new-user coupon response in homeNew and read by showDialog for display and
     * by initLingQu, which sends yhq_id when claiming.
     */
    private String yhq_id, yhq_name, yhq_price, yhq_valid;
    /**
     * The coupon dialog built in showDialog; it is dismissed either by its close image or by a
     * successful claim in initLingQu.
     */
    private AlertDialog alertdialog;

    /**
     * These lists are reused across reloads: the merchant and health lists are cleared on each
     * response, while likelist is cleared only when pageNo is 1 and appended to otherwise.
     */
    List<HomeShangJiaBean> homeshangjialist = new ArrayList<>();
    List<HealthCareBean> baojianlist = new ArrayList<>();
    List<GuessYouLikeBean> likelist = new ArrayList<>();
    Unbinder unbinder;

    /**
     * Last successful fix; the listener also stores both values as strings in the "sp"
     * preferences.
     */
    private double latitude;
    private double longitude;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Static reference set in initViews; onDestroyView clears it only if it still points at this
     * fragment's activity, so a later instance's value is not wiped.
     */
    public static FragmentActivity activity;
    /**
     * Defaults to "0"; together with an empty user_id, it sends the gated features (welfare,
     * distribution, coupons) to the login screen instead.
     */
    private String status;
    /**
     * Page requested by homeXiHuan; it starts at 1, homeBtn raises it, a failed later page lowers
     * it back, and the "youwang" event resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Once true, later main-banner responses no longer reconfigure or restart homeBanner, so a
     * reload keeps the slides first shown.
     */
    private boolean bannerStart = false;
    /**
     * Guards both small banners in homeImage in the same way that bannerStart guards the main
     * banner.
     */
    private boolean bannerHuodong = false;
    /**
     * Handler bound to the looper of the thread that constructs the fragment; initUpdate is its
     * only sender here, passing the "paper" string as msg.obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj holds the update description from the server, and Update receives the
            // current activity together with that text.
            new Update(getActivity(), msg.obj.toString()).checkUpdateInfo();
        }
    };

    /*
     * 初始化组件
     * */
    @Override
    public void initViews() {
        // Published statically so that other code can reach the hosting activity; it is cleared
        // again in onDestroyView.
        activity = getActivity();
        // The "status" file holds the keys status and user_id; onResume repeats these two reads
        // with the same defaults.
        SharedPreferences sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
        // Starts the location client first, then asks for permissions, and finally runs initview,
        // which needs the views already bound.
        dingwei();
        checkPermission(); //判断权限
        initview();
    }

    /*
     * 定位
     * */
    private void dingwei() {
        //初始化client
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // Options are built fully and then applied with setLocationOption before startLocation, so
        // changes after that point would need another setLocationOption call.
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Because setOnceLocation is false below, fixes keep arriving about every 1000 ms until
        // stopLocation is called in onPause or onDestroyView.
        mLocationOption.setInterval(1000);
        // 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        // 设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位请求超时时间
        mLocationOption.setHttpTimeOut(20000);

        // 关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);

        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * Called by the location client for every fix; on error code 0 it updates the city label and
     * saves the coordinates, and otherwise it only logs the code and message.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // A nonzero code leaves latitude, longitude, the city text and the saved
                // preferences at their previous values.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    //获取纬度
                    latitude = amapLocation.getLatitude();
                    //获取经度
                    longitude = amapLocation.getLongitude();
                    //赋值显示位置
                    homeDingwei.setText(amapLocation.getCity());
                    //保存经纬度
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("sp",
                            Context.MODE_PRIVATE).edit();
                    // Coordinates are saved as text by string concatenation, so a latitude of 31.5
                    // is stored as "31.5" and any reader must parse it back.
                    editor.putString("latitude", latitude + "");
                    editor.putString("longitude", longitude + "");
                    // commit writes to storage synchronously on the calling thread before
                    // returning; its boolean result is not checked.
                    editor.commit();
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /*
     * 视图初始化
     * */
    private void initview() {
        // Every listener here is this fragment, and onClick tells the views apart by their id.
        homeWuwang.setOnClickListener(this);
        homeLinearEdit.setOnClickListener(this);
        homeChongwuliang.setOnClickListener(this);
        homeYimei.setOnClickListener(this);
        homeJiyang.setOnClickListener(this);
        homeYangchengji.setOnClickListener(this);
        homeXunzhao.setOnClickListener(this);
        homeBaojian.setOnClickListener(this);
        homeWanju.setOnClickListener(this);
        homeZhensuo.setOnClickListener(this);
        homeMaimai.setOnClickListener(this);
        homeSupei.setOnClickListener(this);
        homeFuli.setOnClickListener(this);
        homeFenxiao.setOnClickListener(this);
        homeTehui.setOnClickListener(this);

        // The position argument is not used, so every slide of this banner opens the same screen
        // once a network is available.
        homeBannerZixun.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), IntroductionToMaintenance.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // As with the other small banner, any slide opens one fixed screen, and only when a
        // network is present.
        homeBannerHuodong.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), LookingForPetsActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        homeYouhuijuan.setOnClickListener(this);
        homeRemenGengduo.setOnClickListener(this);
        homeBaojianGengduo.setOnClickListener(this);
        homeBtn.setOnClickListener(this);
        // The network state is checked once here: with a connection, all section requests start at
        // once, their responses may arrive in any order, and each one updates only its own
        // section.
        if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
            homeYouwang.setVisibility(View.VISIBLE);
            homeWuwang.setVisibility(View.GONE);
            // On Android 8.0 and later this runs the update check, or first asks for the install
            // permission; on earlier versions nothing happens.
            setInstallPermission();
            HomeBanner();
            homeImage();
            homeShangJia();  //热门商家
            homeBaoJian();   // 保健品
            homeXiHuan();   //猜你喜欢
            // The new-user coupon is requested only when a user id is stored.
            if (!TextUtils.isEmpty(user_id)) {
                homeNew();
            }
        } else {
            // Offline, nothing is requested; the content is loaded later by tapping homeWuwang or
            // by a "youwang" event.
            homeYouwang.setVisibility(View.GONE);
            homeWuwang.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
        }
    }






    //获取当前apk versionCode 版本号
    static String getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // versionCode is returned as text, for example 12 becomes "12", and initUpdate parses
            // it back to an int for a numeric comparison.
            int code = packageInfo.versionCode;
            return String.valueOf(code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws NameNotFoundException, in which case the
        // caller gets null.
        return null;
    }

    /**
     * Asks the server for the latest version number ("number") and its description ("paper"); a
     * newer number hands the description to handler, otherwise any old downloaded package is
     * removed and an up-to-date toast is shown.
     */
    private void initUpdate() {
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/welfarepaper", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the OkHttp callback thread, since string() may block, and
                // only the resulting text is passed to the UI thread.
                final String string = response.body().string();
                Log.e("应用更新----", "onResponse: " + string);

                // getActivity returns null once the fragment is detached; the response is then
                // dropped without touching any views.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String version_name = getVersionCode(getActivity());
                            // For example, with installed versionCode 12 a server number of "13"
                            // gives 12 < 13 and an update message, while "12" gives no update, so
                            // the file is deleted and the toast is shown.
                            int oldversion = Integer.parseInt(version_name);
                            int newversion = Integer.parseInt(jsonObject.getString("number"));
                            if (oldversion < newversion) {
                                // The description is queued to handler as a message instead of
                                // being handled inline, so Update runs in a later turn of the
                                // handler's looper.
                                Message message = Message.obtain();
                                message.obj = jsonObject.getString("paper");
                                handler.sendMessage(message);
                            } else {
                                File file = new File(savePath);
                                // isFile is false both for a missing path and for a directory, so
                                // delete is attempted only on an existing regular file.
                                if (file.isFile()){//判断文件是否存在
                                    file.delete();//删除文件
                                }
                                // This code is already on the UI thread, and runOnUiThread then
                                // runs the Runnable at once.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }


    //设置权限 8.0进行应用更新
    public void setInstallPermission() {
        // canRequestPackageInstalls and the unknown-sources settings screen exist only from
        // Android 8.0 on, hence this version gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // True when the user has allowed this app to install packages, in which case the
            // update check runs immediately.
            boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
            if (b) {//有权限，开始安装应用程序
                initUpdate();
            } else {
                // The dialog cannot be cancelled and has only one button; pressing it opens the
                // settings screen, whose return is handled by onActivityResult.
                showAlert(getActivity(), "安装权限", "需要打开允许来自此来源，请去设置中开启此权限", new
                        DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The version check is repeated inside the listener because the
                                // settings action it uses exists only on Android 8.0 and later.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    toInstallPermissionSettingIntent();
                                }
                            }
                        });
            }
        }
    }

    //开启设置安装未知来源应用权限界面
    private void toInstallPermissionSettingIntent() {
        // A "package:" URI with this app's package name makes the settings screen open on this
        // app's own entry.
        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
        //Build.VERSION_CODES.O 8.0的新特性
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with request code 10086.
        startActivityForResult(intent, 10086);
    }

    /**
     * 展示弹出窗口
     */
    public static void showAlert(Context context, String title,
                                 String message, DialogInterface.OnClickListener
                                         onClickListener) {
        // Shared static helper: the dialog has a title, a message, one confirm button running the
        // given listener, and the launcher icon.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", onClickListener);
        // Not cancelable, so the back key and outside touches do not close it; only the button
        // does.
        builder.setCancelable(false);
        builder.setIcon(com.example.pc.familiarcheerful.R.mipmap.ic_launcher);
        builder.create().show();
    }

    //回调
    private static final int RESULT_OK = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10086:
                // resultCode is not consulted; the permission is read again, and the update check
                // runs only if it is now granted and the fragment is still attached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getActivity() != null
                        && getActivity().getPackageManager().canRequestPackageInstalls()) {
                    initUpdate();
                }
                break;
        }
    }


    /**
     * Fetches four image names in one response: img1 and img2 fill homeBannerZixun, img3 and img4
     * fill homeBannerHuodong. Each name is appended to the server's uploads path to form the URL.
     * Network failures are ignored silently.
     */
    private void homeImage() {
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/welfarefirstall", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("首页活动图", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // getJSONObject throws JSONException if "data" is missing or not an
                            // object; the exception is printed and both banners stay unconfigured.
                            JSONObject object = jsonObject.getJSONObject("data");
                            List<String> homeImglist = new ArrayList<String>();
                            homeImglist.add("https://203.0.113.10/public/uploads/image/" + object.getString("img1"));
                            homeImglist.add("https://203.0.113.10/public/uploads/image/" + object.getString("img2"));
                            List<String> homeImglist2 = new ArrayList<String>();
                            homeImglist2.add("https://203.0.113.10/public/uploads/image/" + object.getString("img3"));
                            homeImglist2.add("https://203.0.113.10/public/uploads/image/" + object.getString("img4"));
                            // Only the first successful response configures the banners; later
                            // reloads leave the slides as they were.
                            if (!bannerHuodong) {
                                //轮播图
                                homeBannerZixun.setImageLoader(new GlideImageLoader());
                                homeBannerZixun.setImages(homeImglist);
                                homeBannerZixun.setBannerAnimation(Transformer.Default);
                                // Slides advance every 3000 ms, which is slower than the 2000 ms
                                // used for the main banner.
                                homeBannerZixun.setDelayTime(3000);
                                homeBannerZixun.isAutoPlay(true);
                                homeBannerZixun.setIndicatorGravity(BannerConfig.CENTER);
                                homeBannerZixun.start();
                                //轮播图
                                homeBannerHuodong.setImageLoader(new GlideImageLoader());
                                homeBannerHuodong.setImages(homeImglist2);
                                homeBannerHuodong.setBannerAnimation(Transformer.Default);
                                homeBannerHuodong.setDelayTime(3000);
                                homeBannerHuodong.isAutoPlay(true);
                                homeBannerHuodong.setIndicatorGravity(BannerConfig.CENTER);
                                homeBannerHuodong.start();
                                // The flag is set only after both banners have started, so a JSON
                                // error in an earlier step leaves it false and a later response
                                // can still try again.
                                bannerHuodong = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /*
     * 新人红包
     * */
    private void homeNew() {
        // Asks the server whether the signed-in user has a new-user coupon; if one is returned,
        // its fields are stored and the coupon dialog is shown.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/newdiscounts", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("首页新人红包", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A code of "1" means no dialog; any other code is expected to carry a
                            // "data" object, and if that object or one of its keys is missing,
                            // JSONException skips the dialog.
                            if (!jsonObject.getString("code").equals("1")) {
                                JSONObject object = jsonObject.getJSONObject("data");
                                yhq_id = object.getString("id");
                                yhq_name = object.getString("name");
                                yhq_price = object.getString("price");
                                yhq_valid = object.getString("valid");
                                showDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /*
     * 弹出新人优惠券框
     * */
    private void showDialog() {
        // Inflated without a parent, so the dialog's window size set below decides the final
        // dimensions.
        View views = LayoutInflater.from(getActivity()).inflate(R.layout.home_pop_layout
                , null, false);
        alertdialog = new AlertDialog.Builder(getActivity())
                .setView(views)
                .create();
        TextView home_pop_money = views.findViewById(R.id.home_pop_layout_tv_money);
        TextView home_pop_name = views.findViewById(R.id.home_pop_layout_tv_name);
        TextView home_pop_time = views.findViewById(R.id.home_pop_layout_tv_time);
        Button home_pop_lg = views.findViewById(R.id.home_pop_layout_btn_lq);
        ImageView home_pop_layout = views.findViewById(R.id.home_pop_layout_img);

        home_pop_money.setText(yhq_price);
        home_pop_name.setText(yhq_name);
        // A validity of "0" shows the long-term-valid text; any other value leaves the time view
        // with whatever the layout defines.
        if (yhq_valid.equals("0")) {
            home_pop_time.setText("长期有效");
        }


        //设置背景颜色透明
        alertdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //根据屏幕大小设置AlertDialog大小
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        // The window is set to 80% of the display width and 50% of its height; on a 1080×1920
        // display, for example, that is 864×960 pixels.
        alertdialog.getWindow().setLayout((int) (0.8 * defaultDisplay.getWidth()),
                (int) (0.5 * defaultDisplay.getHeight()));

        alertdialog.getWindow().setGravity(Gravity.CENTER);
        alertdialog.show();
        home_pop_lg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Claiming starts a network request, and the dialog stays open until the server
                // answers with code "0".
                initLingQu();
            }
        });
        home_pop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the image dismisses the dialog without claiming the coupon.
                alertdialog.dismiss();
            }
        });
    }

    /*
     * 领取新人优惠券方法
     * */
    private void initLingQu() {
        // Sends user_id and the coupon id saved by homeNew; code "0" means success and closes the
        // dialog, while any other code shows the server's msg or a fallback text.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", yhq_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/disreceive", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Unlike most requests on this screen, a failure here is reported to the user,
                // because the claim comes straight from a button tap.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("首页新人券领取---------", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(getActivity(), "新人优惠券领取成功", Toast.LENGTH_SHORT).show();
                                alertdialog.dismiss();
                            } else {
                                // optString returns the fallback text when the response has no
                                // "msg" key.
                                Toast.makeText(getActivity(), jsonObject.optString("msg", "新人优惠券领取失败"),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed JSON is also reported to the user as a failed claim,
                            // rather than only being logged.
                            Toast.makeText(getActivity(), "新人优惠券领取失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /*
     * 猜你喜欢
     * */
    private void homeXiHuan() {
        // Sends the current pageNo; page 1 replaces likelist, and later pages are appended. Each
        // successful response builds a new adapter and layout manager over the whole list.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/soshoplst", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 belongs to the home load, whose banner request tells the failure;
                        // a later page is the "more" button's.
                        if (pageNo > 1) {
                            pageNo--;
                            Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("猜你喜欢", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Items are parsed when the code is not "1", or when the raw body
                            // contains no "msg" text at all; for example, code "1" without any msg
                            // is still parsed, while code "1" with a msg shows that msg.
                            if (!jsonObject.getString("code").equals("1") || !string.contains("msg")) {
                                JSONArray array = jsonObject.getJSONArray("data");
                                // Clearing only on page 1 lets a "youwang" reload, which resets
                                // pageNo, replace the list instead of duplicating it.
                                if (pageNo == 1) {
                                    likelist.clear();
                                }
                                for (int i = 0; i < array.length(); i++) {
                                    GuessYouLikeBean guessYouLikeBean = new GuessYouLikeBean();
                                    JSONObject object = array.getJSONObject(i);
                                    guessYouLikeBean.setName(object.getString("name"));
                                    guessYouLikeBean.setPrice(object.getString("price"));
                                    guessYouLikeBean.setRealprice(object.getString("realprice"));
                                    guessYouLikeBean.setSales(object.getString("sales"));
                                    guessYouLikeBean.setTaste(object.getString("taste"));
                                    guessYouLikeBean.setSuit(object.getString("suit"));
                                    guessYouLikeBean.setKind_id(object.getString("kind_id"));
                                    guessYouLikeBean.setLevel(object.getString("level"));
                                    guessYouLikeBean.setStorename(object.getString("storename"));
                                    guessYouLikeBean.setId(object.getString("id"));
                                    guessYouLikeBean.setStore_id(object.getString("store_id"));
                                    // A missing key or a non-numeric value throws JSONException
                                    // and ends the loop; items added before the bad one stay in
                                    // likelist, but the adapter is not rebuilt.
                                    guessYouLikeBean.setOddsmoney(object.getInt("oddsmoney"));
                                    guessYouLikeBean.setCount(object.getInt("count"));
                                    String img = object.getString("img");
                                    // img holds image names separated by ";", and only the first
                                    // is kept, so "a.jpg;b.jpg" gives "a.jpg"; a value with no ";"
                                    // is kept whole.
                                    String[] split = img.split(";");
                                    guessYouLikeBean.setImg(split[0]);
                                    likelist.add(guessYouLikeBean);
                                }
                                HomeLikeAdapter likeAdapter = new HomeLikeAdapter(getActivity(),
                                        likelist);
                                // Vertical scrolling is turned off so that the surrounding
                                // NestedScrollView scrolls the whole page, with the grid laid out
                                // at full height.
                                StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                homeXihuanRecycler.setLayoutManager(gridLayoutManager);
                                // Setting a fresh adapter redraws the list from the start,
                                // including the pages loaded earlier.
                                homeXihuanRecycler.setAdapter(likeAdapter);
                            } else {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /*
     * 轮播图
     * */
    private void HomeBanner() {
        // Fetches five image names, img1 to img5, for the main banner; the first successful
        // response configures it, and later ones are ignored because of bannerStart.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/petpay/homepage", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Of all the home-load requests, only this one shows a message when it
                        // fails; the others fail silently.
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("首页轮播图", "onResponse: " + string);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A missing "data" object or image key throws JSONException, leaving
                            // the main banner unconfigured and bannerStart false.
                            JSONObject object = jsonObject.getJSONObject("data");
                            List<String> homeImglist = new ArrayList<String>();
                            homeImglist.add("https://203.0.113.10/public/uploads/image/" + object.getString("img1"));
                            homeImglist.add("https://203.0.113.10/public/uploads/image/" + object.getString("img2"));
                            homeImglist.add("https://203.0.113.10/public/uploads/image/" + object.getString("img3"));
                            homeImglist.add("https://203.0.113.10/public/uploads/image/" + object.getString("img4"));
                            homeImglist.add("https://203.0.113.10/public/uploads/image/" + object.getString("img5"));
                            if (!bannerStart) {
                                //轮播图
                                homeBanner.setImageLoader(new GlideImageLoader());
                                homeBanner.setImages(homeImglist);
                                homeBanner.setBannerAnimation(Transformer.Default);
                                // Slides of the main banner change every 2000 ms and play
                                // automatically.
                                homeBanner.setDelayTime(2000);
                                homeBanner.isAutoPlay(true);
                                homeBanner.setIndicatorGravity(BannerConfig.CENTER);
                                homeBanner.start();
                                bannerStart = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /*
     * 热门商家
     * */
    public void homeShangJia() {
        // Public loader for the hot-merchant row; only a successful HTTP status is parsed, and the
        // row shows the first three merchants in a horizontal list.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/storelsts", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful is true for 2xx codes; any other response is closed, and its body
                // is never read.
                if (response.isSuccessful()) {
                    final String shangjia_result = response.body().string();
                    Log.e("热门商家", "onResponse------------ " + shangjia_result);
                    if (null == getActivity()) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject(shangjia_result);
                                JSONArray array = json.getJSONArray("data");
                                // The list is cleared before refilling, so a reload replaces the
                                // row instead of adding to it.
                                homeshangjialist.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    HomeShangJiaBean homeShangJiaBean = new HomeShangJiaBean();
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    homeShangJiaBean.setName(jsonObject.getString("name"));
                                    homeShangJiaBean.setContent(jsonObject.getString("content"));
                                    homeShangJiaBean.setImg(jsonObject.getString("img"));
                                    homeShangJiaBean.setCount(jsonObject.getInt("count"));
                                    homeShangJiaBean.setStore_id(jsonObject.getString("store_id"));
                                    // Every item is still parsed even though only indices 0 to 2
                                    // are kept; with five items, for example, 0, 1 and 2 are
                                    // shown, and a bad field in any item aborts the update.
                                    if (i < 3) {
                                        homeshangjialist.add(homeShangJiaBean);
                                    }
                                }
                                HomeShangJiaAdapter homeShangJiaAdapter = new HomeShangJiaAdapter
                                        (homeshangjialist);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                                        (getActivity());
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                homeShangjiaRecycler.setLayoutManager(linearLayoutManager);
                                homeShangjiaRecycler.setAdapter(homeShangJiaAdapter);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    response.close();
                }
            }
        });
    }

    /*
     * 保健品
     * */

    private void homeBaoJian() {
        // Loader for the health-product row; the response is applied only when "code" is "0", and
        // any other code leaves the row as it was.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/carelst", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Log.e("首页保健品", "onResponse: " + json);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.getString("code").equals("0")) {
                                JSONArray array = jsonObject.getJSONArray("data");
                                // Cleared only on code "0", so a rejected response keeps the
                                // products already shown.
                                baojianlist.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    HealthCareBean healthCareBean = new HealthCareBean();
                                    JSONObject jsonObject1 = array.getJSONObject(i);
                                    healthCareBean.setName(jsonObject1.getString("name"));
                                    healthCareBean.setIntroduce(jsonObject1.getString("introduce"));
                                    healthCareBean.setImg(jsonObject1.getString("img"));
                                    healthCareBean.setStore_id(jsonObject1.getString("store_id"));
                                    healthCareBean.setId(jsonObject1.getString("id"));
                                    healthCareBean.setAddress(jsonObject1.getString("address"));
                                    healthCareBean.setRealprice(jsonObject1.getString("realprice"));
                                    healthCareBean.setSales(jsonObject1.getString("sales"));
                                    healthCareBean.setPrice(jsonObject1.getString("price"));
                                    healthCareBean.setLevel(jsonObject1.getString("level"));
                                    healthCareBean.setNames(jsonObject1.getString("names"));
                                    // Same first-three rule as the merchant row: all items are
                                    // parsed, but only those with index below 3 are displayed.
                                    if (i < 3) {
                                        baojianlist.add(healthCareBean);
                                    }
                                }
                                HomeBaoJianAdapter homeBaoJianAdapter = new HomeBaoJianAdapter
                                        (getActivity(), baojianlist);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                                        (getActivity());
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                homeBaojianRecycler.setLayoutManager(linearLayoutManager);
                                homeBaojianRecycler.setAdapter(homeBaoJianAdapter);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView; EventBus throws if an already-registered
        // subscriber registers again, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class; no @BindView field can be used before this
        // line runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Receives String events on the main thread, including the "youwang" this fragment posts
     * itself. "tuichu" clears the login state, "youwang" reloads every section from page 1, and
     * any other string is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String event) {
        Log.e("homefragment ", "Evn: " + event);
        if (event.equals("tuichu")) {
            // Clearing the id and resetting status to "0" makes the gated buttons send the user to
            // the login screen.
            user_id = "";
            status = "0";
        } else if (event.equals("youwang")) {
            homeYouwang.setVisibility(View.VISIBLE);
            homeWuwang.setVisibility(View.GONE);
            // Resetting to 1 before homeXiHuan makes its response clear likelist instead of
            // appending to it.
            pageNo = 1;
            HomeBanner();
            homeImage();
            homeShangJia();  //热门商家
            homeBaoJian();   // 保健品
            homeXiHuan();   //猜你喜欢
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; this happens before the location client is stopped below.
        unbinder.unbind();
        //解绑定
        EventBus.getDefault().unregister(this);
        // The location client is stopped, destroyed and set to null, so the null checks in
        // onResume and onPause skip it afterwards.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (activity == getActivity()) {
            activity = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View view) {
        // Almost every entry checks for a network at tap time and shows a toast when there is
        // none; the search bar opens without that check.
        switch (view.getId()) {
            case R.id.home_linear_edit:
                startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                break;
            case R.id.home_chongwuliang:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), PetFoodActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_yimei:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), MedicalBeautyActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_jiyang:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), FosterageActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_yangchengji:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), NurturingNotesActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_xunzhao:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), LookingForPetsActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_baojian:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), HealthCareActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_wanju:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), ToyActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.home_zhensuo:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), ClinicActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            // Retry from the offline image: the coupon is requested again for a signed-in user,
            // and the posted event reaches Evn in this fragment, which does the reload.
            case R.id.home_wuwang:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (!TextUtils.isEmpty(user_id)) {
                        homeNew();
                    }
                    // 首页（本页的 Evn）和宠乐圈各自刷新一次
                    EventBus.getDefault().post("youwang");
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.home_maimai:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), BusinessActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_supei:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), QuickMatchActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_fuli:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Login is required only when status is "0" and user_id is empty; for example,
                    // status "1" with an empty id still opens the welfare screen.
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), WelfareActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_tehui:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), PreferentialActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_fenxiao:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Same login gate as the welfare image, here guarding the distribution screen.
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), DistributionActivity.class));
                    }

                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.home_youhuijuan:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Same login gate again, here guarding the coupon list.
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), CouponActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.home_remen_gengduo:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), HotMerchantsActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_baojian_gengduo:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), HealthCareActivity.class));
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.home_btn:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // For example, on page 1 this sends "2"; if that request fails, homeXiHuan
                    // lowers pageNo back to 1.
                    pageNo += 1;
                    homeXiHuan();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Location, storage, phone-state and camera permissions, all requested together when the
     * screen is first set up.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA

    };
    /**
     * Both callbacks are empty, so granting or refusing the permissions changes nothing in this
     * fragment.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
        }

        @Override
        public void forbitPermissons() {
        }
    };

    /*
     * 判断权限
     * */
    private void checkPermission() {
        // chekPermissions receives the hosting activity, the permission list and the empty result
        // callback above.
        PermissionsUtils.getInstance().chekPermissions(getActivity(), permissions,
                permissionsResult);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
        if (mLocationClient != null) {
            // Location updates restart on each resume, as long as the client has not been
            // destroyed in onDestroyView.
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            // Updates stop while the fragment is not in the foreground, but the client is kept so
            // that onResume can restart it.
            mLocationClient.stopLocation();
        }
    }
}
