/*
 * Runs ScreenCaptureActivity's consent flow under Robolectric. askConsent starts the activity and
 * checks that it asked for the system capture intent. The granted case replies RESULT_OK with a
 * hand-built projection binder, draws a blue frame onto the virtual display's surface and pumps
 * the main looper until the activity finishes. It then expects exactly one saved PNG of the real
 * screen size, opened on the result screen. The refused case replies RESULT_CANCELED and expects
 * the activity to finish with nothing saved.
 */
package com.screenshot.longscreenshotprojectfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.VirtualDisplay;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
// Only the native graphics mode gives an ImageReader image its planes.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenCaptureActivityTest {
    /**
     * Set by askConsent, which each test calls first.
     */
    private ScreenCaptureActivity activity;
    private ShadowActivity.IntentForResult consent;

    private void askConsent() {
        activity = Robolectric.buildActivity(ScreenCaptureActivity.class).setup().get();
        // The consent request is recorded rather than shown, so receiveResult can answer it.
        consent = shadowOf(activity).getNextStartedActivityForResult();
        MediaProjectionManager manager = activity.getSystemService(MediaProjectionManager.class);
        // Only the component is compared, because Intent does not override equals.
        assertEquals(manager.createScreenCaptureIntent().getComponent(), consent.intent.getComponent());
    }

    @Test
    public void grantedConsentSavesOneFrameAndOpensIt() throws Exception {
        askConsent();
        // Stands in for the system's grant: a binder whose local interface is an IMediaProjection.
        Binder grant = new Binder();
        // attachInterface lets the binder be found as a local IMediaProjection, whose Default
        // methods return default values.
        grant.attachInterface(new IMediaProjection.Default(), IMediaProjection.Stub.DESCRIPTOR);
        Bundle extras = new Bundle();
        // getMediaProjection reads the grant from this extra of the result data.
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, grant);
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent().putExtras(extras));

        // Stands in for the screen: one frame drawn on the virtual display.
        Surface surface = ReflectionHelpers.<VirtualDisplay>getField(activity, "virtualDisplay").getSurface();
        // Locking with a null rect covers the whole surface. Posting the canvas sends the frame to
        // the reader, whose callback is posted to the main looper.
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.BLUE);
        surface.unlockCanvasAndPost(canvas);
        // The loop ends when saveImage calls finish, or after 100 rounds of 20 ms.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        File[] saved = MainActivity.imagesFolder().listFiles();
        // Exactly one file, so a single frame was saved.
        assertEquals(1, saved.length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read; no bitmap is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getAbsolutePath(), options);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Equal sizes show that the row padding was cropped away.
        assertEquals(metrics.widthPixels, options.outWidth);
        assertEquals(metrics.heightPixels, options.outHeight);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultImageOfCAptureWebPageImageActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(saved[0].getAbsolutePath(), result.getStringExtra("BitmapImage"));
    }

    @Test
    public void refusedConsentSavesNothing() {
        askConsent();
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        // With consent refused, the folder stays absent and imageFiles returns an empty list.
        assertEquals(0, MainActivity.imageFiles().size());
    }
}
