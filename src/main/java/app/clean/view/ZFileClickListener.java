/*
 * Click handler bound to one ZFileListFragment, which is fixed at construction. onClick steps it
 * back a folder, and the static block runs a ProtobufUtils initialiser when the class loads.
 */
package app.clean.view;

import android.view.View;

import com.zp.z_file.ui.ZFileListFragment;

import io.github.milk.ProtobufUtils;

public final class ZFileClickListener implements View.OnClickListener {
    public final ZFileListFragment fragment;

    public ZFileClickListener(ZFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onBackPressed();
    }
    static {
        ProtobufUtils.classes6Init1(1755);
    }
}
