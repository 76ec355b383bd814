/*
 * Drives the welfare screens end to end against the backend held by AppTestBase: donating love
 * points and money, exchanging beans for goods, and claiming coupons. Each test signs a user in or
 * stays signed out, reaches screens by clicking or by launching them with extras, and then checks
 * both the texts shown and the rows the backend stored. Replies, EventBus posts and reloads arrive
 * in chains, so any change that follows a request is awaited with waitForCall, waitUntil or shows
 * rather than read right after settle. The asserted numbers expect user 1 to start with 50 love
 * points, a 100.00 balance and 300 beans, and user 2 with 5, 3.00 and 20.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.CouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.LookingForPetsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.WelfareActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.CharitableDonationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.ConfirmExchangeActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.ContributionsDynamicActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.DetailOfPublicWelfareActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.DonateLoveDynamicActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.DonationAmountDialogActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.ExchangeDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.ExchangeMallActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.ExchangeProfileActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.ExchangeRecordActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.PublicWelfareActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.PublicWelfareBriefActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;

import com.google.gson.JsonObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelfareTest extends AppTestBase {

    /** Waits until the view shows the text (answers may come in a chain: a reply, an event, a reload). */
    private void shows(String expected, Activity a, int id) {
        // expected doubles as the wait's description. The predicate reads the view again on each
        // check, and calling equals on expected keeps a null text from throwing.
        waitUntil(expected, () -> expected.equals(text(a, id)));
    }

    private String user(String userId, String field) {
        // Reads the value the backend stored for the user, not what a screen shows, so tests use
        // it to prove the server side changed. Numbers come back as their stored text, for example
        // "95.00".
        return backend.data().find("users", "user_id", userId).get(field).getAsString();
    }

    private CharitableDonationActivity donationPage(String userId) {
        // Signs in first, because on a signed-out detail page the donate link leads to
        // LoginActivity instead.
        signedIn(userId);
        DetailOfPublicWelfareActivity cause = launch(DetailOfPublicWelfareActivity.class, new Intent().putExtra("id", "1"));
        settle();
        click(cause, R.id.detail_of_public_welfare_linear_juanzeng);
        CharitableDonationActivity donate = follow(cause, CharitableDonationActivity.class);
        settle();
        return donate;
    }

    private DonationAmountDialogActivity amountDialog(String userId) {
        // Builds on donationPage, so the dialog always opens over a signed-in donation page for
        // cause 1.
        CharitableDonationActivity donate = donationPage(userId);
        click(donate, R.id.charitable_donation_btn_money);
        DonationAmountDialogActivity dialog = follow(donate, DonationAmountDialogActivity.class);
        settle();
        return dialog;
    }

    @Test
    public void lookingForPetsShowsThePastPeriodsAndJoinsTheCurrentOne() {
        signedIn("1");
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_xunzhao);
        LookingForPetsActivity looking = follow(home, LookingForPetsActivity.class);
        settle();
        // Expects two past periods, with the second period in row 0, so the newest comes first.
        assertEquals(2, count(looking, R.id.looking_for_pets_recycler));
        assertEquals("第二期：为救助站送去冬季猫粮500斤", text(row(looking, R.id.looking_for_pets_recycler, 0), R.id.looking_for_pets_item_tv));

        click(looking, R.id.looking_for_pets_img1);
        // The mall opens straight away, so no wait is needed here.
        assertEquals(ExchangeMallActivity.class.getName(), nextScreen(looking));
        click(looking, R.id.looking_for_pets_img2);
        // A one-element array lets the lambda keep the screen it found; a plain local could not be
        // assigned inside the lambda.
        String[] next = new String[1];
        // The welfare page opens only after the backend answers the join, hence the wait.
        waitUntil("the public welfare page", () -> (next[0] = nextScreen(looking)) != null);
        assertEquals(PublicWelfareActivity.class.getName(), next[0]);
        // Joining stores the current period, 3, one past the two periods listed.
        JsonObject joined = backend.data().where("welfare_participants", "user_id", "1").get(0);
        assertEquals("3", joined.get("period").getAsString());
    }

    @Test
    public void publicWelfareShowsMyLoveTheCausesAndBothDonationFeeds() {
        signedIn("1");
        PublicWelfareActivity welfare = launch(PublicWelfareActivity.class, new Intent());
        settle();
        // The total shows as a bare 50 here, while list rows add a unit.
        assertEquals("50", text(welfare, R.id.public_welfare_tv_keshu));
        assertEquals(2, count(welfare, R.id.public_welfare_recycler));
        assertEquals("30颗", text(row(welfare, R.id.public_welfare_recycler, 0), R.id.public_welfare_item_tv_yigongxian));
        ViewFlipper loves = welfare.findViewById(R.id.public_welfare_vf_love);
        ViewFlipper money = welfare.findViewById(R.id.public_welfare_vf_money);
        assertEquals(3, loves.getChildCount());
        assertEquals("小明捐赠了5颗", text(loves.getChildAt(0), R.id.notice_tv));
        // Money notices show the donor's phone number with its middle digits masked.
        assertEquals("138****0002捐赠了50.00元", text(money.getChildAt(1), R.id.notice_tv));

        click(welfare, R.id.public_welfare_linear_jianjie);
        assertEquals(PublicWelfareBriefActivity.class.getName(), nextScreen(welfare));
        // The click goes to the flipper itself, not to one of its children, to open the money
        // feed.
        money.performClick();
        ContributionsDynamicActivity moneyFeed = follow(welfare, ContributionsDynamicActivity.class);
        settle();
        assertEquals(2, count(moneyFeed, R.id.contributions_dynamic_recycler));
        loves.performClick();
        DonateLoveDynamicActivity loveFeed = follow(welfare, DonateLoveDynamicActivity.class);
        settle();
        assertEquals(3, count(loveFeed, R.id.donate_love_dynamic_recycler));
        assertEquals("捐赠了20颗爱心", text(row(loveFeed, R.id.donate_love_dynamic_recycler, 2), R.id.donate_love_dynamic_item_tv_love));
    }

    @Test
    public void leavingPublicWelfareBeforeTheFeedsArriveIsNoCrash() {
        // The lifecycle is driven by hand and destroyed before settle() delivers the pending
        // replies, so those replies reach a dead activity; the test passes if nothing throws.
        Robolectric.buildActivity(PublicWelfareActivity.class, new Intent(app(), PublicWelfareActivity.class))
                .create().start().postCreate(null).stop().destroy();
        settle();
    }

    @Test
    public void signingInOnTheWayToADonationShowsTheLoveCountedOnReturn() {
        // The page opens signed out, so its first load has no user. The count seen after the event
        // proves the page reloads when that event is posted.
        PublicWelfareActivity welfare = launch(PublicWelfareActivity.class, new Intent());
        settle();
        signedIn("1");
        EventBus.getDefault().post("juanzeng_aixin"); // as a donation made after signing in posts it
        settle();
        assertEquals("50", text(welfare, R.id.public_welfare_tv_keshu));
    }

    @Test
    public void aCausesPageLeadsToDonatingLovePointsWhichCountEverywhere() {
        signedIn("1");
        PublicWelfareActivity welfare = launch(PublicWelfareActivity.class, new Intent());
        settle();
        tapRow(welfare, R.id.public_welfare_recycler, 0);
        DetailOfPublicWelfareActivity cause = follow(welfare, DetailOfPublicWelfareActivity.class);
        settle();
        // Cause 1 is expected to have 3 donations from 2 donors, with its third content block
        // hidden.
        assertEquals("流浪猫冬季救助", text(cause, R.id.detail_of_public_welfare_tv_name));
        assertEquals("3次", text(cause, R.id.detail_of_public_welfare_tv_cishu));
        assertEquals("2名爱心捐赠已完成", text(cause, R.id.detail_of_public_welfare_tv_renshu));
        assertEquals(View.GONE, cause.findViewById(R.id.detail_of_public_welfare_neirong3).getVisibility());

        click(cause, R.id.detail_of_public_welfare_linear_juanzeng);
        CharitableDonationActivity donate = follow(cause, CharitableDonationActivity.class);
        settle();
        // The donation page shows the cause's money total, its love total of 30 and the user's own
        // 50 points.
        assertEquals("50.00元", text(donate, R.id.charitable_donation_tv_money));
        assertEquals("30颗", text(donate, R.id.charitable_donation_tv_zongaixin));
        assertEquals("50", text(donate, R.id.charitable_donation_tv_myaixin));
        ((EditText) donate.findViewById(R.id.charitable_donation_edit)).setText("8");
        // Donating 8 of 50 points should give 50 − 8 = 42 for the user and 30 + 8 = 38 for the
        // cause. Three open screens must each update: the donation page, the detail page and the
        // list. The stored love must also read 42.
        click(donate, R.id.charitable_donation_btn_aixin);
        waitForCall("welfare/lovedonate");
        assertEquals("捐赠成功，感谢您的爱心", toast());
        shows("42", donate, R.id.charitable_donation_tv_myaixin);
        shows("38颗", donate, R.id.charitable_donation_tv_zongaixin);
        shows("38", cause, R.id.detail_of_public_welfare_tv_leijikeshu);
        shows("42", welfare, R.id.public_welfare_tv_keshu);
        // The list reloads its rows, so the count is awaited before row 0 is read.
        waitUntil("the causes again", () -> count(welfare, R.id.public_welfare_recycler) == 2);
        assertEquals("38颗", text(row(welfare, R.id.public_welfare_recycler, 0), R.id.public_welfare_item_tv_yigongxian));
        assertEquals("42", user("1", "love"));
    }

    @Test
    public void moneyGivenFromTheBalanceIsTakenFromItAndCounted() {
        CharitableDonationActivity donate = donationPage("1");
        click(donate, R.id.charitable_donation_btn_money);
        DonationAmountDialogActivity dialog = follow(donate, DonationAmountDialogActivity.class);
        settle();
        assertEquals("100.00", text(dialog, R.id.donation_amount_dialog_tv_yue));
        ((EditText) dialog.findViewById(R.id.donation_amount_dialog_edit)).setText(".");
        // "." is refused locally as not a number, and the dialog stays open.
        click(dialog, R.id.donation_amount_dialog_btn);
        assertEquals("请输入正确的捐赠金额", toast());
        assertFalse(dialog.isFinishing());
        // The quick-amount view fills 5 into the amount box.
        click(dialog, R.id.donation_amount_dialog_tv_wu);
        assertEquals("5", text(dialog, R.id.donation_amount_dialog_edit));
        // Paying 5 from the balance should give the cause 50.00 + 5 = 55.00 and leave the user
        // 100.00 − 5 = 95.00. The dialog finishes only after the order call.
        click(dialog, R.id.donation_amount_dialog_btn);
        waitForCall("welfare/welfareorder");
        assertTrue(dialog.isFinishing());
        shows("55.00元", donate, R.id.charitable_donation_tv_money);
        assertEquals("95.00", user("1", "realmoney"));
    }

    @Test
    public void moneyGivenByWeChatGoesToBillingAndIsToldUnpaid() {
        DonationAmountDialogActivity dialog = amountDialog("1");
        // Choosing WeChat shows its tick mark.
        click(dialog, R.id.donation_amount_dialog_linear_wx);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.donation_amount_dialog_img_wx_gou).getVisibility());
        ((EditText) dialog.findViewById(R.id.donation_amount_dialog_edit)).setText("10");
        // The billing step answers unpaid. The dialog stays open, the new order is stored with
        // paid 0 and pay way 2, and the balance stays 100.00.
        click(dialog, R.id.donation_amount_dialog_btn);
        waitUntil("the billing's answer", () -> "支付未完成".equals(toast()));
        assertFalse(dialog.isFinishing());
        List<JsonObject> orders = backend.data().table("money_orders");
        // Takes the last row of money_orders, the one this payment added.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("0", order.get("paid").getAsString());
        assertEquals("2", order.get("pay").getAsString());
        assertEquals("100.00", user("1", "realmoney"));
    }

    @Test
    public void donationsNeedSignInAndNoMoreThanTheUserHas() {
        DetailOfPublicWelfareActivity signedOut = launch(DetailOfPublicWelfareActivity.class, new Intent().putExtra("id", "1"));
        settle();
        // Signed out, the donate link goes to the login screen.
        click(signedOut, R.id.detail_of_public_welfare_linear_juanzeng);
        assertEquals(LoginActivity.class.getName(), nextScreen(signedOut));

        CharitableDonationActivity donate = donationPage("2");
        EditText love = donate.findViewById(R.id.charitable_donation_edit);
        // The checks run in order: an empty box and "0" are refused locally. Then 8 points against
        // user 2's 5 is refused by the backend after its call, and the stored love stays 5.
        click(donate, R.id.charitable_donation_btn_aixin);
        assertEquals("请输入捐赠颗数", toast());
        love.setText("0");
        click(donate, R.id.charitable_donation_btn_aixin);
        assertEquals("捐赠颗数不能为0", toast());
        love.setText("8");
        click(donate, R.id.charitable_donation_btn_aixin);
        waitForCall("welfare/lovedonate");
        assertEquals("爱心不足，您只有5颗爱心", toast());
        assertEquals("5", user("2", "love"));

        click(donate, R.id.charitable_donation_btn_money);
        DonationAmountDialogActivity dialog = follow(donate, DonationAmountDialogActivity.class);
        settle();
        // An empty amount is refused locally. The quick 5 is then sent and refused, since user 2
        // has only 3.00, so the dialog stays open and the balance is unchanged.
        click(dialog, R.id.donation_amount_dialog_btn);
        assertEquals("请输入捐赠金额", toast());
        click(dialog, R.id.donation_amount_dialog_tv_wu);
        click(dialog, R.id.donation_amount_dialog_btn);
        waitForCall("welfare/welfareorder");
        assertEquals("余额不足，请选择其他支付方式", toast());
        assertFalse(dialog.isFinishing());
        assertEquals("3.00", user("2", "realmoney"));
    }

    @Test
    public void beansBuyAGoodSentToTheChosenAddressAndTheRecordShowsIt() {
        signedIn("1");
        LookingForPetsActivity looking = launch(LookingForPetsActivity.class, new Intent());
        settle();
        click(looking, R.id.looking_for_pets_img1);
        ExchangeMallActivity mall = follow(looking, ExchangeMallActivity.class);
        settle();
        // User 1 sees 300 beans and three goods; the image link opens the exchange profile.
        assertEquals("我的宠乐豆：300", text(mall, R.id.exchange_mall_tv_cld));
        assertEquals(3, count(mall, R.id.exchange_mall_recycler));
        click(mall, R.id.exchange_mall_img);
        assertEquals(ExchangeProfileActivity.class.getName(), nextScreen(mall));

        tapRow(mall, R.id.exchange_mall_recycler, 0);
        ExchangeDetailsActivity details = follow(mall, ExchangeDetailsActivity.class);
        // The goods page fills its name and price along with its image rows, so the wait is for
        // those rows.
        waitUntil("the good's page", () -> count(details, R.id.exchange_details_recycler) > 0);
        assertEquals("宠物牵引绳", text(details, R.id.exchange_details_tv_name));
        assertEquals("200颗宠乐豆", text(details, R.id.exchange_details_tv_cld));
        assertEquals(2, count(details, R.id.exchange_details_recycler));
        click(details, R.id.exchange_details_btn);
        ConfirmExchangeActivity confirm = follow(details, ConfirmExchangeActivity.class);
        settle();
        // Confirmation starts with the user's default address.
        assertEquals("小明", text(confirm, R.id.confirm_exchange_tv_dizhi_name));

        click(confirm, R.id.confirm_exchange_liner_dizhi);
        // The address picker is started for a result. receiveResult hands back address 2 as if the
        // user had picked it, and the shown name changes to match.
        Intent picker = nextStarted(confirm);
        assertEquals(ConfirmOrderReceivingAddress.class.getName(), picker.getComponent().getClassName());
        shadowOf(confirm).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("dizhi_id", "2").putExtra("cook", "0"));
        shows("小明妈妈", confirm, R.id.confirm_exchange_tv_dizhi_name);
        click(confirm, R.id.confirm_exchange_btn);
        // The exchange spends 300 − 200 = 100 beans and records the chosen address 2 on the trade
        // order. The confirm page then finishes.
        waitForCall("welfare/tradeshopadd");
        assertEquals("兑换成功，可在兑换记录查看", toast());
        assertTrue(confirm.isFinishing());
        assertEquals("100", user("1", "bean"));
        assertEquals("2", backend.data().table("trade_orders").get(0).get("address_id").getAsString());

        click(mall, R.id.exchange_mall_linear_dhjl);
        ExchangeRecordActivity record = follow(mall, ExchangeRecordActivity.class);
        settle();
        assertEquals(1, count(record, R.id.exchange_record_recycler));
        assertEquals("宠物牵引绳", text(row(record, R.id.exchange_record_recycler, 0), R.id.exchange_record_item_tv_name));
        // A freshly launched mall reads the beans again from the backend, so the wait is for the
        // new total.
        shows("我的宠乐豆：100", launch(ExchangeMallActivity.class, new Intent()), R.id.exchange_mall_tv_cld);
    }

    @Test
    public void virtualGoodsAreExchangedAtOnceAndTooFewBeansOrNoAddressAreTold() {
        // Signed out, the exchange record link leads to the login screen.
        ExchangeMallActivity signedOut = launch(ExchangeMallActivity.class, new Intent());
        settle();
        click(signedOut, R.id.exchange_mall_linear_dhjl);
        assertEquals(LoginActivity.class.getName(), nextScreen(signedOut));

        signedIn("2");
        // Good 2 is exchanged straight from its own page. The refusal says 80 more beans are
        // needed, so with 20 beans the price is 20 + 80 = 100, and no beans are taken.
        ExchangeDetailsActivity voucher = launch(ExchangeDetailsActivity.class, new Intent().putExtra("id", "2"));
        settle();
        click(voucher, R.id.exchange_details_btn);
        waitForCall("welfare/tradeshopadd");
        assertEquals("宠乐豆不足，还差80颗", toast());
        assertEquals("20", user("2", "bean"));
        // Launched directly with good 1's extras. Since user 2 has no address, the add-address row
        // shows and confirming is refused locally.
        ConfirmExchangeActivity confirm = launch(ConfirmExchangeActivity.class, new Intent().putExtra("id", "1")
                .putExtra("name", "宠物牵引绳").putExtra("amout", "200").putExtra("money", "39.00").putExtra("img", "toy1.png"));
        settle();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.confirm_exchange_liner_adddizhi).getVisibility());
        click(confirm, R.id.confirm_exchange_btn);
        assertEquals("请先添加收货地址", toast());

        // For user 1 the same good succeeds at once with no confirm page: 300 − 100 = 200 beans
        // remain.
        signedIn("1");
        voucher = launch(ExchangeDetailsActivity.class, new Intent().putExtra("id", "2"));
        settle();
        click(voucher, R.id.exchange_details_btn);
        waitForCall("welfare/tradeshopadd");
        assertEquals("兑换成功", toast());
        assertEquals("200", user("1", "bean"));
    }

    @Test
    public void theNewUserWelfareIsClaimedOnce() {
        signedIn("2");
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_fuli);
        WelfareActivity welfare = follow(home, WelfareActivity.class);
        settle();
        // User 2 is offered the new-user coupon, valid long term, and not yet claimed.
        assertEquals("新人专享券", text(welfare, R.id.welfare_tv_name));
        assertEquals("长期有效", text(welfare, R.id.welfare_tv_time));
        assertEquals("立即领取", text(welfare, R.id.welfare_tv_lingqu));
        // The first tap claims the coupon, stores one user_coupons row and changes the label. The
        // second tap is refused without waiting for a request.
        click(welfare, R.id.welfare_linear_lq);
        waitForCall("discounts/disreceive");
        shows("已领取", welfare, R.id.welfare_tv_lingqu);
        assertEquals(1, backend.data().where("user_coupons", "user_id", "2").size());
        click(welfare, R.id.welfare_linear_lq);
        assertEquals("该优惠券已领取", toast());
    }

    @Test
    public void theCouponCentreListsTheCouponsNotYetClaimedAndClaimsOne() {
        signedIn("1");
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_youhuijuan);
        CouponActivity coupons = follow(home, CouponActivity.class);
        settle();
        // The list of all coupons must be requested before the user's claimed ones.
        assertTrue(backend.calls().indexOf("discounts/discountsball") < backend.calls().indexOf("discounts/discountsuser"));
        // Four unclaimed coupons are shown. Claiming row 0 stores coupon 2 for user 1, and the
        // count and list drop to 3.
        shows("恭喜您，已成功获取4张优惠券~", coupons, R.id.coupon_tv_zhangshu);
        assertEquals("满200元可用", text(row(coupons, R.id.coupon_recycler, 0), R.id.coupon_item_tv_tiaojian));
        assertEquals("仅7天可用", text(row(coupons, R.id.coupon_recycler, 2), R.id.coupon_item_tv_time));

        row(coupons, R.id.coupon_recycler, 0).findViewById(R.id.coupon_item_linear).performClick();
        waitForCall("discounts/disreceive");
        assertEquals("2", backend.data().where("user_coupons", "user_id", "1").get(0).get("coupon_id").getAsString());
        shows("恭喜您，已成功获取3张优惠券~", coupons, R.id.coupon_tv_zhangshu);
        assertEquals(3, count(coupons, R.id.coupon_recycler));

        // the first row's coupon claimed meanwhile on its store's page: the refusal is told, not a success
        JsonObject meanwhile = new JsonObject();
        // Coupon 3, now in row 0, is inserted straight into the backend as already claimed, so
        // tapping it must show the backend's refusal rather than a success.
        meanwhile.addProperty("user_id", "1");
        meanwhile.addProperty("coupon_id", "3");
        backend.data().insert("user_coupons", "id", meanwhile);
        row(coupons, R.id.coupon_recycler, 0).findViewById(R.id.coupon_item_linear).performClick();
        settle();
        assertEquals("已经领取过了", toast());
    }
}
