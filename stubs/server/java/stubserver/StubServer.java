// Stand-in for the shop's backend (test-side code, never part of the app): the proxy-facing socket server (HTTP, CONNECT + TLS).
package stubserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the shop's backend: the socket server every app host reaches through the JVM's
 * proxy settings (http.proxyHost/Port and https.proxyHost/Port point at 127.0.0.1 and the port in
 * the system property http.proxyPort).
 *
 * <p>It answers HTTP/1.1 requests in absolute form (a proxy request) and origin form, with
 * keep-alive and Content-Length or chunked bodies; and {@code CONNECT host:443}, after which it
 * speaks TLS as the server with the key in the PKCS12 key store named by the system property
 * stub.keystore (password changeit), then HTTP inside the tunnel. One thread per connection.
 * Requests go to {@link Router}; state is in {@link Db}.
 */
public final class StubServer {

    private static final String PASSWORD = "changeit";
    private static volatile Router router;
    private static KeyManager[] keyManagers;
    private static SSLContext sslContext;
    private static String sslProvider;

    private StubServer() {
    }

    /**
     * Starts the server once per JVM (whichever class loader asks first) on 127.0.0.1 at the port
     * in http.proxyPort; later calls only return that port.
     */
    public static int start() {
        Map<String, Object> root = Db.root();
        synchronized (Db.LOCK) {
            Object port = root.get("port");
            if (port != null) {
                return (Integer) port;
            }
            String p = System.getProperty("http.proxyPort");
            if (p == null || p.isEmpty()) {
                throw new IllegalStateException("stub server: set http.proxyPort (and http(s).proxyHost=127.0.0.1)");
            }
            ServerSocket ss;
            try {
                ss = new ServerSocket(Integer.parseInt(p.trim()), 50, InetAddress.getByName("127.0.0.1"));
            } catch (IOException e) {
                throw new IllegalStateException("stub server: cannot listen on 127.0.0.1:" + p, e);
            }
            router = new Router();
            Thread t = new Thread(() -> acceptLoop(ss), "stub-server");
            t.setDaemon(true);
            t.start();
            root.put("port", ss.getLocalPort());
            System.out.println("[stub] server on 127.0.0.1:" + ss.getLocalPort());
            return ss.getLocalPort();
        }
    }

    /**
     * True when no request is being answered and none came or went for the last millis: the app's
     * calls have settled. Kept in the shared state, so every class loader's copy sees it.
     */
    public static boolean quiet(long millis) {
        long[] activity = activity();
        synchronized (activity) {
            return activity[0] == 0 && System.currentTimeMillis() - activity[1] >= millis;
        }
    }

    private static void busy(int change) {
        long[] activity = activity();
        synchronized (activity) {
            activity[0] += change;
            activity[1] = System.currentTimeMillis();
        }
    }

    /** {requests being answered, time of the last start or end}. */
    private static long[] activity() {
        Map<String, Object> root = Db.root();
        synchronized (Db.LOCK) {
            return (long[]) root.computeIfAbsent("activity", k -> new long[2]);
        }
    }

