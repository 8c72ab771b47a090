/* Stand-in for the styled-toast library's dimen resources (not served here); they ship in stubs/res. */
package d.e.a;

public final class b_2 {
    public static final int default_corner_radius = R.dimen.default_corner_radius;
    public static final int toast_horizontal_padding_with_icon = R.dimen.toast_horizontal_padding_with_icon;
    public static final int toast_vertical_padding = R.dimen.toast_vertical_padding;
}
