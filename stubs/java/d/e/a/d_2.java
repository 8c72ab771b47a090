/* Stand-in for the styled-toast library's integer resources (not served here); they ship in stubs/res. */
package d.e.a;

public final class d_2 {
    public static final int fullBackgroundAlpha = R.integer.fullBackgroundAlpha;
    public static final int defaultBackgroundAlpha = R.integer.defaultBackgroundAlpha;
}
