// Stand-in for the outside target config option keys; the target name key.
package t0;
public final class j {
    public static final String W = "targetName";
}
