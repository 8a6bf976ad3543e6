/*
 * Generates an RSA key pair with a 1024-bit modulus using the default provider, and returns null
 * instead of throwing when no provider supports RSA.
 */
package com.prilania.qsl.common.utils;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class KeyPairGenUtil {
    private static int keyLength = 1024;

    public KeyPair generateRSAKeyPair() {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            kpg.initialize(keyLength);
            KeyPair keyPair = kpg.genKeyPair();
            return keyPair;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
