// Stand-in for the shop's backend (test-side code, never part of the app): launch and home endpoints.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend: the launch and home endpoints. The home feed (categories as
 * tabs with their second level, banners, quick-order templates, a category's goods page by page,
 * new goods, the task ticker), the app version, the configuration and the agreements' texts.
 */
final class HomeRoutes implements Routes {

    /** Goods per page of the home feed. */
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        r.on("Api/index/index", HomeRoutes::home);
        r.on("Api/index/bannerPage", HomeRoutes::bannerPage);
        r.on("Api/index/appVersion", req -> {
            String system = req.str("system").isEmpty() ? "android" : req.str("system");
            Map<String, Object> v = Db.find("app_version", "system", system);
            return v == null ? Reply.fail(req.t("暂无版本信息", "No version information")) : Reply.ok(Db.copy(v));
        });
        r.on("Api/user/configure", req -> Reply.ok(Db.pick(Db.one("config"), "accessId", "tax")));
        r.on("Api/work/contactsDetails", req -> {
            Map<String, Object> c = Db.byId("contacts", req.str("id"));
            return c == null ? Reply.fail(req.t("内容不存在", "Not found")) : Reply.ok(Db.pick(c, "id", "title", "text"));
        });
    }

    /** Api/index/index: cateId (none: the first category) and page (from 1). */
    private static Reply home(Request req) {
        List<Map<String, Object>> tops = children("0");
        String cateId = req.str("cateId");
        if (cateId.isEmpty() && !tops.isEmpty()) {
            cateId = Db.str(tops.get(0), "id");
        }
        int page = Math.max(1, req.integer("page", 1));

        List<Object> cates = new ArrayList<>();
        for (Map<String, Object> c : tops) {
            Map<String, Object> cate = Db.pick(c, "id", "title", "icon", "pid", "level");
            cate.put("title", title(req, c));
            List<Object> arr = new ArrayList<>();
            for (Map<String, Object> s : children(Db.str(c, "id"))) {
                Map<String, Object> sub = Db.pick(s, "id", "title", "pid", "icon", "level");
                sub.put("title", title(req, s));
                arr.add(sub);
            }
            cate.put("arr", arr);
            cates.add(cate);
        }

        List<Map<String, Object>> goods = goodsOfCategory(cateId);
        List<Object> goodsList = new ArrayList<>();
        for (Map<String, Object> g : Db.page(goods, page, PAGE_SIZE)) {
            goodsList.add(goodsItem(g));
        }
        List<Object> goodsNews = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if (Db.num(g, "is_new") == 1) {
                goodsNews.add(goodsItem(g));
            }
        }

        List<Map<String, Object>> banners = new ArrayList<>();
        for (Map<String, Object> b : Db.table("banners")) {
            if (Db.num(b, "is_hide") == 0 && Db.str(b, "cate_id").equals(cateId)) {
                banners.add(Db.copy(b));
            }
        }
        banners.sort(Comparator.comparingLong(b -> Db.lng(b, "sort")));

        List<Map<String, Object>> templates = new ArrayList<>();
        for (Map<String, Object> t : Db.table("templates")) {
            templates.add(Db.pick(t, "tem_id", "tem_title", "tem_img", "sort"));
        }
        templates.sort(Comparator.comparingLong(t -> Db.lng(t, "sort")));

        List<Object> tasks = new ArrayList<>();
        for (Map<String, Object> t : Db.table("tasks")) {
            tasks.add(Db.pick(t, "id", "type", "price", "icon", "username", "title"));
        }

        Map<String, Object> data = Db.rec(
                "bannerList", banners,
                "cate", cates,
                "goodsNews", goodsNews,
                "taskList", tasks,
                "goodsList", goodsList,
                "template", templates,
                "types", Db.num(Db.one("config"), "home_types"),
                "pageIndex", page,
                "pageAll", Db.pages(goods.size(), PAGE_SIZE));
        return Reply.ok(data);
    }

    /** The page a banner with a web link opens. */
    private static Reply bannerPage(Request req) {
        Map<String, Object> b = Db.byId("banners", req.str("id"));
        if (b == null) {
            return Reply.http(404, "no such banner");
        }
        return Reply.html("<html><head><meta charset=\"utf-8\"><title>" + Db.str(b, "title") + "</title></head><body>"
                + "<h2>" + Db.str(b, "title") + "</h2><img src=\"http://image.mall.example/" + Db.str(b, "picture")
                + "\" width=\"100%\"></body></html>");
    }

    /** Categories under a parent id ("0" for the top level), in their sort order. */
    static List<Map<String, Object>> children(String pid) {
        List<Map<String, Object>> out = new ArrayList<>(Db.where("categories", "pid", pid));
        out.sort(Comparator.comparingLong(c -> Db.lng(c, "sort")));
        return out;
    }

    /** The category's title in the request's language. */
    static String title(Request req, Map<String, Object> cate) {
        String en = Db.str(cate, "title_en");
        return "EN".equals(req.language()) && !en.isEmpty() ? en : Db.str(cate, "title");
    }

    /** Goods on the shelf in a category or any category under it, newest id first. */
    static List<Map<String, Object>> goodsOfCategory(String cateId) {
        List<String> ids = new ArrayList<>();
        ids.add(cateId);
        for (int i = 0; i < ids.size(); i++) {
            for (Map<String, Object> c : Db.where("categories", "pid", ids.get(i))) {
                ids.add(Db.str(c, "id"));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Db.table("goods")) {
            if (Db.num(g, "is_shelf") == 1 && ids.contains(Db.str(g, "cate_id"))) {
                out.add(g);
            }
        }
        out.sort(Comparator.comparingLong(g -> -Db.lng(g, "id")));
        return out;
    }

    /** A goods record in the list shape (bean.Goods, Mall.GoodsList): brand title and origin joined in. */
    static Map<String, Object> goodsItem(Map<String, Object> g) {
        Map<String, Object> item = Db.pick(g, "id", "title", "goods_price", "shop_price", "goodsimg", "sales_num",
                "company", "type", "brands_id", "supplier_id", "cate_id");
        item.put("goods_id", g.get("id"));
        Map<String, Object> brand = Db.byId("brands", g.get("brands_id"));
        item.put("brandstitle", Db.str(brand, "title"));
        item.put("brandsPlaceof", Db.str(brand, "placeof"));
        return item;
    }
}
