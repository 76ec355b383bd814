/*
 * Shows a paged list of pairing entries fetched from the server, with pull-to-refresh and pull-up
 * load-more. initRv connects the adapter to the shared list and registers both gesture listeners.
 * Each listener, and onResume, sets pageNo and calls PeiDui. PeiDui posts the page number, then on
 * the UI thread appends parsed QuickMatchBean items to list, notifies the adapter and ends
 * whichever gesture is running. Refresh and onResume clear list and reset pageNo to 1 first, so a
 * fresh load starts at page 1.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.nurturingnotes.QuickMatchAdapter;
import com.example.pc.familiarcheerful.bean.QuickMatchBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.PairAddActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickMatchActivity extends BaseActivity {

    @BindView(R.id.quick_match_linear_back)
    LinearLayout quickMatchLinearBack;
    @BindView(R.id.quick_match_recycler)
    RecyclerView quickMatchRecycler;
    @BindView(R.id.quick_match_smartrefreshlayout)
    SmartRefreshLayout quickMatchSmartrefreshlayout;
    @BindView(R.id.quick_match_linear_img_bianji)
    ImageView quickMatchLinearImgBianji;
    private ZLoadingDialog dialog;
    /**
     * Handed to the adapter in initRv; the code calls notifyDataSetChanged after each clear and
     * after each batch of adds, so the RecyclerView matches it.
     */
    List<QuickMatchBean> list = new ArrayList<>();
    private QuickMatchAdapter quickMatchAdapter;
    /**
     * Page sent by the next PeiDui call: reset to 1 by refresh and onResume, and raised by one on
     * each load-more, so after a reset and two load-mores the request sends page "3".
     */
    private int pageNo=1;
    /**
     * The "status" preference value, "0" when the key is absent; the edit icon's click handler
     * compares it with "0".
     */
    private String status;

    @Override
    protected void initView() {
        initRv();
        SharedPreferences user =getSharedPreferences("status",Context.MODE_PRIVATE);
         status = user.getString("status", "0");
        // This dialog is dismissed only from PeiDui's callbacks.
        dialog = new ZLoadingDialog(this);
        // show() is called only here, while every PeiDui outcome calls dismiss, so later refreshes
        // and load-mores run without the dialog.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();
        quickMatchLinearImgBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status.equals("0")){
                    startActivity(new Intent(QuickMatchActivity.this,LoginActivity.class));
                }else {
                    startActivity(new Intent(QuickMatchActivity.this,PairAddActivity.class));
                }
            }
        });
        quickMatchLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Attaches a LinearLayoutManager, which lays rows out vertically by default, and the adapter,
     * then registers the refresh and load-more listeners that drive PeiDui.
     */
    private void initRv() {
        quickMatchAdapter = new QuickMatchAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        quickMatchRecycler.setLayoutManager(manager);
        quickMatchRecycler.setAdapter(quickMatchAdapter);

        //下拉刷新
        quickMatchSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Without a network the refresh is ended as failed at once, and list and pageNo
                // are left untouched, so the rows already shown stay.
                if (NetWorkUtils.isNetWorkAvailable(QuickMatchActivity.this)){
                    // Clearing and notifying before the request empties the screen at once;
                    // resetNoMoreData reopens load-more in case an earlier msg reply had closed
                    // it.
                    list.clear();
                    quickMatchAdapter.notifyDataSetChanged();
                    quickMatchSmartrefreshlayout.resetNoMoreData();
                    pageNo=1;
                    PeiDui();

                }else {
                    Toast.makeText(QuickMatchActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    refreshlayout.finishRefresh(false);
                }

            }
        });

        //上拉加载
        quickMatchSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                if (NetWorkUtils.isNetWorkAvailable(QuickMatchActivity.this)){
                    pageNo++;
                    PeiDui();
                }else {
                    Toast.makeText(QuickMatchActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    refreshlayout.finishLoadmore(false);
                }

            }
        });
    }

    /**
     * Posts pageNo as the "page" form field. The reply handler reads pageNo again when a msg reply
     * arrives, so the value at that moment decides whether load-more is closed.
     */
    private void PeiDui() {
        HashMap<String,String> map=new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/pair/pairlst",map,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both gestures are ended as failed because this callback cannot tell whether a
                // refresh, a load-more or onResume started the request.
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(QuickMatchActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                        //结束上拉刷新...
                        quickMatchSmartrefreshlayout.finishLoadmore(false);
                        //结束下拉刷新...
                        quickMatchSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread, and only the resulting string goes
                // into the UI-thread Runnable, where views and list are touched.
                final String string=response.body().string();
                Log.e("速配-----配对","onResponse: "+string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject object= null;
                        try {
                            object = new JSONObject(string);
                            // Any reply with a top-level "msg" key is treated as the end of data:
                            // nothing is added, the message is toasted, and past page 1 load-more
                            // is closed with no more data.
                            if (object.has("msg")){
                                Toast.makeText(QuickMatchActivity.this,object.getString("msg"),Toast.LENGTH_SHORT).show();
                                // On page 1 only the refresh is closed, so load-more stays
                                // available. From page 2 on, load-more shows no more data until a
                                // refresh or onResume calls resetNoMoreData.
                                if (pageNo!=1){
                                    quickMatchSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                //结束下拉刷新...
                                quickMatchSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }else {
                                // Without msg the reply must carry a "data" array; if it is
                                // missing, a JSONException sends control to the catch block.
                                JSONArray jSONArray=object.getJSONArray("data");

                                // Each entry must hold all twelve keys read below. getString
                                // throws on a missing one, which ends the loop there, and the
                                // beans added before it remain in list.
                                for (int i = 0; i <jSONArray.length() ; i++) {
                                    QuickMatchBean quickMatchBean=new QuickMatchBean();
                                    JSONObject obj=jSONArray.getJSONObject(i);
                                    String user_id=obj.getString("user_id");
                                    quickMatchBean.setUser_id(user_id);
                                    String id=obj.getString("id");
                                    quickMatchBean.setId(id);
                                    String age=obj.getString("age");
                                    quickMatchBean.setAge(age);
                                    String sex=obj.getString("sex");
                                    quickMatchBean.setSex(sex);
                                    String price=obj.getString("price");
                                    quickMatchBean.setPrice(price);
                                    String phone=obj.getString("phone");
                                    quickMatchBean.setPhone(phone);
                                    String image=obj.getString("image");
                                    quickMatchBean.setImage(image);
                                    String imgs=obj.getString("imgs");
                                    quickMatchBean.setImgs(imgs);
                                    String address=obj.getString("address");
                                    quickMatchBean.setAddress(address);
                                    String type=obj.getString("type");
                                    quickMatchBean.setType(type);
                                    String sale=obj.getString("sale");
                                    quickMatchBean.setSale(sale);
                                    String contail=obj.getString("contail");
                                    quickMatchBean.setContail(contail);
                                    list.add(quickMatchBean);
                                }
                                quickMatchAdapter.notifyDataSetChanged();
                                //结束上拉刷新...
                                quickMatchSmartrefreshlayout.finishLoadmore(true);
                                //结束下拉刷新...
                                quickMatchSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }

                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or that lacks an expected key, ends
                            // both gestures as successful and still dismisses the dialog.
                            e.printStackTrace();
                            //结束上拉刷新...
                            quickMatchSmartrefreshlayout.finishLoadmore(true);
                            //结束下拉刷新...
                            quickMatchSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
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
        status = getSharedPreferences("status", MODE_PRIVATE).getString("status", "0");
        // Rebuilds the list from page 1 on every return to the screen, like a pull-to-refresh but
        // with no network check first; a failed request ends in PeiDui's onFailure toast.
        list.clear();
        quickMatchAdapter.notifyDataSetChanged();
        quickMatchSmartrefreshlayout.resetNoMoreData();
        pageNo=1;
        PeiDui();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through QuickMatchActivity_ViewBinding; initView, the
        // listeners and PeiDui's callbacks all read those fields.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_match;
    }


}
