// Stand-in for the shop's backend (test-side code, never part of the app): favourites, new goods, shop pages, recommended shops and the supplier finder.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the shop's backend: what a user does with goods and shops beyond the goods page.
 * Favourite goods and shops (goods_collects {id, uid, goods_id, addtime} and supplier_collects
 * {id, uid, supplier_id, addtime}, which MallRoutes' goodsAndSupplierFind reads and MineRoutes
 * lists and removes), a new list made from chosen specs (ListRoutes' lists_orders / lists_lines),
 * the new goods of a home tab by category, a shop's goods, its business registration (seed
 * goods_companies: the registry's record of a company, found by the company's name), the shops
 * recommended to a user with their goods, and the supplier finder (name, region, brands).
 * Goods on the shelf are those with is_shelf 1 (the seed's convention, as in HomeRoutes).
 */
final class GoodsRoutes implements Routes {

    /** Goods or shops per page. */
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        r.on("Api/collect/addGoodsCollect", GoodsRoutes::favouriteGoods);
        r.on("Api/collect/addSupplierBrowse", GoodsRoutes::favouriteShop);
        r.on("Api/index/goodsDetailed", GoodsRoutes::newList);
        r.on("Api/index/goodsNewsCate", GoodsRoutes::newGoods);
        r.on("Api/index/supplierGoodsList", GoodsRoutes::shopGoods);
        r.on("Api/October/supplierInfo", GoodsRoutes::registration);
        r.on("Api/group/userRecSupplier", GoodsRoutes::recommendedShops);
        r.on("Api/group/userRecGoodsList", GoodsRoutes::recommendedGoods);
        r.on("Api/October/supplierList", GoodsRoutes::suppliers);
        r.on("Api/October/brandsList", GoodsRoutes::brands);
    }

    // ------------------------------------------------------------------ favourites

    /** uid, goods_id: the goods becomes one of the user's favourites (refused when it already is). */
    private static Reply favouriteGoods(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Map<String, Object> g = Db.byId("goods", req.str("goods_id"));
        if (g == null) {
            return Reply.fail(req.t("商品不存在", "No such goods"));
        }
        return favourite(req, user, "goods_collects", "goods_id", g.get("id"));
    }

    /** uid, supplier_id: the shop becomes one of the user's favourites (refused when it already is). */
    private static Reply favouriteShop(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Map<String, Object> s = Db.byId("suppliers", req.str("supplier_id"));
        if (s == null) {
            return Reply.fail(req.t("店铺不存在", "No such shop"));
        }
        return favourite(req, user, "supplier_collects", "supplier_id", s.get("id"));
    }

    private static Reply favourite(Request req, Map<String, Object> user, String table, String field, Object id) {
        for (Map<String, Object> c : Db.where(table, "uid", user.get("uid"))) {
            if (Db.same(c.get(field), id)) {
                return Reply.fail(req.t("已收藏", "Already in your favourites"));
            }
        }
        Db.insert(table, Db.rec("uid", user.get("uid"), field, id, "addtime", System.currentTimeMillis() / 1000));
        return Reply.ok("", req.t("收藏成功", "Added to favourites"));
    }

    // ------------------------------------------------------------------ a new list from a goods page

    /**
     * uid, sceneId, title, attrArr [{attrId, num}]: a new saved list named title holding those specs
     * in that scene; the user's detail_num (the number the next list's name takes) goes up.
     */
    @SuppressWarnings("unchecked")
    private static Reply newList(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        if (Db.find("scenes", "scene_id", req.str("sceneId")) == null) {
            return Reply.fail(req.t("请选择场景", "Please choose a scene"));
        }
        List<Object[]> picks = new ArrayList<>();
        Object arr = req.str("attrArr").startsWith("[") ? Db.parse(req.str("attrArr")) : null;
        for (Object o : arr instanceof List ? (List<Object>) arr : List.of()) {
            Map<String, Object> pick = (Map<String, Object>) o;
            for (Map<String, Object> g : Db.table("goods")) {
                Map<String, Object> attr = ListRoutes.attr(g, pick.get("attrId"));
                if (attr != null && Db.lng(pick, "num") > 0) {
                    picks.add(new Object[]{g, attr, Db.lng(pick, "num")});
                }
            }
        }
        if (picks.isEmpty()) {
            return Reply.fail(req.t("请选择规格", "Please choose a spec"));
        }
        Map<String, Object> list = ListRoutes.newList(user, req.str("title"), 1);
        for (Object[] p : picks) {
            ListRoutes.addLine(list.get("orderid"), req.str("sceneId"), (Map<String, Object>) p[0], (Map<String, Object>) p[1],
                    (long) p[2]);
        }
        user.put("detail_num", Db.lng(user, "detail_num") + 1);
        ListRoutes.syncCount(user.get("uid"));
        return Reply.ok("", req.t("已生成清单", "List made"));
    }

    // ------------------------------------------------------------------ new goods

    /**
     * cateId, page: cate = the sub-categories of cateId that hold new goods (the tabs of the new
     * goods page); goodsList = a page of the new goods (is_new 1) on the shelf in cateId or under it.
     */
    private static Reply newGoods(Request req) {
        Map<String, Object> cate = Db.byId("categories", req.str("cateId"));
        if (cate == null) {
            return Reply.fail(req.t("分类不存在", "No such category"));
        }
        List<Object> tabs = new ArrayList<>();
        for (Map<String, Object> c : HomeRoutes.children(Db.str(cate, "id"))) {
            if (!newOf(Db.str(c, "id")).isEmpty()) {
                tabs.add(Db.rec("id", Db.str(c, "id"), "title", HomeRoutes.title(req, c)));
            }
        }
        Map<String, Object> data = page(req, newOf(Db.str(cate, "id")), "goodsList", false);
        data.put("cate", tabs);
        return Reply.ok(data);
    }

    private static List<Map<String, Object>> newOf(String cateId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : HomeRoutes.goodsOfCategory(cateId)) {
            if (Db.num(g, "is_new") == 1) {
                out.add(g);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ shops

    /** id, page: the shop's goods on the shelf, newest first. */
    private static Reply shopGoods(Request req) {
        Map<String, Object> s = Db.byId("suppliers", req.str("id"));
        if (s == null) {
            return Reply.fail(req.t("店铺不存在", "No such shop"));
        }
        return Reply.ok(page(req, onShelf(s), "goodsList", false));
    }

    /**
     * keyword (the company name a shop's page passes on), id (the shop): data.data is the
     * registry's record of that company; data is empty when the registry has none.
     */
    private static Reply registration(Request req) {
        if (Db.byId("suppliers", req.str("id")) == null) {
            return Reply.fail(req.t("店铺不存在", "No such shop"));
        }
        Map<String, Object> company = req.str("keyword").trim().isEmpty() ? null
                : Db.find("goods_companies", "companyName", req.str("keyword").trim());
        return Reply.ok(company == null ? Db.rec() : Db.rec("data", Db.copy(company)));
    }

    /**
     * uid, uuid (the user's referrer): the shops recommended to the user, as their owners
     * {uid, username, phone, idy, supplier_id_new (the shop)}: every shop but the user's own, the
     * referrer's first.
     */
    private static Reply recommendedShops(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> s : Db.table("suppliers")) {
            if (!Db.same(s.get("uid"), user.get("uid")) && Db.find("users", "uid", s.get("uid")) != null) {
                shops.add(s);
            }
        }
        shops.sort(Comparator.comparingInt(s -> Db.same(s.get("uid"), req.str("uuid")) ? 0 : 1));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : shops) {
            Map<String, Object> owner = Db.find("users", "uid", s.get("uid"));
            list.add(Db.rec("uid", Db.str(owner, "uid"), "username", Db.str(owner, "username"), "phone", Db.str(owner, "phone"),
                    "idy", Db.str(owner, "idy"), "supplier_id_new", Db.str(s, "id")));
        }
        return Reply.ok(Db.rec("list", list));
    }

    /** supplier_id_new (a shop), page: its goods on the shelf, {pageIndex, pageSize, pageAll, total, list}. */
    private static Reply recommendedGoods(Request req) {
        Map<String, Object> s = Db.byId("suppliers", req.str("supplier_id_new"));
        if (s == null) {
            return Reply.fail(req.t("店铺不存在", "No such shop"));
        }
        return Reply.ok(page(req, onShelf(s), "list", true));
    }

    /**
     * count, page, title (part of the shop's name), area (province, city, district joined by
     * spaces: the shop's address holds each), brand (brand ids joined by commas: shops selling any
     * of them): {pageAll, list:[{id, title, brands_id, query, contact {name, phone, position},
     * brandsName [{id, name}], is_im}]}.
     */
    private static Reply suppliers(Request req) {
        List<String> words = new ArrayList<>();
        for (String w : req.str("area").split(" ")) {
            if (!w.trim().isEmpty()) {
                words.add(w.trim());
            }
        }
        List<String> brandIds = MallRoutes.tokens(req.str("brand"));
        String title = req.str("title").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : Db.table("suppliers")) {
            Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
            for (Map<String, Object> g : onShelf(s)) {
                Map<String, Object> b = Db.byId("brands", g.get("brands_id"));
                if (b != null) {
                    brands.putIfAbsent(Db.str(b, "id"), Db.rec("id", Db.str(b, "id"), "name", Db.str(b, "title")));
                }
            }
            if (!Db.str(s, "title").toLowerCase(Locale.ROOT).contains(title)
                    || !words.stream().allMatch(Db.str(s, "address")::contains)
                    || !brandIds.isEmpty() && brandIds.stream().noneMatch(brands::containsKey)) {
                continue;
            }
            Map<String, Object> owner = Db.find("users", "uid", s.get("uid"));
            rows.add(Db.rec("id", Db.str(s, "id"), "title", Db.str(s, "title"), "brands_id", String.join(",", brands.keySet()),
                    "query", Db.str(s, "company"), "contact", Db.rec("name", Db.str(owner, "name"), "phone", Db.str(s, "phone"),
                            "position", Db.str(owner, "position")),
                    "brandsName", new ArrayList<>(brands.values()), "is_im", "1"));
        }
        int count = Math.max(1, req.integer("count", PAGE_SIZE));
        return Reply.ok(Db.rec("pageAll", Db.pages(rows.size(), count),
                "list", new ArrayList<Object>(Db.page(rows, Math.max(1, req.integer("page", 1)), count))));
    }

    /** count, page: the brands {list:[{id, name}], pageAll}. */
    private static Reply brands(Request req) {
        int count = Math.max(1, req.integer("count", PAGE_SIZE));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : Db.page(Db.table("brands"), Math.max(1, req.integer("page", 1)), count)) {
            list.add(Db.rec("id", Db.str(b, "id"), "name", Db.str(b, "title")));
        }
        return Reply.ok(Db.rec("list", list, "pageAll", Db.pages(Db.table("brands").size(), count)));
    }

    // ------------------------------------------------------------------ helpers

    /** The shop's goods on the shelf, newest first. */
    static List<Map<String, Object>> onShelf(Map<String, Object> shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Db.where("goods", "supplier_id", shop.get("id"))) {
            if (Db.num(g, "is_shelf") == 1) {
                out.add(g);
            }
        }
        out.sort(Comparator.comparingLong(g -> -Db.lng(g, "id")));
        return out;
    }

    /** A page (page from the request) of goods as list items under key, with the paging fields (and total). */
    private static Map<String, Object> page(Request req, List<Map<String, Object>> goods, String key, boolean brandAsName) {
        int page = Math.max(1, req.integer("page", 1));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> g : Db.page(goods, page, PAGE_SIZE)) {
            Map<String, Object> item = HomeRoutes.goodsItem(g);
            if (brandAsName) {
                item.put("name", item.get("brandstitle"));
            }
            items.add(item);
        }
        return Db.rec(key, items, "pageIndex", page, "pageSize", PAGE_SIZE,
                "pageAll", Db.pages(goods.size(), PAGE_SIZE), "total", goods.size());
    }
}
