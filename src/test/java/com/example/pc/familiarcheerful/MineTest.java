/*
 * Drives the screens of the home screen's "my" tab against a backend whose tables the tests seed
 * and read: wallet withdrawals, bank cards, coupons, favourites, evaluations, notices and
 * distribution. Each test opens that tab, clicks into a screen and follows the activities it
 * starts. Before reading results it waits for named backend calls such as mark/markcashuser.
 * Assertions check both what the screens show and the rows left in backend.data(), so a change to
 * either the screens or the stored data is caught. Three helpers at the top find a row by its
 * text, read a user's stored balance and open the withdraw screen from the wallet.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.pc.familiarcheerful.adapter.clinicadapter.ServicesListDetailsActivity;
import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.AddBankCardActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.BankCardActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.BankCardDialogActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.CollectionActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.CollectionDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.DistributionActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.EditBankCardActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.EvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.MessageActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.Red_CardRollActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.TXSQSuccessfulActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.ViewMembersActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.WalletActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.WithdrawalRecordActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.WithdrawalsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.evalution.EvaluationCommodityDetailsActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AppTestBase {

    /** The row whose view shows the text (rows of other areas' data may come before or after it). */
    private static View rowShowing(Activity a, int recycler, int id, String shown) {
        // Scans the rows in order and returns the first whose view with the given id shows exactly
        // the text, fetching the row again on a match rather than keeping it. An empty list or no
        // match ends in the AssertionError, which names the text that was sought.
        for (int i = 0; i < count(a, recycler); i++) {
            if (shown.equals(text(row(a, recycler, i), id))) {
                return row(a, recycler, i);
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    private String balance(String userId) {
        // Reads the user's stored realmoney straight from the users table as a string, e.g.
        // "100.00" before a withdrawal of 100 and "0.00" after it, so the check does not depend on
        // what any screen shows.
        return backend.data().find("users", "user_id", userId).get("realmoney").getAsString();
    }

    private WithdrawalsActivity withdrawals(ActivityController<WalletActivity> wallet) {
        // The wallet picks where the withdraw button leads only once the bank card list call has
        // answered: a user with cards gets the withdraw screen, and one without gets the add-card
        // screen, as the second test shows. Waiting for that call first keeps follow from looking
        // before the screen has started.
        click(wallet.get(), R.id.wallet_btn_tx);
        waitForCall("mark/markbanklst");
        return follow(wallet.get(), WithdrawalsActivity.class);
    }

    @Test
    public void theWalletWithdrawsToAPickedCardLowersTheBalanceAndShowsItInTheRecord() {
        // User 1 starts with a balance of 100.00 and two cards, and the first card is preselected
        // on the withdraw screen.
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_qianbao);
        // A controller is kept for the wallet so the test can later return to it and see it
        // reload.
        ActivityController<WalletActivity> wallet = openNext(home, WalletActivity.class);
        assertEquals("100.00", text(wallet.get(), R.id.wallet_tv_yue));

        WithdrawalsActivity withdraw = withdrawals(wallet);
        assertEquals("100.00", text(withdraw, R.id.withdrawals_tv_dangqian));
        assertEquals("中国工商银行(6222021001123456789)", text(withdraw, R.id.withdrawals_tv_bank));
        click(withdraw, R.id.withdrawals_linear_bank);
        // The bank row starts the card picker; its intent is captured and launched on its own so
        // that the picker can be driven directly.
        Intent pick = nextStarted(withdraw);
        BankCardDialogActivity cards = launch(BankCardDialogActivity.class, pick);
        assertEquals(2, count(cards, R.id.bank_card_dialog_recycler));
        row(cards, R.id.bank_card_dialog_recycler, 1).performClick();
        assertTrue(cards.isFinishing());
        // Because the picker was launched outside the withdraw screen, its result code and intent
        // are handed back by hand; picking row 1 then switches the label to the second card.
        shadowOf(withdraw).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("中国农业银行(6228481002345678901)", text(withdraw, R.id.withdrawals_tv_bank));

        type(withdraw, R.id.withdrawals_et, "."); // an amount being typed, not yet a number
        type(withdraw, R.id.withdrawals_et, "100");
        // Withdrawing the full 100 of 100.00 must succeed: the request reaches mark/markcashuser,
        // the screen closes and the stored balance drops to exactly 0.00.
        click(withdraw, R.id.withdrawals_btn);
        waitForCall("mark/markcashuser");
        assertEquals("提现申请已提交", toast());
        assertTrue(withdraw.isFinishing());
        assertEquals("0.00", balance("1"));
        TXSQSuccessfulActivity done = follow(withdraw, TXSQSuccessfulActivity.class);
        click(done, R.id.txsq_successful_btn);
        assertTrue(done.isFinishing());

        // Returning to the wallet makes it load the balance again, and the wait covers that reload
        // until 0.00 is shown.
        back(wallet);
        waitUntil("the new balance", () -> "0.00".equals(text(wallet.get(), R.id.wallet_tv_yue)));
        click(wallet.get(), R.id.wallet_btn_txjl);
        WithdrawalRecordActivity record = follow(wallet.get(), WithdrawalRecordActivity.class);
        // The record rows arrive after the screen opens, so settle() runs before they are counted.
        settle();
        // There are two rows, with the new withdrawal first, above one already in the data; its
        // amount is shown with a leading "+ " and two decimals.
        assertEquals(2, count(record, R.id.withdrawal_record_recycler));
        View newest = row(record, R.id.withdrawal_record_recycler, 0);
        assertEquals("中国农业银行", text(newest, R.id.withdrawal_record_item_yinhangming));
        assertEquals("+ 100.00", text(newest, R.id.withdrawal_record_item_jine));
    }

    @Test
    public void anEmptyOrTooLargeWithdrawalIsToldAndAWalletWithoutACardAsksForOne() {
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_qianbao);
        ActivityController<WalletActivity> wallet = openNext(home, WalletActivity.class);
        WithdrawalsActivity withdraw = withdrawals(wallet);
        // An empty field is refused on the screen with a prompt for an amount; no backend call is
        // awaited here.
        click(withdraw, R.id.withdrawals_btn);
        assertEquals("请输入提现金额", toast());

        // Typing 300 against 100.00 is flagged as soon as it is entered, yet the button still
        // sends it. The backend refuses it, the screen stays open, the balance stays 100.00 and
        // the withdrawals table keeps its single existing row.
        type(withdraw, R.id.withdrawals_et, "300");
        assertEquals("输入的金额超出当前可提现的余额", toast());
        click(withdraw, R.id.withdrawals_btn);
        waitForCall("mark/markcashuser");
        assertEquals("提现金额超出可提现余额", toast());
        assertFalse(withdraw.isFinishing());
        assertEquals("100.00", balance("1"));
        assertEquals(1, backend.data().table("withdrawals").size());

        // User 2 has 3.00 and no card, so after the same bank list call the wallet goes to adding
        // a card instead of to the withdraw screen.
        HomePageActivity other = myTab("2");
        click(other, R.id.fragment_my_qianbao);
        ActivityController<WalletActivity> noCard = openNext(other, WalletActivity.class);
        assertEquals("3.00", text(noCard.get(), R.id.wallet_tv_yue));
        click(noCard.get(), R.id.wallet_btn_tx);
        waitForCall("mark/markbanklst");
        assertEquals(AddBankCardActivity.class.getName(), nextScreen(noCard.get()));
    }

    @Test
    public void bankCardsAreListedEditedDeletedAndAdded() {
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_yinhangka);
        ActivityController<BankCardActivity> list = openNext(home, BankCardActivity.class);
        BankCardActivity cards = list.get();
        assertEquals(2, count(cards, R.id.bank_card_recycler));
        // The card number is shown in full after a fixed masked prefix of three star groups, each
        // followed by two spaces.
        assertEquals("****  ****  ****  6222021001123456789", text(row(cards, R.id.bank_card_recycler, 0), R.id.bank_card_item_bankcard));

        row(cards, R.id.bank_card_recycler, 0).performClick();
        EditBankCardActivity edit = follow(cards, EditBankCardActivity.class);
        settle();
        assertEquals("中国工商银行", text(edit, R.id.edit_bank_card_suozaiyinhang));
        // A 7-digit phone number is rejected on the screen before anything is saved; the 11-digit
        // number that follows is accepted together with a new bank name.
        type(edit, R.id.edit_bank_card_phone, "1390000");
        click(edit, R.id.edit_bank_card_btn);
        assertEquals("手机号输入有误", toast());
        type(edit, R.id.edit_bank_card_phone, "13900000009");
        type(edit, R.id.edit_bank_card_suozaiyinhang, "中国建设银行");
        click(edit, R.id.edit_bank_card_btn);
        waitUntil("the card saved", edit::isFinishing);
        assertEquals("修改成功", toast());
        // Back on the list, row 0 shows the edited bank, which needs the list to refresh when it
        // is returned to.
        back(list);
        assertEquals("中国建设银行", text(row(cards, R.id.bank_card_recycler, 0), R.id.bank_card_item_bank));

        row(cards, R.id.bank_card_recycler, 0).performClick();
        EditBankCardActivity again = follow(cards, EditBankCardActivity.class);
        settle();
        // A number starting with 19 must also pass the phone check. The stored value is checked on
        // card id 1, which is the card that row 0 shows.
        type(again, R.id.edit_bank_card_phone, "19900000009");
        click(again, R.id.edit_bank_card_btn);
        waitUntil("a 19x number saved", again::isFinishing);
        assertEquals("19900000009", backend.data().find("bank_cards", "id", "1").get("phone").getAsString());
        back(list);

        // Row 1 is card id 2; deleting it leaves one row on the list and no backend row with that
        // id.
        row(cards, R.id.bank_card_recycler, 1).performClick();
        EditBankCardActivity delete = follow(cards, EditBankCardActivity.class);
        settle();
        click(delete, R.id.edit_bank_card_shanchu);
        waitUntil("the card deleted", delete::isFinishing);
        back(list);
        assertEquals(1, count(cards, R.id.bank_card_recycler));
        assertNull(backend.data().find("bank_cards", "id", "2"));

        // An added card goes to the end of the list, so the list is back to two rows with the new
        // bank at index 1.
        click(cards, R.id.bank_card_linear_add);
        AddBankCardActivity add = follow(cards, AddBankCardActivity.class);
        type(add, R.id.add_bank_card_backcard, "6217001003456789012");
        type(add, R.id.add_bank_card_phone, "13800000001");
        type(add, R.id.add_bank_card_name, "小明");
        type(add, R.id.add_bank_card_suozaiyinhang, "中国银行");
        click(add, R.id.add_bank_card_btn);
        waitUntil("the card added", add::isFinishing);
        assertEquals("添加成功", toast());
        back(list);
        assertEquals(2, count(cards, R.id.bank_card_recycler));
        assertEquals("中国银行", text(row(cards, R.id.bank_card_recycler, 1), R.id.bank_card_item_bank));
    }

    @Test
    public void theLastBankCardDeletedLeavesNoRow() {
        // Card 2 is removed from the backend before the list opens, so user 1 has exactly one card
        // to delete.
        backend.data().table("bank_cards").remove(backend.data().find("bank_cards", "id", "2"));
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_yinhangka);
        ActivityController<BankCardActivity> list = openNext(home, BankCardActivity.class);
        row(list.get(), R.id.bank_card_recycler, 0).performClick();
        EditBankCardActivity delete = follow(list.get(), EditBankCardActivity.class);
        settle();
        click(delete, R.id.edit_bank_card_shanchu);
        waitUntil("the card deleted", delete::isFinishing);
        back(list);
        // The recycler's child views are counted directly, so deleting the last card must leave no
        // old row drawn after the reload.
        assertEquals(0, ((RecyclerView) list.get().findViewById(R.id.bank_card_recycler)).getChildCount());
    }

    /**
     * Seeds user 1's claim of a coupon with state "0" and the given claim time, which the coupon
     * screen then reads.
     */
    private void claimed(String couponId, String time) {
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", "1");
        mine.addProperty("coupon_id", couponId);
        mine.addProperty("state", "0");
        mine.addProperty("time", time);
        backend.data().insert("user_coupons", "id", mine);
    }

    @Test
    public void couponsShowUnusedAndExpiredOnesAndUsingOneOpensWhereItCounts() {
        // Claim times use today's date so the first two coupons count as current whenever the test
        // runs, while the 2019 claim is expected as the single expired row. The claim date shown
        // on a row is the date part of the time, e.g. today's date for "today 09:00:00".
        String today = LocalDate.now().toString();
        claimed("1", today + " 09:00:00");
        claimed("2", today + " 09:00:00");
        claimed("3", "2019-03-01 10:00:00");
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_youhuijuan);
        Red_CardRollActivity coupons = follow(home, Red_CardRollActivity.class);
        settle();
        assertEquals(2, count(coupons, R.id.unused_recycler));
        View platform = row(coupons, R.id.unused_recycler, 0);
        assertEquals("新人专享券", text(platform, R.id.unused_item_tv_name));
        assertEquals("长期有效", text(platform, R.id.unused_item_tv_neirong));
        assertEquals(today, text(platform, R.id.unused_item_tv_lq_time));
        View store = row(coupons, R.id.unused_recycler, 1);
        assertEquals("订单满200可使用", text(store, R.id.unused_item_tv_neirong));

        // A platform-wide coupon sends the user to the home screen, while a store coupon opens
        // that store's shop with its store_id, here 1.
        platform.findViewById(R.id.unused_item_btn).performClick();
        assertEquals(HomePageActivity.class.getName(), nextScreen(coupons));
        row(coupons, R.id.unused_recycler, 1).findViewById(R.id.unused_item_btn).performClick();
        Intent shop = nextStarted(coupons);
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("store_id"));

        assertEquals(1, count(coupons, R.id.has_expired_recycler));
        assertEquals("满100减10", text(row(coupons, R.id.has_expired_recycler, 0), R.id.has_expired_item_tv_name));
    }

    @Test
    public void favouritesAreListedNewestFirstAndEachOpensItsProductPage() {
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_shoucang);
        CollectionActivity favourites = follow(home, CollectionActivity.class);
        settle();
        assertEquals(3, count(favourites, R.id.collection_recycler));
        // Row 2 is the cat food favourite, with a price of 188.00 and one person who saved it.
        View food = row(favourites, R.id.collection_recycler, 2);
        assertEquals("渴望幼猫粮  适合2-12月龄幼猫", text(food, R.id.collection_item_tv_name));
        assertEquals("188.00", text(food, R.id.collection_item_tv_jiage));
        assertEquals("1", text(food, R.id.collection_item_tv_shoucangrenshu));

        // Rows open a different detail screen by kind: row 0 a toy page, row 1 a product page and
        // row 2 the pet food page. Each gets the product id, store id and store name as extras.
        Class<?>[] pages = {ToyDetailsActivity.class, ProductDetailsActivity.class, DetailsOfPetFoodActivity.class};
        String[][] extras = {{"7", "1", "萌宠生活馆"}, {"4", "1", "萌宠生活馆"}, {"2", "4", "宠粮优选店"}};
        for (int i = 0; i < pages.length; i++) {
            row(favourites, R.id.collection_recycler, i).performClick();
            Intent page = nextStarted(favourites);
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            assertEquals(extras[i][0], page.getStringExtra("id"));
            assertEquals(extras[i][1], page.getStringExtra("store_id"));
            assertEquals(extras[i][2], page.getStringExtra("name"));
        }

        // A favourite's own page, which nothing in the app opens, works when started by intent.
        CollectionDetailsActivity kept = launch(CollectionDetailsActivity.class, new Intent()
                .putExtra("id", "50").putExtra("shop_id", "2").putExtra("store_id", "4").putExtra("name", "宠粮优选店"));
        settle();
        // The page loads product 50 of store 4 from the extras and shows its sales, brand, origin
        // and evaluation count from that data.
        assertEquals("150", text(kept, R.id.collection_details_tv_zongxiaoliang));
        assertEquals("渴望", text(kept, R.id.collection_details_tv_pinpai));
        assertEquals("进口", text(kept, R.id.collection_details_tv_chandi));
        assertEquals("1", text(kept, R.id.collection_details_tv_pingjiashu));
    }

    @Test
    public void evaluationsOfGoodsAndServicesShowTheirRepliesAndAReplyIsAdded() {
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_pingjia);
        EvaluationActivity evaluations = follow(home, EvaluationActivity.class);
        settle();
        // The food review is found by product name because rows of other data may come before it.
        // Its single reply is shown prefixed by the store name and a full-width colon.
        View food = rowShowing(evaluations, R.id.evaluation_commodity_recycler, R.id.evaluation_item_tv_sp_name, "渴望幼猫粮");
        assertEquals("幼猫很爱吃，颗粒大小合适", text(food, R.id.evaluation_item_tv_neirong));
        assertEquals("共1条回复", text(food, R.id.evaluation_item_tv_huifushu));
        assertEquals("宠粮优选店： 谢谢支持，新到的口味也可以试试", text(food, R.id.evaluation_item_tv_pingjianeirong));

        // Switching to the service tab fills the other list, where the red dot marks a review that
        // has an unread reply.
        click(evaluations, R.id.evaluation_fw);
        View bath = rowShowing(evaluations, R.id.evaluation_service_recycler, R.id.evaluation_item_tv_sp_name, "宠物洗澡");
        assertEquals(View.VISIBLE, bath.findViewById(R.id.evaluation_item_img_hongdian).getVisibility());
        bath.performClick();
        // Opening the review reports the reply as read, so read becomes "1" on reply 1 before the
        // detail screen is followed.
        waitForCall("notice/remindread");
        assertEquals("1", backend.data().find("replies", "id", "1").get("read").getAsString());

        EvaluationCommodityDetailsActivity details = follow(evaluations, EvaluationCommodityDetailsActivity.class);
        settle();
        assertEquals(1, count(details, R.id.evaluation_commodity_details_recycler_pingjia));
        EditText reply = details.findViewById(R.id.evaluation_commodity_details_edit);
        reply.requestFocus();
        shadowOf(details).setCurrentFocus(reply); // the host reports no focus of its own
        reply.setText("谢谢店家，下次还来");
        // Sending posts notice/replycom, after which the list reloads to two replies and the input
        // is cleared. The new reply is the second one stored for comment 1.
        click(details, R.id.evaluation_commodity_details_btn);
        waitForCall("notice/replycom");
        waitUntil("both replies", () -> count(details, R.id.evaluation_commodity_details_recycler_pingjia) == 2);
        assertEquals("", reply.getText().toString());
        assertEquals("谢谢店家，下次还来", backend.data().where("replies", "comment_id", "1").get(1).get("content").getAsString());
    }

    @Test
    public void noticesShowWhatIsUnreadAndOpenTheirShopProductOrService() {
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_xiaoxi);
        MessageActivity messages = follow(home, MessageActivity.class);
        settle();
        // There are three notices, each opening a different target; row 0 is unread, which its red
        // dot shows.
        assertEquals(3, count(messages, R.id.message_recycler));
        View shop = row(messages, R.id.message_recycler, 0);
        assertEquals("店铺上新", text(shop, R.id.message_item_tv_name));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.message_item_img_hongdian).getVisibility());
        // Clicking the notice marks it read (status "1") through notice/noticeread and opens the
        // shop of store 1.
        shop.performClick();
        waitForCall("notice/noticeread");
        assertEquals("1", backend.data().find("notices", "id", "1").get("status").getAsString());
        Intent store = nextStarted(messages);
        assertEquals(ShopActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getStringExtra("store_id"));

        row(messages, R.id.message_recycler, 1).performClick();
        // The product notice goes through notice/shopback before its page, food item 2 of store 4,
        // is checked.
        waitForCall("notice/shopback");
        Intent product = nextStarted(messages);
        assertEquals(DetailsOfPetFoodActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("2", product.getStringExtra("id"));
        assertEquals("4", product.getStringExtra("store_id"));

        // The service notice opens its service page with id 5, and no call is awaited first.
        row(messages, R.id.message_recycler, 2).performClick();
        Intent service = nextStarted(messages);
        assertEquals(ServicesListDetailsActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("5", service.getStringExtra("id"));
    }

    @Test
    public void distributionShowsMyCodeTakesAMerchantsCodeAndListsMyMembers() {
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_fenxiao);
        DistributionActivity distribution = follow(home, DistributionActivity.class);
        settle();
        // The user's own code is shown after a fixed label, and the copy icon puts the bare code
        // on the clipboard.
        assertEquals("我的分销码：CL100001", text(distribution, R.id.distribution_tv_fenxiaoma));
        click(distribution, R.id.distribution_img_fuzhi);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CL100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Each pair is a typed code and the toast it must bring: empty, unknown, the user's own
        // code CL100001, and then a valid merchant code.
        String[][] entries = {{"", "分销码填写不能为空"}, {"CL999999", "分销码不存在"}, {"CL100001", "不能填写自己的分销码"}, {"CL100002", "提交成功"}};
        for (String[] entry : entries) {
            // Clearing toasts first makes the wait below see only this entry's answer rather than
            // the one left by the previous entry.
            ShadowToast.reset();
            type(distribution, R.id.distribution_et, entry[0]);
            click(distribution, R.id.distribution_btn_bc);
            waitUntil("the answer", () -> toast() != null);
            assertEquals(entry[1], toast());
        }
        // After the successful submit the field is cleared and CL100002 is stored as the user's
        // mermark.
        assertEquals("", text(distribution, R.id.distribution_et));
        assertEquals("CL100002", backend.data().find("users", "user_id", "1").get("mermark").getAsString());

        click(distribution, R.id.distribution_btn_ck);
        ViewMembersActivity members = follow(distribution, ViewMembersActivity.class);
        settle();
        // The members screen then lists one row, which shows the code that was just submitted.
        assertEquals(1, count(members, R.id.view_members_recycler));
        assertEquals("CL100002", text(row(members, R.id.view_members_recycler, 0), R.id.view_members_item_name));
    }
}
