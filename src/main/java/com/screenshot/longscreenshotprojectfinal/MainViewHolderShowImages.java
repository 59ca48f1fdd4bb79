package com.screenshot.longscreenshotprojectfinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Caches the views of one rv_item_show_iamges row: the card, the decoded image and two selection
 * images. MainAdapterShowImages decodes into pdf_imageView, and a tap on cardView shows or hides
 * chekedd to mark the row as selected.
 */
public class MainViewHolderShowImages extends RecyclerView.ViewHolder {


    public CardView cardView;
    public ImageView pdf_imageView,image_select,chekedd;
    public TextView txt1;

    public MainViewHolderShowImages(@NonNull View itemView) {
        super(itemView);


        cardView = itemView.findViewById(R.id.pdfCardView);
        pdf_imageView= itemView.findViewById(R.id.pdf_imageView);
        image_select= itemView.findViewById(R.id.image_select);
        // chekedd's visibility is the only on-screen selection state; the adapter sets it VISIBLE
        // or INVISIBLE from the model's isChecked.
        chekedd= itemView.findViewById(R.id.chekedd);
    }

}
