// Stand-in for the host's binary messenger: a sends on a channel, b and g set a channel's handler.
package gf;

import java.nio.ByteBuffer;

public interface f_2 {
    void a(String name, ByteBuffer message, c_2 reply);

    void b(String name, q6.f0_2 handler);

    void g(String name, q6.f0_2 handler, org.slf4j.helpers.c_2 queue);
}
