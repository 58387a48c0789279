// Stand-in for the outside configurator builder; a() builds a configurator with no rules.
package io.opentelemetry.sdk.internal;

import java.util.ArrayList;

public final class j {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }

    public i_2 a() {
        return new i_2(new ArrayList());
    }
}
