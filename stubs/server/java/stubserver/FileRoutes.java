// Stand-in for the shop's backend (test-side code, never part of the app): uploads and image hosts.
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the shop's backend: files, and the hosts of the upload service the app's upload SDK
 * (Qiniu) talks to. The upload token (Api/updata/qiNiuToken, for any caller, logged in or not):
 * {@code accessKey:sign:putPolicy}, the put policy URL-safe Base64 JSON with scope (bucket) and
 * deadline. The zone query (GET v2/query?ak&bucket on uc.qbox.me) names the upload hosts. The upload
 * hosts' multipart POST at "/" (fields token, key, file) stores the file under its key and answers
 * {@code {"key", "hash"}}. The upload log (POST log/3 on uplog.qbox.me) is taken and dropped. GET of
 * any other path serves the file stored under that key (the path without its leading slash), a
 * user's QR code for the key in their "qrcode" field (the bind link the app's scanners accept), or a
 * placeholder picture for an image path the seed data names; anything else is 404.
 */
final class FileRoutes implements Routes {

    /** Text values of the seed data, split at commas: the keys of seeded pictures. */
    private static final Set<String> SEEDED = new HashSet<>();

    static {
        for (String json : Db.seedFiles().values()) {
            collect(Db.parse(json));
        }
    }

    @Override
    public void register(Router r) {
        r.on("Api/updata/qiNiuToken", req -> {
            String policy = Base64.getUrlEncoder().encodeToString(Db.toJson(Db.rec("scope", "mall",
                    "deadline", System.currentTimeMillis() / 1000 + 3600)).getBytes(StandardCharsets.UTF_8));
            String token = "stub-access-key:" + UUID.randomUUID() + ":" + policy;
            Db.uploadTokens().add(token);
            return Reply.ok(Db.rec("token", token));
        });
        r.on("v2/query", req -> Reply.json(Db.rec("ttl", 86400, "up", Db.rec(
                "acc", Db.rec("main", List.of("upload.qiniup.com")), "src", Db.rec("main", List.of("up.qiniup.com")),
                "old_acc", Db.rec("main", List.of()), "old_src", Db.rec("main", List.of())))));
        r.on("/", FileRoutes::upload);
        r.on("log/3", req -> Reply.http(200, ""));
        r.fallback(FileRoutes::serve);
    }

    private static Reply upload(Request req) throws Exception {
        if (!"POST".equals(req.method)) {
            return serve(req);
        }
        if (!Db.uploadTokens().contains(req.str("token"))) {
            return Reply.json(Db.rec("error", "bad token")).withCode(401);
        }
        Request.Part file = req.part("file");
        if (file == null) {
            return Reply.json(Db.rec("error", "file is empty")).withCode(400);
        }
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(file.body)) {
            hash.append(String.format("%02x", b));
        }
        String key = req.has("key") ? req.str("key") : hash.toString();
        Db.files().put(key, file.body);
        return Reply.json(Db.rec("key", key, "hash", hash.toString()));
    }

    private static Reply serve(Request req) {
        String key = URLDecoder.decode(req.path.replaceFirst("^/+", ""), StandardCharsets.UTF_8);
        if (key.isEmpty()) {
            return Reply.http(404, "not found");
        }
        Object stored = Db.files().get(key);
        if (stored instanceof byte[]) {
            return Reply.bytes(type(key), (byte[]) stored);
        }
        Map<String, Object> owner = Db.find("users", "qrcode", key);
        if (owner != null) {
            return Reply.bytes("image/png", Png.qr("https://url.cn/FT8lQnly?id=" + Db.str(owner, "uid")));
        }
        String lower = key.toLowerCase(Locale.ROOT);
        if ((lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)") || req.host.matches("(image|img|cdn)\\..*")) && SEEDED.contains(key)) {
            return Reply.bytes("image/png", Png.forKey(key));
        }
        System.out.println("[stub] NO ROUTE " + req);
        return Reply.http(404, "not found: " + key);
    }

    private static void collect(Object v) {
        if (v instanceof Map) {
            ((Map<?, ?>) v).values().forEach(FileRoutes::collect);
        } else if (v instanceof List) {
            ((List<?>) v).forEach(FileRoutes::collect);
        } else if (v instanceof String) {
            SEEDED.addAll(Arrays.asList(((String) v).split(",")));
        }
    }

    private static String type(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        Map<String, String> types = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
                "gif", "image/gif", "webp", "image/webp", "mp4", "video/mp4", "pdf", "application/pdf",
                "apk", "application/vnd.android.package-archive");
        int dot = k.lastIndexOf('.');
        return dot < 0 ? "application/octet-stream" : types.getOrDefault(k.substring(dot + 1), "application/octet-stream");
    }
}
