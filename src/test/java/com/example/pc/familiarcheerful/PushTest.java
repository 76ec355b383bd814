/*
 * Tests the screens a notification tap opens, and what each one shows, stores and starts next.
 * Each page is launched with only the "data" extra. The test then checks the page's fields against
 * the backend data, and reads back the favourites and cart rows that the clicks add. Last, it
 * checks the class and extras of each screen a further tap starts. The helper pushed launches and
 * settles a page in one step. The helper mine turns the user's newest favourites or cart row into
 * a short string, so each test can compare it with one assertEquals. The signed-in tests call
 * signedIn before launching. The last test opens four pages without signing in and checks that
 * they store nothing.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.pc.familiarcheerful.adapter.clinicadapter.ServiceConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.MoreEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailMoreEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.ToyDetailsMoreEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.push.PushDetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.push.PushProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.push.PushServicesListDetailsActivity;
import com.example.pc.familiarcheerful.homepage.push.PushShopActivity;
import com.example.pc.familiarcheerful.homepage.push.PushToyDetailsActivity;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The screens a notification tap opens: each gets the "data" extra, an &-joined string it splits by position. */
public class PushTest extends AppTestBase {

    /**
     * Every push page in this class is opened through this helper, and settle runs before the page
     * is returned, so each test reads the page only after that step.
     */
    private <T extends Activity> T pushed(Class<T> screen, String data) {
        T page = launch(screen, new Intent().putExtra("data", data));
        settle();
        return page;
    }

    /** The user's newest row of a table (favourites, cart) as "product id/store id/amount". */
    private String mine(String table, String userId) {
        // The rows are filtered by user id, so tests for users "1" and "2" read only their own
        // rows.
        List<JsonObject> rows = backend.data().where(table, "user_id", userId);
        // The last row is taken as the newest one. If the user has no rows, rows.size() - 1 is -1
        // and get throws, so call this only after a click that should have added a row.
        JsonObject r = rows.get(rows.size() - 1);
        // The key "amout" is read as it stands. A favourites row without that key gives two parts,
        // such as "1/4". A cart row with it gives three, such as "1/4/1".
        return r.get("shop_id").getAsString() + "/" + r.get("store_id").getAsString() + (r.has("amout") ? "/" + r.get("amout").getAsString() : "");
    }

