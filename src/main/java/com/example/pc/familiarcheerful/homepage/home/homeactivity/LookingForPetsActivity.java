/*
 * Shows a public-welfare screen. Startup reads the stored user id and fires two independent POST
 * requests: one for the two header images and the current period, one for the list of past
 * entries. Both responses arrive on an OkHttp background thread and are parsed on the UI thread
 * through runOnUiThread. Tapping an image either opens another screen or posts a participation
 * request. The period field is shared state: the image response writes it and the participation
 * request reads it.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.lookingforpets.LookingForPetsAdapter;
import com.example.pc.familiarcheerful.bean.LookingForPetsBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.ExchangeMallActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.MovementActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.PublicWelfareActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.youth.banner.listener.OnBannerListener;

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

public class LookingForPetsActivity extends BaseActivity implements OnBannerListener, View.OnClickListener {


    @BindView(R.id.looking_for_pets_linear_back)
    LinearLayout lookingForPetsLinearBack;
    @BindView(R.id.looking_for_pets_recycler)
    RecyclerView lookingForPetsRecycler;
    @BindView(R.id.looking_for_pets_img1)
    ImageView lookingForPetsImg1;
    @BindView(R.id.looking_for_pets_img2)
    ImageView lookingForPetsImg2;

    ArrayList list_path = new ArrayList();
    /**
     * Rows parsed from the list response. Each successful response appends to this list, and the
     * adapter is built over this same list.
     */
    List<LookingForPetsBean> list = new ArrayList<>();
    /**
     * Read once in initView from the "status" preferences. It is null when nothing is stored, and
     * onClick then treats the user as absent.
     */
    private String user_id;
    /**
     * Comes from the welfarepage response. It stays null until that response is parsed, so a
     * participation tap before then sends a null period.
     */
    private String period;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looking_for_pets;
    }

    @Override
    protected void initView() {
        // The default is null, so an absent entry and an empty string both make TextUtils.isEmpty
        // true in onClick.
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        lookingForPetsLinearBack.setOnClickListener(this);
        lookingForPetsImg1.setOnClickListener(this);
        lookingForPetsImg2.setOnClickListener(this);
        // Both requests start back to back without waiting for each other. Their responses may
        // come back in either order, and each one touches only its own views.
        initImage();//图片
        initData();//数据
    }

    //图片
    private void initImage() {
        String url = "https://203.0.113.10/index.php/home/welfare/welfarepage";
        OkHttp3Utils.doPost(url, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read on the callback thread and can be read only once. It is
                // kept in a final local so the UI runnable can use it.
                final String string = response.body().string();
                Log.e("公益活动 图片-----", "onResponse: " + string);
                //切换线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have finished while the request was running. Returning
                        // here avoids Glide loading into a destroyed activity, which Glide
                        // rejects.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            //json解析
                            JSONObject jsonObject = new JSONObject(string);
                            // Expects data to hold period, img1 and img2. A missing key throws
                            // JSONException, which is caught and printed. Whatever was set before
                            // that key stays set, and the rest is left unchanged.
                            JSONObject data = jsonObject.getJSONObject("data");
                            period = data.getString("period");
                            //图片1
                            String img1 = data.getString("img1");
                            // img1 is a file name, joined to the server's upload folder to build
                            // the full image URL.
                            Glide.with(LookingForPetsActivity.this).load("https://203.0.113.10/public/uploads/image/"+img1).into(lookingForPetsImg1);
                            //图片2
                            String img2 = data.getString("img2");
                            Glide.with(LookingForPetsActivity.this).load("https://203.0.113.10/public/uploads/image/"+img2).into(lookingForPetsImg2);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any transport failure, such as no connection or a timeout, is shown as
                        // the no-network toast on the UI thread.
                        Toast.makeText(LookingForPetsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //数据
    private void initData() {
        String url = "https://203.0.113.10/index.php/home/welfare/welfarelst";
        OkHttp3Utils.doPost(url, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("公益往起回顾-----", "onResponse: " + string);
                //切换线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //json解析
                            JSONObject jsonObject = new JSONObject(string);
                            // Only code "0" fills the list. Any other code leaves the RecyclerView
                            // without an adapter.
                            String code = jsonObject.getString("code");
                            if (code.equals("0")) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                // Each element needs content and img. A missing key throws and
                                // ends the loop, so rows already added stay in list but the
                                // adapter below is never set.
                                for (int i = 0; i < data.length(); i++) {
                                    LookingForPetsBean lookingForPetsBean = new LookingForPetsBean();
                                    JSONObject jsonObject1 = data.getJSONObject(i);
                                    String content = jsonObject1.getString("content");
                                    lookingForPetsBean.setContent(content);
                                    String img = jsonObject1.getString("img");
                                    lookingForPetsBean.setImg(img);
                                    list.add(lookingForPetsBean);
                                }

                                // The adapter and layout manager are created after every row is
                                // added, so the view gets the full data set at once instead of
                                // being notified of changes.
                                LookingForPetsAdapter lookingForPetsAdapter = new LookingForPetsAdapter(LookingForPetsActivity.this, list);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LookingForPetsActivity.this);
                                lookingForPetsRecycler.setLayoutManager(linearLayoutManager);
                                lookingForPetsRecycler.setAdapter(lookingForPetsAdapter);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
        // Shows the tapped position, then opens MovementActivity whichever page was tapped.
        Toast.makeText(this , "点击了：" + position ,Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(LookingForPetsActivity.this, MovementActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through ButterKnife after super.onCreate has run.
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. initView registers this activity as the listener
        // for all three views.
        switch (v.getId()) {
            case R.id.looking_for_pets_linear_back:
                finish();
                break;
            case R.id.looking_for_pets_img1:
                // Network availability is checked before navigating. Without a network the user
                // only sees the toast.
                if (NetWorkUtils.isNetWorkAvailable(LookingForPetsActivity.this)) {
                    Intent intent = new Intent(LookingForPetsActivity.this, ExchangeMallActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(LookingForPetsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.looking_for_pets_img2:
                if (NetWorkUtils.isNetWorkAvailable(LookingForPetsActivity.this)) {
                    // With a stored user id, the participation request is posted first. Without
                    // one, PublicWelfareActivity opens at once and no request is sent.
                    if (!TextUtils.isEmpty(user_id)) {
                        //参与活动
                        initCanYu();
                    } else {
                        Intent intent2 = new Intent(LookingForPetsActivity.this, PublicWelfareActivity.class);
                        startActivity(intent2);
                    }
                } else {
                    Toast.makeText(LookingForPetsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //参与公益活动
    private void initCanYu() {
        // Sends user_id, period and status "2" as the request parameters. period comes from the
        // earlier image response.
        Map<String , String> params = new HashMap<>();
        params.put("user_id" , user_id);
        params.put("period",period);
        params.put("status","2");
        String url = "https://203.0.113.10/index.php/home/welfare/periodwel";
        OkHttp3Utils.doPost(url, params, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("参与活动-----", "onResponse: " + string);

                // Opens PublicWelfareActivity as soon as the server answers, whatever the body
                // says. The body is only logged.
                Intent intent = new Intent(LookingForPetsActivity.this, PublicWelfareActivity.class);
                startActivity(intent);


            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On failure no screen is opened; only the no-network toast appears.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LookingForPetsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
