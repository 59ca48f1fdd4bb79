/*
 * Caches the name text, card and thumbnail views of an inflated rv_item row for MainAdapterImages.
 * If the layout lacks one of these ids, that field stays null and binding it fails.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class MainViewHolderImages extends RecyclerView.ViewHolder {

    public TextView txt1;
    public CardView cardView;
    public ImageView pdf_imageView;
    public MainViewHolderImages(@NonNull View itemView) {
        super(itemView);

        txt1 = itemView.findViewById(R.id.pd_TExtName);
        cardView= itemView.findViewById(R.id.pdfCardView);
        // MainAdapterImages loads the Glide thumbnail into this view and attaches the open-image
        // click to it.
        pdf_imageView= itemView.findViewById(R.id.pdf_imageView);


    }
}
