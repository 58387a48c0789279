// Stand-in for the outside scope configurator; holds the rules it is given.
package io.opentelemetry.sdk.internal;

import java.util.List;

public final class i_2 {
    public final List rules;

    public i_2(List rules) {
        this.rules = rules;
    }
}
