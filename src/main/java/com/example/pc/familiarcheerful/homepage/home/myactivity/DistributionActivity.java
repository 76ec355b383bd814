/*
 * Screen where a user sees their own distribution code, copies it, submits a code they were given,
 * and opens the member list. initView reads user_id from the "status" preferences, wires the four
 * clickable views to this activity's onClick, and calls initFenXiaoMa, whose POST response fills
 * fenxiaoma and the label. Submitting posts the entered code through initBaoCun. Both network
 * callbacks run off the UI thread and switch back with runOnUiThread before touching views or
 * showing toasts. dispatchTouchEvent and hideKeyboard hide the soft keyboard when a touch lands
 * outside the focused EditText.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.tools.StatusBarUtils;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.distribution_linear_back)
    LinearLayout distributionLinearBack;
    @BindView(R.id.distribution_tv_fenxiaoma)
    TextView distributionTvFenxiaoma;
    @BindView(R.id.distribution_et)
    EditText distributionEt;
    @BindView(R.id.distribution_btn_bc)
    Button distributionBtnBc;
    @BindView(R.id.distribution_btn_ck)
    Button distributionBtnCk;
    @BindView(R.id.distribution_img_fuzhi)
    ImageView distributionImgFuzhi;

    /**
     * Read from preferences; null when no user_id has been stored, and sent as-is in both
     * requests.
     */
    private String user_id;
    /**
     * Refreshed from the EditText at the start of every onClick, whichever view was tapped.
     */
    private String mark;
    /**
     * Set only from the markcode response's "data" value; null until that response has been
     * parsed.
     */
    private String fenxiaoma;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setImmersion(getWindow());
        StatusBarUtils.setStatusTextColor(false, getWindow(), getResources().getColor(R.color.white));
        SharedPreferences registered = getSharedPreferences("status", MODE_PRIVATE);
        user_id = registered.getString("user_id",null);

        distributionLinearBack.setOnClickListener(this);
        distributionImgFuzhi.setOnClickListener(this);
        distributionBtnBc.setOnClickListener(this);
        distributionBtnCk.setOnClickListener(this);

        initFenXiaoMa();
    }

    /**
     * Requests the user's code. A JSON body without a string "data" key is printed by the catch
     * and leaves the label unchanged.
     */
    private void initFenXiaoMa() {
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("user_id",user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/mark/markcode", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DistributionActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a final local so the UI-thread runnable below can capture
                // it; an OkHttp body string can be consumed only once.
                final String responseText = response.body().string();
                Log.e("分销码","onResponse: "+responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            fenxiaoma = jsonObject.getString("data");
                            distributionTvFenxiaoma.setText("我的分销码："+fenxiaoma);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Submits the entered code together with user_id. The caller checks beforehand that mark is
     * non-empty and that a network is available.
     */
    private void initBaoCun() {
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("user_id",user_id);
        paramsMap.put("mark",mark);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/mermark/markadd", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DistributionActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("提交商家分销码","onResponse: "+responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            String code = jsonObject.getString("code");
                            // Code "1" with a message only shows the message and keeps the input.
                            // Code "0" clears the input and shows the message. Any other code does
                            // nothing. The contains check scans the raw text, so any occurrence of
                            // those three letters passes it, not only a "msg" key.
                            if (code.equals("1")&&responseText.contains("msg")){
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(DistributionActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }else if (jsonObject.getString("code").equals("0")){
                                distributionEt.setText("");
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(DistributionActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        mark = distributionEt.getText().toString();
        switch (view.getId()) {// 具体点击位置
            case R.id.distribution_linear_back:
                finish();
                break;
            case R.id.distribution_img_fuzhi:
                // Copies fenxiaoma as it currently stands; before initFenXiaoMa's response arrives
                // it is still null.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                 // 将文本内容放到系统剪贴板里。
                 cm.setPrimaryClip(ClipData.newPlainText("Label", fenxiaoma));
                break;
            //提交
            case R.id.distribution_btn_bc:
                // TextUtils.isEmpty only catches an empty string; whitespace-only input such as "
                // " is not empty and goes on to the network check.
                if (TextUtils.isEmpty(mark)){
                    Toast.makeText(DistributionActivity.this,"分销码填写不能为空",Toast.LENGTH_SHORT).show();
                }else if (NetWorkUtils.isNetWorkAvailable(DistributionActivity.this)) {
                    initBaoCun();
                } else {
                    Toast.makeText(DistributionActivity.this,"当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            //查看成员
            case R.id.distribution_btn_ck:
                // The member list opens only when NetWorkUtils reports a network; otherwise a long
                // toast is shown instead.
                if (NetWorkUtils.isNetWorkAvailable(DistributionActivity.this)) {
                    startActivity(new Intent(this, ViewMembersActivity.class));
                } else {
                    Toast.makeText(DistributionActivity.this,"当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the check, so moves and lifts in the same gesture do not
        // repeat it. The event is then always passed to super, so normal dispatch is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);// 调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public static void hideKeyboard(MotionEvent ev, View v, Activity activity) {
        // Every exception is caught and printed, so a failure here never interrupts touch
        // dispatch.
        try {
            // Acts only when the focused view is an EditText; with no focus, or another kind of
            // view focused, the keyboard is left alone.
            if ((v != null) && (v instanceof EditText)) {
                // 获取EditText的宽、高、左坐标、顶部坐标、右坐标、底坐标
                int[] leftTop = {0, 0};
                // getLocationInWindow fills leftTop with the view's window position. For example,
                // a 600x100 field at (40, 300) gives right 640 and bottom 400.
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // In that example a touch at raw x 700 lies beyond right 640, so the keyboard is
                // hidden; a touch inside all four bounds keeps it open.
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getY() < top || ev.getRawY() > bottom) {
                    // 隐藏键盘
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
