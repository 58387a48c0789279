// Stand-in for the outside AEAD variants: h prefixes 0x01 + ID, i prefixes 0x00 + ID, j has no prefix.
package i6;

public final class i_2 {
    public static final i_2 h = new i_2("PREFIX_01");
    public static final i_2 i = new i_2("PREFIX_00");
    public static final i_2 j = new i_2("NO_PREFIX");
    private final String a;

    public i_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