    @Test
    public void aPushedStoreShowsItsProductsAndSortsThemByEachTab() {
        // The store page gets only a store id in its data string, with no product id or name.
        PushShopActivity shop = pushed(PushShopActivity.class, "store_id=4");
        assertEquals("宠粮优选店", text(shop, R.id.shop_tv_name));
        // subList(0, 3) checks just the first three rows, so the store may list more products than
        // these.
        assertEquals(Arrays.asList("皇家成犬粮", "渴望幼猫粮", "比瑞吉小型犬粮"),
                column(shop, R.id.shop_recycler, R.id.activity_shop_item_tv_name).subList(0, 3));
        assertEquals(Arrays.asList("成犬", "幼猫", "小型犬"),
                column(shop, R.id.shop_recycler, R.id.activity_shop_item_tv_duixiang).subList(0, 3));
        // Each pair is a sort tab's view id and the id of the products row expected first after
        // that tab is clicked. The expected name is looked up in the backend data rather than
        // written here. For example, the price tab expects the name of product 15.
        Object[][] tabs = {{R.id.shop_rb_xiaoliang, "1"}, {R.id.shop_rb_xinpin, "15"}, {R.id.shop_rb_jiage, "15"}, {R.id.shop_rb_zonghe, "1"}};
        // The tabs are clicked in this order and the last one, zonghe, brings product 1 back to
        // the top. The row click below relies on that, since it expects id "1".
        for (Object[] tab : tabs) {
            click(shop, (Integer) tab[0]);
            settle();
            String first = backend.data().find("products", "id", (String) tab[1]).get("name").getAsString();
            assertEquals(first, text(row(shop, R.id.shop_recycler, 0), R.id.activity_shop_item_tv_name));
        }
        // Tapping the first row starts the ordinary food detail screen, not the push one. The id,
        // store_id and name it passes are the same three values the next test puts in its data
        // string.
        row(shop, R.id.shop_recycler, 0).performClick();
        Intent product = nextStarted(shop);
        assertEquals(DetailsOfPetFoodActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1", product.getStringExtra("id"));
        assertEquals("4", product.getStringExtra("store_id"));
        assertEquals("宠粮优选店", product.getStringExtra("name"));
    }

    @Test
    public void aPushedFoodShowsTheProductIsFavouritedAndCartedAndLeadsOn() {
        // The user signs in before the page opens, so the favourite and cart clicks store rows.
        // The last test shows that the same clicks lead to LoginActivity when no one is signed in.
        signedIn("1");
        PushDetailsOfPetFoodActivity page = pushed(PushDetailsOfPetFoodActivity.class, "store_id=4&id=1&name=宠粮优选店");
        assertEquals("皇家成犬粮  营养均衡的成犬主粮", text(page, R.id.details_of_pet_food_tv_name));
        assertEquals("狗粮", text(page, R.id.details_of_pet_food_tv_fenlei));
        assertEquals(6, count(page, R.id.details_of_pet_food_tuijian_recycler));
        assertEquals("4", text(page, R.id.details_of_pet_food_tv_pingjiashu));
        assertEquals(2, count(page, R.id.details_of_pet_food_pingjia_recycler));

        click(page, R.id.details_of_pet_food_shoucang);
        settle();
        assertEquals("收藏成功", toast());
        // "1/4" means product 1 in store 4. A favourite carries no amount.
        assertEquals("1/4", mine("favourites", "1"));
        click(page, R.id.details_of_pet_food_tv_gouwuche);
        settle();
        assertEquals("已加入购物车", toast());
        // A cart row adds the amount, which is 1 after a single click.
        assertEquals("1/4/1", mine("cart", "1"));

        click(page, R.id.details_of_pet_food_tv_goumai);
        Intent buy = nextStarted(page);
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("宠粮优选店", buy.getStringExtra("dianpu_name"));
        // The price reaches the order screen as a string with two decimals.
        assertEquals("238.00", buy.getStringExtra("shangpin_realprice"));
        click(page, R.id.details_of_pet_food_dianpu);
        assertEquals("4", nextStarted(page).getStringExtra("store_id"));
        click(page, R.id.details_of_pet_food_tv_gengduopingjia);
        // The full comments page lists all 4 comments, while the detail page above shows 2 of
        // them.
        MoreEvaluationActivity more = follow(page, MoreEvaluationActivity.class);
        settle();
        assertEquals(4, count(more, R.id.activity_more_evaluation_recycler));
    }

    @Test
    public void aPushedCareProductShowsTheProductIsFavouritedAndCartedAndLeadsOn() {
        // User "2" is used here, so mine below reads rows by "2".
        signedIn("2");
        PushProductDetailsActivity page = pushed(PushProductDetailsActivity.class, "store_id=30&id=100&name=小森林用品店");
        assertEquals("猫咪营养膏  补充维生素与微量元素", text(page, R.id.product_details_tv_name));
        assertEquals("补充营养", text(page, R.id.product_details_tv_gongxiao));
        assertEquals(4, count(page, R.id.product_details_tuijian_recyclera));
        assertEquals("3", text(page, R.id.product_details_tv_pingjiashu));
        assertEquals(2, count(page, R.id.product_details_pingjia_recycler));

        click(page, R.id.product_details_shoucang);
        settle();
        // This page shows a successful favourite by making the favourited image visible, and the
        // test checks that instead of a toast.
        assertEquals(View.VISIBLE, page.findViewById(R.id.product_details_img_yishoucang).getVisibility());
        assertEquals("100/30", mine("favourites", "2"));
        click(page, R.id.product_details_tv_gouwuche);
        settle();
        assertEquals("已加入购物车", toast());
        assertEquals("100/30/1", mine("cart", "2"));

        // A recommendation row opens the ordinary care product screen. Only its class name is
        // checked, through nextScreen.
        row(page, R.id.product_details_tuijian_recyclera, 0).performClick();
        assertEquals(ProductDetailsActivity.class.getName(), nextScreen(page));
        click(page, R.id.product_details_dianpu);
        Intent store = nextStarted(page);
        assertEquals(ShopActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("小森林用品店", store.getStringExtra("name"));
        click(page, R.id.product_details_tv_gengduopingjia);
        ProductDetailMoreEvaluationActivity more = follow(page, ProductDetailMoreEvaluationActivity.class);
        settle();
        assertEquals(3, count(more, R.id.activity_product_detail_more_evaluation_recycler));
    }

    @Test
    public void aPushedToyShowsTheToyWithItsRecommendationsIsFavouritedAndCartedAndLeadsOn() {
        signedIn("2");
        PushToyDetailsActivity page = pushed(PushToyDetailsActivity.class, "store_id=30&id=102&name=小森林用品店");
        assertEquals("发声橡胶骨头  耐咬发声", text(page, R.id.toy_details_tv_name));
        assertEquals("磨牙玩具", text(page, R.id.toy_details_tv_feilei));
        assertEquals("3", text(page, R.id.toy_details_tv_pingjiashu));
        assertEquals(2, count(page, R.id.toy_details_pingjia_recycler));
        // Each recommendation shows its name and subtitle run together, whereas the header above
        // joins them with two spaces. The fourth entry is this toy itself.
        assertEquals(Arrays.asList("逗猫棒羽毛逗猫棒", "鱼缸仿真水草硅胶材质不伤鱼", "耐咬磨牙绳清洁牙齿", "发声橡胶骨头耐咬发声"),
                column(page, R.id.toy_details_tuijian_recyclera, R.id.toy_details_tuijian_item_tv_name));

        click(page, R.id.toy_details_shoucang);
        settle();
        assertEquals("收藏成功", toast());
        assertEquals("102/30", mine("favourites", "2"));
        click(page, R.id.toy_details_tv_gouwuche);
        settle();
        assertEquals("已加入购物车", toast());
        assertEquals("102/30/1", mine("cart", "2"));

        // The first recommendation opens the ordinary toy screen for toy id "8".
        row(page, R.id.toy_details_tuijian_recyclera, 0).performClick();
        Intent toy = nextStarted(page);
        assertEquals(ToyDetailsActivity.class.getName(), toy.getComponent().getClassName());
        assertEquals("8", toy.getStringExtra("id"));
        click(page, R.id.toy_details_tv_gengduopingjia);
        ToyDetailsMoreEvaluationActivity more = follow(page, ToyDetailsMoreEvaluationActivity.class);
        settle();
        assertEquals(3, count(more, R.id.activity_toy_details_more_evaluation_recycler));
    }

    @Test
    public void aPushedServiceIsBookedByASignedInUserUpToTheConfirmScreen() {
        signedIn("1");
        // The service page's data has a store id and a service id but no store name.
        PushServicesListDetailsActivity service = pushed(PushServicesListDetailsActivity.class, "store_id=1&id=4");
        assertEquals("洗护SPA套餐", text(service, R.id.services_list_details_tv_name));
        assertEquals("￥99.00", text(service, R.id.services_list_details_tv_jiage));
        assertEquals("小型", text(service, R.id.services_list_details_tv_tixing));
        assertEquals("小型犬、猫", text(service, R.id.services_list_details_tv_pinzhong));
        click(service, R.id.services_list_details_linear_mj);
        // The coupon row passes on store_id "1", which comes from the data string.
        assertEquals("1", nextStarted(service).getStringExtra("store_id"));

        click(service, R.id.services_list_details_btn);
        ServiceConfirmOrderActivity confirm = follow(service, ServiceConfirmOrderActivity.class);
        assertEquals("洗护SPA套餐", text(confirm, R.id.service_confirm_order_shangpin_tv_name));
        assertEquals("萌宠生活馆", text(confirm, R.id.service_confirm_order_tv_shangjia_name));
        // The total is the price shown above, 99.00, without the currency sign.
        assertEquals("99.00", text(confirm, R.id.service_confirm_order_tv_zongjia));
    }

    @Test
    public void signedOutTheFourPagesAskForSignInAndKeepNothing() {
        // Favourites are compared by size before and after, so rows the table already holds don't
        // matter. The cart is expected to be empty at the end.
        int favourites = backend.data().table("favourites").size();
        // Each row holds a page class, its data string, then the ids of the buttons to click. The
        // service page has only its booking button.
        Object[][] pages = {
                {PushDetailsOfPetFoodActivity.class, "store_id=4&id=1&name=宠粮优选店", R.id.details_of_pet_food_shoucang, R.id.details_of_pet_food_tv_gouwuche},
                {PushProductDetailsActivity.class, "store_id=30&id=100&name=小森林用品店", R.id.product_details_shoucang, R.id.product_details_tv_gouwuche},
                {PushToyDetailsActivity.class, "store_id=30&id=102&name=小森林用品店", R.id.toy_details_shoucang, R.id.toy_details_tv_gouwuche},
                {PushServicesListDetailsActivity.class, "store_id=1&id=4", R.id.services_list_details_btn}};
        for (Object[] p : pages) {
            // The cast is unchecked because the rows are plain Object arrays.
            @SuppressWarnings("unchecked")
            Activity page = pushed((Class<? extends Activity>) p[0], (String) p[1]);
            // The loop starts at index 2 because the buttons begin there. Each click must start
            // LoginActivity.
            for (int i = 2; i < p.length; i++) {
                click(page, (Integer) p[i]);
                assertEquals(LoginActivity.class.getName(), nextScreen(page));
            }
        }
        // settle runs once after all pages and clicks, before the tables are checked.
        settle();
        assertEquals(favourites, backend.data().table("favourites").size());
        assertTrue(backend.data().table("cart").isEmpty());
    }
}
