/*
 * Asks for screen-capture consent as soon as the activity is created. Once consent is granted, it
 * mirrors the default display into an ImageReader through a virtual display. The first frame the
 * reader delivers is copied into a bitmap, cropped to the screen size and written as a timestamped
 * PNG under MainActivity.imagesFolder(); its path is then handed to the result screen. The
 * projection, the virtual display and the screen size are fields because onActivityResult sets
 * them and saveImage reads and releases them later, on the main looper. The activity finishes when
 * consent is refused, when the write fails, or after it opens the result screen.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Asks for screen-capture consent, saves one frame of the screen as a PNG in
 * MainActivity.IMAGES_FOLDER and opens it in ResultImageOfCAptureWebPageImageActivity.
 */
public class ScreenCaptureActivity extends AppCompatActivity {
    /**
     * Checked in onActivityResult, so results from any other request are ignored.
     */
    private static final int REQUEST_SCREEN_CAPTURE = 1;
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    /**
     * The real screen size in pixels. It is set before the reader and the display are created, and
     * saveImage uses it both for the row padding and for the crop.
     */
    private int width, height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // The system consent screen opens on top; this activity sets no layout of its own while it
        // waits.
        startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCREEN_CAPTURE) {
            return;
        }
        // Refused consent saves nothing.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the system bars, so the virtual display and the saved frame cover
        // the whole physical screen.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // The projection callback and the image callback both run on the main thread, so saveImage
        // can start activities and touch the fields without locking.
        Handler handler = new Handler(Looper.getMainLooper());
        mediaProjection = projectionManager.getMediaProjection(resultCode, data);
        // From Android 14 a callback must be registered before the virtual display is created.
        mediaProjection.registerCallback(new MediaProjection.Callback() {
        }, handler);
        // RGBA_8888 gives a single plane with four bytes per pixel, the same pixel size as the
        // ARGB_8888 bitmap the plane is copied into. The reader queues at most two images.
        ImageReader imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        imageReader.setOnImageAvailableListener(reader -> saveImage(reader), handler);
        // With AUTO_MIRROR the virtual display shows what the default display shows, and every
        // frame lands on the reader's surface.
        virtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
    }

    private void saveImage(ImageReader reader) {
        Image image = reader.acquireNextImage();
        // acquireNextImage gives null when no new image is queued, and then nothing is done.
        if (image == null) {
            return;
        }
        Image.Plane plane = image.getPlanes()[0];
        // A row may be padded past width pixels, so the bitmap is made as wide as a row and
        // cropped after the copy.
        int pixelStride = plane.getPixelStride();
        // Example: width 1080, pixelStride 4 and rowStride 4352 give a padding of 4352 − 4320 = 32
        // bytes, which is 8 extra pixels, so the bitmap is 1088 wide before the crop.
        int rowPadding = plane.getRowStride() - pixelStride * width;
        Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(plane.getBuffer());
        // The image is closed as soon as its buffer has been copied, and before the reader is
        // closed.
        image.close();
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);

        // One frame is enough.
        virtualDisplay.release();
        // Stopping the projection ends the capture; the reader is closed only after its image has
        // been read.
        mediaProjection.stop();
        reader.close();

        File folder = MainActivity.imagesFolder();
        // An existing folder is fine here. If the folder cannot be made, the failure shows up as
        // the IOException below.
        folder.mkdirs();
        File file = new File(folder, "Screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a failed write the activity closes without opening the result screen.
            Log.e("ScreenCapture", "saveImage: " + file, e);
            finish();
            return;
        }
        Intent intent = new Intent(this, ResultImageOfCAptureWebPageImageActivity.class);
        // The path is passed rather than the bitmap, under the key the result screen reads.
        intent.putExtra("BitmapImage", file.getAbsolutePath());
        startActivity(intent);
        // Finishing here takes the capture activity out of the back stack behind the result
        // screen.
        finish();
    }
}
