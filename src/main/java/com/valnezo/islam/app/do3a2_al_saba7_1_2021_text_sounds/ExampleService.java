/*
 * A started service that promotes itself to the foreground with one ongoing notification on
 * channel2. onStartCommand reads the inputExtra text and builds a notification that opens
 * Soura_details when tapped. It uses the logo as the large icon, scaling it down before API 27
 * when it is too big, then calls startForeground with id 2. Returning START_NOT_STICKY means the
 * system does not recreate it after a kill unless start intents are pending. onBind returns null,
 * so binding is not supported.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class ExampleService extends Service {

    public ExampleService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With START_NOT_STICKY the system never restarts this with a null intent. A missing extra
        // gives null, which leaves the content text empty.
        String input = intent.getStringExtra("inputExtra");

   Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.logo);

        Intent notificationIntent = new Intent(this , Soura_details.class);

       // Request code 1 with FLAG_UPDATE_CURRENT reuses one pending intent across starts and
       // replaces its extras each time.
       PendingIntent pendingIntent = PendingIntent.getActivity
               (this , 1 , notificationIntent , PendingIntent.FLAG_UPDATE_CURRENT);



       NotificationCompat.Builder builder = new NotificationCompat.Builder(this , "channel2");
       builder.setSmallIcon(R.drawable.logo);
       builder.setContentIntent(pendingIntent);
       builder.setContentTitle(getString(R.string.app_name));
       builder.setContentText(input);
       builder.setAutoCancel(true);

       // scale the large icon down to the maximum notification icon size
       if (icon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
           Resources resources = builder.mContext.getResources();
           int maxWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
           int maxHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
           if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
               // The smaller ratio is used so both sides fit. A 512x256 icon with a 128x128
               // maximum gives min(0.25, 0.5) = 0.25 and becomes 128x64. Math.max(1, …) prevents
               // division by zero, and ceil keeps each side at least one pixel.
               double scale = Math.min((double) maxWidth / Math.max(1, icon.getWidth()),
                       (double) maxHeight / Math.max(1, icon.getHeight()));
               icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * scale),
                       (int) Math.ceil(icon.getHeight() * scale), true);
           }
       }
       builder.setLargeIcon(icon);
       builder.setPriority(NotificationCompat.PRIORITY_HIGH);
       builder.setOngoing(true);


       // The notification id is 2; a later call with the same id replaces the shown notification.
       startForeground(2, builder.build());



        return START_NOT_STICKY;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
