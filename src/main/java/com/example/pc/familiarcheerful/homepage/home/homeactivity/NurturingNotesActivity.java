/*
 * Shows the signed-in user's name and avatar, one pet card and a non-scrolling list of popular
 * entries, and routes taps to login or to several feature screens. Login state and user id come
 * from the "status" SharedPreferences file. initView reads them, picks which views are visible,
 * wires the click handlers and starts the requests. onResume re-reads them and refreshes the user
 * and pet parts whenever a user id is stored. Each POST callback reads the body on OkHttp's thread
 * and then moves to the UI thread through runOnUiThread before touching any view.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.nurturingnotes.NurturingNotesAdapter;
import com.example.pc.familiarcheerful.bean.NurturingNotesBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.GrowthRecordActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.IntroductionToMaintenance;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.PairActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.SetUpAMemorialTabletActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.AddPetInformationActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

//养成记
public class NurturingNotesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class; every one of
     * these ids must exist in the layout, or binding throws.
     */
    @BindView(R.id.nurturing_notes_linear_back)
    LinearLayout nurturingNotesLinearBack;
    @BindView(R.id.nurturing_notes_touxiang)
    ImageView nurturingNotesTouxiang;
    @BindView(R.id.nurturing_notes_name)
    TextView nurturingNotesName;
    @BindView(R.id.nurturing_notes_chongwu_touxiang)
    ImageView nurturingNotesChongwuTouxiang;
    @BindView(R.id.nurturing_notes_chongwu_name)
    TextView nurturingNotesChongwuName;
    @BindView(R.id.nurturing_notes_chongwu_jianjie)
    TextView nurturingNotesChongwuJianjie;
    @BindView(R.id.nurturing_notes_recycler)
    RecyclerView nurturingNotesRecycler;
    @BindView(R.id.nurturing_notes_linear_yonghu)
    LinearLayout nurturingNotesLinearYonghu;
    @BindView(R.id.nurturing_notes_linear_chongwu)
    LinearLayout nurturingNotesLinearChongwu;
    @BindView(R.id.nurturing_notes_linear_chongwu_tx)
    LinearLayout nurturingNotesLinearChongwuTx;
    @BindView(R.id.nurturing_notes_linear_chongwu_tv_login)
    TextView nurturingNotesLinearChongwuTvLogin;
    @BindView(R.id.nurturing_notes_chongwu_tv_tianjia)
    TextView nurturingNotesChongwuTvTianjia;
    @BindView(R.id.nurturing_notes_yanghu)
    LinearLayout nurturingNotesYanghu;
    @BindView(R.id.nurturing_notes_chengzhanglu)
    LinearLayout nurturingNotesChengzhanglu;
    @BindView(R.id.nurturing_notes_peidui)
    LinearLayout nurturingNotesPeidui;
    @BindView(R.id.nurturing_notes_libeiji)
    LinearLayout nurturingNoteslibeiji;
    /**
     * Rows for the popular list; TuiJian appends to it and hands this same list to the adapter.
     */
    List<NurturingNotesBean> list = new ArrayList<>();
    /**
     * Login flag from preferences: "1" gives the signed-in views, and "0", the default when
     * nothing is stored, gives the signed-out views.
     */
    private String status;
    /**
     * Sent as the only form field of the user and pet requests; null when no id is stored.
     */
    private String user_id;

    /**
     * The "0" branch and the final else set the same views, so any status other than "1" gets the
     * signed-out look, with the default avatar and placeholder name.
     */
    @Override
    protected void initView() {
        SharedPreferences sp = this.getSharedPreferences("status", Context.MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
        if (status.equals("0")) {
            Glide.with(this).load(R.mipmap.touxiang).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesTouxiang);
            nurturingNotesName.setText("未登录");
            nurturingNotesLinearChongwuTvLogin.setVisibility(View.VISIBLE);
            nurturingNotesLinearChongwuTx.setVisibility(View.GONE);
            nurturingNotesChongwuJianjie.setVisibility(View.GONE);
            nurturingNotesChongwuTvTianjia.setVisibility(View.GONE);

        } else if (status.equals("1")) {
            // Both calls return at once and fill views later; the visibility set just below is
            // immediate and can be overwritten by ChongWu's response, for example code "2" hides
            // the pet card again and shows the add-pet prompt.
            Success();
            ChongWu();
            nurturingNotesLinearChongwuTvLogin.setVisibility(View.GONE);
            nurturingNotesLinearChongwuTx.setVisibility(View.VISIBLE);
            nurturingNotesChongwuJianjie.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(R.mipmap.touxiang).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesTouxiang);
            nurturingNotesName.setText("未登录");
            nurturingNotesLinearChongwuTvLogin.setVisibility(View.VISIBLE);
            nurturingNotesLinearChongwuTx.setVisibility(View.GONE);
            nurturingNotesChongwuJianjie.setVisibility(View.GONE);
            nurturingNotesChongwuTvTianjia.setVisibility(View.GONE);
        }
        // One listener serves all seven containers; onClick tells them apart by view id.
        nurturingNotesLinearBack.setOnClickListener(this);
        nurturingNotesLinearYonghu.setOnClickListener(this);
        nurturingNotesLinearChongwu.setOnClickListener(this);
        nurturingNotesYanghu.setOnClickListener(this);
        nurturingNotesChengzhanglu.setOnClickListener(this);
        nurturingNotesPeidui.setOnClickListener(this);
        nurturingNoteslibeiji.setOnClickListener(this);
        // The popular list is loaded in every login state, since its request carries no user id.
        TuiJian();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then bind assigns the @BindView fields from the activity's
        // window.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Re-reading here lets a return from the login or pet screens refresh the header. The
        // check uses user_id, not status, so any non-empty stored id triggers both requests.
        SharedPreferences sp = this.getSharedPreferences("status", Context.MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
        if (!TextUtils.isEmpty(user_id)) {
            Success();
            ChongWu();
        }
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.nurturing_notes_linear_back:
                finish();
                break;
            //饲养用户
            case R.id.nurturing_notes_linear_yonghu:
                // Signed out: reset the avatar to the default image and open login. Signed in:
                // just fetch the profile again.
                if (status.equals("0")) {
                    Glide.with(this).load(R.mipmap.touxiang).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesTouxiang);
                    nurturingNotesName.setText("未登录");
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (status.equals("1")) {
                    Success();
                } else {
                    Glide.with(this).load(R.mipmap.touxiang).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesTouxiang);
                    nurturingNotesName.setText("未登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            //我的宠物
            case R.id.nurturing_notes_linear_chongwu:
                // Without a network only a toast is shown and no screen opens.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (status.equals("0")) {
                        nurturingNotesLinearChongwuTvLogin.setVisibility(View.VISIBLE);
                        nurturingNotesLinearChongwuTx.setVisibility(View.GONE);
                        nurturingNotesChongwuJianjie.setVisibility(View.GONE);
                        startActivity(new Intent(this, LoginActivity.class));
                    } else if (status.equals("1")) {
                        startActivity(new Intent(this, AddPetInformationActivity.class));
                        // This request starts right after the new screen is launched, not after it
                        // closes; onResume asks again when the user comes back.
                        ChongWu();
                    } else {
                        nurturingNotesLinearChongwuTvLogin.setVisibility(View.VISIBLE);
                        nurturingNotesLinearChongwuTx.setVisibility(View.GONE);
                        nurturingNotesChongwuJianjie.setVisibility(View.GONE);
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            //饲养
            case R.id.nurturing_notes_yanghu:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    startActivity(new Intent(this, IntroductionToMaintenance.class));
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            //成长录
            case R.id.nurturing_notes_chengzhanglu:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    // Only "0" leads to login here, so any other status opens the growth screen,
                    // unlike the user and pet cards, where only "1" counts as signed in.
                    if (status.equals("0")) {
                        startActivity(new Intent(this, LoginActivity.class));

                    } else {
                        startActivity(new Intent(this, GrowthRecordActivity.class));
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            //配对
            case R.id.nurturing_notes_peidui:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (status.equals("0")) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(this, PairActivity.class));
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            //立碑纪
            case R.id.nurturing_notes_libeiji:

                // The memorial screen opens with no network or login check.
                startActivity(new Intent(this, SetUpAMemorialTabletActivity.class));
                break;
        }
    }

    /**
     * POSTs user_id and fills the header name and avatar from the response's "data" object;
     * onFailure does nothing, so a failed request leaves the header as it was.
     */
    private void Success() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/record/recorduser", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread; views may only be changed inside the
                // runOnUiThread block below.
                final String my = response.body().string();
                Log.e("养成记---头像---昵称", "onResponse: " + my);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The response can arrive after the activity is gone, and Glide refuses to
                        // start a load for a destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(my);
                            JSONObject data = object.getJSONObject("data");

                            // An empty or "0" realname counts as no name and falls back to the
                            // default name text.
                            if (!data.getString("realname").equals("") && !data.getString("realname").equals("0")) {
                                nurturingNotesName.setText(data.getString("realname"));
                            } else {
                                nurturingNotesName.setText("宠乐");
                            }
                            // sale chooses how imgs becomes an image source; a sale value other
                            // than "1", "2" or "0" leaves the avatar untouched.
                            String sale = data.getString("sale");
                            String touxiang = data.getString("imgs");

                            if (sale.equals("1")) {
                                // 此类头像地址带有转义的 "&amp;"，需去掉 "amp;"
                                Glide.with(NurturingNotesActivity.this).load(touxiang.replace("amp;", "")).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesTouxiang);
                            } else if (sale.equals("2")) {
                                // imgs is loaded as given, as a complete address.
                                Glide.with(NurturingNotesActivity.this).load(touxiang).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesTouxiang);
                            } else if (sale.equals("0")) {
                                // "0", empty and "null" mean no picture and load the app logo; any
                                // other value is a file name appended to the upload path, e.g.
                                // "a.jpg" becomes that path plus "a.jpg".
                                if (touxiang.equals("0") || touxiang.equals("") || touxiang.equals("null")) {
                                    Glide.with(NurturingNotesActivity.this).load(R.mipmap.logo).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesTouxiang);
                                } else {
                                    Glide.with(NurturingNotesActivity.this).load("https://203.0.113.10/public/uploads/image/" + touxiang).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesTouxiang);
                                }
                            }

                        } catch (JSONException e) {
                            // A missing key or bad JSON stops at the first failing lookup, so the
                            // name can already be set while the avatar is not.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * POSTs user_id and picks one of three pet-card states from the response "code"; network
     * failures are ignored.
     */
    private void ChongWu() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/pair/developlst", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String cw = response.body().string();
                Log.e("养成记----------宠物信息", "onResponse: " + cw);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(cw);
                            String code = object.getString("code");
                            // code "1" with "msg" anywhere in the raw body gives the signed-out
                            // look, and code "2" shows only the add prompt. Anything else,
                            // including "1" without "msg", fills the pet card. The check is on the
                            // raw text, so "msg" inside any value also matches.
                            if (code.equals("1") && cw.contains("msg")) {
                                nurturingNotesChongwuTvTianjia.setVisibility(View.GONE);
                                nurturingNotesLinearChongwuTvLogin.setVisibility(View.VISIBLE);
                                nurturingNotesLinearChongwuTx.setVisibility(View.GONE);
                                nurturingNotesChongwuJianjie.setVisibility(View.GONE);
                            } else if (code.equals("2")) {
                                nurturingNotesChongwuTvTianjia.setVisibility(View.VISIBLE);
                                nurturingNotesLinearChongwuTvLogin.setVisibility(View.GONE);
                                nurturingNotesLinearChongwuTx.setVisibility(View.GONE);
                                nurturingNotesChongwuJianjie.setVisibility(View.GONE);
                            } else {
                                nurturingNotesChongwuTvTianjia.setVisibility(View.GONE);
                                nurturingNotesLinearChongwuTvLogin.setVisibility(View.GONE);
                                nurturingNotesLinearChongwuTx.setVisibility(View.VISIBLE);
                                nurturingNotesChongwuJianjie.setVisibility(View.VISIBLE);

                                try {
                                    // The inner catch keeps the pet card visible even when a field
                                    // of "data" is missing; fields before the missing one are
                                    // already set.
                                    JSONObject object1 = new JSONObject(cw);
                                    JSONObject data = object1.getJSONObject("data");
                                    nurturingNotesChongwuName.setText(data.getString("name"));
                                    // img is appended to the upload path, so it is read as a bare
                                    // file name.
                                    Glide.with(NurturingNotesActivity.this).load("https://203.0.113.10/public/uploads/image/" + data.getString("img")).apply(bitmapTransform(new CropCircleTransformation())).into(nurturingNotesChongwuTouxiang);
                                    nurturingNotesChongwuJianjie.setText(data.getString("contail"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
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
     * POSTs with no form fields. Unlike the other two requests, a failure shows the no-network
     * toast.
     */
    private void TuiJian() {
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/record/recordhot", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(NurturingNotesActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String string = response.body().string();
                Log.e("养成记---------热门推荐", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // Any "msg" key is shown as a toast and the list is left as it is;
                            // otherwise the response must carry a "data" array.
                            if (object.has("msg")) {
                                Toast.makeText(NurturingNotesActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                JSONArray array = object.getJSONArray("data");
                                // Each element needs all seven keys. For example, if the second of
                                // three elements lacks "video", the first row is added, the loop
                                // stops and no adapter is attached.
                                for (int i = 0; i < array.length(); i++) {
                                    NurturingNotesBean notesBean = new NurturingNotesBean();
                                    JSONObject object1 = array.getJSONObject(i);
                                    notesBean.setImg(object1.getString("img"));
                                    notesBean.setVideo(object1.getString("video"));
                                    notesBean.setImgs(object1.getString("imgs"));
                                    notesBean.setRealname(object1.getString("realname"));
                                    notesBean.setContent(object1.getString("content"));
                                    notesBean.setTime(object1.getString("time"));
                                    notesBean.setSale(object1.getString("sale"));
                                    list.add(notesBean);
                                }

                                // A new adapter and layout manager are built on each successful
                                // response, both over the same shared list.
                                NurturingNotesAdapter adapter = new NurturingNotesAdapter(NurturingNotesActivity.this, list);
                                // With vertical scrolling off, rows beyond the RecyclerView's
                                // height are only reachable if an enclosing view scrolls.
                                LinearLayoutManager manager = new LinearLayoutManager(NurturingNotesActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        //禁止滑动
                                        return false;
                                    }
                                };
                                nurturingNotesRecycler.setLayoutManager(manager);
                                nurturingNotesRecycler.setAdapter(adapter);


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
     * Returned to BaseActivity; the view ids bound in this class must exist in this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nurturing_notes;
    }
}
