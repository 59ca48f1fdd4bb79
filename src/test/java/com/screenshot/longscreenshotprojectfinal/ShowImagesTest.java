/*
 * Two Robolectric tests with real decoding. The first writes a 40×30 PNG and opens the result
 * screen with its path, checking the shown size. It then opens the screen with a missing file's
 * path and expects no bitmap. The second writes three PNGs named by their widths and taps two grid
 * cards out of grid order. It checks the tick marks and that the list of selected images follows
 * tap order, then taps one card again and checks that the list shrinks.
 */
package com.screenshot.longscreenshotprojectfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// Real decoding, so a path that does not decode gives no bitmap.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowImagesTest {
    /**
     * setImageBitmap wraps even a null bitmap in a BitmapDrawable, so the cast holds and getBitmap
     * can return null.
     */
    private static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    @Test
    public void resultScreenShowsImageFromPath() throws Exception {
        File png = TestImages.writePng(MainActivity.imagesFolder(), "shot.png", 40, 30);
        Intent intent = new Intent().putExtra("BitmapImage", png.getAbsolutePath());
        View view = Robolectric.buildActivity(ResultImageOfCAptureWebPageImageActivity.class, intent).setup().get()
                .findViewById(R.id.ResultImage);
        assertEquals(40, shown(view).getWidth());
        assertEquals(30, shown(view).getHeight());

        // putExtra replaces the earlier path on the same intent.
        intent.putExtra("BitmapImage", new File(png.getParentFile(), "missing.png").getAbsolutePath());
        view = Robolectric.buildActivity(ResultImageOfCAptureWebPageImageActivity.class, intent).setup().get()
                .findViewById(R.id.ResultImage);
        assertNull(shown(view));
    }

    @Test
    public void tappedImagesAreListedInTapOrder() throws Exception {
        // Widths tell the images apart in the list of selected ones.
        for (int width = 10; width <= 30; width += 10) {
            // Writes 10.png, 20.png and 30.png, with widths 10, 20 and 30 pixels.
            TestImages.writePng(MainActivity.imagesFolder(), width + ".png", width, 5);
        }
        // The grid is built in imageFiles order, so files.get(i) is the image at grid child i.
        List<File> files = MainActivity.imageFiles();
        ShowImages activity = Robolectric.buildActivity(ShowImages.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv);
        RecyclerView selected = activity.findViewById(R.id.select);
        // The third card is tapped before the first, so tap order differs from grid order.
        View first = grid.getChildAt(2), second = grid.getChildAt(0);
        // An unticked card's tick mark starts invisible.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.chekedd).getVisibility());

        first.findViewById(R.id.pdfCardView).performClick();
        second.findViewById(R.id.pdfCardView).performClick();
        // Lets the pending layout of both lists run before their children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, first.findViewById(R.id.chekedd).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(1).findViewById(R.id.chekedd).getVisibility());
        assertEquals(2, selected.getChildCount());
        // Widths tell the rows apart: row 0 must be grid child 2 and row 1 grid child 0.
        assertEquals(widthOf(files.get(2)), shown(selected.getChildAt(0).findViewById(R.id.pdf_imageView)).getWidth());
        assertEquals(widthOf(files.get(0)), shown(selected.getChildAt(1).findViewById(R.id.pdf_imageView)).getWidth());

        // A second tap on the same card unticks it and removes it from the selected list.
        first.findViewById(R.id.pdfCardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, first.findViewById(R.id.chekedd).getVisibility());
        assertEquals(1, selected.getChildCount());
        assertEquals(widthOf(files.get(0)), shown(selected.getChildAt(0).findViewById(R.id.pdf_imageView)).getWidth());
    }

    private static int widthOf(File file) {
        // For example, "20.png" gives 20.
        return Integer.parseInt(file.getName().replace(".png", ""));
    }
}
