// Stand-in for the outside binary reply: decodes the messenger's answer for the caller's reply.
package gf;

import java.nio.ByteBuffer;

public final class a_2 implements c_2 {
    private final app.crypto.SecureStore a;
    private final c_2 b;
    private final int c;

    public a_2(app.crypto.SecureStore channel, c_2 reply, int kind) {
        this.a = channel;
        this.b = reply;
        this.c = kind;
    }

    @Override
    public void a(Object reply) {
        b.a(((l_2) a.auxiliary).b((ByteBuffer) reply));
    }
}
