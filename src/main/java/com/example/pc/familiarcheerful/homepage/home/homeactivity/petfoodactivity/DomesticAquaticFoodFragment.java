/*
 * Shows a two-column staggered grid of domestic aquatic food items, fetched one page at a time by
 * a POST that carries the page number. initViews wires the grid and the pull-to-refresh and
 * load-more listeners, shows a loading dialog and asks for page 1. Every later request also goes
 * through getData, whose callback moves to the UI thread, appends the parsed items to the shared
 * list, then ends the refresh or load-more state and dismisses the dialog. The list and pageNo are
 * shared by the listeners and the callback. The view fields are filled by the binding class, which
 * also clears them when the view is destroyed.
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
import com.example.pc.familiarcheerful.adapter.petfoodadapter.DomesticAquaticFoodAdapter;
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

//水生
public class DomesticAquaticFoodFragment extends BaseFragment {
    /**
     * Handle returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView sets the
     * two view fields to null.
     */
    Unbinder unbinder;
    /**
     * The adapter is given this same list object, so the grid changes by adding to or clearing
     * this list and then notifying the adapter.
     */
    List<ImportedFromChinaBean>list=new ArrayList<>();
    private DomesticAquaticFoodAdapter domesticAquaticFoodAdapter;
    /**
     * One-based page sent as the "page" parameter. Refresh resets it to 1, load more raises it
     * before the request, and a failed request lowers it again.
     */
    private int pageNo=1;
    /**
     * Created in initViews and dismissed by every branch of the request callbacks, so it has to
     * exist before any reply is handled.
     */
    private ZLoadingDialog dialog;
    /**
     * Not private because the binding class assigns it directly, as it does the recycler below.
     */
    SmartRefreshLayout fragmentDomesticAquaticFoodSmartrefreshlayout;
    RecyclerView fragmentDomesticAquaticFoodRecycler;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_domestic_aquatic_food;
    }


    @Override
    public void initViews() {
        // initRv comes first because it builds the adapter and listeners over the bound views.
        // getData comes last so the dialog it later dismisses already exists.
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
        domesticAquaticFoodAdapter = new DomesticAquaticFoodAdapter(getActivity(),list);
        //创建两列
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragmentDomesticAquaticFoodRecycler.setLayoutManager(layoutManager);

        //下拉刷新，上拉加载
        fragmentDomesticAquaticFoodRecycler.setAdapter(domesticAquaticFoodAdapter);

        fragmentDomesticAquaticFoodSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old pages are cleared and the adapter notified before pageNo is reset to 1.
                // Otherwise the refreshed first page would be appended after the stale items.
                list.clear();
                domesticAquaticFoodAdapter.notifyDataSetChanged();
                pageNo=1;
                getData();
            }
        });

        fragmentDomesticAquaticFoodSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so getData asks for the next page; with
                // pageNo 2, the POST sends page=3.
                pageNo++;
                getData();

            }
        });
    }

    private void getData() {
        Map<String,String>map = new HashMap<>();
        map.put("page",String.valueOf(pageNo));
        // Results come back through this Callback. Both handlers post their view and dialog work
        // through runOnUiThread instead of touching views directly.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/chinaalst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Activity activity = getActivity();
                // A null activity means the fragment is no longer attached, so the reply is
                // dropped without any UI work.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The binding sets this field to null in onDestroyView. A reply that
                        // arrives after the view is gone stops here instead of touching released
                        // views.
                        if (fragmentDomesticAquaticFoodSmartrefreshlayout == null) {
                            return;
                        }
                        // Undoes the load-more increment so the same page is asked for next time;
                        // a failed request for page 3 leaves pageNo at 2. Page 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both indicators are finished with false because the failed request may
                        // have come from refresh, load more or the first load in initViews.
                        fragmentDomesticAquaticFoodSmartrefreshlayout.finishLoadmore(false);
                        fragmentDomesticAquaticFoodSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread, so the UI runnable only parses a
                // string it already has.
                final String string = response.body().string();
                Log.e("国产水生粮下拉加载", "onResponse: "+string);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentDomesticAquaticFoodSmartrefreshlayout == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Code "1" with "msg" anywhere in the raw text is handled as a
                            // message-only reply. Past page 1 it ends paging; on page 1 it ends
                            // the refresh and shows the toast.
                            if (jsonObject.getString("code").equals("1") && string.contains("msg")){
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo!=1){
                                    fragmentDomesticAquaticFoodSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentDomesticAquaticFoodSmartrefreshlayout.finishRefresh(true);

                                dialog.dismiss();


                            }else {
                                // Reached when the code is not "1" or the body has no "msg". A
                                // missing "data" array or a missing item field throws
                                // JSONException and goes to the catch below.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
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
                                    // Items are appended, so after a refresh the list holds only
                                    // page 1, and after load more it holds every page fetched so
                                    // far.
                                    list.add(importedFromChinaBean);
                                }
                                // One notify covers the whole page after the loop. Both indicators
                                // are then finished, since either gesture may have started this
                                // request.
                                domesticAquaticFoodAdapter.notifyDataSetChanged();
                                fragmentDomesticAquaticFoodSmartrefreshlayout.finishLoadmore(true);
                                fragmentDomesticAquaticFoodSmartrefreshlayout.finishRefresh(true);

                                dialog.dismiss();



                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Unparsable replies still end both indicators, marked as successful,
                            // and dismiss the dialog, so the screen does not stay in a loading
                            // state. No toast is shown.
                            fragmentDomesticAquaticFoodSmartrefreshlayout.finishLoadmore(true);
                            fragmentDomesticAquaticFoodSmartrefreshlayout.finishRefresh(true);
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
        // initRv reads the recycler and refresh layout fields, and only this call sets them, so
        // the binding must be in place before initViews runs.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; the request callbacks check them so that late
        // replies are ignored.
        unbinder.unbind();

    }



}
