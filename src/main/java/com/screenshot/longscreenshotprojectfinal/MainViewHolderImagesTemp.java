/*
 * Caches the name text, card and image views of an item view, looking up the same ids as
 * MainViewHolderImages. Any layout with those ids fits; a missing id leaves its field null.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class MainViewHolderImagesTemp extends RecyclerView.ViewHolder {

    public TextView txt1;
    public CardView cardView;
    public ImageView pdf_imageView;
    public MainViewHolderImagesTemp(@NonNull View itemView) {
        super(itemView);

        txt1 = itemView.findViewById(R.id.pd_TExtName);
        cardView= itemView.findViewById(R.id.pdfCardView);
        pdf_imageView= itemView.findViewById(R.id.pdf_imageView);


    }
}
