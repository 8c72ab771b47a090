/* Stand-in for the styled-toast library's color resources (not served here); they ship in stubs/res. */
package d.e.a;

public final class a {
    public static final int defaultBackgroundColor = R.color.defaultBackgroundColor;
}
