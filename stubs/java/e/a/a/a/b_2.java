/* Stand-in for the splash library's configuration (not served here): it inflates the splash layout
 * and holds what SplashScreen sets on it. */
package e.a.a.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public class b_2 {
    public Activity a;
    public ImageView c;
    /** The view that takes the background colour, and the splash's content view. */
    public View d, f;
    /** Background colour and logo drawable. */
    public int g, h;
    /** The activity opened after the delay j, in milliseconds. */
    public Class<?> i;
    public int j;

    public b_2(Activity activity) {
        a = activity;
        f = LayoutInflater.from(activity).inflate(R.layout.splash_layout, null);
        d = f;
    }
}
