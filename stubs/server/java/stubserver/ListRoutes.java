// Stand-in for the shop's backend (test-side code, never part of the app): purchase lists made from templates, their goods, and my lists.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend: purchase lists ("清单"). A list is made from a template's scenes
 * (Api/index/scene_goods), edited (quantities, specs, goods added or removed), saved under a name
 * into "my lists", renamed, merged, linked, deleted, priced, mailed, sent to a customer.
 *
 * <h3>Tables (other areas may read them)</h3>
 * <ul>
 * <li>{@code lists_orders}, one record per list: {@code orderid} (the list's id, what the app calls
 * orderid/orderId), {@code uid} (owner), {@code title} ("" while unsaved), {@code saved} (0 = made from
 * a template and not saved yet, 1 = in my lists), {@code tem_id} (template it came from, 0 if none),
 * {@code addtime}, {@code edtime} (seconds), {@code is_see} (1 = received from someone and not opened
 * yet), {@code from_uid} (who sent it, 0 if none), {@code sent} (list of {uid, addtime}: customers it
 * was sent to).</li>
 * <li>{@code lists_lines}, one record per goods spec of a list: {@code id}, {@code orderid},
 * {@code scene_id} (a record of the seeded table "scenes"), {@code goods_id}, {@code attr_id} (a spec
 * in the goods' "attrs"), {@code num} (at least 1). One line per (orderid, scene_id, attr_id).</li>
 * <li>{@code lists_mails} (lists and orders exported by e-mail), {@code lists_discounts} (discount
 * requests for a list: orderid, uid, adviser, status 0 = waiting).</li>
 * </ul>
 * A line's unit price is its spec's {@code shop_price}; a list's total ({@code shop_price}) is the sum
 * of unit price x num over its lines, its floor price ({@code sale_price} = {@code deliver_price}) the
 * same sum over the specs' {@code goods_price}, its {@code discount_price} the price of its discount code
 * (a {@code business_discounts} record with a code, else 0). goodsCount is the sum of nums, departCount
 * the number of lines. A line's department is its goods' level-2 category, under that category's level-1 parent.
 * The owner's "detailedCount" (user record) is the number of saved lists.
 */
public final class ListRoutes implements Routes {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        // templates → a new list
        r.on("Api/index/template", ListRoutes::templates);
        r.on("Api/index/scene", ListRoutes::scenes);
        r.on("Api/index/scene_goods", ListRoutes::fromTemplate);
        // one list's scenes, goods and totals
        r.on("Api/index/sceneList", ListRoutes::sceneList);
        r.on("Api/index/sceneGoodsLists", ListRoutes::sceneGoodsLists);
        r.on("Api/index/sceneGoodsAllPrice", req -> withList(req, "orderid", l -> Reply.ok(totals(l, "0"))));
        r.on("Api/index/scenePriceRes", ListRoutes::scenePrice);
        // editing lines
        r.on("Api/index/sceneListNum", ListRoutes::lineNum);
        r.on("Api/index/sceneListDel", ListRoutes::deleteLines);
        r.on("Api/index/attrEdit", ListRoutes::specs);
        r.on("Api/index/attrEditCon", ListRoutes::replaceSpec);
        r.on("Api/index/attrEditConSon", ListRoutes::replaceSpec);
        r.on("Api/index/sceneGoodsAdd", ListRoutes::goodsToAdd);
        r.on("Api/index/sceneGoodsAttr", ListRoutes::addGoods);
        r.on("Api/index/cartSceneAdd", ListRoutes::addGoods);
        // my lists
        r.on("Api/index/sceneTitleEdit", ListRoutes::save);
        r.on("Api/index/sceneUid", ListRoutes::myLists);
        r.on("Api/index/detailedEdit", ListRoutes::rename);
        r.on("Api/index/detailedDel", ListRoutes::delete);
        r.on("Api/index/mergeDetailed", ListRoutes::merge);
        r.on("Api/index/sceneRelaMy", ListRoutes::link);
        // list detail
        r.on("Api/log/check_code", ListRoutes::checkCode);
        r.on("Api/user/mailers", ListRoutes::mail);
        r.on("Api/user/userListALl", ListRoutes::customers);
        r.on("Api/index/sendUserDetailed", ListRoutes::sendToCustomer);
        r.on("Api/index/applyDisCount", ListRoutes::applyDiscount);
    }

    private interface ListWork {
        Reply run(Map<String, Object> list) throws Exception;
    }

    /** Runs work on the list named by that parameter, or refuses when there is none. */
    private static Reply withList(Request req, String param, ListWork work) throws Exception {
        Map<String, Object> list = list(req.str(param));
        return list == null ? Reply.fail(req.t("清单不存在", "List not found")) : work.run(list);
    }

    /** Like {@link #withList} for changes: the list must be the caller's. */
    private static Reply withOwnList(Request req, String param, ListWork work) throws Exception {
        Map<String, Object> list = list(req.str(param));
        if (list == null || !Db.str(list, "uid").equals(req.uid())) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        return work.run(list);
    }

    static Map<String, Object> list(String orderid) {
        return orderid.isEmpty() ? null : Db.find("lists_orders", "orderid", orderid);
    }

    static List<Map<String, Object>> lines(Object orderid) {
        return Db.where("lists_lines", "orderid", orderid);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ------------------------------------------------------------------ templates

    /** GET: {list:[{tem_id, tem_img, tem_title}]} by sort. */
    private static Reply templates(Request req) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(Db.table("templates"));
        all.sort(Comparator.comparingLong(t -> Db.lng(t, "sort")));
        for (Map<String, Object> t : all) {
            out.add(Db.rec("tem_id", Db.str(t, "tem_id"), "tem_img", Db.str(t, "tem_img"), "tem_title", Db.str(t, "tem_title")));
        }
        return Reply.ok(Db.rec("list", out));
    }

    /**
     * GET tem_id: the template's scenes, {list:[{tem_id, scene_id, scenetitle, arr:[{...units}]}]}.
     * The seed has one level of scenes: each scene is a group holding itself as its one choice.
     */
    private static Reply scenes(Request req) {
        String tem = req.str("tem_id");
        if (Db.find("templates", "tem_id", tem) == null) {
            return Reply.fail(req.t("模板不存在", "Template not found"));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : Db.where("scenes", "tem_id", tem)) {
            Map<String, Object> item = Db.rec("tem_id", tem, "scene_id", Db.str(s, "scene_id"),
                    "scenetitle", Db.str(s, "scenetitle"), "unit_one", Db.str(s, "unit_one"), "unit_two", Db.str(s, "unit_two"));
            List<Object> arr = new ArrayList<>();
            arr.add(item);
            out.add(Db.rec("tem_id", tem, "scene_id", Db.str(s, "scene_id"), "scenetitle", Db.str(s, "scenetitle"), "arr", arr));
        }
        return Reply.ok(Db.rec("list", out));
    }

    /**
     * uid, sceneArr [{sceneid, unitOne, unitTwo}]: a new unsaved list with each scene's goods (first
     * spec); a goods counted in the scene's first unit takes unitOne, any other unitTwo. {orderid}.
     */
    @SuppressWarnings("unchecked")
    private static Reply fromTemplate(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Object arr = req.has("sceneArr") ? Db.parse(req.str("sceneArr")) : null;
        if (!(arr instanceof List) || ((List<Object>) arr).isEmpty()) {
            return Reply.fail(req.t("请选择场景", "Please choose a scene"));
        }
        List<Map<String, Object>> picks = new ArrayList<>();
        for (Object o : (List<Object>) arr) {
            Map<String, Object> pick = (Map<String, Object>) o;
            Map<String, Object> scene = Db.find("scenes", "scene_id", pick.get("sceneid"));
            if (scene == null) {
                return Reply.fail(req.t("场景不存在", "Scene not found"));
            }
            if (Db.num(pick, "unitOne") < 1 || Db.num(pick, "unitTwo") < 1) {
                return Reply.fail(req.t("数量不能少于1", "The quantity must be at least 1"));
            }
            picks.add(pick);
        }
        Map<String, Object> list = newList(user, "", 0);
        for (Map<String, Object> pick : picks) {
            Map<String, Object> scene = Db.find("scenes", "scene_id", pick.get("sceneid"));
            list.put("tem_id", scene.get("tem_id"));
            for (Object gid : Db.list(scene, "goods")) {
                Map<String, Object> goods = Db.byId("goods", gid);
                List<Object> attrs = Db.list(goods, "attrs");
                if (attrs.isEmpty()) {
                    continue;
                }
                int num = Db.str(goods, "company").equals(Db.str(scene, "unit_one"))
                        ? Db.num(pick, "unitOne") : Db.num(pick, "unitTwo");
                addLine(list.get("orderid"), scene.get("scene_id"), goods, (Map<String, Object>) attrs.get(0), num);
            }
        }
        return Reply.ok(Db.rec("orderid", Db.str(list, "orderid")));
    }

    /** A new list of the owner's without lines; saved 1 puts it in my lists. */
    static Map<String, Object> newList(Map<String, Object> owner, String title, int saved) {
        long t = now();
        return Db.insert("lists_orders", "orderid", Db.rec("uid", owner.get("uid"), "title", title, "saved", (long) saved,
                "tem_id", 0L, "addtime", t, "edtime", t, "is_see", 0L, "from_uid", 0L, "sent", new ArrayList<>()));
    }

    /** Adds num of a spec to a list's scene: onto the line that has it, else as a new line. */
    static void addLine(Object orderid, Object sceneId, Map<String, Object> goods, Map<String, Object> attr, long num) {
        for (Map<String, Object> l : lines(orderid)) {
            if (Db.same(l.get("scene_id"), sceneId) && Db.same(l.get("attr_id"), attr.get("attr_id"))) {
                l.put("num", Db.lng(l, "num") + num);
                return;
            }
        }
        Db.insert("lists_lines", Db.rec("orderid", Long.parseLong(Db.text(orderid)), "scene_id", Long.parseLong(Db.text(sceneId)),
                "goods_id", goods.get("id"), "attr_id", attr.get("attr_id"), "num", num, "addtime", now()));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> attr(Map<String, Object> goods, Object attrId) {
        for (Object a : Db.list(goods, "attrs")) {
            if (Db.same(((Map<String, Object>) a).get("attr_id"), attrId)) {
                return (Map<String, Object>) a;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ one list

    /** orderid: {locktime, scene:[{scene_id, scenetitle, arr:[level-1 {id, title, pid, icon, arr:[level-2]}]}]}. */
    static Reply sceneList(Request req) throws Exception {
        return withList(req, "orderid", list -> Reply.ok(Db.rec("locktime", "", "scene", scenes(lines(list.get("orderid"))))));
    }

    /** The scenes of these lines (lists_lines or team_lines), each with its departments: [{scene_id, scenetitle, arr}]. */
    static List<Object> scenes(List<Map<String, Object>> lines) {
        Map<String, List<Map<String, Object>>> byScene = new LinkedHashMap<>();
        for (Map<String, Object> l : lines) {
            byScene.computeIfAbsent(Db.str(l, "scene_id"), k -> new ArrayList<>()).add(l);
        }
        List<Object> scenes = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byScene.entrySet()) {
            Map<String, Object> scene = Db.find("scenes", "scene_id", e.getKey());
            scenes.add(Db.rec("scene_id", e.getKey(), "scenetitle", Db.str(scene, "scenetitle"), "arr", departs(e.getValue())));
        }
        return scenes;
    }

    /** A goods' categories from level 1 down to its own (goods may sit at level 2 or 3). */
    static List<Map<String, Object>> categories(Object goodsId) {
        List<Map<String, Object>> path = new ArrayList<>();
        Map<String, Object> c = Db.byId("categories", Db.byId("goods", goodsId).get("cate_id"));
        while (c != null && path.size() < 5) {
            path.add(0, c);
            c = Db.lng(c, "pid") == 0 ? null : Db.byId("categories", c.get("pid"));
        }
        return path;
    }

    /** The level-1 categories of these lines, each with the level-2 ones below it, in category order. */
    private static List<Object> departs(List<Map<String, Object>> lines) {
        List<Map<String, Object>> firsts = new ArrayList<>();
        List<Map<String, Object>> seconds = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            List<Map<String, Object>> path = categories(l.get("goods_id"));
            if (!firsts.contains(path.get(0))) {
                firsts.add(path.get(0));
            }
            if (path.size() > 1 && !seconds.contains(path.get(1))) {
                seconds.add(path.get(1));
            }
        }
        firsts.sort(Comparator.comparingLong(c -> Db.lng(c, "sort")));
        seconds.sort(Comparator.comparingLong(c -> Db.lng(c, "sort")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : firsts) {
            List<Object> arr = new ArrayList<>();
            for (Map<String, Object> c : seconds) {
                if (Db.same(c.get("pid"), p.get("id"))) {
                    arr.add(Db.rec("id", Db.str(c, "id"), "title", Db.str(c, "title"), "pid", Db.str(c, "pid"),
                            "icon", Db.str(c, "icon"), "level", "2"));
                }
            }
            out.add(Db.rec("id", Db.str(p, "id"), "title", Db.str(p, "title"), "pid", "0", "icon", Db.str(p, "icon"), "arr", arr));
        }
        return out;
    }

    /** True when the goods is in that category (any level of its path; any when depart is empty). */
    private static boolean inDepart(Object goodsId, String depart) {
        if (depart.isEmpty()) {
            return true;
        }
        for (Map<String, Object> c : categories(goodsId)) {
            if (Db.str(c, "id").equals(depart)) {
                return true;
            }
        }
        return false;
    }

    /** uid, orderid, depart, sceneId, page: one page of the scene's lines in that department, with the list's totals. */
    static Reply sceneGoodsLists(Request req) throws Exception {
        return withList(req, "orderid", list -> {
            Map<String, Object> out = scenePage(req, lines(list.get("orderid")));
            out.put("discount_price", discountPrice(list));
            return Reply.ok(out);
        });
    }

    /**
     * depart, sceneId, page: one page of these lines (lists_lines or team_lines of one list) in that
     * scene and department, with the totals of all of them.
     */
    static Map<String, Object> scenePage(Request req, List<Map<String, Object>> lines) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            if (Db.str(l, "scene_id").equals(req.str("sceneId")) && inDepart(l.get("goods_id"), req.str("depart"))) {
                found.add(l);
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> l : Db.page(found, page, PAGE_SIZE)) {
            items.add(lineItem(l));
        }
        Map<String, Object> out = totals(lines, "0");
        out.put("goodsList", items);
        out.put("pageIndex", page);
        out.put("pageAll", Db.pages(found.size(), PAGE_SIZE));
        return out;
    }

    /** A line in the shape of bean.Goods: id is the line's, goods_price its unit price, name the brand. */
    static Map<String, Object> lineItem(Map<String, Object> line) {
        Map<String, Object> goods = Db.byId("goods", line.get("goods_id"));
        Map<String, Object> attr = attr(goods, line.get("attr_id"));
        Map<String, Object> item = HomeRoutes.goodsItem(goods);
        item.put("id", Db.str(line, "id"));
        item.put("goods_id", Db.str(goods, "id"));
        item.put("attr_id", Db.str(attr, "attr_id"));
        item.put("flag_title", Db.str(attr, "flag_title"));
        item.put("goods_price", Db.str(attr, "shop_price"));
        item.put("img", Db.str(attr, "img"));
        item.put("name", item.get("brandstitle"));
        item.put("num", Db.lng(line, "num"));
        return item;
    }

    /**
     * The list's counts and prices ({goodsCount, departCount, shop_price, sale_price,
     * deliver_price, discount_price, comm_price, brandsNameHide}); a supplier id other than "0" counts
     * only that supplier's goods.
     */
    static Map<String, Object> totals(Map<String, Object> list, String supplierId) {
        Map<String, Object> out = totals(lines(list.get("orderid")), supplierId);
        out.put("discount_price", discountPrice(list));
        return out;
    }

    /** The price off of the list's discount code (its business_discounts record with a code), else "0". */
    static String discountPrice(Map<String, Object> list) {
        for (Map<String, Object> d : Db.where("business_discounts", "orderid", list.get("orderid"))) {
            if (!Db.str(d, "discount").isEmpty()) {
                return Db.str(d, "price");
            }
        }
        return "0";
    }

    /** {@link #totals(Map, String)} of these lines (lists_lines or team_lines of one list), discount_price "0". */
    static Map<String, Object> totals(List<Map<String, Object>> lines, String supplierId) {
        long pieces = 0;
        int kinds = 0;
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal floor = BigDecimal.ZERO;
        for (Map<String, Object> l : lines) {
            Map<String, Object> goods = Db.byId("goods", l.get("goods_id"));
            if (!"0".equals(supplierId) && !supplierId.isEmpty() && !Db.str(goods, "supplier_id").equals(supplierId)) {
                continue;
            }
            Map<String, Object> attr = attr(goods, l.get("attr_id"));
            BigDecimal num = BigDecimal.valueOf(Db.lng(l, "num"));
            pieces += Db.lng(l, "num");
            kinds++;
            total = total.add(new BigDecimal(Db.str(attr, "shop_price")).multiply(num));
            floor = floor.add(new BigDecimal(Db.str(attr, "goods_price")).multiply(num));
        }
        return Db.rec("goodsCount", pieces, "departCount", kinds, "shop_price", total.toPlainString(),
                "sale_price", floor.toPlainString(), "deliver_price", floor.toPlainString(),
                "discount_price", "0", "comm_price", "0", "brandsNameHide", "");
    }

    /** orderid, is_inside, supplier_id_new: the totals, AES-encrypted (Reply.encrypted). */
    static Reply scenePrice(Request req) throws Exception {
        Map<String, Object> list = list(req.str("orderid"));
        if (list == null) {
            Map<String, Object> inner = Db.rec("status", 1, "msg", req.t("清单不存在", "List not found"));
            return Reply.ok(Aes.encrypt(Db.toJson(inner)));
        }
        return Reply.encrypted(totals(list, req.str("supplier_id_new")));
    }

    // ------------------------------------------------------------------ editing lines

    /** uid, id (a line), num (at least 1). */
    private static Reply lineNum(Request req) {
        Map<String, Object> line = Db.byId("lists_lines", req.str("id"));
        if (line == null) {
            return Reply.fail(req.t("商品不存在", "Goods not found"));
        }
        if (req.integer("num", 0) < 1) {
            return Reply.fail(req.t("数量不能少于1", "The quantity must be at least 1"));
        }
        line.put("num", (long) req.integer("num", 1));
        touch(line.get("orderid"));
        return Reply.ok("");
    }

    /** uid, id: one line id or several joined by commas. */
    private static Reply deleteLines(Request req) {
        int gone = 0;
        for (String id : req.str("id").split(",")) {
            Map<String, Object> line = id.trim().isEmpty() ? null : Db.byId("lists_lines", id.trim());
            if (line != null) {
                touch(line.get("orderid"));
                gone += Db.delete("lists_lines", "id", line.get("id"));
            }
        }
        return gone == 0 ? Reply.fail(req.t("商品不存在", "Goods not found")) : Reply.ok("", req.t("删除成功", "Deleted"));
    }

    private static void touch(Object orderid) {
        Map<String, Object> list = Db.find("lists_orders", "orderid", orderid);
        if (list != null) {
            list.put("edtime", now());
        }
    }

    /** goodsId: the goods' specs, {list:[{attr_id, flag_title, shop_price, goods_price, img, goodsimg, title}]}. */
    private static Reply specs(Request req) {
        Map<String, Object> goods = Db.byId("goods", req.str("goodsId"));
        if (goods == null) {
            return Reply.fail(req.t("商品不存在", "Goods not found"));
        }
        List<Object> out = new ArrayList<>();
        for (Object o : Db.list(goods, "attrs")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> item = Db.pick((Map<String, Object>) o, "attr_id", "flag_title", "shop_price", "goods_price", "img");
            item.put("attr_id", Db.text(item.get("attr_id")));
            item.put("goodsimg", item.get("img"));
            item.put("title", Db.str(goods, "title"));
            out.add(item);
        }
        return Reply.ok(Db.rec("list", out));
    }

    /**
     * The specs chosen in attrArr ([{attrid} or {attrId, num}]) as (attr, num) pairs; num defaults to
     * the given one. Null when none is chosen or one is not a spec of the goods.
     */
    @SuppressWarnings("unchecked")
    private static List<Object[]> chosen(Map<String, Object> goods, String attrArr, long defNum) {
        Object arr = attrArr.isEmpty() ? null : Db.parse(attrArr);
        if (!(arr instanceof List) || ((List<Object>) arr).isEmpty()) {
            return null;
        }
        List<Object[]> out = new ArrayList<>();
        for (Object o : (List<Object>) arr) {
            Map<String, Object> pick = (Map<String, Object>) o;
            Object id = pick.containsKey("attrid") ? pick.get("attrid") : pick.get("attrId");
            Map<String, Object> attr = attr(goods, id);
            if (attr == null) {
                return null;
            }
            long num = pick.containsKey("num") ? Db.lng(pick, "num") : defNum;
            out.add(new Object[]{attr, Math.max(1, num)});
        }
        return out;
    }

    /**
     * id (a line), attrArr: the line becomes the chosen specs (attrEditCon: [{attrid}], keeping the
     * line's quantity; attrEditConSon: [{attrId, num}]); a spec the scene already has adds up there.
     */
    private static Reply replaceSpec(Request req) {
        Map<String, Object> line = Db.byId("lists_lines", req.str("id"));
        if (line == null) {
            return Reply.fail(req.t("商品不存在", "Goods not found"));
        }
        Map<String, Object> goods = Db.byId("goods", line.get("goods_id"));
        List<Object[]> picks = chosen(goods, req.str("attrArr"), Db.lng(line, "num"));
        if (picks == null) {
            return Reply.fail(req.t("请选择规格", "Please choose a spec"));
        }
        Db.delete("lists_lines", "id", line.get("id"));
        for (Object[] p : picks) {
            @SuppressWarnings("unchecked")
            Map<String, Object> attr = (Map<String, Object>) p[0];
            addLine(line.get("orderid"), line.get("scene_id"), goods, attr, (long) p[1]);
        }
        touch(line.get("orderid"));
        return Reply.ok("", req.t("修改成功", "Changed"));
    }

    /** sceneId, depart: the goods on sale in that category (any when depart is empty), {list:[goods]}. */
    private static Reply goodsToAdd(Request req) {
        if (Db.find("scenes", "scene_id", req.str("sceneId")) == null) {
            return Reply.fail(req.t("场景不存在", "Scene not found"));
        }
        String depart = req.str("depart");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : Db.table("goods")) {
            if (Db.num(g, "is_shelf") == 1 && inDepart(g.get("id"), depart)) {
                Map<String, Object> item = HomeRoutes.goodsItem(g);
                item.put("name", item.get("brandstitle"));
                out.add(item);
            }
        }
        return Reply.ok(Db.rec("list", out));
    }

    /**
     * orderId, goodsId, sceneId, attrArr ([{attrid}] or [{attrId, num}], or for cartSceneAdd the spec
     * ids joined by commas): adds the specs to the list's scene (cartSceneAdd without sceneId: the
     * scene of the list's first line).
     */
    private static Reply addGoods(Request req) throws Exception {
        return withOwnList(req, "orderId", list -> {
            Map<String, Object> goods = Db.byId("goods", req.str("goodsId"));
            if (goods == null) {
                return Reply.fail(req.t("商品不存在", "Goods not found"));
            }
            String attrArr = req.str("attrArr");
            if (!attrArr.startsWith("[")) {
                List<Object> ids = new ArrayList<>();
                for (String id : attrArr.split(",")) {
                    if (!id.trim().isEmpty()) {
                        ids.add(Db.rec("attrid", id.trim()));
                    }
                }
                attrArr = Db.toJson(ids);
            }
            List<Object[]> picks = chosen(goods, attrArr, 1);
            if (picks == null) {
                return Reply.fail(req.t("请选择规格", "Please choose a spec"));
            }
            String sceneId = req.str("sceneId");
            if (sceneId.isEmpty() && !lines(list.get("orderid")).isEmpty()) {
                sceneId = Db.str(lines(list.get("orderid")).get(0), "scene_id");
            }
            if (Db.find("scenes", "scene_id", sceneId) == null) {
                return Reply.fail(req.t("场景不存在", "Scene not found"));
            }
            for (Object[] p : picks) {
                @SuppressWarnings("unchecked")
                Map<String, Object> attr = (Map<String, Object>) p[0];
                addLine(list.get("orderid"), sceneId, goods, attr, (long) p[1]);
            }
            touch(list.get("orderid"));
            return Reply.ok("", req.t("添加成功", "Added"));
        });
    }

    // ------------------------------------------------------------------ my lists

    /** The owner's count of saved lists, kept on the user record as "detailedCount". */
    static void syncCount(Object uid) {
        Map<String, Object> user = Db.find("users", "uid", uid);
        if (user != null) {
            int n = 0;
            for (Map<String, Object> l : Db.where("lists_orders", "uid", uid)) {
                n += Db.num(l, "saved");
            }
            user.put("detailedCount", (long) n);
        }
    }

    /** orderid, title: saves a list made from a template under that name. */
    private static Reply save(Request req) throws Exception {
        return withOwnList(req, "orderid", list -> {
            if (req.str("title").isEmpty()) {
                return Reply.fail(req.t("请输入清单名称", "Please enter the list's name"));
            }
            list.put("title", req.str("title"));
            list.put("saved", 1L);
            list.put("edtime", now());
            syncCount(list.get("uid"));
            return Reply.ok("", req.t("清单已保存", "List saved"));
        });
    }

    /** uid, page: the saved lists, last changed first, as bean.MyList; is_det 2 once a discount was asked for (lists_discounts). */
    private static Reply myLists(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> l : Db.where("lists_orders", "uid", req.uid())) {
            if (Db.num(l, "saved") == 1) {
                mine.add(l);
            }
        }
        mine.sort(Comparator.comparingLong((Map<String, Object> l) -> -Db.lng(l, "edtime")).thenComparingLong(l -> -Db.lng(l, "orderid")));
        int page = Math.max(1, req.integer("page", 1));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : Db.page(mine, page, PAGE_SIZE)) {
            Map<String, Object> owner = Db.find("users", "uid", l.get("uid"));
            List<Object> userList = new ArrayList<>();
            for (Object o : Db.list(l, "sent")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> s = (Map<String, Object>) o;
                Map<String, Object> to = Db.find("users", "uid", s.get("uid"));
                userList.add(Db.rec("id", Db.str(s, "uid"), "uid", Db.str(s, "uid"), "orderid", Db.str(l, "orderid"),
                        "addtime", Db.lng(s, "addtime"), "username", Db.str(to, "username"), "phone", Db.str(to, "phone")));
            }
            out.add(Db.rec("orderid", Db.str(l, "orderid"), "title", Db.str(l, "title"), "addtime", Db.lng(l, "addtime"),
                    "adtime", Db.lng(l, "addtime"), "edtime", Db.lng(l, "edtime"), "username", Db.str(owner, "username"),
                    "phone", Db.str(owner, "phone"), "is_see", Db.num(l, "is_see"), "userList", userList,
                    "is_det", Db.where("lists_discounts", "orderid", l.get("orderid")).isEmpty() ? 0 : 2));
        }
        return Reply.ok(Db.rec("pageIndex", page, "pageAll", Db.pages(mine.size(), PAGE_SIZE), "list", out));
    }

    /** orderId, title. */
    private static Reply rename(Request req) throws Exception {
        return withOwnList(req, "orderId", list -> {
            if (req.str("title").isEmpty()) {
                return Reply.fail(req.t("请输入清单名称", "Please enter the list's name"));
            }
            list.put("title", req.str("title"));
            list.put("edtime", now());
            return Reply.ok("", req.t("修改成功", "Renamed"));
        });
    }

    /** orderId: the list and its lines go. */
    private static Reply delete(Request req) throws Exception {
        return withOwnList(req, "orderId", list -> {
            drop(list);
            return Reply.ok("", req.t("删除成功", "Deleted"));
        });
    }

    private static void drop(Map<String, Object> list) {
        Db.delete("lists_lines", "orderid", list.get("orderid"));
        Db.delete("lists_orders", "orderid", list.get("orderid"));
        syncCount(list.get("uid"));
    }

    /** orderIds (comma-joined, at least two of the caller's lists), title, uid: one new list holds their lines; they go. */
    private static Reply merge(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<Map<String, Object>> sources = new ArrayList<>();
        for (String id : req.str("orderIds").split(",")) {
            Map<String, Object> l = list(id.trim());
            if (l == null || !Db.str(l, "uid").equals(req.uid())) {
                return Reply.fail(req.t("清单不存在", "List not found"));
            }
            if (!sources.contains(l)) {
                sources.add(l);
            }
        }
        if (sources.size() < 2) {
            return Reply.fail(req.t("合并清单至少需要选择两个", "Choose at least two lists to merge"));
        }
        if (req.str("title").isEmpty()) {
            return Reply.fail(req.t("请输入清单名称", "Please enter the list's name"));
        }
        Map<String, Object> merged = newList(req.user(), req.str("title"), 1);
        for (Map<String, Object> l : sources) {
            moveLines(l, merged);
            drop(l);
        }
        syncCount(merged.get("uid"));
        return Reply.ok("", req.t("合并成功", "Merged"));
    }

    /** Adds every line of from into to (same scene and spec add up). */
    private static void moveLines(Map<String, Object> from, Map<String, Object> to) {
        for (Map<String, Object> l : lines(from.get("orderid"))) {
            Map<String, Object> goods = Db.byId("goods", l.get("goods_id"));
            addLine(to.get("orderid"), l.get("scene_id"), goods, attr(goods, l.get("attr_id")), Db.lng(l, "num"));
        }
        to.put("edtime", now());
    }

    /** newOrderId (a list made from a template), oldOrderId (a saved list): the new list's goods join the old one. */
    private static Reply link(Request req) throws Exception {
        return withOwnList(req, "oldOrderId", old -> withOwnList(req, "newOrderId", fresh -> {
            if (Db.same(old.get("orderid"), fresh.get("orderid"))) {
                return Reply.fail(req.t("不能关联同一个清单", "A list cannot be linked to itself"));
            }
            moveLines(fresh, old);
            drop(fresh);
            return Reply.ok("", req.t("关联成功", "Linked"));
        }));
    }

    // ------------------------------------------------------------------ list detail

    /** phone, code: the last code sent to that phone (Api/log/sendcode). */
    private static Reply checkCode(Request req) {
        if (req.str("code").isEmpty() || !AccountRoutes.codeMatches(req.str("phone"), req.str("code"))) {
            return Reply.fail(req.t("验证码错误", "Wrong verification code"));
        }
        return Reply.ok("", req.t("验证成功", "Verified"));
    }

    /**
     * uid, orderId, mailbox, type (1 QQ, 2 163), stat (1 an order, 2 a list), doName: records the
     * export in "lists_mails"; a list must exist. A task's list screen (doName http://api.example/)
     * names the task: its list is the one the task's form names (as the task's scene routes take it).
     */
    private static Reply mail(Request req) {
        String box = req.str("mailbox");
        String orderid = "http://api.example/".equals(req.str("doName")) ? TaskRoutes.listOf(req.str("orderId")) : req.str("orderId");
        int type = req.integer("type", 0);
        if (!box.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail(req.t("请输入正确的邮箱地址", "Please enter a valid e-mail address"));
        }
        if (type != 1 && type != 2) {
            return Reply.fail(req.t("仅支持QQ邮箱或163邮箱", "Only QQ or 163 mailboxes are supported"));
        }
        if (req.integer("stat", 0) == 2 && list(orderid) == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        Db.insert("lists_mails", Db.rec("uid", req.uid(), "orderid", orderid, "mailbox", box,
                "type", (long) type, "stat", (long) req.integer("stat", 0), "addtime", now()));
        return Reply.ok("", req.t("已发送至邮箱", "Sent to the mailbox"));
    }

    /** uid: the users registered with the caller as referrer, {list:[{uid, username, phone}]}. */
    private static Reply customers(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : Db.where("users", "referrer", req.uid())) {
            out.add(Db.rec("uid", Db.str(u, "uid"), "username", Db.str(u, "username"), "phone", Db.str(u, "phone")));
        }
        return Reply.ok(Db.rec("list", out));
    }

    /** orderId, phone (one of the caller's customers), uid: the customer gets a copy, marked new. */
    private static Reply sendToCustomer(Request req) throws Exception {
        return withOwnList(req, "orderId", list -> {
            Map<String, Object> to = Db.find("users", "phone", req.str("phone"));
            if (to == null || !Db.str(to, "referrer").equals(req.uid())) {
                return Reply.fail(req.t("该用户不是您的客户", "This user is not your customer"));
            }
            Map<String, Object> copy = newList(to, Db.str(list, "title"), 1);
            copy.put("is_see", 1L);
            copy.put("from_uid", list.get("uid"));
            copy.put("tem_id", list.get("tem_id"));
            moveLines(list, copy);
            syncCount(to.get("uid"));
            Db.list(list, "sent").add(Db.rec("uid", to.get("uid"), "addtime", now()));
            return Reply.ok("", req.t("发送成功", "Sent"));
        });
    }

    /** orderId: a discount request to the caller's adviser (uuid); one waiting request per list. */
    private static Reply applyDiscount(Request req) throws Exception {
        return withOwnList(req, "orderId", list -> {
            Map<String, Object> user = req.user();
            if (Db.lng(user, "uuid") == 0) {
                return Reply.fail(req.t("请先绑定业务顾问", "Please bind a business adviser first"));
            }
            for (Map<String, Object> d : Db.where("lists_discounts", "orderid", list.get("orderid"))) {
                if (Db.num(d, "status") == 0) {
                    return Reply.fail(req.t("已申请折扣，请等待审核", "A discount was already requested"));
                }
            }
            Db.insert("lists_discounts", Db.rec("orderid", list.get("orderid"), "uid", user.get("uid"),
                    "adviser", user.get("uuid"), "status", 0L, "addtime", now()));
            return Reply.ok("", req.t("申请成功，请等待审核", "Requested"));
        });
    }
}
