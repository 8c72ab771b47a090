/*
 * Plays one raw audio clip next to an HTML page from the assets, and lets the user share either
 * the page text or the audio file. onCreate reads the intent extras (name_key, phone_key,
 * html_key, song_key, with_song), loads the page into the web view, and creates a looping player
 * for the clip that song_key selects. It then starts a thread that polls the player once a second;
 * the handler turns each polled position into seek bar progress and a time label on the main
 * thread. The share buttons open and close a small menu through shareActive. playBtnClick,
 * onResume, onUserLeaveHint and the Back and Home keys start ExampleService, and the pausing paths
 * stop it.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.sura.DeleteSoundsTask;
import app.sura.StoragePermissionClickListener;
import app.sura.SouraAdLoadCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Soura_details extends AppCompatActivity {

    public WebView webView;
    public Button shareButton,playButton,shareTextButton,btnShareAudio;
    public AdView adView;
    /**
     * True means the next btn_share_action click opens the share buttons, and false means it
     * closes them; every other path that hides the buttons sets it back to true.
     */
    public Boolean shareActive = true;
    public Animation animFadeIn,animFadeOut,animRotate;
    public InterstitialAd interstitialAd;
    public App app;
    public TextView shareTextView,totalTimeText,currentTimeText;

    /**
     * The polling thread reads this field while the main thread writes it. copyAudioToStorage and
     * shareAudioFile swap in new players, and onDestroy sets it to null.
     */
    public volatile MediaPlayer mediaPlayer;

    /**
     * Clip length in milliseconds, read once in onCreate and used as the seek bar maximum, so
     * progress values are positions in milliseconds.
     */
    public int duration;
    public SeekBar seekBar;

    public NotificationManagerCompat notificationHelper;

    /**
     * Closes the share menu and pauses playback. With write permission it copies the clip to
     * external storage and opens a share chooser; without it, it shows a dialog whose positive
     * button gets a StoragePermissionClickListener.
     */
    public void btn_share_audio_action(View view) {
        shareActive = true;
        shareButton.startAnimation(animRotate);
        btnShareAudio.startAnimation(animFadeOut);
        shareTextButton.startAnimation(animFadeOut);
        btnShareAudio.setVisibility(View.INVISIBLE);
        shareTextButton.setVisibility(View.INVISIBLE);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setBackgroundResource(R.drawable.btn_play);
        }

        // copyAudioToStorage must run before shareAudioFile, because the shared URI points at the
        // file that copyAudioToStorage writes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            copyAudioToStorage();
            shareAudioFile();
            // The Handler is created on the main thread, and the DeleteSoundsTask runs there
            // 100000 ms (100 seconds) after the share starts.
            new Handler().postDelayed(new DeleteSoundsTask(Soura_details.this), 100000L);

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage("لكي تتمكن من مشاركة المقطع الصوتي يتوجب عليك اعطاء الصلاحية للتطبيق بالوصول الى الملفات الصوتية");
            builder.setPositiveButton("موافق", null);
            builder.setNegativeButton("غير موافق", null);
            final AlertDialog dialog = builder.create();
            dialog.show();
            // The listener is set after show(), because getButton only returns the button once the
            // dialog is shown; the negative button's null listener just dismisses the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new StoragePermissionClickListener(Soura_details.this,dialog));
        }

    }

    /**
     * Closes the share menu and pauses playback. If the checked chat app package is installed, it
     * renders the current page to plain text and opens that app's send URI with it; otherwise it
     * shows a short toast.
     */
    public void btn_share_text_action(View view) {
        Boolean with_song = getIntent().getBooleanExtra("with_song",false);
        shareActive =true;
        shareButton.startAnimation(animRotate);

        if(!with_song) {
            shareTextButton.startAnimation(animFadeOut);
            shareTextButton.setVisibility(View.INVISIBLE);

        }
        if(with_song) {
            btnShareAudio.startAnimation(animFadeOut);
            shareTextButton.startAnimation(animFadeOut);
            btnShareAudio.setVisibility(View.INVISIBLE);
            shareTextButton.setVisibility(View.INVISIBLE);

        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setBackgroundResource(R.drawable.btn_play);
        }
        // isInstalled becomes true only when getPackageInfo finds the package; a
        // NameNotFoundException leaves it false.
        Boolean isInstalled=false; PackageManager packageManager = getApplicationContext().getPackageManager();
        try {
            packageManager.getPackageInfo("com.whatsapp", 0);
            isInstalled=true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if(isInstalled) {
            try {
                 String mSourceLink = getIntent().getStringExtra("html_key");
                 BufferedReader reader = null;
                 // html_key must be non-null, because trim is called on it. The asset name is
                 // page_ plus the trimmed key plus .html, so key 3 opens page_3.html; onCreate
                 // builds the web view URL from the untrimmed key.
                 InputStream myInput = getAssets().open("page_"+mSourceLink.trim()+".html");
                 InputStreamReader inputStreamReader = new InputStreamReader(myInput);
                 reader = new BufferedReader(inputStreamReader);
                 StringBuilder builder = new StringBuilder();
                 String line;

                 // readLine strips the line breaks, and the lines are appended with no separator.
                 while ((line = reader.readLine()) != null) {
                     builder.append(line);
                 }
                 reader.close();
                 String strHTML = builder.toString();
                 String strText = "" + strHTML;

                 // fromHtml turns the markup into styled text; toString on the view's text then
                 // drops the styling, which leaves the plain string that is sent.
                 shareTextView.setText(Html.fromHtml(strText));

                 // The text is encoded, so characters such as & or # in the page text stay in it.
                 Uri uri = Uri.parse("whatsapp://send?text=" + Uri.encode(shareTextView.getText().toString()));
                 Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                 startActivity(sendIntent);
             } catch (final IOException e) {
                 // An IOException, such as a missing asset, only prints the stack trace, and
                 // nothing is sent.
                 e.printStackTrace();
             }
        }else {
            Toast.makeText(this, "Whatsapp Not Installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The parent runs first. The clip is paused and the service stopped only if it is playing; a
     * paused clip leaves the service as it was.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setBackgroundResource(R.drawable.btn_play);
            stopPlaybackService();
        }

    }


    /**
     * The player is created whether or not with_song is set. with_song false hides the play
     * button, seek bar and both time labels; with_song true shows the play button and the labels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soura_details);

        totalTimeText = findViewById(R.id.tv_total_time);
        currentTimeText = findViewById(R.id.tv_current_time);

        app = (App) getApplicationContext();
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The interstitial is requested here, with a SouraAdLoadCallback that is given this
        // activity.
        InterstitialAd.load(this, getString(R.string.inter_id), adRequest1, new SouraAdLoadCallback(Soura_details.this));
        MobileAds.initialize(this);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        webView = findViewById(R.id.webview);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        animFadeIn = AnimationUtils.loadAnimation(this,R.anim.tran_in);
        animFadeOut = AnimationUtils.loadAnimation(this, R.anim.tran_out);
        animRotate = AnimationUtils.loadAnimation(this, R.anim.rotat);
        shareTextView = findViewById(R.id.textview);

        webView.getSettings().setDisplayZoomControls(false);
        shareButton = findViewById(R.id.btn_share);
        shareTextButton = findViewById(R.id.btn_share_text);
        btnShareAudio = findViewById(R.id.btn_share_audio);
        notificationHelper = NotificationManagerCompat.from(this);



        String songName = getIntent().getStringExtra("name_key");
        String songPhone = getIntent().getStringExtra("phone_key");
        String mSourceLink = getIntent().getStringExtra("html_key");
        Boolean with_song = getIntent().getBooleanExtra("with_song",false);

        if(!with_song){
            playButton = findViewById(R.id.btn_play);
            btnShareAudio = findViewById(R.id.btn_share_audio);
            seekBar = findViewById(R.id.positionSeekbar);
            playButton.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
            currentTimeText = findViewById(R.id.tv_current_time);
            totalTimeText = findViewById(R.id.tv_total_time);
            totalTimeText.setVisibility(View.INVISIBLE);
            currentTimeText.setVisibility(View.INVISIBLE);

        }
        if(with_song){
            playButton = findViewById(R.id.btn_play);
            playButton.setVisibility(View.VISIBLE);

            currentTimeText = findViewById(R.id.tv_current_time);
            totalTimeText = findViewById(R.id.tv_total_time);
            totalTimeText.setVisibility(View.VISIBLE);
            currentTimeText.setVisibility(View.VISIBLE);

        }
        // song_key picks the clip and defaults to 0. It must lie in 0..6, the indexes of the files
        // array below, or the array access throws.
        final int index = getIntent().getIntExtra("song_key",0);
        setTitle(songName);
        getIntent().getBooleanExtra("with_song",true);
        webView.loadUrl("file:///android_asset/page_" +mSourceLink+".html");

        // Seven raw clips. copyAudioToStorage and shareAudioFile hold the same list in the same
        // order, so song_key picks the same clip in all three; any change has to be made to all
        // three lists.
        int[] files = new int[]{

                R.raw.file_1580705851100,
                R.raw.file_15807341881623,
                R.raw.file_1580706912238,
                R.raw.file_1580701912239,
                R.raw.file_1580701912240,
                R.raw.file_1580701522238,
                R.raw.file_158070596128
        };
        playButton = findViewById(R.id.btn_play);

        mediaPlayer = MediaPlayer.create(this,files[index]);
        // Looping restarts the clip when it ends, so the polled position wraps back to 0 instead
        // of stopping at duration. Both channels are set to half volume.
        mediaPlayer.setLooping(true);
        mediaPlayer.seekTo(0);
        mediaPlayer.setVolume(0.5F,0.5F);

        // For example, a 95-second clip gives 95000, so the seek bar runs from 0 to 95000.
        duration = mediaPlayer.getDuration();

        seekBar = findViewById(R.id.positionSeekbar);
        seekBar.setMax(duration);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is true only for user drags; progress set by the handler arrives with
                // fromUser false, so it does not seek back into the player.
                if (fromUser) {
                   // On a drag, the labels are refreshed, the player moves to the dragged
                   // position, and the current-time label is read back from the player; dragging
                   // to 30500 shows 0:30.
                   updateTimeLabels();
                    mediaPlayer.seekTo(progress);
                    seekBar.setProgress(progress);
                    currentTimeText.setText(formatTime(mediaPlayer.getCurrentPosition()));

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // posts the playback position to the handler once a second, until onDestroy drops the player
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Copying the field into a local means each pass checks and reads the same player.
                // The loop ends at the first check after the field is null.
                MediaPlayer player;
                while ((player = mediaPlayer)!=null) {
                    try {
                        Message msg = new Message();
                        // The position in milliseconds travels in msg.what, and handleMessage
                        // reads it back on the main thread, where the views may be changed.
                        msg.what = player.getCurrentPosition();
                        handler.sendMessage(msg);
                        // The one-second sleep makes the seek bar and label move in one-second
                        // steps. An interrupt only prints a trace, and the loop goes on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }
    /**
     * Pausing shows the play icon, cancels notification id 2 and stops ExampleService; starting
     * shows the pause icon and starts the service. Both branches end by refreshing the time
     * labels.
     */
    public void playBtnClick(View view){

        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            playButton.setBackgroundResource(R.drawable.btn_play);
            notificationHelper.cancel(2);
            stopPlaybackService();
        } else {
            mediaPlayer.start();
            playButton.setBackgroundResource(R.drawable.btn_pause);
            startPlaybackService();
        }
        updateTimeLabels();

    }

    /**
     * Sets the current-position label and the total-length label from the player, each through
     * formatTime.
     */
    public void updateTimeLabels(){
        int songTotalTime = mediaPlayer.getDuration();
        int songCurrentTime = mediaPlayer.getCurrentPosition();
        currentTimeText.setText(formatTime(songCurrentTime));
        totalTimeText.setText(formatTime(songTotalTime));

    }

    /**
     * Turns milliseconds into minutes:seconds, with two-digit seconds and unpadded minutes. For
     * 125000, second is 125 % 60 = 5 and minute is 2, giving 2:05; 600000 gives 10:00.
     */
    public final String formatTime(long millis){
        long second = (millis / 1000 )% 60;
        long minute = (millis / 1000) / 60;
        String seconds = Long.toString(second);
        // For non-negative input, second is 0..59, so its string has one or two digits: two digits
        // are kept as they are, and a single digit gets a leading zero.
        if (seconds.length() >=2 ){
            seconds =seconds.substring(0,2);
        }
        else {
            seconds = "0"+seconds;
        }
        String formattedTime = minute+":"+ seconds;
        return formattedTime;
    }

    
    
    /**
     * Writes the selected clip into SharedAudio on external storage. The file is named after the
     * clip's resource id plus .mp3, and shareAudioFile finds it by the same rule. This method also
     * asks for write permission and replaces the player.
     */
    public void copyAudioToStorage() {
        int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
        // The request is asynchronous, so the copy below goes ahead at once;
        // btn_share_audio_action calls this method only after its permission check has passed.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File (sdCard + "/SharedAudio/");
        // mkdirs returns false when the folder already exists, and that result is not checked, so
        // repeated shares reuse the same folder.
        dir.mkdirs();

        try {
            int[] files = new int[]{

                    R.raw.file_1580705851100,
                    R.raw.file_15807341881623,
                    R.raw.file_1580706912238,
                    R.raw.file_1580701912239,
                    R.raw.file_1580701912240,
                    R.raw.file_1580701522238,
                    R.raw.file_158070596128
            };
            final int index = getIntent().getIntExtra("song_key",0);
            // The old player is released and a new one is created for the same clip. The new
            // player starts at 0, not playing, with default looping and volume.
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this,files[index]);

            InputStream inputStream = getResources().openRawResource(files[index]);
            // The name is the raw resource id in decimal, so each clip maps to one fixed file,
            // which FileOutputStream overwrites on every share.
            FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory(),"/SharedAudio/"+files[index]+".mp3"));
            byte[] buffer = new byte[1024];
            int length = 0;
            // The copy goes in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((length = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            inputStream.close();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the copied clip as an audio/mp3 stream through a chooser. It rebuilds the path by the
     * same rule as copyAudioToStorage, so it must run after that method has written the file.
     */
    public void shareAudioFile() {

        final File sdCard = Environment.getExternalStorageDirectory();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/mp3");


        int[] files = new int[]{

                R.raw.file_1580705851100,
                R.raw.file_15807341881623,
                R.raw.file_1580706912238,
                R.raw.file_1580701912239,
                R.raw.file_1580701912240,
                R.raw.file_1580701522238,
                R.raw.file_158070596128
        };
        final int index = getIntent().getIntExtra("song_key",0);
        // The player is replaced again, so after a share the clip sits at 0 and paused, and the
        // polling thread reports the new player's position.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this,files[index]);
        // The shared URI is the file provider's content URI for the file written by
        // copyAudioToStorage, and the receiving app may read it.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(sdCard+"/SharedAudio/"+files[index]+".mp3")));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser shows the share sheet with the title share via on each call, rather than a
        // remembered default app.
        startActivity(Intent.createChooser(intent, "share via"));

    }


    /**
     * This field is set while the activity is constructed on the main thread, so messages are
     * handled on the main looper. Returning true marks each message as handled.
     */
    public Handler handler = new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message message){
            // One value drives both views: what = 65000 sets progress to 65000 and shows 1:05.
            int currentPosition = message.what;
            seekBar.setProgress(currentPosition);
            currentTimeText.setText(formatTime(currentPosition));
            return true;
        }
    });
    /**
     * Starts ExampleService and passes the phone_key extra on as inputExtra. Every start of the
     * service in this activity goes through this method.
     */
    public void startPlaybackService() {
        Intent intent = new Intent(this, ExampleService.class);
        String input_track_id = getIntent().getStringExtra("phone_key");
        intent.putExtra("inputExtra", input_track_id);
        startService(intent);
    }
    /**
     * stopService on a service that is not running has no effect, so this is called without
     * checking the playback state.
     */
    public void stopPlaybackService() {
        Intent intent = new Intent(this, ExampleService.class);
        stopService(intent);
    }


    /**
     * Opening fades in the text share button, and the audio share button too when with_song is
     * set. Closing hides both buttons and fades out the ones that were shown.
     */
    public void btn_share_action(View view) {
        Boolean with_song = getIntent().getBooleanExtra("with_song",false);
        if(shareActive ){
            shareActive = false;
            shareButton.startAnimation(animRotate);
            // Without a clip only text can be shared, so the audio share button stays hidden.
            if(!with_song) {
                btnShareAudio = findViewById(R.id.btn_share_audio);
                btnShareAudio.setVisibility(View.INVISIBLE);
                shareTextButton.setVisibility(View.VISIBLE);
                shareTextButton.startAnimation(animFadeIn);

            }
            if(with_song) {
                btnShareAudio.setVisibility(View.VISIBLE);
                shareTextButton.setVisibility(View.VISIBLE);
                btnShareAudio.startAnimation(animFadeIn);
                shareTextButton.startAnimation(animFadeIn);
            }
        }
        else{
            shareActive = true;
            shareButton.startAnimation(animRotate);
            btnShareAudio.setVisibility(View.INVISIBLE);
            shareTextButton.setVisibility(View.INVISIBLE);
            if(!with_song) {
                shareTextButton.startAnimation(animFadeOut);
                btnShareAudio.setVisibility(View.INVISIBLE);
                shareTextButton.setVisibility(View.INVISIBLE);

            }
            if(with_song) {
                shareTextButton.startAnimation(animFadeOut);
                btnShareAudio.startAnimation(animFadeOut);
                btnShareAudio.setVisibility(View.INVISIBLE);
                shareTextButton.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes mediaPlayer was created in onCreate; dropping it first ends the polling thread.
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        // stop and release act on the local copy, because the field is already null by this point.
        player.stop();
        player.release();
        stopPlaybackService();

    }


    /**
     * A Back or Home key-down starts ExampleService and then passes the event on, so the parent's
     * result is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        String event_text = "";

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event_text = "Back button pressed!";
            Log.d("Test", event_text);
            startPlaybackService();
        }
        else if (keyCode == KeyEvent.KEYCODE_HOME) {
            event_text = "Home button pressed!";
            Log.d("Test", event_text);
            startPlaybackService();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The toolbar home item pauses the clip, cancels notification id 2 and stops the service, but
     * only when the clip is playing. Returning false reports the item as not consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setBackgroundResource(R.drawable.btn_play);
                    notificationHelper.cancel(2);
                    stopPlaybackService();
                }
                return false;

        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Runs when the user chooses to leave, for example with Home, and starts ExampleService.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        startPlaybackService();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Each return to the foreground starts ExampleService and refreshes both time labels from the
     * player, even when the clip is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        startPlaybackService();
        updateTimeLabels();
    }


}
