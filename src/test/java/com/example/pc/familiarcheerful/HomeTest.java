/*
 * These Robolectric tests cover the Home screen: switching the bottom tabs, the unread dot on the
 * circle tab, the Home lists with paging and reloads, offline retry, rows and category buttons
 * that open other screens, search paging, the new-user coupon, the update check and the location
 * shown as a city. Each test launches HomePageActivity against the test backend, acts on views,
 * then settles or waits for a named backend call or a toast before checking. Some tests edit the
 * backend's data during a run, such as marking messages read or setting the update number, to
 * steer what the app sees next.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.LocationManager;
import android.os.Environment;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.HomeSearchActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.BusinessActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.ClinicActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.CouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.FosterageActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HealthCareActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HotMerchantsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HotMerchantsDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.LookingForPetsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.MedicalBeautyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.NurturingNotesActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PreferentialActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.QuickMatchActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.ToyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.WelfareActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.DistributionActivity;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestBase {

    @Test
    public void tabsSwitchWithTheirColoursAndIcons() {
        HomePageActivity home = launchHome();
        settle();
        // Each row gives a tab's container, label and icon ids, then its selected and unselected
        // icon resources.
        int[][] tabs = {
                {R.id.home_page_linear_sy, R.id.home_page_tv_sy, R.id.home_page_img_sy, R.mipmap.sy, R.mipmap.sy2},
                {R.id.home_page_linear_clq, R.id.home_page_tv_clq, R.id.home_page_img_clq, R.mipmap.clq, R.mipmap.clq2},
                {R.id.home_page_linear_dd, R.id.home_page_tv_dd, R.id.home_page_img_dd, R.mipmap.dd, R.mipmap.dd2},
                {R.id.home_page_linear_wd, R.id.home_page_tv_wd, R.id.home_page_img_wd, R.mipmap.wd, R.mipmap.wd2}};
        // One view from each tab's page, in the same order as tabs, used to tell which page is
        // showing.
        int[] pages = {R.id.home_youwang, R.id.fragment_pleasure_circle_recycler, R.id.fragment_order_linear, R.id.fragment_my_name};
        // Visits tabs 1, 2 and 3, then returns to 0, so each tab is checked both selected and
        // unselected.
        for (int[] chosen : new int[][]{tabs[1], tabs[2], tabs[3], tabs[0]}) {
            click(home, chosen[0]);
            settle();
            for (int i = 0; i < tabs.length; i++) {
                // Compares arrays by identity, which works because chosen is taken from tabs
                // itself.
                boolean on = tabs[i] == chosen;
                assertEquals(on ? Color.parseColor("#74B6ED") : Color.parseColor("#b7b7b7"),
                        ((TextView) home.findViewById(tabs[i][1])).getCurrentTextColor());
                // Checks which resource the icon's drawable was made from: the first icon id when
                // selected, the second otherwise.
                assertEquals(on ? tabs[i][3] : tabs[i][4],
                        shadowOf(((ImageView) home.findViewById(tabs[i][2])).getBackground()).getCreatedFromResId());
                View page = home.findViewById(pages[i]);
                // A page counts as shown only if it exists and is visible; pages not yet created
                // give null and count as hidden.
                assertEquals(on, page != null && page.isShown());
            }
        }
    }

    @Test
    public void circleDotFollowsUnreadMessagesOfTheSignedInUser() {
        signedIn("1");
        HomePageActivity home = launchHome();
        // User "1" has unread circle messages, so the dot appears once "circle/newmessage"
        // answers.
        waitForCall("circle/newmessage");
        assertEquals(View.VISIBLE, home.findViewById(R.id.homepage_img_hongdian).getVisibility());

        // Marks every message of user "1" as read in the backend's table before asking the screen
        // to check again.
        for (JsonObject m : backend.data().where("circle_messages", "user_id", "1")) {
            m.addProperty("read", "1");
        }
        // Posting this string makes the Home screen check again, and with nothing unread the dot
        // is hidden.
        EventBus.getDefault().post("chonglequan_duqu");
        settle();
        assertEquals(View.GONE, home.findViewById(R.id.homepage_img_hongdian).getVisibility());
    }

    @Test
    public void homeTabShowsTheBackendsBannersAndLists() {
        HomePageActivity home = launchHome();
        settle();
        assertTrue(backend.calls().containsAll(java.util.Arrays.asList(
                "petpay/homepage", "welfare/welfarefirstall", "home/storelsts", "care/carelst", "home/soshoplst")));
        // The first load shows three merchants, three care items and four products.
        assertEquals(3, count(home, R.id.home_shangjia_recycler));
        assertEquals(3, count(home, R.id.home_baojian_recycler));
        assertEquals(4, count(home, R.id.home_xihuan_recycler));
        int all = backend.data().table("products").size();
        // Each tap on the load-more button adds up to four products; with 10 products, for
        // example, the count goes 4, 8, 10 and the loop then stops.
        for (int shown = 4; shown < all; ) {
            click(home, R.id.home_btn);
            // next is a separate variable because the lambda below needs an effectively final
            // value.
            int next = shown = Math.min(shown + 4, all);
            waitUntil("the next page", () -> count(home, R.id.home_xihuan_recycler) == next);
        }
        // One tap past the end shows the "no more" toast and adds no rows.
        click(home, R.id.home_btn);
        waitUntil("the end of the list", () -> "没有更多了".equals(toast()));
        assertEquals(all, count(home, R.id.home_xihuan_recycler));

        // The My tab posts "youwang" each time it resumes: the Home lists reload without repeating.
        click(home, R.id.home_page_linear_wd);
        settle();
        click(home, R.id.home_page_linear_sy);
        settle();
        // After the reload the lists are back to their first-page sizes and not appended, so the
        // earlier pages of products are dropped.
        assertEquals(3, count(home, R.id.home_shangjia_recycler));
        assertEquals(3, count(home, R.id.home_baojian_recycler));
        assertEquals(4, count(home, R.id.home_xihuan_recycler));
    }

    @Test
    public void withoutNetworkTheRetryImageLoadsTheTabOnce() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The previous network info is kept so it can be restored; setting null makes the device
        // look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomePageActivity home = launchHome();
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_wuwang).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_youwang).getVisibility());
        // Offline, the Home tab shows its retry view and makes no backend calls.
        assertTrue(backend.calls().isEmpty());

        shadowOf(cm).setActiveNetworkInfo(online);
        click(home, R.id.home_wuwang);
        settle();
        // One retry tap with the network back loads each list once, at its first-page size.
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_youwang).getVisibility());
        assertEquals(3, count(home, R.id.home_shangjia_recycler));
        assertEquals(3, count(home, R.id.home_baojian_recycler));
        assertEquals(4, count(home, R.id.home_xihuan_recycler));

        // A second Home is launched offline to check the circle tab's own retry view.
        shadowOf(cm).setActiveNetworkInfo(null);
        home = launchHome();
        settle();
        click(home, R.id.home_page_linear_clq);
        settle();
        shadowOf(cm).setActiveNetworkInfo(online);
        click(home, R.id.pleasure_circle_wuwang);
        settle();
        // The circle tab's retry loads its five posts.
        assertEquals(5, count(home, R.id.fragment_pleasure_circle_recycler));
    }

    @Test
    public void rowsOpenTheirDetailScreens() {
        HomePageActivity home = launchHome();
        settle();
        tapRow(home, R.id.home_shangjia_recycler, 0);
        // Tapping a hot merchant first fetches "clinic/lifehalldetail", and the detail screen is
        // started only after that answer.
        waitUntil("the hot merchant's page", () -> backend.calls().contains("clinic/lifehalldetail"));
        settle();
        Intent merchant = nextStarted(home);
        assertEquals(HotMerchantsDetailsActivity.class.getName(), merchant.getComponent().getClassName());
        assertEquals("1", merchant.getStringExtra("store_id"));
        // The merchant's details reach the next screen as a JSON string extra along with store_id.
        assertTrue(merchant.getStringExtra("json").contains("萌宠生活馆"));

        tapRow(home, R.id.home_baojian_recycler, 0);
        Intent care = nextStarted(home);
        assertEquals(ProductDetailsActivity.class.getName(), care.getComponent().getClassName());
        // A care row passes only its product id.
        assertEquals("4", care.getStringExtra("id"));

        // Row 1 of the product list is the product whose id is "1".
        tapRow(home, R.id.home_xihuan_recycler, 1);
        Intent liked = nextStarted(home);
        assertEquals(DetailsOfPetFoodActivity.class.getName(), liked.getComponent().getClassName());
        assertEquals("1", liked.getStringExtra("id"));
    }

    @Test
    public void searchShowsResultsPagesAndTellsAnEmptyResult() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_linear_edit);
        HomeSearchActivity search = follow(home, HomeSearchActivity.class);
        // a pull before any query has nothing to search
        ((SmartRefreshLayout) search.findViewById(R.id.home_search_smartrefreshlayout)).autoRefresh();
        settle();
        assertFalse(backend.calls().contains("home/storesearch"));
        ((SearchView) search.findViewById(R.id.home_search_searchView)).setQuery("宠", true);
        settle();
        // Results come six to a page: 6, then 12, then 14, so this query matches fourteen stores.
        assertEquals(6, count(search, R.id.home_search_recycler));
        SmartRefreshLayout more = search.findViewById(R.id.home_search_smartrefreshlayout);
        more.autoLoadmore();
        settle();
        assertEquals(12, count(search, R.id.home_search_recycler));
        more.autoLoadmore();
        settle();
        assertEquals(14, count(search, R.id.home_search_recycler));
        more.autoLoadmore();
        settle();
        // A further load past the last page shows the "no more" toast and keeps 14 rows.
        assertEquals("没有更多了", toast());
        assertEquals(14, count(search, R.id.home_search_recycler));

        ((SearchView) search.findViewById(R.id.home_search_searchView)).setQuery("鹦鹉", true);
        settle();
        // A query with no matches clears the list and shows a "nothing found" toast.
        assertEquals(0, count(search, R.id.home_search_recycler));
        assertEquals("没有找到相关商品", toast());
    }

    @Test
    public void categoryButtonsOpenTheirScreensAndTheGatedOnesAskForSignIn() {
        HomePageActivity home = launchHome();
        settle();
        Object[][] buttons = {
                {R.id.home_chongwuliang, PetFoodActivity.class}, {R.id.home_yimei, MedicalBeautyActivity.class},
                {R.id.home_jiyang, FosterageActivity.class}, {R.id.home_yangchengji, NurturingNotesActivity.class},
                {R.id.home_xunzhao, LookingForPetsActivity.class}, {R.id.home_baojian, HealthCareActivity.class},
                {R.id.home_wanju, ToyActivity.class}, {R.id.home_zhensuo, ClinicActivity.class},
                {R.id.home_maimai, BusinessActivity.class}, {R.id.home_supei, QuickMatchActivity.class},
                {R.id.home_tehui, PreferentialActivity.class}, {R.id.home_remen_gengduo, HotMerchantsActivity.class},
                {R.id.home_baojian_gengduo, HealthCareActivity.class},
                {R.id.home_fuli, LoginActivity.class}, {R.id.home_fenxiao, LoginActivity.class},
                {R.id.home_youhuijuan, LoginActivity.class}};
        // Each click's started screen is consumed by nextScreen, so every button is checked
        // against its own target; the last three open login while signed out.
        for (Object[] b : buttons) {
            click(home, (Integer) b[0]);
            assertEquals(((Class<?>) b[1]).getName(), nextScreen(home));
        }
    }

    @Test
    public void signedInUserSeesTheGatedScreensAndClaimsTheNewUserCoupon() {
        signedIn("2");
        HomePageActivity home = launchHome();
        settle();
        // Once signed in, the three buttons that sent a signed-out user to login open their own
        // screens.
        Object[][] buttons = {{R.id.home_fuli, WelfareActivity.class}, {R.id.home_fenxiao, DistributionActivity.class},
                {R.id.home_youhuijuan, CouponActivity.class}};
        for (Object[] b : buttons) {
            click(home, (Integer) b[0]);
            assertEquals(((Class<?>) b[1]).getName(), nextScreen(home));
        }

        android.app.Dialog coupon = null;
        // The coupon offer is told apart from other dialogs by its claim button; the last such
        // dialog found is used.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.home_pop_layout_btn_lq) != null) {
                coupon = shown;
            }
        }
        View offer = coupon.findViewById(R.id.home_pop_layout_btn_lq);
        assertEquals("新人专享券", text(coupon.getWindow().getDecorView(), R.id.home_pop_layout_tv_name));
        offer.performClick();
        waitForCall("discounts/disreceive");
        // Claiming stores coupon "1" for user "2" after "discounts/disreceive".
        assertEquals("1", backend.data().where("user_coupons", "user_id", "2").get(0).get("coupon_id").getAsString());

        // Shown dialogs are cleared so only those of the new launch are checked.
        ShadowDialog.reset();
        launchHome();
        settle();
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNull("no offer once claimed", shown.findViewById(R.id.home_pop_layout_btn_lq));
        }
    }

    @Test
    public void anOlderAppIsOfferedTheNewerVersionAndDownloadsIt() throws Exception {
        // Lets the app request package installs, so the update path is not stopped by the install
        // permission.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        launchHome();
        waitUntil("the update offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The download is done once a toast starting with "下载完成" appears.
        waitUntil("the download", () -> toast() != null && toast().startsWith("下载完成"));
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/CL.apk");
        // The saved CL.apk starts with the bytes the backend serves for the update.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("update package"));
    }

    @Test
    public void anUpToDateAppIsToldSoAndALeftoverDownloadIsRemoved() throws Exception {
        // With the backend's update number at "1", the app reports it is already up to date.
        backend.data().settings().getAsJsonObject("update").addProperty("number", "1");
        // where the Home tab looks for a leftover download (fixed when the class loads)
        java.lang.reflect.Field where = com.example.pc.familiarcheerful.homepage.home.HomeFragment.class.getDeclaredField("savePath");
        where.setAccessible(true);
        File apk = new File((String) where.get(null));
        apk.getParentFile().mkdirs();
        // A one-byte file stands in the download's place so its removal can be checked.
        Files.write(apk.toPath(), new byte[]{1});
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        launchHome();
        waitUntil("the answer", () -> "已经是最新版本".equals(toast()));
        // When up to date, the app deletes the leftover file and shows no update dialog.
        assertTrue(!apk.exists());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theDeviceLocationShowsAsTheCityAndIsSaved() {
        HomePageActivity home = launchHome();
        settle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.40);
        fix.setTime(System.currentTimeMillis());
        // The same fix as in the fosterage test; the app turns it into a city name for the
        // location label.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitUntil("the city", () -> "北京市".equals(text(home, R.id.home_dingwei)));
        // The latitude is saved as the string "39.91" in the "sp" preferences, the same store the
        // fosterage list reads.
        assertEquals("39.91", app().getSharedPreferences("sp", Context.MODE_PRIVATE).getString("latitude", null));
    }
}
