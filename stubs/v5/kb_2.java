// Stand-in for the outside channel factory; a gives a new buffer.
package v5;

import java.util.ArrayDeque;

public final class kb_2 {
    public static Object a(int capacity, Object onOverflow, Object onUndelivered, int kind) {
        return new ArrayDeque();
    }
}
