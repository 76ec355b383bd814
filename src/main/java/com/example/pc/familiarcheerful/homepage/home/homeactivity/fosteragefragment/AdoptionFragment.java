/*
 * Shows a paged, pull-to-refresh list of adoption entries fetched by POST. initViews wires the
 * RecyclerView and SmartRefreshLayout, shows a loading dialog and requests page 1. Refresh and
 * load-more both go through getData, which sends the shared pageNo. The OkHttp callback reads the
 * body off the UI thread, then on the UI thread parses it, appends AdoptionBeans to list, notifies
 * the adapter and closes the open gesture and the dialog. View fields are bound in onCreateView
 * and nulled in onDestroyView, so the callbacks check getView before touching them.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.fosterageadapter.AdoptionAdapter;
import com.example.pc.familiarcheerful.bean.AdoptionBean;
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

public class AdoptionFragment extends BaseFragment {

    /**
     * Set by AdoptionFragment_ViewBinding when onCreateView binds, and set back to null by
     * onDestroyView; code that runs after that must not use them.
     */
    RecyclerView fragmentAdoptionRecycler;
    SmartRefreshLayout fragmentAdoptionSmartrefreshlayout;
    Unbinder unbinder;
    /**
     * The adapter holds this same list instance, so changes reach the screen only through
     * notifyDataSetChanged; pages are appended in the order they arrive.
     */
    List<AdoptionBean> list = new ArrayList<>();
    private AdoptionAdapter adoptionAdapter;
    /**
     * Page number sent with the next request: 1 for the first page or a refresh, raised by one
     * before each load-more, and lowered again when that request fails.
     */
    private int pageNo = 1;
    private ZLoadingDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adoption;
    }



    /**
     * initRv runs first so that adoptionAdapter exists by the time the asynchronous first page
     * arrives; the dialog stays up until that request finishes.
     */
    @Override
    public void initViews() {
        initRv();
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        getData();
    }

    private void initRv() {
        adoptionAdapter = new AdoptionAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        fragmentAdoptionRecycler.setLayoutManager(layoutManager);
        fragmentAdoptionRecycler.setAdapter(adoptionAdapter);

        // Load-more asks for the next page and appends it; pageNo is raised before the call
        // because getData reads it when it builds the request.
        fragmentAdoptionSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo += 1;
                getData();
            }
        });
        // Refresh empties list and tells the adapter before asking for page 1 again, so the new
        // first page replaces the old rows instead of following them.
        fragmentAdoptionSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                list.clear();
                adoptionAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();

            }
        });
    }
    /**
     * Posts the current pageNo as the form field "page"; results are appended to list, and the
     * outcome closes whichever refresh or load-more gesture is open.
     */
    public void getData(){
        Map<String,String> prams = new HashMap<>();
        prams.put("page",String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/nearraise", prams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getActivity is null once the fragment is detached; in that case nothing is
                // posted to the UI thread and pageNo stays as it was.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gives back the failed page so the next load-more asks for it again:
                        // after page 2 fails, pageNo goes from 2 to 1, and the next load-more
                        // sends 2. Page 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        dialog.dismiss();
                        Toast.makeText(activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        // After onDestroyView the layout field is null, so at that point only the
                        // dialog and the toast are handled.
                        if (getView() == null) {
                            return;
                        }
                        fragmentAdoptionSmartrefreshlayout.finishLoadmore(false);
                        fragmentAdoptionSmartrefreshlayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Log.e("附近领养", "-----------: "+json);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With the view gone the bound fields are null, so only the dialog is
                        // closed.
                        if (getView() == null) {
                            dialog.dismiss();
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(json);
                            // A response with a "msg" key is treated as a notice rather than
                            // data: the message is toasted and list is left as it is.
                            if (object.has("msg")){
                                Toast.makeText(NearbyFamiliesFragment.activity,object.getString("msg"),Toast.LENGTH_SHORT).show();
                                // On page 1 only the refresh is closed; on later pages load-more
                                // is also ended with the no-more-data state.
                                if (pageNo!=1){
                                    fragmentAdoptionSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentAdoptionSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Each element must carry the string keys name, age, content, img
                                // and id; a missing key throws JSONException, which the catch
                                // below handles.
                                JSONArray data = object.getJSONArray("data");
                                for(int i = 0;i<data.length();i++){
                                    AdoptionBean adoptionBean = new AdoptionBean();
                                    JSONObject jsonObject = data.getJSONObject(i);
                                    adoptionBean.setName(jsonObject.getString("name"));
                                    adoptionBean.setAge(jsonObject.getString("age"));
                                    adoptionBean.setContent(jsonObject.getString("content"));
                                    adoptionBean.setImg(jsonObject.getString("img"));
                                    adoptionBean.setId(jsonObject.getString("id"));
                                    list.add(adoptionBean);
                                }
                                adoptionAdapter.notifyDataSetChanged();
                                fragmentAdoptionSmartrefreshlayout.finishLoadmore(true);
                                fragmentAdoptionSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            fragmentAdoptionSmartrefreshlayout.finishLoadmore(true);
                            fragmentAdoptionSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind sets the view fields back to null; calling it a second time throws
        // IllegalStateException.
        super.onDestroyView();
        unbinder.unbind();
    }
}
