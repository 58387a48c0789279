// Stand-in for the outside secret key material; Y holds the bytes.
package u5;

public final class m_2 {
    public final Object Y;

    public m_2(x6.a_2 bytes) {
        this.Y = bytes;
    }
}
