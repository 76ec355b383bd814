/*
 * Shows a two-column staggered grid of domestic bird food items, loaded page by page from a server
 * POST that carries the current page number. initViews sets up the grid, the refresh and load-more
 * listeners and a loading dialog, then requests page 1. Each gesture changes pageNo and calls
 * getData. Its callback switches to the UI thread, parses the reply into the shared list and
 * closes whichever loading state is open. The bound view fields are set and later set to null by
 * the binding class, and the callbacks check them before updating anything.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.petfoodadapter.DomesticBirdFoodAdapter;
import com.example.pc.familiarcheerful.bean.ImportedFromChinaBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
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

//飞禽
public class DomesticBirdFoodFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind; onDestroyView unbinds it, which sets the recycler and refresh
     * layout fields to null.
     */
    Unbinder unbinder;
    /**
     * Left package-visible so the binding class can assign it; the same holds for the refresh
     * layout below.
     */
    RecyclerView fragmentDomesticBirdFoodRecycler;
    SmartRefreshLayout fragmentDomesticBirdFoodSmartrefreshlayout;
    /**
     * The adapter receives this same list object, so changes here show up in the grid once the
     * adapter is notified.
     */
    List<ImportedFromChinaBean>list=new ArrayList<>();
    private DomesticBirdFoodAdapter domesticBirdFoodAdapter;
    /**
     * Page requested next, starting at 1. Refresh resets it, load more raises it before sending,
     * and a failed request takes the raise back.
     */
    private int pageNo=1;
    /**
     * Built in initViews; every outcome of the request callbacks dismisses it, so it must exist
     * before a reply is handled.
     */
    private ZLoadingDialog dialog;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_domestic_bird_food;
    }


    @Override
    public void initViews() {
        // The listeners and adapter are set up over the bound views first. getData runs last,
        // after the dialog it will dismiss has been created and shown.
        initRv();
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        getData();
    }
    private void initRv() {
        domesticBirdFoodAdapter = new DomesticBirdFoodAdapter(getActivity(),list);
        //创建两列
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragmentDomesticBirdFoodRecycler.setLayoutManager(layoutManager);

        //下拉刷新，上拉加载
        fragmentDomesticBirdFoodRecycler.setAdapter(domesticBirdFoodAdapter);

        fragmentDomesticBirdFoodSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied and the adapter told before pageNo goes back to 1, so the
                // fresh first page replaces the old items instead of following them.
                list.clear();
                domesticBirdFoodAdapter.notifyDataSetChanged();
                pageNo=1;
                getData();
            }
        });

        fragmentDomesticBirdFoodSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo is raised before sending, so the request is for the following page; from
                // pageNo 4, the POST carries page=5.
                pageNo++;
                getData();

            }
        });
    }

    private void getData() {
        Map<String,String>map = new HashMap<>();
        map.put("page",String.valueOf(pageNo));
        // Both callback methods hand their work to runOnUiThread, because they update views, the
        // dialog and the shared list.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/chinablst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Activity activity = getActivity();
                // With no attached activity there is nothing to update, so the result is
                // discarded.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This field is null once onDestroyView has unbound the views, so a late
                        // reply returns here without touching them.
                        if (fragmentDomesticBirdFoodSmartrefreshlayout == null) {
                            return;
                        }
                        // Reverts the load-more increment so the next attempt asks for the same
                        // page again; a failed page 2 request leaves pageNo at 1. pageNo never
                        // drops below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both loading states are closed as failed, since the request could have
                        // started from refresh, load more or initViews.
                        fragmentDomesticBirdFoodSmartrefreshlayout.finishLoadmore(false);
                        fragmentDomesticBirdFoodSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body string is read before switching threads, so the runnable only has to
                // parse it.
                final String string = response.body().string();
                Log.e("国产飞禽粮下拉加载", "onResponse: "+string);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentDomesticBirdFoodSmartrefreshlayout == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Code "1" plus "msg" anywhere in the raw body is a message-only
                            // reply. On later pages it stops further load-more; on page 1 it ends
                            // the refresh and shows the toast.
                            if (jsonObject.getString("code").equals("1") && string.contains("msg")){
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo!=1){
                                    fragmentDomesticBirdFoodSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentDomesticBirdFoodSmartrefreshlayout.finishRefresh(true);

                                dialog.dismiss();


                            }else {
                                // the refresh listener already clears the list; appending keeps earlier pages on load more
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Only runs when the reply is not the message-only case. A missing
                                // "data" key or item field throws JSONException, which the catch
                                // below handles.
                                for (int i=0;i<jsonArray.length();i++){
                                    ImportedFromChinaBean importedFromChinaBean= new ImportedFromChinaBean();
                                    JSONObject json = jsonArray.getJSONObject(i);
                                    importedFromChinaBean.setName(json.getString("name"));
                                    importedFromChinaBean.setIntroduce(json.getString("introduce"));
                                    importedFromChinaBean.setImg(json.getString("img"));
                                    importedFromChinaBean.setStore_id(json.getString("store_id"));
                                    importedFromChinaBean.setId(json.getString("id"));
                                    importedFromChinaBean.setAddress(json.getString("address"));
                                    importedFromChinaBean.setRealprice(json.getString("realprice"));
                                    importedFromChinaBean.setSales(json.getString("sales"));
                                    importedFromChinaBean.setPrice(json.getString("price"));
                                    importedFromChinaBean.setOddsmoney(json.getInt("oddsmoney"));
                                    importedFromChinaBean.setCount(json.getInt("count"));
                                    importedFromChinaBean.setLevel(json.getString("level"));
                                    importedFromChinaBean.setNames(json.getString("names"));
                                    list.add(importedFromChinaBean);
                                }
                                // The adapter is notified once after the whole page is added, and
                                // both loading states are closed because either gesture may be
                                // waiting.
                                domesticBirdFoodAdapter.notifyDataSetChanged();
                                fragmentDomesticBirdFoodSmartrefreshlayout.finishLoadmore(true);
                                fragmentDomesticBirdFoodSmartrefreshlayout.finishRefresh(true);

                                dialog.dismiss();



                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that cannot be parsed still closes both loading states,
                            // marked as successful, and dismisses the dialog, so nothing stays
                            // spinning. No message is shown.
                            fragmentDomesticBirdFoodSmartrefreshlayout.finishLoadmore(true);
                            fragmentDomesticBirdFoodSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }

                    }
                });
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // initRv dereferences the two view fields that this call assigns, so the binding must
        // exist before initViews is run.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the view fields to null; the callbacks' null checks rely on this to ignore replies
        // that arrive after the view is gone.
        unbinder.unbind();

    }


}
