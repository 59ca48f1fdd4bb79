/*
 * Shows image files as rv_item cards, each with the file name and a Glide thumbnail loaded from
 * the absolute path. Tapping the thumbnail opens ResultImageOfCAptureWebPageImageActivity. The
 * file's path travels as a String extra, not a bitmap, so that activity must load the image
 * itself.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class MainAdapterImages extends RecyclerView.Adapter<MainViewHolderImages> implements View.OnClickListener {

    private Context context;
    private List<File > imageFiles;
    private List<Uri> UriValue;
    private ProgressDialog progressDialog;
    public MainAdapterImages(Context context, List<File> imageFiles) {
        this.context = context;
        this.imageFiles = imageFiles;

    }
    public MainAdapterImages(Context context, List<File> imageFiles, List<Uri> UriValue) {
        this.context = context;
        this.imageFiles = imageFiles;
        this.UriValue = UriValue;
    }
    @NonNull
    @Override
    public MainViewHolderImages onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MainViewHolderImages(LayoutInflater.from(context).inflate(R.layout.rv_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolderImages holder,  final int position) {
        // With recycling off, this holder is never handed to another position. So the async Glide
        // load and the click listener set here always belong to this file.
        holder.setIsRecyclable(false);
        holder.txt1.setText(imageFiles.get(position).getName());
        // Glide decodes the file off the main thread and fills pdf_imageView when ready. A missing
        // or unreadable file just leaves the view without an image.
        Glide
                .with(context)
                .load( imageFiles.get(position).getAbsolutePath())
                .into(holder.pdf_imageView);
        holder.txt1.setSelected(true);

        // A new dialog is built on every bind and replaces the previous one held in the field.
        progressDialog = new ProgressDialog(context);


        // this is how you can set the message showed
        // in the progress dialog
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        holder.pdf_imageView.setOnClickListener(v -> {

            Intent intent =new Intent(context,ResultImageOfCAptureWebPageImageActivity.class);

            // The extra named "BitmapImage" carries the file's absolute path, e.g. a String ending
            // in ".png", for the next activity to load.
            intent.putExtra("BitmapImage",imageFiles.get(position).getAbsolutePath());
                context.startActivity(intent);


        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getItemCount() {

        // The row count is taken straight from the list passed in; an empty list shows nothing.
        return imageFiles.size();
    }




}
