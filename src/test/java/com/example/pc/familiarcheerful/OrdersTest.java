/*
 * These tests drive the orders tab of user 1 and the screens its rows open: order details, address
 * change, payment, cancelling, confirming receipt, refunds and evaluations. `ordersTab` signs in,
 * opens the tab and picks a sub-tab; `select` slides the order pager there. `tap` presses a row's
 * button, and `yes` confirms the dialog a button raises. `order` returns an order's row in the
 * backend data, which tests change in place to set a status or amount before the screen asks.
 * Payment results come from `PaidForTests.answerPaid`, which the `@After` method turns back to
 * unpaid.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.home.CancelPaymentActivity;
import com.example.pc.familiarcheerful.homepage.home.PaySuccessActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.DetailsOfPendingPaymentActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.PendingReceiptViewOrdersActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.PublishAnEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.RefundDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ServiceOrderDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ServiceOrderPendingPaymentActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ViewOrdersActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.pay.DetailsOfPendingPayActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.pay.ServiceOrderPendingPayActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import billing.PaidForTests;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class OrdersTest extends AppTestBase {

    @After
    public void unpaidAgain() {
        // The reset runs after every test. A test that made payment succeed therefore cannot make
        // payment succeed in the one after it.
        PaidForTests.answerPaid(false);
    }

    /** The orders tab of user 1, on one of its tabs (全部, 待付款, 待收货, 待评价, 退款/售后). */
    private HomePageActivity ordersTab(int tab) {
        signedIn("1");
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_page_linear_dd);
        settle();
        // The tab index runs 0 to 4 in the order of the doc comment above; for example, 3 is the
        // to-be-evaluated tab.
        return select(home, tab);
    }

    /** Taps a tab; the pager slides to it (as drawing frames would make it) and drops the pages far from it. */
    private HomePageActivity select(HomePageActivity home, int tab) {
        ((TabLayout) home.findViewById(R.id.tab_order_title)).getTabAt(tab).select();
        // Advancing the main looper clock by a second runs the delayed work that selecting a tab
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View pager = home.findViewById(R.id.vp_order_pager);
        // With the clock already past the scroll's end, the first `computeScroll` moves the pager
        // to the final position. The second finds the scroller finished and completes the scroll,
        // which is when the pager adds and drops pages.
        pager.computeScroll();
        pager.computeScroll();
        settle();
        return home;
    }

    private void tap(View row, int button) {
        row.findViewById(button).performClick();
        // `idle()` runs what the click posted, such as a started screen or a shown dialog, before
        // the test inspects it.
        idle();
    }

    /** Answers yes to the question the screen asks. */
    private void yes() {
        // The screen may show either a support AlertDialog or a platform one.
        // `ShadowAlertDialog.getLatestAlertDialog` only tracks the platform kind, so the support
        // kind is tested first through the latest dialog of any type.
        if (ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    private JsonObject order(String id) {
        // The row is the backend's own object, so `addProperty` on it changes what later requests
        // see. It is null once the order is deleted, as the cancel test checks.
        return backend.data().find("orders", "id", id);
    }

    @Test
    public void allMyOrdersListNewestFirstAndEachOpensItsDetails() {
        // The amounts are set before the tab loads, so the detail screens opened below show 25.50
        // and 238.50 as item prices.
        order("4").addProperty("moneys", "25.50");
        order("5").addProperty("moneys", "238.50");
        HomePageActivity home = ordersTab(0);
        // User 1 has eight orders in the backend data; row 0 is a service order at a pet shop.
        assertEquals(8, count(home, R.id.fragment_all_recycler));
        View service = row(home, R.id.fragment_all_recycler, 0);
        assertEquals("萌宠生活馆", text(service, R.id.all_evaluated_adapter_item_tv_name));
        assertEquals("宠物洗澡含洗澡、吹干、剪指甲、清耳道", text(service, R.id.all_evaluated_adapter_item_recycler_shangpin_tv_name));
        assertEquals("￥59.00", text(service, R.id.all_evaluated_adapter_item_tv_shifukuan));

        // Rows 4, 5 and 6 open three different detail screens: a shipped goods order, a received
        // goods order and a service order.
        tap(row(home, R.id.fragment_all_recycler, 4), R.id.all_evaluated_adapter_item_btn_chakan);
        PendingReceiptViewOrdersActivity shipped = follow(home, PendingReceiptViewOrdersActivity.class);
        settle();
        assertEquals("商品已在路上，请等待收货哦~", text(shipped, R.id.pending_receipt_view_orders_tv));
        assertEquals("小明妈妈", text(shipped, R.id.pending_receipt_view_orders_tv_shouhuo_name));
        assertEquals("SF1302658891", text(shipped, R.id.pending_receipt_view_orders_tv_fahuo_danhao));
        assertEquals("支付宝支付", text(shipped, R.id.pending_receipt_view_orders_tv_zhifufangshi));
        assertEquals("25.50", text(row(shipped, R.id.pending_receipt_view_orders_recycler, 0), R.id.view_orders_item_tv_shangpin_jiage));

        tap(row(home, R.id.fragment_all_recycler, 5), R.id.all_evaluated_adapter_item_btn_chakan);
        ViewOrdersActivity received = follow(home, ViewOrdersActivity.class);
        settle();
        assertEquals("北京市西城区西单北大街20号", text(received, R.id.view_orders_tv_shopdizhi));
        assertEquals("10.00", text(received, R.id.view_orders_tv_dingdan_youhui));
        assertEquals("228.00", text(received, R.id.view_orders_tv_dingdan_shifukuan));
        assertEquals("238.50", text(row(received, R.id.view_orders_recycler, 0), R.id.view_orders_item_tv_shangpin_jiage));
        click(received, R.id.view_orders_linear_lianxi);
        // The contact button starts an activity whose data is a tel: Uri with the shop's phone
        // number.
        assertEquals(Uri.parse("tel:01066000004"), shadowOf(received).getNextStartedActivity().getData());

        tap(row(home, R.id.fragment_all_recycler, 6), R.id.all_evaluated_adapter_item_btn_chakan);
        ServiceOrderDetailsActivity vaccine = follow(home, ServiceOrderDetailsActivity.class);
        settle();
        assertEquals("狂犬疫苗接种", text(vaccine, R.id.service_order_details_tv_serviceName));
        assertEquals("实付款： ￥60.00", text(vaccine, R.id.service_order_details_tv_shifukuan));
        assertEquals("小型犬", text(vaccine, R.id.service_order_details_tv_tixing));
        click(vaccine, R.id.service_order_details_btn);
        assertEquals(Uri.parse("tel:01062000002"), shadowOf(vaccine).getNextStartedActivity().getData());
    }

    @Test
    public void anUnpaidOrderTakesAnotherAddressStaysUnpaidWhenBillingSaysUnpaidAndIsCancelled() {
        HomePageActivity home = ordersTab(1);
        assertEquals(2, count(home, R.id.fragment_pending_payment_recycler));
        tap(row(home, R.id.fragment_pending_payment_recycler, 1), R.id.fragment_pending_payment_item_btn_daifukuan);
        DetailsOfPendingPaymentActivity details = follow(home, DetailsOfPendingPaymentActivity.class);
        settle();
        assertEquals("小明", text(details, R.id.details_of_pending_payment_tv_shouhuo_name));
        assertEquals("188.00", text(details, R.id.details_of_pending_payment_tv_dingdan_shifukuan));

        click(details, R.id.details_of_pending_payment_btn_XiuGai);
        // The picker is started for a result. It is launched by hand with the intent the details
        // screen asked for, and its result code and intent are then delivered back to the details
        // screen.
        Intent asked = nextStarted(details);
        ConfirmOrderReceivingAddress picker = launch(ConfirmOrderReceivingAddress.class, asked);
        settle();
        // Row 1 of the picker is the user's second address; choosing it changes the receiver to
        // that address's name.
        row(picker, R.id.confirm_order_receiving_address_recycler, 1).performClick();
        shadowOf(details).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        assertEquals("小明妈妈", text(details, R.id.details_of_pending_payment_tv_shouhuo_name));

        click(details, R.id.details_of_pending_payment_btn_FuKuan);
        DetailsOfPendingPayActivity pay = follow(details, DetailsOfPendingPayActivity.class);
        settle();
        assertEquals("¥ 188.00", text(pay, R.id.pay_tv_money));
        // Billing answers unpaid, the `@After` default, so paying ends on the cancel-payment
        // screen.
        click(pay, R.id.pay_btn_zhifu);
        settle();
        follow(pay, CancelPaymentActivity.class);
        // The order stays unpaid (status 0) but already keeps address 2 from the change above.
        assertEquals("0", order("1").get("status").getAsString());
        assertEquals("2", order("1").get("address_id").getAsString());
        // With no addresses left, backing out of the picker returns a result that leaves the
        // receiver as it was.
        backend.data().table("addresses").clear();
        click(details, R.id.details_of_pending_payment_btn_XiuGai);
        asked = nextStarted(details);
        picker = launch(ConfirmOrderReceivingAddress.class, asked);
        settle();
        click(picker, R.id.confirm_order_receiving_address_linear_back);
        shadowOf(details).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("小明妈妈", text(details, R.id.details_of_pending_payment_tv_shouhuo_name));

        // The status is changed in the backend while the screen still shows the order as unpaid.
        // The refusal therefore comes from the backend's check when the cancel request arrives.
        order("1").addProperty("status", "1");
        click(details, R.id.details_of_pending_payment_btn_QuXiao);
        yes();
        assertEquals("订单已支付，不能取消", toast());
        assertFalse(details.isFinishing());

        // Back to unpaid, cancelling deletes the order row and closes the details screen.
        order("1").addProperty("status", "0");
        click(details, R.id.details_of_pending_payment_btn_QuXiao);
        yes();
        assertNull(order("1"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void anUnpaidServicePaidAwaitsItsEvaluationAndIsNoLongerCancelled() {
        HomePageActivity home = ordersTab(1);
        tap(row(home, R.id.fragment_pending_payment_recycler, 0), R.id.fragment_pending_payment_item_btn_daifukuan);
        ServiceOrderPendingPaymentActivity details = follow(home, ServiceOrderPendingPaymentActivity.class);
        settle();
        assertEquals("宠物洗澡", text(details, R.id.service_order_pending_payment_name));
        assertEquals("泰迪、比熊、博美", text(details, R.id.service_order_pending_payment_tv_zhonglei));

        click(details, R.id.service_order_pending_payment_btn_FuKuan);
        ServiceOrderPendingPayActivity pay = follow(details, ServiceOrderPendingPayActivity.class);
        assertEquals("¥ 59.00", text(pay, R.id.pay_tv_money));
        // Only this test makes billing answer paid; the reset after it turns that off again.
        PaidForTests.answerPaid(true);
        click(pay, R.id.pay_btn_zhifu);
        settle();
        follow(pay, PaySuccessActivity.class);
        // The test waits for the call that marks the order paid; order 2 then has status 1.
        waitForCall("order/basebanesall");
        assertEquals("1", order("2").get("status").getAsString());

        // Pressing cancel on the screen that is still open leaves the paid order at status 1.
        click(details, R.id.service_order_pending_payment_btn_QuXiao);
        settle();
        assertEquals("1", order("2").get("status").getAsString());
        select(home, 3);
        // The to-be-evaluated tab now holds three orders, with the just-paid bath service as row
        // 0.
        assertEquals(3, count(home, R.id.fragment_to_be_evaluated_recycler));
        assertEquals("宠物洗澡含洗澡、吹干、剪指甲、清耳道", text(row(home, R.id.fragment_to_be_evaluated_recycler, 0), R.id.fragment_to_be_evaluated_item_shangpin_tv_name));
    }

    @Test
    public void aShippedOrderConfirmedAwaitsEvaluationAndARefundAskedMovesToRefunds() {
        HomePageActivity home = ordersTab(2);
        assertEquals(2, count(home, R.id.pending_receipt_recycler));
        View unshipped = row(home, R.id.pending_receipt_recycler, 0);
        // Row 0 is not yet shipped: its row shows the unshipped label, and its details show the
        // waiting texts.
        assertEquals(View.VISIBLE, unshipped.findViewById(R.id.pending_receipt_item_tv_weifahuo).getVisibility());
        tap(unshipped, R.id.pending_receipt_item_btn_chakan);
        PendingReceiptViewOrdersActivity view = follow(home, PendingReceiptViewOrdersActivity.class);
        settle();
        assertEquals("商家未发货，请耐心等待哦~", text(view, R.id.pending_receipt_view_orders_tv));
        assertEquals("商家暂未发货", text(view, R.id.pending_receipt_view_orders_tv_fahuo_time));

        View shipped = row(home, R.id.pending_receipt_recycler, 1);
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.pending_receipt_item_tv_yifahuo).getVisibility());
        // Confirming receipt of the shipped order 4 sets its status to 3 and removes it from this
        // tab.
        tap(shipped, R.id.pending_receipt_item_btn_queren);
        yes();
        assertEquals("确认收货成功", toast());
        assertEquals("3", order("4").get("status").getAsString());
        assertEquals(1, count(home, R.id.pending_receipt_recycler));
        // The to-be-evaluated page sits next to this tab, so the pager keeps it, and its count can
        // be read without selecting it.
        assertEquals(3, count(home, R.id.fragment_to_be_evaluated_recycler));

        // The refund button on the remaining order 3 sets its `box` field to 1, and the refunds
        // tab then lists two orders.
        tap(row(home, R.id.pending_receipt_recycler, 0), R.id.pending_receipt_item_btn_tuikuan);
        yes();
        assertEquals("已申请退款请勿重复操作", toast());
        assertEquals("1", order("3").get("box").getAsString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.pending_receipt_linear).getVisibility());
        select(home, 4);
        assertEquals(2, count(home, R.id.refund_after_sale_recylcer));
    }

    @Test
    public void anEvaluationWithStarsTextAndPhotosShowsOnTheProductsPage() throws Exception {
        HomePageActivity home = ordersTab(3);
        assertEquals(2, count(home, R.id.fragment_to_be_evaluated_recycler));
        tap(row(home, R.id.fragment_to_be_evaluated_recycler, 0), R.id.fragment_to_be_evaluated_item_btn_pingjia);
        PublishAnEvaluationActivity publish = follow(home, PublishAnEvaluationActivity.class);
        ((EditText) publish.findViewById(R.id.publish_an_evaluation_et_pingjia)).setText("狗狗很爱吃，下次还买");
        addPhoto(publish);
        click(publish, R.id.publish_an_evaluation_rb_haoping);
        ((com.willy.ratingbar.ScaleRatingBar) publish.findViewById(R.id.publish_an_evaluation_simpleRatingBar)).setRating(4);
        // Status 4 is set in the backend before publishing, so the backend refuses the evaluation
        // and the screen stays open.
        order("5").addProperty("status", "4");
        click(publish, R.id.publish_an_evaluation_btn_fabu);
        waitForCall("order/addcomment");
        settle();
        assertEquals("订单不能评价", toast());
        assertFalse(publish.isFinishing());

        order("5").addProperty("status", "3");
        click(publish, R.id.publish_an_evaluation_btn_fabu);
        // The screen finishing is the sign that the evaluation was accepted, so the test waits on
        // that rather than on a call name.
        waitUntil("the evaluation saved", publish::isFinishing);
        settle();
        assertEquals("提交成功", toast());
        assertTrue(publish.isFinishing());

        List<JsonObject> comments = backend.data().table("comments");
        // The new comment is the table's last row. It carries shop 1, order 5, level 4 (the four
        // stars set on the rating bar) and status 0, and it points at a stored image.
        JsonObject mine = comments.get(comments.size() - 1);
        assertEquals("1", mine.get("shop_id").getAsString());
        assertEquals("5", mine.get("order_id").getAsString());
        assertEquals("4", mine.get("level").getAsString());
        assertEquals("0", mine.get("status").getAsString());
        assertTrue(backend.data().file(mine.get("img").getAsString()) != null);
        // An evaluated order moves to status 4, leaving one row in the to-be-evaluated tab.
        assertEquals("4", order("5").get("status").getAsString());
        assertEquals(1, count(home, R.id.fragment_to_be_evaluated_recycler));

        // The product page for product 1 at store 4 now counts five evaluations and shows the new
        // text in its first row.
        DetailsOfPetFoodActivity page = launch(DetailsOfPetFoodActivity.class, new Intent().putExtra("id", "1").putExtra("store_id", "4"));
        settle();
        assertEquals("5", text(page, R.id.details_of_pet_food_tv_pingjiashu));
        assertEquals("狗狗很爱吃，下次还买", text(row(page, R.id.details_of_pet_food_pingjia_recycler, 0), R.id.product_details_pingjia_item_text));
    }

    private void addPhoto(PublishAnEvaluationActivity publish) throws Exception {
        // The picture is copied from a file of the stub server, found by a path relative to the
        // working directory, into the app's cache directory.
        File photo = new File(app().getCacheDir(), "dog.png");
        Files.write(photo.toPath(), Files.readAllBytes(Paths.get("stubs/server/files/food1.png")));
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No picture has been added yet, so row 0 of the evaluation's photo grid is its add cell.
        row(publish, R.id.publish_an_evaluation_recycler, 0).findViewById(R.id.grid_image_item_img).performClick();
        idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_album).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    @Test
    public void aRefundShowsAsAskedThenAsRefundedOnceTheSellerHasPaidItBack() {
        HomePageActivity home = ordersTab(4);
        assertEquals(1, count(home, R.id.refund_after_sale_recylcer));
        View refund = row(home, R.id.refund_after_sale_recylcer, 0);
        assertEquals("退款中", text(refund, R.id.refund_after_sale_item_tv));
        // The refund is marked as paid back only after the list showed it in progress. The details
        // screen reads the new state when it opens: the success label is visible and the
        // in-progress label is gone.
        order("8").addProperty("box", "2");
        tap(refund, R.id.refund_after_sale_item_btn_chakan);
        RefundDetailsActivity details = follow(home, RefundDetailsActivity.class);
        settle();
        assertEquals("2019-06-09 16:30:00", text(details, R.id.refund_details_tv_time));
        assertEquals("69.00", text(details, R.id.refund_details_tv_jine));
        assertEquals(View.VISIBLE, details.findViewById(R.id.refund_details_tv_cg).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.refund_details_tv_tkz).getVisibility());
    }

    @Test
    public void theAwaitingReceiptTabComesBackWithItsOrdersOnceAndAnUnshippedOrderIsNotConfirmed() {
        HomePageActivity home = ordersTab(2);
        // Tab 4 is two pages away from tab 2, so selecting it drops tab 2's page, and selecting
        // tab 2 again rebuilds it. The count stays 2 rather than growing with each visit.
        select(home, 4);
        select(home, 2);
        assertEquals(2, count(home, R.id.pending_receipt_recycler));
        // Order 3 has not been shipped, so the backend refuses the confirmation. Its status stays
        // 1 and the row stays in the list.
        tap(row(home, R.id.pending_receipt_recycler, 0), R.id.pending_receipt_item_btn_queren);
        yes();
        assertEquals("商家还未发货，不能确认收货", toast());
        assertEquals("1", order("3").get("status").getAsString());
        assertEquals(2, count(home, R.id.pending_receipt_recycler));
    }

    @Test
    public void anEmptyEvaluationIsToldStepByStepAndNothingIsSent() throws Exception {
        HomePageActivity home = ordersTab(3);
        tap(row(home, R.id.fragment_to_be_evaluated_recycler, 1), R.id.fragment_to_be_evaluated_item_btn_pingjia);
        PublishAnEvaluationActivity publish = follow(home, PublishAnEvaluationActivity.class);
        // Each press names the next missing part, in this order: text, at least one photo, a shop
        // rating, then a service-attitude score.
        click(publish, R.id.publish_an_evaluation_btn_fabu);
        assertEquals("请输入你对商品的评价", toast());
        ((EditText) publish.findViewById(R.id.publish_an_evaluation_et_pingjia)).setText("医生很耐心");
        click(publish, R.id.publish_an_evaluation_btn_fabu);
        assertEquals("请添加至少一张图片", toast());
        addPhoto(publish);
        click(publish, R.id.publish_an_evaluation_btn_fabu);
        assertEquals("请对店铺进行评价", toast());
        click(publish, R.id.publish_an_evaluation_rb_zhongping);
        click(publish, R.id.publish_an_evaluation_btn_fabu);
        assertEquals("请对店铺的服务态度进行评分", toast());
        settle();
        // None of these refused attempts sent the add-comment call.
        assertTrue(!backend.calls().contains("order/addcomment"));
    }
}
