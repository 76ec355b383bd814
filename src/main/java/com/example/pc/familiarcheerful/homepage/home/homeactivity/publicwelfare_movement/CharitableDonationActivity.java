/*
 * Shows a charity article's donation page and lets the user give love points or open a
 * money-donation dialog. initView reads the user id from the "status" preferences and the article
 * id and image from the intent, then starts two independent POST requests. initJinE fills the
 * article's money and love totals, and initUser_KeShu fills the user's own love count. A
 * successful love donation posts "juanzeng_aixin" on EventBus and reloads both requests. A
 * "juanzeng_money" event received in Evn reloads only the totals, and EventBus registration spans
 * onCreate to onDestroy.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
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

//公益捐赠
public class CharitableDonationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The view fields below are assigned by ButterKnife.bind in onCreate through the generated
     * binding class, so they must stay non-private.
     */
    @BindView(R.id.charitable_donation_img)
    ImageView charitableDonationImg;
    @BindView(R.id.charitable_donation_linear_back)
    LinearLayout charitableDonationLinearBack;
    @BindView(R.id.charitable_donation_tv_money)
    TextView charitableDonationTvMoney;
    @BindView(R.id.charitable_donation_tv_zongaixin)
    TextView charitableDonationTvZongaixin;
    @BindView(R.id.charitable_donation_tv_myaixin)
    TextView charitableDonationTvMyaixin;
    @BindView(R.id.charitable_donation_edit)
    EditText charitableDonationEdit;
    @BindView(R.id.charitable_donation_btn_aixin)
    Button charitableDonationBtnAixin;
    @BindView(R.id.charitable_donation_btn_money)
    Button charitableDonationBtnMoney;
    /**
     * Taken from the intent's "id" extra; sent with the totals and donation requests and forwarded
     * to the money dialog.
     */
    private String article_id;
    /**
     * Null when the "status" preferences hold no "user_id"; it is passed on unchanged in every
     * request map and intent.
     */
    private String user_id;
    /**
     * Holds the raw text last typed into the edit box; initJuanAiXin sends this string, not the
     * parsed int.
     */
    private String love;

    /**
     * The base class obtains the layout resource through this override.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_charitable_donation;
    }

    @Override
    protected void initView() {

        SharedPreferences sharedPreferences=getSharedPreferences("status",MODE_PRIVATE);
        user_id=sharedPreferences.getString("user_id",null);
        String img=getIntent().getStringExtra("img");
        // The "img" extra is a bare file name appended to the uploads image path before Glide
        // loads it into the header view.
        Glide.with(this).load("https://203.0.113.10/public/uploads/image/"+img).into(charitableDonationImg);
        article_id=getIntent().getStringExtra("id");
        charitableDonationLinearBack.setOnClickListener(this);
        charitableDonationBtnAixin.setOnClickListener(this);
        charitableDonationBtnMoney.setOnClickListener(this);
        // Both requests run independently and each writes only its own labels, so their responses
        // may arrive in either order.
        initUser_KeShu();
        initJinE();
    }
    //捐赠金额
    private void initJinE() {

        // Asks for the article's totals by article_id. A network failure does nothing here, so the
        // labels keep whatever they last showed.
        Map<String,String> map=new HashMap<>();
        map.put("article_id",article_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/welfaremoney", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread because string() does I/O and can be
                // consumed only once; only the resulting text is passed to the UI thread.
                final String string = response.body().string();
                Log.e("金额--------------", "onResponse: "+string);
                // Views may only be changed on the main thread, so parsing and setText run inside
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            // getString throws JSONException for a missing key, which the catch
                            // only logs. If "money" is present but "loves" is missing, the money
                            // label updates and the love total keeps its old text.
                            String money = jsonObject.getString("money");
                            charitableDonationTvMoney.setText(money+"元");
                            String loves = jsonObject.getString("loves");
                            charitableDonationTvZongaixin.setText(loves+"颗");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    //    我的爱心颗数
    private void initUser_KeShu() {
        // Asks for this user's love count; unlike the totals request, a failure shows the
        // no-network toast.
        Map<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/welfarelove", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CharitableDonationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                 final String string = response.body().string();
                Log.e("爱心捐赠  爱心颗数", "onResponse: "+string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // Only code "0" carries a "count". Any other code resets the label to
                            // "0" rather than leaving an older value.
                            if(code.equals("0")){
                                String count = jsonObject.getString("count");
                                charitableDonationTvMyaixin.setText(count);
                            }else {
                                charitableDonationTvMyaixin.setText("0");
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
        // Registration lets Evn receive string events. It is paired with unregister in onDestroy;
        // without that, the default bus would keep delivering to a finished activity.
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register(this);
        //绑定
        ButterKnife.bind(this);

    }
    @Override
    public void onClick(View v) {
        // All three buttons share this listener, so the view id picks the action.
        switch (v.getId()){
            case R.id.charitable_donation_linear_back:
                finish();
                break;
            case R.id.charitable_donation_btn_aixin:
                // The network check comes first, so the empty and number checks run only when the
                // network is available.
                love = charitableDonationEdit.getText().toString();
                if(NetWorkUtils.isNetWorkAvailable(this)){
                    if(!TextUtils.isEmpty(love)){
                        int lovet;
                        try {
                            // The text must parse as an int. For example, "5" continues, "" was
                            // already rejected above, and "abc" or "5.5" throws here.
                            lovet = Integer.valueOf(love);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "请输入正确的捐赠颗数", Toast.LENGTH_SHORT).show();
                            // This break leaves the whole switch, so no request is made after a
                            // parse error.
                            break;
                        }
                        // Zero is rejected with its own message, and any other parsed value goes
                        // on to the request.
                        if(lovet!=0){
                            initJuanAiXin();
                        }else {
                            Toast.makeText(this, "捐赠颗数不能为0", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(this, "请输入捐赠颗数", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.charitable_donation_btn_money:
                if(NetWorkUtils.isNetWorkAvailable(this)){
                    // The dialog gets both ids. This screen's money total changes only when a
                    // "juanzeng_money" event later reaches Evn.
                    Intent intent=new Intent(this, DonationAmountDialogActivity.class);
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("article_id",article_id);
                    startActivity(intent);
                }else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void initJuanAiXin() {
        // Sends the user, the article and the typed amount. The server's "msg" is shown both on
        // success and on failure.
        Map<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        map.put("article_id",article_id);
        map.put("love",love);
        Log.e("捐赠颗数", "initJuanAiXin: "+love );
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/lovedonate", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CharitableDonationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("捐赠爱心---------", "onResponse: "+string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // Code "0" means the donation was accepted. Every other code only
                            // shows the message.
                            if(code.equals("0")){

                                //发送通知-捐赠爱心
                                EventBus.getDefault().post("juanzeng_aixin");
                                // Clearing the input stops an accidental repeat of the same
                                // amount. Both loaders then run again so the lowered personal
                                // count and raised total appear.
                                charitableDonationEdit.setText("");
                                initUser_KeShu();
                                initJinE();
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(CharitableDonationActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }else {
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(CharitableDonationActivity.this,msg , Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    //事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String SendName){
        // Only "juanzeng_money" is acted on. Other strings are ignored, including the
        // "juanzeng_aixin" this activity posts itself, since it is registered when it posts.
        if(SendName.equals("juanzeng_money")){
            initJinE();
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering here ends the registration made in onCreate, so events stop reaching this
        // instance once it is destroyed.
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }
}
