/*
 * Shows one foster family's details. The store_id from the launching intent is posted to a remote
 * endpoint, and the response fills text views from its name, address, content, condit, charge and
 * phone fields, plus an image banner. The "status" preference decides whether tapping the contact
 * row opens LoginActivity or the dialer with the fetched phone number. The network callback parses
 * the response and writes the views on the UI thread, and phone stays null until that response
 * arrives.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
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

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by FamilyDetailsActivity_ViewBinding when onCreate calls ButterKnife.bind.
     */
    LinearLayout famlilyDetailsLinearBack;
    TextView famlilyDetailsTvName;
    TextView famlilyDetailsTvDizhi;
    TextView famlilyDetailsTvBiaozhun;
    LinearLayout famlilyDetailsLiner;
    TextView famlilyDetailsTvJianjie;
    TextView famlilyDetailsTvYaoqiu;
    Banner famlilyDetailsBanner;
    TextView famlilyDetailsTvPhone;
    /**
     * Sent as the "store_id" form field; it is read from the intent extra of the same name, so it
     * is null if the launcher left that extra out.
     */
    private String store_id;
    /**
     * Full image URLs for the banner, built from the response's "img" field.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Null until the detail response has been parsed; the dial branch in onClick checks it.
     */
    private String phone;
    /**
     * Login flag from the "status" preferences. "0", which is also the default when nothing is
     * stored, is treated by onClick as needing a login.
     */
    private String status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_details;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        status = sharedPreferences.getString("status", "0");
        store_id = getIntent().getStringExtra("store_id");
        initData();
        famlilyDetailsLinearBack.setOnClickListener(this);
        famlilyDetailsLiner.setOnClickListener(this);
    }

    private void initData() {
        Map<String,String> prams = new HashMap<>();
        prams.put("store_id",store_id);
        // A failure only shows a toast; the text views stay as they were.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/homedetail", prams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                FamilyDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FamilyDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                    final String json = response.body().string();
                    Log.e("家庭详情页", "onResponse: "+json);
                    // This posts to the UI thread through this activity.
                    FamilyDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject object = new JSONObject(json);
                                // getJSONObject and each getString throw JSONException if the key
                                // is missing. The catch only prints it, so views filled before
                                // that key keep their new text and the banner is not started.
                                JSONObject data = object.getJSONObject("data");
                                famlilyDetailsTvName.setText(data.getString("name"));
                                famlilyDetailsTvDizhi.setText(data.getString("address"));
                                famlilyDetailsTvJianjie.setText(data.getString("content"));
                                famlilyDetailsTvYaoqiu.setText(data.getString("condit"));
                                famlilyDetailsTvBiaozhun.setText(data.getString("charge"));
                                phone = data.getString("phone");
                                famlilyDetailsTvPhone.setText(phone);
                                // img holds file names separated by ";", and each one is prefixed
                                // with the upload path. For example "a.jpg;b.jpg" gives two banner
                                // URLs, while a trailing ";" adds no empty entry because
                                // String.split drops trailing empty strings.
                                String imgs = data.getString("img");
                                String[] split = imgs.split(";");
                                for (int i = 0; i < split.length; i++) {
                                    String s = "https://203.0.113.10/public/uploads/image/" + split[i];
                                    banners.add(s);
                                }
                                // The banner is configured and started only after banners is
                                // complete, with auto-play off and the indicator centred.
                                famlilyDetailsBanner.setImageLoader(new GlideImageLoader());
                                famlilyDetailsBanner.setImages(banners);
                                famlilyDetailsBanner.setBannerAnimation(Transformer.Default);
                                famlilyDetailsBanner.isAutoPlay(false);
                                famlilyDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                                famlilyDetailsBanner.start();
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
        super.onCreate(savedInstanceState);
        // Binds the view fields through FamilyDetailsActivity_ViewBinding, whose one-argument
        // constructor searches the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the back row and the contact row have this
        // activity set as their listener.
        switch (v.getId()){
            case R.id.famlily_details_linear_back:
                finish();
                break;
            case R.id.famlily_details_liner:
                // Only "0" sends the user to LoginActivity; any other stored value dials once the
                // number has arrived.
                if (status.equals("0")){
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else if (phone != null) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        status = getSharedPreferences("status", MODE_PRIVATE).getString("status", "0");
    }
}
