/*
 * Shows one article's detail screen. initView reads an "id" from the launching Intent and posts it
 * to the server through OkHttp3Utils.doPost. The reply's "data" object fills a heading TextView,
 * up to fifteen text blocks and up to fifteen images. Each text block or image is hidden when its
 * JSON value is blank and shown otherwise. Both network callbacks hop to the main thread with
 * runOnUiThread before touching views or showing a Toast. The view fields are filled by
 * ButterKnife through UserInformationActivity_ViewBinding, so they must be bound before initView
 * and the response handler use them.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.os.Bundle;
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
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen built on BaseActivity, which asks getLayoutId for the layout and calls initView. Every
 * other member here serves the single request made from initView.
 */
public class UserInformationActivity extends BaseActivity {

    /**
     * Row whose click closes the screen; it is dereferenced in initView, so binding must have
     * happened first.
     */
    @BindView(R.id.user_information_linear_back)
    LinearLayout userInformationLinearBack;
    /**
     * Receives the "name" string from the response's data object.
     */
    @BindView(R.id.user_information_biaoti)
    TextView userInformationBiaoti;
    /**
     * The fields pair up by number: NeirongN shows key "contentN" (slot 1 uses plain "content"),
     * and ImgN shows image file "imgN" (slot 1 uses plain "img"). There are fifteen slots of each,
     * matching the fifteen checks in initData.
     */
    @BindView(R.id.user_information_neirong1)
    TextView userInformationNeirong1;
    @BindView(R.id.user_information_img1)
    ImageView userInformationImg1;
    @BindView(R.id.user_information_neirong2)
    TextView userInformationNeirong2;
    @BindView(R.id.user_information_img2)
    ImageView userInformationImg2;
    @BindView(R.id.user_information_neirong3)
    TextView userInformationNeirong3;
    @BindView(R.id.user_information_img3)
    ImageView userInformationImg3;
    @BindView(R.id.user_information_neirong4)
    TextView userInformationNeirong4;
    @BindView(R.id.user_information_img4)
    ImageView userInformationImg4;
    @BindView(R.id.user_information_neirong5)
    TextView userInformationNeirong5;
    @BindView(R.id.user_information_img5)
    ImageView userInformationImg5;
    @BindView(R.id.user_information_neirong6)
    TextView userInformationNeirong6;
    @BindView(R.id.user_information_img6)
    ImageView userInformationImg6;
    @BindView(R.id.user_information_neirong7)
    TextView userInformationNeirong7;
    @BindView(R.id.user_information_img7)
    ImageView userInformationImg7;
    @BindView(R.id.user_information_neirong8)
    TextView userInformationNeirong8;
    @BindView(R.id.user_information_img8)
    ImageView userInformationImg8;
    @BindView(R.id.user_information_neirong9)
    TextView userInformationNeirong9;
    @BindView(R.id.user_information_img9)
    ImageView userInformationImg9;
    @BindView(R.id.user_information_neirong10)
    TextView userInformationNeirong10;
    @BindView(R.id.user_information_img10)
    ImageView userInformationImg10;
    @BindView(R.id.user_information_neirong11)
    TextView userInformationNeirong11;
    @BindView(R.id.user_information_img11)
    ImageView userInformationImg11;
    @BindView(R.id.user_information_neirong12)
    TextView userInformationNeirong12;
    @BindView(R.id.user_information_img12)
    ImageView userInformationImg12;
    @BindView(R.id.user_information_neirong13)
    TextView userInformationNeirong13;
    @BindView(R.id.user_information_img13)
    ImageView userInformationImg13;
    @BindView(R.id.user_information_neirong14)
    TextView userInformationNeirong14;
    @BindView(R.id.user_information_img14)
    ImageView userInformationImg14;
    @BindView(R.id.user_information_neirong15)
    TextView userInformationNeirong15;
    @BindView(R.id.user_information_img15)
    ImageView userInformationImg15;
    /**
     * Intent extra "id", stored so initData can send it as the "id" POST parameter; it stays null
     * if the launcher did not supply that extra.
     */
    private String id;

