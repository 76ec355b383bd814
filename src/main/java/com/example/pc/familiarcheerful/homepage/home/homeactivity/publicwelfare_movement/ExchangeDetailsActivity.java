/*
 * Shows one exchange item whose id arrives in the "id" intent extra, and lets the user exchange
 * it. initView reads the sign-in state from the "status" preferences, wires the two clicks and
 * posts the id to the detail endpoint. The reply fills the name, bean amount, struck-through
 * price, cover image and a non-scrolling list of further images, and stores the fields that the
 * exchange button later needs. The button branches on the stored status: "1" forwards the details
 * to ConfirmExchangeActivity, and "2" posts an immediate exchange. All network callbacks hop to
 * the UI thread before they touch views or show toasts.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.pc.familiarcheerful.adapter.exchang.ExchangeDetailsAdapter;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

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

/**
 * 兑换商城  兑换详情
 */
public class ExchangeDetailsActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.exchange_details_img)
    ImageView exchangeDetailsImg;
    @BindView(R.id.exchange_details_linear_back)
    LinearLayout exchangeDetailsLinearBack;
    @BindView(R.id.exchange_details_tv_name)
    TextView exchangeDetailsTvName;
    @BindView(R.id.exchange_details_tv_cld)
    TextView exchangeDetailsTvCld;
    @BindView(R.id.exchange_details_tv_jiage)
    TextView exchangeDetailsTvJiage;
    @BindView(R.id.exchange_details_recycler)
    RecyclerView exchangeDetailsRecycler;
    @BindView(R.id.exchange_details_btn)
    Button exchangeDetailsBtn;

    /**
     * A user counts as signed in only when status is "1" and user_id is non-empty; status falls
     * back to "0" when the key is absent.
     */
    private String user_id, status;

    /**兑换商品id*/
    private String duihuan_sp_id;

    /**商品状态   1 跳转确认兑换  2 虚拟商品直接兑换*/
    private String xq_status;/**商品名称*/

    /**
     * xq_name, xq_amout and xq_money stay null until the detail reply arrives, and onClick
     * forwards them unchanged as extras.
     */
    private String xq_name;/**所需数量*/

    private String xq_amout;/**所需金额*/

    private String xq_money;

    /**商品图片*/
    private String xq_img;

    @Override
    protected void initView() {

        // The sign-in state is read here and again in onResume, which also runs after this on
        // first start.
        SharedPreferences preferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        //读出登录信息
        user_id = preferences.getString("user_id", null);
        status = preferences.getString("status", "0");
        // The item id is sent to both endpoints and forwarded to the confirm screen.
        duihuan_sp_id = getIntent().getStringExtra("id");

        exchangeDetailsLinearBack.setOnClickListener(this);
        exchangeDetailsBtn.setOnClickListener(this);

        // Listeners are set before the request, so a tap can come first; xq_status is then null
        // and the button does nothing.
        initData();
    }

    private void initData() {
        // Only the item id is posted; the reply carries every field the screen shows.
        Map<String, String> params = new HashMap<>();
        params.put("id", duihuan_sp_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/tradedetail", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ExchangeDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any IOException, not only a missing connection, shows this no-network
                        // toast.
                        Toast.makeText(ExchangeDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the resulting string is handed
                // to the UI thread.
                final String body = response.body().string();
                Log.e("兑换商品详情", "onResponse: " + body);
                ExchangeDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the screen was closed before the reply arrived, its views are no
                        // longer bound to anything.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(body);
                            // Code "1" carries an error message; returning here leaves xq_status
                            // null, so the exchange button stays inert.
                            if (object.getString("code").equals("1")) {
                                Toast.makeText(ExchangeDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject data = object.getJSONObject("data");

                            // Only this value decides which branch the exchange button takes.
                            xq_status = data.getString("status");

                            xq_name = data.getString("name");
                            exchangeDetailsTvName.setText(xq_name);
                            xq_amout = data.getString("amout");
                            exchangeDetailsTvCld.setText(xq_amout + "颗宠乐豆");

                            xq_money = data.getString("money");
                            exchangeDetailsTvJiage.setText("￥" + xq_money);
                            // OR-ing the flag keeps the existing paint flags and adds the
                            // strike-through.
                            exchangeDetailsTvJiage.setPaintFlags(exchangeDetailsTvJiage.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);/**设置划线*/

                            xq_img = data.getString("img");
                            // img holds names separated by ';' and only the first is the cover, so
                            // "a.jpg;b.jpg" loads a.jpg; the full string is still forwarded later.
                            Glide.with(ExchangeDetailsActivity.this).load("https://203.0.113.10/public/uploads/image/" + xq_img.split(";")[0]).into(exchangeDetailsImg);


                            List<String> list = new ArrayList<>();
                            String image = data.getString("image");
                            // "p1;p2;p3" gives three list items, a value with no ';' gives one,
                            // and an empty string gives one empty item.
                            String[] split = image.split(";");
                            for (int i = 0; i < split.length; i++) {
                                list.add(split[i]);
                            }

                            ExchangeDetailsAdapter adapter = new ExchangeDetailsAdapter(ExchangeDetailsActivity.this, list);

                            /**禁止RecyclerView自身纵向滑动*/
                            LinearLayoutManager manager = new LinearLayoutManager(ExchangeDetailsActivity.this) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            exchangeDetailsRecycler.setLayoutManager(manager);
                            exchangeDetailsRecycler.setAdapter(adapter);

                        } catch (JSONException e) {
                            // Views are filled in order, so a missing key leaves the fields after
                            // it unset and their views unchanged.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_details_linear_back:
                finish();
                break;
            case R.id.exchange_details_btn:
                // Connectivity is checked before sign-in, so when offline only the toast appears.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                        // A status other than "1" or "2", including null before the reply arrives,
                        // makes the tap do nothing.
                        if ("1".equals(xq_status)) {
                            Intent intent = new Intent(this, ConfirmExchangeActivity.class);
                            intent.putExtra("id", duihuan_sp_id);
                            intent.putExtra("name", xq_name);
                            intent.putExtra("amout", xq_amout);
                            intent.putExtra("money", xq_money);
                            intent.putExtra("img", xq_img);
                            startActivity(intent);
                        } else if ("2".equals(xq_status)) {

                            initDuiHuan();/**做的虚拟商品兑换*/
                        }
                    } else {
                        // After signing in, onResume reads the new state, so the next tap here
                        // passes this check.
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 虚拟商品兑换
     */
    private void initDuiHuan() {

        // Posts an immediate exchange with no delivery address, and only reports the server's msg
        // as a toast.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", duihuan_sp_id);
        params.put("address_id", "0");/**虚拟商品直接传0*/

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/tradeshopadd", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ExchangeDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ExchangeDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                Log.e("兑换虚拟商品---", "onResponse: " + body);
                ExchangeDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(body);
                            // Both code "1" and code "0" just show msg; no other code shows
                            // anything, and the screen's state is never changed.
                            if (object.getString("code").equals("1")) {
                                Toast.makeText(ExchangeDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (object.getString("code").equals("0")) {
                                Toast.makeText(ExchangeDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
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
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
    }
}
