/*
 * Creates two low-importance notification channels with the ids channel1 and channel2 when the
 * application starts. On API levels below 26 nothing is created. ExampleService posts to channel2,
 * and this runs before any service is created.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Channels exist only from API 26. Creating a channel again with an existing id does not
        // make a duplicate, so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel1 = new NotificationChannel("channel1" ,
                    "Channel 1", NotificationManager.IMPORTANCE_LOW);

            channel1.setDescription("this is channel 1");

            NotificationChannel channel2 = new NotificationChannel("channel2" ,
                    "Channel 2", NotificationManager.IMPORTANCE_LOW);

            channel2.setDescription("this is channel 2");


           NotificationManager manager =  getSystemService(NotificationManager.class);

           manager.createNotificationChannel(channel1);
           manager.createNotificationChannel(channel2);

        }


    }
}
