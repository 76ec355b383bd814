/*
 * Shows one article in detail: it reads an id from the launching Intent, posts it to the server,
 * and fills a title, up to fifteen text blocks and up to fifteen images from the JSON reply.
 * getLayoutId and initView override the base activity; initView stores the id and then calls
 * initData, which starts the request. The OkHttp callback reads the body, then moves to the UI
 * thread to parse it and bind the views. The id field is the state carried from the Intent into
 * the request. Each text block and image is made visible only when its JSON field has content and
 * is hidden otherwise, so the layout closes up around missing parts.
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
import com.example.pc.familiarcheerful.adapter.nurturingnotes.informationadapter.DogInformationAdapter;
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

public class DogInformationActivity extends BaseActivity {
    /**
     * Fifteen image slots, img1 to img15, filled in order from the JSON keys img, img2 through
     * img15; the first key carries no number, so slot 1 reads "img", not "img1".
     */
    @BindView(R.id.chongle_information_img1)
    ImageView chongleInformationImg1;

    @BindView(R.id.chongle_information_img2)
    ImageView chongleInformationImg2;

    @BindView(R.id.chongle_information_img3)
    ImageView chongleInformationImg3;

    @BindView(R.id.chongle_information_img4)
    ImageView chongleInformationImg4;

    @BindView(R.id.chongle_information_img5)
    ImageView chongleInformationImg5;

    @BindView(R.id.chongle_information_img6)
    ImageView chongleInformationImg6;

    @BindView(R.id.chongle_information_img7)
    ImageView chongleInformationImg7;

    @BindView(R.id.chongle_information_img8)
    ImageView chongleInformationImg8;

    @BindView(R.id.chongle_information_img9)
    ImageView chongleInformationImg9;

    @BindView(R.id.chongle_information_img10)
    ImageView chongleInformationImg10;

    @BindView(R.id.chongle_information_img11)
    ImageView chongleInformationImg11;

    @BindView(R.id.chongle_information_img12)
    ImageView chongleInformationImg12;

    @BindView(R.id.chongle_information_img13)
    ImageView chongleInformationImg13;

    @BindView(R.id.chongle_information_img14)
    ImageView chongleInformationImg14;

    @BindView(R.id.chongle_information_img15)
    ImageView chongleInformationImg15;

    /**
     * Receives the "name" field of the reply's data object as the article title.
     */
    @BindView(R.id.chongle_information_biaoti)
    TextView chongleInformationBiaoti;

    /**
     * Fifteen text slots paired with the keys content, content2 through content15, again with the
     * first key unnumbered.
     */
    @BindView(R.id.chongle_information_neirong1)
    TextView chongleInformationNeirong1;

    @BindView(R.id.chongle_information_neirong2)
    TextView chongleInformationNeirong2;

    @BindView(R.id.chongle_information_neirong3)
    TextView chongleInformationNeirong3;

    @BindView(R.id.chongle_information_neirong4)
    TextView chongleInformationNeirong4;

    @BindView(R.id.chongle_information_neirong5)
    TextView chongleInformationNeirong5;

    @BindView(R.id.chongle_information_neirong6)
    TextView chongleInformationNeirong6;

    @BindView(R.id.chongle_information_neirong7)
    TextView chongleInformationNeirong7;

    @BindView(R.id.chongle_information_neirong8)
    TextView chongleInformationNeirong8;

    @BindView(R.id.chongle_information_neirong9)
    TextView chongleInformationNeirong9;

    @BindView(R.id.chongle_information_neirong10)
    TextView chongleInformationNeirong10;

    @BindView(R.id.chongle_information_neirong11)
    TextView chongleInformationNeirong11;

    @BindView(R.id.chongle_information_neirong12)
    TextView chongleInformationNeirong12;

    @BindView(R.id.chongle_information_neirong13)
    TextView chongleInformationNeirong13;

    @BindView(R.id.chongle_information_neirong14)
    TextView chongleInformationNeirong14;

    @BindView(R.id.chongle_information_neirong15)
    TextView chongleInformationNeirong15;

    /**
     * Tapping this row closes the screen; see the listener set in initView.
     */
    @BindView(R.id.chongle_information_linear_back)
    LinearLayout chongleInformationLinearBack;

    /**
     * Taken from the Intent extra "id"; it is null when the launching Intent has no such extra,
     * and it is sent to the server as it stands.
     */
    private String id;
    private DogInformationAdapter dogInformationAdapter;

    @Override
    protected int getLayoutId() {
        // Layout that must contain every view id bound above.
        return R.layout.activity_dog_information;
    }



    /**
     * Order matters here: id must be read before initData runs, because initData copies it into
     * the request parameters at call time.
     */
    @Override
    protected void initView() {
        // getStringExtra returns null for a missing key rather than throwing, so a bad launch
        // still goes on to issue a request.
        id = getIntent().getStringExtra("id");
        initData();
        // The listener only finishes the activity; any request still in flight is not cancelled,
        // which is why the response handler checks isDestroyed before touching views.
        chongleInformationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DogInformationActivity.this.finish();
            }
        });
    }

    /**
     * Sends one POST with the article id and binds the reply; each call makes a fresh request and
     * rewrites every bound view's text and visibility.
     */
    private void initData() {
        // Form parameters for the POST; the server is expected to look the article up by the
        // single "id" entry.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The reply is handled in the Callback below; onFailure covers transport errors such as no
        // connection or timeout, while HTTP error statuses still arrive in onResponse.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/article/articledetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The Toast is shown on the main thread, since OkHttp may invoke this callback on
                // one of its worker threads.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A short toast reports the network failure; nothing else on screen
                        // changes, so the views keep their layout defaults.
                        Toast.makeText(DogInformationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // string() reads the whole body into memory and consumes it, so it can be called
                // only once; doing it here keeps the blocking read off the main thread.
                final String data = response.body().string();
                // Logs the raw reply at error level under a fixed tag, which makes the payload
                // easy to inspect in logcat.
                Log.e("文章内容", "onResponse: " + data );
                // View updates and Glide loads must happen on the main thread, so parsing and
                // binding are posted there with the already-read string captured as data.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the user left before the reply arrived, the activity may already be
                        // destroyed; Glide refuses to start a load for a destroyed activity, so
                        // binding is skipped entirely.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            // Expects an object shaped like {"data": {...}}; a body that is not
                            // JSON, or lacks "data", throws JSONException and jumps straight to
                            // the catch.
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject data1 = jsonObject.getJSONObject("data");
                            // getString throws JSONException when the key is missing, so every
                            // field read below must be present in the reply or binding stops at
                            // that point.
                            chongleInformationBiaoti.setText(data1.getString("name"));
                            // An empty string hides the block so it takes no space; any other
                            // text, for example "Feed twice a day", makes it visible and shows
                            // that text. Setting VISIBLE explicitly matters because the layout's
                            // default may be hidden.
                            if (data1.getString("content").equals("")){
                                chongleInformationNeirong1.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong1.setVisibility(View.VISIBLE);
                                chongleInformationNeirong1.setText(data1.getString("content"));
                            }
                            // Same rule for each remaining text block; the keys are read in order,
                            // so a reply missing "content7" leaves blocks 7 to 15 and all images
                            // untouched.
                            if (data1.getString("content2").equals("")){
                                chongleInformationNeirong2.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong2.setVisibility(View.VISIBLE);
                                chongleInformationNeirong2.setText(data1.getString("content2"));
                            }
                            if (data1.getString("content3").equals("")){
                                chongleInformationNeirong3.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong3.setVisibility(View.VISIBLE);
                                chongleInformationNeirong3.setText(data1.getString("content3"));
                            }
                            if (data1.getString("content4").equals("")){
                                chongleInformationNeirong4.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong4.setVisibility(View.VISIBLE);
                                chongleInformationNeirong4.setText(data1.getString("content4"));
                            }
                            if (data1.getString("content5").equals("")){
                                chongleInformationNeirong5.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong5.setVisibility(View.VISIBLE);
                                chongleInformationNeirong5.setText(data1.getString("content5"));
                            }
                            if (data1.getString("content6").equals("")){
                                chongleInformationNeirong6.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong6.setVisibility(View.VISIBLE);
                                chongleInformationNeirong6.setText(data1.getString("content6"));
                            }
                            if (data1.getString("content7").equals("")){
                                chongleInformationNeirong7.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong7.setVisibility(View.VISIBLE);
                                chongleInformationNeirong7.setText(data1.getString("content7"));
                            }
                            if (data1.getString("content8").equals("")){
                                chongleInformationNeirong8.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong8.setVisibility(View.VISIBLE);
                                chongleInformationNeirong8.setText(data1.getString("content8"));
                            }
                            if (data1.getString("content9").equals("")){
                                chongleInformationNeirong9.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong9.setVisibility(View.VISIBLE);
                                chongleInformationNeirong9.setText(data1.getString("content9"));
                            }
                            if (data1.getString("content10").equals("")){
                                chongleInformationNeirong10.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong10.setVisibility(View.VISIBLE);
                                chongleInformationNeirong10  .setText(data1.getString("content10"));
                            }
                            // Blocks 11 to 15 follow the identical empty-hides, otherwise-shows
                            // rule.
                            if (data1.getString("content11").equals("")) {
                                chongleInformationNeirong11.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong11.setVisibility(View.VISIBLE);
                                chongleInformationNeirong11.setText(data1.getString("content11"));
                            }
                            if (data1.getString("content12").equals("")){
                                chongleInformationNeirong12.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong12.setVisibility(View.VISIBLE);
                                chongleInformationNeirong12.setText(data1.getString("content12"));
                            }
                            if (data1.getString("content13").equals("")){
                                chongleInformationNeirong13.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong13.setVisibility(View.VISIBLE);
                                chongleInformationNeirong13.setText(data1.getString("content13"));
                            }
                            if (data1.getString("content14").equals("")){
                                chongleInformationNeirong14.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong14.setVisibility(View.VISIBLE);
                                chongleInformationNeirong14.setText(data1.getString("content14"));
                            }
                            // Last text block; once it is set, all fifteen text views have an
                            // explicit visibility chosen from the reply.
                            if (data1.getString("content15").equals("")) {
                                chongleInformationNeirong15.setVisibility(View.GONE);
                            }else {
                                chongleInformationNeirong15.setVisibility(View.VISIBLE);
                                chongleInformationNeirong15.setText(data1.getString("content15"));
                            }
                            // An image is shown only when its value is non-empty and not the text
                            // "null"; org.json turns a JSON null into the string "null" through
                            // getString, so that case counts as no image.
                            if (data1.getString("img") != null && !data1.getString("img").equals("") && !data1.getString("img").equals("null")){
                                chongleInformationImg1.setVisibility(View.VISIBLE);
                                // The stored value is a file name appended to the server's uploads
                                // image path; a value such as abc.jpg becomes that path followed
                                // by abc.jpg, and Glide fetches it asynchronously into the slot.
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img")).into(chongleInformationImg1);
                            }else {
                                // Hiding the slot keeps an empty placeholder from taking up layout
                                // space.
                                chongleInformationImg1.setVisibility(View.GONE);
                            }
                            // Images 2 to 15 repeat the same three-part test and path building,
                            // each reading its own numbered key.
                            if (data1.getString("img2") != null && !data1.getString("img2").equals("")&& !data1.getString("img2").equals("null")){
                                chongleInformationImg2.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img2")).into(chongleInformationImg2);
                            }else {
                                chongleInformationImg2.setVisibility(View.GONE);
                            }
                            if (data1.getString("img3") != null && !data1.getString("img3").equals("")&& !data1.getString("img3").equals("null")){
                                chongleInformationImg3.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img3")).into(chongleInformationImg3);
                            }else {
                                chongleInformationImg3.setVisibility(View.GONE);
                            }
                            if (data1.getString("img4") != null && !data1.getString("img4").equals("")&& !data1.getString("img4").equals("null")){
                                chongleInformationImg4.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img4")).into(chongleInformationImg4);
                            }else {
                                chongleInformationImg4.setVisibility(View.GONE);
                            }
                            if (data1.getString("img5") != null && !data1.getString("img5").equals("")&& !data1.getString("img5").equals("null")){
                                chongleInformationImg5.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img5")).into(chongleInformationImg5);
                            }else {
                                chongleInformationImg5.setVisibility(View.GONE);
                            }
                            if (data1.getString("img6") != null && !data1.getString("img6").equals("")&& !data1.getString("img6").equals("null")){
                                chongleInformationImg6.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img6")).into(chongleInformationImg6);
                            }else {
                                chongleInformationImg6.setVisibility(View.GONE);
                            }
                            if (data1.getString("img7") != null && !data1.getString("img7").equals("")&& !data1.getString("img7").equals("null")){
                                chongleInformationImg7.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img7")).into(chongleInformationImg7);
                            }else {
                                chongleInformationImg7.setVisibility(View.GONE);
                            }
                            if (data1.getString("img8") != null && !data1.getString("img8").equals("")&& !data1.getString("img8").equals("null")){
                                chongleInformationImg8.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img8")).into(chongleInformationImg8);
                            }else {
                                chongleInformationImg8.setVisibility(View.GONE);
                            }
                            if (data1.getString("img9") != null && !data1.getString("img9").equals("")&& !data1.getString("img9").equals("null")){
                                chongleInformationImg9.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img9")).into(chongleInformationImg9);
                            }else {
                                chongleInformationImg9.setVisibility(View.GONE);
                            }
                            if (data1.getString("img10") != null && !data1.getString("img10").equals("")&& !data1.getString("img10").equals("null")){
                                chongleInformationImg10.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img10")).into(chongleInformationImg10);
                            }else {
                                chongleInformationImg10.setVisibility(View.GONE);
                            }
                            // As with the text blocks, a missing key here throws and leaves this
                            // and later image slots in their previous state.
                            if (data1.getString("img11") != null && !data1.getString("img11").equals("")&& !data1.getString("img11").equals("null")){
                                chongleInformationImg11.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img11")).into(chongleInformationImg11);
                            }else {
                                chongleInformationImg11.setVisibility(View.GONE);
                            }
                            if (data1.getString("img12") != null && !data1.getString("img12").equals("")&& !data1.getString("img12").equals("null")){
                                chongleInformationImg12.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img12")).into(chongleInformationImg12);
                            }else {
                                chongleInformationImg12.setVisibility(View.GONE);
                            }
                            if (data1.getString("img13") != null && !data1.getString("img13").equals("")&& !data1.getString("img13").equals("null")){
                                chongleInformationImg13.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img13")).into(chongleInformationImg13);
                            }else {
                                chongleInformationImg13.setVisibility(View.GONE);
                            }
                            if (data1.getString("img14") != null && !data1.getString("img14").equals("")&& !data1.getString("img14").equals("null")){
                                chongleInformationImg14.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img14")).into(chongleInformationImg14);
                            }else {
                                chongleInformationImg14.setVisibility(View.GONE);
                            }
                            // Last image slot; when every key is present, the reply sets the
                            // visibility of all fifteen image views.
                            if (data1.getString("img15") != null && !data1.getString("img15").equals("")&& !data1.getString("img15").equals("null")){
                                chongleInformationImg15.setVisibility(View.VISIBLE);
                                Glide.with(DogInformationActivity.this).load("https://203.0.113.10/public/uploads/image/"+data1.getString("img15")).into(chongleInformationImg15);
                            }else {
                                chongleInformationImg15.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // Malformed or incomplete JSON is only printed to the log; whatever
                            // was bound before the failing key stays on screen and the user gets
                            // no message.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Binding runs after super.onCreate returns, so the injected view fields are null until that
     * point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects every @BindView field to its view in the current content view; the layout must
        // already be set, or the lookups fail.
        ButterKnife.bind(this);
    }
}
