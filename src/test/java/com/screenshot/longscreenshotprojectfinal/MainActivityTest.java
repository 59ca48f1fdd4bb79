/*
 * Drives MainActivity under Robolectric with two PNGs in the images folder. It checks that the
 * grid shows both names and loads a thumbnail, that tapping a thumbnail opens the result screen
 * with that file's path, and that the two navigation buttons open ViewImages and ShowImages. The
 * long-screenshot button must open the overlay settings until the permission is granted, and start
 * WidgetService after that. A second test starts with no images and expects an empty grid.
 */
package com.screenshot.longscreenshotprojectfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeListsImagesAndOpensEachScreen() throws Exception {
        File folder = MainActivity.imagesFolder();
        // Real PNGs, so they pass imageFiles' extension filter and can be decoded.
        TestImages.writePng(folder, "one.png", 8, 8);
        TestImages.writePng(folder, "two.png", 8, 8);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView grid = activity.findViewById(R.id.rv);
        // A set, because listFiles gives no fixed order.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.pd_TExtName)).getText().toString());
        }
        assertEquals(Set.of("one.png", "two.png"), names);
        ImageView picture = grid.getChildAt(0).findViewById(R.id.pdf_imageView);
        // Glide decodes on its own threads and posts the result to the main looper.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            // The sleep lets the decode threads run, and idle then runs the results they posted.
            // The loop is capped at 100 rounds of 20 ms, about 2 s.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());

        picture.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultImageOfCAptureWebPageImageActivity.class.getName(), result.getComponent().getClassName());
        // The name is read from the same child that was tapped, so the expected path matches
        // whichever file ended up first.
        String name = ((TextView) grid.getChildAt(0).findViewById(R.id.pd_TExtName)).getText().toString();
        assertEquals(new File(folder, name).getAbsolutePath(), result.getStringExtra("BitmapImage"));

        activity.findViewById(R.id.PdfConversion).performClick();
        assertEquals(ViewImages.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.selectImages).performClick();
        assertEquals(ShowImages.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The overlay permission starts out not granted here, so the first tap goes to the
        // settings screen.
        activity.findViewById(R.id.LongScreenshot).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.getData());

        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.LongScreenshot).performClick();
        // With the permission granted, the same tap starts the service instead of an activity.
        assertEquals(WidgetService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void missingFolderGivesEmptyGrid() {
        // Relies on the images folder being absent, so listFiles returns null and imageFiles
        // returns an empty list.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
