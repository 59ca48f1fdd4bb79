/*
 * Makes an unticked PathModel for each image that MainActivity.imageFiles() returns and shows them
 * in a three-column grid through MainAdapterShowImages. A second list, through TempImageAdapter,
 * shows selectedFiles. showInList and removeInList are public so that code holding the activity
 * can add or drop a selection; both refresh that second list.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the saved screenshots to tick, with the ticked ones below it, one per row, in tap order.
 */
public class ShowImages extends AppCompatActivity {
    /**
     * Shared with TempImageAdapter. Items are appended, so the list keeps the order of the calls
     * to showInList.
     */
    private final List<File> selectedFiles = new ArrayList<>();
    private TempImageAdapter tempImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_images);
        List<PathModel> pathModels = new ArrayList<>();
        for (File file : MainActivity.imageFiles()) {
            pathModels.add(new PathModel(file, false));
        }
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new MainAdapterShowImages(this, pathModels));

        RecyclerView selectedView = findViewById(R.id.select);
        selectedView.setLayoutManager(new LinearLayoutManager(this));
        tempImageAdapter = new TempImageAdapter(this, selectedFiles);
        selectedView.setAdapter(tempImageAdapter);
    }

    public void showInList(String path) {
        // Duplicates are not checked, so adding the same path twice lists it twice.
        selectedFiles.add(new File(path));
        tempImageAdapter.notifyDataSetChanged();
    }

    public void removeInList(String path) {
        // File.equals compares paths, so a new File with the same path removes the first matching
        // entry. A path that is not in the list leaves it unchanged.
        selectedFiles.remove(new File(path));
        tempImageAdapter.notifyDataSetChanged();
    }
}
