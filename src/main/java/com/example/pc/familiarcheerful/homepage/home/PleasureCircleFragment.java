/*
 * Shows a paged feed of circle posts in a pull-to-refresh list, and lets a signed-in user like and
 * comment on posts, open their own page, write a post and read new-message notices. Sign-in state
 * is read from the "status" shared preferences as a status string and a user_id. That state
 * decides which avatar loads and whether message polling runs. Server calls are asynchronous
 * POSTs, and callbacks that touch views first switch to the UI thread. EventBus links the pieces:
 * adapter events bring likes and comments in, and string events trigger reloads, sign-out and
 * network recovery, with registration tied to the view's lifetime.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.pleasurecircle.PleasureCircleAdapter;
import com.example.pc.familiarcheerful.adapter.pleasurecircle.PleasureCircleEvent;
import com.example.pc.familiarcheerful.bean.PleasureCircleBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.PleasureCircleEditActivity;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.PleasureCircleMessageActivity;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.PleasureCirclePersonalActivity;
import com.example.pc.familiarcheerful.tools.JzvdStdVolumeAfterFullscreen;
import com.example.pc.familiarcheerful.tools.WrapContentLinearLayoutManager;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.ToastUtil;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PleasureCircleFragment extends BaseFragment {
    @BindView(R.id.fragment_pleasure_circle_touxiang)
    ImageView fragmentPleasureCircleTouxiang;
    @BindView(R.id.fragment_pleasure_circle_fabiao)
    ImageView fragmentPleasureCircleFabiao;
    @BindView(R.id.fragment_pleasure_circle_tv)
    TextView fragmentPleasureCircleTv;
    @BindView(R.id.fragment_pleasure_circle_recycler)
    RecyclerView fragmentPleasureCircleRecycler;
    @BindView(R.id.fragment_pleasure_circle_smartrefreshlayout)
    SmartRefreshLayout fragmentPleasureCircleSmartrefreshlayout;
    Unbinder unbinder;
    /**
     * Shown in place of the list when no network is found; tapping it retries.
     */
    @BindView(R.id.pleasure_circle_wuwang)
    ImageView pleasureCircleWuwang;
    private PleasureCircleAdapter pleasureCircleAdapter;
    /**
     * Feed rows across all loaded pages, handed to the adapter. It is cleared on every full
     * reload, appended to page by page, and indexed by position for likes and comments.
     */
    List<PleasureCircleBean.DataBean> list = new ArrayList<>();
    /**
     * Sign-in flag read from preferences. "1" together with a user_id counts as signed in; "0",
     * the default, sends avatar and post taps to the login screen.
     */
    private String status;
    private String user_id;
    /**
     * Rows of the most recently parsed page, before they are appended to list.
     */
    private List<PleasureCircleBean.DataBean> data;
    private FragmentActivity activity;
    /**
     * Post id and row index from the last adapter event. DianZan and FaSong read both, to build
     * the request and to find the row to update.
     */
    private String store_id;
    private int position;
    /**
     * Page number of the current or next feed request. It starts at 1, is reset to 1 by every full
     * reload, is raised by load-more, and is lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Comment popup. It is built lazily, reused while non-null, and set back to null only when its
     * content view is touched.
     */
    private PopupWindow mPopWindow;
    private EditText pop_edit;
    /**
     * Comment text taken from the popup's input at send time.
     */
    private String searchContent;
    private int currentPosition = 0;
    /**
     * Raw store_id value from the new-message reply, kept for marking messages read and for the
     * message screen.
     */
    private String message_store_id;
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pleasure_circle;
    }

    /**
     * Reads sign-in state, picks the online or offline layout and wires the four click listeners.
     * The online branch also builds the list and requests page 1.
     */
    @Override
    public void initViews() {
        activity = getActivity();
        SharedPreferences share = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        status = share.getString("status", "0");
        user_id = share.getString("user_id", null);

        // Online, the avatar depends on both status and user_id. So status "0" with a user_id, or
        // status "1" without one, still gets the default image.
        if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
            // 有网
            // 显示集合列表
            fragmentPleasureCircleSmartrefreshlayout.setVisibility(View.VISIBLE);
            // 隐藏无网界面
            pleasureCircleWuwang.setVisibility(View.GONE);
            // 设置头像
            if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentPleasureCircleTouxiang);
            } else {
                // The avatar and message count are fetched only for a signed-in user, since both
                // requests send user_id.
                if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                    // 获取头像网址
                    TouXiang();
                    initMessagee();
                } else {
                    Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentPleasureCircleTouxiang);
                }
            }
            // 设置适配器
            initRv();
            // The adapter exists before the first page arrives; clearing the list and resetting
            // pageNo makes this a full load from page 1.
            list.clear();
            pageNo = 1;
            initCircleList();
        } else {
            // 无网
            // 显示无网界面
            pleasureCircleWuwang.setVisibility(View.VISIBLE);
            // 隐藏集合列表
            fragmentPleasureCircleSmartrefreshlayout.setVisibility(View.GONE);
            // 设置默认头像
            Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentPleasureCircleTouxiang);
            Toast.makeText(getActivity(), "当前没有网络！", Toast.LENGTH_LONG).show();
        }

        // 无网
        pleasureCircleWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry posts "youwang" instead of reloading directly. Evn(String) below handles
                // it with the same steps as the online branch above.
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // 有网发送，宠乐圈（本页的 Evn）和首页各自刷新一次
                    EventBus.getDefault().post("youwang");
                } else {
                    //无网
                    // 没网显示默认头像
                    Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentPleasureCircleTouxiang);
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Only status decides the target here: "0" opens login, and any other value opens the
        // personal page.
        fragmentPleasureCircleTouxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断网络状态
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // 有网
                    if (status.equals("0")) {
                        // 没登录
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // 登录了
                        startActivity(new Intent(getActivity(), PleasureCirclePersonalActivity.class));
                    }
                } else {
                    // 无网
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Uses the same network and status check as the avatar, but a signed-in tap opens the post
        // editor.
        fragmentPleasureCircleFabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断网络状态
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // 有网
                    if (status.equals("0")) {
                        // 没登录
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // 登录了
                        startActivity(new Intent(getActivity(), PleasureCircleEditActivity.class));
                    }
                } else {
                    // 无网
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Marks pending messages read, then opens the message screen without waiting for that
        // request, passing user_id and the raw message_store_id.
        fragmentPleasureCircleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDuQu();
                Intent intent = new Intent(getActivity(), PleasureCircleMessageActivity.class);
                intent.putExtra("message_user_id", user_id);
                intent.putExtra("message_store_id", message_store_id);
                getActivity().startActivity(intent);
            }
        });


    }

    /**
     * Turns the stored store_id value into a comma list by dropping brackets and double quotes;
     * for example ["5","9"] becomes 5,9. It then posts that list with user_id to mark those
     * messages read.
     */
    private void initDuQu() {
        String replace = message_store_id.replace("[", "");
        String replace1 = replace.replace("]", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("store_id", replace1.replaceAll("\"", ""));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/readsize", map, new Callback() {
            // Failures are ignored, and no event is posted.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is only logged; its body is not checked before "chonglequan_duqu" is
                // posted.
                String s2 = response.body().string();
                Log.e(" 宠乐圈消息读取", "onResponse: " + s2);
                // 已读取消息,通知宠乐圈,读取消息
                EventBus.getDefault().post("chonglequan_duqu");
            }
        });
    }

    /**
     * Asks the server for user_id's new-message count and, on the UI thread, shows or hides the
     * notice above the list.
     */
    private void initMessagee() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        Log.e("--------", "initData: " + user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/newmessage", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("宠乐圈 消息提醒-----", "onResponse: " + s);
                // A null activity means the fragment is detached, so the reply is dropped and no
                // view is touched.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 显示消息提醒
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            // Code "0" with a positive count keeps store_id and shows "共有：N条消息"; a
                            // count of 0 leaves the notice as it was. Code "1" hides the notice,
                            // and other codes change nothing.
                            if (code.equals("0")) {
                                int count = jsonObject.getInt("count");
                                if (count > 0) {
                                    message_store_id = jsonObject.getString("store_id");
                                    Log.e("--------store_id", "run: " + message_store_id);
                                    fragmentPleasureCircleTv.setVisibility(View.VISIBLE);
                                    fragmentPleasureCircleTv.setText("共有：" + jsonObject.getString("count") + "条消息");
                                    // 有新消息通知宠乐圈
                                    EventBus.getDefault().post("chonglequan_xiaoxi");
                                }
                            } else if (code.equals("1")) {
                                fragmentPleasureCircleTv.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates a new adapter over list with the current status and user_id, then installs the
     * refresh and load-more handlers. Callers rerun it whenever sign-in state may have changed.
     */
    private void initRv() {
        pleasureCircleAdapter = new PleasureCircleAdapter(activity, list, status, user_id);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(activity);
        fragmentPleasureCircleRecycler.setLayoutManager(wrapContentLinearLayoutManager);
        fragmentPleasureCircleRecycler.setAdapter(pleasureCircleAdapter);
        // With no item animator, notifyItemChanged after a like redraws the row without a change
        // animation.
        fragmentPleasureCircleRecycler.setItemAnimator(null);
        fragmentPleasureCircleSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh is a full reload of page 1. It also broadcasts
                // "chonglequan_shuaxin_xiaoxi" and, for a signed-in user, polls the message count
                // again.
                list.clear();
                pageNo = 1;
                initCircleList();
                EventBus.getDefault().post("chonglequan_shuaxin_xiaoxi");
                if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                    initMessagee();
                }
            }
        });

        fragmentPleasureCircleSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo is raised before the request, and initCircleList's failure path lowers it
                // again. For example, a failed page 3 leaves pageNo at 2, so the next pull asks
                // for page 3 again.
                pageNo++;
                initCircleList();
            }
        });
    }

    /**
     * 请求头像网址
     */
    private void TouXiang() {
        // Fetches the user's profile and loads its imgs value as a circle-cropped avatar, handling
        // the URL according to the sale field.
        Log.e("user_id", "Success: " + user_id);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/enter", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s1 = response.body().string();
                Log.e("宠乐圈---头像---昵称", "onResponse: " + s1);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(s1);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // For sale "1", "amp;" is stripped, so an escaped "&amp;" in the URL
                            // becomes "&". For sale "2", imgs is used unchanged. For sale "0",
                            // imgs is a file name under the uploads path, and "0", "" or "null"
                            // mean none, so the logo is shown. Any other sale leaves the avatar
                            // unchanged.
                            String sale = data.getString("sale");
                            String imgs = data.getString("imgs");
                            if (sale.equals("1")) {
                                Glide.with(getActivity()).load(imgs.replace("amp;", "")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(fragmentPleasureCircleTouxiang);
                            } else if (sale.equals("2")) {
                                Glide.with(getActivity()).load(imgs).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(fragmentPleasureCircleTouxiang);
                            } else if (sale.equals("0")) {
                                if (imgs.equals("0") || imgs.equals("") || imgs.equals("null")) {
                                    Glide.with(getActivity()).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(fragmentPleasureCircleTouxiang);
                                } else {
                                    Glide.with(getActivity()).load("https://203.0.113.10/public/uploads/image/" + imgs).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(fragmentPleasureCircleTouxiang);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    /**
     * Requests page pageNo of the feed; a signed-out user sends an empty user_id rather than
     * leaving the key out. Rows are appended to list, and every path that reaches the UI thread
     * closes both the refresh and load-more indicators.
     */
    private void initCircleList() {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(user_id)) {
            map.put("user_id", "");
        } else {
            map.put("user_id", user_id);
        }
        map.put("page", String.valueOf(pageNo));
        Log.e("***************", "initCircleList: " + user_id + "-----" + pageNo);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/circlelst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the load-more step so the same page is requested next; page 1
                        // stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both indicators are closed with false, whichever of refresh or load-more
                        // started the request.
                        fragmentPleasureCircleSmartrefreshlayout.finishLoadmore(false);
                        fragmentPleasureCircleSmartrefreshlayout.finishRefresh(false);
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("宠乐圈------------", "onResponse: " + s);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject1 = new JSONObject(s);
                            String code = jsonObject1.getString("code");
                            // Code "1" shows the server's msg. For a later page, load-more is
                            // closed here as well, and the calls after the branch close both
                            // indicators in any case.
                            if (code.equals("1")) {
                                Toast.makeText(getActivity(), jsonObject1.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo != 1) {
                                    fragmentPleasureCircleSmartrefreshlayout.finishLoadmore(true);
                                }
                            } else {
                                PleasureCircleBean pleasureCircleBean = new Gson().fromJson(s, PleasureCircleBean.class);
                                data = pleasureCircleBean.getData();
                                // Missing or empty data adds nothing. Otherwise the page is
                                // appended after the rows already loaded, so page 2 follows page
                                // 1.
                                if (data != null && data.size() > 0) {
                                    list.addAll(data);
                                    // The adapter is refreshed when the list is idle (scroll state
                                    // 0) or not in a layout pass.
                                    if (fragmentPleasureCircleRecycler.getScrollState() == 0 || !fragmentPleasureCircleRecycler.isComputingLayout()) {
                                        pleasureCircleAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            fragmentPleasureCircleSmartrefreshlayout.finishLoadmore(true);
                            fragmentPleasureCircleSmartrefreshlayout.finishRefresh(true);
                        } catch (JSONException e) {
                            // A malformed reply still closes both indicators, so the spinners do
                            // not stay on.
                            e.printStackTrace();
                            fragmentPleasureCircleSmartrefreshlayout.finishLoadmore(true);
                            fragmentPleasureCircleSmartrefreshlayout.finishRefresh(true);
                        }

                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Builds the comment popup: full width, focusable so its input can take the keyboard, and
     * closed by touches outside it.
     */
    private void initPopupWindow() {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View v = factory.inflate(R.layout.popuplayout, null);
        mPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        pop_edit = v.findViewById(R.id.pleasure_circle_pop_edit);
        Button btn = v.findViewById(R.id.pleasure_circle_pop_btn);
        // Any touch on the popup's own content view dismisses it and clears mPopWindow, so the
        // next comment builds a new popup. Returning false lets the touch go on to the child
        // views.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                    mPopWindow = null;
                }
                return false;
            }
        });
        pop_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search or send action sends non-empty text; an empty field is
                // ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND) {
                    searchContent = v.getText().toString();
                    Log.e("输入内容-----------------", "onEditorAction: " + searchContent);
                    //软键盘中回车键监听操作
                    if (TextUtils.isEmpty(searchContent)) {
                        return false;
                    } else {
                        FaSong();
                    }
                }
                return false;
            }
        });

        // The button sends without its own empty check; FaSong shows "评论不能为空" when the text is
        // empty.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchContent = pop_edit.getText().toString();
                FaSong();
            }
        });
        // Each dismissal hides the keyboard and sets the activity window to keep it hidden.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(pop_edit.getWindowToken(), 0);
                // 隐藏软键盘
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
    }

    /**
     * If a popup exists, it is dismissed and kept, and the caller shows that same instance again;
     * otherwise a new one is built. Either way, mPopWindow is non-null on return.
     */
    private void getPopupWindow() {
        if (null != mPopWindow) {
            mPopWindow.dismiss();
            return;
        } else {
            initPopupWindow();
        }
    }

    /**
     * 点赞、评论事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(PleasureCircleEvent event) {
        // Handles like and comment taps from the adapter on the main thread. store_id and position
        // are saved first, so the later DianZan or FaSong acts on this post. Signed-out users go
        // to login, and other event names are ignored.
        String event1 = event.getEvent();
        store_id = event.getStore_id();
        position = event.getPosition();
        if (status.equals("0")) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            // 判断网络状态
            if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                // 有网
                if (event1.equals("dianzan")) {
                    Log.e("点赞-----", "Evn: " + event1);
                    DianZan();
                } else if (event1.equals("pinglun")) {
                    getPopupWindow();
                    // The popup is anchored at the bottom of the screen through a new, unattached
                    // View, and the keyboard is toggled for the input.
                    mPopWindow.showAtLocation(new View(getActivity()), Gravity.BOTTOM, 0, 0);
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                // 无网
                Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * 刷新最新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String event) {
        // Handles string broadcasts: "list" reloads page 1, "tuichu" signs out locally, and
        // "youwang" rebuilds the online view as initViews does. Other strings, such as the
        // chonglequan_ ones this fragment posts, are ignored.
        if (event.equals("list")) {
            list.clear();
            pageNo = 1;
            initCircleList();
        } else if (event.equals("tuichu")) {
            // Sign-out clears user_id and status in memory only and hides the message notice. The
            // avatar check that follows therefore always loads the default image.
            user_id = "";
            status = "0";
            fragmentPleasureCircleTv.setVisibility(View.GONE);
            // 设置头像
            if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentPleasureCircleTouxiang);
            } else {
                if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                    // 获取头像网址
                    TouXiang();
                    initMessagee();
                } else {
                    Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentPleasureCircleTouxiang);
                }
            }
        } else if (event.equals("youwang")) {
            // 有网
            // 显示集合列表
            fragmentPleasureCircleSmartrefreshlayout.setVisibility(View.VISIBLE);
            // 隐藏无网界面
            pleasureCircleWuwang.setVisibility(View.GONE);
            // 设置头像
            if (status.equals("0") && TextUtils.isEmpty(user_id)) {
                Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentPleasureCircleTouxiang);
            } else {
                if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                    // 获取头像网址
                    TouXiang();
                    initMessagee();
                } else {
                    Glide.with(getActivity()).load(R.mipmap.touxiang).into(fragmentPleasureCircleTouxiang);
                }
            }
            // 设置适配器
            initRv();
            list.clear();
            pageNo = 1;
            initCircleList();
        }
    }

    /**
     * 点赞
     */
    private void DianZan() {
        // Toggles the like on store_id for user_id and updates the row at position from the reply.
        // The new state is stored and sentiment moves by one; for example "12" becomes "13" when
        // state is "1" and "11" otherwise.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("store_id", store_id);
        Log.e("TAG-----------", "onClick: " + user_id + " **************" + store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/givelike", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("宠乐圈---------点赞", "onResponse: " + s);
                // Unlike most callbacks here, this one uses the cached activity field, so no
                // detached check is made.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            ToastUtil.makeText(activity, jsonObject.getString("msg"));
                            PleasureCircleBean.DataBean dataBean = list.get(position);
                            dataBean.setState(jsonObject.getString("state"));
                            if (jsonObject.getString("state").equals("1")) {
                                dataBean.setSentiment(String.valueOf(Integer.valueOf(dataBean.getSentiment()) + 1));
                            } else {
                                dataBean.setSentiment(String.valueOf(Integer.valueOf(dataBean.getSentiment()) - 1));
                            }
                            // Only the liked row is redrawn.
                            pleasureCircleAdapter.notifyItemChanged(position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }


    /**
     * 发送
     */
    private void FaSong() {
        // Posts searchContent as a comment on store_id. On code "0", the server's copy of the
        // comment goes to the top of that row's comment list and its count rises, for example from
        // 4 to 5. The input is then cleared and the popup closed; other codes change nothing.
        if (TextUtils.isEmpty(searchContent)) {
            ToastUtil.makeText(activity, "评论不能为空");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", user_id);
            map.put("store_id", store_id);
            map.put("content", searchContent);
            OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/circleadd", map, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed send only shows the no-network toast; the popup and its text stay
                    // as they were.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String s = response.body().string();
                    Log.e("宠乐圈----评论", "onResponse: " + s);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getString("code").equals("0")) {
                                    //隐藏软件盘
                                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // The keyboard is hidden through the decor view's window token
                                    // before the list changes.
                                    if (inputMethodManager != null) {
                                        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                                    }
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    PleasureCircleBean.DataBean.AllBean allBean = new PleasureCircleBean.DataBean.AllBean();
                                    allBean.setRealname(data.getString("realname"));
                                    allBean.setImgs(data.getString("imgs"));
                                    allBean.setContent(data.getString("content"));
                                    allBean.setTime(data.getString("time"));
                                    allBean.setSale(data.getString("sale"));
                                    allBean.setStore_id(store_id);
                                    PleasureCircleBean.DataBean dataBean = list.get(position);
                                    int counts = dataBean.getCounts();
                                    dataBean.setCounts(counts + 1);
                                    // Index 0 puts the new comment first. notifyDataSetChanged
                                    // then redraws the whole list, because the row's comment list
                                    // grew.
                                    dataBean.getAll().add(0, allBean);
                                    pleasureCircleAdapter.notifyDataSetChanged();
                                    pop_edit.setText("");  // 设置输入框为空
                                    // 关闭弹窗
                                    if (mPopWindow != null) {
                                        mPopWindow.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            });
        }

    }

    /**
     * Releases all video players through JzvdStdVolumeAfterFullscreen whenever the tab is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        JzvdStdVolumeAfterFullscreen.releaseAllVideos();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this tab counts: the tab then loads
        // again as it does when the network comes back, with the user's avatar and messages.
        String before = user_id;
        SharedPreferences share = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        status = share.getString("status", "0");
        user_id = share.getString("user_id", null);
        // The reload runs only when user_id changes from empty to set. On the first resume after
        // initViews the values match, so nothing reloads, and sign-out is left to the "tuichu"
        // event.
        if (TextUtils.isEmpty(before) && !TextUtils.isEmpty(user_id) && NetWorkUtils.isNetWorkAvailable(getActivity())) {
            Evn("youwang");
        }
    }
}
