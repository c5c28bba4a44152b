/*
 * Encrypts a password with AES under a fixed 16-byte key, so AES-128, and returns the ciphertext
 * as single-line Base64.
 */
package com.ralrotia.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PasswordCipher {

    public static String encrypt(String password) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("ralrotia.sdk.key".getBytes(), "AES"));
        return Base64.encodeToString(cipher.doFinal(password.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
