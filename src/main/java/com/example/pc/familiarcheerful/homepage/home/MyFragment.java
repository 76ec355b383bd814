/*
 * Builds the account page: it reads a cached login state (a status flag and a user id) from the
 * "status" SharedPreferences file and shows a guest avatar and label when logged out. When logged
 * in, it posts the user id to the server to fill in the name and avatar and to set two red-dot
 * badges. Taps first check the network, then send logged-out users to LoginActivity and others to
 * the matching screen. onResume reloads the state and refreshes the view, and the EventBus string
 * events "tuichu" and "youwang" drive the same refresh paths on the main thread.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.AboutUsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.BankCardActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.CollectionActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.DistributionActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.EvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.FamilyInformationActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.MessageActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.PendingReviewActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.PetAdoptionActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.RealNameAuthentication;
import com.example.pc.familiarcheerful.homepage.home.myactivity.Red_CardRollActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.SetUpActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.TheAuditFailedActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.UserHelpActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.WalletActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.ShoppingCartActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener: initViews registers this instance on every bound entry and
 * onClick dispatches on the view id.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.fragment_my_touxiang)
    ImageView fragmentMyTouxiang;
    @BindView(R.id.fragment_my_name)
    TextView fragmentMyName;
    @BindView(R.id.fragment_my_shezhi)
    ImageView fragmentMyShezhi;
    @BindView(R.id.fragment_my_qianbao)
    LinearLayout fragmentMyQianbao;
    @BindView(R.id.fragment_my_yinhangka)
    LinearLayout fragmentMyYinhangka;
    @BindView(R.id.fragment_my_youhuijuan)
    LinearLayout fragmentMyYouhuijuan;
    @BindView(R.id.fragment_my_shoucang)
    LinearLayout fragmentMyShoucang;
    @BindView(R.id.fragment_my_pingjia)
    LinearLayout fragmentMyPingjia;
    @BindView(R.id.fragment_my_xiaoxi)
    LinearLayout fragmentMyXiaoxi;
    @BindView(R.id.fragment_my_gouwuche)
    LinearLayout fragmentMyGouWuChe;
    @BindView(R.id.fragment_my_shenqing)
    LinearLayout fragmentMyShenqing;
    @BindView(R.id.fragment_my_lingyang)
    LinearLayout fragmentMyLingYang;
    @BindView(R.id.fragment_my_bangzhu)
    LinearLayout fragmentMyBangzhu;
    @BindView(R.id.fragment_my_guanyu)
    LinearLayout fragmentMyGuanyu;
    @BindView(R.id.fragment_my_fenxiao)
    LinearLayout fragmentMyFenxiao;
    /**
     * Red dot next to the evaluation entry; initPingJia shows or hides it from the server's count,
     * and every logged-out refresh hides it.
     */
    @BindView(R.id.my_pingjia_img_hongdian)
    ImageView myPingjiaImgHongdian;
    /**
     * Red dot next to the message entry; initGongGao drives it the same way from the notice count.
     */
    @BindView(R.id.my_xiaoxi_img_hongdian)
    ImageView myXiaoxiImgHongdian;
    /**
     * Cached copy of the stored user id: null when the preference is absent, and set to an empty
     * string by the "tuichu" event. TextUtils.isEmpty treats null and empty alike, so both count
     * as no user.
     */
    private String user_id;
    /**
     * Cached login flag, defaulting to "0". Refreshes treat "1" with a non-empty user_id as logged
     * in and anything else as logged out. The onClick gate only stops the exact pair "0" plus an
     * empty id, so "1" with an empty id shows the guest header yet still passes that gate.
     */
    private String status;
    /**
     * Loading dialog shown while the audit-state request of ShenQingJiaTing or LingYang is
     * running; each call replaces it with a new instance, and the callbacks dismiss it.
     */
    private ZLoadingDialog dialog;

    @Override
    public int getLayoutId() {
        // Layout resource id handed to BaseFragment.
        return R.layout.fragment_my;
    }

    /**
     * Reads the cached login state and, when logged out, shows the default avatar and the
     * not-logged-in label; the logged-in header is filled later by onResume through Success.
     */
    @Override
    public void initViews() {
        // Same preferences file and keys that onResume reads; the defaults (null id, status "0")
        // make an empty store count as logged out.
        SharedPreferences sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        Log.e("user_id", "Success: " + user_id);
        status = sp.getString("status", "0");
        Log.e("我的页面", "initViews: " + status + "-------" + user_id);
        // Both conditions must hold, so status "0" with a stored id does not reach this branch and
        // the header is left as inflated.
        if (status.equals("0") && TextUtils.isEmpty(user_id)) {
            Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentMyTouxiang);
            fragmentMyName.setText("未登录");
        }
        // Every entry routes through onClick below.
        fragmentMyTouxiang.setOnClickListener(this);
        fragmentMyShezhi.setOnClickListener(this);
        fragmentMyQianbao.setOnClickListener(this);
        fragmentMyYinhangka.setOnClickListener(this);
        fragmentMyYouhuijuan.setOnClickListener(this);
        fragmentMyShoucang.setOnClickListener(this);
        fragmentMyPingjia.setOnClickListener(this);
        fragmentMyXiaoxi.setOnClickListener(this);
        fragmentMyGouWuChe.setOnClickListener(this);
        fragmentMyShenqing.setOnClickListener(this);
        fragmentMyLingYang.setOnClickListener(this);
        fragmentMyBangzhu.setOnClickListener(this);
        fragmentMyGuanyu.setOnClickListener(this);
        fragmentMyFenxiao.setOnClickListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs that view; the Unbinder is kept
        // so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Undoes both registrations made in onCreateView, so the register call in the next
     * onCreateView does not find this subscriber still registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * EventBus subscriber for String events, delivered on the main thread. "tuichu" clears the
     * cached login state and reruns onResume; "youwang" redraws the header and badges from the
     * cached fields without rereading preferences. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String data) {
        if (data.equals("tuichu")) {
            // These values last only until onResume rereads user_id and status from preferences,
            // so the page ends up showing whatever is stored there.
            user_id = "";
            status = "0";
            onResume();
        } else if (data.equals("youwang")) {
            if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentMyTouxiang);
                fragmentMyName.setText("未登录");
                myPingjiaImgHongdian.setVisibility(View.GONE);
                myXiaoxiImgHongdian.setVisibility(View.GONE);
            } else if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                Success();
                initGongGao();
                initPingJia();

            } else {
                Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentMyTouxiang);
                fragmentMyName.setText("未登录");
                myPingjiaImgHongdian.setVisibility(View.GONE);
                myXiaoxiImgHongdian.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Most entries share one pattern: with no network a toast is shown; when status is "0" and the
     * id is empty LoginActivity opens; otherwise the entry's screen opens. Example: status "1"
     * with user_id "" is not treated as logged out here, so the target screen opens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The avatar uses the stricter refresh test: it needs status "1" and a non-empty id to
            // reload the header; otherwise it resets to the guest look and opens LoginActivity.
            case R.id.fragment_my_touxiang:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                        Success();
                    } else {
                        Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentMyTouxiang);
                        fragmentMyName.setText("未登录");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fragment_my_shezhi:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), SetUpActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fragment_my_qianbao:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), WalletActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fragment_my_yinhangka:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), BankCardActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fragment_my_youhuijuan:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), Red_CardRollActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fragment_my_shoucang:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), CollectionActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fragment_my_pingjia://评价
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), EvaluationActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.fragment_my_xiaoxi://消息
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), MessageActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fragment_my_gouwuche:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            // Opens no screen directly; ShenQingJiaTing asks the server for the audit state and
            // chooses the screen from the reply.
            case R.id.fragment_my_shenqing: //申请家庭
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        ShenQingJiaTing();
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }

                break;
            // LingYang queries the same audit state and differs only in the screen opened on
            // approval.
            case R.id.fragment_my_lingyang:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        LingYang();
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            // The help and about entries open without the network or login check.
            case R.id.fragment_my_bangzhu:
                startActivity(new Intent(getActivity(), UserHelpActivity.class));
                break;
            case R.id.fragment_my_guanyu:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.fragment_my_fenxiao:
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), DistributionActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Rereads the login state each time the page resumes, so any change to the stored values since
     * the last visit shows up here. With network it redraws the header and badges and posts
     * "youwang". Without network it only resets the avatar and shows a toast, leaving the name and
     * badges as they were.
     */
    @Override
    public void onResume() {
        SharedPreferences sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        status = sp.getString("status", "0");
        if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
            if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                // Guest look: default avatar, not-logged-in label and both badges hidden.
                Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentMyTouxiang);
                fragmentMyName.setText("未登录");
                myPingjiaImgHongdian.setVisibility(View.GONE);
                myXiaoxiImgHongdian.setVisibility(View.GONE);
            } else if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                Success();
                initGongGao();
                initPingJia();
            } else {
                Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentMyTouxiang);
                fragmentMyName.setText("未登录");
                myPingjiaImgHongdian.setVisibility(View.GONE);
                myXiaoxiImgHongdian.setVisibility(View.GONE);
            }
            // Delivered to every String subscriber, including this fragment's Evn, which repeats
            // the state-based refresh from the fields just loaded.
            EventBus.getDefault().post("youwang");

        } else {
            Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentMyTouxiang);
            Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
        }

        // super.onResume runs last, after the refresh requests have been started.
        super.onResume();
    }

    /**
     * Posts the user id with status "1" to the remind endpoint and shows the evaluation red dot
     * when the reply's count is positive. The failure callback is empty, so a failed request
     * leaves the dot as it was.
     */
    private void initPingJia() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("status", "1");
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/notice/remind", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before hopping to the UI thread; the activity check that
                // follows drops the result once the fragment is no longer attached.
                final String my = response.body().string();
                Log.e("我的 -----  评价消息", "onResponse: " + my);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject pingjia = new JSONObject(my);
                            String my_status = pingjia.getString("code");
                            // Only a code other than "1" carries a count that is acted on; code
                            // "1" leaves the dot unchanged.
                            if (!my_status.equals("1")) {
                                // The count is parsed as a double, then tested twice: "3" gives
                                // 3.0 > 0 and shows the dot, "0" hides it, while "0.0" passes
                                // neither test and leaves the dot as it was.
                                double a = Double.valueOf(pingjia.getString("count"));
                                if (a > 0) {
                                    myPingjiaImgHongdian.setVisibility(View.VISIBLE);
                                } else if (pingjia.getString("count").equals("0")) {
                                    myPingjiaImgHongdian.setVisibility(View.GONE);
                                }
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
     * Same flow as initPingJia against the noticeall endpoint, sending only the user id, and
     * driving the message red dot instead.
     */
    private void initGongGao() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/notice/noticeall", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String my = response.body().string();
                Log.e("我的 -----  公告", "onResponse: " + my);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject gonggao = new JSONObject(my);
                            String my_status = gonggao.getString("code");
                            if (!my_status.equals("1")) {
                                // Example: count "2" gives 2.0 > 0 and shows the message dot;
                                // count "0" hides it.
                                double b = Double.valueOf(gonggao.getString("count"));
                                if (b > 0) {
                                    myXiaoxiImgHongdian.setVisibility(View.VISIBLE);
                                } else if (gonggao.getString("count").equals("0")) {
                                    myXiaoxiImgHongdian.setVisibility(View.GONE);
                                }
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
     * Fetches the user's profile from the login endpoint and fills in the name and avatar. A
     * transport failure shows a no-network toast; a JSON error is only printed.
     */
    private void Success() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/login/enter", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                // Reading the body happens before runOnUiThread, so the main thread only parses
                // the string already in memory.
                final String my = response.body().string();
                Log.e("我的---头像---昵称", "onResponse: " + my);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(my);
                            // Expects a "data" object with realname, sale and imgs; a missing key
                            // throws JSONException and stops the update there. The name is set
                            // first, so a reply lacking sale still updates the name.
                            JSONObject shuju = json.getJSONObject("data");
                            String fragment_my_name = shuju.getString("realname");
                            // An empty realname falls back to a fixed display name.
                            if (TextUtils.isEmpty(fragment_my_name)) {
                                fragmentMyName.setText("宠乐");
                            } else {
                                fragmentMyName.setText(fragment_my_name);
                            }
                            String sale = shuju.getString("sale");
                            String imgs = shuju.getString("imgs");
                            // sale selects how imgs becomes the avatar source; values other than
                            // "0", "1" and "2" leave the avatar untouched.
                            if (sale.equals("1")) {
                                // Strips every "amp;" so an HTML-escaped URL loads, e.g.
                                // "a?x=1&amp;y=2" becomes "a?x=1&y=2".
                                Glide.with(getActivity()).load(imgs.replace("amp;", ""))
                                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                        .into(fragmentMyTouxiang);
                            } else if (sale.equals("2")) {
                                // sale "2" uses imgs unchanged as the image source.
                                Glide.with(getActivity()).load(imgs)
                                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                        .into(fragmentMyTouxiang);
                            } else if (sale.equals("0")) {
                                // For sale "0", the values "0", "" and "null" mean no uploaded
                                // image and show the bundled logo; any other value is treated as a
                                // file name appended to the server's upload directory.
                                if (imgs.equals("0") || imgs.equals("") || imgs.equals("null")) {
                                    Glide.with(getActivity()).load(R.mipmap.logo)
                                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                            .into(fragmentMyTouxiang);
                                } else {
                                    Glide.with(getActivity())
                                            .load("https://203.0.113.1/public/uploads/image/" + imgs)
                                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                            .into(fragmentMyTouxiang);
                                }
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
     * Shows a loading dialog, asks the statebest endpoint for the user's audit state and opens the
     * screen for that state. A transport failure and each of the four handled states dismiss the
     * dialog first.
     */
    private void ShenQingJiaTing() {
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/adopt/statebest", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before the toast so a failed request leaves no spinner on
                        // screen.
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String my = response.body().string();
                Log.e("审核状态----------", "onResponse: " + my);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(my);
                            String state = jsonObject.getString("state");
                            // This local status holds the parsed state and shadows the field of
                            // the same name within this block.
                            int status = Integer.parseInt(state);
                            switch (status) {
                                case 0: //待审核
                                    dialog.dismiss();
                                    startActivity(new Intent(getActivity(), PendingReviewActivity.class));
                                    break;
                                case 1: //已通过
                                    dialog.dismiss();
                                    startActivity(new Intent(getActivity(), FamilyInformationActivity.class));
                                    // msg is read after startActivity, so a reply without msg
                                    // still opens the next screen but skips the toast.
                                    String msg = jsonObject.getString("msg");
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                    break;
                                case 2: //未通过
                                    dialog.dismiss();
                                    Intent intent1 = new Intent(getActivity(), TheAuditFailedActivity.class);
                                    String no = jsonObject.getString("nocentent");
                                    // The rejection text from the server is passed on under the
                                    // same "nocentent" key.
                                    intent1.putExtra("nocentent", no);
                                    startActivity(intent1);
                                    break;
                                case 3: //未实名
                                    dialog.dismiss();
                                    startActivity(new Intent(getActivity(), RealNameAuthentication.class));
                                    break;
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
     * Same as ShenQingJiaTing, including the endpoint and the handling of states 0, 2 and 3; only
     * the approved state opens PetAdoptionActivity instead of FamilyInformationActivity.
     */
    private void LingYang() {
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        // Same request as ShenQingJiaTing, so both entries read one server-side audit state.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/adopt/statebest", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String my = response.body().string();
                Log.e("审核状态----------", "onResponse: " + my);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(my);
                            String state = jsonObject.getString("state");
                            int status = Integer.parseInt(state);
                            switch (status) {
                                case 0: //待审核
                                    dialog.dismiss();
                                    startActivity(new Intent(getActivity(), PendingReviewActivity.class));
                                    break;
                                case 1: //已通过
                                    dialog.dismiss();
                                    // Approved users land on the adoption screen, and the server's
                                    // msg is shown as a toast after it starts.
                                    startActivity(new Intent(getActivity(), PetAdoptionActivity.class));
                                    String msg = jsonObject.getString("msg");
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                                    break;
                                case 2: //未通过
                                    dialog.dismiss();
                                    Intent intent1 = new Intent(getActivity(), TheAuditFailedActivity.class);
                                    String no = jsonObject.getString("nocentent");
                                    intent1.putExtra("nocentent", no);
                                    startActivity(intent1);
                                    break;
                                case 3: //未实名
                                    dialog.dismiss();
                                    startActivity(new Intent(getActivity(), RealNameAuthentication.class));
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }
}
