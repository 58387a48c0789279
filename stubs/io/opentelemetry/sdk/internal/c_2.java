// Stand-in for the outside mapping function: makes the value for a key with the store's Function.
package io.opentelemetry.sdk.internal;

import java.util.function.Function;

public final class c_2 implements Function {
    private final app.crypto.SecureStore a;
    private final tf.c_2 b;

    public c_2(app.crypto.SecureStore store, tf.c_2 token) {
        this.a = store;
        this.b = token;
    }

    @Override
    public Object apply(Object key) {
        return ((Function) a.holder).apply(key);
    }
}
