/* Stand-in for the splash library's delayed step (not served here): opens the configured activity
 * and closes the splash. */
package e.a.a.a;

import android.content.Intent;

public class a implements Runnable {
    public final b_2 config;

    public a(b_2 config) {
        this.config = config;
    }

    @Override
    public void run() {
        config.activity.startActivity(new Intent(config.activity, config.targetActivity));
        config.activity.finish();
    }
}
