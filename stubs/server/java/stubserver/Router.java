// Stand-in for the shop's backend (test-side code, never part of the app): the route registry (how to add endpoints: see the class comment).
package stubserver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the shop's backend: the route registry. Paths are matched case-insensitively, with
 * repeated and end slashes ignored, whatever the host or scheme ("Api/index/index" matches
 * {@code GET http://www.example-shop.example//api/Index/index?cateId=1}).
 *
 * <h3>Adding endpoints (area helpers)</h3>
 * <ol>
 * <li>Write {@code stubs/server/java/stubserver/YourAreaRoutes.java}:
 * <pre>
 * final class OrderRoutes implements Routes {
 *     public void register(Router r) {
 *         r.on("Api/user/orderDel", req -&gt; {
 *             Map&lt;String, Object&gt; user = req.user();          // named by the uid field or header
 *             if (user == null) return Reply.fail(req.t("请先登录", "Please log in"));
 *             Db.delete("orders", "id", req.str("orderId"));
 *             return Reply.ok("");
 *         });
 *     }
 * }</pre></li>
 * <li>Add {@code new OrderRoutes(),} to {@link #ALL} below (one line). A path registered twice
 * stops the server at start with the path named.</li>
 * </ol>
 *
 * <h3>Request helpers ({@link Request})</h3>
 * {@code req.param(name)} (null if missing) / {@code req.str(name)} ("" if missing) /
 * {@code req.integer(name, def)} / {@code req.has(name)} look in the query, the form body, the JSON
 * body and multipart text fields; {@code req.json()} the JSON body as a map; {@code req.part(name)},
 * {@code req.file()} multipart parts (name, filename, contentType, body); {@code req.header(name)};
 * {@code req.uid()}, {@code req.user()} the user named by the "uid" field or else the "uid" header;
 * {@code req.language()} "CN"/"EN" and {@code req.t(chinese, english)} to pick a message.
 *
 * <h3>Answers ({@link Reply})</h3>
 * Every client tests {@code status == 0} for success. {@code Reply.ok(data)} gives
 * {@code {status:0, msg, data, time}}, which fits bean.Base (ApiService), the SmallService beans
 * and the hand-read OkHttpClientUtil JSON (give data the type the bean declares; null leaves it
 * out); {@code Reply.fail(msg)} status 1, no data, and a message the app shows;
 * {@code .with("pageAll", n)} adds a top-level field; {@code Reply.encrypted(data)} for
 * answers the app opens with AesUtils.decrypt2 (data = Base64 AES of a whole inner envelope);
 * {@code Reply.json(map)}, {@code Reply.html(text)}, {@code Reply.bytes(type, bytes)} otherwise.
 * A route that throws answers HTTP 500 and prints the stack trace; a path with no route answers 404
 * and prints "[stub] NO ROUTE ..." so missing endpoints show in the test log.
 *
 * <h3>State ({@link Db})</h3>
 * Handlers run one at a time under {@link Db#LOCK}, so they may read and change tables freely:
 * {@code Db.table("goods")} (live list of records), {@code Db.find/where/byId}, {@code Db.insert}
 * (gives the next id), {@code Db.delete}, {@code Db.page/pages} for paging, {@code Db.copy} before
 * adding answer-only fields, {@code Db.str/num/dbl/list} to read fields, {@code Db.rec(k, v, ...)}
 * to build a record. Records are plain maps of JDK values only (no beans, no Gson types). Tests call
 * {@code Db.reset()} (done by the test rule before each test). Shapes to reuse:
 * {@code HomeRoutes.goodsItem(goods)} (a goods list item with brand title and origin joined in),
 * {@code HomeRoutes.goodsOfCategory(id)}, {@code AccountRoutes.userInfo(user)} (the profile).
 *
 * <h3>Seed files</h3>
 * {@code stubs/server/data/NAME.json} is table NAME: an array of records, or one object for a
 * one-record table read with {@code Db.one(NAME)}; a first line "// what it is" is allowed.
 * Existing: users (uid; phone + password; idy, task_idy, admin_id, supplier_id...), categories
 * (pid 0 = home tabs), brands, goods (cate_id = a level-2 or level-3 category; attrs = specs), suppliers,
 * templates, scenes, banners, regions, banks, contacts (agreements and contract texts), config,
 * app_version, tasks. Add your own tables as new files; add fields to existing records when your
 * area needs them. Tests: {@code StubServerRule} (src/test/java/.../support) starts the server,
 * resets the state before each test, logs in by role and reads the last SMS code.
 */
public final class Router {

    /** Every area's routes: add your class here, one line each. */
    static final Routes[] ALL = {
            new FileRoutes(),
            new HomeRoutes(),
            new AccountRoutes(),
            new BusinessRoutes(),
            new SettingsRoutes(),
            new AddressRoutes(),
            new ApprovalRoutes(),
            new ListRoutes(),
            new MallRoutes(),
            new GoodsRoutes(),
            new OrderRoutes(),
            new TeamRoutes(),
            new TaskRoutes(),
            new MineRoutes(),
    };

    /** A route's work. */
    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> owners = new HashMap<>();
    private Handler fallback;
    private String currentOwner = "";

    Router() {
        for (Routes r : ALL) {
            currentOwner = r.getClass().getSimpleName();
            r.register(this);
        }
    }

    /** Registers a path for every method (GET and POST alike). */
    public void on(String path, Handler handler) {
        String key = normalize(path);
        if (routes.containsKey(key)) {
            throw new IllegalStateException("stub server: path " + path + " registered twice ("
                    + owners.get(key) + ", " + currentOwner + ")");
        }
        routes.put(key, handler);
        owners.put(key, currentOwner);
    }

    /** The handler for GET requests that match no path (the file and image hosts). */
    void fallback(Handler handler) {
        fallback = handler;
    }

    /** Lower case, no query, no leading, trailing or repeated slashes. */
    public static String normalize(String path) {
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        p = p.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.toLowerCase(Locale.ROOT);
    }

    Reply dispatch(Request req) {
        Handler h = routes.get(normalize(req.path));
        if (h == null && ("GET".equals(req.method) || "HEAD".equals(req.method))) {
            h = fallback;
        }
        if (h == null) {
            System.out.println("[stub] NO ROUTE " + req);
            return Reply.http(404, "no route for " + req.path);
        }
        try {
            synchronized (Db.LOCK) {
                Reply reply = h.handle(req);
                return reply != null ? reply : Reply.http(404, "not found: " + req.path);
            }
        } catch (Exception | AssertionError e) {
            System.out.println("[stub] ERROR in " + req + ": " + e);
            e.printStackTrace(System.out);
            return Reply.http(500, String.valueOf(e));
        }
    }
}
