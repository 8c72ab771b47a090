/* Stand-in for the styled-toast library's toast (not served here): it only holds the fields that
 * MainActivity.onDestroy fills and reads; the toast is built there. */
package d.e.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class h extends LinearLayout {
    /** Corner radius, stroke colour and width, left and right icons, text colour, font id. */
    public int b = -1, d, e, f, g, h, i;
    /** Background colour, length (1 is long), style resource id. */
    public int c, j, k;
    /** Explicit text size given, solid background, bold text. */
    public boolean m, n, o;
    public float l;
    public String p;
    public TypedArray q;
    public TextView r;
    public Typeface s;
    public ImageView t, u;
    public Toast v;
    public LinearLayout w;
    public Context x;

    public h(Context context, String text, int length, int style) {
        super(context);
        x = context;
        p = text;
        j = length;
        k = style;
    }
}
