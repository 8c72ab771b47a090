/* Stand-in for the splash library's view ids (not served here); its layout ships in stubs/res. */
package e.a.a.a;

public final class c_2 {
    public static final int logo = R.id.logo;
}
