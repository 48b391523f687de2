// Stand-in for the shop's backend (test-side code, never part of the app): an HTTP answer in the envelope the app's clients read.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shop's backend: one HTTP answer. The app's three clients all read the same
 * envelope {@code {"status":0,"msg":..,"data":..,"time":..}}: status 0 is success (bean.Base,
 * the SmallService beans and the hand-read OkHttpClientUtil answers all test 0), anything else is a
 * failure whose msg the app shows.
 */
public final class Reply {

    public final int code;
    public final String contentType;
    private final byte[] bytes;
    private final Map<String, Object> json;

    private Reply(int code, String contentType, byte[] bytes, Map<String, Object> json) {
        this.code = code;
        this.contentType = contentType;
        this.bytes = bytes;
        this.json = json;
    }

    /**
     * Success: {@code {status:0, msg:"操作成功", data, time}}; data may be a map, a list, a value, or
     * null (then left out). Give data the type the client's bean declares (an object for
     * Base&lt;User&gt;, a string for Base&lt;String&gt;...).
     */
    public static Reply ok(Object data) {
        return envelope(0, "操作成功", data);
    }

    /** Success with a message of its own. */
    public static Reply ok(Object data, String msg) {
        return envelope(0, msg, data);
    }

    /**
     * Failure: {@code {status:1, msg}} without data (so it parses into every bean; a data of the
     * wrong type would make Retrofit fail before the app could show msg). The app shows msg.
     */
    public static Reply fail(String msg) {
        return envelope(1, msg, null);
    }

    /** Failure with a status of its own (never 0). */
    public static Reply fail(int status, String msg) {
        return envelope(status, msg, null);
    }

    /** The envelope with any status. */
    public static Reply envelope(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("data", data);
        m.put("time", System.currentTimeMillis() / 1000);
        return new Reply(200, "application/json; charset=utf-8", null, m);
    }

    /**
     * Success whose data the app opens with AesUtils.decrypt2: data is the Base64 text of the
     * AES/CBC/PKCS5 encryption of a whole inner envelope {@code {status:0, msg, data}}.
     */
    public static Reply encrypted(Object data) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("status", 0);
        inner.put("msg", "操作成功");
        inner.put("data", data);
        return ok(Aes.encrypt(Db.toJson(inner)));
    }

    /** Any JSON object as it is (for answers that are not the envelope, e.g. the upload host's). */
    public static Reply json(Map<String, Object> body) {
        return new Reply(200, "application/json; charset=utf-8", null, body);
    }

    /** Raw bytes with a content type. */
    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body, null);
    }

    /** An HTML page. */
    public static Reply html(String html) {
        return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** An HTTP error with a plain-text body. */
    public static Reply http(int code, String text) {
        return new Reply(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
    }

    /** The same answer with another HTTP status code. */
    public Reply withCode(int httpCode) {
        return new Reply(httpCode, contentType, bytes, json);
    }

    /** Adds or replaces a top-level field of a JSON answer (e.g. {@code .with("pageAll", 3)}). */
    public Reply with(String key, Object value) {
        if (json == null) {
            throw new IllegalStateException("not a JSON answer");
        }
        json.put(key, value);
        return this;
    }

    /** The body to send. */
    public byte[] body() {
        return json != null ? Db.toJson(json).getBytes(StandardCharsets.UTF_8) : bytes;
    }
}
