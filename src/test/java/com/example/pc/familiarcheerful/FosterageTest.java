/*
 * These Robolectric tests drive the fosterage screen, the family application with real-name
 * checks, family information and pet adoption forms from the Home screen, then check both the
 * screens and the rows the test backend keeps. The helpers at the top supply pictures: photo
 * writes the shared PHOTO bytes into external storage, choose taps an entry of the latest bottom
 * menu, pickPhoto answers the content-picker request that entry starts, and addToGrid goes through
 * a photo grid's last cell. application seeds an applications row in a given state, and fosterage
 * opens the fosterage screen on a chosen tab. Each step that opens a screen is followed or settled
 * before its views are read.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.FosterageActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.FamilyDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.NearbyMerchantsDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.NearbyMerchantsDetailsEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.PetDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.ApplyForAFamilyActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.FamilyInformationActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.PendingReviewActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.PetAdoptionActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.PetBreedActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.RealNameAuthentication;
import com.example.pc.familiarcheerful.homepage.home.myactivity.TheAuditFailedActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

public class FosterageTest extends AppTestBase {

    /** A picture in the device's storage, as the picker or camera hands it over. */
    private static File photo(String name) throws Exception {
        // The picture sits under DCIM in external storage and reaches the activity as a file Uri;
        // calling twice with one name rewrites the same file.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        // On a fresh device the DCIM folder may not exist yet, and Files.write would fail without
        // it.
        f.getParentFile().mkdirs();
        // Every picture holds the same PHOTO bytes, so each upload check later compares a stored
        // file's length against PHOTO.length.
        Files.write(f.toPath(), PHOTO);
        return f;
    }

    /** Taps a choice of the bottom menu (album / camera) that the screen just opened. */
    private void choose(int choice) {
        // Takes the most recently shown popup, so the screen must have opened its album/camera
        // menu just before; a later popup would be tapped instead.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // choice is a view id inside the menu's content, such as R.id.tv_album or R.id.tv_camera.
        menu.getContentView().findViewById(choice).performClick();
        // Runs the work the click posted, so the caller can then find the activity the menu
        // started.
        idle();
    }

    /** Answers the picker the activity opened with a picture. */
    private void pickPhoto(Activity a, File picture) {
        choose(R.id.tv_album);
        // The request is taken from the activity given, so a must be the screen that opened the
        // menu.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // Fails early if the album entry started something other than a content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // The reply is RESULT_OK with the picture's file Uri as data, sent back against the same
        // intent that was asked for.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    /** Adds a picture through a photo grid's "add" cell and the PictureSelector stand-in. */
    private void addToGrid(Activity a, int grid, File picture) {
        // The storage permission is granted before the tap, and pickPhoto then expects the
        // album/camera menu to be open.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add cell is the grid's last row, at index count - 1; in a grid holding only that
        // cell this is row 0.
        row(a, grid, count(a, grid) - 1).findViewById(R.id.grid_image_item_img).performClick();
        idle();
        pickPhoto(a, picture);
    }

    /**
     * Seeds one application row for userId in the given state; in these tests "1" means approved,
     * since the family screen then greets the user as certified, while submitting gives "0" and a
     * rejection is "2".
     */
    private JsonObject application(String userId, String state) {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", userId);
        a.addProperty("realname", "小明");
        a.addProperty("state", state);
        // Returns the row as stored under the "id" key, so a caller could edit it afterwards.
        return backend.data().insert("applications", "id", a);
    }

    /**
     * Opens the fosterage screen from Home's fosterage button and selects tab index tab; the tests
     * read tab 1 as families and tab 2 as adoptable pets.
     */
    private FosterageActivity fosterage(int tab) {
        HomePageActivity home = launchHome();
        // Home must finish loading before its fosterage button is tapped.
        settle();
        click(home, R.id.home_jiyang);
        FosterageActivity f = follow(home, FosterageActivity.class);
        ((TabLayout) f.findViewById(R.id.fosterage_tab_order_title)).getTabAt(tab).select();
        // Lets the newly selected tab load its list before callers count rows.
        settle();
        return f;
    }

    @Test
    public void nearbyMerchantsFollowTheSavedLocationAndOpenWithTheirComments() {
        HomePageActivity home = launchHome();
        settle();
        // A GPS fix at latitude 39.91, longitude 116.40 is fed to the location manager and should
        // be saved by the app before the merchant list is opened.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.40);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The wait matters because the fosterage list reads the saved longitude; opening the list
        // before the save would leave no location to measure distances from.
        waitUntil("the saved location", () -> app().getSharedPreferences("sp", Context.MODE_PRIVATE).getString("longitude", null) != null);

        click(home, R.id.home_jiyang);
        FosterageActivity fosterage = follow(home, FosterageActivity.class);
        settle();
        // nearest first; the Shanghai store is out of reach
        assertEquals(2, count(fosterage, R.id.fragment_nearbymerchants_recycler));
        assertEquals("暖心宠物寄养中心", text(row(fosterage, R.id.fragment_nearbymerchants_recycler, 0), R.id.nearbymerchants_item_name));
        assertEquals("萌宠生活馆", text(row(fosterage, R.id.fragment_nearbymerchants_recycler, 1), R.id.nearbymerchants_item_name));

        // Opens the nearest merchant; its page shows the review total as text and lists the same
        // three reviews.
        tapRow(fosterage, R.id.fragment_nearbymerchants_recycler, 0);
        NearbyMerchantsDetailsActivity store = follow(fosterage, NearbyMerchantsDetailsActivity.class);
        settle();
        assertEquals("暖心宠物寄养中心", text(store, R.id.nearby_merchants_details_tv_name));
        assertEquals("08:00-20:00", text(store, R.id.nearby_merchants_details_tv_time));
        assertEquals("3", text(store, R.id.nearby_merchants_details_tv_pingjiashu));
        assertEquals(3, count(store, R.id.nearby_merchants_details_recycler));

        // The "more reviews" link opens the full review list, which again holds all three reviews.
        click(store, R.id.nearby_merchants_details_tv_gengduopingjia);
        NearbyMerchantsDetailsEvaluationActivity all = followWhenStarted(store, NearbyMerchantsDetailsEvaluationActivity.class);
        assertEquals(3, count(all, R.id.activity_nearby_merchants_details_evaluation_recycler));
    }

    @Test
    public void familiesAndPetsOpenTheirPagesAndTheCallAsksASignedOutUserToSignIn() {
        // Families tab, with no user signed in yet.
        FosterageActivity fosterage = fosterage(1);
        assertEquals(2, count(fosterage, R.id.fragment_nearbyfamilies_recycler));
        tapRow(fosterage, R.id.fragment_nearbyfamilies_recycler, 1);
        FamilyDetailsActivity family = follow(fosterage, FamilyDetailsActivity.class);
        settle();
        assertEquals("王阿姨的家", text(family, R.id.famlily_details_tv_name));
        assertEquals("50元/天", text(family, R.id.famlily_details_tv_biaozhun));
        // A signed-out user who taps the family's call button is sent to the login screen.
        click(family, R.id.famlily_details_liner);
        assertEquals(LoginActivity.class.getName(), nextScreen(family));

        // The user signs in while the same fosterage screen stays open, so the adoption tab is
        // reached by switching tabs rather than by relaunching.
        signedIn("1");
        ((TabLayout) fosterage.findViewById(R.id.fosterage_tab_order_title)).getTabAt(2).select();
        settle();
        tapRow(fosterage, R.id.fragment_adoption_recycler, 1);
        PetDetailsActivity pet = follow(fosterage, PetDetailsActivity.class);
        settle();
        assertEquals("小白", text(pet, R.id.pet_details_tv_name));
        assertEquals("是", text(pet, R.id.pet_details_tv_vaccine));
        click(pet, R.id.pet_details_liner);
        // With a user signed in, the pet page's call button starts an ACTION_DIAL intent whose
        // data is a tel: Uri for the pet's number.
        Intent dial = shadowOf(pet).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000021", dial.getDataString());
    }

    @Test
    public void applyingWithRealNameWaitsForReviewAndARejectionTellsItsReason() throws Exception {
        // Runs as user "2", who has no application yet, so the apply button opens the real-name
        // screen.
        HomePageActivity home = myTab("2");
        click(home, R.id.fragment_my_shenqing);
        RealNameAuthentication real = followWhenStarted(home, RealNameAuthentication.class);
        // Submitting with nothing filled in stops at the first missing item, the front side of the
        // ID card.
        click(real, R.id.real_name_authentication_btn);
        assertEquals("请上传身份证正面", toast());

        click(real, R.id.real_name_authentication_img_zheng);
        pickPhoto(real, photo("front.png"));
        click(real, R.id.real_name_authentication_img_fan);
        pickPhoto(real, photo("back.png"));
        click(real, R.id.real_name_authentication_img_sc);
        // The handheld ID photo comes from the camera entry, not the album.
        choose(R.id.tv_camera);
        Intent camera = shadowOf(real).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes to a content Uri under the app's FileProvider authority, and the
        // "fileName" extra names the same file relative to external storage.
        assertEquals("com.example.pc.familiarcheerful.provider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        // The test puts PHOTO into that file before replying, playing the part of the camera.
        Files.write(new File(Environment.getExternalStorageDirectory(), camera.getStringExtra("fileName")).toPath(), PHOTO);
        // An empty result Intent is enough, because with EXTRA_OUTPUT set the picture is read from
        // the output file and not from the result.
        shadowOf(real).receiveResult(camera, Activity.RESULT_OK, new Intent());
        type(real, R.id.real_name_authentication_edit_name, "张小红");
        type(real, R.id.real_name_authentication_edit_sfz, "11010119900307451X");
        type(real, R.id.real_name_authentication_edit_address, "北京市东城区和平里东街3号");
        type(real, R.id.real_name_authentication_edit_gender, "女");
        type(real, R.id.real_name_authentication_edit_phone, "13800000002");
        // With three pictures and all five fields filled in, submitting moves on to the family
        // application form.
        click(real, R.id.real_name_authentication_btn);

        ApplyForAFamilyActivity apply = follow(real, ApplyForAFamilyActivity.class);
        click(apply, R.id.apply_for_afamily_img);
        pickPhoto(apply, photo("home.png"));
        // Submitting the home picture opens the pending-review screen and saves the application
        // with state "0".
        click(apply, R.id.apply_for_afamily_btn);
        followWhenStarted(apply, PendingReviewActivity.class);
        assertEquals("提交成功", toast());
        JsonObject kept = backend.data().find("applications", "user_id", "2");
        assertEquals("0", kept.get("state").getAsString());
        assertEquals("11010119900307451X", kept.get("card").getAsString());
        // All four picture fields name stored files of PHOTO's length, which shows that each
        // picture was uploaded whole.
        for (String f : new String[]{"card_positive", "card_reverse", "ren_card", "home_img"}) {
            assertEquals(PHOTO.length, backend.data().file(kept.get(f).getAsString()).length);
        }
        // With an application in state "0", the apply button now leads to the pending-review
        // screen and no longer to the form.
        click(home, R.id.fragment_my_shenqing);
        followWhenStarted(home, PendingReviewActivity.class);

        // the reviewers turn it down
        kept.addProperty("state", "2");
        kept.addProperty("nocentent", "手持身份证照片不清晰");
        // The adoption button also checks the application state, so a rejection leads it to the
        // failure screen showing the reason.
        click(home, R.id.fragment_my_lingyang);
        TheAuditFailedActivity failed = followWhenStarted(home, TheAuditFailedActivity.class);
        assertEquals("手持身份证照片不清晰", text(failed, R.id.the_audit_failed_tv_yuanyin));
        // Retrying from the failure screen goes back to the real-name step.
        click(failed, R.id.the_audit_failed_btn);
        assertEquals(RealNameAuthentication.class.getName(), nextScreen(failed));
    }

    @Test
    public void anApprovedFamilyPostsItsInformationWithBreedsAndIsListed() throws Exception {
        // User "1" is seeded as approved, so the apply button opens the family information form.
        application("1", "1");
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_shenqing);
        FamilyInformationActivity info = followWhenStarted(home, FamilyInformationActivity.class);
        assertEquals("您已通过家庭认证", toast());

        addToGrid(info, R.id.family_information_recycler, photo("yard.png"));
        // Two rows: the added picture plus the add cell, which stays last.
        assertEquals(2, count(info, R.id.family_information_recycler));
        click(info, R.id.family_information_ym_rb_sex_buxian);
        click(info, R.id.family_information_ym_rb_vaccine_yes);
        // The charge option; later this form's submission is saved with charge "50元/天", although
        // no price is typed anywhere.
        click(info, R.id.family_information_rb2);
        type(info, R.id.family_information_edit_name, "小明的家");
        type(info, R.id.family_information_edit_dizhi, "北京市朝阳区建国路99号");
        type(info, R.id.family_information_edit_phone, "13800000001");
        type(info, R.id.family_information_edit_jianjie, "两居室，白天有人在家");
        type(info, R.id.family_information_edit_yaoqiu, "需自带狗粮");

        click(info, R.id.family_information_linear);
        // The breed picker is launched here with the intent the form sent, and its result is
        // handed back through receiveResult, because the form never gets it on its own.
        Intent none = nextStarted(info);
        PetBreedActivity noBreed = launch(PetBreedActivity.class, none);
        // Confirming with no breed ticked still returns a result, and the form then refuses to
        // submit until at least one breed is chosen.
        click(noBreed, R.id.pet_breed_btn);
        shadowOf(info).receiveResult(none, shadowOf(noBreed).getResultCode(), shadowOf(noBreed).getResultIntent());
        click(info, R.id.family_information_btn);
        assertEquals("请选择至少一种宠物品种", toast());

        click(info, R.id.family_information_linear);
        Intent asked = nextStarted(info);
        PetBreedActivity breeds = launch(PetBreedActivity.class, asked);
        ViewGroup dogs = breeds.findViewById(R.id.pet_breed_tagflowlayout_dog);
        ViewGroup cats = breeds.findViewById(R.id.pet_breed_tagflowlayout_cat);
        // Tags are picked by child position; the trailing comments name the breed at each
        // position.
        dogs.getChildAt(2).performClick(); // 泰迪犬
        dogs.getChildAt(6).performClick(); // 柴犬
        cats.getChildAt(0).performClick(); // 加菲猫
        // Tapping a ticked tag again unticks it, so this breed must be left out of the saved
        // conditions.
        dogs.getChildAt(2).performClick(); // 泰迪犬 again: no longer wanted
        click(breeds, R.id.pet_breed_btn);
        // Confirming finishes the picker, and its result code and intent are then passed back to
        // the form.
        assertTrue(breeds.isFinishing());
        shadowOf(info).receiveResult(asked, shadowOf(breeds).getResultCode(), shadowOf(breeds).getResultIntent());

        click(info, R.id.family_information_btn);
        // The form posts to "adopt/condition"; the test waits for that call before reading the
        // saved row.
        waitForCall("adopt/condition");
        assertEquals("提交成功", toast());
        JsonObject family = backend.data().find("families", "user_id", "1");
        assertEquals("两居室，白天有人在家", family.get("content").getAsString());
        assertEquals("50元/天", family.get("charge").getAsString());
        String condit = family.get("condit").getAsString();
        // The assertion message is the saved breed string itself, so a failure prints what was
        // stored.
        assertTrue(condit, condit.contains("柴犬") && condit.contains("加菲猫") && !condit.contains("泰迪犬"));
        assertEquals(PHOTO.length, backend.data().file(family.get("img").getAsString()).length);

        FosterageActivity fosterage = fosterage(1);
        // The new family is listed first on the families tab.
        assertEquals("小明的家", text(row(fosterage, R.id.fragment_nearbyfamilies_recycler, 0), R.id.nearbyfamilies_item_tv_name));
    }

    @Test
    public void anApprovedUserPutsAPetUpForAdoptionAndAdoptersSeeIt() throws Exception {
        // Posting a pet for adoption also needs an approved application for user "1".
        application("1", "1");
        HomePageActivity home = myTab("1");
        click(home, R.id.fragment_my_lingyang);
        PetAdoptionActivity form = followWhenStarted(home, PetAdoptionActivity.class);
        addToGrid(form, R.id.pet_adoption_recycler, photo("dog.png"));
        type(form, R.id.pet_adoption_edit_name, "旺财");
        type(form, R.id.pet_adoption_edit_type, "柯基");
        type(form, R.id.pet_adoption_edit_age, "2岁");
        click(form, R.id.pet_adoption_rb_sex_boy);
        click(form, R.id.pet_adoption_rb_health_yes);
        click(form, R.id.pet_adoption_rb_vaccine_yes);
        type(form, R.id.pet_adoption_edit_phone, "13800000001");
        type(form, R.id.pet_adoption_edit_dizhi, "北京市朝阳区建国路99号");
        type(form, R.id.pet_adoption_edit_miaoshu, "搬家无法继续饲养");
        click(form, R.id.pet_adoption_btn);
        // Every other field is set, so the size choice is the only thing missing when this message
        // shows.
        assertEquals("请选择宠物体型", toast());
        click(form, R.id.pet_adoption_rb_size_xiao);
        click(form, R.id.pet_adoption_btn);
        // After size "small" is chosen, the form posts to "adopt/infopet" and closes once that
        // succeeds.
        waitForCall("adopt/infopet");
        assertEquals("提交成功", toast());
        assertTrue(form.isFinishing());

        FosterageActivity fosterage = fosterage(2);
        // The adoption tab now holds three pets, with the new one in row 0.
        assertEquals(3, count(fosterage, R.id.fragment_adoption_recycler));
        tapRow(fosterage, R.id.fragment_adoption_recycler, 0);
        PetDetailsActivity pet = follow(fosterage, PetDetailsActivity.class);
        settle();
        assertEquals("旺财", text(pet, R.id.pet_details_tv_name));
        // The yes choices show as "是" and size small shows as "小".
        assertEquals("是", text(pet, R.id.pet_details_tv_health));
        assertEquals("小", text(pet, R.id.pet_details_tv_somatotype));
    }

    @Test
    public void theApplicationButtonsAskASignedOutUserToSignIn() {
        // Signed out: the My tab's apply and adopt buttons should both lead to login.
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_page_linear_wd);
        settle();
        click(home, R.id.fragment_my_shenqing);
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
        click(home, R.id.fragment_my_lingyang);
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
        // The signed-out taps never ask "adopt/statebest" for an application state.
        assertFalse(backend.calls().contains("adopt/statebest"));
    }
}
