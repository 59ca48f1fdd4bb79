/*
 * Tests ViewImages with Robolectric against PDFs placed under Download/PdfFolder on external
 * storage, resetting Dexter before each test. With READ_MEDIA_IMAGES granted in advance, the grid
 * must show a.pdf and sub/b.pdf but not .h/c.pdf or d.PDF. Tapping a PDF must open it as a content
 * URI through the app's provider, and an empty folder must hide the grid and show a message.
 * Without the permission, opening the screen starts Dexter's request activity, and granting there
 * must fill the grid. The last test checks that PDFFragment.viewpdf opens a fixed sample link.
 */
package com.screenshot.longscreenshotprojectfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ViewImagesTest {
    /**
     * JUnit makes a new instance for each test, so these fields are set up fresh each time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder the screen scans; writeFile puts every file below it.
     */
    private final File pdfFolder = new File(Environment.getExternalStorageDirectory(), "Download/PdfFolder");

    @Before
    public void resetDexter() {
        // Dexter keeps its request in a static instance that would outlive a test.
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
    }

    private void writeFile(String path) throws Exception {
        File file = new File(pdfFolder, path);
        file.getParentFile().mkdirs();
        // The files stay empty, since the listing goes only by name and location.
        file.createNewFile();
    }

    private RecyclerView openGrid() {
        // setup runs the whole lifecycle, so the permission check and the listing happen before
        // the grid is returned.
        return Robolectric.buildActivity(ViewImages.class).setup().get().findViewById(R.id.rv);
    }

    @Test
    public void listsPdfsAndOpensTappedOneThroughProvider() throws Exception {
        // Granted before the screen opens, so no request activity is started.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The expected set shows that a nested file is found, a file under a dot-folder is
        // skipped, and an upper-case .PDF extension is not matched.
        for (String path : new String[] {"a.pdf", "sub/b.pdf", ".h/c.pdf", "d.PDF"}) {
            writeFile(path);
        }
        RecyclerView grid = openGrid();
        // A set, because the scan gives no fixed order.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.pd_TExtName)).getText().toString());
        }
        assertEquals(Set.of("a.pdf", "b.pdf"), names);

        grid.getChildAt(0).findViewById(R.id.pdfCardView).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The URI must come from the provider whose authority is the package name plus
        // ".provider", with read access granted to the app that opens it.
        assertEquals(app.getPackageName() + ".provider", view.getData().getAuthority());
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void emptyFolderShowsMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        pdfFolder.mkdirs();
        RecyclerView grid = openGrid();
        // The message view sits in the same parent layout as the grid.
        View message = ((View) grid.getParent()).findViewById(R.id.image);
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, message.getVisibility());
    }

    @Test
    public void grantedRequestFillsGrid() throws Exception {
        // No permission is granted here, so opening the screen starts Dexter's request activity.
        writeFile("a.pdf");
        RecyclerView grid = openGrid();
        Intent request = shadowOf(app).getNextStartedActivity();
        // The recorded request intent is run as a real DexterActivity, and the permission result
        // is then delivered to it by hand.
        DexterActivity dexterActivity = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        dexterActivity.onRequestPermissionsResult(42, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Runs the work posted back to the main looper after the grant, which fills the grid.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void viewpdfOpensSampleLink() {
        ViewImages activity = Robolectric.buildActivity(ViewImages.class).setup().get();
        PDFFragment fragment = (PDFFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pdf);
        // Clears the activities started during setup, such as the permission request, so the next
        // started activity is the viewer.
        shadowOf(app).clearNextStartedActivities();
        // Passes null for the view argument.
        fragment.viewpdf(null);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf"), view.getData());
    }
}
