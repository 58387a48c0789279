// Stand-in for the outside image-capture option keys; simultaneous capture and buffer format.
package n0;
public final class d1_2 {
    public static final String n = "simultaneousCapture";
    public static final String m = "bufferFormat";
}
