package app.sura;

import android.os.Environment;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.Soura_details;

import java.io.File;

/**
 * Deletes the files directly inside the SharedAudio folder on external storage; subfolders are
 * tried but fail to delete unless empty.
 */
public class DeleteSoundsTask implements Runnable {
    public final Soura_details activity;

    public DeleteSoundsTask(Soura_details activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File dir = new File(Environment.getExternalStorageDirectory() + "/SharedAudio/");
        if (dir.isDirectory())
        {
            // list() returns null when the folder cannot be read; there is nothing to delete then.
            String[] children = dir.list();
            for (int i = 0; children != null && i < children.length; i++)
            {
                new File(dir, children[i]).delete();
            }
        }
    }
}
