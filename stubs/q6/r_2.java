// Stand-in for the outside output prefixes: none, 0x00 + ID, 0x01 + ID (ID as 4 big-endian bytes).
package q6;

import java.nio.ByteBuffer;

public final class r_2 {
    public static final x6.a_2 a = new x6.a_2(new byte[0]);

    public static x6.a_2 a(Integer id) {
        return new x6.a_2(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static x6.a_2 b(Integer id) {
        return new x6.a_2(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
