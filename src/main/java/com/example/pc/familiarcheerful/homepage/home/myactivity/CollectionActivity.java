/*
 * Shows the user's collection list. initView builds a loading dialog and reads user_id from the
 * "status" preferences; when a network is available, it calls ShouCang, which posts user_id to the
 * collection-list endpoint. The JSON reply is turned into CollectionBean items in the shared list
 * field and shown through a Collection_Adapter in a vertical RecyclerView. Three views share the
 * screen: the recycler for results, collectionImg for a non-"0" code, and collectionWuwang for no
 * network or a failed request, which also works as a retry button. Callers clear list before
 * ShouCang, because the response handler only appends.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.SharedPreferences;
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
import com.example.pc.familiarcheerful.adapter.collection.Collection_Adapter;
import com.example.pc.familiarcheerful.bean.CollectionBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏界面
 */
public class CollectionActivity extends BaseActivity {
    @BindView(R.id.collection_linear_back)
    LinearLayout collectionLinearBack;
    @BindView(R.id.collection_recycler)
    RecyclerView collectionRecycler;
    @BindView(R.id.collection_img)
    ImageView collectionImg;
    @BindView(R.id.collection_wuwang)
    ImageView collectionWuwang;
    /**
     * Loading dialog shown in initView; it is dismissed by the offline branch, by onFailure and by
     * both code branches of the reply.
     */
    private ZLoadingDialog dialog;
    /**
     * Read from preferences in initView; it is null when no value is stored and is then put into
     * the request map unchanged.
     */
    private String user_id;
    /**
     * Backing list handed to Collection_Adapter; ShouCang's reply appends to it, so both call
     * sites clear it before each request.
     */
    List<CollectionBean> list= new ArrayList<>();
    /**
     * Recreated on each successful reply rather than updated in place.
     */
    private Collection_Adapter collection_adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's decor view via
        // CollectionActivity_ViewBinding, so they stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        // Shown at once on a transparent background and kept up until one of the outcome branches
        // dismisses it.
        dialog = new ZLoadingDialog(CollectionActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        // The "status" preferences file is where the current user's id is read from; an absent key
        // yields null.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sp.getString("user_id", null);


        collectionLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Retry handler: with a network it clears the list, repeats the request and posts the
        // string "youwang" on the default EventBus right after starting the request, not after it
        // completes; without a network it only shows a toast and leaves the views as they are.
        collectionWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetWorkUtils.isNetWorkAvailable(CollectionActivity.this)){
                    list.clear();
                    ShouCang();
                    EventBus.getDefault().post("youwang");

                }else{
                    Toast.makeText(CollectionActivity.this, "当前没有网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Initial load: when offline, no request is made; only collectionWuwang is shown and the
        // dialog is dismissed.
        if(NetWorkUtils.isNetWorkAvailable(CollectionActivity.this)) {
            list.clear();
            ShouCang();
        }else{
            collectionWuwang.setVisibility(View.VISIBLE);
            collectionRecycler.setVisibility(View.GONE);
            collectionImg.setVisibility(View.GONE);
            dialog.dismiss();
            Toast.makeText(CollectionActivity.this, "当前没有网络！", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 收藏
     */
    private void ShouCang() {
        // One-entry parameter map carrying user_id for the POST.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("user_id",user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/shopcart/collectlst", stringStringHashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network or I/O failure is handled like being offline: only collectionWuwang is
                // shown and the dialog is closed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        collectionWuwang.setVisibility(View.VISIBLE);
                        collectionRecycler.setVisibility(View.GONE);
                        collectionImg.setVisibility(View.GONE);
                        dialog.dismiss();
                        Toast.makeText(CollectionActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before switching threads, since view updates must go through
                // runOnUiThread and an OkHttp response body can be read only once.
                final String string = response.body().string();
                Log.e("收藏-----", "onResponse: " + string);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.getString("code");
                            // Only code "0" counts as a list reply; any other code shows
                            // collectionImg and hides both the list and collectionWuwang.
                            if(code.equals("0")){
                                collectionWuwang.setVisibility(View.GONE);
                                collectionImg.setVisibility(View.GONE);
                                collectionRecycler.setVisibility(View.VISIBLE);

                                JSONArray data = jsonObject.getJSONArray("data");
                                // Each data object becomes one CollectionBean, so a data array of
                                // three objects adds three entries. getString throws JSONException
                                // for a missing key, which ends the loop and skips the adapter
                                // setup.
                                for(int  i = 0;i<data.length();i++){
                                    CollectionBean collectionBean = new CollectionBean();
                                    JSONObject jsonObject1 = data.getJSONObject(i);
                                    collectionBean.setShopname(jsonObject1.getString("shopname"));
                                    collectionBean.setContent(jsonObject1.getString("content"));
                                    collectionBean.setRealmoney(jsonObject1.getString("realmoney"));
                                    collectionBean.setId(jsonObject1.getString("id"));
                                    collectionBean.setShop_id(jsonObject1.getString("shop_id"));
                                    collectionBean.setStore_id(jsonObject1.getString("store_id"));
                                    collectionBean.setCount(jsonObject1.getString("count"));
                                    collectionBean.setLevel(jsonObject1.getString("level"));
                                    collectionBean.setNames(jsonObject1.getString("names"));
                                    collectionBean.setImg(jsonObject1.getString("img"));
                                    collectionBean.setKind_id(jsonObject1.getString("kind_id"));
                                    list.add(collectionBean);
                                }

                                // A new adapter and LinearLayoutManager replace the previous ones
                                // on every successful reply; the adapter receives the same list
                                // instance that later requests clear and refill.
                                collection_adapter = new Collection_Adapter(CollectionActivity.this,list);
                                LinearLayoutManager collectionlinearLayoutManager = new LinearLayoutManager(CollectionActivity.this);
                                collectionRecycler.setLayoutManager(collectionlinearLayoutManager);
                                collectionRecycler.setAdapter(collection_adapter);

                                dialog.dismiss();

                            }else {
                                collectionWuwang.setVisibility(View.GONE);
                                collectionImg.setVisibility(View.VISIBLE);
                                collectionRecycler.setVisibility(View.GONE);

                                dialog.dismiss();

                            }

                        } catch (JSONException e) {
                            // A malformed body or a missing field lands here, and the exception is
                            // only printed.
                            e.printStackTrace();
                        }

                    }
                });
            }
        });

    }
}
