/*
 * Resolves the app's launcher activity through the package manager, starts it and waits for it to
 * settle, then walks the window's decor view to print a tree of visible views and draws that same
 * view into a bitmap. The printed tree and the PNG come from the same laid-out root, so both show
 * one state of the screen.
 */
package com.example.pc.familiarcheerful;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): with the backend stand-in running and the proxy pointed at it, launches the
 * manifest's launcher activity, prints what its screen shows (ids and texts) and saves a picture of it
 * to target/start.png. Run it with: mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> launchers = app().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first activity the launcher query resolves; if the manifest declares no
        // launcher activity, get(0) throws before anything is launched.
        Class<? extends Activity> type = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity screen = launch(type, main);
        settle();
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + type.getName() + " (backend stand-in on port " + backend.port() + ")");
        print(root, "");
        // The bitmap is sized from the laid-out decor view, so settle() must run first:
        // Bitmap.createBitmap throws if the width or height is still 0.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }

    private static void print(View v, String indent) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above 0x7f000000, the app package's resource range, are named; framework ids
        // and generated ids print no name.
        String id = v.getId() != View.NO_ID && v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Children of a view that printed nothing keep their parent's indent. For example,
                // a FrameLayout with no id holding a TextView "Hi" prints only TextView "Hi", at
                // the FrameLayout's own depth.
                print(g.getChildAt(i), id.isEmpty() && text.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
