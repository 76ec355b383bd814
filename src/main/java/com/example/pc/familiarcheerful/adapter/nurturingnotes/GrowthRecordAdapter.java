/*
 * Binds growth-record rows: each row shows the note's content and time, plus a three-column grid
 * of its images, or hides the grid when it has none. Tapping a row's delete text copies that
 * item's user id and id into the shared fields, checks the network, and then calls Delete. Delete
 * posts both ids as form fields to the delete endpoint. When any response comes back, it posts the
 * string event "shanchu" on the default EventBus. The failure toast is shown through
 * runOnUiThread, which casts mContext, so mContext must be an Activity.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.GrowthRecordBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class GrowthRecordAdapter extends BaseAdapter<GrowthRecordBean> {
    private Context mContext;
    /**
     * Set by the delete click just before Delete reads it; every row shares it, so it holds the
     * last clicked row's value.
     */
    private String id;
    private String user_id;
    public GrowthRecordAdapter(Context mContext, List<GrowthRecordBean> list) {
        super(R.layout.growth_record_item, list);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseHolder holder, final GrowthRecordBean item) {
        RecyclerView view = holder.getView(R.id.growth_record_item_recycler);
        // Any occurrence of "null" counts as no images, so "a.jpg;null" also hides the whole grid.
        if (TextUtils.isEmpty(item.getImg()) || item.getImg().contains("null")) {
            holder.setText(R.id.growth_record_item_neirong,item.getContent())
                    .setText(R.id.growth_record_item_time,item.getTime());
            // GONE rather than INVISIBLE, so the row takes no space for the missing grid.
            view.setVisibility(View.GONE);
        }else {
            // "a.jpg;b.jpg" gives ["a.jpg", "b.jpg"]; String.split drops trailing empty pieces, so
            // "a.jpg;" gives only ["a.jpg"].
            String[] split = item.getImg().split(";");
            holder.setText(R.id.growth_record_item_neirong,item.getContent())
                    .setText(R.id.growth_record_item_time,item.getTime());
            // A reused row may still be GONE from an earlier item that had no images, so it is
            // shown again here.
            view.setVisibility(View.VISIBLE);
            List<String> list=new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            // The raw joined string is passed along as well, so a tapped cell can open the viewer
            // with every image of this record.
            GrowthRecordItemRecyclerAdapter adapter = new GrowthRecordItemRecyclerAdapter(mContext, list, item.getImg());
            // Three columns, so four images fill two rows.
            view.setLayoutManager(new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false));
            view.setAdapter(adapter);
        }

        TextView textView=holder.getView(R.id.growth_record_item_shanchu);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are copied at click time, not at bind time, because the fields are
                // shared by all rows.
                user_id = item.getUser_id();
                id = item.getId();
                if(NetWorkUtils.isNetWorkAvailable(mContext)){
                    Delete();
                }else {
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
                Log.e("返回数据", "convert: "+user_id+"--" +id);
            }
        });
    }

    /**
     * Reads user_id and id from the fields, so it must only run after the click handler has set
     * them.
     */
    private void Delete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("id",id);
        Log.e("成长录id-------", "convert: "+user_id+"------" +id);
        // A failed request only tells the network failure, so no event is posted.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/record/recorddel", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and consumes the body, so it can be read only once.
                Log.e("成长录删除---------", "onResponse: "+response.body().string());
                // Posted for every response, whatever its status or body, since neither is
                // checked.
                EventBus.getDefault().post("shanchu");
            }
        });
    }
}
