/*
 * Encrypts and decrypts text with RSA/ECB/PKCS1Padding, splitting input into blocks because one
 * RSA operation handles only a bounded number of bytes. Keys arrive as Base64 strings: X.509 for
 * public keys and PKCS#8 for private keys. getCipher and the two decrypt-to-script methods build
 * initialized Cipher objects that are handed to decrypt. The decrypt-to-script methods read the
 * private key from SharedPrefsUtil and join the decrypted values into one "var k=v,...;" string.
 */
package com.prilania.qsl.common.utils;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：RSA加解密
 */
public class RSAHelper {

    /**
     * Created lazily in getInstance.
     */
    private static RSAHelper instance;
    /**
     * Values of the type argument to getCipher: 2 selects encrypt mode with a public key, and 1
     * selects decrypt mode with a private key.
     */
    private static final int PUBLICKEY_TYPE = 2;
    private static final int PRIVATEKEY_TYPE = 1;

    /**
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * RSA最大解密密文大小
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    private String TAG = RSAHelper.class.getName();

    private RSAHelper() {
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized RSAHelper getInstance() {
        if (instance == null) {
            instance = new RSAHelper();
        }

        return instance;
    }

    /**
     * 得到公钥
     *
     * @param key 公钥 base64编码
     * @return
     * @throws Exception
     */
    public PublicKey getPublicKey(String key) throws Exception {
        byte[] keyBytes;
        // NO_WRAP matches the flag used in encrypt, so keys and ciphertext carry no line breaks.
        keyBytes = Base64.decode(key, Base64.NO_WRAP);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        return publicKey;
    }

