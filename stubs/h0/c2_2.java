// Stand-in for the outside builder checks: l reports a missing field, k rejects a value.
package h0;

import java.security.GeneralSecurityException;

public final class c2_2 {
    public static void l(String message) {
        System.err.println(message);
    }

    public static void k(Object value, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + value);
    }
}
