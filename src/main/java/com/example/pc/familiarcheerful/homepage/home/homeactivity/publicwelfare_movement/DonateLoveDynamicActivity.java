/*
 * Shows a paged list of donation records loaded from the server, with pull-to-refresh and
 * load-more. initView wires the back button, initRv sets up the RecyclerView and both refresh
 * listeners, and then initData requests the first page. The list and pageNo are shared by all
 * three paths: refresh empties the list and resets pageNo to 1, load-more raises pageNo by one,
 * and each response either appends the rows it parses or treats a reply containing "msg" as the
 * end of the data. All changes to the list and the views happen inside runOnUiThread.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.lookingforpets.DonateLoveDynamicAdapter;
import com.example.pc.familiarcheerful.bean.DonateLoveDynamicBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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

public class DonateLoveDynamicActivity extends BaseActivity {

    @BindView(R.id.donate_love_dynamic_linear_back)
    LinearLayout donateLoveDynamicLinearBack;
    @BindView(R.id.donate_love_dynamic_recycler)
    RecyclerView donateLoveDynamicRecycler;
    @BindView(R.id.donate_love_dynamic_smartrefreshlayout)
    SmartRefreshLayout donateLoveDynamicSmartrefreshlayout;
    private DonateLoveDynamicAdapter donateLoveDynamicAdapter;
    /**
     * The adapter gets this same list instance in initRv, so rows added or cleared here appear
     * once notifyDataSetChanged is called.
     */
    List<DonateLoveDynamicBean> list=new ArrayList<>();
    /**
     * The page the latest request asked for; it starts at 1, load-more raises it before the
     * request, and a failed request lowers it again.
     */
    private int pageNo=1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_donate_love_dynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; code that touches them must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        donateLoveDynamicLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRv();
        initData();
    }

    private void initRv() {
        // The adapter is built over the shared list instead of a copy, which is why later code
        // changes list directly and then only notifies the adapter.
        donateLoveDynamicAdapter = new DonateLoveDynamicAdapter(DonateLoveDynamicActivity.this,list);
        LinearLayoutManager layoutManager=new LinearLayoutManager(DonateLoveDynamicActivity.this);
        donateLoveDynamicRecycler.setLayoutManager(layoutManager);
        donateLoveDynamicRecycler.setAdapter(donateLoveDynamicAdapter);


        donateLoveDynamicSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request, so the old rows
                // do not stay on screen and the adapter is never left pointing at removed items.
                list.clear();//重置默认值
                donateLoveDynamicAdapter.notifyDataSetChanged();
                // Clears any earlier end-of-data state so that load-more works again after a
                // refresh.
                donateLoveDynamicSmartrefreshlayout.resetNoMoreData();
                pageNo=1;
                initData();
            }
        });

        donateLoveDynamicSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; for example, going from page 2 to
                // 3 sends page=3, and if that fails onFailure puts pageNo back to 2, so the next
                // load-more asks for page 3 again.
                pageNo++;
                initData();
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The page number travels as a string form parameter named "page".
        params.put("page", String.valueOf(pageNo));
        // Both callbacks move their work into runOnUiThread, because the list, the adapter and the
        // refresh layout may only be touched on the main thread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/loveorder", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The guard keeps pageNo at 1 or above, so a failed first load or refresh
                        // stays on page 1.
                        if (pageNo>1){
                            pageNo--;
                        }
                        // Both finish calls run whichever gesture started the request, so the
                        // active indicator stops; false marks the attempt as failed.
                        donateLoveDynamicSmartrefreshlayout.finishLoadmore(false);
                        donateLoveDynamicSmartrefreshlayout.finishRefresh(false);
                        Toast.makeText(DonateLoveDynamicActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before the switch to the main thread, so the blocking
                // read stays off the UI thread.
                final String string = response.body().string();
                Log.e("捐款爱心动态", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(string);
                            // This is a substring test on the raw text, so "msg" anywhere in the
                            // reply, even inside a data value, sends it down this branch.
                            if (string.contains("msg")) {
                                String msg=jsonObject.getString("msg");
                                Toast.makeText(DonateLoveDynamicActivity.this, msg, Toast.LENGTH_SHORT).show();
                                //只有加载更多时才标记没有更多数据
                                if (pageNo!=1){
                                donateLoveDynamicSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                donateLoveDynamicSmartrefreshlayout.finishRefresh(true);
                            }else {
                                // Every item needs all five keys; getString throws on the first
                                // one missing, so if item 2 has no "time", items 0 and 1 are
                                // already in the list when control jumps to the catch block.
                                JSONArray jsonArray=jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    DonateLoveDynamicBean donateLoveDynamicBean=new DonateLoveDynamicBean();
                                    JSONObject object=jsonArray.getJSONObject(i);
                                    String aixin_currency=object.getString("love");
                                    donateLoveDynamicBean.setLove(aixin_currency);
                                    String name=object.getString("realname");
                                    donateLoveDynamicBean.setRealname(name);
                                    String tou=object.getString("imgs");
                                    donateLoveDynamicBean.setImgs(tou);
                                    String time=object.getString("time");
                                    donateLoveDynamicBean.setTime(time);
                                    String sale=object.getString("sale");
                                    donateLoveDynamicBean.setSale(sale);
                                    list.add(donateLoveDynamicBean);
                                }
                                donateLoveDynamicAdapter.notifyDataSetChanged();
                                donateLoveDynamicSmartrefreshlayout.finishLoadmore(true);
                                donateLoveDynamicSmartrefreshlayout.finishRefresh(true);
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                            // The adapter is still notified so that any rows added before the
                            // parse error are shown, and both indicators are ended.
                            donateLoveDynamicAdapter.notifyDataSetChanged();
                            //结束刷新和加载状态
                            donateLoveDynamicSmartrefreshlayout.finishLoadmore(true);
                            donateLoveDynamicSmartrefreshlayout.finishRefresh(true);
                        }
                    }
                });
            }
        });

    }
}
