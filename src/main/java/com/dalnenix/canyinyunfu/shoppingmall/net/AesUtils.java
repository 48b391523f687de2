/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, using the fixed key and IV constants.
 * encrypt(String) and decrypt2 use the key string's bytes directly as the AES key and carry
 * ciphertext as Base64. decrypt(String) takes Base64 of a hex string and decrypts with a key that
 * getRawKey derives from the key string through a seeded SHA1PRNG. toHex and parseHexStr2Byte
 * convert between bytes and uppercase hex. Failures are printed and become null results, except in
 * encrypt(String), which throws.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import Decoder.BASE64Decoder;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.moor.imkf.java_websocket.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
  /**
   * Every cipher here uses this transformation, so the two directions agree on mode and padding;
   * CBC also requires a 16-byte IV.
   */
  private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";



    private static final String AES = "AES";
    /**
     * Nibble-to-digit table for appendHex: index 0..15 gives the uppercase hex digit.
     */
    private static final String HEX = "0123456789ABCDEF";
    private static final String SHA1PRNG = "SHA1PRNG";
    /**
     * Serves two roles: its raw bytes are the AES key in encrypt(String) and decrypt2, where their
     * length (16, 24 or 32) sets the key size, and it is the PRNG seed for generateSKey and
     * getRawKey.
     */
    private static final String key = "REPLACE_WITH_YOUR_32_BYTE_AESKEY";
    private static final String iv = "2624750004598718";
    /**
     * Built once at class load; only the private byte encrypt uses it, while the other methods
     * build an equal spec from the same bytes.
     */
    private static IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());

    /**
     * Returns 40 uppercase hex characters made from 20 random bytes, or null if SHA1PRNG cannot be
     * obtained; nothing in this class uses the result.
     */
    public static String generateKey() {
        try {



            SecureRandom sr = SecureRandom.getInstance(SHA1PRNG);
            byte[] rawBytes = new byte[20];
            sr.nextBytes(rawBytes);

            return toHex(rawBytes);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Derives a 128-bit AES key from the seed via a seeded SHA1PRNG
    private static byte[] getRawKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance(AES);
        SecureRandom sr;
        // From Jelly Bean MR1 on, the "Crypto" provider is requested by name; if it is absent
        // getInstance throws, and the exception reaches decrypt(String), which returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            sr = SecureRandom.getInstance(SHA1PRNG, "Crypto");
        } else {
            sr = SecureRandom.getInstance(SHA1PRNG);
        }
        // The seed is set before the generator is first used, which is what lets repeated calls
        // rebuild the same key from the same seed when the provider's SHA1PRNG is deterministic.
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }
    /**
     * Encodes the text as UTF-8, encrypts it with the raw key bytes and the shared IV, and returns
     * Base64, which decrypt2 reverses; a key length that AES rejects throws to the caller.
     */
    public static String encrypt(String str) throws Exception{


        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        SecretKeySpec sKeySpec=new SecretKeySpec(key.getBytes(),AES);
        // This local shadows the static iv1 with an equal spec.
        IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE,sKeySpec,iv1);
        byte[] bRet = cipher.doFinal(str.getBytes("utf-8"));
        return Base64.encodeBytes(bRet);
    }

    /**
     * Unlike encrypt(String), this keys the cipher with generateSKey(key), a 256-bit key derived
     * from the seed, so its output differs from the raw-key path; if generateSKey returned null,
     * init throws.
     */
    private static  byte[] encrypt(byte[] cleartext) throws Exception {
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, generateSKey(key), iv1);
        return cipher.doFinal(cleartext);
    }


    /**
     * Base64-decodes the input, decrypts it with the raw key bytes and the shared IV, and builds
     * the string in the platform default charset, which is UTF-8 on Android; any failure, such as
     * bad padding, yields null.
     */
    public static String decrypt2(String data) {
        try {
            SecretKeySpec sKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            IvParameterSpec iv2 = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, sKeySpec, iv2);
            byte[] byteMi = new BASE64Decoder().decodeBuffer(data);
            byte[] decryptedData = cipher.doFinal(byteMi);
            return new String(decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }



    // Input is Base64 of a hex string holding the AES/CBC ciphertext
    public static String decrypt(String sSrc) {
    	// Null or empty input is returned as is, so null maps to null and "" to "".
    	if (TextUtils.isEmpty(sSrc)){
    		return sSrc;
    	}else {
			try {
				byte[] decrypt = Base64Decoder.decodeToBytes(sSrc);
				Log.e("zyLog","解密的数据=22="+new String(decrypt));
				// The Base64 payload decodes to hex text, which parseHexStr2Byte turns into
				// ciphertext bytes; the key comes from getRawKey, not from the raw key bytes that
				// decrypt2 uses.
				byte[] de = decrypt(key, parseHexStr2Byte(new String(decrypt)));
				return new String(de);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;

    }


  /**
   * Rebuilds the 128-bit key from the seed on every call, then decrypts with the shared IV;
   * exceptions propagate to decrypt(String).
   */
  private static  byte[] decrypt(String seed, byte[] encrypted) throws Exception {
        byte[] rawKey = getRawKey(seed.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = null;
        cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }
    /**
     * Null gives ""; each byte becomes two digits, e.g. {0x0A, (byte)0xFF} becomes "0AFF".
     */
    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // Masking after the shift drops the sign bits: for b = -1 (0xFF), b >> 4 is -1 and -1 &
        // 0x0f is 15, giving 'F'.
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * Seeds SHA1PRNG with the password bytes and generates a 256-bit AES key; returns null if any
     * step throws.
     */
    public static SecretKey generateSKey(String Pwd) {
        SecretKey key = null;
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(AES);
            SecureRandom random = SecureRandom.getInstance(SHA1PRNG);
            random.setSeed(Pwd.getBytes());
            keyGen.init(256,random);
            key = keyGen.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return key;
    }



    /**
     * Empty input returns null, and an odd trailing digit is dropped because the loop runs
     * length/2 times; a non-hex character throws NumberFormatException. Example: "0AFF" gives high
     * 0, low 10 → 10, then 15*16+15 = 255 → (byte)-1.
     */
    public static byte[] parseHexStr2Byte(String hexStr) {
        if (hexStr.length() < 1)
            return null;
        byte[] result = new byte[hexStr.length()/2];
        for (int i = 0;i< hexStr.length()/2; i++) {
            int high = Integer.parseInt(hexStr.substring(i*2, i*2+1), 16);
            int low = Integer.parseInt(hexStr.substring(i*2+1, i*2+2), 16);
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }
}
