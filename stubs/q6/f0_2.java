// Stand-in for the outside binary message handler of a channel (also the lite serialization type).
package q6;

import java.nio.ByteBuffer;

public final class f0_2 {
    private final app.crypto.SecureStore a;
    private final gf.b_2 b;
    private final int c;

    public f0_2(app.crypto.SecureStore channel, gf.b_2 listener, int kind) {
        this.a = channel;
        this.b = listener;
        this.c = kind;
    }

    /** Decodes the message, hands it to the listener and sends its encoded answer to the reply. */
    public void a(ByteBuffer message, gf.c_2 reply) {
        gf.l_2 codec = (gf.l_2) a.auxiliary;
        reply.a(codec.a(b.a(codec.b(message))));
    }
}
