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
    public int cornerRadius = -1, strokeColor, strokeWidth, iconLeft, iconRight, textColor, font;
    /** Length 1 is long. */
    public int backgroundColor, length, style;
    public boolean textSizeFromStyle, solidBackground, textBold;
    public float textSize;
    public String text;
    public TypedArray styledAttributes;
    public TextView textView;
    public Typeface typeface;
    public ImageView iconLeftView, iconRightView;
    public Toast toast;
    public LinearLayout rootLayout;
    public Context context;

    public h(Context context, String text, int length, int style) {
        super(context);
        this.context = context;
        this.text = text;
        this.length = length;
        this.style = style;
    }
}
