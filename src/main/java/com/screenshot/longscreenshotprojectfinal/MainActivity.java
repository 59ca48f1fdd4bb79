package com.screenshot.longscreenshotprojectfinal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the saved screenshots in a three-column grid, and buttons for the floating widget,
 * image selection and the saved PDFs.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Folder on external storage where ScreenCaptureActivity saves screenshots and from which the
     * home grid and ShowImages list them.
     */
    public static final String IMAGES_FOLDER = "/Download/ImagesFolder/";
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.PdfConversion).setOnClickListener(v -> startActivity(new Intent(this, ViewImages.class)));
        findViewById(R.id.selectImages).setOnClickListener(v -> startActivity(new Intent(this, ShowImages.class)));
        findViewById(R.id.LongScreenshot).setOnClickListener(v -> {
            // The widget is drawn over other apps, which needs the overlay permission first.
            if (Settings.canDrawOverlays(this)) {
                startService(new Intent(this, WidgetService.class));
            } else {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so a screenshot saved meanwhile shows up.
        recyclerView.setAdapter(new MainAdapterImages(this, imageFiles()));
    }

    public static File imagesFolder() {
        return new File(Environment.getExternalStorageDirectory().toString() + IMAGES_FOLDER);
    }

    /**
     * The image files in IMAGES_FOLDER, in listFiles order. A missing folder gives an empty list.
     */
    public static List<File> imageFiles() {
        List<File> images = new ArrayList<>();
        File[] listFile = imagesFolder().listFiles();
        if (listFile == null) {
            return images;
        }
        for (File singleFile : listFile) {
            if (singleFile.isFile() && singleFile.getName().toLowerCase().matches(".*\\.(png|jpe?g)")) {
                images.add(singleFile);
            }
        }
        return images;
    }
}
