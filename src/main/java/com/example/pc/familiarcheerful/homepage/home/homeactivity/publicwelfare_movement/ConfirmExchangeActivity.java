/*
 * Confirms the exchange of a physical item for 宠乐豆 beans. It shows the item from intent extras,
 * resolves a shipping address and submits the order. address_id is the shared state: it starts
 * from the "dizhi_id" extra, and onResume loads the default address whenever it is null. The
 * address picker, started with request code 0, can clear it or replace it. The exchange button
 * submits only when address_id is non-empty, and a successful exchange closes the screen.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//确认兑换
public class ConfirmExchangeActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.confirm_exchange_linear_back)
    LinearLayout confirmExchangeLinearBack;
    @BindView(R.id.confirm_exchange_liner_adddizhi)
    LinearLayout confirmExchangeLinerAdddizhi;
    @BindView(R.id.confirm_exchange_tv_dizhi_name)
    TextView confirmExchangeTvDizhiName;
    @BindView(R.id.confirm_exchange_tv_phone)
    TextView confirmExchangeTvPhone;
    @BindView(R.id.confirm_exchange_tv_dizhi)
    TextView confirmExchangeTvDizhi;
    @BindView(R.id.confirm_exchange_liner_dizhi)
    LinearLayout confirmExchangeLinerDizhi;
    @BindView(R.id.confirm_exchange_img)
    ImageView confirmExchangeImg;
    @BindView(R.id.confirm_exchange_tv_name)
    TextView confirmExchangeTvName;
    @BindView(R.id.confirm_exchange_tv_cld)
    TextView confirmExchangeTvCld;
    @BindView(R.id.confirm_exchange_tv_jiage)
    TextView confirmExchangeTvJiage;
    @BindView(R.id.confirm_exchange_btn)
    Button confirmExchangeBtn;
    /**
     * Read from the "status" preferences; null if the key is absent.
     */
    private String user_id;
    /**
     * Null or empty means no usable address, which blocks submission and makes onResume fetch the
     * default.
     */
    private String address_id;//收货地址 id
    /**
     * The picker's "cook" result: "1" clears the address, and "0" selects huichuan_dizhi_id if one
     * was returned.
     */
    private String cook;
    /**
     * The address id returned by the picker; ShouHuoDiZhi sends it to load that address's details.
     */
    private String huichuan_dizhi_id;
    private String duihuan_sp_id;//兑换商品id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_exchange;
    }

    @Override
    protected void initView() {

        SharedPreferences sharedPreferences=getSharedPreferences("status", MODE_PRIVATE);
        user_id=sharedPreferences.getString("user_id",null);

        // When the caller passes an address id, onResume skips the default-address lookup.
        address_id = getIntent().getStringExtra("dizhi_id");
        duihuan_sp_id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        confirmExchangeTvName.setText(name);
        String amout = getIntent().getStringExtra("amout");
        confirmExchangeTvCld.setText(amout+"颗宠乐豆");
        String money = getIntent().getStringExtra("money");
        confirmExchangeTvJiage.setText("原价 ￥"+money);
        // OR-ing the flag keeps the view's existing paint flags and adds the line through the
        // original price.
        confirmExchangeTvJiage.setPaintFlags(confirmExchangeTvJiage.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String img = getIntent().getStringExtra("img");
        // The image extra may hold several names joined by ";". Only the first is shown:
        // "a.jpg;b.jpg" gives "a.jpg", and a string without ";" is used whole.
        String[] split = img.split(";");
        Glide.with(this).load("https://203.0.113.10/public/uploads/image/"+split[0]).into(confirmExchangeImg);

        confirmExchangeLinearBack.setOnClickListener(this);
        confirmExchangeLinerAdddizhi.setOnClickListener(this);
        confirmExchangeLinerDizhi.setOnClickListener(this);
        confirmExchangeBtn.setOnClickListener(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, not just the first. onActivityResult is
        // delivered before onResume, so after the picker returns "cook" "1" (which sets address_id
        // to null), this fetches the default address again.
        if(address_id==null){
            MoRenShouHuoDiZhi();
        }
        super.onResume();
    }
    @Override
    public void onClick(View v) {
        // Both address panels open the same picker with an empty bundle. Request code 0 is the one
        // onActivityResult accepts.
        switch (v.getId()){
            case R.id.confirm_exchange_linear_back:
                finish();
                break;
            case R.id.confirm_exchange_liner_dizhi:
                Intent intent =new Intent();
                intent.setClass(this,ConfirmOrderReceivingAddress.class);
                Bundle bundle=new Bundle();
                intent.putExtras(bundle);
                startActivityForResult(intent,0);
                break;
            case R.id.confirm_exchange_liner_adddizhi:
                Intent intent1 =new Intent();
                intent1.setClass(this,ConfirmOrderReceivingAddress.class);
                Bundle bundle1=new Bundle();
                intent1.putExtras(bundle1);
                startActivityForResult(intent1,0);
                break;
            case R.id.confirm_exchange_btn:
                // The network check comes first, then the address check. A null or empty
                // address_id shows the add-address prompt instead of submitting.
                if(NetWorkUtils.isNetWorkAvailable(this)){
                    if(!TextUtils.isEmpty(address_id)){
                        initDuiHuan();
                    }else {
                        Toast.makeText(this, "请先添加收货地址", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
    //兑换实体商品
    private void initDuiHuan() {
        // Sends the user, the item id and the chosen address id.
        Map<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        map.put("id",duihuan_sp_id);
        map.put("address_id",address_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/tradeshopadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ConfirmExchangeActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("确认兑换实物商品----", "onResponse: "+string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // Code "1" shows the server's reason and keeps the screen open. Code
                            // "0" confirms success, and any other code gives no feedback.
                            if(code.equals("1")){
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(ConfirmExchangeActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }else if(code.equals("0")){
                                Toast.makeText(ConfirmExchangeActivity.this, "兑换成功，可在兑换记录查看", Toast.LENGTH_SHORT).show();
                                // Closing after success returns the user to the previous screen
                                // instead of leaving a form that could be submitted twice.
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //收货地址默认
    private void MoRenShouHuoDiZhi() {
        // Sends only the user id, so the endpoint answers with the default address or with a
        // "state" of "0" when there is none.
        HashMap<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresscll", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ConfirmExchangeActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("确认兑换 ---- 默认 收货地址", "onResponse: "+string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject1=new JSONObject(string);
                            // The contains check looks for "state" anywhere in the text and keeps
                            // getString from throwing when the key is missing. If "state" equals
                            // "0", the add-address panel is shown.
                            if(string.contains("state") && jsonObject1.getString("state").equals("0")){
                                confirmExchangeLinerDizhi.setVisibility(View.GONE);
                                confirmExchangeLinerAdddizhi.setVisibility(View.VISIBLE);
                            }else {
                                confirmExchangeLinerAdddizhi.setVisibility(View.GONE);
                                confirmExchangeLinerDizhi.setVisibility(View.VISIBLE);

                                JSONObject jsonObject = jsonObject1.getJSONObject("data");
                                String id = jsonObject.getString("id");
                                // Storing the id enables the exchange button and stops later
                                // onResume calls from fetching again.
                                address_id=id;
                                confirmExchangeTvDizhiName.setText(jsonObject.getString("name"));
                                confirmExchangeTvPhone.setText(jsonObject.getString("phone"));
                                confirmExchangeTvDizhi.setText(jsonObject.getString("region")+" "+jsonObject.getString("location"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    //收货地址
    private void ShouHuoDiZhi() {
        // Same endpoint as the default lookup but with the picked id added, so the reply's "data"
        // describes that address.
        HashMap<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        map.put("id",huichuan_dizhi_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresscll", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the labels are blanked, but the address panel stays visible
                        // and address_id keeps the id set in onActivityResult.
                        confirmExchangeTvDizhiName.setText("");
                        confirmExchangeTvPhone.setText("");
                        confirmExchangeTvDizhi.setText("");
                        Toast.makeText(ConfirmExchangeActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("确认兑换 ----  收货地址", "onResponse: "+string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject1=new JSONObject(string);
                            JSONObject jsonObject = jsonObject1.getJSONObject("data");
                            String id = jsonObject.getString("id");
                            // The id from the reply replaces the one taken from the picker result.
                            address_id=id;
                            confirmExchangeTvDizhiName.setText(jsonObject.getString("name"));
                            confirmExchangeTvPhone.setText(jsonObject.getString("phone"));
                            confirmExchangeTvDizhi.setText(jsonObject.getString("region")+" "+jsonObject.getString("location"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the address picker that ended with RESULT_OK are handled; a cancelled
        // picker leaves the current address as it was.
        if(requestCode==0&&resultCode==RESULT_OK){
            Bundle bundle=data.getExtras();
            huichuan_dizhi_id = bundle.getString("dizhi_id");
            cook = bundle.getString("cook");
            Log.e("确认兑换收货地址列表数据 cook", "onActivityResult: "+cook);
            // "1" drops the address and shows the add panel. Because address_id is now null, the
            // following onResume looks up the default address.
            if(cook.equals("1")){
                address_id=null;
                confirmExchangeLinerDizhi.setVisibility(View.GONE);
                confirmExchangeLinerAdddizhi.setVisibility(View.VISIBLE);
            }else if(cook.equals("0")){
                // With "cook" "0" and an id, the address is taken at once and then loaded. With
                // "0" but no id, the add panel is shown and address_id is left unchanged.
                if(huichuan_dizhi_id!=null){
                    address_id=huichuan_dizhi_id;
                    confirmExchangeLinerAdddizhi.setVisibility(View.GONE);
                    confirmExchangeLinerDizhi.setVisibility(View.VISIBLE);
                    ShouHuoDiZhi();
                }else {
                    confirmExchangeLinerDizhi.setVisibility(View.GONE);
                    confirmExchangeLinerAdddizhi.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
