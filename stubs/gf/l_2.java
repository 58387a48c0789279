// Stand-in for the outside message codec: a encodes, b decodes.
package gf;

import java.nio.ByteBuffer;

public interface l_2 {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}
