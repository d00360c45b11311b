/*
 * Stand-in for the file library's list fragment: it holds a folder; back steps to its parent.
 */
package com.zp.z_file.ui;

import java.io.File;

public class ZFileListFragment {
    public File folder;

    public ZFileListFragment(File folder) {
        this.folder = folder;
    }

    public void onBackPressed() {
        File parent = folder.getParentFile();
        if (parent != null) {
            folder = parent;
        }
    }
}
