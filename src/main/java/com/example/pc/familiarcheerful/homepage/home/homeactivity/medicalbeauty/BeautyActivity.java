/*
 * Shows a paged list of BeautyBean items fetched by POST, with pull-to-refresh restarting at page
 * 1 and pull-up loading the next page. initView builds the RecyclerView and adapter over the
 * shared list, shows a loading dialog and requests the first page, and every later request goes
 * through getData, which sends the current pageNo. Each reply is read on the callback thread, then
 * parsed and appended to list on the UI thread. After that the adapter is notified and the
 * refresh, load-more and dialog states are closed. pageNo and list are the state shared between
 * the gesture listeners and the network callbacks.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.graphics.Color;
import android.os.Bundle;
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
import com.example.pc.familiarcheerful.adapter.beautyadapter.BeautyAdapter;
import com.example.pc.familiarcheerful.bean.BeautyBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeautyActivity extends BaseActivity {


    @BindView(R.id.beauty_img_back)
    ImageView beautyImgBack;
    @BindView(R.id.activity_beauty_recycler)
    RecyclerView activityBeautyRecycler;
    @BindView(R.id.activity_beauty_smartrefreshlayout)
    SmartRefreshLayout activityBeautySmartrefreshlayout;
    @BindView(R.id.beauty_linear_back)
    LinearLayout beautyLinearBack;
    /**
     * The same list instance is handed to the adapter in initRv and is only mutated in place,
     * cleared on refresh and appended per page, so the adapter sees changes through
     * notifyDataSetChanged.
     */
    List<BeautyBean> list = new ArrayList<>();
    private BeautyAdapter beautyAdapter;

    private ZLoadingDialog dialog;
    /**
     * One-based page number sent as the "page" parameter. Refresh resets it to 1 and load-more
     * increments it before the request. A failed request steps it back only when it is above 1.
     */
    private int pageNo=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initRv();
        // Every failure and response path dismisses this dialog, so it has to exist before getData
        // is called.
        dialog = new ZLoadingDialog(BeautyActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        getData();
        beautyLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initRv() {
        beautyAdapter = new BeautyAdapter(BeautyActivity.this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BeautyActivity.this);
        activityBeautyRecycler.setLayoutManager(linearLayoutManager);
        activityBeautyRecycler.setAdapter(beautyAdapter);

        activityBeautySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the request empties the screen at once, so the
                // page 1 results replace the old items rather than append to them. resetNoMoreData
                // re-enables load-more after an earlier end-of-data state.
                list.clear();
                beautyAdapter.notifyDataSetChanged();
                activityBeautySmartrefreshlayout.resetNoMoreData();
                pageNo = 1;
                getData();
            }
        });
        activityBeautySmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page before fetching, and onFailure undoes it: pageNo 3 becomes 4,
                // a failure sets it back to 3, and the next pull-up asks for page 4 again.
                pageNo+=1;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/beautylst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Widget, toast and dialog calls are posted with runOnUiThread because the
                // callback may run on a network thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only pages above 1 are stepped back, so a failed first load or refresh
                        // keeps pageNo at 1. Both finish calls run because either gesture may have
                        // started the request, and false marks it unsuccessful.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        activityBeautySmartrefreshlayout.finishLoadmore(false);
                        activityBeautySmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(BeautyActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a final String here, off the UI thread, so the Runnable
                // can capture it and only parsing runs on the UI thread.
                final String json = response.body().string();
                Log.e("美容列表", "------onResponse:" + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       try {
                           JSONObject jsonObject = new JSONObject(json);
                           // Any reply with a top-level "msg" key is handled as a message reply.
                           // No items are added, and the server's msg is shown as a Toast.
                           if(jsonObject.has("msg")){
                               String  msg = jsonObject.getString("msg");
                               Toast.makeText(BeautyActivity.this,msg,Toast.LENGTH_SHORT).show();
                               // On page 1 the message reply only ends the refresh. On later pages
                               // it also marks load-more as out of data, which lasts until
                               // resetNoMoreData on the next refresh.
                               if(pageNo!=1){
                                   activityBeautySmartrefreshlayout.finishLoadmoreWithNoMoreData();//注意调用时机
                               }
                               beautyAdapter.notifyDataSetChanged();
                               activityBeautySmartrefreshlayout.finishRefresh(true);
                               dialog.dismiss();
                           }else {
                               // A reply without "msg" must carry a "data" array whose elements
                               // have all seven keys read below, with count readable as an int.
                               // Otherwise a JSONException ends the loop, and the items of this
                               // page added before it stay in list.
                               JSONArray data = jsonObject.getJSONArray("data");
                               for (int i = 0; i < data.length(); i++) {
                                   BeautyBean beautyBean = new BeautyBean();
                                   JSONObject jsonObject1 = data.getJSONObject(i);
                                   beautyBean.setName(jsonObject1.getString("name"));
                                   beautyBean.setContent(jsonObject1.getString("content"));
                                   beautyBean.setImg(jsonObject1.getString("img"));
                                   beautyBean.setLevel(jsonObject1.getString("level"));
                                   beautyBean.setCount(jsonObject1.getInt("count"));
                                   beautyBean.setAddress(jsonObject1.getString("address"));
                                   beautyBean.setStore_id(jsonObject1.getString("store_id"));

                                   list.add(beautyBean);
                               }
                               // Items go to the end of list, so pages build up in request order,
                               // and both finish calls close whichever gesture started this
                               // request.
                               beautyAdapter.notifyDataSetChanged();
                               activityBeautySmartrefreshlayout.finishLoadmore(true);
                               activityBeautySmartrefreshlayout.finishRefresh(true);
                               dialog.dismiss();
                           }
                       } catch (JSONException e) {
                           e.printStackTrace();
                           // A parse failure still ends both loading states as successful and
                           // dismisses the dialog, so neither the indicators nor the dialog stay
                           // open.
                           activityBeautySmartrefreshlayout.finishLoadmore(true);
                           activityBeautySmartrefreshlayout.finishRefresh(true);
                           dialog.dismiss();
                       }
                    }
                });

            }
        });
    }

}
