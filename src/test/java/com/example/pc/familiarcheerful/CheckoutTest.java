/*
 * Drives the app's checkout flows end to end against the in-process backend that AppTestBase
 * exposes as backend: the shared cart, a single store's cart, buy-now, service bookings and pet
 * purchases. Each test seeds cart lines or claimed coupons straight into the backend tables. It
 * then walks the screens by clicking and following the intents each one starts, and checks both
 * the text shown and the rows the backend wrote. Screens opened for a result are run through
 * choose, which hands the chooser's result back by hand. Orders are read through orders(), which
 * skips rows that existed before the test, and the billing answer is forced through PaidForTests
 * and reset after each test.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.pc.familiarcheerful.adapter.clinicadapter.ServiceConfirmOrderActivity;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ServicePayActivity;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ServicesListDetailsActivity;
import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.home.CancelPaymentActivity;
import com.example.pc.familiarcheerful.homepage.home.PaySuccessActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PayActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetPayActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.MerchantVoucherActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.PlatformVoucherActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart.ShopPayActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart.ShopShoppingCartActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart.ShopShoppingCartConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.ShoppingCartActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.ShoppingCartConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.ShoppingCartPayActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.pay.DetailsOfPendingPayActivity;
import com.google.gson.JsonObject;

import java.util.List;

import billing.PaidForTests;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class CheckoutTest extends AppTestBase {

    /**
     * Number of user 1's orders present before the test runs. orders() uses it as its start index,
     * so index 0 is the first order the test itself made.
     */
    private int seeded;

    @Before
    public void countSeededOrders() {
        // Counted before any test step, so orders seeded in the backend tables are never mistaken
        // for ones the checkout made.
        seeded = backend.data().where("orders", "user_id", "1").size();
    }

    @After
    public void unpaidAgain() {
        // Some tests switch billing to answer paid. Putting it back to unpaid keeps the unpaid
        // answer for the next test, and the tests that land on CancelPaymentActivity rely on that
        // answer.
        PaidForTests.answerPaid(false);
    }

    /** A line of the user's cart, as adding a product to the cart leaves it. */
    private void inCart(String userId, String productId, int amout) {
        // The product must exist in the products table, since its store_id and kind_id are copied
        // onto the cart line. A missing product leaves p null and the next get fails.
        JsonObject p = backend.data().find("products", "id", productId);
        JsonObject line = new JsonObject();
        line.addProperty("user_id", userId);
        // The cart line carries the product id under shop_id, and later assertions look cart lines
        // up the same way, for example shop_id 2 for the cat food.
        line.addProperty("shop_id", productId);
        line.addProperty("store_id", p.get("store_id").getAsString());
        line.addProperty("kind_id", p.get("kind_id").getAsString());
        // The quantity is stored as a string under amout, the same key the quantity assertions
        // read back.
        line.addProperty("amout", String.valueOf(amout));
        line.addProperty("status", "0");
        line.addProperty("time", "2019-06-01 10:00:00");
        backend.data().insert("cart", "id", line);
    }

    /** The user has claimed the coupon and not used it. */
    private void claimed(String userId, String couponId) {
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", userId);
        mine.addProperty("coupon_id", couponId);
        // State "0" is what the voucher test starts from; after the order that uses the coupon is
        // made, the same row is expected to read "1".
        mine.addProperty("state", "0");
        backend.data().insert("user_coupons", "id", mine);
    }

    /** A line of a store in a cart screen. */
    private static View line(Activity a, int cart, int store, int line) {
        // row finds the store's row in the outer cart list, and each store row holds its own
        // ListView of product lines. getChildAt only returns lines that are already laid out, so
        // the screen must have settled first.
        return ((ListView) row(a, cart, store).findViewById(R.id.lv_parent)).getChildAt(line);
    }

    private void tap(View v) {
        v.performClick();
        // Lets the work the click posted run, so the toasts, started intents and backend calls it
        // causes are in place before the next assertion.
        idle();
    }

    /** Taps the row of the screen opened for a result and hands the result back to the screen that asked. */
    private <T extends Activity> void choose(Activity asker, Class<T> type, int list, int position) {
        // The intent the asker started is the request itself. It is used both to launch the
        // chooser and in receiveResult, which ties the result to the asker's request code.
        Intent asked = nextStarted(asker);
        T chooser = launch(type, asked);
        settle();
        // The tap is what sets the chooser's result code and data, so it must happen before that
        // result is read on the next line.
        tap(row(chooser, list, position));
        shadowOf(asker).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // Lets the asker handle the result and any reload it starts, such as the confirm screen
        // recomputing its total after a voucher is chosen.
        settle();
    }

    /** The pay screen has made its order: pays by the way checked, lands on the screen billing leads to. */
    private <T extends Activity> T pay(Activity payScreen, int button, Class<T> landing) {
        // No payment method is picked here; the button uses whichever one is checked. Left alone,
        // the tests see pay 1 recorded; after pay_rb_zhifubao is checked they see pay 2.
        click(payScreen, button);
        // Waits for the order call and the billing answer before reading which screen was started.
        settle();
        // The landing screen follows PaidForTests: a paid answer leads to PaySuccessActivity, an
        // unpaid one to CancelPaymentActivity.
        return follow(payScreen, landing);
    }

    /** The orders of user 1 made in the test, after the seeded ones. */
    private List<JsonObject> orders() {
        List<JsonObject> mine = backend.data().where("orders", "user_id", "1");
        // Relies on where listing rows in insertion order, so the rows past the seeded count are
        // the test's own, oldest first.
        return mine.subList(seeded, mine.size());
    }

    private DetailsOfPetFoodActivity catFood() {
        // Opens cat food product 2 in store 4. Its price of 188 is what the totals in these tests
        // build on: one unit gives 188.0 and two give 376.00.
        DetailsOfPetFoodActivity page = launch(DetailsOfPetFoodActivity.class, new Intent()
                .putExtra("id", "2").putExtra("store_id", "4").putExtra("name", "宠粮优选店").putExtra("level", "5"));
        settle();
        return page;
    }

    /**
     * Starts with product 2 once, product 3 twice and product 7 once, spread over two stores.
     * Product 2's quantity then goes to 2 and product 3 is deleted. The chosen total is 2 × 188 +
     * 25 = 401, where 25 is what product 7's single unit adds, and the confirm screen shows 3
     * units in two store rows.
     */
    @Test
    public void myCartChangesAQuantityDeletesALineAndChecksOutWhatIsChosen() {
        signedIn("1");
        inCart("1", "2", 1);
        inCart("1", "3", 2);
        inCart("1", "7", 1);
        HomePageActivity home = launchHome();
        click(home, R.id.home_page_linear_wd);
        click(home, R.id.fragment_my_gouwuche);
        ShoppingCartActivity cart = follow(home, ShoppingCartActivity.class);
        settle();
        assertEquals(2, laidOut(cart, R.id.rv_nest_demo).getAdapter().getItemCount());
        assertEquals("宠粮优选店", text(row(cart, R.id.rv_nest_demo, 0), R.id.tv_parent));
        assertEquals("渴望幼猫粮适合2-12月龄幼猫", text(line(cart, R.id.rv_nest_demo, 0, 0), R.id.tv_child));
        // Checking one line and then toggling check-all on and off leaves nothing chosen, so
        // settling must be refused with a toast.
        tap(line(cart, R.id.rv_nest_demo, 0, 0).findViewById(R.id.cb_child));
        click(cart, R.id.cbx_quanx_check);
        click(cart, R.id.cbx_quanx_check);
        click(cart, R.id.cart_shopp_moular);
        assertEquals("请选择结算的商品", toast());

        // The add button writes the new quantity to the backend, which is checked once the screen
        // settles.
        tap(line(cart, R.id.rv_nest_demo, 0, 0).findViewById(R.id.item_chlid_add));
        settle();
        assertEquals("2", backend.data().find("cart", "shop_id", "2").get("amout").getAsString());
        tap(line(cart, R.id.rv_nest_demo, 0, 1).findViewById(R.id.cb_child));
        click(cart, R.id.btn_delete);
        settle();
        assertEquals(2, backend.data().where("cart", "user_id", "1").size());
        assertNull(backend.data().find("cart", "shop_id", "3"));
        assertEquals(1, ((ListView) row(cart, R.id.rv_nest_demo, 0).findViewById(R.id.lv_parent)).getCount());
        // Tapping the body of the line, not its checkbox, opens the product's page with its id.
        tap(line(cart, R.id.rv_nest_demo, 0, 0).findViewById(R.id.ll_child));
        Intent product = nextStarted(cart);
        assertEquals(DetailsOfPetFoodActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("2", product.getStringExtra("id"));

        // Choosing the remaining line of the first store, and through its store checkbox every
        // line of the second store, gives the total shown.
        tap(line(cart, R.id.rv_nest_demo, 0, 0).findViewById(R.id.cb_child));
        tap(row(cart, R.id.rv_nest_demo, 1).findViewById(R.id.cb_parent));
        assertEquals("¥ 401.0", text(cart, R.id.cart_money));
        click(cart, R.id.cart_shopp_moular);
        settle();
        ShoppingCartConfirmOrderActivity confirm = follow(cart, ShoppingCartConfirmOrderActivity.class);
        settle();
        assertEquals("3", text(confirm, R.id.shopping_cart_confirm_order_tv_zongshuliang));
        assertEquals("401.00", text(confirm, R.id.shopping_cart_confirm_order_tv_zongjia));
        assertEquals(2, laidOut(confirm, R.id.shopping_cart_confirm_order_recycler).getAdapter().getItemCount());
        // User 1's address is filled in on arrival, without a pick.
        assertEquals("小明", text(confirm, R.id.shopping_cart_confirm_order_tv_dizhi_name));
    }

    /**
     * Product 2 once and product 7 twice come to 188 + 50 = 238, and the platform voucher of 20 in
     * its label brings that to 218.00. With billing left unpaid, each of the two stores gets its
     * own unpaid order; the first order's 168.00 is product 2's 188 less the 20.
     */
    @Test
    public void myCartPaidWithAPlatformVoucherMakesUnpaidOrdersWhenBillingSaysUnpaidThenGoesHome() {
        signedIn("1");
        inCart("1", "2", 1);
        inCart("1", "7", 2);
        claimed("1", "1");
        ShoppingCartActivity cart = launch(ShoppingCartActivity.class, new Intent());
        settle();
        // Check-all chooses every line of both stores.
        click(cart, R.id.cbx_quanx_check);
        click(cart, R.id.cart_shopp_moular);
        settle();
        ShoppingCartConfirmOrderActivity confirm = follow(cart, ShoppingCartConfirmOrderActivity.class);
        settle();
        // Opens the platform voucher list for a result; choose then picks its first row and hands
        // it back.
        click(confirm, R.id.shopping_cart_confirm_order_linear_pingtaiquan);
        choose(confirm, PlatformVoucherActivity.class, R.id.platform_voucher_pt_recycler, 0);
        assertEquals("新人红包 20 元", text(confirm, R.id.shopping_cart_confirm_order_tv_pingtaiquan));
        assertEquals("218.00", text(confirm, R.id.shopping_cart_confirm_order_tv_zongjia));

        click(confirm, R.id.shopping_cart_confirm_order_btn_tijiao);
        ShoppingCartPayActivity pay = follow(confirm, ShoppingCartPayActivity.class);
        settle();
        assertEquals("¥ 218.00", text(pay, R.id.pay_tv_money));
        // Billing answers unpaid here, so the pay step ends on CancelPaymentActivity.
        CancelPaymentActivity cancelled = pay(pay, R.id.pay_btn_zhifu, CancelPaymentActivity.class);
        assertEquals(2, orders().size());
        for (JsonObject o : orders()) {
            assertEquals("0", o.get("status").getAsString());
            assertEquals("1", o.get("address_id").getAsString());
        }
        assertEquals("168.00", orders().get(0).get("realmoney").getAsString());
        // Pay method 1 is recorded when no method radio was checked.
        assertEquals("1", backend.data().find("payments", "user_id", "1").get("pay").getAsString());
        // Checking out empties the cart and marks the claimed coupon as used.
        assertTrue(backend.data().where("cart", "user_id", "1").isEmpty());
        assertEquals("1", backend.data().find("user_coupons", "user_id", "1").get("state").getAsString());
        // The cart screen that started checkout finds nothing chosen now, so settling is refused
        // and no screen is started.
        click(cart, R.id.cart_shopp_moular);
        settle();
        assertEquals("请选择结算的商品", toast());
        assertNull(nextStarted(cart));

        click(cancelled, R.id.cancel_payment_btn);
        Intent home = nextStarted(cancelled);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // Home is started as a new task that clears the existing one, so going back does not
        // return to the payment screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    /**
     * Store 4's cart holds only product 2 at 188, while product 7 belongs to another store and
     * stays in the cart. Pickup, a note and the store voucher of 10 give 178.00. These are saved
     * as goout 1, the note and oddsmoney 10.00 on an unpaid order.
     */
    @Test
    public void aStoresCartIsPickedUpWithANoteAndAStoreVoucherAndWaitsUnpaid() {
        signedIn("1");
        inCart("1", "2", 1);
        inCart("1", "7", 1);
        claimed("1", "3");
        DetailsOfPetFoodActivity page = catFood();
        // The shop image on the product page opens that store's own cart, which lists a single
        // store row.
        click(page, R.id.details_of_pet_food_shop_img);
        ShopShoppingCartActivity cart = follow(page, ShopShoppingCartActivity.class);
        settle();
        assertEquals(1, laidOut(cart, R.id.shop_shopping_cart_rv_nest_demo).getAdapter().getItemCount());
        tap(line(cart, R.id.shop_shopping_cart_rv_nest_demo, 0, 0).findViewById(R.id.cb_child));
        click(cart, R.id.shop_shopping_cart_cbx_quanx_check);
        click(cart, R.id.shop_shopping_cart_cbx_quanx_check);
        click(cart, R.id.shop_shopping_cart_cart_shopp_moular);
        assertEquals("请选择结算的商品", toast());
        // The store checkbox chooses all of its lines, here just product 2.
        tap(row(cart, R.id.shop_shopping_cart_rv_nest_demo, 0).findViewById(R.id.cb_parent));
        assertEquals("¥ 188.0", text(cart, R.id.shop_shopping_cart_cart_money));
        click(cart, R.id.shop_shopping_cart_cart_shopp_moular);
        settle();
        ShopShoppingCartConfirmOrderActivity confirm = follow(cart, ShopShoppingCartConfirmOrderActivity.class);
        settle();
        assertEquals("188.00", text(confirm, R.id.shop_shopping_cart_confirm_order_tv_zongjia));

        // Choosing pickup shows the store's address in place of a delivery address.
        click(confirm, R.id.shop_shopping_cart_confirm_order_rb_ziti);
        assertEquals("北京市西城区西单北大街20号营业中", text(confirm, R.id.shop_shopping_cart_confirm_order_tv_shopdizhi));
        ((EditText) confirm.findViewById(R.id.shop_shopping_cart_confirm_order_et_shangping_beizhu)).setText("下午来取");
        click(confirm, R.id.shop_shopping_cart_confirm_order_linear_shangjiaquan);
        // Merchant vouchers are listed for the order amount. 188 reaches the threshold of 100
        // checked in the last test, so the claimed coupon 3 is the first row.
        choose(confirm, MerchantVoucherActivity.class, R.id.merchant_voucher_recycler, 0);
        assertEquals("店铺满减券 满100减10", text(confirm, R.id.shop_shopping_cart_confirm_order_tv_shangjiaquan));
        assertEquals("178.00", text(confirm, R.id.shop_shopping_cart_confirm_order_tv_zongjia));

        click(confirm, R.id.shop_shopping_cart_confirm_order_btn_tijiao);
        ShopPayActivity pay = follow(confirm, ShopPayActivity.class);
        settle();
        assertEquals("¥ 178.00", text(pay, R.id.pay_tv_money));
        // Checking this method records pay 2 in the payment row instead of the default 1.
        click(pay, R.id.pay_rb_zhifubao);
        pay(pay, R.id.pay_btn_zhifu, CancelPaymentActivity.class);
        JsonObject order = orders().get(0);
        assertEquals("1", order.get("goout").getAsString());
        assertEquals("下午来取", order.get("note").getAsString());
        assertEquals("10.00", order.get("oddsmoney").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("2", backend.data().find("payments", "user_id", "1").get("pay").getAsString());
        // Only the product 2 line was checked out; the product 7 line from the other store
        // remains.
        assertEquals(1, backend.data().where("cart", "user_id", "1").size());
        click(cart, R.id.shop_shopping_cart_cart_shopp_moular);
        settle();
        assertEquals("请选择结算的商品", toast());
        assertNull(nextStarted(cart));
    }

    /**
     * Sets product 2's price to 188.50 on the row that find returns, which the test relies on
     * being the stored row. The confirm total must then show 188.50, keeping the cents instead of
     * rounding them away.
     */
    @Test
    public void aStoresCartTotalKeepsItsCents() {
        signedIn("1");
        backend.data().find("products", "id", "2").addProperty("realprice", "188.50");
        inCart("1", "2", 1);
        DetailsOfPetFoodActivity page = catFood();
        click(page, R.id.details_of_pet_food_shop_img);
        ShopShoppingCartActivity cart = follow(page, ShopShoppingCartActivity.class);
        settle();
        tap(row(cart, R.id.shop_shopping_cart_rv_nest_demo, 0).findViewById(R.id.cb_parent));
        click(cart, R.id.shop_shopping_cart_cart_shopp_moular);
        settle();
        ShopShoppingCartConfirmOrderActivity confirm = follow(cart, ShopShoppingCartConfirmOrderActivity.class);
        settle();
        assertEquals("188.50", text(confirm, R.id.shop_shopping_cart_confirm_order_tv_zongjia));
    }

    /**
     * Buy now starts with one unit, and the plus button makes it 2 × 188 = 376.00. Picking row 1
     * of the address list sets address_id 2. Billing answering paid leads to PaySuccessActivity,
     * and the order ends at status 1 with pay 1.
     */
    @Test
    public void buyingNowToAnotherAddressPaidLandsOnPaySuccessAndTheOrderIsPaid() {
        signedIn("1");
        DetailsOfPetFoodActivity page = catFood();
        click(page, R.id.details_of_pet_food_tv_goumai);
        ConfirmOrderActivity confirm = follow(page, ConfirmOrderActivity.class);
        settle();
        assertEquals("小明", text(confirm, R.id.confirm_order_tv_dizhi_name));
        click(confirm, R.id.confirm_order_btn_jia);
        assertEquals("376.00", text(confirm, R.id.confirm_order_tv_zongjia));
        click(confirm, R.id.confirm_order_liner_dizhi);
        choose(confirm, ConfirmOrderReceivingAddress.class, R.id.confirm_order_receiving_address_recycler, 1);
        assertEquals("小明妈妈", text(confirm, R.id.confirm_order_tv_dizhi_name));

        click(confirm, R.id.confirm_order_btn_tijiao);
        PayActivity pay = follow(confirm, PayActivity.class);
        settle();
        assertEquals("¥ 376.00", text(pay, R.id.pay_tv_money));
        // Must be set before paying, since billing is asked during the pay step; the @After method
        // resets it.
        PaidForTests.answerPaid(true);
        PaySuccessActivity paid = pay(pay, R.id.pay_btn_zhifu, PaySuccessActivity.class);
        // The paid status is written by a later order/basebanesall call, so the test waits for
        // that call before reading the order.
        waitForCall("order/basebanesall");
        JsonObject order = orders().get(0);
        assertEquals("1", order.get("status").getAsString());
        assertEquals("2", order.get("address_id").getAsString());
        assertEquals("2", order.get("amout").getAsString());
        assertEquals("1", order.get("pay").getAsString());
        click(paid, R.id.pay_success_btn);
        assertEquals(HomePageActivity.class.getName(), nextScreen(paid));
    }

    /**
     * Leaving the picker by the back key must keep address 1, which submit then passes as dizhi_id
     * 1. Once every address is gone, leaving through the picker's back link must show the
     * add-address row and refuse to submit.
     */
    @Test
    public void backFromTheAddressPickerKeepsTheAddressShownOrTellsThereIsNone() {
        signedIn("1");
        DetailsOfPetFoodActivity page = catFood();
        click(page, R.id.details_of_pet_food_tv_goumai);
        ConfirmOrderActivity confirm = follow(page, ConfirmOrderActivity.class);
        settle();
        click(confirm, R.id.confirm_order_liner_dizhi);
        Intent asked = nextStarted(confirm);
        ConfirmOrderReceivingAddress picker = launch(ConfirmOrderReceivingAddress.class, asked);
        settle();
        // Calls onKeyDown directly, so the picker's own back handling sets the result that is then
        // delivered by hand.
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(confirm).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        assertEquals("小明", text(confirm, R.id.confirm_order_tv_dizhi_name));
        click(confirm, R.id.confirm_order_btn_tijiao);
        assertEquals("1", nextStarted(confirm).getStringExtra("dizhi_id"));

        // Clears every address so the picker comes back with none to offer.
        backend.data().table("addresses").clear();
        click(confirm, R.id.confirm_order_liner_dizhi);
        asked = nextStarted(confirm);
        picker = launch(ConfirmOrderReceivingAddress.class, asked);
        settle();
        click(picker, R.id.confirm_order_receiving_address_linear_back);
        shadowOf(confirm).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.confirm_order_liner_adddizhi).getVisibility());
        click(confirm, R.id.confirm_order_btn_tijiao);
        assertEquals("请先添加收货地址", toast());
    }

    /**
     * Service 1 costs 59.00, and the platform voucher of 20 brings it to 39.00 on both the confirm
     * and pay screens. The unpaid order records state 1, the service as source_id and the
     * service's name.
     */
    @Test
    public void bookingAServiceWithAPlatformVoucherMakesAnUnpaidServiceOrder() {
        signedIn("1");
        claimed("1", "1");
        ServicesListDetailsActivity service = launch(ServicesListDetailsActivity.class, new Intent().putExtra("id", "1"));
        settle();
        click(service, R.id.services_list_details_btn);
        ServiceConfirmOrderActivity confirm = follow(service, ServiceConfirmOrderActivity.class);
        click(confirm, R.id.service_confirm_order_linear_pingtaiquan);
        choose(confirm, PlatformVoucherActivity.class, R.id.platform_voucher_pt_recycler, 0);
        assertEquals("39.00", text(confirm, R.id.service_confirm_order_tv_zongjia));
        click(confirm, R.id.service_confirm_order_btn_tijiao);
        ServicePayActivity pay = follow(confirm, ServicePayActivity.class);
        settle();
        assertEquals("¥ 39.00", text(pay, R.id.pay_tv_money));
        pay(pay, R.id.pay_btn_zhifu, CancelPaymentActivity.class);
        JsonObject order = orders().get(0);
        assertEquals("1", order.get("state").getAsString());
        assertEquals("1", order.get("source_id").getAsString());
        assertEquals("宠物洗澡", order.get("name").getAsString());
        assertEquals("0", order.get("status").getAsString());
    }

    /**
     * As user 1 choosing pickup, an unpaid order for pet 3 is made with goout 1. As user 2, the
     * pay screen opened for delivery warns on arrival that an address is needed, and paying is
     * refused with no order made.
     */
    @Test
    public void buyingAPetForPickUpMakesAnUnpaidOrderAndWithoutAnAddressDeliveryIsRefused() {
        signedIn("1");
        BusinessPetDetailsActivity pet = launch(BusinessPetDetailsActivity.class, new Intent().putExtra("id", "3"));
        settle();
        click(pet, R.id.business_pet_details_btn);
        // openNext keeps the controller, so the test can later bring the confirm screen back with
        // back(c) and check its views.
        ActivityController<BusinessPetConfirmOrderActivity> c = openNext(pet, BusinessPetConfirmOrderActivity.class);
        BusinessPetConfirmOrderActivity confirm = c.get();
        click(confirm, R.id.business_pet_confirm_order_rb_ziti);
        click(confirm, R.id.business_pet_confirm_order_btn_tijiao);
        BusinessPetPayActivity pay = follow(confirm, BusinessPetPayActivity.class);
        // Brings the confirm screen back to the front after the pay screen was started, to check
        // that pickup is still selected.
        back(c);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.business_pet_confirm_order_liner_ziti).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.business_pet_confirm_order_liner_dizhi).getVisibility());
        settle();
        assertEquals("¥ 2200.00", text(pay, R.id.pay_tv_money));
        pay(pay, R.id.pay_btn_zhifu, CancelPaymentActivity.class);
        JsonObject order = orders().get(0);
        assertEquals("3", order.get("petpay_id").getAsString());
        assertEquals("1", order.get("goout").getAsString());
        assertEquals("0", order.get("status").getAsString());

        signedIn("2");
        // Opened directly for user 2 with goout 0, so the order needs a delivery address and user
        // 2 has none.
        pay = launch(BusinessPetPayActivity.class, new Intent().putExtra("user_id", "2").putExtra("chongwu_id", "3")
                .putExtra("dianpu_id", "1").putExtra("realmoney", 2200.0).putExtra("goout", "0").putExtra("note", ""));
        settle();
        assertEquals("请先添加收货地址", toast());
        click(pay, R.id.pay_btn_zhifu);
        assertEquals("订单未生成，请稍后再试", toast());
    }

    /**
     * Store voucher 3 is offered at an amount of 100.0 but not at 99.0. With no cart lines, the
     * cart screen says so and shows its empty view. A service order paid once is refused when paid
     * again from its pending details.
     */
    @Test
    public void aStoreVoucherIsOfferedOnceReachedAnEmptyCartIsToldAndAPaidOrderIsNotPaidAgain() {
        signedIn("1");
        claimed("1", "3");
        Intent asked = new Intent().putExtra("user_id", "1").putExtra("store_id", "4");
        MerchantVoucherActivity vouchers = launch(MerchantVoucherActivity.class, asked.putExtra("money", 99.0));
        settle();
        // Below the threshold no adapter is set at all, rather than an empty one.
        assertNull(laidOut(vouchers, R.id.merchant_voucher_recycler).getAdapter());
        // Reuses the same intent, and putExtra replaces money with 100.0.
        vouchers = launch(MerchantVoucherActivity.class, asked.putExtra("money", 100.0));
        settle();
        assertEquals(1, laidOut(vouchers, R.id.merchant_voucher_recycler).getAdapter().getItemCount());

        ShoppingCartActivity cart = launch(ShoppingCartActivity.class, new Intent());
        settle();
        assertEquals("购物车还是空的，去逛逛吧", toast());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shopping_cart_linear).getVisibility());

        PaidForTests.answerPaid(true);
        // Pays for service 1 at 59.00 while billing answers paid.
        ServicePayActivity pay = launch(ServicePayActivity.class, new Intent().putExtra("user_id", "1").putExtra("service_id", "1").putExtra("price", "59.00"));
        settle();
        pay(pay, R.id.pay_btn_zhifu, PaySuccessActivity.class);
        waitForCall("order/basebanesall");
        // The new order's id is read back from the backend and passed to the pending screen under
        // service_id.
        DetailsOfPendingPayActivity again = launch(DetailsOfPendingPayActivity.class, new Intent()
                .putExtra("user_id", "1").putExtra("service_id", orders().get(0).get("id").getAsString()));
        settle();
        click(again, R.id.pay_btn_zhifu);
        settle();
        assertEquals("订单已支付", toast());
        // The refusal starts no pay screen.
        assertNull(nextStarted(again));
    }
}
