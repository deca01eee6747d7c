/*
 * Declares the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package dravenix.liem.freeloancalculator;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "dravenix.liem.freeloancalculator.permission.C2D_MESSAGE";
    }
}
