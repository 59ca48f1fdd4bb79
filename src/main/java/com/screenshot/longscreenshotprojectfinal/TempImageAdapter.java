/*
 * Feeds a RecyclerView one row per File in imageFiles. Each holder inflates rv_item_temp, and each
 * bind decodes the file at that position into a Bitmap on the calling thread and shows it in the
 * holder's pdf_imageView.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

/**
 * Shows each file in imageFiles as a decoded image, one row per list entry.
 */
public class TempImageAdapter extends RecyclerView.Adapter<MainViewHolderImagesTemp> implements View.OnClickListener {
    private Context context;
    private List<File> imageFiles;
    private List<Uri> UriValue;
    private ProgressDialog progressDialog;

    /**
     * Keeps a reference to the caller's list rather than a copy, so edits to that list show up
     * once the adapter is notified.
     */
    public TempImageAdapter(Context context, List<File> imageFiles) {
        this.context = context;
        this.imageFiles = imageFiles;
    }

    public TempImageAdapter(Context context, List<File> imageFiles,List<Uri> uri) {
        this.context = context;
        this.imageFiles = imageFiles;
        this.UriValue = uri;
    }


    @Override
    public MainViewHolderImagesTemp onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params resolve against it.
        return new MainViewHolderImagesTemp(LayoutInflater.from(context).inflate(R.layout.rv_item_temp, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolderImagesTemp holder, int position) {
        // decodeFile reads the whole file at full size on every bind and returns null if it cannot
        // decode it, which leaves the image view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFiles.get(position).getAbsolutePath());
        holder.pdf_imageView.setImageBitmap(bitmap);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
    }

    @Override
    public int getItemCount() {
        // The row count follows imageFiles, so the list passed in must not be null.
        return imageFiles.size();
    }

    @Override
    public void onClick(View view) {
    }
}
