// Stand-in for the shop's backend (test-side code, never part of the app): the in-memory database, seeded from server-data/*.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the shop's backend: its database. Tables of records held in memory, seeded from the
 * JSON files under {@code server-data/} on the class path (source: stubs/server/data/*.json).
 *
 * <p>Each seed file is one table named after the file: {@code users.json} -> table "users". A file
 * holding a JSON array gives the table's records; a file holding one JSON object gives a table of
 * that one record (read it with {@link #one}). {@link #reset()} drops every change and loads the
 * seed again.
 *
 * <p>Records are plain JDK values only: {@code Map<String,Object>} records, {@code List}s, String,
 * Long (whole numbers), Double, Boolean, and byte[] for stored files. The state is shared by every
 * class loader of the test JVM (each Robolectric sandbox loads its own copy of these classes), so it
 * must never hold an object of a class of ours or of a library. Read and change it while holding
 * {@link #LOCK} (route handlers already run under it).
 */
public final class Db {

    /** The state itself; in the copy of this class loaded by the system class loader it is the one in use. */
    public static final Map<String, Object> SHARED = new LinkedHashMap<>();
    private static final Map<String, Object> ROOT = findRoot();
    /** Monitor of the state: every reader and writer synchronizes on it. */
    public static final Object LOCK = ROOT;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private Db() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findRoot() {
        try {
            Class<?> c = Class.forName(Db.class.getName(), true, ClassLoader.getSystemClassLoader());
            if (c != Db.class) {
                return (Map<String, Object>) c.getField("SHARED").get(null);
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // this class is not on the system class path: the state is this copy's own
        }
        return SHARED;
    }

    /** The root map: "tables", "files", "sms", "tokens", plus whatever the server keeps (port). */
    static Map<String, Object> root() {
        synchronized (LOCK) {
            if (!ROOT.containsKey("tables")) {
                ROOT.put("tables", new LinkedHashMap<String, Object>());
                ROOT.put("files", new HashMap<String, Object>());
                ROOT.put("sms", new LinkedHashMap<String, Object>());
                ROOT.put("tokens", new ArrayList<Object>());
                loadSeed();
            }
            return ROOT;
        }
    }

    // ------------------------------------------------------------------ seed

    /** Drops every change (tables, SMS codes, upload tokens and uploaded files) and loads the seed again. */
    public static void reset() {
        synchronized (LOCK) {
            root();
            loadSeed();
        }
    }

    @SuppressWarnings("unchecked")
    private static void loadSeed() {
        Map<String, Object> tables = (Map<String, Object>) ROOT.get("tables");
        tables.clear();
        ((Map<String, Object>) ROOT.get("files")).clear();
        ((Map<String, Object>) ROOT.get("sms")).clear();
        ((List<Object>) ROOT.get("tokens")).clear();
        ROOT.remove("lastSms");
        for (Map.Entry<String, String> e : seedFiles().entrySet()) {
            Object v = parse(e.getValue());
            List<Object> rows = new ArrayList<>();
            if (v instanceof List) {
                rows.addAll((List<Object>) v);
            } else if (v != null) {
                rows.add(v);
            }
            tables.put(e.getKey(), rows);
        }
        // the package each app_version row announces, so that its download link serves a file
        for (Map<String, Object> v : table("app_version")) {
            files().put(str(v, "download"), "stand-in app package".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** name -> JSON text of every server-data/*.json on the class path. */
    static Map<String, String> seedFiles() {
        Map<String, String> out = new TreeMap<>();
        try {
            ClassLoader cl = Db.class.getClassLoader();
            Enumeration<URL> dirs = cl.getResources("server-data");
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                List<String> names = new ArrayList<>();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                    if (files != null) {
                        for (File f : files) {
                            names.add(f.getName());
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                        String n = en.nextElement().getName();
                        if (n.startsWith("server-data/") && n.indexOf('/', 12) < 0) {
                            names.add(n.substring(12));
                        }
                    }
                }
                for (String n : names) {
                    if (n.endsWith(".json") && !out.containsKey(n)) {
                        try (InputStream in = cl.getResourceAsStream("server-data/" + n)) {
                            out.put(n.substring(0, n.length() - 5), new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read server-data/", e);
        }
        if (out.isEmpty()) {
            throw new IllegalStateException("stub server: no server-data/*.json on the class path");
        }
        return out;
    }

    // ------------------------------------------------------------------ JSON

    /** Parses JSON into plain JDK values (LinkedHashMap, ArrayList, String, Long, Double, Boolean). */
    public static Object parse(String json) {
        return plain(GSON.fromJson(json, Object.class));
    }

    /** Writes any mix of maps, lists and values as JSON. */
    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    @SuppressWarnings("unchecked")
    private static Object plain(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                m.put(e.getKey(), plain(e.getValue()));
            }
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) o) {
                l.add(plain(x));
            }
            return l;
        }
        return o;
    }

    /** A deep copy of a record (or list), to shape an answer without changing the state. */
    @SuppressWarnings("unchecked")
    public static <T> T copy(T o) {
        return (T) plain(o);
    }

    // ------------------------------------------------------------------ tables

    /** The records of a table, live (an empty table is made if there is none). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> table(String name) {
        synchronized (LOCK) {
            Map<String, Object> tables = (Map<String, Object>) root().get("tables");
            Object t = tables.get(name);
            if (t == null) {
                t = new ArrayList<Map<String, Object>>();
                tables.put(name, t);
            }
            return (List<Map<String, Object>>) t;
        }
    }

    /** The first record of a table made from a single-object seed file (e.g. "config"), or null. */
    public static Map<String, Object> one(String name) {
        List<Map<String, Object>> t = table(name);
        return t.isEmpty() ? null : t.get(0);
    }

    /** The first record whose field equals value (compared as text: 3, 3.0 and "3" are equal), or null. */
    public static Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(field), value)) {
                return r;
            }
        }
        return null;
    }

    /** Every record whose field equals value (compared as text). */
    public static List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(field), value)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The record with this "id", or null. */
    public static Map<String, Object> byId(String table, Object id) {
        return find(table, "id", id);
    }

    /** Adds a record, giving it the next number in {@code idField} unless it has one; returns it. */
    public static Map<String, Object> insert(String table, String idField, Map<String, Object> rec) {
        synchronized (LOCK) {
            if (str(rec, idField).isEmpty()) {
                rec.put(idField, nextId(table, idField));
            }
            table(table).add(rec);
            return rec;
        }
    }

    /** {@link #insert(String, String, Map)} with the id field "id". */
    public static Map<String, Object> insert(String table, Map<String, Object> rec) {
        return insert(table, "id", rec);
    }

    /** One more than the largest number in that field of the table. */
    public static long nextId(String table, String idField) {
        long max = 0;
        for (Map<String, Object> r : table(table)) {
            max = Math.max(max, lng(r, idField));
        }
        return max + 1;
    }

    /** Removes the records whose field equals value; returns how many went. */
    public static int delete(String table, String field, Object value) {
        synchronized (LOCK) {
            int before = table(table).size();
            table(table).removeIf(r -> same(r.get(field), value));
            return before - table(table).size();
        }
    }

    /** The records of one page (1-based) of a list. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** The number of pages of a list (0 for an empty list). */
    public static int pages(int count, int size) {
        return (count + size - 1) / size;
    }

    /** A new record from key, value pairs: {@code Db.rec("id", 1, "title", "x")}. */
    public static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /** Copies only the named fields of a record (missing ones are left out). */
    public static Map<String, Object> pick(Map<String, Object> rec, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) {
            if (rec.containsKey(f)) {
                m.put(f, copy(rec.get(f)));
            }
        }
        return m;
    }

    // ------------------------------------------------------------------ values

    /** A field as text: "" when missing, whole numbers without ".0". */
    public static String str(Map<String, Object> rec, String field) {
        return text(rec == null ? null : rec.get(field));
    }

    /** A field as a whole number (0 when missing or not a number). */
    public static long lng(Map<String, Object> rec, String field) {
        String s = str(rec, field);
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field as an int (0 when missing or not a number). */
    public static int num(Map<String, Object> rec, String field) {
        return (int) lng(rec, field);
    }

    /** A field as a decimal (0 when missing or not a number). */
    public static double dbl(Map<String, Object> rec, String field) {
        String s = str(rec, field);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field that holds a list (an empty list is put there when missing). */
    @SuppressWarnings("unchecked")
    public static List<Object> list(Map<String, Object> rec, String field) {
        Object v = rec.get(field);
        if (!(v instanceof List)) {
            v = new ArrayList<>();
            rec.put(field, v);
        }
        return (List<Object>) v;
    }

    /** Any value as text, whole numbers without ".0"; null gives "". */
    public static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !((Double) v).isInfinite()) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && text(a).equals(text(b));
    }

    // ------------------------------------------------------------------ SMS, files, upload tokens

    /** Keeps the code sent to a phone (it stays valid until another code goes to that phone or a reset). */
    @SuppressWarnings("unchecked")
    static void putSmsCode(String phone, String code) {
        synchronized (LOCK) {
            ((Map<String, Object>) root().get("sms")).put(phone, code);
            ROOT.put("lastSms", code);
        }
    }

    /** The last code sent to that phone, or null. */
    @SuppressWarnings("unchecked")
    public static String smsCode(String phone) {
        synchronized (LOCK) {
            return (String) ((Map<String, Object>) root().get("sms")).get(phone);
        }
    }

    /** The last code sent to any phone since the last reset, or null. */
    public static String lastSmsCode() {
        synchronized (LOCK) {
            root();
            return (String) ROOT.get("lastSms");
        }
    }

    /** Stored files by key (uploads, and the update announced in app_version); values are byte[]. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> files() {
        return (Map<String, Object>) root().get("files");
    }

    /** Upload tokens handed out by Api/updata/qiNiuToken. */
    @SuppressWarnings("unchecked")
    static List<Object> uploadTokens() {
        return (List<Object>) root().get("tokens");
    }
}
