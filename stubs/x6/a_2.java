// Stand-in for the outside immutable bytes, equal by content.
package x6;

import java.util.Arrays;

public final class a_2 {
    public final byte[] a;

    public a_2(byte[] bytes) {
        this.a = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && Arrays.equals(a, ((a_2) other).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }

    @Override
    public String toString() {
        return Arrays.toString(a);
    }
}
