/* Stand-in for the styled-toast library's string resources (not served here); they ship in stubs/res. */
package d.e.a;

public final class f_2 {
    public static final int default_font = R.string.default_font;
}
