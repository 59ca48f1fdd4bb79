/*
 * Binds a list of PDF files to a RecyclerView, one rv_item card per file showing the file name.
 * Tapping a card builds an ACTION_VIEW intent for that file, wrapped in a FileProvider content
 * URI, so another app can display it. The item count and every click read the pdfFiles list given
 * to the constructor, so that list must not change without notifying the adapter.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainViewHolder> implements View.OnClickListener {

    private Context context;
    private List<File > pdfFiles;
    private List<Uri > UriValue;

    public MainAdapter(Context context, List<File> pdfFiles) {
        this.context = context;
        this.pdfFiles = pdfFiles;

    }
    public MainAdapter(Context context, List<File> pdfFiles, List<Uri> UriValue) {
        this.context = context;
        this.pdfFiles = pdfFiles;
        this.UriValue = UriValue;
    }
    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MainViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder,  final int position) {
        holder.txt1.setText(pdfFiles.get(position).getName());
        holder.txt1.setSelected(true);
        // The click handler reads the position captured when the row was bound, so the list and
        // its bindings must stay in step. Otherwise a tap opens whatever file now sits at that
        // index.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("pdfFilePath", "onClick: "+pdfFiles.get(position).getAbsolutePath());
                File pdfFile = new File(pdfFiles.get(position).getAbsolutePath());

                Intent intent = new Intent(
                        Intent.ACTION_VIEW);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is
                // not an Activity.
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // getUriForFile throws IllegalArgumentException when the file is outside the paths
                // configured for the "<package>.provider" authority, so the PDFs must live under
                // such a path.
                Uri uri = FileProvider.getUriForFile(
                        context, context.getApplicationContext().getPackageName() + ".provider", pdfFile);
                intent.setDataAndType(uri, "application/pdf");
                // Without this grant, the receiving viewer cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);


            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getItemCount() {

        // An empty list gives zero rows, and the grid stays blank.
        return pdfFiles.size();
    }




}
