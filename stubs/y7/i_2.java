// Stand-in for the outside storage options; b() gives the preferences file name.
package y7;

public final class i_2 {
    private final String a;

    public i_2(String preferencesName) {
        this.a = preferencesName;
    }

    public String b() {
        return a;
    }
}
