/* Stand-in for the styled-toast library's styleable attributes (not served here); they ship in
 * stubs/res. */
package d.e.a;

public final class g_2 {
    public static final int[] StyleableToast = R.styleable.StyleableToast;
    public static final int StyleableToast_colorBackground = R.styleable.StyleableToast_colorBackground;
    public static final int StyleableToast_cornerRadius = R.styleable.StyleableToast_cornerRadius;
    public static final int StyleableToast_iconLeft = R.styleable.StyleableToast_iconLeft;
    public static final int StyleableToast_iconRight = R.styleable.StyleableToast_iconRight;
    public static final int StyleableToast_length = R.styleable.StyleableToast_length;
    public static final int StyleableToast_solidBackground = R.styleable.StyleableToast_solidBackground;
    public static final int StyleableToast_strokeColor = R.styleable.StyleableToast_strokeColor;
    public static final int StyleableToast_strokeWidth = R.styleable.StyleableToast_strokeWidth;
    public static final int StyleableToast_textBold = R.styleable.StyleableToast_textBold;
    public static final int StyleableToast_textColor = R.styleable.StyleableToast_textColor;
    public static final int StyleableToast_textFont = R.styleable.StyleableToast_textFont;
    public static final int StyleableToast_textSize = R.styleable.StyleableToast_textSize;
}
