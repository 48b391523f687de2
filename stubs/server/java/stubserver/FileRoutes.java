// Stand-in for the shop's backend (test-side code, never part of the app): uploads and image hosts.
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the shop's backend: files. The upload token (Api/updata/qiNiuToken), the upload
 * host's multipart POST (fields token, key, file at "/" or "/upload", answered
 * {@code {"key", "hash"}}), and GET of any other path, which serves the file stored under that key
 * (the path without its leading slash), or a placeholder picture for an image path.
 */
final class FileRoutes implements Routes {

    @Override
    public void register(Router r) {
        r.on("Api/updata/qiNiuToken", req -> {
            String token = "stub-upload-" + UUID.randomUUID();
            Db.uploadTokens().add(token);
            return Reply.ok(Db.rec("token", token));
        });
        r.on("/", FileRoutes::upload);
        r.on("/upload", FileRoutes::upload);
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
        String lower = key.toLowerCase(Locale.ROOT);
        if (lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)") || req.host.matches("(image|img|cdn)\\..*")) {
            return Reply.bytes("image/png", Png.forKey(key));
        }
        System.out.println("[stub] NO ROUTE " + req);
        return Reply.http(404, "not found: " + key);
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
