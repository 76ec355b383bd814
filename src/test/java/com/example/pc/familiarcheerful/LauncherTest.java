/*
 * Checks that the app's package declares exactly one launcher activity and that starting it with
 * the same MAIN and LAUNCHER intent shows the four bottom tab labels.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;

public class LauncherTest extends AppTestBase {

    @Test
    public void launcherEntryStartsTheHomeScreenWithFourTabs() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        // The activity class is loaded by the name the package manager resolved, so the test
        // follows whatever the manifest declares.
        Activity screen = launch(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), main);
        assertEquals("首页", text(screen, R.id.home_page_tv_sy));
        assertEquals("宠乐圈", text(screen, R.id.home_page_tv_clq));
        assertEquals("订单", text(screen, R.id.home_page_tv_dd));
        assertEquals("我的", text(screen, R.id.home_page_tv_wd));
    }
}
