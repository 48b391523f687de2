// Stand-in for the shop's backend (test-side code, never part of the app): mall and goods endpoints.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the shop's backend: the mall's goods. Category pages, text search (filters and
 * results), image search, goods details with the shop's card, the browse record, the favourite
 * state, the badge counts, scan-to-bind and the qualification rules.
 *
 * <p>Tables of its own: mall_qualifications (seed); goods_browse {id, uid, goods_id, addtime}
 * (one record per user and goods, the latest view last); goods_collects {id, uid, goods_id,
 * addtime} and supplier_collects {id, uid, supplier_id, addtime}, the favourites that
 * Api/collect/goodsAndSupplierFind reads. Goods on the shelf are those with is_shelf 1 (as in
 * {@link HomeRoutes#goodsOfCategory}); the app's goods details read is_shelf 0 as on sale.
 */
final class MallRoutes implements Routes {

    /** Goods per page of a category, the search results and the image search. */
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        r.on("Api/October/qualificationList", MallRoutes::qualifications);
        r.on("Api/index/searchCate", MallRoutes::searchCate);
        r.on("Api/index/screenGoodsNews", MallRoutes::screenGoods);
        r.on("Api/index/searchGoodsNews", MallRoutes::searchGoods);
        r.on("Api/task/productSearch", MallRoutes::imageSearch);
        r.on("Api/index/goodsDetails", MallRoutes::goodsDetails);
        r.on("Api/index/supplierDetail", MallRoutes::supplierDetail);
        r.on("Api/collect/addGoodsBrowse", MallRoutes::addBrowse);
        r.on("Api/collect/goodsAndSupplierFind", MallRoutes::collectFind);
        r.on("Api/user/angleMarkNum", MallRoutes::badgeCounts);
        r.on("Api/user/scanBindUser", MallRoutes::scanBind);
    }

    /** page (from 1), count (per page). */
    private static Reply qualifications(Request req) {
        List<Map<String, Object>> rules = new ArrayList<>(Db.table("mall_qualifications"));
        rules.sort(Comparator.comparingLong(q -> Db.lng(q, "sort")));
        int count = Math.max(1, req.integer("count", PAGE_SIZE));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> q : Db.page(rules, Math.max(1, req.integer("page", 1)), count)) {
            list.add(Db.pick(q, "id", "title"));
        }
        return Reply.ok(Db.rec("list", list, "pageAll", Db.pages(rules.size(), count)));
    }

    /**
     * cateId, cateIdson, page. cateList: the sub-categories of cateId (a category without any is
     * its own only tab); goodsList: a page of the goods of cateIdson, or of cateId without it.
     */
    private static Reply searchCate(Request req) {
        Map<String, Object> cate = Db.byId("categories", req.str("cateId"));
        if (cate == null) {
            return Reply.fail(req.t("分类不存在", "No such category"));
        }
        List<Object> tabs = new ArrayList<>();
        List<Map<String, Object>> subs = HomeRoutes.children(Db.str(cate, "id"));
        for (Map<String, Object> c : subs.isEmpty() ? List.of(cate) : subs) {
            Map<String, Object> tab = Db.pick(c, "id", "pid", "icon", "level");
            tab.put("title", HomeRoutes.title(req, c));
            tabs.add(tab);
        }
        String goodsCate = req.has("cateIdson") ? req.str("cateIdson") : Db.str(cate, "id");
        int page = Math.max(1, req.integer("page", 1));
        List<Map<String, Object>> goods = HomeRoutes.goodsOfCategory(goodsCate);
        return Reply.ok(Db.rec("cateList", tabs, "goodsList", items(Db.page(goods, page, PAGE_SIZE)),
                "pageIndex", page, "pageAll", Db.pages(goods.size(), PAGE_SIZE)));
    }

    /** searchTitle: the filters of the goods it finds (their brands and their parameters). */
    private static Reply screenGoods(Request req) {
        List<Map<String, Object>> found = find(tokens(req.str("searchTitle")), "");
        List<Object> brands = new ArrayList<>();
        Map<String, List<String>> params = new LinkedHashMap<>();
        for (Map<String, Object> g : found) {
            Map<String, Object> brand = Db.byId("brands", g.get("brands_id"));
            if (brand != null && brands.stream().noneMatch(b -> Db.str(cast(b), "id").equals(Db.str(brand, "id")))) {
                brands.add(Db.rec("id", brand.get("id"), "name", Db.str(brand, "title"), "nameeg", ""));
            }
            for (Object a : Db.list(g, "attribute")) {
                String name = Db.str(cast(a), "attrName");
                String val = Db.str(cast(a), "attrVal");
                List<String> vals = params.computeIfAbsent(name, k -> new ArrayList<>());
                if (!val.isEmpty() && !vals.contains(val)) {
                    vals.add(val);
                }
            }
        }
        List<Object> attrArr = new ArrayList<>();
        int group = 0;
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            group++;
            if (e.getValue().isEmpty()) {
                continue;
            }
            List<Object> sons = new ArrayList<>();
            for (int i = 0; i < e.getValue().size(); i++) {
                sons.add(Db.rec("id", group + "-" + (i + 1), "val", e.getValue().get(i), "attr_id", String.valueOf(group),
                        "arr", new ArrayList<>()));
            }
            attrArr.add(Db.rec("attrTitle", e.getKey(), "attrson", sons));
        }
        return Reply.ok(Db.rec("attrArr", attrArr, "brandsList", brands));
    }

    /** searchTitle (words joined by commas: a goods must match each), sort, page, brands_id. */
    private static Reply searchGoods(Request req) {
        List<Map<String, Object>> found = sorted(find(tokens(req.str("searchTitle")), req.str("brands_id")), req.integer("sort", 0));
        int page = Math.max(1, req.integer("page", 1));
        return Reply.ok(Db.rec("goodsList", items(Db.page(found, page, PAGE_SIZE)), "pageIndex", page,
                "pageAll", Db.pages(found.size(), PAGE_SIZE)));
    }

    /**
     * type 2, img (the address of an uploaded picture), sort, brandsId, page: the goods whose
     * picture is the uploaded one, and the brands among them.
     */
    private static Reply imageSearch(Request req) {
        String key = req.str("img").replaceFirst("^[a-zA-Z]+://[^/]+/+", "");
        Object picture = Db.files().get(key);
        if (!(picture instanceof byte[])) {
            return Reply.fail(req.t("图片不存在，请重新上传", "Picture not found, please upload it again"));
        }
        List<Map<String, Object>> same = new ArrayList<>();
        for (Map<String, Object> g : find(List.of(), "")) {
            Object stored = Db.files().get(Db.str(g, "goodsimg"));
            byte[] image = stored instanceof byte[] ? (byte[]) stored : Png.forKey(Db.str(g, "goodsimg"));
            if (Arrays.equals(image, (byte[]) picture)) {
                same.add(g);
            }
        }
        List<Object> brands = new ArrayList<>();
        for (Map<String, Object> g : same) {
            Map<String, Object> brand = Db.byId("brands", g.get("brands_id"));
            if (brand != null && brands.stream().noneMatch(b -> Db.str(cast(b), "id").equals(Db.str(brand, "id")))) {
                brands.add(Db.rec("id", brand.get("id"), "name", Db.str(brand, "title")));
            }
        }
        List<Map<String, Object>> shown = sorted(ofBrands(same, req.str("brandsId")), req.integer("sort", 0));
        return Reply.ok(Db.rec("pageAll", Db.pages(shown.size(), PAGE_SIZE),
                "goodsList", items(Db.page(shown, Math.max(1, req.integer("page", 1)), PAGE_SIZE)), "brandList", brands));
    }

    /** id: the goods page (also for goods off the shelf, which the app shows as such). */
    private static Reply goodsDetails(Request req) {
        Map<String, Object> g = Db.byId("goods", req.str("id"));
        if (g == null) {
            return Reply.fail(req.t("商品不存在", "No such goods"));
        }
        Map<String, Object> d = Db.copy(Db.pick(g, "id", "title", "is_im", "word", "type", "goods_price", "details", "img",
                "carousel", "attribute", "detailimg", "goodsvideo", "goodsimg", "cusday", "sales_num", "tec_par", "supplier_id"));
        Map<String, Object> brand = Db.byId("brands", g.get("brands_id"));
        d.put("brandsName", Db.str(brand, "title"));
        d.put("brandsLogo", Db.str(brand, "logo"));
        d.put("brandsPlaceof", Db.str(brand, "placeof"));
        d.put("is_shelf", Db.num(g, "is_shelf") == 1 ? 0 : 1);
        List<Object> attrs = new ArrayList<>();
        for (Object a : Db.list(g, "attrs")) {
            Map<String, Object> attr = Db.pick(cast(a), "attr_id", "flag_title", "shop_price", "img");
            attr.put("is_set", attrs.isEmpty());
            attrs.add(attr);
        }
        d.put("goodsAttr", attrs);
        d.put("goodsAttrCount", String.valueOf(attrs.size()));
        d.put("goodsShouhou", new ArrayList<>());
        List<Object> rec = new ArrayList<>();
        Map<String, Object> cate = Db.byId("categories", g.get("cate_id"));
        for (Map<String, Object> other : HomeRoutes.goodsOfCategory(cate == null ? Db.str(g, "cate_id") : Db.str(cate, "pid"))) {
            if (rec.size() < 9 && !Db.str(other, "id").equals(Db.str(g, "id"))) {
                rec.add(HomeRoutes.goodsItem(other));
            }
        }
        d.put("recGoodsList", rec);
        return Reply.ok(d);
    }

    /** id: the shop's card on a goods page and on its own page. */
    private static Reply supplierDetail(Request req) {
        Map<String, Object> s = Db.byId("suppliers", req.str("id"));
        if (s == null) {
            return Reply.fail(req.t("店铺不存在", "No such shop"));
        }
        return Reply.ok(Db.rec("title", Db.str(s, "title"), "goodsNum", String.valueOf(GoodsRoutes.onShelf(s).size()),
                "is_exb", 0, "address", Db.str(s, "address"), "phone", List.of(Db.str(s, "phone")),
                "coordinate", Db.str(s, "lng") + "," + Db.str(s, "lat"), "query", Db.str(s, "company")));
    }

    /** uid, goods_id: records that the user looked at the goods (a second look moves it last). */
    private static Reply addBrowse(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        if (Db.byId("goods", req.str("goods_id")) == null) {
            return Reply.fail(req.t("商品不存在", "No such goods"));
        }
        Db.table("goods_browse").removeIf(b -> Db.str(b, "uid").equals(Db.str(user, "uid"))
                && Db.str(b, "goods_id").equals(req.str("goods_id")));
        Db.insert("goods_browse", Db.rec("uid", user.get("uid"), "goods_id", Long.parseLong(req.str("goods_id")),
                "addtime", System.currentTimeMillis() / 1000));
        return Reply.ok("");
    }

    /** uid, id, type (1 goods, 2 shop): data is the favourite {id} or left out when there is none. */
    private static Reply collectFind(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        boolean goods = !"2".equals(req.str("type"));
        for (Map<String, Object> c : Db.where(goods ? "goods_collects" : "supplier_collects", "uid", user.get("uid"))) {
            if (Db.str(c, goods ? "goods_id" : "supplier_id").equals(req.str("id"))) {
                return Reply.ok(Db.pick(c, "id"));
            }
        }
        return Reply.ok(null);
    }

    /**
     * uid: the counts on the badges: cart lines, orders to pay / to ship / to receive (OrderRoutes'
     * orders), unread messages, favourite goods and shops, lists (detailedCount), and the task
     * orders the user is part of, unpaid / under way / done (TaskRoutes' tasks_orders).
     */
    private static Reply badgeCounts(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Object uid = user.get("uid");
        int pend = 0;
        int ship = 0;
        int harv = 0;
        for (Map<String, Object> o : Db.where("orders", "uid", uid)) {
            boolean paid = Db.num(o, "status") == 2;
            pend += Db.num(o, "status") == 1 ? 1 : 0;
            ship += paid && Db.num(o, "is_deliver") == 0 ? 1 : 0;
            harv += paid && Db.num(o, "is_deliver") == 1 ? 1 : 0;
        }
        int unread = 0;
        for (Map<String, Object> n : Db.where("messages", "uid", uid)) {
            unread += "1".equals(Db.str(n, "is_hide")) ? 0 : 1;
        }
        int[] tasks = new int[4];
        for (Map<String, Object> o : Db.table("tasks_orders")) {
            if (TaskRoutes.role(o, user) != null && Db.num(o, "status") != -1) {
                tasks[Math.min(3, Math.max(0, Db.num(o, "make_status")))]++;
            }
        }
        return Reply.ok(Db.rec("cartNum", Db.where("cart", "uid", uid).size(), "pendCount", pend, "shipCount", ship,
                "harvCount", harv, "newsCount", unread, "goodsCollect", Db.where("goods_collects", "uid", uid).size(),
                "supplierCollect", Db.where("supplier_collects", "uid", uid).size(),
                "detailedCountSon", Db.num(user, "detailedCount"),
                "taskOrderNum", Db.rec("paid", tasks[0], "progress", tasks[1] + tasks[2], "completed", tasks[3])));
    }

    /**
     * uid (the scanning user), uuid ("id=N" from a user's QR card): N becomes the scanning user's
     * referrer. Refused for an unknown N, for oneself, and when the user already has a referrer.
     */
    private static Reply scanBind(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        String id = req.str("uuid").replaceFirst("^id=", "").replaceAll("\\D.*$", "");
        Map<String, Object> owner = id.isEmpty() ? null : Db.find("users", "uid", id);
        if (owner == null) {
            return Reply.fail(req.t("用户不存在", "No such user"));
        }
        if (Db.str(owner, "uid").equals(Db.str(user, "uid"))) {
            return Reply.fail(req.t("不能绑定自己", "You cannot bind yourself"));
        }
        if (Db.num(user, "referrer") != 0) {
            return Reply.fail(req.t("您已绑定过用户", "You are already bound to a user"));
        }
        user.put("referrer", owner.get("uid"));
        return Reply.ok("", req.t("绑定成功", "Bound"));
    }

    // ------------------------------------------------------------------ helpers

    /** The words of a comma-joined search text, blanks left out. */
    static List<String> tokens(String text) {
        List<String> out = new ArrayList<>();
        for (String t : text.split(",")) {
            if (!t.trim().isEmpty()) {
                out.add(t.trim().toLowerCase(Locale.ROOT));
            }
        }
        return out;
    }

    /** Goods on the shelf whose title, keywords or brand hold every word, of the brands listed (all when none), newest first. */
    static List<Map<String, Object>> find(List<String> words, String brandIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Db.table("goods")) {
            String text = (Db.str(g, "title") + " " + Db.str(g, "word") + " "
                    + Db.str(Db.byId("brands", g.get("brands_id")), "title")).toLowerCase(Locale.ROOT);
            if (Db.num(g, "is_shelf") == 1 && words.stream().allMatch(text::contains)) {
                out.add(g);
            }
        }
        out.sort(Comparator.comparingLong(g -> -Db.lng(g, "id")));
        return ofBrands(out, brandIds);
    }

    /** The goods of the brands in a comma-joined id list ("3,5," too); all of them when it is blank. */
    static List<Map<String, Object>> ofBrands(List<Map<String, Object>> goods, String brandIds) {
        List<String> ids = tokens(brandIds);
        if (ids.isEmpty()) {
            return goods;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if (ids.contains(Db.str(g, "brands_id"))) {
                out.add(g);
            }
        }
        return out;
    }

    /** sort 1: price from low to high, 2: from high to low, else as given. */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> goods, int sort) {
        List<Map<String, Object>> out = new ArrayList<>(goods);
        if (sort == 1) {
            out.sort(Comparator.comparingDouble(g -> Db.dbl(g, "goods_price")));
        } else if (sort == 2) {
            out.sort(Comparator.comparingDouble(g -> -Db.dbl(g, "goods_price")));
        }
        return out;
    }

    private static List<Object> items(List<Map<String, Object>> goods) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            out.add(HomeRoutes.goodsItem(g));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }
}