    /**
     * 得到私钥
     *
     * @param key 私钥 base64编码
     * @return
     */
    public PrivateKey getPrivateKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] keyBytes;
        keyBytes = Base64.decode(key, Base64.NO_WRAP);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");

        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        return privateKey;
    }

    /**
     * 公钥加密
     *
     * @param data
     * @param publicKey
     * @return
     * @throws Exception
     */
    public String encrypt(String data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // getBytes and the new String in decrypt both use the platform default charset, so both
        // ends must share it for text to round-trip.
        byte[] dataBytes = data.getBytes();
        int inputLen = dataBytes.length;
        int offset = 0;
        int i = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Plaintext is cut into MAX_ENCRYPT_BLOCK chunks, each encrypted on its own. For example,
        // 300 bytes go out as 117, 117 and 66 bytes, giving three ciphertext blocks that are
        // concatenated.
        while ((inputLen - offset) > 0) {
            if ((inputLen - offset) > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(dataBytes, offset, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(dataBytes, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            // The offset comes from the block count, not from adding lengths, so offsets run 0,
            // 117, 234 and so on.
            offset = ++i * MAX_ENCRYPT_BLOCK;
        }

        byte[] encryptedData = out.toByteArray();
        out.close();

        return new String(Base64.encode(encryptedData, Base64.NO_WRAP));
    }

    /**
     * 私钥解密
     *
     * @param data
     * @param cipher
     * @return
     */
    public String decrypt(String data, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException, IOException {

        // Ciphertext is split into MAX_DECRYPT_BLOCK pieces, which assumes a 128-byte modulus. For
        // example, 384 bytes decode as three blocks whose plaintexts are appended in order.
        byte[] encryptData = Base64.decode(data, Base64.NO_WRAP);
        byte[] buffer;
        int inputLen = encryptData.length;
        int offset = 0;
        int i = 0;


        ByteArrayOutputStream output = new ByteArrayOutputStream();

        while ((inputLen - offset) > 0) {
            if ((inputLen - offset) > MAX_DECRYPT_BLOCK) {
                buffer = cipher.doFinal(encryptData, offset, MAX_DECRYPT_BLOCK);
            } else {
                buffer = cipher.doFinal(encryptData, offset, inputLen - offset);
            }
            output.write(buffer, 0, buffer.length);
            i++;
            offset = i * MAX_DECRYPT_BLOCK;
        }

        byte[] byteArr = output.toByteArray();
        output.close();

        return new String(byteArr);

    }

    /**
     * 获得加解密工具
     *
     * @param key
     * @param type
     * @return
     */
    public synchronized Cipher getCipher(String key, int type) {
        // Returns null if getInstance throws. If init throws, or if type is neither constant, the
        // Cipher is returned uninitialized, because exceptions are only printed.
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            switch (type) {
                case PUBLICKEY_TYPE:
                    cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(key));
                    break;
                case PRIVATEKEY_TYPE:
                    cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(key));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cipher;
    }

    public boolean isKeyPairMatching(String privateKey, String publicKey) {

        try {
            String pwd = "123456";
            // Round-trips a fixed string through encryption with the public key and decryption
            // with the private key. Any exception, including one from a null Cipher, makes the
            // result false.
            String en = encrypt(pwd, getPublicKey(publicKey));

            return pwd.equals(decrypt(en, getCipher(privateKey, PRIVATEKEY_TYPE)));

        } catch (Exception e) {
            e.printStackTrace();
        }


        return false;
    }

    /**
     * 解密JsonObject中的密文
     *
     * @param encryptValueArr
     * @return
     */
    public String decryptSecretData(JsonObject encryptValueArr) {
        // Builds a script-style "var k1=v1,k2=v2;" string. The private key is read from
        // preferences on each call, so it is the one stored at that moment.
        // 取得私钥
        String privateKey = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.PRIVATEKEY, "");
        // If setup fails here, each later decrypt call throws, and that key's entry is left out of
        // the result.
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(privateKey));
        } catch (Exception e) {
            LogUtils.d("Cipher初始化异常");
            e.printStackTrace();
        }
        StringBuffer sb = new StringBuffer();
        sb.append("var ");
        Iterator<String> i = encryptValueArr.keySet().iterator();
        while (i.hasNext()) {
            String key = i.next();
            try {
                sb.append(key + "=" + decrypt(String.valueOf(encryptValueArr.get(key)), cipher) + ",");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String resStr = sb.toString();
        // Swaps the final comma for a semicolon. For example, "var a=1,b=2," becomes "var
        // a=1,b=2;". With no keys, the string stays "var " with no semicolon.
        resStr = resStr.replaceAll(",$", ";");
        LogUtils.d("SecretData", resStr);

        return resStr;
    }

    /**
     * 解密列表
     *
     * @param encryptValueArr
     * @return
     */
    public String decryptData(String encryptValueArr) {
        // Start time, used only for the elapsed-time log at the end.
        long time = System.currentTimeMillis();
        // 取得私钥
        String privateKey = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.PRIVATEKEY, "");
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(privateKey));
        } catch (Exception e) {
            LogUtils.d("Cipher初始化异常");
            e.printStackTrace();
        }

        JSONObject value = null;
        try {
            value = new JSONObject(encryptValueArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringBuffer sb = new StringBuffer();
        sb.append("var ");
        Iterator<String> i = value.keys();
        // Counts every key, including keys whose decryption failed, for the log line below.
        int j = 0;
        while (i.hasNext()) {
            String key = i.next();
            try {
                sb.append(key + "=" + getInstance().decrypt(value.getString(key), cipher) + ",");
            } catch (Exception e) {
                // Unlike decryptSecretData, a failed entry is kept with the value 0 instead of
                // being dropped.
                sb.append(key + "=" + 0 + ",");
                e.printStackTrace();
            }
            j++;
        }

        String resStr = sb.toString();
        resStr = resStr.replaceAll(",$", ";");
        LogUtils.d("H5", resStr);
        LogUtils.d("H5", "密文时段数量" + j);
        LogUtils.d("H5", "解析用时" + (System.currentTimeMillis() - time));
        return resStr;
    }
}
