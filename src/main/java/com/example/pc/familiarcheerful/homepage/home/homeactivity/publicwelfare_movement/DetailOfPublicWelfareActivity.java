/*
 * Shows the detail page of one welfare campaign whose id arrives as the "id" extra of the
 * launching Intent. initView reads the sign-in state from the "status" preferences, wires four
 * clickable areas, selects the first tab and posts the id to the detail endpoint. The response
 * fills header counters, up to seven text paragraphs and up to seven images on the UI thread. It
 * also stores the article id and image name that the donate button forwards. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so a "juanzeng_aixin" string
 * posted meanwhile reloads the detail. onResume re-reads the sign-in state so the donate check
 * sees a fresh login.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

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
 * The two tabs are drawn by pairs of indicator views, a red one and a white one per tab, plus one
 * content panel per tab; exactly one of each pair is visible at a time.
 */
public class DetailOfPublicWelfareActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.detail_of_public_welfare_img_tou)
    ImageView detailOfPublicWelfareImgTou;
    @BindView(R.id.detail_of_public_welfare_tv_name)
    TextView detailOfPublicWelfareTvName;
    @BindView(R.id.detail_of_public_welfare_tv_leijikeshu)
    TextView detailOfPublicWelfareTvLeijikeshu;
    @BindView(R.id.detail_of_public_welfare_tv_renshu)
    TextView detailOfPublicWelfareTvRenshu;
    @BindView(R.id.detail_of_public_welfare_tv_aixinshu)
    TextView detailOfPublicWelfareTvAixinshu;
    @BindView(R.id.detail_of_public_welfare_tv_cishu)
    TextView detailOfPublicWelfareTvCishu;
    @BindView(R.id.detail_of_public_welfare_linear_back)
    LinearLayout detailOfPublicWelfareLinearBack;
    @BindView(R.id.detail_of_public_welfare_linear_bj)
    LinearLayout detailOfPublicWelfareLinearBj;
    @BindView(R.id.detail_of_public_welfare_view_bj_hong)
    View detailOfPublicWelfareViewBjHong;
    @BindView(R.id.detail_of_public_welfare_view_bj_bai)
    View detailOfPublicWelfareViewBjBai;
    @BindView(R.id.detail_of_public_welfare_linear_jz)
    LinearLayout detailOfPublicWelfareLinearJz;
    @BindView(R.id.detail_of_public_welfare_view_jz_hong)
    View detailOfPublicWelfareViewJzHong;
    @BindView(R.id.detail_of_public_welfare_view_jz_bai)
    View detailOfPublicWelfareViewJzBai;
    @BindView(R.id.detail_of_public_welfare_linear_juanzeng)
    LinearLayout detailOfPublicWelfareLinearJuanzeng;
    @BindView(R.id.detail_of_public_welfare_neirong1)
    TextView detailOfPublicWelfareNeirong1;
    @BindView(R.id.detail_of_public_welfare_img1)
    ImageView detailOfPublicWelfareImg1;
    @BindView(R.id.detail_of_public_welfare_neirong2)
    TextView detailOfPublicWelfareNeirong2;
    @BindView(R.id.detail_of_public_welfare_img2)
    ImageView detailOfPublicWelfareImg2;
    @BindView(R.id.detail_of_public_welfare_neirong3)
    TextView detailOfPublicWelfareNeirong3;
    @BindView(R.id.detail_of_public_welfare_img3)
    ImageView detailOfPublicWelfareImg3;
    @BindView(R.id.detail_of_public_welfare_neirong4)
    TextView detailOfPublicWelfareNeirong4;
    @BindView(R.id.detail_of_public_welfare_img4)
    ImageView detailOfPublicWelfareImg4;
    @BindView(R.id.detail_of_public_welfare_neirong5)
    TextView detailOfPublicWelfareNeirong5;
    @BindView(R.id.detail_of_public_welfare_img5)
    ImageView detailOfPublicWelfareImg5;
    @BindView(R.id.detail_of_public_welfare_neirong6)
    TextView detailOfPublicWelfareNeirong6;
    @BindView(R.id.detail_of_public_welfare_img6)
    ImageView detailOfPublicWelfareImg6;
    @BindView(R.id.detail_of_public_welfare_neirong7)
    TextView detailOfPublicWelfareNeirong7;
    @BindView(R.id.detail_of_public_welfare_img7)
    ImageView detailOfPublicWelfareImg7;
    @BindView(R.id.detail_of_public_welfare_linear_xmbj)
    LinearLayout detailOfPublicWelfareLinearXmbj;
    @BindView(R.id.detail_of_public_welfare_linear_xmjz)
    LinearLayout detailOfPublicWelfareLinearXmjz;
    /**
     * Campaign id taken from the Intent and sent as the only request parameter; if the extra is
     * absent it is null and is still put in the request map.
     */
    private String id;
    /**
     * Signed-in user id from preferences, null when absent; an empty or null value sends a donate
     * tap to the login screen.
     */
    private String user_id;
    /**
     * Sign-in flag from preferences, defaulting to "0"; only the value "1" counts as signed in.
     */
    private String status;
    /**
     * Raw "loves" text from the last detail response, shown twice in the header.
     */
    private String loves;
    /**
     * Header image file name from the detail response, passed on to the donation screen together
     * with article_id.
     */
    private String img;
    /**
     * article_id and img are filled only by a successful detail response. Until then they are
     * null, and the donate button does nothing.
     */
    private String article_id;

    @Override
    protected void initView() {
        // Both values are read again in onResume, so this read only covers the first frame before
        // onResume runs.
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        status = sp.getString("status", "0");
        // The detail request below depends on this id, so it must be read before initXiangQing is
        // called.
        id = getIntent().getStringExtra("id");
        detailOfPublicWelfareLinearBack.setOnClickListener(this);
        detailOfPublicWelfareLinearBj.setOnClickListener(this);
        detailOfPublicWelfareLinearJz.setOnClickListener(this);
        detailOfPublicWelfareLinearJuanzeng.setOnClickListener(this);
        // Starting state equals the first tab's branch in onClick: red marker on the first tab,
        // white on the second, first panel shown and second hidden.
        detailOfPublicWelfareViewBjHong.setVisibility(View.VISIBLE);
        detailOfPublicWelfareViewJzHong.setVisibility(View.GONE);
        detailOfPublicWelfareViewBjBai.setVisibility(View.GONE);
        detailOfPublicWelfareViewJzBai.setVisibility(View.VISIBLE);
        detailOfPublicWelfareLinearXmbj.setVisibility(View.VISIBLE);
        detailOfPublicWelfareLinearXmjz.setVisibility(View.GONE);
        initXiangQing();
    }

    /**
     * Posts the campaign id and rebuilds every detail view from the reply; it is called once from
     * initView and again for each matching EventBus event, so it must stay repeatable and reset
     * hidden or shown state each time.
     */
    private void initXiangQing() {
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        // OkHttp invokes these callbacks on a background thread, so each branch hops to the UI
        // thread before touching views or showing a toast.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/welfaredetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every IOException, including timeouts and refused connections, leads to the same
                // no-network toast, and the views keep whatever they showed before.
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailOfPublicWelfareActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread because string() does blocking I/O
                // and an OkHttp body can be consumed only once; the final copy is then handed to
                // the UI runnable.
                final String string=response.body().string();
                Log.e("爱心捐赠 活动详情-----", "onResponse: " +string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply can arrive after the user has left the screen; Glide.with
                        // refuses a destroyed activity, so the update is skipped entirely.
                        if (isDestroyed()) {
                            return;
                        }
                        // Any missing key makes getString or getJSONObject throw, which ends the
                        // update at that point; fields set earlier in the block keep their new
                        // values and the rest keep their old ones.
                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            // Set before anything else, so the donate button works even if a later
                            // key is missing from the reply.
                            article_id = jsonObject1.getString("id");
                            detailOfPublicWelfareTvName.setText(jsonObject1.getString("name"));
                            img = jsonObject1.getString("img");
                            // The image name is appended to a fixed upload folder; the same file
                            // is loaded again into the first body image below.
                            Glide.with(DetailOfPublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/"+img).into(detailOfPublicWelfareImgTou);
                            loves = jsonObject1.getString("loves");
                            detailOfPublicWelfareTvLeijikeshu.setText(loves);
                            // The same count appears plain in the total field and with a unit
                            // suffix in the second field, e.g. "12" and "12" plus the suffix.
                            detailOfPublicWelfareTvAixinshu.setText(loves+"颗");
                            // "count" and "counts" are two different keys feeding two labels; each
                            // is shown as text with a fixed suffix and no number parsing.
                            detailOfPublicWelfareTvCishu.setText(jsonObject1.getString("count")+"次");
                            detailOfPublicWelfareTvRenshu.setText(jsonObject1.getString("counts")+"名爱心捐赠已完成");
                            // Each of the seven paragraphs follows this rule: an empty string
                            // hides the view, any other text is shown, so a reload can both reveal
                            // and hide a paragraph.
                            if(jsonObject1.getString("content").equals("")){
                                detailOfPublicWelfareNeirong1.setVisibility(View.GONE);
                            }else {
                                detailOfPublicWelfareNeirong1.setVisibility(View.VISIBLE);
                                detailOfPublicWelfareNeirong1.setText(jsonObject1.getString("content"));
                            }
                            if(jsonObject1.getString("content2").equals("")){
                                detailOfPublicWelfareNeirong2.setVisibility(View.GONE);
                            }else {
                                detailOfPublicWelfareNeirong2.setVisibility(View.VISIBLE);
                                detailOfPublicWelfareNeirong2.setText(jsonObject1.getString("content2"));
                            }
                            if(jsonObject1.getString("content3").equals("")){
                                detailOfPublicWelfareNeirong3.setVisibility(View.GONE);
                            }else {
                                detailOfPublicWelfareNeirong3.setVisibility(View.VISIBLE);
                                detailOfPublicWelfareNeirong3.setText(jsonObject1.getString("content3"));
                            }
                            if(jsonObject1.getString("content4").equals("")){
                                detailOfPublicWelfareNeirong4.setVisibility(View.GONE);
                            }else {
                                detailOfPublicWelfareNeirong4.setVisibility(View.VISIBLE);
                                detailOfPublicWelfareNeirong4.setText(jsonObject1.getString("content4"));
                            }
                            if(jsonObject1.getString("content5").equals("")){
                                detailOfPublicWelfareNeirong5.setVisibility(View.GONE);
                            }else {
                                detailOfPublicWelfareNeirong5.setVisibility(View.VISIBLE);
                                detailOfPublicWelfareNeirong5.setText(jsonObject1.getString("content5"));
                            }
                            if(jsonObject1.getString("content6").equals("")){
                                detailOfPublicWelfareNeirong6.setVisibility(View.GONE);
                            }else {
                                detailOfPublicWelfareNeirong6.setVisibility(View.VISIBLE);
                                detailOfPublicWelfareNeirong6.setText(jsonObject1.getString("content6"));
                            }
                            if(jsonObject1.getString("content7").equals("")){
                                detailOfPublicWelfareNeirong7.setVisibility(View.GONE);
                            }else {
                                detailOfPublicWelfareNeirong7.setVisibility(View.VISIBLE);
                                detailOfPublicWelfareNeirong7.setText(jsonObject1.getString("content7"));
                            }
                            // getString throws for a missing key and turns a JSON null into the
                            // text "null" instead of returning null, so the last test is what
                            // hides the view for a null value; an empty name also hides it.
                            if(jsonObject1.getString("img") != null && !jsonObject1.getString("img").equals("") && !jsonObject1.getString("img").equals("null")){
                                detailOfPublicWelfareImg1.setVisibility(View.VISIBLE);
                                Glide.with(DetailOfPublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/"+jsonObject1.getString("img")).into(detailOfPublicWelfareImg1);
                            }else {
                                detailOfPublicWelfareImg1.setVisibility(View.GONE);
                            }
                            if(jsonObject1.getString("img2") != null && !jsonObject1.getString("img2").equals("") && !jsonObject1.getString("img2").equals("null")){
                                detailOfPublicWelfareImg2.setVisibility(View.VISIBLE);
                                Glide.with(DetailOfPublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/"+jsonObject1.getString("img2")).into(detailOfPublicWelfareImg2);
                            }else {
                                detailOfPublicWelfareImg2.setVisibility(View.GONE);
                            }
                            // Images three to seven repeat the rule of the first two, each against
                            // its own key "img3" to "img7" and its own view.
                            if(jsonObject1.getString("img3") != null && !jsonObject1.getString("img3").equals("") && !jsonObject1.getString("img3").equals("null")){
                                detailOfPublicWelfareImg3.setVisibility(View.VISIBLE);
                                Glide.with(DetailOfPublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/"+jsonObject1.getString("img3")).into(detailOfPublicWelfareImg3);
                            }else {
                                detailOfPublicWelfareImg3.setVisibility(View.GONE);
                            }
                            if(jsonObject1.getString("img4") != null && !jsonObject1.getString("img4").equals("") && !jsonObject1.getString("img4").equals("null")){
                                detailOfPublicWelfareImg4.setVisibility(View.VISIBLE);
                                Glide.with(DetailOfPublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/"+jsonObject1.getString("img4")).into(detailOfPublicWelfareImg4);
                            }else {
                                detailOfPublicWelfareImg4.setVisibility(View.GONE);
                            }
                            if(jsonObject1.getString("img5") != null && !jsonObject1.getString("img5").equals("") && !jsonObject1.getString("img5").equals("null")){
                                detailOfPublicWelfareImg5.setVisibility(View.VISIBLE);
                                Glide.with(DetailOfPublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/"+jsonObject1.getString("img5")).into(detailOfPublicWelfareImg5);
                            }else {
                                detailOfPublicWelfareImg5.setVisibility(View.GONE);
                            }
                            if(jsonObject1.getString("img6") != null && !jsonObject1.getString("img6").equals("") && !jsonObject1.getString("img6").equals("null")){
                                detailOfPublicWelfareImg6.setVisibility(View.VISIBLE);
                                Glide.with(DetailOfPublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/"+jsonObject1.getString("img6")).into(detailOfPublicWelfareImg6);
                            }else {
                                detailOfPublicWelfareImg6.setVisibility(View.GONE);
                            }
                            if(jsonObject1.getString("img7") != null && !jsonObject1.getString("img7").equals("") && !jsonObject1.getString("img7").equals("null")){
                                detailOfPublicWelfareImg7.setVisibility(View.VISIBLE);
                                Glide.with(DetailOfPublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/"+jsonObject1.getString("img7")).into(detailOfPublicWelfareImg7);
                            }else {
                                detailOfPublicWelfareImg7.setVisibility(View.GONE);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events are delivered only
        // between these two calls.
        EventBus.getDefault().register(this);
        // Binds the annotated fields to the views in the current content view; until this runs
        // every field above is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_of_public_welfare;
    }

    @Override
    public void onClick(View v) {
        // Only the four views given this listener in initView reach this switch; any other id
        // falls through without action.
        switch (v.getId()){
            case R.id.detail_of_public_welfare_linear_back:
                finish();
                break;
            case R.id.detail_of_public_welfare_linear_bj:
                // Selects the first tab: its red marker and panel show, the second tab's white
                // marker shows, and the other two views hide.
                detailOfPublicWelfareViewBjHong.setVisibility(View.VISIBLE);
                detailOfPublicWelfareViewJzHong.setVisibility(View.GONE);
                detailOfPublicWelfareViewBjBai.setVisibility(View.GONE);
                detailOfPublicWelfareViewJzBai.setVisibility(View.VISIBLE);
                detailOfPublicWelfareLinearXmbj.setVisibility(View.VISIBLE);
                detailOfPublicWelfareLinearXmjz.setVisibility(View.GONE);
                break;
            case R.id.detail_of_public_welfare_linear_jz:
                // Mirror of the first tab's branch with every visibility swapped, selecting the
                // second tab and its panel.
                detailOfPublicWelfareViewBjHong.setVisibility(View.GONE);
                detailOfPublicWelfareViewJzHong.setVisibility(View.VISIBLE);
                detailOfPublicWelfareViewBjBai.setVisibility(View.VISIBLE);
                detailOfPublicWelfareViewJzBai.setVisibility(View.GONE);
                detailOfPublicWelfareLinearXmbj.setVisibility(View.GONE);
                detailOfPublicWelfareLinearXmjz.setVisibility(View.VISIBLE);
                break;
            case R.id.detail_of_public_welfare_linear_juanzeng:
                // Connectivity is checked before sign-in, so an offline user gets the toast even
                // when not signed in.
                if (NetWorkUtils.isNetWorkAvailable(DetailOfPublicWelfareActivity.this)) {
                    // Signed in requires both status "1" and a non-empty user id; either failing
                    // opens the login screen instead of the donation screen.
                    if(!status.equals("1") || TextUtils.isEmpty(user_id)){
                        startActivity(new Intent(DetailOfPublicWelfareActivity.this,LoginActivity.class));
                    }else if (article_id != null) {
                        Intent intent = new Intent(DetailOfPublicWelfareActivity.this, CharitableDonationActivity.class);
                        // The donation screen receives the id from the reply rather than the id
                        // from the Intent, plus the header image name, which may be the text
                        // "null".
                        intent.putExtra("id",article_id);
                        intent.putExtra("img",img);
                        startActivity(intent);
                    }
                }else {
                    Toast.makeText(DetailOfPublicWelfareActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Delivered on the main thread, so initXiangQing starts from the same thread as it does in
     * initView; every String posted to the default bus reaches this method.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void Evn(String name){
        // Only this exact string triggers a reload; any other String event is ignored.
        if(name.equals("juanzeng_aixin")){
            initXiangQing();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the default bus would keep a reference to the finished activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
    }
}
