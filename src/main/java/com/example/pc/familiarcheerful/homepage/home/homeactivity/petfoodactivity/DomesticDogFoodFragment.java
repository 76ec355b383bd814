/*
 * Shows a two-column staggered grid of items loaded page by page from a server, with
 * pull-to-refresh and load-more. initViews wires the grid and gesture listeners, shows a loading
 * dialog and requests page 1. A refresh clears the list and resets pageNo to 1, and a load-more
 * raises pageNo; both then call getData. getData posts the page number and, back on the UI thread,
 * appends the parsed beans to the list the adapter was built with. Every result path closes the
 * refresh and load-more indicators and dismisses the dialog, and the view fields are bound in
 * onCreateView and nulled in onDestroyView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.petfoodadapter.DomesticDogFoodAdapter;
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

public class DomesticDogFoodFragment extends BaseFragment {

    @BindView(R.id.fragment_domestic_dog_food_recycler)
    RecyclerView fragmentDomesticDogFoodRecycler;
    @BindView(R.id.fragment_domestic_dog_food_smartrefreshlayout)
    SmartRefreshLayout fragmentDomesticDogFoodSmartrefreshlayout;
    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;
    /**
     * Rows from every page loaded so far; the adapter is given this list, and each change to it is
     * followed by notifyDataSetChanged.
     */
    List<ImportedFromChinaBean> list = new ArrayList<>();
    private DomesticDogFoodAdapter domesticDogFoodAdapter;
    /**
     * 1-based page to request next; load-more raises it before the request and a network failure
     * lowers it again, so a retry asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Created and shown once in initViews, then dismissed on each failure, message, success or
     * parse-error path.
     */
    private ZLoadingDialog dialog;

    @Override
    public void initViews() {
        // The adapter and listeners are set up before the first request so that a response never
        // finds them missing.
        initRv();
        dialog = new ZLoadingDialog(getActivity());
        // The background colour has alpha zero, so only the spinner and hint text are visible.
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
        domesticDogFoodAdapter = new DomesticDogFoodAdapter(getActivity(), list);
        // Two columns that scroll vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragmentDomesticDogFoodRecycler.setLayoutManager(staggeredGridLayoutManager);
        fragmentDomesticDogFoodRecycler.setAdapter(domesticDogFoodAdapter);
        fragmentDomesticDogFoodSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before the request, so old rows
                // disappear at once and page 1 is not appended after stale rows.
                list.clear();
                domesticDogFoodAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        fragmentDomesticDogFoodSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request; onFailure undoes it, but a message or parse-error
                // response leaves it raised.
                pageNo++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/chinaglst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, and the fragment may already be
                // detached; in that case the result is dropped.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The binder nulls this field in onDestroyView, so a null here means the
                        // view is gone and nothing may be touched.
                        if (fragmentDomesticDogFoodSmartrefreshlayout == null) {
                            return;
                        }
                        // Undoes the load-more increment without going below 1; for example, a
                        // failed page 3 resets pageNo to 2, and a failed page 1 stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both indicators are closed as failed because the code does not record
                        // which gesture started this request.
                        fragmentDomesticDogFoodSmartrefreshlayout.finishLoadmore(false);
                        fragmentDomesticDogFoodSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, so the UI runnable only parses a
                // finished String.
                final String string = response.body().string();
                Log.e("国产狗粮下拉加载", "onResponse: " + string);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentDomesticDogFoodSmartrefreshlayout == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Code "1" with "msg" anywhere in the raw text is treated as a server
                            // message instead of data; the check looks at the whole text, not only
                            // the key.
                            if (jsonObject.getString("code").equals("1") && string.contains("msg")) {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // When more than page 1 was requested, the list is marked as
                                // having no more data, which ends further load-more; for page 1,
                                // only the refresh is closed.
                                if (pageNo != 1) {
                                    fragmentDomesticDogFoodSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentDomesticDogFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Any other code is read as data; a missing or non-array "data"
                                // throws JSONException and ends in the catch block.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ImportedFromChinaBean importedFromChinaBean = new ImportedFromChinaBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    // Each key must be present; getInt also needs a numeric value
                                    // for oddsmoney and count. One bad item ends the loop, and the
                                    // items added before it stay in the list.
                                    importedFromChinaBean.setName(jsonObject1.getString("name"));
                                    importedFromChinaBean.setIntroduce(jsonObject1.getString("introduce"));
                                    importedFromChinaBean.setImg(jsonObject1.getString("img"));
                                    importedFromChinaBean.setStore_id(jsonObject1.getString("store_id"));
                                    importedFromChinaBean.setId(jsonObject1.getString("id"));
                                    importedFromChinaBean.setAddress(jsonObject1.getString("address"));
                                    importedFromChinaBean.setRealprice(jsonObject1.getString("realprice"));
                                    importedFromChinaBean.setSales(jsonObject1.getString("sales"));
                                    importedFromChinaBean.setPrice(jsonObject1.getString("price"));
                                    importedFromChinaBean.setOddsmoney(jsonObject1.getInt("oddsmoney"));
                                    importedFromChinaBean.setCount(jsonObject1.getInt("count"));
                                    importedFromChinaBean.setLevel(jsonObject1.getString("level"));
                                    importedFromChinaBean.setNames(jsonObject1.getString("names"));

                                    // Appends, so pages pile up in order; only a refresh empties
                                    // the list.
                                    list.add(importedFromChinaBean);
                                }
                                domesticDogFoodAdapter.notifyDataSetChanged();
                                fragmentDomesticDogFoodSmartrefreshlayout.finishLoadmore(true);
                                fragmentDomesticDogFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a parse failure the indicators are closed as successful and the
                            // dialog goes away, so the screen never stays in a loading state;
                            // pageNo is kept.
                            fragmentDomesticDogFoodSmartrefreshlayout.finishLoadmore(true);
                            fragmentDomesticDogFoodSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_domestic_dog_food;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both view fields; the null checks in the network callbacks depend on
        // this.
        unbinder.unbind();
    }
}
