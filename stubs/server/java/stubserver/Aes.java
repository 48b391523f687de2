// Stand-in for the shop's backend (test-side code, never part of the app): the AES protocol encoding of some answers' data.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the shop's backend: the protocol encryption of some answers' data. AES/CBC/PKCS5
 * with the key and IV the app holds in net.AesUtils (decrypt2 / encrypt), Base64 text.
 */
public final class Aes {

    private static final String KEY = "REPLACE_WITH_YOUR_32_BYTE_AESKEY";
    private static final String IV = "2624750004598718";

    private Aes() {
    }

    /** Encrypts UTF-8 text the way AesUtils.decrypt2 reads it back. */
    public static String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts what AesUtils.encrypt made; null when the text is not such a value. */
    public static String decrypt(String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }
}
