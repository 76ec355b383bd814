package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.AddAddressActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.EditAddressActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ShippingAddressActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.AboutUsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.BankCardActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.CollectionActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.DistributionActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.EvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.FeedBackActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.MessageActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.ModifyNicknameActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.Red_CardRollActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.SetUpActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.UserHelpActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.WalletActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.ShoppingCartActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    private SharedPreferences prefs() {
        return app().getSharedPreferences("status", Context.MODE_PRIVATE);
    }

    private LoginActivity signIn(Activity from, String phone, String password) {
        LoginActivity login = follow(from, LoginActivity.class);
        submit(login, phone, password);
        return login;
    }

    private void submit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(password);
        ShadowToast.reset();
        click(login, R.id.login_btn);
        waitUntil("the answer", () -> toast() != null);
    }

    private ActivityController<SetUpActivity> settings() {
        signedIn("1");
        HomePageActivity home = launchHome();
        click(home, R.id.home_page_linear_wd);
        settle();
        click(home, R.id.fragment_my_shezhi);
        return openNext(home, SetUpActivity.class);
    }

    private static int rows(ShippingAddressActivity a) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(R.id.shipping_address_recycler)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private EditAddressActivity edit(ShippingAddressActivity addresses, int row) {
        RecyclerView list = addresses.findViewById(R.id.shipping_address_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.activity_shipping_address_item_tv_bianji).performClick();
        return follow(addresses, EditAddressActivity.class);
    }

    @Test
    public void signingInFromTheMyTabShowsTheUserThere() {
        ActivityController<HomePageActivity> c = open(HomePageActivity.class, new Intent(Intent.ACTION_MAIN));
        HomePageActivity home = c.get();
        click(home, R.id.home_page_linear_wd);
        settle();
        assertEquals("未登录", text(home, R.id.fragment_my_name));
        click(home, R.id.fragment_my_touxiang);
        LoginActivity login = signIn(home, "13800000001", "123456");

        assertTrue(login.isFinishing());
        assertEquals("1", prefs().getString("status", null));
        assertEquals("1", prefs().getString("user_id", null));
        back(c);
        waitUntil("the name", () -> "小明".equals(text(home, R.id.fragment_my_name)));
        waitUntil("the dots", () -> home.findViewById(R.id.my_xiaoxi_img_hongdian).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.my_pingjia_img_hongdian).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anEmptyOrWrongSignInIsToldAndWritesNothingAndANewPhoneRegisters() {
        HomePageActivity home = launchHome();
        click(home, R.id.home_page_linear_dd);
        click(home, R.id.fragment_order_btn_login);
        LoginActivity login = follow(home, LoginActivity.class);
        String[][] wrong = {{"", "123456", "请输入手机号"}, {"13800000001", "", "请输入密码"},
                {"13800000001", "111111", "密码错误"}, {"1380000", "123456", "手机号格式不正确"}};
        for (String[] entry : wrong) {
            submit(login, entry[0], entry[1]);
            assertEquals(entry[2], toast());
            assertFalse(login.isFinishing());
            assertNull(prefs().getString("status", null));
        }

        submit(login, "13900000003", "abc123");
        assertTrue(login.isFinishing());
        assertEquals("3", prefs().getString("user_id", null));
        assertEquals("abc123", backend.data().find("users", "phone", "13900000003").get("password").getAsString());
    }

    @Test
    public void theOrdersTabAsksASignedOutUserToSignInAndShowsItsTabsOnceSignedIn() {
        ActivityController<HomePageActivity> c = open(HomePageActivity.class, new Intent(Intent.ACTION_MAIN));
        HomePageActivity home = c.get();
        click(home, R.id.home_page_linear_dd);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_order_linear).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tab_order_title).getVisibility());
        click(home, R.id.fragment_order_btn_login);
        signIn(home, "13800000002", "654321");

        back(c);
        assertEquals(View.GONE, home.findViewById(R.id.fragment_order_linear).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab_order_title).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.vp_order_pager).getVisibility());
    }

    @Test
    public void signedOutTheMyTabOpensSignInForItsGatedButtonsAndHelpAndAboutForEveryone() {
        HomePageActivity home = launchHome();
        click(home, R.id.home_page_linear_wd);
        settle();
        int[] gated = {R.id.fragment_my_shezhi, R.id.fragment_my_qianbao, R.id.fragment_my_yinhangka,
                R.id.fragment_my_youhuijuan, R.id.fragment_my_shoucang, R.id.fragment_my_pingjia, R.id.fragment_my_xiaoxi,
                R.id.fragment_my_gouwuche, R.id.fragment_my_shenqing, R.id.fragment_my_lingyang, R.id.fragment_my_fenxiao};
        for (int id : gated) {
            click(home, id);
            assertEquals(LoginActivity.class.getName(), nextScreen(home));
        }
        assertEquals(View.GONE, home.findViewById(R.id.my_xiaoxi_img_hongdian).getVisibility());

        click(home, R.id.fragment_my_bangzhu);
        click(follow(home, UserHelpActivity.class), R.id.user_help_linear);
        click(home, R.id.fragment_my_guanyu);
        AboutUsActivity about = follow(home, AboutUsActivity.class);
        click(about, R.id.about_us_linear_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void signedInTheMyTabShowsTheProfileItsDotsFollowTheUnreadAndItsButtonsOpenTheirScreens() {
        signedIn("1");
        ActivityController<HomePageActivity> c = open(HomePageActivity.class, new Intent(Intent.ACTION_MAIN));
        HomePageActivity home = c.get();
        click(home, R.id.home_page_linear_wd);
        waitUntil("the name", () -> "小明".equals(text(home, R.id.fragment_my_name)));
        waitUntil("the dot", () -> home.findViewById(R.id.my_xiaoxi_img_hongdian).getVisibility() == View.VISIBLE);

        backend.data().find("notices", "user_id", "1").addProperty("status", "1");
        backend.data().find("replies", "to_user_id", "1").addProperty("read", "1");
        back(c);
        waitUntil("no dots", () -> home.findViewById(R.id.my_xiaoxi_img_hongdian).getVisibility() == View.GONE
                && home.findViewById(R.id.my_pingjia_img_hongdian).getVisibility() == View.GONE);

        Object[][] buttons = {{R.id.fragment_my_shezhi, SetUpActivity.class}, {R.id.fragment_my_qianbao, WalletActivity.class},
                {R.id.fragment_my_yinhangka, BankCardActivity.class}, {R.id.fragment_my_youhuijuan, Red_CardRollActivity.class},
                {R.id.fragment_my_shoucang, CollectionActivity.class}, {R.id.fragment_my_pingjia, EvaluationActivity.class},
                {R.id.fragment_my_xiaoxi, MessageActivity.class}, {R.id.fragment_my_gouwuche, ShoppingCartActivity.class},
                {R.id.fragment_my_fenxiao, DistributionActivity.class}};
        for (Object[] b : buttons) {
            click(home, (Integer) b[0]);
            assertEquals(((Class<?>) b[1]).getName(), nextScreen(home));
        }
    }

    @Test
    public void settingsChangeTheAvatar() throws Exception {
        ActivityController<SetUpActivity> c = settings();
        SetUpActivity setUp = c.get();
        waitUntil("the name", () -> "小明".equals(text(setUp, R.id.set_up_tv_nicheng)));
        click(setUp, R.id.set_up_linear_touxiang);
        Intent picker = shadowOf(setUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        File picked = new File(app().getCacheDir(), "me.png");
        Files.copy(Paths.get("stubs/server/files/avatar1.png"), picked.toPath());
        shadowOf(setUp).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil("the profile read again", () -> backend.calls().lastIndexOf("login/enter") > backend.calls().indexOf("login/imgedit")
                && backend.calls().contains("login/imgedit"));
        String avatar = backend.data().find("users", "user_id", "1").get("imgs").getAsString();
        assertTrue(backend.data().file(avatar).length > 0);
    }

    @Test
    public void settingsChangeTheNickname() {
        ActivityController<SetUpActivity> c = settings();
        click(c.get(), R.id.set_up_linear_nicheng);
        ModifyNicknameActivity modify = follow(c.get(), ModifyNicknameActivity.class);
        EditText name = modify.findViewById(R.id.modify_nickname_et);
        assertEquals("小明", name.getText().toString());
        name.setText("大明");
        click(modify, R.id.modify_nickname_btn);
        waitUntil("the saved name", modify::isFinishing);
        back(c);
        waitUntil("the new name", () -> "大明".equals(text(c.get(), R.id.set_up_tv_nicheng)));
    }

    @Test
    public void settingsManageTheShippingAddresses() {
        ActivityController<SetUpActivity> c = settings();
        click(c.get(), R.id.set_up_linear_dizhi);
        ActivityController<ShippingAddressActivity> list = openNext(c.get(), ShippingAddressActivity.class);
        ShippingAddressActivity addresses = list.get();
        waitUntil("the addresses", () -> rows(addresses) == 2);

        click(addresses, R.id.shipping_address_tv_tianjia);
        AddAddressActivity add = follow(addresses, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.activity_add_address_et_name)).setText("小红");
        ((EditText) add.findViewById(R.id.activity_add_address_et_phone)).setText("13900000001");
        ((EditText) add.findViewById(R.id.activity_add_address_et_xiangxidizhi)).setText("东直门内大街5号");
        click(add, R.id.activity_add_address_et_diqu);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup wheel = (ViewGroup) picker.getContentView();
        wheel.getChildAt(0).performClick();
        assertEquals("北京市北京市东城区", text(add, R.id.activity_add_address_et_diqu));
        click(add, R.id.activity_add_address_tv_baocun);
        waitUntil("the new address saved", add::isFinishing);
        assertEquals("添加成功", toast());

        back(list);
        waitUntil("the new address too", () -> rows(addresses) == 3);
        EditAddressActivity edit = edit(addresses, 2);
        assertEquals("小红", ((EditText) edit.findViewById(R.id.activity_edit_address_et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.activity_edit_address_et_name)).setText("");
        click(edit, R.id.activity_edit_address_tv_baocun);
        waitUntil("the refusal", () -> "请填写完整的收货信息".equals(toast()));
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.activity_edit_address_et_name)).setText("小红红");
        click(edit, R.id.activity_edit_address_checkbox);
        click(edit, R.id.activity_edit_address_checkbox);
        click(edit, R.id.activity_edit_address_tv_baocun);
        waitUntil("the address saved", edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("小红红", backend.data().find("addresses", "phone", "13900000001").get("name").getAsString());
        assertEquals("0", backend.data().find("addresses", "phone", "13900000001").get("status").getAsString());
        assertEquals("1", backend.data().find("addresses", "id", "1").get("status").getAsString());

        back(list);
        EditAddressActivity delete = edit(addresses, 2);
        click(delete, R.id.activity_edit_address_linear_shanchu);
        waitUntil("the address deleted", delete::isFinishing);
        assertEquals("删除成功", toast());
        back(list);
        waitUntil("the address gone", () -> rows(addresses) == 2);
        assertNull(backend.data().find("addresses", "phone", "13900000001"));
    }

    @Test
    public void settingsSendFeedbackAndAnEmptyOneIsTold() {
        ActivityController<SetUpActivity> c = settings();
        click(c.get(), R.id.set_up_linear_fankui);
        FeedBackActivity empty = follow(c.get(), FeedBackActivity.class);
        click(empty, R.id.feed_back_btn);
        waitUntil("the answer", empty::isFinishing);
        assertEquals("请输入反馈内容", toast());
        assertTrue(backend.data().table("feedbacks").isEmpty());

        click(c.get(), R.id.set_up_linear_fankui);
        FeedBackActivity feedBack = follow(c.get(), FeedBackActivity.class);
        ((EditText) feedBack.findViewById(R.id.feed_back_et)).setText("希望增加宠物保险");
        click(feedBack, R.id.feed_back_btn);
        waitUntil("the feedback sent", feedBack::isFinishing);
        assertEquals("希望增加宠物保险", backend.data().find("feedbacks", "user_id", "1").get("content").getAsString());
    }

    @Test
    public void signingOutClearsTheSignInAndOpensTheMyTabSignedOut() {
        ActivityController<SetUpActivity> c = settings();
        click(c.get(), R.id.set_up_btn_tuichu);
        waitUntil("signed out", () -> prefs().getString("status", null) == null);
        assertNull(prefs().getString("user_id", null));

        Intent next = nextStarted(c.get());
        assertEquals("1", next.getStringExtra("tuichu"));
        HomePageActivity home = launch(HomePageActivity.class, next);
        waitUntil("the My tab signed out", () -> "未登录".equals(text(home, R.id.fragment_my_name)));
    }
}