    private static void acceptLoop(ServerSocket ss) {
        while (true) {
            try {
                Socket s = ss.accept();
                Thread t = new Thread(() -> serve(s), "stub-conn-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                System.out.println("[stub] accept failed: " + e);
                return;
            }
        }
    }

    private static void serve(Socket socket) {
        Socket s = socket;
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            String tunnelHost = null;
            while (true) {
                String line = readLine(in);
                if (line == null) {
                    return;
                }
                if (line.isEmpty()) {
                    continue;
                }
                String[] first = line.split(" ");
                if (first.length < 2) {
                    return;
                }
                String method = first[0].toUpperCase(Locale.ROOT);
                String version = first.length > 2 ? first[2] : "HTTP/1.0";
                Map<String, String> headers = readHeaders(in);
                if ("CONNECT".equals(method)) {
                    tunnelHost = first[1].replaceAll(":\\d+$", "");
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket tls = (SSLSocket) sslContext().getSocketFactory().createSocket(s, tunnelHost, s.getPort(), true);
                    tls.setUseClientMode(false);
                    tls.startHandshake();
                    s = tls;
                    in = new BufferedInputStream(tls.getInputStream());
                    out = new BufferedOutputStream(tls.getOutputStream());
                    continue;
                }
                byte[] body = readBody(in, headers);
                busy(1);
                Request req = new Request(method, tunnelHost, first[1], headers, body, tunnelHost != null);
                Reply reply;
                try {
                    reply = router.dispatch(req);
                } finally {
                    busy(-1);
                }
                System.out.println("[stub] " + req + " -> " + reply.code);
                String connection = headers.getOrDefault("connection", headers.getOrDefault("proxy-connection", ""));
                boolean keepAlive = version.equals("HTTP/1.1") ? !connection.equalsIgnoreCase("close")
                        : connection.equalsIgnoreCase("keep-alive");
                byte[] bytes = reply.body();
                String head = "HTTP/1.1 " + reply.code + " " + reason(reply.code) + "\r\n"
                        + "Content-Type: " + reply.contentType + "\r\n"
                        + "Content-Length: " + bytes.length + "\r\n"
                        + "Connection: " + (keepAlive ? "keep-alive" : "close") + "\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (!"HEAD".equals(method)) {
                    out.write(bytes);
                }
                out.flush();
                if (!keepAlive) {
                    return;
                }
            }
        } catch (IOException e) {
            // the client went away
        } catch (RuntimeException e) {
            System.out.println("[stub] connection failed: " + e);
            e.printStackTrace(System.out);
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    /**
     * The server-side TLS context, made with the first security provider of the moment (Conscrypt
     * inside Robolectric, SunJSSE elsewhere) and the keys loaded with SunJSSE's SunX509.
     */
    private static synchronized SSLContext sslContext() {
        try {
            String provider = Security.getProviders()[0].getName();
            if (sslContext == null || !provider.equals(sslProvider)) {
                if (keyManagers == null) {
                    String path = System.getProperty("stub.keystore");
                    if (path == null || path.isEmpty()) {
                        throw new IllegalStateException("stub server: set stub.keystore to the PKCS12 key store");
                    }
                    KeyStore ks = KeyStore.getInstance("PKCS12");
                    try (InputStream in = new FileInputStream(path)) {
                        ks.load(in, PASSWORD.toCharArray());
                    }
                    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                    kmf.init(ks, PASSWORD.toCharArray());
                    keyManagers = kmf.getKeyManagers();
                }
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(keyManagers, null, null);
                sslContext = ctx;
                sslProvider = provider;
            }
            return sslContext;
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("stub server: TLS setup failed", e);
        }
    }

    // ------------------------------------------------------------------ HTTP reading

    /** A line without its CRLF, or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                b.write(c);
            }
        }
        if (c == -1 && b.size() == 0) {
            return null;
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.merge(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim(),
                        (a, b) -> a + ", " + b);
            }
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if (headers.getOrDefault("transfer-encoding", "").toLowerCase(Locale.ROOT).contains("chunked")) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) {
                    throw new IOException("chunked body cut short");
                }
                int semi = size.indexOf(';');
                int n = Integer.parseInt((semi < 0 ? size : size.substring(0, semi)).trim(), 16);
                if (n == 0) {
                    String trailer;
                    while ((trailer = readLine(in)) != null && !trailer.isEmpty()) {
                        // trailers are not used
                    }
                    return b.toByteArray();
                }
                b.write(readFully(in, n));
                readLine(in);
            }
        }
        String length = headers.get("content-length");
        if (length == null) {
            return new byte[0];
        }
        return readFully(in, Integer.parseInt(length.trim()));
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] b = in.readNBytes(n);
        if (b.length < n) {
            throw new IOException("body cut short");
        }
        return b;
    }

    private static String reason(int code) {
        switch (code) {
            case 200:
                return "OK";
            case 401:
                return "Unauthorized";
            case 404:
                return "Not Found";
            default:
                return code >= 500 ? "Server Error" : "Status";
        }
    }
}