    /**
     * Every id looked up by UserInformationActivity_ViewBinding must exist in this layout with the
     * matching view type, or binding fails when the screen opens.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_information;
    }

    /**
     * The id is read before initData because initData copies it into the request parameters
     * immediately.
     */
    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        initData();
        // finish() simply closes this screen; there is no state to save.
        userInformationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends one POST carrying the id and fills the views from the reply; if it fails, only a Toast
     * is shown. Nothing retries the request, so a failed or unparsable reply leaves the layout in
     * its inflated state.
     */
    private void initData() {
            // A HashMap with a single entry, "id"; HashMap also accepts a null value here.
            Map<String, String> params = new HashMap<>();
            params.put("id",id);
        // The Callback may be invoked off the main thread, so both methods below defer their UI
        // work with runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/article/articledetail", params, new Callback() {
            // Any IOException, whether no network or a timeout, produces the same Toast; the views
            // are left as they are.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UserInformationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // Non-2xx replies also arrive here, and their body is parsed just like a successful
            // one.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, not inside the Runnable. OkHttp's
                // string() consumes the body and can be called only once, so the text is kept in a
                // final local that the Runnable captures.
                final String string = response.body().string();
                // Logs the full raw reply at error level under the "文章内容" tag.
                Log.e("文章内容", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply can land after the user has left the screen. Views and
                        // Glide.with must not be used on a destroyed activity, so the update is
                        // dropped.
                        if (isDestroyed()) {
                            return;
                        }
                        // One try block covers every field. If the body is not JSON, "data" is
                        // missing, or any key read below is absent, getString throws and the
                        // remaining slots are skipped. Slots already set before the throw keep
                        // their new values.
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Throws JSONException if "name" is absent, before any content slot is
                            // touched.
                            userInformationBiaoti.setText(data.getString("name"));
                            // An empty "content" hides the first block with GONE so it takes no
                            // space. The else branch sets VISIBLE explicitly so a visible state
                            // never depends on the layout default.
                            if(data.getString("content").equals("")){
                                userInformationNeirong1.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong1.setVisibility(View.VISIBLE);
                                userInformationNeirong1.setText(data.getString("content"));
                            }
                            // Slots 2 to 15 repeat slot 1's rule with keys "content2" to
                            // "content15". For example, if "content3" is "" and "content4" is
                            // "text", block 3 collapses and block 4 shows "text" directly under
                            // block 2.
                            if(data.getString("content2").equals("")){
                                userInformationNeirong2.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong2.setVisibility(View.VISIBLE);
                                userInformationNeirong2.setText(data.getString("content2"));
                            }
                            if(data.getString("content3").equals("")){
                                userInformationNeirong3.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong3.setVisibility(View.VISIBLE);
                                userInformationNeirong3.setText(data.getString("content3"));
                            }
                            if(data.getString("content4").equals("")){
                                userInformationNeirong4.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong4.setVisibility(View.VISIBLE);
                                userInformationNeirong4.setText(data.getString("content4"));
                            }
                            if(data.getString("content5").equals("")){
                                userInformationNeirong5.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong5.setVisibility(View.VISIBLE);
                                userInformationNeirong5.setText(data.getString("content5"));
                            }
                            if(data.getString("content6").equals("")){
                                userInformationNeirong6.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong6.setVisibility(View.VISIBLE);
                                userInformationNeirong6.setText(data.getString("content6"));
                            }
                            if(data.getString("content7").equals("")){
                                userInformationNeirong7.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong7.setVisibility(View.VISIBLE);
                                userInformationNeirong7.setText(data.getString("content7"));
                            }
                            if(data.getString("content8").equals("")){
                                userInformationNeirong8.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong8.setVisibility(View.VISIBLE);
                                userInformationNeirong8.setText(data.getString("content8"));
                            }
                            if(data.getString("content9").equals("")){
                                userInformationNeirong9.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong9.setVisibility(View.VISIBLE);
                                userInformationNeirong9.setText(data.getString("content9"));
                            }
                            if(data.getString("content10").equals("")){
                                userInformationNeirong10.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong10.setVisibility(View.VISIBLE);
                                userInformationNeirong10.setText(data.getString("content10"));
                            }
                            if(data.getString("content11").equals("")){
                                userInformationNeirong11.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong11.setVisibility(View.VISIBLE);
                                userInformationNeirong11.setText(data.getString("content11"));
                            }
                            if(data.getString("content12").equals("")){
                                userInformationNeirong12.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong12.setVisibility(View.VISIBLE);
                                userInformationNeirong12.setText(data.getString("content12"));
                            }
                            if(data.getString("content13").equals("")){
                                userInformationNeirong13.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong13.setVisibility(View.VISIBLE);
                                userInformationNeirong13.setText(data.getString("content13"));
                            }
                            if(data.getString("content14").equals("")){
                                userInformationNeirong14.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong14.setVisibility(View.VISIBLE);
                                userInformationNeirong14.setText(data.getString("content14"));
                            }
                            if(data.getString("content15").equals("")){
                                userInformationNeirong15.setVisibility(View.GONE);
                            }else {
                                userInformationNeirong15.setVisibility(View.VISIBLE);
                                userInformationNeirong15.setText(data.getString("content15"));
                            }
                            //图片
                            if(data.getString("img") == null || data.getString("img").equals("") || data.getString("img").equals("null")){
                                // The image is hidden when "img" is empty or is the text "null";
                                // org.json's getString returns a JSON null value as the string
                                // "null", so the comparison covers that case.
                                userInformationImg1.setVisibility(View.GONE);
                            }else {
                                // Made visible before loading, so the Glide result has a visible
                                // target.
                                userInformationImg1.setVisibility(View.VISIBLE);
                                // The image URL is the fixed upload directory URL with the file
                                // name from "img" appended, e.g. "pic.jpg" is added after the
                                // final slash. Glide loads it asynchronously and ties the request
                                // to this activity's lifecycle.
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img")).into(userInformationImg1);
                            }
                            // Slots 2 to 15 follow slot 1's rule with keys "img2" to "img15", each
                            // loading into the ImageView with the same number.
                            if(data.getString("img2") == null  || data.getString("img2").equals("")  || data.getString("img2").equals("null")){
                                userInformationImg2.setVisibility(View.GONE);
                            }else {
                                userInformationImg2.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img2")).into(userInformationImg2);
                            }
                            if(data.getString("img3") == null || data.getString("img3").equals("") || data.getString("img3").equals("null")){
                                userInformationImg3.setVisibility(View.GONE);
                            }else {
                                userInformationImg3.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img3")).into(userInformationImg3);
                            }
                            if(data.getString("img4") == null  || data.getString("img4").equals("") || data.getString("img4").equals("null")){
                                userInformationImg4.setVisibility(View.GONE);
                            }else {
                                userInformationImg4.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img4")).into(userInformationImg4);
                            }
                            if(data.getString("img5") == null  || data.getString("img5").equals("")  || data.getString("img5").equals("null")){
                                userInformationImg5.setVisibility(View.GONE);
                            }else {
                                userInformationImg5.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img5")).into(userInformationImg5);
                            }
                            if(data.getString("img6") == null  || data.getString("img6").equals("")  || data.getString("img6").equals("null")){
                                userInformationImg6.setVisibility(View.GONE);
                            }else {
                                userInformationImg6.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img6")).into(userInformationImg6);
                            }
                            if(data.getString("img7") == null || data.getString("img7").equals("")  || data.getString("img7").equals("null")){
                                userInformationImg7.setVisibility(View.GONE);
                            }else {
                                userInformationImg7.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img7")).into(userInformationImg7);
                            }
                            if(data.getString("img8") == null || data.getString("img8").equals("")  || data.getString("img8").equals("null")){
                                userInformationImg8.setVisibility(View.GONE);
                            }else {
                                userInformationImg8.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img8")).into(userInformationImg8);
                            }
                            if(data.getString("img9") == null || data.getString("img9").equals("")  || data.getString("img9").equals("null")){
                                userInformationImg9.setVisibility(View.GONE);
                            }else {
                                userInformationImg9.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img9")).into(userInformationImg9);
                            }
                            if(data.getString("img10") == null || data.getString("img10").equals("")  || data.getString("img10").equals("null")){
                                userInformationImg10.setVisibility(View.GONE);
                            }else {
                                userInformationImg10.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img10")).into(userInformationImg10);
                            }
                            if(data.getString("img11") == null || data.getString("img11").equals("")  || data.getString("img11").equals("null")){
                                userInformationImg11.setVisibility(View.GONE);
                            }else {
                                userInformationImg11.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img11")).into(userInformationImg11);
                            }
                            if(data.getString("img12") == null || data.getString("img12").equals("")  || data.getString("img12").equals("null")){
                                userInformationImg12.setVisibility(View.GONE);
                            }else {
                                userInformationImg12.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img12")).into(userInformationImg12);
                            }
                            if(data.getString("img13") == null || data.getString("img13").equals("")  || data.getString("img13").equals("null")){
                                userInformationImg13.setVisibility(View.GONE);
                            }else {
                                userInformationImg13.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img13")).into(userInformationImg13);
                            }
                            if(data.getString("img14") == null || data.getString("img14").equals("")  || data.getString("img14").equals("null")){
                                userInformationImg14.setVisibility(View.GONE);
                            }else {
                                userInformationImg14.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img14")).into(userInformationImg14);
                            }
                            if(data.getString("img15") == null || data.getString("img15").equals("")  || data.getString("img15").equals("null")){
                                userInformationImg15.setVisibility(View.GONE);
                            }else {
                                userInformationImg15.setVisibility(View.VISIBLE);
                                Glide.with(UserInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img15")).into(userInformationImg15);
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed; the user sees no message, and
                            // whatever slots were reached keep their state.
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
        ButterKnife.bind(this);
    }
}
