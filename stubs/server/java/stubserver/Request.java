// Stand-in for the shop's backend (test-side code, never part of the app): an HTTP request as the routes read it.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the shop's backend: one HTTP request as the routes see it. Parameters come from the
 * query string, a form body (application/x-www-form-urlencoded), a JSON object body (what
 * OkHttpClientUtil posts) and the text fields of a multipart body, looked up in that order by
 * {@link #param(String)}.
 */
public final class Request {

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] body;

        Part(String name, String filename, String contentType, byte[] body) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    /** Host named by the request (absolute URL, CONNECT target or Host header), without port. */
    public final String host;
    /** Path as sent, without the query. */
    public final String path;
    /** Lower-case header names. */
    public final Map<String, String> headers;
    public final byte[] body;
    public final boolean https;

    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> form = new LinkedHashMap<>();
    private final List<Part> parts = new ArrayList<>();
    private Object json;

    Request(String method, String host, String target, Map<String, String> headers, byte[] body, boolean https) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.headers = headers;
        this.body = body;
        this.https = https;
        String t = target;
        String h = host;
        int scheme = t.indexOf("://");
        if (scheme > 0 && scheme < 8) {
            int slash = t.indexOf('/', scheme + 3);
            h = slash < 0 ? t.substring(scheme + 3) : t.substring(scheme + 3, slash);
            t = slash < 0 ? "/" : t.substring(slash);
        }
        if (h == null || h.isEmpty()) {
            h = headers.getOrDefault("host", "");
        }
        int colon = h.lastIndexOf(':');
        this.host = (colon > 0 && h.indexOf(']') < colon ? h.substring(0, colon) : h).toLowerCase(Locale.ROOT);
        int q = t.indexOf('?');
        this.path = q < 0 ? t : t.substring(0, q);
        if (q >= 0) {
            decodeForm(t.substring(q + 1), query);
        }
        String type = header("content-type").toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type.contains("boundary=") ? header("content-type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1") : "");
            } else if (type.contains("json") || firstChar() == '{' || firstChar() == '[') {
                try {
                    json = Db.parse(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    json = null;
                }
            }
        }
    }

    private char firstChar() {
        for (byte b : body) {
            if (b > ' ') {
                return (char) b;
            }
        }
        return 0;
    }

    /** A header value ("" when missing); the name is case-insensitive. */
    public String header(String name) {
        String v = headers.get(name.toLowerCase(Locale.ROOT));
        return v == null ? "" : v;
    }

    /**
     * A parameter from the query, form, JSON body or multipart text fields, in that order; null when
     * none has it. JSON values are given as text (whole numbers without ".0"); a JSON object or array
     * value as its JSON.
     */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        Map<String, Object> j = json();
        if (j != null && j.containsKey(name)) {
            Object v = j.get(name);
            return v instanceof Map || v instanceof List ? Db.toJson(v) : (v == null ? null : Db.text(v));
        }
        for (Part p : parts) {
            if (p.name.equals(name) && p.filename == null) {
                return p.text();
            }
        }
        return null;
    }

    /** {@link #param} trimmed, "" when missing. */
    public String str(String name) {
        String v = param(name);
        return v == null ? "" : v.trim();
    }

    /** A parameter as an int, or def when missing or not a number. */
    public int integer(String name, int def) {
        String v = str(name);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** True when the parameter is there and not blank. */
    public boolean has(String name) {
        return !str(name).isEmpty();
    }

    /** The JSON body as a map (plain JDK values), or null when the body is not a JSON object. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> json() {
        return json instanceof Map ? (Map<String, Object>) json : null;
    }

    /** The JSON body whatever its shape (object, array), or null. */
    public Object jsonValue() {
        return json;
    }

    /** The multipart parts, in order. */
    public List<Part> parts() {
        return parts;
    }

    /** The first multipart part of that name, or null. */
    public Part part(String name) {
        for (Part p : parts) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** The first multipart part that carries a file, or null. */
    public Part file() {
        for (Part p : parts) {
            if (p.filename != null) {
                return p;
            }
        }
        return null;
    }

    /**
     * The user the request names: the "uid" parameter when given, else the "uid" header (the app's
     * clients add the logged-in user's id as a header to every call).
     */
    public String uid() {
        String v = str("uid");
        return v.isEmpty() ? header("uid").trim() : v;
    }

    /** The user record named by {@link #uid()}, or null. */
    public Map<String, Object> user() {
        String uid = uid();
        return uid.isEmpty() ? null : Db.find("users", "uid", uid);
    }

    /** "EN" or "CN": the "language" header, else the "language" parameter ("en" counts as EN). */
    public String language() {
        String v = header("language");
        if (v.isEmpty()) {
            v = str("language");
        }
        return v.equalsIgnoreCase("en") ? "EN" : "CN";
    }

    /** Picks the Chinese or English text by the request's language. */
    public String t(String chinese, String english) {
        return "EN".equals(language()) ? english : chinese;
    }

    @Override
    public String toString() {
        return method + " " + (https ? "https://" : "http://") + host + path;
    }

    // ------------------------------------------------------------------ body decoding

    private static void decodeForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.putIfAbsent(urlDecode(k), urlDecode(v));
        }
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String boundary) {
        if (boundary.isEmpty()) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipCrlf(start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd < end) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                String name = null;
                String filename = null;
                String type = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = dispositionValue(line, "name");
                        filename = dispositionValue(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                b.write(body, headEnd + 4, Math.max(0, end - headEnd - 4));
                if (name != null) {
                    parts.add(new Part(name, filename, type, b.toByteArray()));
                }
            }
            pos = next;
        }
    }

    private int skipCrlf(int i) {
        return i + 1 < body.length && body[i] == '\r' && body[i + 1] == '\n' ? i + 2 : i;
    }

    private static String dispositionValue(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
