/* Stand-in for the styled-toast library's id resources (not served here); they ship in stubs/res. */
package d.e.a;

public final class c_2 {
    public static final int root = R.id.root;
    public static final int textview = R.id.textview;
    public static final int icon_left = R.id.icon_left;
    public static final int icon_right = R.id.icon_right;
}
