/*
 * Presents PathModel images as selectable cards. Each bitmap is decoded off the main thread and a
 * check mark shows the model's isChecked flag. A tap flips the mark, tells the hosting ShowImages
 * activity to add or remove that file's path, and then toggles the flag. This keeps the model, the
 * visible mark and the activity's list in step. The context must be a ShowImages instance, or the
 * cast in the click handler throws ClassCastException.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainAdapterShowImages extends RecyclerView.Adapter<MainViewHolderShowImages> implements View.OnClickListener {

    private Context context;
    private List<PathModel> imageFiles;
    private List<Uri> UriValue;
    private ProgressDialog progressDialog, progressDialog1;
    public ShowImages methodCaller;
    List<String> imagesEncodedList = new ArrayList<>();

    public MainAdapterShowImages(Context context, List<PathModel> imageFiles) {
        this.context = context;
        this.imageFiles = imageFiles;
    }

    public MainAdapterShowImages(Context context, List<PathModel> imageFiles, List<Uri> UriValue) {
        this.context = context;
        this.imageFiles = imageFiles;
        this.UriValue = UriValue;
    }

    @NonNull
    @Override
    public MainViewHolderShowImages onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MainViewHolderShowImages(LayoutInflater.from(context).inflate(R.layout.rv_item_show_iamges, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolderShowImages holder, final int position) {
        // Disabling recycling ties each holder to one position. A late LoadBitmap result then
        // cannot land in a row that now shows another file.
        holder.setIsRecyclable(false);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);

        // Each bind starts its own AsyncTask. Rebinding the same row therefore starts another
        // decode of the same file.
        new  LoadBitmap(holder.pdf_imageView).execute(imageFiles.get(position).getFile().getAbsolutePath());

        // The mark is restored from the model on every bind, so it survives a rebind.
        if (imageFiles.get(position).isChecked) {
            holder.chekedd.setVisibility(View.VISIBLE);

        } else {
            holder.chekedd.setVisibility(View.INVISIBLE);
        }
        holder.cardView.setOnClickListener(view -> {
            // The branch uses the flag's old value and flips it only afterwards, at the end.
            // Example: the first tap on an unchecked item shows the mark, calls showInList(path)
            // and sets isChecked true. A second tap hides the mark, calls removeInList(path) and
            // sets it false.
            if (!imageFiles.get(position).isChecked) {
                holder.chekedd.setVisibility(View.VISIBLE);
                ((ShowImages) context).showInList(imageFiles.get(position).getFile().getAbsolutePath());

            } else {
                holder.chekedd.setVisibility(View.INVISIBLE);
                ((ShowImages) context).removeInList(imageFiles.get(position).getFile().getAbsolutePath());
            }
            // This must run after the host is notified; moving it first would invert both the mark
            // and the add/remove call.
            imageFiles.get(position).setChecked(!imageFiles.get(position).isChecked);
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getItemCount() {

        return imageFiles.size();
    }


    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {

        return super.getItemId(position);
    }



    /**
     * Decodes one file in the background and posts the bitmap to an ImageView. It holds the view
     * only weakly, so a pending task does not keep a discarded row's view in memory.
     */
    private static class LoadBitmap extends AsyncTask<String, Void, Bitmap> {

        private final WeakReference<ImageView> imageViewWeakReference;

        LoadBitmap(ImageView imageView) {
            imageViewWeakReference = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Only the first argument is used; execute is called with exactly one absolute path.
            return decodeAndScaleBitmap(strings[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = imageViewWeakReference.get();
            // Nothing is drawn if the view has been collected or the decode returned null, for
            // example for a missing or non-image file.
            if (imageView != null && bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Reads the dimensions first, then decodes at full size with no sampling. It then scales to
     * those same dimensions, so a 1080x2400 file yields a 1080x2400 bitmap. When the file cannot
     * be decoded, it returns null.
     */
    private static Bitmap decodeAndScaleBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image dimensions
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;

        // The flag must be cleared, or the second decodeFile would again return null and fill in
        // only the bounds.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            bitmap = Bitmap.createScaledBitmap(bitmap, originalWidth, originalHeight, false);
        }
        return bitmap;
    }
}
