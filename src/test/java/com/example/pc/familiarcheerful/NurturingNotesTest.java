/*
 * These tests drive the nurturing-notes section through Robolectric: a user is signed in or left
 * signed out, `notes()` reaches the section from the home screen, and each test clicks through its
 * screens. After each step they check what the screens show and what rows the `backend` data
 * keeps. Forms that need a picture get one through `addToGrid`, which opens a photo grid's add
 * cell and album menu. It then calls `pickPhoto`, which writes `PHOTO` to external storage and
 * answers the screen's content-pick request as the system picker would. The expected names and
 * counts come from the data the backend is seeded with for users "1" and "2".
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.NurturingNotesActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.DogInformationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.GrowthRecordActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.GrowthRecordEditActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.IntroductionToMaintenance;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.IntroductionToMaintenanceEditActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.PairActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.PairAddActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.PairDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.PairEditActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.SetUpAMemorialTabletActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.UserInformationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch.QuickMatchDetailsMoreEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.AddPetInformationActivity;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class NurturingNotesTest extends AppTestBase {

    /** A picture in the device's storage, handed to the screen as the system picker does. */
    private void pickPhoto(Activity a, String name) throws Exception {
        // The file goes under DCIM in external storage. The parent directory is created first
        // because `Files.write` does not create missing directories and would throw
        // `NoSuchFileException`.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), PHOTO);
        // This takes the next request the screen started for a result. The assertion checks it is
        // a content pick, so a screen that started something else fails here instead of getting a
        // result it never asked for.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // `receiveResult` matches the pending request by its intent and hands the screen RESULT_OK
        // with a file Uri. `idle()` then runs whatever the screen posts to the main looper in
        // response.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    /** Adds a picture through a photo grid's "add" cell, its album / camera menu and the picker. */
    private void addToGrid(Activity a, int grid, String name) throws Exception {
        // The storage permission is granted before the add cell is tapped, so the screen sees it
        // as already allowed when it opens the album / camera menu.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add cell is taken to be the grid's last row, `count - 1`. This keeps the helper
        // usable twice in a row: an empty grid has the add cell at index 0, and after one picture
        // it sits at index 1.
        row(a, grid, count(a, grid) - 1).findViewById(R.id.grid_image_item_img).performClick();
        idle();
        // The menu is a `PopupWindow`, so it is found through the application shadow's latest
        // popup rather than the activity's views. Its album entry starts the pick request that
        // `pickPhoto` answers.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_album).performClick();
        pickPhoto(a, name);
    }

    /**
     * The controller, not the bare activity, is returned so that tests can later resume the
     * section through `back(c)` after a child screen closes. `get()` still gives them the activity
     * itself.
     */
    private ActivityController<NurturingNotesActivity> notes() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_yangchengji);
        return openNext(home, NurturingNotesActivity.class);
    }

    @Test
    public void theSectionShowsTheUserTheirPetAndTheLatestDiaries() {
        signedIn("1");
        NurturingNotesActivity notes = notes().get();
        assertEquals("小明", text(notes, R.id.nurturing_notes_name));
        assertEquals("豆豆", text(notes, R.id.nurturing_notes_chongwu_name));
        assertEquals("活泼好动，最爱啃玩具", text(notes, R.id.nurturing_notes_chongwu_jianjie));
        // User 1 has three diary entries in the backend data. The first row shows the latest text,
        // and the second row carries the poster's name.
        assertEquals(3, count(notes, R.id.nurturing_notes_recycler));
        assertEquals("豆豆学会了握手", text(row(notes, R.id.nurturing_notes_recycler, 0), R.id.nurtuting_notes_item_neirong));
        assertEquals("宠乐", text(row(notes, R.id.nurturing_notes_recycler, 1), R.id.nurtuting_notes_item_name));
    }

    @Test
    public void leavingBeforeTheAnswersArriveIsNoCrash() {
        signedIn("1");
        // The activity is built directly and taken through create, start, postCreate, stop and
        // destroy with no idling in between. The requests it starts are therefore still pending
        // when it is destroyed.
        Robolectric.buildActivity(NurturingNotesActivity.class, new Intent(app(), NurturingNotesActivity.class))
                .create().start().postCreate(null).stop().destroy();
        // `settle()` lets those pending answers arrive after the screen is gone. The test passes
        // as long as nothing throws while they are handled.
        settle();
    }

    @Test
    public void careArticlesOfBothTabsOpenFromTheHomeBanner() {
        HomePageActivity home = launchHome();
        settle();
        // The Banner's first child is its ViewPager. Clicking the pager's first page opens the
        // care-article list without going through the nurturing-notes screen, and no one is signed
        // in here.
        Banner banner = home.findViewById(R.id.home_banner_zixun);
        ((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        IntroductionToMaintenance articles = follow(home, IntroductionToMaintenance.class);
        settle();
        // The list opens on the dog tab with two articles. Tapping the cat tab reloads it with the
        // single cat article, which row 0 then opens.
        assertEquals(2, count(articles, R.id.chong_le_recommendation_recycler));
        assertEquals("狗狗夏季防暑指南", text(row(articles, R.id.chong_le_recommendation_recycler, 0), R.id.dag_information_item_name));
        click(articles, R.id.chong_le_recommendation_cat_tv);
        settle();
        assertEquals(1, count(articles, R.id.chong_le_recommendation_recycler));
        row(articles, R.id.chong_le_recommendation_recycler, 0).performClick();
        DogInformationActivity article = follow(articles, DogInformationActivity.class);
        settle();
        assertEquals("猫咪换粮的正确方法", text(article, R.id.chongle_information_biaoti));
        assertEquals("新旧猫粮按比例混合，用七天逐步过渡。", text(article, R.id.chongle_information_neirong1));
        // This article has no second body part, so its view is hidden. The user's story below
        // likewise hides its first text and first image and shows only the second image.
        assertEquals(View.GONE, article.findViewById(R.id.chongle_information_neirong2).getVisibility());

        // `articles` stays open under the detail screen, so its user-recommendation tab can be
        // switched directly. Its one seeded row shows the story text.
        click(articles, R.id.introduction_to_maintenance_yhtj);
        assertEquals(1, count(articles, R.id.user_recommendation_recycler));
        View userArticle = row(articles, R.id.user_recommendation_recycler, 0);
        assertEquals("定点上厕所，每次做对了就奖励零食。", text(userArticle, R.id.user_information_item_text));
        userArticle.performClick();
        UserInformationActivity story = follow(articles, UserInformationActivity.class);
        settle();
        assertEquals("我家柯基的训练心得", text(story, R.id.user_information_biaoti));
        assertEquals(View.GONE, story.findViewById(R.id.user_information_neirong1).getVisibility());
        assertEquals(View.GONE, story.findViewById(R.id.user_information_img1).getVisibility());
        assertEquals(View.VISIBLE, story.findViewById(R.id.user_information_img2).getVisibility());
    }

    @Test
    public void aPublishedArticleShowsInTheUsersList() throws Exception {
        signedIn("1");
        NurturingNotesActivity notes = notes().get();
        click(notes, R.id.nurturing_notes_yanghu);
        IntroductionToMaintenance articles = follow(notes, IntroductionToMaintenance.class);
        settle();
        click(articles, R.id.introduction_to_maintenance_yhtj);
        // The edit button opens the editor here because user 1 is signed in. The signed-out test
        // shows the same button leading to the login screen.
        click(articles, R.id.introduction_to_maintenance_bianji);
        IntroductionToMaintenanceEditActivity edit = follow(articles, IntroductionToMaintenanceEditActivity.class);
        type(edit, R.id.introduction_to_maintenance_edit_et_biaoti, "带狗狗坐高铁的经验");
        type(edit, R.id.introduction_to_maintenance_edit_et_neirong1, "提前办好托运手续，带上疫苗本。");
        // The picture goes through the first photo grid, `recycler1`, of the editor. The text goes
        // into the first body field, `neirong1`.
        addToGrid(edit, R.id.introduction_to_maintenance_edit_recycler1, "train.png");
        // A category must be chosen before publishing. The form test shows the editor refusing to
        // send without one.
        click(edit, R.id.introduction_to_maintenance_edit_rb_gou);
        click(edit, R.id.introduction_to_maintenance_edit_btn);
        // The test waits until the backend has recorded the add-article call, then checks the
        // toast and that the editor is closing.
        waitForCall("article/articleadd");
        assertEquals("发布成功", toast());
        assertTrue(edit.isFinishing());

        // The user list grows from its one seeded row to two, with the new article first. This
        // shows the list is reloaded when the editor finishes.
        assertEquals(2, count(articles, R.id.user_recommendation_recycler));
        assertEquals("带狗狗坐高铁的经验", text(row(articles, R.id.user_recommendation_recycler, 0), R.id.user_information_item_name));
        // The stored row keeps the first body field's text as `content2` and the first grid's
        // picture under `img2`. The file saved under that name has the same length as `PHOTO`,
        // which shows the picture bytes reached the backend whole.
        JsonObject kept = backend.data().find("articles", "name", "带狗狗坐高铁的经验");
        assertEquals("提前办好托运手续，带上疫苗本。", kept.get("content2").getAsString());
        assertEquals(PHOTO.length, backend.data().file(kept.get("img2").getAsString()).length);
    }

    @Test
    public void aDiaryEntryWithPhotosIsAddedAndDeleted() throws Exception {
        signedIn("1");
        NurturingNotesActivity notes = notes().get();
        click(notes, R.id.nurturing_notes_chengzhanglu);
        // The diary screen is opened as a controller so that `back(c)` can resume it once the
        // editor closes. The row count moves from 2 to 3 only after that resume.
        ActivityController<GrowthRecordActivity> c = openNext(notes, GrowthRecordActivity.class);
        GrowthRecordActivity diary = c.get();
        assertEquals(2, count(diary, R.id.growth_record_recycler));

        click(diary, R.id.growth_record_img);
        GrowthRecordEditActivity edit = follow(diary, GrowthRecordEditActivity.class);
        type(edit, R.id.growth_record_edit_et, "豆豆第一次下水游泳");
        addToGrid(edit, R.id.growth_record_edit_recycler, "swim.png");
        // A second picture is added through the same grid; `addToGrid` again finds the add cell at
        // the end. The published entry later shows both pictures in its nested recycler.
        addToGrid(edit, R.id.growth_record_edit_recycler, "beach.png");
        click(edit, R.id.growth_record_edit_tv_fabu);
        waitForCall("record/recordadd");
        assertEquals("发布成功", toast());
        assertTrue(edit.isFinishing());
        back(c);
        assertEquals(3, count(diary, R.id.growth_record_recycler));
        View entry = row(diary, R.id.growth_record_recycler, 0);
        assertEquals("豆豆第一次下水游泳", text(entry, R.id.growth_record_item_neirong));
        assertEquals(2, ((RecyclerView) entry.findViewById(R.id.growth_record_item_recycler)).getAdapter().getItemCount());

        // Each diary row carries its own delete button. After the delete call the list and the
        // backend are both back to the two seeded entries of user 1.
        entry.findViewById(R.id.growth_record_item_shanchu).performClick();
        waitForCall("record/recorddel");
        assertEquals(2, count(diary, R.id.growth_record_recycler));
        assertEquals(2, backend.data().where("records", "user_id", "1").size());
    }

    @Test
    public void aPetOfferedForPairingIsAddedShownEditedAndDeleted() throws Exception {
        signedIn("1");
        NurturingNotesActivity notes = notes().get();
        click(notes, R.id.nurturing_notes_peidui);
        ActivityController<PairActivity> c = openNext(notes, PairActivity.class);
        PairActivity pairs = c.get();
        assertEquals(1, count(pairs, R.id.pair_recycler));

        // Pairing needs a signed-in user; user 1 starts with one pet offered, so the list has one
        // row.
        click(pairs, R.id.pair_img_add);
        PairAddActivity add = follow(pairs, PairAddActivity.class);
        addToGrid(add, R.id.pair_add_recycler, "goldie.png");
        click(add, R.id.pair_add_rb_sex_girl);
        type(add, R.id.pair_add_et_age, "3岁");
        type(add, R.id.pair_add_et_pinzhong, "金毛");
        type(add, R.id.pair_add_et_dizhi, "北京市朝阳区建国路88号");
        type(add, R.id.pair_add_et_jianjie, "血统纯正，性格稳定");
        type(add, R.id.pair_add_et_phone, "13800000001");
        // Sex, age, breed, address, introduction, phone and one picture are all filled in before
        // publishing. The form test shows that leaving out the sex stops the form from sending.
        click(add, R.id.pair_add_btn);
        waitForCall("pair/pairadd");
        assertEquals("发布成功", toast());
        assertTrue(add.isFinishing());
        back(c);
        assertEquals(2, count(pairs, R.id.pair_recycler));
        // After `back(c)` the new pet is row 0 and the seeded pet moves to row 1, which is opened
        // next.
        assertEquals("金毛", text(row(pairs, R.id.pair_recycler, 0), R.id.pair_item_tv_pinzhong));

        row(pairs, R.id.pair_recycler, 1).performClick();
        ActivityController<PairDetailsActivity> dc = openNext(pairs, PairDetailsActivity.class);
        PairDetailsActivity details = dc.get();
        assertEquals("柯基", text(details, R.id.pair_details_pinzhong));
        assertEquals("公", text(details, R.id.pair_details_sex));
        // The evaluation count is shown in brackets. The three comments it counts are the three
        // rows of the more-evaluations screen opened below.
        assertEquals("(3)", text(details, R.id.pair_details_pingjiashu));
        assertEquals(2, count(details, R.id.pair_details_recycler));
        click(details, R.id.pair_details_gengduo);
        QuickMatchDetailsMoreEvaluationActivity comments = follow(details, QuickMatchDetailsMoreEvaluationActivity.class);
        assertEquals(3, count(comments, R.id.quick_match_details_more_evaluation_recycler));

        click(details, R.id.pair_details_img_bianji);
        PairEditActivity edit = follow(details, PairEditActivity.class);
        // The seeded pet has no price, so the field starts empty. After the edit and resuming the
        // details through `back(dc)`, the details show 1500.
        assertEquals("", text(edit, R.id.pair_edit_et_jiage));
        type(edit, R.id.pair_edit_et_jiage, "1500");
        click(edit, R.id.pair_edit_btn);
        waitForCall("pair/pairuseredit");
        assertEquals("编辑成功", toast());
        back(dc);
        assertEquals("1500", text(details, R.id.pair_details_jiage));
        // Editing the price leaves the pet's image list in the backend exactly as seeded: four
        // names joined by semicolons.
        assertEquals("banner1.png;banner2.png;banner3.png;store1.png", backend.data().find("pairs", "id", "1").get("image").getAsString());

        click(details, R.id.pair_details_img_bianji);
        edit = follow(details, PairEditActivity.class);
        // Deleting from the edit screen calls the delete endpoint. Resuming the details then
        // leaves them finishing, and the pair list drops back to its one row when resumed.
        click(edit, R.id.pair_edit_img_shanchu);
        waitForCall("pair/pairuserdel");
        back(dc);
        assertTrue(details.isFinishing());
        back(c);
        assertEquals(1, count(pairs, R.id.pair_recycler));
    }

    @Test
    public void aPetsInformationIsAddedAndTheMemorialPageOpens() throws Exception {
        // User 2 has no pet in the backend data, so the screen shows the add-pet prompt instead of
        // a pet.
        signedIn("2");
        ActivityController<NurturingNotesActivity> c = notes();
        NurturingNotesActivity notes = c.get();
        assertEquals(View.VISIBLE, notes.findViewById(R.id.nurturing_notes_chongwu_tv_tianjia).getVisibility());
        click(notes, R.id.nurturing_notes_linear_chongwu);
        AddPetInformationActivity add = follow(notes, AddPetInformationActivity.class);
        // The avatar tap starts the content pick directly, with no album / camera menu, so
        // `pickPhoto` alone answers it.
        click(add, R.id.add_pet_information_chongwu_touxiang);
        pickPhoto(add, "snow.png");
        type(add, R.id.add_pet_information_et_name, "雪球");
        type(add, R.id.add_pet_information_et_age, "1岁");
        type(add, R.id.add_pet_information_et_pinzhong, "布偶猫");
        click(add, R.id.add_pet_information_rb_sex_girl);
        type(add, R.id.add_pet_information_et_jianjie, "安静粘人");
        type(add, R.id.add_pet_information_et_phone, "13800000002");
        click(add, R.id.add_pet_information_tv_tianjia);
        waitForCall("pair/developadd");
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        back(c);
        // Resuming the section reloads the pet, which now shows the new name and the pet's avatar
        // row.
        assertEquals("雪球", text(notes, R.id.nurturing_notes_chongwu_name));
        assertEquals(View.VISIBLE, notes.findViewById(R.id.nurturing_notes_linear_chongwu_tx).getVisibility());
        // The backend's pet row for user 2 points at a stored file as long as `PHOTO`, so the
        // avatar was uploaded whole.
        assertEquals(PHOTO.length, backend.data().file(backend.data().find("my_pets", "user_id", "2").get("img").getAsString()).length);

        click(notes, R.id.nurturing_notes_libeiji);
        SetUpAMemorialTabletActivity memorial = follow(notes, SetUpAMemorialTabletActivity.class);
        click(memorial, R.id.set_up_amemorial_tablet_linear_back);
        assertTrue(memorial.isFinishing());
    }

    @Test
    public void aSignedOutUserIsAskedToSignInForTheirOwnPagesAndComesBackSignedIn() {
        // No user is signed in here, so the section shows its signed-out label instead of a name.
        ActivityController<NurturingNotesActivity> c = notes();
        NurturingNotesActivity notes = c.get();
        assertEquals("未登录", text(notes, R.id.nurturing_notes_name));
        click(notes, R.id.nurturing_notes_yanghu);
        IntroductionToMaintenance articles = follow(notes, IntroductionToMaintenance.class);
        click(articles, R.id.introduction_to_maintenance_bianji);
        // `nextScreen` reports which activity the screen started. The article editor sends a
        // signed-out user to the login screen.
        assertEquals(LoginActivity.class.getName(), nextScreen(articles));
        // Each of these four entries is for the user's own data, and each leads to the login
        // screen instead.
        for (int id : new int[]{R.id.nurturing_notes_linear_yonghu, R.id.nurturing_notes_linear_chongwu,
                R.id.nurturing_notes_peidui, R.id.nurturing_notes_chengzhanglu}) {
            click(notes, id);
            assertEquals(LoginActivity.class.getName(), nextScreen(notes));
        }
        // While signed out, the section never asks the backend for the user's diary entries.
        assertFalse(backend.calls().contains("record/recorduser"));

        // the sign-in screen signs the user in and closes
        signedIn("1");
        // Resuming the section after signing in makes it reload the user and pet; the diary entry
        // now opens the diary itself.
        back(c);
        assertEquals("小明", text(notes, R.id.nurturing_notes_name));
        assertEquals("豆豆", text(notes, R.id.nurturing_notes_chongwu_name));
        click(notes, R.id.nurturing_notes_chengzhanglu);
        assertEquals(GrowthRecordActivity.class.getName(), nextScreen(notes));
    }

    @Test
    public void formsTellWhatIsMissingAndSendNothing() throws Exception {
        signedIn("1");
        // Each form is launched on its own with an empty intent, so its checks run without any
        // screen before it.
        IntroductionToMaintenanceEditActivity article = launch(IntroductionToMaintenanceEditActivity.class, new Intent());
        click(article, R.id.introduction_to_maintenance_edit_btn);
        // With everything empty, the first complaint is the missing title.
        assertEquals("请输入文章标题", toast());
        type(article, R.id.introduction_to_maintenance_edit_et_biaoti, "猫咪掉毛怎么办");
        type(article, R.id.introduction_to_maintenance_edit_et_neirong, "每天梳毛");
        addToGrid(article, R.id.introduction_to_maintenance_edit_recycler, "fur.png");
        click(article, R.id.introduction_to_maintenance_edit_btn);
        // With title, body and a picture present, the missing category is what stops this form.
        // This form uses the editor's other body field and grid, not the `1` variants used above.
        assertEquals("请选择编辑内容相对应的推荐", toast());

        GrowthRecordEditActivity diary = launch(GrowthRecordEditActivity.class, new Intent());
        click(diary, R.id.growth_record_edit_tv_fabu);
        assertEquals("请填写成长记录内容", toast());

        AddPetInformationActivity pet = launch(AddPetInformationActivity.class, new Intent());
        type(pet, R.id.add_pet_information_et_name, "咪咪");
        click(pet, R.id.add_pet_information_tv_tianjia);
        // With only a name typed, the pet form asks for the avatar.
        assertEquals("请添加宠物头像", toast());

        PairAddActivity pair = launch(PairAddActivity.class, new Intent());
        type(pair, R.id.pair_add_et_age, "2岁");
        click(pair, R.id.pair_add_btn);
        // With only the age typed, the pair form asks for the sex.
        assertEquals("请选择宠物性别", toast());
        settle();
        // None of the four refused forms reached the backend.
        assertTrue(backend.calls().isEmpty());
    }
}
