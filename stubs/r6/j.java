// Stand-in for the outside HMAC variant.
package r6;

public final class j {
    private final String a;

    public j(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
