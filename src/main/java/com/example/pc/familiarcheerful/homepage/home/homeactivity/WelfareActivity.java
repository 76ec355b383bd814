/*
 * Loads one coupon for the stored user_id, shows its name, price, validity and claim state, and
 * lets the user claim it. initView reads user_id and calls initData, whose reply fills the text
 * views and the yhq_ fields. The claim button checks yhq_cook and calls initLingQu, which posts
 * user_id and yhq_id. initLingQu then calls initData again in both of its callbacks, so the shown
 * state follows the server.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareActivity extends BaseActivity {

    @BindView(R.id.welfare_linear)
    LinearLayout welfareLinear;
    @BindView(R.id.welfare_tv_money)
    TextView welfareTvMoney;
    @BindView(R.id.welfare_tv_tiaojian)
    TextView welfareTvTiaojian;
    @BindView(R.id.welfare_tv_name)
    TextView welfareTvName;
    @BindView(R.id.welfare_tv_time)
    TextView welfareTvTime;
    @BindView(R.id.welfare_linear_lq)
    LinearLayout welfareLinearLq;
    @BindView(R.id.welfare_tv_lingqu)
    TextView welfareTvLingqu;
    @BindView(R.id.welfare_linear1)
    LinearLayout welfareLinear1;
    /**
     * Read from the "status" preferences with a null default and sent unchanged in both requests.
     */
    private String user_id;
    /**
     * Set from the "data" object of an initData reply and sent by initLingQu as the "id" field.
     */
    private String yhq_id;
    private String yhq_name;
    private String yhq_valid;
    private String yhq_price;
    /**
     * Claim state from the last initData reply. "0" allows a claim, "1" shows the already-claimed
     * toast, and null (before the first reply) or any other value makes the button do nothing.
     */
    private String yhq_cook;

    @Override
    protected void initView() {
        SharedPreferences user = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = user.getString("user_id", null);
        initData();
        welfareLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        welfareLinearLq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inner if has its own else, so the else if below pairs with this outer check
                // on yhq_cook.
                if ("0".equals(yhq_cook))
                    if (NetWorkUtils.isNetWorkAvailable(WelfareActivity.this)){
                        initLingQu();
                    }else {
                        Toast.makeText(WelfareActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                else if ("1".equals(yhq_cook)){
                    Toast.makeText(WelfareActivity.this,"该优惠券已领取",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Claims coupon yhq_id for user_id. The coupon is then reloaded; a reply with code "0" shows the
     * success toast, any other reply shows the server's msg.
     */
    private void initLingQu() {

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", yhq_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/disreceive", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                /*okhttp请求失败响应*/
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both callbacks call initData, so every claim attempt is followed by a
                        // fresh coupon request, whatever its outcome.
                        initData();
                        Toast.makeText(WelfareActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                /*okhttp请求成功响应*/
                final String jsonResult2 = response.body().string();
                Log.e("首页新人券领取---------", "onResponse: " + jsonResult2);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        try {
                            JSONObject object = new JSONObject(jsonResult2);
                            // A missing "code", or a missing "msg" when code is not "0", throws
                            // JSONException; the catch only prints it, so no toast appears.
                            if (object.getString("code").equals("0")) {
                                Toast.makeText(WelfareActivity.this,"新人优惠券领取成功",Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(WelfareActivity.this,object.getString("msg"),Toast.LENGTH_SHORT).show();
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
     * Posts user_id. On the UI thread it either hides welfareLinear1 and toasts the server's msg,
     * or shows the block and fills the coupon views. A request failure does nothing, leaving the
     * views and yhq_ fields as they were.
     */
    private void initData() {
        HashMap<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/newpayarch",map,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                /*okhttp请求失败响应*/
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                /*okhttp请求成功响应*/
                final String jsonResult1 = response.body().string();
                Log.e("首页----新人福利", "onResponse: " + jsonResult1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject object= null;
                        try {
                            object = new JSONObject(jsonResult1);
                            // contains checks the raw reply text, so any occurrence of "msg"
                            // counts. With code "1" but no such text, the else branch runs, and
                            // reading "data" throws; the catch only prints it.
                            if (object.getString("code").equals("1")&&jsonResult1.contains("msg")){
                                Toast.makeText(WelfareActivity.this,object.getString("msg"),Toast.LENGTH_SHORT).show();
                                welfareLinear1.setVisibility(View.GONE);
                            }else {
                                welfareLinear1.setVisibility(View.VISIBLE);
                               // welfareLinear1 is made visible before data is read, so a reply
                               // missing a key leaves the block shown with only some fields
                               // updated.
                               JSONObject object1=object.getJSONObject("data");
                               yhq_id = object1.getString("id");
                               welfareTvTiaojian.setText("无门槛");//满减条件，目前显示无门槛
                               yhq_name = object1.getString("name");
                               welfareTvName.setText(yhq_name);
                               yhq_price = object1.getString("price");
                               welfareTvMoney.setText(yhq_price);
                               yhq_valid = object1.getString("valid");//0是无期限
                               // Only "0" sets the time text; any other valid value leaves
                               // welfareTvTime as the layout or an earlier reply left it.
                               if (yhq_valid.equals("0")){
                                   welfareTvTime.setText("长期有效");
                               }
                               yhq_cook = object1.getString("cook");//1已领取  0未领取
                               // A cook value other than "0" or "1" leaves the button text
                               // unchanged, and the click handler then ignores taps.
                               if (yhq_cook.equals("0")){
                                   welfareTvLingqu.setText("立即领取");
                               } else if (yhq_cook.equals("1")){
                                   welfareTvLingqu.setText("已领取");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the eight @BindView fields through WelfareActivity_ViewBinding; initView and the
        // reply handlers use them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare;
    }

}
