package com.screenshot.longscreenshotprojectfinal;

import java.io.File;

/**
 * An image file in the ShowImages grid and whether it is ticked.
 */
public class PathModel {
    private File file;
    public boolean isChecked;

    public PathModel(File file, boolean isChecked) {
        this.file = file;
        this.isChecked = isChecked;
    }

    public File getFile() {
        return file;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
