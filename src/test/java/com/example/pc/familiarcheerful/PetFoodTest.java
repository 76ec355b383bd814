/*
 * Robolectric tests that drive the pet-food section from the home screen through the hub, the
 * imported and domestic lists, the product page, search, the deal and store lists, nearby coupons
 * and the store pages. They check what each screen shows against rows in the backend's data, and
 * which screen and extras each tap starts. Most tests reach their screen through openHub or
 * openDogFood, which chain a launch, a click and follow, with settle calls between them. Signed-in
 * cases call signedIn and then open the screen again. Expected product lists are built with
 * productNames, so they follow the names stored in the data.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PreferentialActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.MoreEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopCouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopPreferentialActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.DomesticPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.GoodLuckNearbyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.ImportedPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.PetFoodSearchActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.PremiumDiscountActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity.RecommendStoresActivity;

import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PetFoodTest extends AppTestBase {

    /**
     * Maps product ids to their stored names, keeping the order of the arguments, which is the
     * order a screen is expected to list them in.
     */
    private List<String> productNames(String... ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            out.add(backend.data().find("products", "id", id).get("name").getAsString());
        }
        return out;
    }

    /**
     * Opens the home screen, taps its pet-food entry and returns the hub once its loads have
     * settled; the settle before the click lets the home screen finish loading first.
     */
    private PetFoodActivity openHub() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_chongwuliang);
        PetFoodActivity hub = follow(home, PetFoodActivity.class);
        settle();
        return hub;
    }

    /** The product page of 皇家成犬粮 as the hub's first deal opens it. */
    private DetailsOfPetFoodActivity openDogFood() {
        // Relies on the hub's first deal row being product 1, which the hub test also checks
        // through the id extra.
        PetFoodActivity hub = openHub();
        tapRow(hub, R.id.pet_food_youhui_recyclerview, 0);
        DetailsOfPetFoodActivity page = follow(hub, DetailsOfPetFoodActivity.class);
        settle();
        return page;
    }

    /**
     * Checks that opening the hub requests all three lists, that 8 deal rows and the two store
     * rows appear, and that each tap starts the expected screen.
     */
    @Test
    public void hubShowsItsBannerDealsAndStoresAndItsButtonsOpenTheirScreens() {
        PetFoodActivity hub = openHub();
        // containsAll ignores order and any extra calls, so this checks only that the three
        // endpoints were requested.
        assertTrue(backend.calls().containsAll(Arrays.asList("petpay/petfood", "home/discountlst", "home/storelst")));
        assertEquals(8, count(hub, R.id.pet_food_youhui_recyclerview));
        assertEquals(Arrays.asList("萌宠生活馆", "宠粮优选店"),
                column(hub, R.id.pet_food_dianjia_recyclerview, R.id.petfood_recommendstores_item_tv_name));

        // The first deal row carries id 1 and its store's name, and the second store row carries
        // store_id 4.
        tapRow(hub, R.id.pet_food_youhui_recyclerview, 0);
        Intent deal = nextStarted(hub);
        assertEquals(DetailsOfPetFoodActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals("1", deal.getStringExtra("id"));
        assertEquals("宠粮优选店", deal.getStringExtra("name"));
        tapRow(hub, R.id.pet_food_dianjia_recyclerview, 1);
        Intent store = nextStarted(hub);
        assertEquals(ShopActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("4", store.getStringExtra("store_id"));

        // Each pair is a view id and the screen its click must start; pet_food_haojuan leads to
        // LoginActivity here because no user is signed in, whereas the nearby test reaches
        // GoodLuckNearbyActivity after signedIn.
        Object[][] buttons = {
                {R.id.pet_food_linear_edit, PetFoodSearchActivity.class}, {R.id.pet_food_tehui, PreferentialActivity.class},
                {R.id.pet_food_haojuan, LoginActivity.class}, {R.id.pet_food_jinkou, ImportedPetFoodActivity.class},
                {R.id.pet_food_guochan, DomesticPetFoodActivity.class},
                {R.id.pet_food_youhui_gengduo, PremiumDiscountActivity.class},
                {R.id.pet_food_dianjia_gengduo, RecommendStoresActivity.class}};
        for (Object[] b : buttons) {
            // The cast back to Integer is needed because the table is Object[][] so that it can
            // hold both ids and classes.
            click(hub, (Integer) b[0]);
            assertEquals(((Class<?>) b[1]).getName(), nextScreen(hub));
        }
    }

    @Test
    public void importedAndDomesticFoodListEachPetKindAndOpenTheProduct() {
        PetFoodActivity hub = openHub();
        click(hub, R.id.pet_food_jinkou);
        ImportedPetFoodActivity imported = follow(hub, ImportedPetFoodActivity.class);
        int[][] importedTabs = {
                {R.id.fragment_dog_food_recycler, R.id.dog_food_item_tv_name},
                {R.id.fragment_cat_food_recycler, R.id.cat_food_item_tv_name},
                {R.id.fragment_crawling_food_recycler, R.id.crawling_food_item_tv_name},
                {R.id.fragment_aquatic_food_recycler, R.id.aquatic_food_item_tv_name},
                {R.id.fragment_bird_food_recycler, R.id.bird_food_item_tv_name}};
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < importedTabs.length; i++) {
            ((TabLayout) imported.findViewById(R.id.imported_pet_food_tab_order_title)).getTabAt(i).select();
            settle();
            shown.addAll(column(imported, importedTabs[i][0], importedTabs[i][1]));
        }
        // Across the tabs in order, the imported lists together hold products 1, 2, 9, 10 and 11.
        assertEquals(productNames("1", "2", "9", "10", "11"), shown);
        // The bird row starts the product page with both the product id and store id 4.
        tapRow(imported, R.id.fragment_bird_food_recycler, 0);
        Intent bird = nextStarted(imported);
        assertEquals(DetailsOfPetFoodActivity.class.getName(), bird.getComponent().getClassName());
        assertEquals("11", bird.getStringExtra("id"));
        assertEquals("4", bird.getStringExtra("store_id"));

        // The hub is still alive after the imported screen was followed, so the domestic list is
        // opened from the same hub.
        click(hub, R.id.pet_food_guochan);
        DomesticPetFoodActivity domestic = follow(hub, DomesticPetFoodActivity.class);
        int[][] domesticTabs = {
                {R.id.fragment_domestic_dog_food_recycler, R.id.domestic_dog_food_item_tv_name},
                {R.id.fragment_domestic_cat_food_recycler, R.id.domestic_cat_food_item_tv_name},
                {R.id.fragment_domestic_crawling_food_recycler, R.id.domestic_crawling_food_item_tv_name},
                {R.id.fragment_domestic_aquatic_food_recycler, R.id.domestic_aquatic_food_item_tv_name},
                {R.id.fragment_domestic_bird_food_recycler, R.id.domestic_bird_food_item_tv_name}};
        // shown is reused for the domestic names, so it is cleared first.
        shown.clear();
        for (int i = 0; i < domesticTabs.length; i++) {
            ((TabLayout) domestic.findViewById(R.id.domestic_pet_food_tab_order_title)).getTabAt(i).select();
            settle();
            shown.addAll(column(domestic, domesticTabs[i][0], domesticTabs[i][1]));
        }
        assertEquals(productNames("3", "12", "13", "14", "15"), shown);
        tapRow(domestic, R.id.fragment_domestic_bird_food_recycler, 0);
        assertEquals("15", nextStarted(domestic).getStringExtra("id"));
    }

    /**
     * Opens product 1 and checks its fields and its counts: 6 recommendations, and 4 comments in
     * total of which the page lists 2.
     */
    @Test
    public void productPageShowsTheFoodItsRecommendationsAndCommentsFilteredByGrade() {
        DetailsOfPetFoodActivity page = openDogFood();
        assertEquals("皇家成犬粮  营养均衡的成犬主粮", text(page, R.id.details_of_pet_food_tv_name));
        assertEquals("238.00", text(page, R.id.details_of_pet_food_xianjia));
        assertEquals("进口", text(page, R.id.details_of_pet_food_tv_chandi));
        assertEquals("狗粮", text(page, R.id.details_of_pet_food_tv_fenlei));
        assertEquals("北京市西城区西单北大街20号", text(page, R.id.details_of_pet_food_tv_fahuodizhi));
        assertEquals(6, count(page, R.id.details_of_pet_food_tuijian_recycler));
        // The page shows the count 4 while its own list holds only 2 rows; the full set is on the
        // more-evaluation screen.
        assertEquals("4", text(page, R.id.details_of_pet_food_tv_pingjiashu));
        assertEquals(2, count(page, R.id.details_of_pet_food_pingjia_recycler));

        click(page, R.id.details_of_pet_food_tv_gengduopingjia);
        MoreEvaluationActivity more = follow(page, MoreEvaluationActivity.class);
        settle();
        assertEquals(4, count(more, R.id.activity_more_evaluation_recycler));
        // Each radio button filters the comments by grade: 2 + 1 + 1 adds up to the 4 that the all
        // button brings back, so in this data the three grades split the comments with no overlap.
        Object[][] grades = {{R.id.more_evaluation_rb_hao, 2}, {R.id.more_evaluation_rb_zhong, 1},
                {R.id.more_evaluation_rb_cha, 1}, {R.id.more_evaluation_rb_quanbu, 4}};
        for (Object[] g : grades) {
            click(more, (Integer) g[0]);
            settle();
            assertEquals(g[1], count(more, R.id.activity_more_evaluation_recycler));
        }
        // Selecting the low grade again leaves one row, whose text and author are then checked.
        click(more, R.id.more_evaluation_rb_cha);
        settle();
        assertEquals("吃了两天有点软便", text(row(more, R.id.activity_more_evaluation_recycler, 0), R.id.more_evaluation_overall_evaluation_item_text));
        assertEquals("宠乐", text(row(more, R.id.activity_more_evaluation_recycler, 0), R.id.more_evaluation_overall_evaluation_item_tv_name));
    }

    /**
     * Checks that both gated buttons send a signed-out user to login without reaching the backend;
     * then, as user 1, that favouriting toggles the icon and the stored row, and that adding to
     * the cart twice keeps one row with amount 2.
     */
    @Test
    public void favouriteAndCartAskForSignInThenKeepTheUsersRows() {
        DetailsOfPetFoodActivity page = openDogFood();
        for (int gated : new int[]{R.id.details_of_pet_food_shoucang, R.id.details_of_pet_food_tv_gouwuche}) {
            click(page, gated);
            assertEquals(LoginActivity.class.getName(), nextScreen(page));
        }
        // settle runs before the calls are checked, so any request the clicks had sent would
        // already be recorded.
        settle();
        assertTrue(!backend.calls().contains("shopcart/collectadd") && !backend.calls().contains("shopcart/cartadd"));

        signedIn("1");
        // The product page is opened again after signing in, and the later steps use this new
        // page.
        page = openDogFood();
        click(page, R.id.details_of_pet_food_shoucang);
        settle();
        assertEquals("收藏成功", toast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.details_of_pet_food_img_yishoucang).getVisibility());
        // The favourite row is found by shop_id 1, the product id, and it records user 1 and store
        // 4.
        JsonObject favourite = backend.data().where("favourites", "shop_id", "1").get(0);
        assertEquals("1", favourite.get("user_id").getAsString());
        assertEquals("4", favourite.get("store_id").getAsString());
        // A freshly opened page for the same product also shows the favourited icon, so the state
        // outlasts the page that set it.
        assertEquals(View.VISIBLE, openDogFood().findViewById(R.id.details_of_pet_food_img_yishoucang).getVisibility());
        // This second click goes to the same page and removes the favourite row.
        click(page, R.id.details_of_pet_food_shoucang);
        settle();
        assertEquals("已取消收藏", toast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.details_of_pet_food_img_weishoucang).getVisibility());
        assertTrue(backend.data().where("favourites", "shop_id", "1").isEmpty());

        click(page, R.id.details_of_pet_food_tv_gouwuche);
        settle();
        assertEquals("已加入购物车", toast());
        click(page, R.id.details_of_pet_food_tv_gouwuche);
        settle();
        // Two adds by the same user leave one cart row with amout 2 and store 4, so repeated adds
        // raise the count instead of adding rows.
        JsonObject line = backend.data().where("cart", "user_id", "1").get(0);
        assertEquals(1, backend.data().where("cart", "user_id", "1").size());
        assertEquals("2", line.get("amout").getAsString());
        assertEquals("4", line.get("store_id").getAsString());
    }

    /**
     * Checks that a query lists the matching products, that a query with no matches lists nothing
     * and toasts, and that a network failure toasts and closes the loading dialog.
     */
    @Test
    public void searchFindsFoodOpensItAndTellsAnEmptyResult() throws Exception {
        PetFoodActivity hub = openHub();
        click(hub, R.id.pet_food_linear_edit);
        PetFoodSearchActivity search = follow(hub, PetFoodSearchActivity.class);
        ((SearchView) search.findViewById(R.id.pet_food_search_searchView)).setQuery("猫", true);
        settle();
        // Products 2 and 12 match, in that order; tapping the second row starts product 12.
        assertEquals(productNames("2", "12"), column(search, R.id.pet_food_search_recycler, R.id.pet_food_search_item_tv_name));
        tapRow(search, R.id.pet_food_search_recycler, 1);
        assertEquals("12", nextStarted(search).getStringExtra("id"));

        ((SearchView) search.findViewById(R.id.pet_food_search_searchView)).setQuery("兔粮", true);
        settle();
        assertEquals(0, count(search, R.id.pet_food_search_recycler));
        assertEquals("没有找到相关宠粮", toast());

        // the backend can't be reached: the search tells it and closes its loading dialog
        System.setProperty("https.proxyPort", String.valueOf(closedPort()));
        ((SearchView) search.findViewById(R.id.pet_food_search_searchView)).setQuery("猫", true);
        // The failure toast is awaited with waitUntil rather than one settle; settle then runs
        // before the dialog is checked.
        waitUntil("the failure", () -> "当前没有可用网络！".equals(toast()));
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A free port that nothing listens on; the app's shared client drops its open connections first. */
    private static int closedPort() throws Exception {
        // Reads the private static client field of OkHttp3Utils by reflection; get(null) works
        // because the field is static, and evictAll closes pooled idle connections so none of them
        // can be reused.
        Field client = OkHttp3Utils.class.getDeclaredField("client");
        client.setAccessible(true);
        ((OkHttpClient) client.get(null)).connectionPool().evictAll();
        // Binding port 0 lets the system choose a free port, and try-with-resources closes the
        // socket before the port is returned, so nothing listens on it afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Checks that the deals list has 9 rows, that a load-more finding nothing toasts and keeps 9,
     * and that the last row opens a product; then that the stores list opens its first store with
     * store_id 1.
     */
    @Test
    public void premiumDiscountsAndRecommendedStoresPageAndOpenTheirScreens() {
        PetFoodActivity hub = openHub();
        click(hub, R.id.pet_food_youhui_gengduo);
        PremiumDiscountActivity deals = follow(hub, PremiumDiscountActivity.class);
        settle();
        assertEquals(9, count(deals, R.id.premium_discount_recycler));
        ((SmartRefreshLayout) deals.findViewById(R.id.premium_discount_smartrefreshlayout)).autoLoadmore();
        settle();
        assertEquals("没有更多优惠了", toast());
        assertEquals(9, count(deals, R.id.premium_discount_recycler));
        // Position 8 is the last of the 9 rows.
        tapRow(deals, R.id.premium_discount_recycler, 8);
        assertEquals(DetailsOfPetFoodActivity.class.getName(), nextScreen(deals));

        // The hub stays alive behind the deals screen, so the stores list is opened from it.
        click(hub, R.id.pet_food_dianjia_gengduo);
        RecommendStoresActivity stores = follow(hub, RecommendStoresActivity.class);
        settle();
        assertEquals(Arrays.asList("萌宠生活馆", "宠粮优选店"),
                column(stores, R.id.recommend_stores_recycler, R.id.recommend_stores_item_tv_name));
        tapRow(stores, R.id.recommend_stores_recycler, 0);
        Intent store = nextStarted(stores);
        assertEquals(ShopActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getStringExtra("store_id"));
    }

    /**
     * Signs in user 1, saves a place in the sp preferences, then checks the order of the nearby
     * coupons, claiming them, the empty more-list and a place with no coupons.
     */
    @Test
    public void nearbyCouponsListTheStoresAroundTheSavedPlaceAndAreClaimed() {
        signedIn("1");
        // where the Home tab saves the device's place
        app().getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
                .putString("latitude", "39.91").putString("longitude", "116.40").commit();
        PetFoodActivity hub = openHub();
        click(hub, R.id.pet_food_haojuan);
        GoodLuckNearbyActivity nearby = follow(hub, GoodLuckNearbyActivity.class);
        // Rows are read only after the nearcash request has reached the backend.
        waitForCall("discounts/nearcash");
        // the nearest store first: 宠粮优选店, then 汪喵美容坊, then 萌宠生活馆
        assertEquals(Arrays.asList("满100减10", "无门槛代金券", "满150减15", "满200减30"),
                column(nearby, R.id.good_luck_nearby_recycler, R.id.coupon_item_tv_name));
        assertEquals("满100元可用", text(row(nearby, R.id.good_luck_nearby_recycler, 0), R.id.coupon_item_tv_tiaojian));

        // Clicking the first coupon claims it: the list drops from 4 to 3 rows and user 1 now owns
        // coupon 3.
        row(nearby, R.id.good_luck_nearby_recycler, 0).findViewById(R.id.coupon_item_linear).performClick();
        waitForCall("discounts/disreceive");
        waitUntil("the list without the claimed coupon", () -> count(nearby, R.id.good_luck_nearby_recycler) == 3);
        assertEquals("3", backend.data().where("user_coupons", "user_id", "1").get(0).get("coupon_id").getAsString());

        // The more button finds no further coupons and toasts; clicking the new first row then
        // leaves 2 rows.
        click(nearby, R.id.good_luck_nearby_btn);
        settle();
        assertEquals("没有更多优惠券了", toast());
        row(nearby, R.id.good_luck_nearby_recycler, 0).findViewById(R.id.coupon_item_linear).performClick();
        settle();
        assertEquals(Arrays.asList("满150减15", "满200减30"), column(nearby, R.id.good_luck_nearby_recycler, R.id.coupon_item_tv_name));

        // With a different saved place there are no coupons; the screen is opened again from the
        // hub so that it reads the new place.
        app().getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.23").putString("longitude", "121.47").commit();
        click(hub, R.id.pet_food_haojuan);
        follow(hub, GoodLuckNearbyActivity.class);
        settle();
        assertEquals("当前没有优惠券", toast());
    }

    /**
     * Opens store 4 from product 1 and checks that each sort button reorders the same eight
     * products.
     */
    @Test
    public void storePageShowsTheStoreAndSortsItsProductsByEachTab() {
        DetailsOfPetFoodActivity page = openDogFood();
        click(page, R.id.details_of_pet_food_dianpu);
        ShopActivity shop = follow(page, ShopActivity.class);
        settle();
        assertEquals("宠粮优选店", text(shop, R.id.shop_tv_name));
        assertEquals(productNames("1", "2", "3", "9", "10", "11", "13", "15"),
                column(shop, R.id.shop_recycler, R.id.activity_shop_item_tv_name));
        // Each pair is a sort button and its expected order; the last order equals the one shown
        // on opening, so that button restores the default.
        Object[][] tabs = {
                {R.id.shop_rb_xiaoliang, productNames("1", "2", "3", "10", "15", "9", "11", "13")},
                {R.id.shop_rb_xinpin, productNames("15", "13", "11", "10", "9", "3", "2", "1")},
                {R.id.shop_rb_jiage, productNames("15", "13", "11", "9", "3", "10", "2", "1")},
                {R.id.shop_rb_zonghe, productNames("1", "2", "3", "9", "10", "11", "13", "15")}};
        for (Object[] tab : tabs) {
            click(shop, (Integer) tab[0]);
            settle();
            assertEquals(tab[1], column(shop, R.id.shop_recycler, R.id.activity_shop_item_tv_name));
        }
        // The first product row starts its page with the store's name as an extra.
        tapRow(shop, R.id.shop_recycler, 0);
        Intent product = nextStarted(shop);
        assertEquals(DetailsOfPetFoodActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("宠粮优选店", product.getStringExtra("name"));
    }

    /**
     * Checks the store's coupons signed out and signed in: a claim changes the row's label without
     * removing it, and a repeated claim is refused; then checks the store's deals list.
     */
    @Test
    public void storeCouponsAreClaimedOnceAndItsDealsListTheDiscountedProducts() {
        DetailsOfPetFoodActivity page = openDogFood();
        click(page, R.id.details_of_pet_food_linear_mj);
        ShopCouponActivity signedOut = follow(page, ShopCouponActivity.class);
        settle();
        assertEquals(Arrays.asList("满100减10", "无门槛代金券"),
                column(signedOut, R.id.shop_coupon_recycler, R.id.coupon_item_tv_name));
        row(signedOut, R.id.shop_coupon_recycler, 0).findViewById(R.id.coupon_item_linear).performClick();
        // A signed-out claim opens login instead.
        assertEquals(LoginActivity.class.getName(), nextScreen(signedOut));

        signedIn("1");
        page = openDogFood();
        click(page, R.id.details_of_pet_food_linear_mj);
        ShopCouponActivity coupons = follow(page, ShopCouponActivity.class);
        settle();
        assertEquals("立即领取", text(row(coupons, R.id.shop_coupon_recycler, 1), R.id.shop_coupon_item_lingqu));
        assertEquals("仅7天可用", text(row(coupons, R.id.shop_coupon_recycler, 1), R.id.shop_coupon_item_tv_time));
        // Row 1 is claimed: its label changes, the list keeps 2 rows and user 1 owns coupon 4.
        row(coupons, R.id.shop_coupon_recycler, 1).findViewById(R.id.shop_coupon_item_linear).performClick();
        waitForCall("discounts/disreceive");
        waitUntil("the claimed coupon", () -> "已领取".equals(text(row(coupons, R.id.shop_coupon_recycler, 1), R.id.shop_coupon_item_lingqu)));
        assertEquals(2, count(coupons, R.id.shop_coupon_recycler));
        assertEquals("4", backend.data().where("user_coupons", "user_id", "1").get(0).get("coupon_id").getAsString());
        // A second click on the claimed row is refused with a toast.
        row(coupons, R.id.shop_coupon_recycler, 1).findViewById(R.id.shop_coupon_item_linear).performClick();
        assertEquals("优惠券已领取 不可重复去领", toast());

        // The product page stays alive behind the coupon screens, so the deals list is opened from
        // it.
        click(page, R.id.details_of_pet_food_linear_th);
        ShopPreferentialActivity deals = follow(page, ShopPreferentialActivity.class);
        settle();
        assertEquals(productNames("1", "10", "2", "3", "9", "11", "15"),
                column(deals, R.id.shop_preferential_recycler, R.id.pet_goods_item_tv_name));
        // Row 1 is product 10; nextStarted then returns null, so the tap started exactly one
        // screen.
        tapRow(deals, R.id.shop_preferential_recycler, 1);
        assertEquals("10", nextStarted(deals).getStringExtra("id"));
        assertNull(nextStarted(deals));
    }
}
