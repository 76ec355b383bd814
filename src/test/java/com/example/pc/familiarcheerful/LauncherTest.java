package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherEntryStartsTheHomeScreenWithFourTabs() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("首页", ((TextView) activity.findViewById(R.id.home_page_tv_sy)).getText().toString());
        assertEquals("宠乐圈", ((TextView) activity.findViewById(R.id.home_page_tv_clq)).getText().toString());
        assertEquals("订单", ((TextView) activity.findViewById(R.id.home_page_tv_dd)).getText().toString());
        assertEquals("我的", ((TextView) activity.findViewById(R.id.home_page_tv_wd)).getText().toString());
        assertTrue(activity.findViewById(R.id.home_youwang) != null);
    }
}
