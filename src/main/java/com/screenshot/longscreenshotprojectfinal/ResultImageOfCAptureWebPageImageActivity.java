package com.screenshot.longscreenshotprojectfinal;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the image whose file path comes under "BitmapImage".
 */
public class ResultImageOfCAptureWebPageImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_image_of_capture_web_page_images);
        ImageView resultImage = findViewById(R.id.ResultImage);
        // decodeFile returns null for a path that does not decode, which leaves the view empty.
        resultImage.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("BitmapImage")));
    }
}
