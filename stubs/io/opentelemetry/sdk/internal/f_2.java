// Stand-in for the outside logger config; getDefault() gives the shared default.
package io.opentelemetry.sdk.internal;

public final class f_2 {
    private static final f_2 DEFAULT = new f_2();

    public static f_2 getDefault() {
        return DEFAULT;
    }
}
