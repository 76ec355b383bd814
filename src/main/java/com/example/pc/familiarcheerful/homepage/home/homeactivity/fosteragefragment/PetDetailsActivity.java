/*
 * Shows the details of one adoptable pet. initView reads the stored status flag and the
 * adoption_id extra, then initData posts that id to the pet-detail endpoint and, on the UI thread,
 * fills the text views and the image banner from the JSON "data" object. The view fields are
 * assigned through ButterKnife.bind in onCreate. onClick closes the screen for the back image; for
 * the contact row it either opens the login screen or the dialer with the shown phone number,
 * depending on status, which onResume reads again.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

public class PetDetailsActivity extends BaseActivity implements View.OnClickListener {
    ImageView petDetailsImgBack;
    Banner petDetailsBanner;
    TextView petDetailsTvName;
    TextView petDetailsTvAge;
    TextView petDetailsTvHealth;
    TextView petDetailsTvVaccine;
    TextView petDetailsTvType;
    TextView petDetailsTvGender;
    TextView petDetailsTvSomatotype;
    LinearLayout petDetailsLiner;
    TextView petDetailsTvMiaoshu;
    TextView petDetailsTvDizhi;
    TextView petDetailsTvPhone;
    /**
     * Full image URLs for the banner, appended to in the order the response lists them.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Value of the "status" preference; "0", which is also the default when nothing is stored,
     * sends the contact row to the login screen.
     */
    private String status;
    /**
     * Pet id from the adoption_id intent extra, sent as the "id" form field; a missing extra
     * leaves it null.
     */
    private String adoption_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        status = getSharedPreferences("status", Context.MODE_PRIVATE).getString("status", "0");
        adoption_id = getIntent().getStringExtra("adoption_id");

        initData();
        petDetailsImgBack.setOnClickListener(this);
        petDetailsLiner.setOnClickListener(this);


    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", adoption_id);
        // Both callback paths do their view work through runOnUiThread, because views may only be
        // touched on the main thread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/petdetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PetDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before the thread switch, so the Runnable only parses an
                // in-memory string.
                String json = response.body().string();
                Log.e("宠物详情页", "onResponse: " + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing key or malformed JSON throws JSONException, which is only
                        // printed; views set before the failing key keep their new text.
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject data = jsonObject.getJSONObject("data");
                            petDetailsTvName.setText(data.getString("name"));
                            petDetailsTvAge.setText(data.getString("age"));
                            petDetailsTvDizhi.setText(data.getString("address"));
                            petDetailsTvMiaoshu.setText(data.getString("content"));
                            petDetailsTvType.setText(data.getString("type"));
                            // vaccine arrives as a numeric string: "0" shows the first label, and
                            // any other number, such as "1", shows the second.
                            int vaccine = Integer.parseInt(data.getString("vaccine"));
                            if (vaccine == 0) {
                                petDetailsTvVaccine.setText("否");
                            }else {
                                petDetailsTvVaccine.setText("是");
                            }
                            // health is mapped the same way as vaccine: zero gives the first
                            // label, anything else the second.
                            int health = Integer.parseInt(data.getString("health"));
                            if (health == 0) {
                                petDetailsTvHealth.setText("否");
                            }else {
                                petDetailsTvHealth.setText("是");
                            }
                            petDetailsTvGender.setText(data.getString("sex"));
                            petDetailsTvSomatotype.setText(data.getString("size"));
                            petDetailsTvPhone.setText(data.getString("phone"));
                            // img is a semicolon-separated list of file names; "a.jpg;b.jpg"
                            // splits into two entries, each prefixed with the uploads/image base
                            // URL.
                            String str = data.getString("img");
                            String[] split = str.split(";");
                            for (int i = 0; i < split.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }
                            // The loader and images must be set before start(), which renders the
                            // banner; auto-play is off, so the user swipes between images.
                            petDetailsBanner.setImageLoader(new GlideImageLoader());
                            petDetailsBanner.setImages(banners);
                            petDetailsBanner.setBannerAnimation(Transformer.Default);
                            petDetailsBanner.isAutoPlay(false);
                            petDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            petDetailsBanner.start();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pet_details_img_back:
                finish();
                break;
            case R.id.pet_details_liner:
                // A status of "0" means the user must sign in first; onResume refreshes status
                // after returning from the login screen.
                if (status.equals("0")) {
                    Intent intent = new Intent(PetDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in, without placing
                    // the call; the number comes from the phone text view, trimmed of surrounding
                    // spaces.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+petDetailsTvPhone.getText().toString().trim()));
                    startActivity(intent1);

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
