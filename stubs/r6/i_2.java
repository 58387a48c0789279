// Stand-in for the outside HMAC hash types.
package r6;

public final class i_2 {
    public static final i_2 b = new i_2("SHA1");
    public static final i_2 c = new i_2("SHA224");
    public static final i_2 d = new i_2("SHA256");
    public static final i_2 e = new i_2("SHA384");
    public static final i_2 f = new i_2("SHA512");
    private final String a;

    /**
     * Public here; the library's constructor is private.
     */
    public i_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
