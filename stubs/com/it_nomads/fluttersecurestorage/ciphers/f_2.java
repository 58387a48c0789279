// Stand-in for the outside storage cipher interface: encrypt (b), decrypt (d) and delete the key (c).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import java.security.GeneralSecurityException;

public interface f_2 {
    byte[] b(byte[] input) throws GeneralSecurityException;

    byte[] d(byte[] input) throws GeneralSecurityException;

    void c(Context context);
}
