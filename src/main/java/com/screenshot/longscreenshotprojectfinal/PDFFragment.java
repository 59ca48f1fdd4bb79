/*
 * Lists every PDF under the Download/PdfFolder directory of external storage in a three-column
 * grid. When the view is created, it requests READ_MEDIA_IMAGES on Android 13 and up, or
 * READ_EXTERNAL_STORAGE below that, through Dexter. Only a grant triggers display. display creates
 * the folder if needed, then either shows the placeholder view or recursively collects .pdf files
 * and hands them to MainAdapter. A denial does nothing, so the layout stays as inflated.
 */
package com.screenshot.longscreenshotprojectfinal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private TextView image;
    private RecyclerView recyclerView;
    private List<File> pdfList;
    private MainAdapter adapter;

    /**
     * Stores the arguments in a Bundle so they survive the fragment being recreated; onCreate
     * reads them back.
     */
    public static PDFFragment newInstance(String param1, String param2) {
        PDFFragment fragment = new PDFFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pdffragment, container, false);
        recyclerView = view.findViewById(R.id.rv);
        image = view.findViewById(R.id.image);
        // TIRAMISU is API 33, where READ_EXTERNAL_STORAGE no longer covers media reads and the
        // granular media permission is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runTimePermission(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            runTimePermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        return view;
    }

    private void runTimePermission(String permission) {
        Dexter.withContext(getActivity()).withPermission(permission).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                // display touches recyclerView and image, so it relies on onCreateView having
                // assigned them before the grant arrives.
                display();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing without a custom rationale lets the system dialog show again straight
                // away.
                permissionToken.continuePermissionRequest();

            }
        }).check();
    }

    /**
     * Walks the tree depth-first and returns files whose names end in ".pdf". A null listing, for
     * an unreadable path or a non-directory, gives an empty list. Hidden directories are not
     * entered; they fall to the else branch and are added only if their own name ends in ".pdf".
     */
    public ArrayList<File> pdfFile(File dir) {
        ArrayList<File> fileList = new ArrayList<>();


        File[] listFile = dir.listFiles();
        if (listFile == null) {
            return fileList;
        }
        for (File singleFile : listFile) {
            if (singleFile != null) {

                if (singleFile.isDirectory() && !singleFile.isHidden()) {
                    fileList.addAll(pdfFile(singleFile));
                } else {
                    // The match is case-sensitive, so "report.PDF" is left out.
                    if (singleFile.getName().endsWith(".pdf")) {
                        fileList.add(singleFile);
                    }
                }
            }

        }
        return fileList;
    }


    public void display() {
        final File dir = new File(Environment.getExternalStorageDirectory().toString() + "/Download/PdfFolder/");
        if (!dir.exists())
            dir.mkdirs();


        // Any entry counts here, not just PDFs. A folder holding only non-PDF files or empty
        // subfolders takes the else branch and shows an empty grid.
        if (!dir.exists() || !dir.isDirectory() || dir.listFiles() == null || dir.listFiles().length <= 0) {

            recyclerView.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);


        } else {
            recyclerView.setHasFixedSize(true);
            // Three columns, so seven PDFs fill rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            pdfList = new ArrayList<>();
            pdfList.addAll(pdfFile(dir));
            // getActivity() supplies the context that MainAdapter uses to inflate rows and start
            // the viewer.
            adapter = new MainAdapter(getActivity(), pdfList);
            recyclerView.setAdapter(adapter);

        }
    }


    /**
     * Opens a fixed remote PDF address with ACTION_VIEW; the view parameter is not read. If no
     * installed app handles the intent, startActivity throws ActivityNotFoundException.
     */
    public void viewpdf(View view){
        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf"));
        startActivity(intent);
    }
}
