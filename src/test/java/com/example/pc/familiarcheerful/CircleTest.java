/*
 * Exercises the pleasure circle feed and its screens against the in-process backend: paging,
 * likes, comments and replies, publishing posts with photos or a video, notifications and deleting
 * one's own posts. Most steps click views inside RecyclerView rows, which this class forces to lay
 * out through its own row helper. Each step then waits for the named backend call before checking
 * toasts, row text and the backend tables. The comment box and the picture chooser are reached
 * through the application's latest popup window. Publishing goes through pick, which grants any
 * permission asked for and hands picked files back to the edit screen as a picker result.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.PhotoViewActivity;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.DetailsOfFavouriteCircleActivity;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.PleasureCircleEditActivity;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.PleasureCircleMessageActivity;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.PleasureCirclePersonalActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class CircleTest extends AppTestBase {

    /** The row at the position, laid out so that its views and nested lists exist. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1000 by 20000 pixels binds every row within that
        // height, so findViewHolderForAdapterPosition finds rows that were never drawn. Without it
        // the holder can be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PopupWindow popup() {
        // Only the most recent popup is returned, so each use must follow the click that opened
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private HomePageActivity circleTab() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_page_linear_clq);
        // The feed loads from circle/circlelst, so waiting for that call makes the rows exist
        // before any test reads them.
        waitForCall("circle/circlelst");
        return home;
    }

    /**
     * The first page shows 5 posts, and a load more adds the single remaining one for 6 in all. A
     * further load more adds nothing and says so, and a refresh goes back to the first 5. Row 3 is
     * a video post; row 2 is a photo post whose second photo opens a viewer paging through its 2
     * photos.
     */
    @Test
    public void feedPagesByPullAndLoadMoreAndAPhotoOpensTheViewer() {
        HomePageActivity home = circleTab();
        assertEquals(5, count(home, R.id.fragment_pleasure_circle_recycler));
        SmartRefreshLayout refresh = home.findViewById(R.id.fragment_pleasure_circle_smartrefreshlayout);
        refresh.autoLoadmore();
        settle();
        assertEquals(6, count(home, R.id.fragment_pleasure_circle_recycler));
        refresh.autoLoadmore();
        settle();
        assertEquals("没有更多动态了", toast());
        assertEquals(6, count(home, R.id.fragment_pleasure_circle_recycler));
        refresh.autoRefresh();
        settle();
        assertEquals(5, count(home, R.id.fragment_pleasure_circle_recycler));

        RecyclerView feed = home.findViewById(R.id.fragment_pleasure_circle_recycler);
        View video = row(feed, 3);
        assertEquals("狗狗学会握手了", text(video, R.id.fragment_pleasure_circle_item_text));
        assertEquals(View.VISIBLE, video.findViewById(R.id.fragment_pleasure_circle_item_video).getVisibility());
        View photos = row(feed, 2);
        assertEquals("周末给猫咪洗了个澡", text(photos, R.id.fragment_pleasure_circle_item_text));
        RecyclerView grid = photos.findViewById(R.id.fragment_pleasure_circle_item_recycler);
        // Clicks the photo at position 1 of the post's nested grid, laid out by the same helper.
        row(grid, 1).performClick();
        idle();
        PhotoViewActivity viewer = follow(home, PhotoViewActivity.class);
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.photoview_viewpager)).getAdapter().getCount());
    }

    /**
     * Without sign-in, both comment and like start the sign-in screen. After signing in with the
     * phone and password below, liking post 0 adds one like row keyed by store_id 6. A comment
     * sent from the popup is saved against the same store_id, and tapping it opens the post page
     * for that id.
     */
    @Test
    public void likeAndCommentFromTheFeedAskSignInFirstThenChangeTheCounts() {
        ActivityController<HomePageActivity> c = open(HomePageActivity.class, new Intent(Intent.ACTION_MAIN));
        HomePageActivity home = c.get();
        click(home, R.id.home_page_linear_clq);
        waitForCall("circle/circlelst");
        RecyclerView feed = home.findViewById(R.id.fragment_pleasure_circle_recycler);
        row(feed, 0).findViewById(R.id.pleasure_circle_item_img_pinglun).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
        row(feed, 0).findViewById(R.id.fragment_pleasure_circle_item_img_qxdianzan).performClick();
        idle();

        // Signed in on the screen that the like opened, the user comes back and likes again.
        LoginActivity login = follow(home, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.login_et_password)).setText("654321");
        click(login, R.id.login_btn);
        // The login screen finishes itself after a successful sign-in, which is what the test
        // waits for.
        waitUntil("the sign-in", login::isFinishing);
        // Returns home to the foreground through its controller; the feed view is then looked up
        // again before use.
        back(c);
        feed = home.findViewById(R.id.fragment_pleasure_circle_recycler);
        row(feed, 0).findViewById(R.id.fragment_pleasure_circle_item_img_qxdianzan).performClick();
        waitForCall("circle/givelike");
        assertEquals("点赞成功", toast());
        assertEquals("已有1个点赞", text(row(feed, 0), R.id.fragment_pleasure_circle_item_text_dianzanshu));
        assertEquals(1, backend.data().where("circle_likes", "store_id", "6").size());

        row(feed, 0).findViewById(R.id.pleasure_circle_item_img_pinglun).performClick();
        idle();
        ((EditText) popup().getContentView().findViewById(R.id.pleasure_circle_pop_edit)).setText("真漂亮");
        popup().getContentView().findViewById(R.id.pleasure_circle_pop_btn).performClick();
        waitForCall("circle/circleadd");
        View post = row(feed, 0);
        // The row's comment count shows the new comment once circle/circleadd has returned.
        assertEquals("1", text(post, R.id.fragment_pleasure_circle_item_tv_pingjiashu));
        JsonObject comment = backend.data().find("circle_comments", "content", "真漂亮");
        assertEquals("6", comment.get("store_id").getAsString());
        row((RecyclerView) post.findViewById(R.id.pleasure_circle_item_pinglun_recycler), 0).performClick();
        idle();
        Intent details = nextStarted(home);
        assertEquals(DetailsOfFavouriteCircleActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("6", details.getStringExtra("store_id"));
    }

    /**
     * Signed in as user 2, row 2 opens a post with 2 comments, the first with one reply. A reply
     * to comment 1 and a reply to a reply on comment 0 each raise their count. The second is
     * stored under comment_id 2 with repuser_id 1, and user 1 then has 3 notification rows. The
     * like button then removes user 2's like on post 4.
     */
    @Test
    public void aPostsPageShowsItsCommentsTakesRepliesToCommentsAndRepliesAndLikes() {
        signedIn("2");
        HomePageActivity home = circleTab();
        row((RecyclerView) home.findViewById(R.id.fragment_pleasure_circle_recycler), 2).findViewById(R.id.pleasure_circle_item_linear).performClick();
        idle();
        DetailsOfFavouriteCircleActivity post = follow(home, DetailsOfFavouriteCircleActivity.class);
        settle();
        assertEquals("小明", text(post, R.id.details_of_favourite_circle_img_name));
        assertEquals("周末给猫咪洗了个澡", text(post, R.id.details_of_favourite_circle_img_concent));
        assertEquals(View.VISIBLE, post.findViewById(R.id.details_of_favourite_circle_img_zan).getVisibility());
        RecyclerView comments = post.findViewById(R.id.details_of_favourite_circle_recycler);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("用的什么沐浴露呀？", text(row(comments, 0), R.id.details_of_favourite_circle_item_content));
        assertEquals("共1条回复", text(row(comments, 0), R.id.details_of_favourite_circle_item_tv_huifushu));

        EditText box = post.findViewById(R.id.details_of_favourite_circle_edit);
        // Tapping a comment row makes it the target of the next text sent from the box.
        row(comments, 1).performClick();
        box.setText("谢谢夸奖");
        click(post, R.id.details_of_favourite_circle_btn);
        waitForCall("circle/replycomment");
        assertEquals("共1条回复", text(row(comments, 1), R.id.details_of_favourite_circle_item_tv_huifushu));

        // Expands comment 0's replies so its nested reply list has a row to tap.
        row(comments, 0).findViewById(R.id.details_of_favourite_circle_item_img_shouqi).performClick();
        row((RecyclerView) row(comments, 0).findViewById(R.id.details_of_favourite_circle_item_recycler), 0).performClick();
        box.setText("好的，我也去买");
        click(post, R.id.details_of_favourite_circle_btn);
        // No call name is waited for here; polling the table until the reply row appears is the
        // wait.
        waitUntil("the reply to the reply", () -> backend.data().find("circle_replies", "content", "好的，我也去买") != null);
        settle();
        JsonObject reply = backend.data().find("circle_replies", "content", "好的，我也去买");
        assertEquals("2", reply.get("comment_id").getAsString());
        assertEquals("1", reply.get("repuser_id").getAsString());
        assertEquals("共2条回复", text(row(comments, 0), R.id.details_of_favourite_circle_item_tv_huifushu));
        assertEquals(3, backend.data().where("circle_messages", "user_id", "1").size());

        // Post 4 starts liked by user 2, as the visible liked icon shows, so this click removes
        // the like.
        click(post, R.id.details_of_favourite_circle_zan);
        settle();
        assertEquals("取消点赞", toast());
        assertEquals(View.VISIBLE, post.findViewById(R.id.details_of_favourite_circle_img_qx_zan).getVisibility());
        assertEquals(0, backend.data().where("circle_likes", "store_id", "4").size());

        click(post, R.id.details_of_favourite_circle_img_back);
        settle();
        row((RecyclerView) home.findViewById(R.id.fragment_pleasure_circle_recycler), 3).findViewById(R.id.pleasure_circle_item_linear).performClick();
        idle();
        DetailsOfFavouriteCircleActivity video = follow(home, DetailsOfFavouriteCircleActivity.class);
        settle();
        assertEquals("狗狗学会握手了", text(video, R.id.details_of_favourite_circle_img_concent));
        assertEquals(View.VISIBLE, video.findViewById(R.id.details_of_favourite_circle_video).getVisibility());
        // A video post shows the player and hides the photo banner.
        assertEquals(View.GONE, video.findViewById(R.id.details_of_favourite_circle_banner).getVisibility());
    }

    /** Allows the storage access asked for and picks the files in the system picker that the edit screen opened through PictureSelector. */
    private void pick(PleasureCircleEditActivity edit, File... files) {
        RecyclerView grid = edit.findViewById(R.id.pleasure_circle_edit_recycler);
        // The last cell of the grid is the add tile, found at itemCount − 1.
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.grid_image_item_img).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // A permission request is answered only when one was made. It is granted in the
        // application shadow and reported back as granted, so the screen goes on to open its
        // popup.
        if (asked != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            idle();
        }
        popup().getContentView().findViewById(R.id.tv_album).performClick();
        idle();
        // The album choice starts the picker for a result, and that request is answered below.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        // The first file creates the ClipData and the rest are added as further items, so several
        // files arrive in one result. files must hold at least one file.
        ClipData chosen = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            chosen.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(chosen);
        // Delivers RESULT_OK with the clip to the edit screen as the picker's answer.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, data);
        idle();
    }

    private File file(String name, byte[] content) throws Exception {
        // Written to the app's cache dir, so a second call with the same name overwrites the file.
        File f = new File(app().getCacheDir(), name);
        Files.write(f.toPath(), content);
        return f;
    }

    /**
     * Two photos give a post whose img field holds two names separated by ';', with the uploaded
     * bytes matching the picked file's length. The new post then heads the feed with 2 photos. A
     * second post with one .mp4 file is saved with a video name and shows as a video post first in
     * the feed.
     */
    @Test
    public void aPostWithPhotosOrAVideoIsPublishedAndShowsFirstInTheFeed() throws Exception {
        signedIn("1");
        HomePageActivity home = circleTab();
        // A real PNG from the stub server's files is used as the content of both picked photos.
        byte[] png = Files.readAllBytes(new File("stubs/server/files/food1.png").toPath());
        click(home, R.id.fragment_pleasure_circle_fabiao);
        PleasureCircleEditActivity edit = follow(home, PleasureCircleEditActivity.class);
        ((EditText) edit.findViewById(R.id.pleasure_circle_edit_et)).setText("带狗狗去海边");
        pick(edit, file("sea1.png", png), file("sea2.png", png));
        // The grid holds the two picked photos plus the add tile.
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.pleasure_circle_edit_recycler)).getAdapter().getItemCount());
        click(edit, R.id.pleasure_circle_edit_tv_fabiao);
        waitForCall("circle/circlessbadd");
        assertEquals("发布成功", toast());
        JsonObject posted = backend.data().find("circle_posts", "content", "带狗狗去海边");
        assertEquals("1", posted.get("user_id").getAsString());
        String[] names = posted.get("img").getAsString().split(";");
        assertEquals(2, names.length);
        // The stored upload has the same size as the picked file.
        assertEquals(png.length, backend.data().file(names[1]).length);
        RecyclerView feed = home.findViewById(R.id.fragment_pleasure_circle_recycler);
        assertEquals("带狗狗去海边", text(row(feed, 0), R.id.fragment_pleasure_circle_item_text));
        assertEquals(2, ((RecyclerView) row(feed, 0).findViewById(R.id.fragment_pleasure_circle_item_recycler)).getAdapter().getItemCount());

        // Robolectric's MimeTypeMap holds no mappings by default, so the mp4 extension is given
        // the video/mp4 type here before the video file is picked.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        click(home, R.id.fragment_pleasure_circle_fabiao);
        edit = follow(home, PleasureCircleEditActivity.class);
        ((EditText) edit.findViewById(R.id.pleasure_circle_edit_et)).setText("狗狗冲浪");
        pick(edit, file("surf.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        click(edit, R.id.pleasure_circle_edit_tv_fabiao);
        // Polls for the post row instead of waiting on a call name.
        waitUntil("the video post", () -> backend.data().find("circle_posts", "content", "狗狗冲浪") != null);
        settle();
        assertTrue(backend.data().find("circle_posts", "content", "狗狗冲浪").get("video").getAsString().endsWith(".mp4"));
        assertEquals("狗狗冲浪", text(row(feed, 0), R.id.fragment_pleasure_circle_item_text));
        assertEquals(View.VISIBLE, row(feed, 0).findViewById(R.id.fragment_pleasure_circle_item_video).getVisibility());
    }

    /**
     * User 1 starts with 2 unread notifications, shown as a line and a dot. Opening the list marks
     * every row read and hides the dot, and a row opens post 4. After a refresh the line is gone.
     */
    @Test
    public void notificationsShowAsALineAndADotAreReadAndOpenTheirPost() {
        signedIn("1");
        HomePageActivity home = circleTab();
        settle();
        assertEquals("共有：2条消息", text(home, R.id.fragment_pleasure_circle_tv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.homepage_img_hongdian).getVisibility());
        click(home, R.id.fragment_pleasure_circle_tv);
        PleasureCircleMessageActivity messages = follow(home, PleasureCircleMessageActivity.class);
        settle();
        for (JsonObject m : backend.data().table("circle_messages")) {
            assertEquals("1", m.get("read").getAsString());
        }
        assertEquals(View.GONE, home.findViewById(R.id.homepage_img_hongdian).getVisibility());
        RecyclerView list = messages.findViewById(R.id.pleasure_circle_message_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("用的什么沐浴露呀？", text(row(list, 0), R.id.pleasure_circle_message_item_tv_neirong));
        row(list, 0).performClick();
        idle();
        Intent post = nextStarted(messages);
        assertEquals(DetailsOfFavouriteCircleActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("4", post.getStringExtra("store_id"));

        ((SmartRefreshLayout) home.findViewById(R.id.fragment_pleasure_circle_smartrefreshlayout)).autoRefresh();
        settle();
        assertEquals(View.GONE, home.findViewById(R.id.fragment_pleasure_circle_tv).getVisibility());
    }

    /**
     * User 1 has 3 posts. Deleting the first removes store_id 6 from the backend and leaves 2, and
     * back home the feed's first row is a different post.
     */
    @Test
    public void myPostsListOnlyMineAndADeletedOneLeavesTheFeed() {
        signedIn("1");
        HomePageActivity home = circleTab();
        click(home, R.id.fragment_pleasure_circle_touxiang);
        PleasureCirclePersonalActivity mine = follow(home, PleasureCirclePersonalActivity.class);
        settle();
        RecyclerView list = mine.findViewById(R.id.pleasure_circle_personal_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("晒晒我家的小可爱", text(row(list, 0), R.id.pleasure_circle_personal_item_tv_content));
        row(list, 0).findViewById(R.id.pleasure_circle_personal_item_img_shanchu).performClick();
        waitForCall("circle/circleuserdel");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("周末给猫咪洗了个澡", text(row(list, 0), R.id.pleasure_circle_personal_item_tv_content));
        assertEquals(null, backend.data().find("circle_posts", "store_id", "6"));

        click(mine, R.id.pleasure_circle_personal_linear_back);
        settle();
        assertEquals("求推荐好用的逗猫棒", text(row((RecyclerView) home.findViewById(R.id.fragment_pleasure_circle_recycler), 0), R.id.fragment_pleasure_circle_item_text));
    }

    /**
     * Without sign-in, both publish and the avatar start the sign-in screen. As user 2, an empty
     * comment, a post with no text and a post with text but no media are each refused with a
     * toast. User 2 keeps 2 comment rows and no post is saved.
     */
    @Test
    public void signInEmptyCommentsAndEmptyPostsAreTold() {
        HomePageActivity home = circleTab();
        click(home, R.id.fragment_pleasure_circle_fabiao);
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
        click(home, R.id.fragment_pleasure_circle_touxiang);
        assertEquals(LoginActivity.class.getName(), nextScreen(home));

        signedIn("2");
        home = circleTab();
        row((RecyclerView) home.findViewById(R.id.fragment_pleasure_circle_recycler), 0).findViewById(R.id.pleasure_circle_item_img_pinglun).performClick();
        idle();
        popup().getContentView().findViewById(R.id.pleasure_circle_pop_btn).performClick();
        assertEquals("评论不能为空", toast());

        click(home, R.id.fragment_pleasure_circle_fabiao);
        PleasureCircleEditActivity edit = follow(home, PleasureCircleEditActivity.class);
        click(edit, R.id.pleasure_circle_edit_tv_fabiao);
        assertEquals("请输入内容", toast());
        ((EditText) edit.findViewById(R.id.pleasure_circle_edit_et)).setText("没有图片");
        click(edit, R.id.pleasure_circle_edit_tv_fabiao);
        assertEquals("请添加图片或视频", toast());
        // Settles before checking the tables, so any call a refused send might have started has
        // run.
        settle();
        assertEquals(2, backend.data().where("circle_comments", "user_id", "2").size());
        assertEquals(null, backend.data().find("circle_posts", "content", "没有图片"));
    }
}
