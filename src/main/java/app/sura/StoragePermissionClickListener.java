package app.sura;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.Soura_details;

import c.b.k.h;

/**
 * Dismisses the dialog, requests write permission and copies then shares the audio if the
 * permission is already granted.
 */
public class StoragePermissionClickListener implements View.OnClickListener {

    public final Soura_details activity;
    public final h dialog;

    public StoragePermissionClickListener(Soura_details activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The request runs asynchronously, so the check below only sees a grant given earlier, not
        // this one.
        c.i.e.b_2.l(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
        if (c.i.f.a.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            activity.copyAudioToStorage();
            activity.shareAudioFile();
        }
    }
}
