/*
 * Robolectric tests for the pets-for-sale and quick-match sections: each kind tab's list, a pet's
 * video and picture tabs, order confirmation for buyers with and without a default address, a
 * listing's page and reviews, and posting a review with a photo. Screens are reached either from
 * the home screen through openPetsForSale and follow, or started directly with launch and an id
 * extra. signedIn switches the user before a screen is launched again. rowText and pages read a
 * laid-out row's text and a banner's page count from the view tree.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.BusinessActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.QuickMatchActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetPayActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.PairAddActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch.QuickMatchDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch.QuickMatchDetailsEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch.QuickMatchDetailsMoreEvaluationActivity;
import com.example.pc.familiarcheerful.tools.JzvdStdVolumeAfterFullscreen;

import cn.jzvd.Jzvd;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PetsTest extends AppTestBase {

    /**
     * Recycler ids of the five kind tabs in tab order; the tests index this array by tab position.
     */
    private static final int[] KIND_LISTS = {R.id.fragment_dog_pet_recycler, R.id.fragment_cat_pet_recycler,
            R.id.fragment_crawling_pet_recycler, R.id.fragment_aquatic_pet_recycler, R.id.fragment_bird_pet_recycler};

    /**
     * Finds the view holder at position in the laid-out recycler and reads the text of view id
     * inside it; findViewHolderForAdapterPosition returns null when that position is not laid out.
     */
    private static String rowText(Activity a, int recycler, int position, int id) {
        return text(laidOut(a, recycler).findViewHolderForAdapterPosition(position).itemView, id);
    }

    /**
     * Opens the home screen, taps its home_maimai entry and returns the business screen once it
     * has settled.
     */
    private BusinessActivity openPetsForSale() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_maimai);
        BusinessActivity business = follow(home, BusinessActivity.class);
        settle();
        return business;
    }

    /**
     * Checks the row count and first row of each tab, that going back to the first tab does not
     * append its rows again, and that the bird row starts pet 7.
     */
    @Test
    public void eachTabListsItsKindOfPetAndARowOpensThePetsPage() {
        BusinessActivity business = openPetsForSale();
        TabLayout tabs = business.findViewById(R.id.business_tab_order_title);
        // Expected row counts per tab in KIND_LISTS order: 2 dogs, 2 cats, then 1 for each
        // remaining kind.
        int[] counts = {2, 2, 1, 1, 1};
        int[] names = {R.id.dog_pet_item_tv_name, R.id.cat_pet_item_tv_name, R.id.crawling_pet_item_tv_name,
                R.id.quatic_pet_item_tv_name, R.id.bird_pet_item_tv_name};
        String[] first = {"金毛寻回犬  纯种金毛幼犬，已打两针疫苗", "英国短毛猫  蓝猫，亲人不挠人", "中华草龟  草龟好养耐活",
                "锦鲤  红白锦鲤，体长15厘米", "虎皮鹦鹉  会学舌，一对出售"};
        for (int i = 0; i < KIND_LISTS.length; i++) {
            tabs.getTabAt(i).select();
            settle();
            assertEquals(counts[i], laidOut(business, KIND_LISTS[i]).getAdapter().getItemCount());
            assertEquals(first[i], rowText(business, KIND_LISTS[i], 0, names[i]));
        }
        // Reselecting the dog tab must still give 2 rows; a second load appended to the list would
        // give 4.
        tabs.getTabAt(0).select();
        settle();
        assertEquals("the dogs again, not twice", 2, laidOut(business, KIND_LISTS[0]).getAdapter().getItemCount());
        tabs.getTabAt(4).select();
        settle();
        tapRow(business, R.id.fragment_bird_pet_recycler, 0);
        assertEquals("7", nextStarted(business).getStringExtra("id"));
    }

    /**
     * Checks that pet 1, which has a video, gets two tabs, a player in the preparing state and 3
     * pictures, while pet 2 gets only a picture tab with one page.
     */
    @Test
    public void aPetsPageShowsItsVideoAndPictures() {
        BusinessActivity business = openPetsForSale();
        tapRow(business, R.id.fragment_dog_pet_recycler, 0);
        BusinessPetDetailsActivity pet = follow(business, BusinessPetDetailsActivity.class);
        settle();
        assertEquals("￥2800.00", text(pet, R.id.business_pet_details_tv_jiage));
        assertEquals("3个月", text(pet, R.id.business_pet_details_tv_nianling));
        assertEquals("金毛寻回犬", text(pet, R.id.business_pet_details_tv_pinzhong));
        assertEquals("宠物狗", text(pet, R.id.business_pet_details_tv_zhonglei));
        TabLayout tabs = pet.findViewById(R.id.business_pet_details_tab_order_title);
        assertEquals(2, tabs.getTabCount());
        JzvdStdVolumeAfterFullscreen video = pet.findViewById(R.id.business_pet_details_video);
        assertEquals("https://203.0.113.10/public/uploads/image/golden1.mp4", video.jzDataSource.getCurrentUrl().toString());
        // STATE_PREPARING shows that playback was already started when the page opened.
        assertEquals(Jzvd.STATE_PREPARING, video.state);
        tabs.getTabAt(1).select();
        settle();
        assertEquals(3, pages(pet.findViewById(R.id.business_pet_details_picture_banner)));

        // Pet 2 is launched directly with its id extra.
        pet = launch(BusinessPetDetailsActivity.class, new Intent().putExtra("id", "2"));
        settle();
        tabs = pet.findViewById(R.id.business_pet_details_tab_order_title);
        assertEquals(1, tabs.getTabCount());
        assertEquals("图片", tabs.getTabAt(0).getText().toString());
        assertEquals(1, pages(pet.findViewById(R.id.business_pet_details_picture_banner)));
    }

    /**
     * Checks that the buy button sends a signed-out user to login, that user 1 gets an order with
     * their default address and a pay screen with address id 1 and the total, and that user 2 gets
     * the add-address prompt.
     */
    @Test
    public void aSignedInBuyerConfirmsThePetWithTheDefaultAddressOthersAreAskedToSignInOrToAddOne() {
        BusinessPetDetailsActivity pet = launch(BusinessPetDetailsActivity.class, new Intent().putExtra("id", "3"));
        settle();
        click(pet, R.id.business_pet_details_btn);
        assertEquals(LoginActivity.class.getName(), nextScreen(pet));

        signedIn("1");
        pet = launch(BusinessPetDetailsActivity.class, new Intent().putExtra("id", "3"));
        settle();
        click(pet, R.id.business_pet_details_btn);
        BusinessPetConfirmOrderActivity order = follow(pet, BusinessPetConfirmOrderActivity.class);
        settle();
        assertEquals("萌宠生活馆", text(order, R.id.business_pet_confirm_order_tv_shangjia_name));
        assertEquals("宠物猫  英国短毛猫  蓝猫，亲人不挠人", text(order, R.id.business_pet_confirm_order_shangpin_tv_name));
        assertEquals("2200.00", text(order, R.id.business_pet_confirm_order_tv_zongjia));
        assertEquals("小明", text(order, R.id.business_pet_confirm_order_tv_dizhi_name));
        assertEquals("北京市北京市朝阳区 建国路88号院3号楼1单元502", text(order, R.id.business_pet_confirm_order_tv_dizhi));
        click(order, R.id.business_pet_confirm_order_btn_tijiao);
        Intent pay = nextStarted(order);
        assertEquals(BusinessPetPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("dizhi_id"));
        // The total arrives as a double, 2200.0 for the 2200.00 shown; a delta of 0 asks for an
        // exact match.
        assertEquals(2200.0, pay.getDoubleExtra("realmoney", 0), 0);

        // For user 2 the address row is gone and the add-address row shows instead.
        signedIn("2");
        pet = launch(BusinessPetDetailsActivity.class, new Intent().putExtra("id", "3"));
        settle();
        click(pet, R.id.business_pet_details_btn);
        order = follow(pet, BusinessPetConfirmOrderActivity.class);
        settle();
        assertEquals(View.VISIBLE, order.findViewById(R.id.business_pet_confirm_order_liner_adddizhi).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.business_pet_confirm_order_liner_dizhi).getVisibility());
    }

    /**
     * Checks the listing count and row 1's fields, the sign-in gate on the edit icon, and that an
     * inserted listing raises the count to 3.
     */
    @Test
    public void quickMatchListsTheListingsAndItsEditIconAsksForSignInFirst() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_supei);
        QuickMatchActivity match = follow(home, QuickMatchActivity.class);
        settle();
        assertEquals(2, laidOut(match, R.id.quick_match_recycler).getAdapter().getItemCount());
        assertEquals("柯基", rowText(match, R.id.quick_match_recycler, 1, R.id.quick_match_item_tv_pinzhong));
        assertEquals("2岁", rowText(match, R.id.quick_match_recycler, 1, R.id.quick_match_item_tv_nianling));
        tapRow(match, R.id.quick_match_recycler, 1);
        assertEquals("1", nextStarted(match).getStringExtra("id"));
        click(match, R.id.quick_match_linear_img_bianji);
        assertEquals(LoginActivity.class.getName(), nextScreen(match));

        signedIn("1");
        match = launch(QuickMatchActivity.class, new Intent());
        click(match, R.id.quick_match_linear_img_bianji);
        assertEquals(PairAddActivity.class.getName(), nextScreen(match));

        // deepCopy leaves the stored listing unchanged while the copy gets its own contail text
        // and is inserted as another row.
        JsonObject listing = backend.data().find("pairs", "id", "1").deepCopy();
        listing.addProperty("contail", "有意请msg我");
        backend.data().insert("pairs", "id", listing);
        // The screen is launched again so it loads the listings afresh and shows 3 rows.
        match = launch(QuickMatchActivity.class, new Intent());
        settle();
        assertEquals(3, count(match, R.id.quick_match_recycler));
    }

    /**
     * Checks listing 1's fields, 4 banner pages and 3 reviews of which the page lists 2, the
     * signed-out gates on calling and reviewing, and that user 2's call button starts a dial
     * intent.
     */
    @Test
    public void aListingsPageShowsThePetAndItsReviewsAndOnlyASignedInUserMayCall() {
        QuickMatchDetailsActivity details = launch(QuickMatchDetailsActivity.class, new Intent().putExtra("id", "1"));
        settle();
        assertEquals("柯基", text(details, R.id.quick_match_details_pinzhong));
        assertEquals("公", text(details, R.id.quick_match_details_sex));
        assertEquals("面议", text(details, R.id.quick_match_details_jiage));
        assertEquals("北京市朝阳区", text(details, R.id.quick_match_details_weizhi));
        assertEquals(4, pages(details.findViewById(R.id.quick_match_details_banner)));
        assertEquals("(3)", text(details, R.id.quick_match_details_pingjiashu));
        assertEquals(2, laidOut(details, R.id.quick_match_details_recycler).getAdapter().getItemCount());
        click(details, R.id.quick_match_details_btn_lianxi);
        assertEquals(LoginActivity.class.getName(), nextScreen(details));
        click(details, R.id.quick_match_details_img_pingjia);
        assertEquals(LoginActivity.class.getName(), nextScreen(details));

        click(details, R.id.quick_match_details_gengduo);
        QuickMatchDetailsMoreEvaluationActivity all = follow(details, QuickMatchDetailsMoreEvaluationActivity.class);
        // All 3 reviews are listed; row 1 has a photo, so its inner image list is visible.
        RecyclerView reviews = laidOut(all, R.id.quick_match_details_more_evaluation_recycler);
        assertEquals(3, reviews.getAdapter().getItemCount());
        View withPhoto = reviews.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("宠乐", text(withPhoto, R.id.quick_match_details_more_evaluation_item_tv_name));
        assertEquals(View.VISIBLE, withPhoto.findViewById(R.id.quick_match_details_more_evaluation_item_recycler).getVisibility());

        signedIn("2");
        details = launch(QuickMatchDetailsActivity.class, new Intent().putExtra("id", "1"));
        settle();
        click(details, R.id.quick_match_details_btn_lianxi);
        // The dial intent is read straight from the shadow, and its tel URI carries the listing's
        // phone number.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getData().toString());
    }

    /**
     * Checks that signed-in user 1 reviewing listing 2 is told first to pick a grade and then to
     * write text, and that a review with an album photo is stored with status 0 and the photo's
     * bytes, after which the listing shows 1 review.
     */
    @Test
    public void aSignedInUserReviewsAListingWithAPhotoAndAnUnfinishedReviewIsTold() throws Exception {
        signedIn("1");
        QuickMatchDetailsActivity details = launch(QuickMatchDetailsActivity.class, new Intent().putExtra("id", "2"));
        settle();
        assertEquals("暂无评价", toast());
        assertEquals("(0)", text(details, R.id.quick_match_details_pingjiashu));
        click(details, R.id.quick_match_details_img_pingjia);
        QuickMatchDetailsEvaluationActivity review = follow(details, QuickMatchDetailsEvaluationActivity.class);

        click(review, R.id.quick_match_details_evaluation_btn_fabu);
        assertEquals("请对该宠物进行评价", toast());
        click(review, R.id.quick_match_details_evaluation_rb_haoping);
        click(review, R.id.quick_match_details_evaluation_btn_fabu);
        assertEquals("请输入你对商品的评价", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        laidOut(review, R.id.quick_match_details_evaluation_recycler).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.grid_image_item_img).performClick();
        idle();
        // Choosing the album in the popup starts an activity for a result; idle runs the queued
        // work between steps.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        idle();
        // A stub image is copied into the cache dir and returned as the picker's result;
        // Files.copy throws if cat.png already exists.
        File photo = new File(app().getCacheDir(), "cat.png");
        Files.copy(new File("stubs/server/files/toy1.png").toPath(), photo.toPath());
        // receiveResult feeds the file URI back as the result of the started picker intent.
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        idle();
        ((EditText) review.findViewById(R.id.quick_match_details_evaluation_et_pingjia)).setText("猫咪很可爱，想约时间看看");
        click(review, R.id.quick_match_details_evaluation_btn_fabu);
        waitForCall("pair/paircomadd");
        assertEquals("感谢您的评价", toast());
        // The stored review is found by store_id 2, the listing id, and its uploaded file must
        // match the photo byte for byte.
        JsonObject stored = backend.data().where("pair_comments", "store_id", "2").get(0);
        assertEquals("1", stored.get("user_id").getAsString());
        assertEquals("0", stored.get("status").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.data().file(stored.get("img").getAsString()));

        // The page is launched again so it loads the new review: the count reads (1) and row 0
        // holds its text.
        details = launch(QuickMatchDetailsActivity.class, new Intent().putExtra("id", "2"));
        settle();
        assertEquals("(1)", text(details, R.id.quick_match_details_pingjiashu));
        assertEquals("猫咪很可爱，想约时间看看", text(laidOut(details, R.id.quick_match_details_recycler)
                .findViewHolderForAdapterPosition(0).itemView, R.id.quick_match_details_evaluation_item_text));
    }

    /**
     * Returns the page count of the first ViewPager among the banner's direct children, or 0 when
     * none of them is a ViewPager; deeper pagers are not searched.
     */
    private static int pages(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            View child = banner.getChildAt(i);
            if (child instanceof ViewPager) {
                return ((ViewPager) child).getAdapter().getCount();
            }
        }
        return 0;
    }
}
