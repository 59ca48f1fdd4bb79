/*
 * Caches the name TextView and CardView of one rv_item row, found once at construction.
 * MainAdapter then binds text and clicks without repeated findViewById lookups.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class MainViewHolder extends RecyclerView.ViewHolder {

    public TextView txt1;
    public CardView cardView;
    public MainViewHolder(@NonNull View itemView) {
        super(itemView);

        txt1 = itemView.findViewById(R.id.pd_TExtName);
        cardView= itemView.findViewById(R.id.pdfCardView);


    }
}
