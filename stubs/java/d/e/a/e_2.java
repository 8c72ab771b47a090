/* Stand-in for the styled-toast library's layout resources (not served here); they ship in stubs/res. */
package d.e.a;

public final class e_2 {
    public static final int styleable_layout = R.layout.styleable_layout;
}
