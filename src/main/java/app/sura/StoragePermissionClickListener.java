/*
 * Handles a dialog button that asks for storage access. It closes the dialog and asks the system
 * for WRITE_EXTERNAL_STORAGE with request code 1. If that permission is already held, it has the
 * Soura_details activity copy the audio to storage and then share it.
 */
package app.sura;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.Soura_details;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class StoragePermissionClickListener implements View.OnClickListener {

    public final Soura_details activity;
    public final AlertDialog dialog;

    public StoragePermissionClickListener(Soura_details activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
        // requestPermissions returns without waiting for the user's answer, so this check sees the
        // state from before the request. When the permission was not yet granted, nothing is
        // copied or shared here.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            activity.copyAudioToStorage();
            activity.shareAudioFile();
        }
    }
}
