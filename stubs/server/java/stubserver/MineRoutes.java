// Stand-in for the shop's backend (test-side code, never part of the app): favourites, browsing history and the message centre.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the shop's backend: what the Mine tab lists for a user. Favourite goods and shops
 * (tables goods_collects {id, uid, goods_id, addtime} and supplier_collects {id, uid, supplier_id,
 * addtime}, which GoodsRoutes adds to and MallRoutes' goodsAndSupplierFind reads), the browsing history (goods_browse
 * {id, uid, goods_id, addtime}, recorded by MallRoutes) and the message centre (messages {id, uid,
 * type 1 trade / 2 system / 3 task, title, detail, linkId, orderNum, addtime, is_hide "1" read}).
 * Lists are newest first, 10 a page; addtime is in seconds.
 */
final class MineRoutes implements Routes {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        r.on("Api/collect/collectGoodsList", MineRoutes::favouriteGoods);
        r.on("Api/collect/goodsScreen", MineRoutes::favouriteGoodsFilters);
        r.on("Api/collect/delGoodsCollect", req -> delete(req, "goods_collects"));
        r.on("Api/collect/supplierBrowseList", MineRoutes::favouriteShops);
        r.on("Api/collect/supplierBrandsList", MineRoutes::favouriteShopBrands);
        r.on("Api/collect/delSupplierBrowse", req -> delete(req, "supplier_collects"));
        r.on("Api/collect/browseList", MineRoutes::history);
        r.on("Api/collect/delBrowse", req -> delete(req, "goods_browse"));
        r.on("Api/user/appNewsList", MineRoutes::messages);
        r.on("Api/user/appNewsIsHide", MineRoutes::readOne);
        r.on("Api/user/appNewsIsHideUid", MineRoutes::readAll);
    }

    // ------------------------------------------------------------------ favourite goods

    /** uid, cateId, brandsId (comma-joined), title, page: {pageAll, pageIndex, pageSize, total, goodsList}. */
    private static Reply favouriteGoods(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<String> brands = MallRoutes.tokens(req.str("brandsId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : newestFirst(Db.where("goods_collects", "uid", user.get("uid")))) {
            Map<String, Object> g = Db.byId("goods", c.get("goods_id"));
            if (g != null && (!req.has("cateId") || Db.str(g, "cate_id").equals(req.str("cateId")))
                    && (brands.isEmpty() || brands.contains(Db.str(g, "brands_id"))) && titled(g, req.str("title"))) {
                Map<String, Object> row = goodsRow(c, g);
                row.put("is_mark", Db.num(g, "type"));
                List<Object> attrs = Db.list(Db.copy(g), "attrs");
                row.put("attr_id", attrs.isEmpty() ? "" : Db.str(cast(attrs.get(0)), "attr_id"));
                row.put("flag_title", attrs.isEmpty() ? "" : Db.str(cast(attrs.get(0)), "flag_title"));
                row.put("brandsPlaceof", Db.str(Db.byId("brands", g.get("brands_id")), "placeof"));
                rows.add(row);
            }
        }
        return Reply.ok(page(req, rows));
    }

    /** uid: the categories of the favourite goods with their counts, and their brands. */
    private static Reply favouriteGoodsFilters(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Map<String, Map<String, Object>> cates = new LinkedHashMap<>();
        Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
        for (Map<String, Object> c : newestFirst(Db.where("goods_collects", "uid", user.get("uid")))) {
            Map<String, Object> g = Db.byId("goods", c.get("goods_id"));
            Map<String, Object> cate = g == null ? null : Db.byId("categories", g.get("cate_id"));
            if (cate != null) {
                Map<String, Object> item = cates.computeIfAbsent(Db.str(cate, "id"),
                        k -> Db.rec("id", k, "title", HomeRoutes.title(req, cate), "count", "0"));
                item.put("count", String.valueOf(Integer.parseInt((String) item.get("count")) + 1));
            }
            Map<String, Object> brand = g == null ? null : Db.byId("brands", g.get("brands_id"));
            if (brand != null) {
                brands.putIfAbsent(Db.str(brand, "id"), Db.rec("id", Db.str(brand, "id"), "name", Db.str(brand, "title")));
            }
        }
        return Reply.ok(Db.rec("cateList", new ArrayList<>(cates.values()), "brandsList", new ArrayList<>(brands.values())));
    }

    // ------------------------------------------------------------------ favourite shops

    /**
     * uid, title, brandsId (comma-joined: shops selling any of them), area (province, city, district
     * joined by spaces: the shop's address holds each), page: the favourite shops.
     */
    private static Reply favouriteShops(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<String> brands = MallRoutes.tokens(req.str("brandsId"));
        List<String> area = List.of(req.str("area").split(" "));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : newestFirst(Db.where("supplier_collects", "uid", user.get("uid")))) {
            Map<String, Object> s = Db.byId("suppliers", c.get("supplier_id"));
            if (s == null || !titled(s, req.str("title")) || !area.stream().allMatch(Db.str(s, "address")::contains)) {
                continue;
            }
            List<Map<String, Object>> goods = GoodsRoutes.onShelf(s);
            if (!brands.isEmpty() && goods.stream().noneMatch(g -> brands.contains(Db.str(g, "brands_id")))) {
                continue;
            }
            List<Object> pictures = new ArrayList<>();
            for (Map<String, Object> g : goods.subList(0, Math.min(4, goods.size()))) {
                pictures.add(Db.str(g, "goodsimg"));
            }
            rows.add(Db.rec("id", Db.str(c, "id"), "supplier_id", Db.str(s, "id"), "title", Db.str(s, "title"),
                    "logo", Db.str(s, "logo"), "goodsCount", String.valueOf(goods.size()), "goodsList", pictures));
        }
        return Reply.ok(page(req, rows));
    }

    /**
     * uid: the brands sold by the favourite shops; type "2" for a brand with self-operated goods
     * (goods type 2) among them, else "1" (brand shop).
     */
    private static Reply favouriteShopBrands(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
        for (Map<String, Object> c : newestFirst(Db.where("supplier_collects", "uid", user.get("uid")))) {
            Map<String, Object> s = Db.byId("suppliers", c.get("supplier_id"));
            for (Map<String, Object> g : s == null ? List.<Map<String, Object>>of() : GoodsRoutes.onShelf(s)) {
                Map<String, Object> brand = Db.byId("brands", g.get("brands_id"));
                if (brand != null) {
                    Map<String, Object> item = brands.computeIfAbsent(Db.str(brand, "id"),
                            k -> Db.rec("id", k, "name", Db.str(brand, "title"), "type", "1"));
                    if (Db.num(g, "type") == 2) {
                        item.put("type", "2");
                    }
                }
            }
        }
        return Reply.ok(Db.rec("brandsList", new ArrayList<>(brands.values())));
    }

    // ------------------------------------------------------------------ browsing history

    /** uid, title, page: the goods the user looked at, the latest first, with the day of the visit (stime). */
    private static Reply history(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        for (Map<String, Object> b : newestFirst(Db.where("goods_browse", "uid", user.get("uid")))) {
            Map<String, Object> g = Db.byId("goods", b.get("goods_id"));
            if (g != null && titled(g, req.str("title"))) {
                Map<String, Object> row = goodsRow(b, g);
                row.put("stime", day.format(new Date(Db.lng(b, "addtime") * 1000)));
                row.put("is_mark", Db.str(g, "type"));
                rows.add(row);
            }
        }
        Map<String, Object> page = page(req, rows);
        return Reply.ok(page).with("pageAll", page.get("pageAll"));
    }

    /** ids (comma-joined record ids): removes those of the user's records (uid field or header). */
    private static Reply delete(Request req, String table) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<String> ids = MallRoutes.tokens(req.str("ids"));
        if (ids.isEmpty()) {
            return Reply.fail(req.t("请选择要删除的内容", "Please choose what to remove"));
        }
        Db.table(table).removeIf(c -> Db.str(c, "uid").equals(Db.str(user, "uid")) && ids.contains(Db.str(c, "id")));
        return Reply.ok("", req.t("删除成功", "Removed"));
    }

    // ------------------------------------------------------------------ messages

    /** uid, type ("0" every type), page: {pageIndex, pageSize, pageAll, array, num: unread of each type}. */
    private static Reply messages(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        String type = req.has("type") ? req.str("type") : "0";
        List<Map<String, Object>> mine = newestFirst(Db.where("messages", "uid", user.get("uid")));
        List<Map<String, Object>> shown = new ArrayList<>();
        int[] unread = new int[4];
        for (Map<String, Object> m : mine) {
            if ("0".equals(type) || Db.str(m, "type").equals(type)) {
                shown.add(m);
            }
            if (!"1".equals(Db.str(m, "is_hide"))) {
                unread[Math.max(0, Math.min(3, Db.num(m, "type")))]++;
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        List<Object> array = new ArrayList<>();
        for (Map<String, Object> m : Db.page(shown, page, PAGE_SIZE)) {
            Map<String, Object> item = Db.rec("ios", "", "android", "");
            for (String f : new String[] {"id", "uid", "type", "title", "detail", "linkId", "orderNum", "addtime", "is_hide"}) {
                item.put(f, Db.str(m, f));
            }
            array.add(item);
        }
        return Reply.ok(Db.rec("pageIndex", page, "pageSize", PAGE_SIZE, "pageAll", Db.pages(shown.size(), PAGE_SIZE),
                "array", array, "num", Db.rec("typeOne", String.valueOf(unread[1]), "typeTwo", String.valueOf(unread[2]),
                        "typeTree", String.valueOf(unread[3]))));
    }

    /** id, uid: marks the user's message read. */
    private static Reply readOne(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Map<String, Object> m = Db.byId("messages", req.str("id"));
        if (m == null || !Db.str(m, "uid").equals(Db.str(user, "uid"))) {
            return Reply.fail(req.t("消息不存在", "No such message"));
        }
        m.put("is_hide", "1");
        return Reply.ok("");
    }

    /** uid, type ("0" every type): marks all the user's messages of that type read. */
    private static Reply readAll(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        String type = req.has("type") ? req.str("type") : "0";
        for (Map<String, Object> m : Db.where("messages", "uid", user.get("uid"))) {
            if ("0".equals(type) || Db.str(m, "type").equals(type)) {
                m.put("is_hide", "1");
            }
        }
        return Reply.ok("");
    }

    // ------------------------------------------------------------------ helpers

    /** A favourite or history row: the record's id, the goods' fields; is_shelf 0 on sale (the app's reading). */
    private static Map<String, Object> goodsRow(Map<String, Object> rec, Map<String, Object> g) {
        return Db.rec("id", Db.str(rec, "id"), "goods_id", Db.str(g, "id"), "title", Db.str(g, "title"),
                "goodsimg", Db.str(g, "goodsimg"), "goods_price", Db.str(g, "goods_price"), "sales_num", Db.str(g, "sales_num"),
                "brandstitle", Db.str(Db.byId("brands", g.get("brands_id")), "title"),
                "is_shelf", Db.num(g, "is_shelf") == 1 ? 0 : 1);
    }

    /** Whether the record's title holds the words (blank: every record). */
    private static boolean titled(Map<String, Object> rec, String words) {
        return Db.str(rec, "title").toLowerCase(Locale.ROOT).contains(words.trim().toLowerCase(Locale.ROOT));
    }

    /** Latest addtime first (then the latest id). */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingLong((Map<String, Object> m) -> -Db.lng(m, "addtime")).thenComparingLong(m -> -Db.lng(m, "id")));
        return rows;
    }

    /** One page of rows (page from the request): {pageAll, pageIndex, pageSize, total, goodsList}. */
    private static Map<String, Object> page(Request req, List<Map<String, Object>> rows) {
        int page = Math.max(1, req.integer("page", 1));
        return Db.rec("pageAll", Db.pages(rows.size(), PAGE_SIZE), "pageIndex", page, "pageSize", PAGE_SIZE,
                "total", String.valueOf(rows.size()), "goodsList", new ArrayList<Object>(Db.page(rows, page, PAGE_SIZE)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }
}
