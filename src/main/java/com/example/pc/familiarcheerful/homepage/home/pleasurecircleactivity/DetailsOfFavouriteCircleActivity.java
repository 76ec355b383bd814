/*
 * Shows one circle post and lets a signed-in user like it, comment on it or reply to a comment.
 * initView reads the login state and the post id, then starts two independent requests: the post
 * detail and the comment list. Liking and sending run only on user action. A
 * PleasureCircle_PingLunEvent received over EventBus switches the shared type, comment_id and
 * repuser_id fields into reply mode, and a successful send resets type and reloads the list. Every
 * network callback switches to the UI thread before touching views. Leaving by the back arrow or
 * the back key posts the string "list" on EventBus.
 */
package com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.pleasurecircle.DetailsOfFavouriteCircleAdapter;
import com.example.pc.familiarcheerful.adapter.pleasurecircle.PleasureCircle_PingLunEvent;
import com.example.pc.familiarcheerful.bean.DetailsOfFavouriteCircle_PingLunBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.tools.JZVideoPlayerStandardLoopVideo;
import com.example.pc.familiarcheerful.tools.WrapContentLinearLayoutManager;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.ToastUtil;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * 乐享详情：动态内容（图片或视频）、评论列表、评论/回复、点赞
 */
public class DetailsOfFavouriteCircleActivity extends BaseActivity {

    @BindView(R.id.details_of_favourite_circle_banner)
    Banner detailsOfFavouriteCircleBanner;
    @BindView(R.id.details_of_favourite_circle_img_back)
    ImageView detailsOfFavouriteCircleImgBack;
    @BindView(R.id.details_of_favourite_circle_img_touxiang)
    ImageView detailsOfFavouriteCircleImgTouxiang;
    @BindView(R.id.details_of_favourite_circle_img_name)
    TextView detailsOfFavouriteCircleImgName;
    @BindView(R.id.details_of_favourite_circle_img_concent)
    TextView detailsOfFavouriteCircleImgConcent;
    @BindView(R.id.details_of_favourite_circle_video)
    JZVideoPlayerStandardLoopVideo detailsOfFavouriteCircleVideo;
    @BindView(R.id.details_of_favourite_circle_recycler)
    RecyclerView detailsOfFavouriteCircleRecycler;
    @BindView(R.id.details_of_favourite_circle_edit)
    EditText detailsOfFavouriteCircleEdit;
    @BindView(R.id.details_of_favourite_circle_btn)
    Button detailsOfFavouriteCircleBtn;
    @BindView(R.id.details_of_favourite_circle_zan)
    LinearLayout detailsOfFavouriteCircleZan;
    @BindView(R.id.details_of_favourite_circle_img_zan)
    ImageView detailsOfFavouriteCircleImgZan;
    @BindView(R.id.details_of_favourite_circle_img_qx_zan)
    ImageView detailsOfFavouriteCircleImgQxZan;
    @BindView(R.id.details_of_favourite_circle_img_time)
    TextView detailsOfFavouriteCircleImgTime;

    /**
     * Post id from the intent; every request in this screen is keyed by it.
     */
    private String store_id;
    /**
     * Taken from the intent, not from the detail response. "1" selects the video player; anything
     * else, including null, selects the image banner.
     */
    private String img_video;
    /**
     * While this is "0" (also the default when nothing is stored), the like and send buttons open
     * LoginActivity instead of sending a request.
     */
    private String status;
    /**
     * Null when no user id is stored.
     */
    private String user_id;
    /**
     * pinglun_one 评论动态，pinglun_two 回复评论，pinglun_three 回复回复
     */
    private String type = "pinglun_one";
    /**
     * Set only from a reply event and sent only when type is not pinglun_one. A successful send
     * resets type but leaves these two ids in place.
     */
    private String comment_id;
    private String repuser_id;
    /**
     * The input's original hint, saved before any reply event overwrites it, so a successful send
     * can restore it.
     */
    private CharSequence hint;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and never
     * replaced.
     */
    List<DetailsOfFavouriteCircle_PingLunBean.MsgBean> list = new ArrayList<>();
    private DetailsOfFavouriteCircleAdapter adapter;
    /**
     * Full image URLs for the banner, rebuilt on each detail response.
     */
    private List<String> banners = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_of_favourite_circle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Without it, reply events never reach Evn.
        EventBus.getDefault().register(this);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The @BindView fields stay null until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Login state is read from the "status" preferences file, and onResume reads it again.
        SharedPreferences share = getSharedPreferences("status", MODE_PRIVATE);
        status = share.getString("status", "0");
        user_id = share.getString("user_id", null);
        store_id = getIntent().getStringExtra("store_id");
        img_video = getIntent().getStringExtra("img_video");
        // Saved before any reply event changes the hint.
        hint = detailsOfFavouriteCircleEdit.getHint();

        // initRv must come first, because the comment-list callback calls
        // adapter.notifyDataSetChanged. The two loads after it may answer in either order, and
        // each one updates different views.
        initRv();
        initXiangQing();
        initPingLun();

        detailsOfFavouriteCircleImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed posts the same "list" event, so both ways out notify subscribers.
                EventBus.getDefault().post("list");
                finish();
            }
        });

        detailsOfFavouriteCircleZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out users go to login. Signed-in users need a connection before the
                // request is sent; otherwise a toast is shown.
                if (status.equals("0")) {
                    startActivity(new Intent(DetailsOfFavouriteCircleActivity.this, LoginActivity.class));
                } else if (NetWorkUtils.isNetWorkAvailable(DetailsOfFavouriteCircleActivity.this)) {
                    DianZan();
                } else {
                    Toast.makeText(DetailsOfFavouriteCircleActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        detailsOfFavouriteCircleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status.equals("0")) {
                    startActivity(new Intent(DetailsOfFavouriteCircleActivity.this, LoginActivity.class));
                } else if (NetWorkUtils.isNetWorkAvailable(DetailsOfFavouriteCircleActivity.this)) {
                    FaSong();
                } else {
                    Toast.makeText(DetailsOfFavouriteCircleActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initRv() {
        adapter = new DetailsOfFavouriteCircleAdapter(this, list, detailsOfFavouriteCircleEdit);
        detailsOfFavouriteCircleRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this));
        detailsOfFavouriteCircleRecycler.setAdapter(adapter);
    }

    /**
     * 动态详情
     */
    private void initXiangQing() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        // An empty string is sent instead of null when signed out, so the form never holds a null
        // value.
        if (TextUtils.isEmpty(user_id)) {
            map.put("user_id", "");
        } else {
            map.put("user_id", user_id);
        }
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/circledetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsOfFavouriteCircleActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("乐享详情-----", "onResponse: " + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The response may arrive after the screen has closed. Glide.with on a
                        // destroyed activity throws, so the update stops here.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The error branch needs both code "1" and the text "msg" somewhere in
                            // the body. Any other body is treated as success and must carry data;
                            // otherwise the JSONException is caught and the views stay empty.
                            if (jsonObject.getString("code").equals("1") && s.contains("msg")) {
                                Toast.makeText(DetailsOfFavouriteCircleActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String realname = data.getString("realname");
                                // An empty or "0" name falls back to the app's default label.
                                if (realname.equals("") || realname.equals("0")) {
                                    detailsOfFavouriteCircleImgName.setText("宠乐");
                                } else {
                                    detailsOfFavouriteCircleImgName.setText(realname);
                                }
                                detailsOfFavouriteCircleImgConcent.setText(data.getString("content"));
                                detailsOfFavouriteCircleImgTime.setText(data.getString("time"));

                                String sale = data.getString("sale");
                                String imgs = data.getString("imgs");
                                // sale decides how the avatar URL is built. With "1", "amp;" is
                                // stripped, so "a?x=1&amp;y=2" loads as "a?x=1&y=2". With "2",
                                // imgs is used as is. With "0", imgs is a file name under the
                                // uploads folder, and "0", empty or "null" loads the app logo
                                // instead. Any other value leaves the avatar unset.
                                if (sale.equals("1")) {
                                    Glide.with(DetailsOfFavouriteCircleActivity.this).load(imgs.replace("amp;", "")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(detailsOfFavouriteCircleImgTouxiang);
                                } else if (sale.equals("2")) {
                                    Glide.with(DetailsOfFavouriteCircleActivity.this).load(imgs).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(detailsOfFavouriteCircleImgTouxiang);
                                } else if (sale.equals("0")) {
                                    if (imgs.equals("0") || imgs.equals("") || imgs.equals("null")) {
                                        Glide.with(DetailsOfFavouriteCircleActivity.this).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(detailsOfFavouriteCircleImgTouxiang);
                                    } else {
                                        Glide.with(DetailsOfFavouriteCircleActivity.this).load("https://203.0.113.10/public/uploads/image/" + imgs).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(detailsOfFavouriteCircleImgTouxiang);
                                    }
                                }

                                // 1为视频，0为图片
                                if ("1".equals(img_video)) {
                                    detailsOfFavouriteCircleBanner.setVisibility(View.GONE);
                                    detailsOfFavouriteCircleVideo.setVisibility(View.VISIBLE);
                                    // The video name from the response is appended to the uploads
                                    // folder, and playback starts at once.
                                    detailsOfFavouriteCircleVideo.setUp("https://203.0.113.10/public/uploads/image/" + data.getString("video"), 0, "");
                                    detailsOfFavouriteCircleVideo.startVideo();
                                } else {
                                    detailsOfFavouriteCircleVideo.setVisibility(View.GONE);
                                    detailsOfFavouriteCircleBanner.setVisibility(View.VISIBLE);
                                    // Cleared first, so a later detail response replaces the
                                    // images instead of adding to them.
                                    banners.clear();
                                    // Image names are separated by ';', so "a.jpg;b.jpg" gives two
                                    // pages. A trailing ';' adds no page, because split drops
                                    // trailing empty strings.
                                    String[] split = data.getString("img").split(";");
                                    for (int i = 0; i < split.length; i++) {
                                        banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                                    }
                                    detailsOfFavouriteCircleBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                                    detailsOfFavouriteCircleBanner.setImageLoader(new GlideImageLoader());
                                    detailsOfFavouriteCircleBanner.setImages(banners);
                                    detailsOfFavouriteCircleBanner.setBannerAnimation(Transformer.Default);
                                    detailsOfFavouriteCircleBanner.isAutoPlay(false);
                                    detailsOfFavouriteCircleBanner.setIndicatorGravity(BannerConfig.CENTER);
                                    detailsOfFavouriteCircleBanner.start();
                                }

                                // 1 已点赞
                                if (data.getString("state").equals("1")) {
                                    detailsOfFavouriteCircleImgZan.setVisibility(View.VISIBLE);
                                    detailsOfFavouriteCircleImgQxZan.setVisibility(View.GONE);
                                } else {
                                    detailsOfFavouriteCircleImgZan.setVisibility(View.GONE);
                                    detailsOfFavouriteCircleImgQxZan.setVisibility(View.VISIBLE);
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
     * 评论列表
     */
    private void initPingLun() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/commentlst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("乐享详情评论列表-----", "onResponse: " + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Cleared before the code is checked, so a non-zero code empties the
                            // list instead of keeping old comments.
                            list.clear();
                            if (jsonObject.getString("code").equals("0")) {
                                // The msg array is parsed by Gson into comment beans through a
                                // TypeToken for the generic list type.
                                List<DetailsOfFavouriteCircle_PingLunBean.MsgBean> msg = new Gson().fromJson(jsonObject.getJSONArray("msg").toString(), new TypeToken<List<DetailsOfFavouriteCircle_PingLunBean.MsgBean>>() {
                                }.getType());
                                list.addAll(msg);
                            }
                            // Runs on both branches, so the cleared or refilled list is always
                            // redrawn.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * 回复评论、回复回复
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(PleasureCircle_PingLunEvent event) {
        // The event name becomes type, so any value other than pinglun_one makes FaSong post to
        // replycomment with these two ids.
        type = event.getEvent();
        comment_id = event.getId();
        repuser_id = event.getUser_id();
        detailsOfFavouriteCircleEdit.setHint("回复：");
        // Focus moves to the input so the user can type the reply straight away.
        detailsOfFavouriteCircleEdit.requestFocus();
    }

    /**
     * 发送
     */
    private void FaSong() {
        String content = detailsOfFavouriteCircleEdit.getText().toString();
        // Empty text stops here. Text of only spaces still passes, since isEmpty checks only the
        // length.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.makeText(this, "评论不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("store_id", store_id);
        map.put("content", content);
        String url;
        // A top-level comment goes to circleadd. Every other type goes to replycomment with the
        // comment and reply-user ids added.
        if (type.equals("pinglun_one")) {
            url = "https://203.0.113.10/index.php/home/circle/circleadd";
        } else {
            map.put("comment_id", comment_id);
            map.put("repuser_id", repuser_id);
            url = "https://203.0.113.10/index.php/home/circle/replycomment";
        }
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsOfFavouriteCircleActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("乐享详情----评论", "onResponse: " + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("code").equals("0")) {
                                // On success, the input, the hint and the mode go back to a
                                // top-level comment, so the next send targets the post unless
                                // another reply event arrives.
                                detailsOfFavouriteCircleEdit.setText("");
                                detailsOfFavouriteCircleEdit.setHint(hint);
                                type = "pinglun_one";
                                //隐藏软件盘
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (inputMethodManager != null) {
                                    inputMethodManager.hideSoftInputFromWindow(detailsOfFavouriteCircleEdit.getWindowToken(), 0);
                                }
                                // The list is fetched again, so the new comment appears in the
                                // server's order.
                                initPingLun();
                            } else {
                                // On failure, the text and the reply mode are kept, so the user
                                // can send again.
                                Toast.makeText(DetailsOfFavouriteCircleActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
     * 点赞
     */
    private void DianZan() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/givelike", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsOfFavouriteCircleActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("乐享详情---------点赞", "onResponse: " + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The server's msg is shown first, whatever the state turns out to be.
                            ToastUtil.makeText(DetailsOfFavouriteCircleActivity.this, jsonObject.getString("msg"));
                            // The state in the response, not a local flip, picks the visible icon,
                            // so the screen shows what the server recorded.
                            if (jsonObject.getString("state").equals("1")) {
                                detailsOfFavouriteCircleImgZan.setVisibility(View.VISIBLE);
                                detailsOfFavouriteCircleImgQxZan.setVisibility(View.GONE);
                            } else {
                                detailsOfFavouriteCircleImgZan.setVisibility(View.GONE);
                                detailsOfFavouriteCircleImgQxZan.setVisibility(View.VISIBLE);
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
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        JZVideoPlayerStandardLoopVideo.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // true means the player handled back itself, so the screen stays open and no "list" event
        // is posted.
        if (JZVideoPlayerStandardLoopVideo.backPress()) {
            return;
        }
        EventBus.getDefault().post("list");
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from delivering reply events to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        // user_id becomes null again if no user id is stored any more.
        user_id = sp.getString("user_id", null);
    }
}
