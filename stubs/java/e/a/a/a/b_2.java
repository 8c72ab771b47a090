/* Stand-in for the splash library's configuration (not served here): it inflates the splash layout
 * and holds what SplashScreen sets on it. */
package e.a.a.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public class b_2 {
    public Activity activity;
    public ImageView logoView;
    /** The view that takes the background colour, and the splash's content view. */
    public View backgroundView, splashView;
    public int backgroundColor, logo;
    /** The activity opened after splashTimeOut milliseconds. */
    public Class<?> targetActivity;
    public int splashTimeOut;

    public b_2(Activity activity) {
        this.activity = activity;
        splashView = LayoutInflater.from(activity).inflate(R.layout.splash_layout, null);
        backgroundView = splashView;
    }
}
