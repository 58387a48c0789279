// Stand-in for the outside AES-CTR-HMAC parameters: key sizes and variant.
package i6;

public final class j {
    public final int a;
    public final int b;
    public final i_2 e;

    public j(int aesKeySize, int hmacKeySize, i_2 variant) {
        this.a = aesKeySize;
        this.b = hmacKeySize;
        this.e = variant;
    }

    /** Whether a key with these parameters needs an ID. */
    public boolean a() {
        return e != i_2.j;
    }
}
