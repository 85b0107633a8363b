/*
 * Builds a Matrix instance with a test configuration and takes its secure storage service. It
 * writes a passphrase under an alias into a byte stream, checks that those bytes do not contain
 * the plain text, and reads the secret back from the same bytes.
 */
package org.gallarel.android.sdk.internal.securestorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;
import org.gallarel.android.sdk.api.securestorage.SecureStorageService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's secure storage keeps a secret encrypted under a key-store key and reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {

    @Test
    public void storesASecretEncryptedAndReadsItBack() {
        Matrix matrix = new Matrix(ApplicationProvider.<Context>getApplicationContext(),
                new MatrixConfiguration("test", new MXCryptoConfig(true, false), null, null, Collections.emptyList(), 1000L));
        SecureStorageService storage = matrix.secureStorageService();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        storage.securelyStoreObject("the recovery passphrase", "backup_key", out);

        // ISO-8859-1 maps every byte to one character, so any byte sequence decodes. A plain copy
        // of the passphrase would then show up as a substring.
        assertFalse(new String(out.toByteArray(), StandardCharsets.ISO_8859_1).contains("recovery passphrase"));
        // Reads from a new stream over the same bytes, using the alias given when storing.
        String read = storage.loadSecureSecret(new ByteArrayInputStream(out.toByteArray()), "backup_key");
        assertEquals("the recovery passphrase", read);
    }
}
