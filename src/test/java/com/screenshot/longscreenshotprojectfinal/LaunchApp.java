/*
 * Resolves the app's MAIN/LAUNCHER activity through the package manager and starts it with
 * Robolectric through a full lifecycle. It then prints the text of every visible TextView in the
 * window and draws the decor view into target/screen.png. The native graphics mode gives the drawn
 * bitmap real pixels.
 */
package com.screenshot.longscreenshotprojectfinal;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, prints the screen's texts and draws it into
 * target/screen.png. Run with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the lookup to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // Fails when the manifest declares no launcher activity.
        assertNotNull("no launcher activity", launcher);
        main.setClassName(app, launcher.activityInfo.name);
        // The class is loaded by name because the launcher activity is only known at run time;
        // setup runs create, start, resume and makes the activity visible.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
        System.out.println("Started " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // setup has already laid out the decor view, so its size is the window's size.
        // createBitmap throws on a width or height of zero.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The relative path is resolved against the working directory, so the target folder must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // isShown needs the view and all of its ancestors to be visible, so hidden texts are
        // skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Walks the tree depth first, visiting children in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
