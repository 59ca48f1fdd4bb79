/*
 * Activity that only shows the activity_view_images layout, adding no behaviour of its own.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ViewImages extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_images);
    }
}
