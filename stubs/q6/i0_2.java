// Stand-in for the outside parser index: a target class and an object identifier.
package q6;

import java.util.Objects;

public final class i0_2 {
    private final Class a;
    private final x6.a_2 b;

    public i0_2(Class type, x6.a_2 identifier) {
        this.a = type;
        this.b = identifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 && a.equals(((i0_2) other).a) && b.equals(((i0_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a.getSimpleName() + ", object identifier: " + b;
    }
}
