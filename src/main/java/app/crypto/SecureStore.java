/*
 * Gathers several unrelated roles in one class, each picked by a constructor that sets classId and
 * fills the four Object fields obj, extra, auxiliary and holder with role-specific state. The
 * roles are an AES-GCM store that keeps its key in SharedPreferences, builders that validate key
 * parameters set through setters, a parser registry held in four maps, a socket wrapper exposing a
 * source and a sink, a camera capture pipeline with setup and release, a named message channel,
 * cached permission checks, and an adapter from a platform ActionMode.Callback. Each method casts
 * the fields to the types its own constructor stored, so calling it on an instance built for
 * another role fails with a ClassCastException or NullPointerException.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;

import b0.o0;

import ck.r0_2;
import ck.s0_2;
import ck.t0_2;

import e2.q0_2;

import h0.c2_2;
import h0.h1_2;
import h0.s1_2;
import h0.z1_2;

import ij.b1_2;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import n0.c1_2;
import n0.d1_2;
import n0.g1_2;
import n0.n0_2;
import n0.q2_2;
import n0.t1_2;
import n0.w0_2;

import q6.e0_2;
import q6.f0_2;
import q6.i0_2;
import q6.k0_2;

import v5.bc_2;
import v5.j9_2;
import v5.kb_2;
import v5.vc_2;
import v5.zc_2;

public final class SecureStore implements com.it_nomads.fluttersecurestorage.ciphers.f_2, s0_2, k.a_2 {
    /**
     * Lazily filled by getInstance with a classId 0 instance.
     */
    public static SecureStore instance;
    /**
     * Fixed per constructor; toString reads it to decide whether to print the socket.
     */
    public final int classId;
    /**
     * The four Object fields change meaning with the role; each constructor and method comment
     * below says what they hold there.
     */
    public Object auxiliary;
    public Object extra;
    public Object holder;
    public Object obj;



    /**
     * classId 12 starts the registry shape with four empty HashMaps, the ones registerKeyParser
     * and registerKeyParserLite use through extra and holder. Any other id leaves obj, extra and
     * auxiliary null and puts an ArrayDeque in holder. The null fields are what the builder
     * methods test before use.
     */
    public SecureStore(int classId) {
        this.classId = classId;
        switch (classId) {
            case 12:
                this.obj = new HashMap();
                this.extra = new HashMap();
                this.auxiliary = new HashMap();
                this.holder = new HashMap();
                return;
            default:
                this.obj = null;
                this.extra = null;
                this.auxiliary = null;
                this.holder = new ArrayDeque();
        }
    }

    /**
     * Leaves all four fields null, so buildParams, buildHmacKey and buildAesCtrHmacKey report "not
     * set" until setters fill them.
     */
    public SecureStore(int classId, boolean unused) {
        this.classId = classId;
    }

    /**
     * The getClass calls throw NullPointerException for a null argument before any field is
     * assigned.
     */
    public SecureStore(hi.a_2 receiver, d0.p_2 params, b1_2 job) {
        this.classId = 1;
        receiver.getClass();
        params.getClass();
        job.getClass();
        this.obj = receiver;
        this.extra = params;
        this.auxiliary = job;
        // holder is built from a block that captures this, so the block can reach obj, extra and
        // auxiliary once the constructor returns.
        o0 block = new o0(this, null, 0);
        kj.a_2 overflow = kj.a_2.SUSPEND;
        mi.h_2 context = mi.h_2.X;
        this.holder = new lj.c_2(block, context, -2, overflow);

    }

    /**
     * auxiliary caches action-mode wrappers for getActionModeWrapper, and holder maps each
     * framework menu to its wrapped Menu for f and h.
     */
    public SecureStore(Context context, ActionMode.Callback callback) {
        this.classId = 10;
        this.extra = context;
        this.obj = callback;
        this.auxiliary = new ArrayList();
        this.holder = new g1.j(0);

    }

    /**
     * The HashMap copy constructor copies the entries, so later registrations here leave the
     * registry's own maps unchanged.
     */
    public SecureStore(k0_2 registry) {
        this.classId = 12;
        this.obj = new HashMap(registry.a);
        this.extra = new HashMap(registry.b);
        this.auxiliary = new HashMap(registry.c);
        this.holder = new HashMap(registry.d);

    }

    /**
     * obj keeps the preferences name so c can delete the stored key later, auxiliary supplies IVs
     * for b, and holder and extra end up as the data key and the data cipher.
     */
    public SecureStore(Context context, Cipher cipher, y7.i_2 config) throws NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.classId = 2;
        String preferencesName = config.b();
        this.obj = preferencesName;
        SecureRandom secureRandom = new SecureRandom();
        this.auxiliary = secureRandom;
        if (cipher == null) {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
        }


        // The AES key is kept in the preferences, wrapped by the given cipher
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        // The preference value is the Base64 of the AES key after
        // it passes through the given cipher, and it is read back the same way.
        String storedKey = sharedPreferences.getString("BVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK", null);
        // The key is either unwrapped from the stored value or freshly made; both branches leave
        // secretKeySpec set before holder is assigned.
        SecretKeySpec secretKeySpec;
        if (storedKey != null) {

            // Any failure in decoding or doFinal leaves the constructor by exception; no new key
            // replaces an unreadable stored one.
            byte[] keyBytes = cipher.doFinal(Base64.decode(storedKey, Base64.DEFAULT));
            secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        } else {
            // 32 random bytes give a 256-bit AES key.
            byte[] keyBytes = new byte[32];
            secureRandom.nextBytes(keyBytes);
            secretKeySpec = new SecretKeySpec(keyBytes, "AES");

            // Only the wrapped bytes go to preferences; the raw key stays in memory in holder.
            byte[] wrappedKey = cipher.doFinal(keyBytes);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("BVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK", Base64.encodeToString(wrappedKey, Base64.DEFAULT));
            // apply writes in the background, but the key is already usable because it is held in
            // secretKeySpec.
            editor.apply();
        }
        this.holder = secretKeySpec;
        // A separate cipher from the one used for wrapping, so b and d can re-initialise it
        // without touching that one.
        this.extra = Cipher.getInstance("AES/GCM/NoPadding");

    }

    /**
     * Stores the four arguments and nothing else.
     */
    public SecureStore(Executor executor, w4.f_2 primary, q.c_2 task, w4.f_2 secondary) {
        this.classId = 14;
        this.obj = executor;
        this.extra = primary;
        this.auxiliary = task;
        this.holder = secondary;

    }

    /**
     * auxiliary is a channel from kb_2.a and holder a u7.c_2; when the scope's context has a job
     * under ij.v_2.Y, a q0_2 handler holding callback and this is attached to it. With no job, no
     * handler is attached.
     */
    public SecureStore(ij.x_2 scope, e2.z_2 callback, o0 block) {
        this.classId = 4;
        this.obj = scope;
        this.extra = block;
        this.auxiliary = kb_2.a(Integer.MAX_VALUE, null, null, 6);
        this.holder = new u7.c_2(11);
        b1_2 job = (b1_2) scope.r().K(ij.v_2.Y);
        if (job != null) {
            job.h(new q0_2(callback, this));
        }
    }

    /**
     * The fields stored here are what setListener and putValue read: name in obj, messenger in
     * extra, codec in auxiliary and an optional queue in holder.
     */
    public SecureStore(gf.f_2 messenger, String name, gf.l_2 codec, org.slf4j.helpers.c_2 queue) {
        this.classId = 5;
        this.extra = messenger;
        this.obj = name;
        this.auxiliary = codec;
        this.holder = queue;
    }

    /**
     * Each argument is null-checked before any field is set.
     */
    public SecureStore(n0_2 config, s.c_2 camera, s.v_2 state, c4.e_2 callback) {
        this.classId = 6;
        config.getClass();
        camera.getClass();
        state.getClass();
        callback.getClass();
        this.obj = config;
        this.extra = camera;
        this.auxiliary = state;
        this.holder = callback;
    }

    /**
     * obj backs getOrCreate, auxiliary is a set compared by identity rather than equals, and
     * holder keeps the given function.
     */
    public SecureStore(Function function) {
        this.classId = 9;
        this.obj = new ConcurrentHashMap();
        this.extra = new Object();
        this.auxiliary = Collections.newSetFromMap(new IdentityHashMap());
        this.holder = function;

    }

    /**
     * auxiliary and holder are the source and sink returned by getSource and getSink, both built
     * around this; cancel closes the socket in obj.
     */
    public SecureStore(Socket socket) throws IOException {

        this.classId = 3;
        this.obj = socket;
        this.extra = new AtomicInteger();
        this.auxiliary = new dk.h_2(this);
        this.holder = new dk.g_2(this);
    }
    /**
     * synchronized, so concurrent first calls create a single instance; classId 0 takes the
     * default branch, giving an ArrayDeque in holder.
     */
    public static synchronized SecureStore getInstance() {
        if (instance == null) {
            instance = new SecureStore(0);
        }
        return instance;
    }

    /**
     * Builds the capture pipeline: extra is the capture node, auxiliary the processing node, and
     * holder the node input that holds the surfaces, and release later tears these down in the
     * reverse order.
     */
    public SecureStore(
            c1_2 config,
            Size size,
            CameraCharacteristics cameraCharacteristics,
            boolean useAlternateReader) {
        this.classId = 11;
        // release makes the same call at its start.
        vc_2.a();
        this.obj = config;
        s.r_2 unpacker = (s.r_2) config.c(q2_2.C, null);
        // Without an option unpacker the config is described and reported, and construction stops
        // with a throw.
        if (unpacker == null) {
            String description = (String) config.c(t0.j.W, config.toString());
            ve.h_2.e(description, "Implementation is missing option unpacker for ");
            throw null;
        }

        e0.w_2 builder = new e0.w_2();
        unpacker.a(config, builder);
        builder.f();
        c4.l_2 captureNode = new c4.l_2();
        this.extra = captureNode;
        r0.g_2 defaultExecutor = zc_2.c();
        // The config may supply its own executor; otherwise zc_2.c() is used.
        Executor executor = (Executor) config.c(t0.f_2.V, defaultExecutor);
        Objects.requireNonNull(executor);
        t1_2 quirks = u0.a_2.a;
        d6.r_2 processingNode = new d6.r_2();
        // With LowMemoryQuirk present the executor is wrapped in r0.j before processing uses it.
        if (u0.a_2.a.b(LowMemoryQuirk.class) != null) {
            processingNode.X = new r0.j(executor);
        } else {
            processingNode.X = executor;
        }
        processingNode.Z = quirks;
        // Y keeps the result of looking up IncorrectJpegMetadataQuirk.
        processingNode.Y = quirks.a(IncorrectJpegMetadataQuirk.class);
        this.auxiliary = processingNode;
        ArrayList formats = new ArrayList();
        // A non-zero d1_2.n gives two formats, RAW_SENSOR then JPEG, which later turns on the
        // secondary reader.
        if (((Integer) config.c(
                d1_2.n, 0)).intValue() != 0) {
            formats.add(ImageFormat.RAW_SENSOR);
            formats.add(ImageFormat.JPEG);
        } else {
            Integer formatSetting =
                    (Integer) config.c(c1_2.e0, null);
            int outputFormat;
            if (formatSetting != null) {
                outputFormat = formatSetting.intValue();
            } else {
                // Without c1_2.e0, only d1_2.m values JPEG_R and RAW_SENSOR pass through. Any other
                // or missing value gives JPEG; for example, YUV_420_888 yields JPEG.
                formatSetting = (Integer) config.c(d1_2.m, null);
                outputFormat = ImageFormat.JPEG;
                if (formatSetting == null) {
                    outputFormat = ImageFormat.JPEG;
                } else if (formatSetting.intValue() == ImageFormat.JPEG_R) {
                    outputFormat = ImageFormat.JPEG_R;
                } else if (formatSetting.intValue() == ImageFormat.RAW_SENSOR) {
                    outputFormat = ImageFormat.RAW_SENSOR;
                }
            }
            formats.add(outputFormat);
        }
        // imageFormat comes from the config and is used for the single reader and for the surfaces
        // recorded in nodeInput.
        int imageFormat = config.r();
        // A value for c1_2.g0 ends construction with a throw.
        if (config.c(
                c1_2.g0, null) != null) {
            ak.a_2.a();
            throw null;
        }
        // edge later gets the image callback and errorEdge the error callback, both set at the end
        // once the readers exist.
        t1.e_2 edge = new t1.e_2();
        t1.e_2 errorEdge = new t1.e_2();
        m0.a_2 nodeInput =
                new m0.a_2(
                        size,
                        imageFormat,
                        formats,
                        useAlternateReader,
                        edge,
                        errorEdge);
        this.holder = nodeInput;
        // The node must be fresh: Z and X are both still null, as a second constructor call on it
        // would not find them.
        v1.c_2.g("CaptureNode does not support recreation yet.", captureNode.Z == null && captureNode.X == null);
        captureNode.Z = nodeInput;
        m0.e_2 captureCallbacks =
                new m0.e_2();
        // Two formats mean the primary reader uses JPEG and the secondary uses RAW_SENSOR, each with 4
        // images.
        boolean hasSecondary = formats.size() > 1;
        g1_2 reader;
        h1_2 secondaryReader;
        h0.t1_2 imageCallback;
        // The default path uses h1_2 readers and joins each one's Y to captureCallbacks; the
        // alternate path wraps a j9_2 reader in h3.n_2 and never has a secondary reader.
        if (!useAlternateReader) {
            h1_2 primaryReader;
            if (hasSecondary) {
                primaryReader = new h1_2(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 4);
                reader = primaryReader;
                bc_2.a(captureCallbacks, primaryReader.Y);
                secondaryReader = new h1_2(size.getWidth(), size.getHeight(), ImageFormat.RAW_SENSOR, 4);
                bc_2.a(captureCallbacks, secondaryReader.Y);
            } else {
                primaryReader = new h1_2(size.getWidth(), size.getHeight(), imageFormat, 4);
                reader = primaryReader;
                bc_2.a(captureCallbacks, primaryReader.Y);
                secondaryReader = null;
            }
            // The mode passed with captureNode differs by path: 1 here, 2 for the alternate reader
            // and 3 for the error edge.
            imageCallback = new h0.t1_2(captureNode, 1);
        } else {
            d6.r_2 wrappedReader = j9_2.a(size.getWidth(), size.getHeight(), imageFormat, 4);
            reader = new h3.n_2(wrappedReader, 17);
            imageCallback = new h0.t1_2(captureNode, 2);
            secondaryReader = null;
        }

        // The reader's surface is recorded once in nodeInput.a, and captureNode.X holds the reader
        // so release can close it.
        Surface surface = reader.getSurface();
        Objects.requireNonNull(surface);
        v1.c_2.g("The surface is already set.", nodeInput.a == null);
        nodeInput.a = new z1_2(surface, size, imageFormat);
        captureNode.X = new s1_2(reader);
        // The reader reports new images to the capture node on the zc_2.d() executor.
        reader.c(new j6.v_2(captureNode), zc_2.d());
        // secondaryReader is non-null only on the default path with two formats, so nodeInput.b
        // and captureNode.Y stay unset otherwise.
        if (hasSecondary && secondaryReader != null) {
            Surface surface2 = secondaryReader.getSurface();
            v1.c_2.g("The secondary surface is already set.", nodeInput.b == null);
            nodeInput.b = new z1_2(surface2, size, imageFormat);
            captureNode.Y = new s1_2(secondaryReader);
            secondaryReader.c(new j6.v_2(captureNode), zc_2.d());
        }
        edge.b = imageCallback;
        errorEdge.b = new h0.t1_2(captureNode, 3);
    }


    /**
     * Each call draws a fresh 12-byte IV and uses a 128-bit tag. A 5-byte input gives 21 bytes
     * from doFinal, 5 of data and 16 of tag, and 33 bytes returned.
     */
    @Override
    public byte[] b(byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] iv = new byte[12];
        ((SecureRandom) this.auxiliary).nextBytes(iv);
        GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);

        Cipher cipher = (Cipher) this.extra;

        // The one Cipher in extra is re-initialised on every call, so calls on the same instance
        // must not overlap.
        cipher.init(Cipher.ENCRYPT_MODE, (SecretKeySpec) this.holder, parameterSpec);
        byte[] encrypted = cipher.doFinal(input);
        // The 12-byte IV is stored in front of the ciphertext
        byte[] output = new byte[encrypted.length + 12];
        System.arraycopy(iv, 0, output, 0, 12);
        System.arraycopy(encrypted, 0, output, 12, encrypted.length);
        return output;
    }

    /**
     * Reverses b: the first 12 bytes are the IV and the rest is ciphertext with its tag. A 33-byte
     * input splits into 12 and 21, giving 5 plaintext bytes. Input under 12 bytes throws an index
     * exception at the first copy.
     */
    @Override
    public byte[] d(byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        byte[] iv = new byte[12];
        System.arraycopy(input, 0, iv, 0, 12);

        byte[] ciphertext = new byte[input.length - 12];
        System.arraycopy(input, 12, ciphertext, 0, ciphertext.length);
        GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);
        Cipher cipher = (Cipher) this.extra;

        // A changed IV, ciphertext or tag makes doFinal throw AEADBadTagException, a
        // BadPaddingException, rather than return data.
        cipher.init(Cipher.DECRYPT_MODE, (SecretKeySpec) this.holder, parameterSpec);
        return cipher.doFinal(ciphertext);
    }

    /**
     * Deletes only the wrapped key; a later constructor with the same preferences name makes a new
     * key, so data written under the old key no longer decrypts.
     */
    @Override
    public void c(Context context) {
        context.getSharedPreferences((String) this.obj, Context.MODE_PRIVATE).edit().remove("BVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK").apply();
    }

    /**
     * Sets a 16-byte tag in auxiliary, as read by buildParams.
     */
    public void useDefaultTagSize() {
        this.auxiliary = 16;
    }

    /**
     * Sets a 12-byte IV in extra, as read by buildParams.
     */
    public void useDefaultIvSize() {
        this.extra = 12;
    }

    /**
     * Needs key size in obj, variant in holder, IV size in extra and tag size in auxiliary; they
     * are checked in that order, and the first missing one is reported through c2_2.l with null
     * returned.
     */
    public i6.p_2 buildParams() {
        if (this.obj == null) {
            c2_2.l("Key size is not set");
            return null;
        }
        if (this.holder == null) {
            c2_2.l("Variant is not set");
            return null;
        }
        if (this.extra == null) {
            c2_2.l("IV size is not set");
            return null;
        }
        if (this.auxiliary == null) {
            c2_2.l("Tag size is not set");
            return null;
        }
        return new i6.p_2(
                (Integer) this.obj,
                (Integer) this.extra,
                (Integer) this.auxiliary,
                (i6.i_2) this.holder);
    }

    /**
     * obj holds the parameters, extra the AES key material, auxiliary the HMAC key material and
     * holder an optional Integer ID. Each declared size must equal the byte length of its key; for
     * example, parameters.a of 16 with a 32-byte AES key fails as a mismatch.
     */
    public i6.e_2 buildAesCtrHmacKey() {
        if (this.obj == null) {
            c2_2.l("Cannot build without parameters");
            return null;
        }
        if (this.extra == null || this.auxiliary == null) {
            c2_2.l("Cannot build without key material");
            return null;
        }
        i6.j parameters = (i6.j) this.obj;
        if (parameters.a != ((x6.a_2) ((u5.m_2) this.extra).Y).a.length) {
            c2_2.l("AES key size mismatch");
            return null;
        }
        if (parameters.b != ((x6.a_2) ((u5.m_2) this.auxiliary).Y).a.length) {
            c2_2.l("HMAC key size mismatch");
            return null;
        }
        // An ID in holder must be present exactly when parameters.a() is true; either mismatch is
        // reported and yields null.
        if (parameters.a() && this.holder == null) {
            c2_2.l("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!parameters.a() && this.holder != null) {
            c2_2.l("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        i6.i_2 variant = parameters.e;
        // The variant chooses the value passed fourth: q6.r_2.a for j, q6.r_2.a of the ID for i,
        // and q6.r_2.b of the ID for h. Any other variant is reported and yields null.
        if (variant == i6.i_2.j) {
            return new i6.e_2(parameters, (u5.m_2) this.extra, (u5.m_2) this.auxiliary, q6.r_2.a, (Integer) this.holder);
        }
        if (variant == i6.i_2.i) {
            return new i6.e_2(
                    parameters,
                    (u5.m_2) this.extra,
                    (u5.m_2) this.auxiliary,
                    q6.r_2.a((Integer) this.holder),
                    (Integer) this.holder);
        }
        if (variant == i6.i_2.h) {
            return new i6.e_2(
                    parameters,
                    (u5.m_2) this.extra,
                    (u5.m_2) this.auxiliary,
                    q6.r_2.b((Integer) this.holder),
                    (Integer) this.holder);
        }
        ve.h_2.e(variant, "Unknown AesCtrHmacAeadParameters.Variant: ");
        return null;
    }

    /**
     * obj is key size, extra tag size, auxiliary hash type and holder the variant; missing fields
     * are reported and return null, while out-of-range sizes throw.
     */
    public r6.k_2 buildHmacKey() throws GeneralSecurityException {
        if (this.obj == null) {
            c2_2.l("key size is not set");
            return null;
        }
        if (this.extra == null) {
            c2_2.l("tag size is not set");
            return null;
        }
        if (this.auxiliary == null) {
            c2_2.l("hash type is not set");
            return null;
        }
        if (this.holder == null) {
            c2_2.l("variant is not set");
            return null;
        }
        // Keys under 16 bytes throw InvalidAlgorithmParameterException; the tag checks below throw
        // GeneralSecurityException.
        if (((Integer) this.obj).intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.obj));
        }
        Integer tagSize = (Integer) this.extra;
        r6.i_2 hashType = (r6.i_2) this.auxiliary;
        // Tags need at least 10 bytes and at most a per-hash limit of 20, 28, 32, 48 or 64 bytes
        // for b through f. A 30-byte tag fails with r6.i_2.c (limit 28) but passes with r6.i_2.d
        // (limit 32).
        if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
        }
        if (hashType == r6.i_2.b) {
            if (tagSize > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
            }
        } else if (hashType == r6.i_2.c) {
            if (tagSize > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
            }
        } else if (hashType == r6.i_2.d) {
            if (tagSize > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
            }
        } else if (hashType == r6.i_2.e) {
            if (tagSize > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
            }
        } else {
            if (hashType != r6.i_2.f) {
                c2_2.l("unknown hash type; must be SHA256, SHA384 or SHA512");
                return null;
            }
            if (tagSize > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            }
        }
        return new r6.k_2((Integer) this.obj, (Integer) this.extra, (r6.j) this.holder, (r6.i_2) this.auxiliary);
    }

    /**
     * Only 16, 24 and 32 are accepted; 20, for example, throws and leaves obj unchanged.
     */
    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size == 16 || size == 24 || size == 32) {
            this.obj = Integer.valueOf(size);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
    }

    /**
     * Parsers are keyed by the pair (e0_2.class, parser.a) in the map in extra. Registering an
     * equal parser again changes nothing; a non-equal one under the same key goes to c2_2.k.
     * Equality is checked both ways, so both equals methods must agree.
     */
    public void registerKeyParser(q6.b_2 parser) throws GeneralSecurityException {
        Objects.requireNonNull(parser);
        Class<e0_2> targetClass = e0_2.class;
        x6.a_2 identifier = parser.a;
        i0_2 key = new i0_2(targetClass, identifier);

        HashMap parsers = (HashMap) this.extra;
        if (parsers.containsKey(key)) {
            q6.b_2 existing = (q6.b_2) parsers.get(key);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                c2_2.k(key, "Attempt to register non-equal parser for already existing object of type: ");
            }
        } else {
            parsers.put(key, parser);
        }
    }

    /**
     * Same rule as registerKeyParser, but for q6.s_2 parsers keyed with f0_2.class in the map in
     * holder.
     */
    public void registerKeyParserLite(q6.s_2 parser) throws GeneralSecurityException {
        Objects.requireNonNull(parser);

        Class<f0_2> targetClass = f0_2.class;
        x6.a_2 identifier = parser.a;
        i0_2 key = new i0_2(targetClass, identifier);

        HashMap parsers = (HashMap) this.holder;
        if (parsers.containsKey(key)) {
            q6.s_2 existing = (q6.s_2) parsers.get(key);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                c2_2.k(key, "Attempt to register non-equal parser for already existing object of type: ");
            }
        } else {
            parsers.put(key, parser);
        }
    }

    /**
     * Works when auxiliary holds the dk.h_2 set by the socket constructor.
     */
    @Override // ck.s0_2
    public t0_2 getSource() {
        return (dk.h_2) this.auxiliary;
    }

    /**
     * Works when holder holds the dk.g_2 set by the socket constructor.
     */
    @Override // ck.s0_2
    public r0_2 getSink() {
        return (dk.g_2) this.holder;
    }

    /**
     * Closing the socket ends both the source and the sink; any exception, checked ones included,
     * is passed on unchanged through rethrow.
     */
    @Override
    public void cancel() {
        try {
            ((Socket) this.obj).close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Needs the pipeline from the camera constructor: captureNode.Z, captureNode.X and nodeInput.a
     * must be set or requireNonNull throws. Each surface is closed first, and its reader is handed
     * to m0.c_2 on zc_2.d() once that surface's future e completes. nodeInput.c gets the same step
     * with no reader, and the secondary surface only when nodeInput.f has more than one entry and
     * nodeInput.b is set.
     */
    public void release() {
        vc_2.a();
        c4.l_2 captureNode = (c4.l_2) this.extra;
        captureNode.getClass();
        vc_2.a();
        m0.a_2 nodeInput = captureNode.Z;
        Objects.requireNonNull(nodeInput);
        s1_2 primaryReader = captureNode.X;
        Objects.requireNonNull(primaryReader);
        s1_2 secondaryReader = captureNode.Y;
        w0_2 surface = nodeInput.a;
        Objects.requireNonNull(surface);
        surface.a();
        w0_2 currentSurface = nodeInput.a;
        Objects.requireNonNull(currentSurface);
        s0.f_2.d(currentSurface.e).a(new m0.c_2(primaryReader, 0), zc_2.d());
        w0_2 extraSurface = nodeInput.c;
        if (extraSurface != null) {
            extraSurface.a();
            s0.f_2.d(nodeInput.c.e).a(new m0.c_2(null, 1), zc_2.d());
        }
        if (nodeInput.f.size() > 1 && (surface = nodeInput.b) != null) {
            surface.a();
            s0.f_2.d(nodeInput.b.e).a(new m0.c_2(secondaryReader, 2), zc_2.d());
        }
        d6.r_2 processingNode =
                (d6.r_2) this.auxiliary;
        processingNode.getClass();
    }

    /**
     * Only the socket role (classId 3) prints the socket's text; every other id uses Object's
     * default.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.classId) {
            case 3:
                String text = ((Socket) this.obj).toString();
                text.getClass();
                return text;
        }
        return super.toString();
    }

    /**
     * computeIfAbsent on a ConcurrentHashMap runs the mapping at most once per absent key, so
     * concurrent calls for one key share one created value.
     */
    public Object getOrCreate(String key, tf.c_2 factory) {
        return ((ConcurrentHashMap) this.obj).computeIfAbsent(key, new io.opentelemetry.sdk.internal.c_2(this, factory));
    }

    /**
     * With a queue in holder the handler is registered through g with that queue, otherwise
     * through b. A null listener passes a null handler.
     */
    public void setListener(gf.b_2 listener) {
        String name = (String) this.obj;
        org.slf4j.helpers.c_2 queue = (org.slf4j.helpers.c_2) this.holder;
        gf.f_2 messenger = (gf.f_2) this.extra;
        f0_2 handler = null;
        if (queue != null) {
            if (listener != null) {
                handler = new f0_2(this, listener, 4);
            }
            messenger.g(name, handler, queue);
        } else {
            if (listener != null) {
                handler = new f0_2(this, listener, 4);
            }
            messenger.b(name, handler);
        }
    }

    /**
     * The value is encoded by the codec in auxiliary and sent on the name in obj; a reply wrapper
     * is created only when reply is non-null.
     */
    public void putValue(Serializable serializable, gf.c_2 reply) {
        ((gf.f_2) this.extra).a((String) this.obj, ((gf.l_2) this.auxiliary).a(serializable), reply == null ? null : new gf.a_2(this, reply, 0));
    }

    /**
     * The first call checks the permission and caches the result in extra; later calls reuse it,
     * even with another context.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (this.extra == null) {
            this.extra = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }
        // The missing-permission message appears only when debug logging is enabled for the tag.
        if (!((Boolean) this.extra).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.extra).booleanValue();
    }

    /**
     * Same caching as hasWakeLockPermission, kept in auxiliary, and logged under the same debug
     * rule.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if (this.auxiliary == null) {
            this.auxiliary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }
        if (!((Boolean) this.auxiliary).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.auxiliary).booleanValue();
    }

    /**
     * The click goes to the platform callback with the shared wrapper for this mode and a newly
     * wrapped menu item.
     */
    @Override
    public boolean a(k.b_2 mode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.obj).onActionItemClicked(getActionModeWrapper(mode), new l.u_2((Context) this.extra, (q1.a_2) menuItem));
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Wrapped menus are cached per framework menu in holder, so create and prepare hand the
     * callback the same Menu object.
     */
    @Override
    public boolean f(k.b_2 mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.obj;
        k.g_2 actionModeWrapper = getActionModeWrapper(mode);
        g1.j menus = (g1.j) this.holder;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new l.d0_2((Context) this.extra, (l.n_2) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(actionModeWrapper, wrappedMenu);
    }

    @Override
    public boolean h(k.b_2 mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.obj;
        k.g_2 actionModeWrapper = getActionModeWrapper(mode);
        g1.j menus = (g1.j) this.holder;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new l.d0_2((Context) this.extra, (l.n_2) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(actionModeWrapper, wrappedMenu);
    }

    @Override
    public void j(k.b_2 mode) {
        ((ActionMode.Callback) this.obj).onDestroyActionMode(getActionModeWrapper(mode));
    }

    /**
     * Finds the cached wrapper whose b is this mode by identity, skipping null entries; if none
     * matches, a new one is created, appended and returned, so later calls for the same mode reuse
     * it.
     */
    public k.g_2 getActionModeWrapper(k.b_2 mode) {
        ArrayList wrappers = (ArrayList) this.auxiliary;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            k.g_2 wrapper = (k.g_2) wrappers.get(i);
            if (wrapper != null && wrapper.b == mode) {
                return wrapper;
            }
        }
        k.g_2 created = new k.g_2((Context) this.extra, mode);
        wrappers.add(created);
        return created;
    }



}
