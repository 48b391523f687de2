// Stand-in for the shop's backend (test-side code, never part of the app): the cart, orders, payment and logistics.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Consumer;

/**
 * Stand-in for the shop's backend: the cart, confirming and placing orders (from the cart, buy now,
 * a purchase list, or again from an order), payment, the order list by status with its row actions,
 * order details and logistics.
 *
 * <h3>Tables</h3>
 * <ul>
 * <li>{@code cart} (seed): {id, uid, goods_id, attr_id (a spec in the goods' "attrs"), num}. The
 * owner's user record keeps {@code cartNum} = number of lines.</li>
 * <li>{@code orders} (seed): {id, uid, order_num, status (1 to pay, 2 paid: is_deliver 0 to ship /
 * 1 shipped, 3 completed, -1 cancelled), type (1 online, 2 offline in stages), stages (count),
 * stage [{id, state (1..4), tage (percent), price, is_exa (1 current, 2 done, 0 later), voucher
 * [keys], votime, paytime}], goods [{goods_id, attr_id, title, flag_title, goodsimg, shop_price,
 * goods_price, num, supplier_id, cate_id, type, scene_id}], address, invoice_id, freight,
 * discount_price, top_uid (the owner's referrer), top_price (discount that referrer set), is_appdis
 * (1 once the owner asked for it), cus_uid (customer it was sent to), det_type (1 made from a list,
 * title its name), ctime, paytime, dtime, comtime, cantime, is_exped (2 once a reminder went),
 * express [{id, company, com, waybillno, type, track [{time, ftime, context, areaName, status}]}]}.</li>
 * </ul>
 * Purchase lists are the "lists_orders"/"lists_lines" of {@link ListRoutes}. Prices: a line's unit
 * price is its spec's shop_price; the floor prices are deliver_price = sum of goods_price x num and
 * sale_price = halfway between that and the total. An order's payable amount is goods total -
 * discount_price - top_price + freight. Orders list newest first, 10 a page, for their owner, the
 * referrer above them and the customer they were sent to.
 */
final class OrderRoutes implements Routes {

    static final int PAGE_SIZE = 10;
    private static final String HOST = "http://www.mall.example/";

    @Override
    public void register(Router r) {
        // the cart
        r.on("Api/index/goodsCartAdd", OrderRoutes::addToCart);
        r.on("Api/index/goodsCart", OrderRoutes::cart);
        r.on("Api/index/goodsCartDel", OrderRoutes::deleteFromCart);
        r.on("Api/index/cartNum", OrderRoutes::cartNum);
        r.on("Api/Brow/goodsList", OrderRoutes::recommended);
        r.on("Api/index/cartScene", req -> Reply.ok(Db.rec("list", scenes(Db.table("scenes")))));
        r.on("Api/index/choiceScene", OrderRoutes::listScenes);
        r.on("Api/index/cartDetailed", OrderRoutes::cartToNewList);
        r.on("Api/index/cartDetailedAdd", OrderRoutes::cartToList);
        // confirming and placing an order
        r.on("Api/index/cartMent", req -> ment(cartPicks(req, req.str("cartId")), req));
        r.on("Api/index/buyNowFind", req -> ment(attrPicks(req.str("attrArr")), req));
        r.on("Api/index/detailedFind", req -> ment(listPicks(req.str("orderId")), req));
        r.on("Api/index/orderFind", req -> ment(orderPicks(order(req.str("orderId"))), req));
        r.on("Api/index/cartPay", OrderRoutes::cartPay);
        r.on("Api/index/buyNow", req -> place(req, attrPicks(req.str("attrArr")), null, null));
        r.on("Api/index/scenePay", req -> {
            Map<String, Object> list = ListRoutes.list(req.str("orderId"));
            return list == null || !Db.str(list, "uid").equals(req.uid())
                    ? Reply.fail(req.t("清单不存在", "List not found")) : place(req, listPicks(req.str("orderId")), list, null);
        });
        r.on("Api/index/orderPay", OrderRoutes::payAgain);
        // payment
        r.on("Api/index/onPayment", OrderRoutes::payment);
        r.on("Api/index/payNotify", OrderRoutes::paid);
        r.on("Api/index/offPayment", OrderRoutes::offlinePayment);
        r.on("Api/index/sendUserOrder", OrderRoutes::sendToCustomer);
        // the order list and its row actions
        r.on("Api/user/myOrderListTree", OrderRoutes::orderList);
        r.on("Api/user/offOrder", OrderRoutes::cancel);
        r.on("Api/user/orderDel", OrderRoutes::delete);
        r.on("Api/index/ljPya", req -> {
            Map<String, Object> o = visibleOrder(req, req.str("orderid"));
            return o == null || Db.num(o, "status") != 1
                    ? Reply.fail(req.t("订单状态已变更", "The order can no longer be paid")) : Reply.ok(Db.str(o, "order_num"));
        });
        r.on("Api/index/freightEditNew", OrderRoutes::freight);
        r.on("Api/user/appDisAnd", OrderRoutes::askDiscount);
        r.on("Api/user/orderApplyAnd", OrderRoutes::setDiscount);
        r.on("Api/user/orderVoucher", OrderRoutes::voucher);
        r.on("Admin/index/orderStageHtml", OrderRoutes::stagePage);
        // details
        r.on("Api/user/orderDetails", OrderRoutes::details);
        r.on("Api/user/orderGoodsList", OrderRoutes::goodsList);
        r.on("Api/index/orsceneList", OrderRoutes::orderScenes);
        r.on("Api/index/orsceneGoodsLists", OrderRoutes::orderSceneGoods);
        // logistics
        r.on("Api/user/orderExpress", OrderRoutes::parcels);
        r.on("Api/user/expressQuery", OrderRoutes::track);
        r.on("Api/task/orderExpediting", OrderRoutes::remind);
    }

    // ------------------------------------------------------------------ values

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static BigDecimal dec(Object v) {
        String s = Db.text(v).trim();
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String datetime(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(seconds * 1000));
    }

    /** The items of a comma-joined text, trimmed, blanks left out. */
    static List<Object> ids(String csv) {
        List<Object> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ lines (what is bought)

    /** A goods spec bought num times: the order line, priced now. */
    private static Map<String, Object> line(Map<String, Object> goods, Map<String, Object> attr, long num, Object sceneId) {
        return Db.rec("goods_id", goods.get("id"), "attr_id", attr.get("attr_id"), "title", Db.str(goods, "title"),
                "flag_title", Db.str(attr, "flag_title"), "goodsimg", Db.str(attr, "img"),
                "shop_price", Db.str(attr, "shop_price"), "goods_price", Db.str(attr, "goods_price"), "num", num,
                "supplier_id", goods.get("supplier_id"), "cate_id", goods.get("cate_id"), "type", goods.get("type"),
                "scene_id", sceneId == null ? 0L : sceneId);
    }

    /** The line of a spec id, or null when there is no such spec. */
    private static Map<String, Object> specLine(Object attrId, long num, Object sceneId) {
        for (Map<String, Object> g : Db.table("goods")) {
            Map<String, Object> attr = ListRoutes.attr(g, attrId);
            if (attr != null) {
                return line(g, attr, num, sceneId);
            }
        }
        return null;
    }

    /** The caller's cart lines named by ids (all of them must be the caller's), as order lines. */
    private static List<Map<String, Object>> cartPicks(Request req, String cartIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : ids(cartIds)) {
            Map<String, Object> c = Db.byId("cart", id);
            if (c == null || !Db.str(c, "uid").equals(req.uid())) {
                return new ArrayList<>();
            }
            Map<String, Object> l = specLine(c.get("attr_id"), Db.lng(c, "num"), null);
            l.put("cart_id", c.get("id"));
            out.add(l);
        }
        return out;
    }

    /** attrArr [{attrId, num}]: the specs chosen on a goods page. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> attrPicks(String attrArr) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object arr;
        try {
            arr = attrArr.startsWith("[") ? Db.parse(attrArr) : null;
        } catch (RuntimeException e) {
            arr = null;
        }
        if (arr instanceof List) {
            for (Object o : (List<Object>) arr) {
                Map<String, Object> pick = (Map<String, Object>) o;
                long num = Db.lng(pick, "num");
                Map<String, Object> l = num < 1 ? null : specLine(pick.get("attrId"), num, null);
                if (l != null) {
                    out.add(l);
                }
            }
        }
        return out;
    }

    /** A purchase list's lines, priced now. */
    private static List<Map<String, Object>> listPicks(String orderid) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (ListRoutes.list(orderid) != null) {
            for (Map<String, Object> l : ListRoutes.lines(Long.valueOf(orderid))) {
                out.add(specLine(l.get("attr_id"), Db.lng(l, "num"), l.get("scene_id")));
            }
        }
        return out;
    }

    /** An order's lines, priced now (to buy them again). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> orderPicks(Map<String, Object> order) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (order != null) {
            for (Object o : Db.list(order, "goods")) {
                Map<String, Object> l = (Map<String, Object>) o;
                out.add(specLine(l.get("attr_id"), Db.lng(l, "num"), l.get("scene_id")));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> order) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Db.list(order, "goods")) {
            out.add((Map<String, Object>) o);
        }
        return out;
    }

    /** {total, deliver, sale, pieces}: the lines' total, their floor prices and the number of pieces. */
    private static BigDecimal[] sums(List<Map<String, Object>> lines) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal floor = BigDecimal.ZERO;
        long pieces = 0;
        for (Map<String, Object> l : lines) {
            BigDecimal num = BigDecimal.valueOf(Db.lng(l, "num"));
            total = total.add(dec(l.get("shop_price")).multiply(num));
            floor = floor.add(dec(l.get("goods_price")).multiply(num));
            pieces += Db.lng(l, "num");
        }
        BigDecimal sale = floor.add(total.subtract(floor).divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP));
        return new BigDecimal[]{total, floor, sale, BigDecimal.valueOf(pieces)};
    }

    /** MentBean: the lines to confirm, their total, kinds, pieces and floor prices. */
    private static Reply ment(List<Map<String, Object>> lines, Request req) {
        if (lines.isEmpty()) {
            return Reply.fail(req.t("请选择商品", "Please choose goods"));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            list.add(Db.rec("img", l.get("goodsimg"), "title", l.get("title"), "flag_title", l.get("flag_title"),
                    "shop_price", l.get("shop_price")));
        }
        BigDecimal[] s = sums(lines);
        return Reply.ok(Db.rec("list", list, "price", money(s[0]), "depart", String.valueOf(lines.size()),
                "num", s[3].toPlainString(), "data", Db.rec("deliver_price", money(s[1]), "sale_price", money(s[2]))));
    }

    // ------------------------------------------------------------------ the cart

    /** The owner's cartNum: the number of cart lines. */
    private static void syncCart(Map<String, Object> user) {
        user.put("cartNum", (long) Db.where("cart", "uid", user.get("uid")).size());
    }

    /** uid, goodsId, attrArr [{attrId, num}] (or attrId: one piece): adds to the lines of those specs. */
    private static Reply addToCart(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<Map<String, Object>> picks = req.has("attrArr") ? attrPicks(req.str("attrArr"))
                : attrPicks(Db.toJson(List.of(Db.rec("attrId", req.str("attrId"), "num", 1))));
        if (picks.isEmpty()) {
            return Reply.fail(req.t("请选择规格", "Please choose a spec"));
        }
        for (Map<String, Object> p : picks) {
            if (Db.num(Db.byId("goods", p.get("goods_id")), "is_shelf") != 1) {
                return Reply.fail(req.t("商品已下架", "This goods is off the shelf"));
            }
        }
        for (Map<String, Object> p : picks) {
            Map<String, Object> found = null;
            for (Map<String, Object> c : Db.where("cart", "uid", user.get("uid"))) {
                found = Db.same(c.get("attr_id"), p.get("attr_id")) ? c : found;
            }
            if (found != null) {
                found.put("num", Db.lng(found, "num") + Db.lng(p, "num"));
            } else {
                Db.insert("cart", Db.rec("uid", user.get("uid"), "goods_id", p.get("goods_id"), "attr_id", p.get("attr_id"),
                        "num", p.get("num"), "addtime", now()));
            }
        }
        syncCart(user);
        return Reply.ok("", req.t("加入购物车成功", "Added to the cart"));
    }

    /** uid: the lines by shop, {list:[{brandsName, goodsList:[...]}]}; off-shelf lines come unselected with is_shelf 1. */
    private static Reply cart(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        for (Map<String, Object> c : Db.where("cart", "uid", req.uid())) {
            Map<String, Object> goods = Db.byId("goods", c.get("goods_id"));
            Map<String, Object> attr = ListRoutes.attr(goods, c.get("attr_id"));
            boolean onShelf = Db.num(goods, "is_shelf") == 1;
            Map<String, Object> shop = shops.computeIfAbsent(Db.str(goods, "supplier_id"), id -> Db.rec(
                    "brandsName", Db.str(Db.byId("suppliers", id), "title"), "goodsList", new ArrayList<>()));
            Db.list(shop, "goodsList").add(Db.rec("id", Db.str(c, "id"), "goods_id", Db.str(goods, "id"),
                    "goodsimg", Db.str(attr, "img"), "title", Db.str(goods, "title"), "flag_title", Db.str(attr, "flag_title"),
                    "num", Db.lng(c, "num"), "shop_price", Db.dbl(attr, "shop_price"), "is_shelf", onShelf ? 0 : 1,
                    "isSelect", onShelf, "company", Db.str(goods, "company"), "type", Db.num(goods, "type")));
        }
        return Reply.ok(Db.rec("list", new ArrayList<>(shops.values())));
    }

    /** uid, cartId (ids joined by commas). */
    private static Reply deleteFromCart(Request req) {
        Map<String, Object> user = req.user();
        int gone = 0;
        for (Object id : ids(req.str("cartId"))) {
            Map<String, Object> c = Db.byId("cart", id);
            if (user != null && c != null && Db.same(c.get("uid"), user.get("uid"))) {
                Db.table("cart").remove(c);
                gone++;
            }
        }
        if (gone == 0) {
            return Reply.fail(req.t("购物车商品不存在", "Not in the cart"));
        }
        syncCart(user);
        return Reply.ok("", req.t("删除成功", "Deleted"));
    }

    /** uid, id (a cart line), num (1..99999). */
    private static Reply cartNum(Request req) {
        Map<String, Object> c = Db.byId("cart", req.str("id"));
        if (c == null || !Db.str(c, "uid").equals(req.uid())) {
            return Reply.fail(req.t("购物车商品不存在", "Not in the cart"));
        }
        int num = req.integer("num", 0);
        if (num < 1 || num > 99999) {
            return Reply.fail(req.t("数量有误", "Wrong quantity"));
        }
        c.put("num", (long) num);
        return Reply.ok("", req.t("修改成功", "Changed"));
    }

    /** Goods to show under an empty cart: the best sellers on the shelf. */
    private static Reply recommended(Request req) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : Db.table("goods")) {
            if (Db.num(g, "is_shelf") == 1) {
                goods.add(g);
            }
        }
        goods.sort(Comparator.comparingLong(g -> -Db.lng(g, "sales_num")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : goods.subList(0, Math.min(goods.size(), PAGE_SIZE))) {
            out.add(HomeRoutes.goodsItem(g));
        }
        return Reply.ok(Db.rec("goodsList", out));
    }

    private static List<Object> scenes(List<Map<String, Object>> scenes) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : scenes) {
            out.add(Db.rec("scene_id", Db.str(s, "scene_id"), "scenetitle", Db.str(s, "scenetitle")));
        }
        return out;
    }

    /** orderId (a list): the scenes the list has goods in (every scene for an empty list). */
    private static Reply listScenes(Request req) {
        Map<String, Object> list = ListRoutes.list(req.str("orderId"));
        if (list == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        List<Map<String, Object>> used = new ArrayList<>();
        for (Map<String, Object> l : ListRoutes.lines(list.get("orderid"))) {
            Map<String, Object> s = Db.find("scenes", "scene_id", l.get("scene_id"));
            if (s != null && !used.contains(s)) {
                used.add(s);
            }
        }
        return Reply.ok(Db.rec("list", scenes(used.isEmpty() ? Db.table("scenes") : used)));
    }

    /** Adds cart lines to a list's scene (onto a line of the same spec there, else as a new line). */
    private static void addToList(Map<String, Object> list, Object sceneId, List<Map<String, Object>> picks) {
        for (Map<String, Object> p : picks) {
            Map<String, Object> goods = Db.byId("goods", p.get("goods_id"));
            ListRoutes.addLine(list.get("orderid"), sceneId, goods, ListRoutes.attr(goods, p.get("attr_id")), Db.lng(p, "num"));
        }
        list.put("edtime", now());
    }

    /** uid, sceneId, title, cartArr (cart ids): a new saved list holding those cart lines in that scene. */
    private static Reply cartToNewList(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        if (Db.find("scenes", "scene_id", req.str("sceneId")) == null) {
            return Reply.fail(req.t("请选择场景", "Please choose a scene"));
        }
        List<Map<String, Object>> picks = cartPicks(req, req.str("cartArr"));
        if (picks.isEmpty()) {
            return Reply.fail(req.t("请选择商品", "Please choose goods"));
        }
        Map<String, Object> list = ListRoutes.newList(user, req.str("title"), 1);
        addToList(list, req.str("sceneId"), picks);
        user.put("detail_num", Db.lng(user, "detail_num") + 1);
        ListRoutes.syncCount(user.get("uid"));
        return Reply.ok("", req.t("已生成清单", "List made"));
    }

    /** cartArr (cart ids), orderId (one of the caller's lists), sceneId. */
    private static Reply cartToList(Request req) {
        Map<String, Object> list = ListRoutes.list(req.str("orderId"));
        if (list == null || !Db.str(list, "uid").equals(req.uid())) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        if (Db.find("scenes", "scene_id", req.str("sceneId")) == null) {
            return Reply.fail(req.t("请选择场景", "Please choose a scene"));
        }
        List<Map<String, Object>> picks = cartPicks(req, req.str("cartArr"));
        if (picks.isEmpty()) {
            return Reply.fail(req.t("请选择商品", "Please choose goods"));
        }
        addToList(list, req.str("sceneId"), picks);
        return Reply.ok("", req.t("添加成功", "Added"));
    }

    // ------------------------------------------------------------------ placing an order

    /** cartPay: the order of those cart lines; the lines leave the cart. */
    private static Reply cartPay(Request req) {
        return place(req, cartPicks(req, req.str("cartId")), null, order -> {
            for (Map<String, Object> l : lines(order)) {
                Db.delete("cart", "id", l.remove("cart_id"));
            }
            syncCart(req.user());
        });
    }

    /** orderPay: the goods of an order of the caller's, bought again at today's prices. */
    private static Reply payAgain(Request req) {
        Map<String, Object> old = visibleOrder(req, req.str("orderId"));
        if (old == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        return place(req, orderPicks(old), null, order -> {
            order.put("det_type", old.get("det_type"));
            order.put("title", Db.str(old, "title"));
        });
    }

    /**
     * Places an order of the lines for the caller: address_id (one of theirs), type (1 online, 2
     * offline in stages), stages, stageArr [{tage, price}] (percentages adding up to 100),
     * invoice_id, discount_price (at most the total less the caller's floor price: deliver_price for
     * idy 1 and 3, sale_price for idy 2, no discount otherwise), freight. Made from a list: det_type 1
     * and the list's name. Answers CartPayBean {id, order_num, price (payable), addtime}.
     */
    @SuppressWarnings("unchecked")
    private static Reply place(Request req, List<Map<String, Object>> lines, Map<String, Object> fromList,
                               Consumer<Map<String, Object>> placed) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        if (lines.isEmpty() || lines.contains(null)) {
            return Reply.fail(req.t("请选择商品", "Please choose goods"));
        }
        for (Map<String, Object> l : lines) {
            if (Db.num(Db.byId("goods", l.get("goods_id")), "is_shelf") != 1) {
                return Reply.fail(req.t("商品已下架：", "Off the shelf: ") + l.get("title"));
            }
        }
        Map<String, Object> address = Db.byId("addresses", req.str("address_id"));
        if (address == null || !Db.same(address.get("uid"), user.get("uid"))) {
            return Reply.fail(req.t("请选择收货地址", "Please choose a shipping address"));
        }
        BigDecimal[] s = sums(lines);
        int idy = Db.num(user, "idy");
        BigDecimal floor = idy == 2 ? s[2] : idy == 1 || idy == 3 ? s[1] : s[0];
        BigDecimal discount = dec(req.str("discount_price"));
        if (discount.signum() < 0 || discount.compareTo(s[0].subtract(floor)) > 0) {
            return Reply.fail(req.t("优惠金额超出范围", "The discount is too large"));
        }
        BigDecimal freight = dec(req.str("freight"));
        if (freight.signum() < 0) {
            return Reply.fail(req.t("运费有误", "Wrong freight"));
        }
        BigDecimal payable = s[0].subtract(discount).add(freight);
        int type = req.integer("type", 1);
        List<Object> stageArr = req.has("stageArr") && req.str("stageArr").startsWith("[")
                ? (List<Object>) Db.parse(req.str("stageArr")) : new ArrayList<>();
        long percent = 0;
        for (Object st : stageArr) {
            percent += Db.lng((Map<String, Object>) st, "tage");
        }
        if (type == 2 && (stageArr.isEmpty() || percent != 100 || stageArr.size() != req.integer("stages", 0))) {
            return Reply.fail(req.t("各期比例之和须为100%", "The stages must add up to 100%"));
        }
        long t = now();
        long id = Db.nextId("orders", "id");
        List<Object> stages = new ArrayList<>();
        for (int i = 0; i < (type == 2 ? stageArr.size() : 1); i++) {
            Map<String, Object> st = type == 2 ? (Map<String, Object>) stageArr.get(i) : Db.rec("tage", "100");
            stages.add(Db.rec("id", id * 10 + i + 1, "state", (long) i + 1, "tage", Db.str(st, "tage"),
                    "price", type == 2 ? money(dec(st.get("price"))) : money(payable), "is_exa", i == 0 ? 1L : 0L,
                    "voucher", new ArrayList<>(), "votime", 0L, "paytime", 0L));
        }
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            goods.add(Db.copy(l));
        }
        Map<String, Object> order = Db.rec("id", id, "uid", user.get("uid"), "order_num",
                new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(t * 1000)) + String.format(Locale.ROOT, "%06d", id),
                "status", 1L, "is_deliver", 0L, "type", (long) type, "stages", type == 2 ? String.valueOf(stageArr.size()) : "0",
                "stage", stages, "goods", goods,
                "address", Db.pick(address, "id", "name", "phone", "pac", "address"),
                "invoice_id", req.has("invoice_id") ? req.str("invoice_id") : "0", "freight", freight.doubleValue(),
                "discount_price", discount.doubleValue(), "top_uid", Db.lng(user, "referrer"), "top_price", "0",
                "is_appdis", 0L, "cus_uid", 0L, "det_type", fromList == null ? 0L : 1L,
                "title", fromList == null ? "" : Db.str(fromList, "title"), "ctime", t, "paytime", 0L, "dtime", 0L,
                "comtime", 0L, "cantime", 0L, "is_exped", 1L, "is_comm", 0L, "complete_json", "", "express", new ArrayList<>());
        Db.insert("orders", order);
        if (placed != null) {
            placed.accept(order);
        }
        return Reply.ok(Db.rec("id", String.valueOf(id), "order_num", Db.str(order, "order_num"), "price", money(payable),
                "addtime", t), req.t("下单成功", "Order placed"));
    }

    // ------------------------------------------------------------------ orders

    static Map<String, Object> order(String id) {
        return id.isEmpty() ? null : Db.byId("orders", id);
    }

    /** True when the user owns the order, is the referrer above its owner, or got it sent. */
    private static boolean sees(Map<String, Object> o, String uid) {
        return Db.str(o, "uid").equals(uid) || Db.str(o, "top_uid").equals(uid) || Db.str(o, "cus_uid").equals(uid);
    }

    /** The order if the caller (the uid header, else the uid field) may see it. */
    private static Map<String, Object> visibleOrder(Request req, String id) {
        Map<String, Object> o = order(id);
        String caller = req.header("uid").isEmpty() ? req.uid() : req.header("uid").trim();
        return o != null && sees(o, caller) ? o : null;
    }

    /** The caller's own order (uid field, else header). */
    private static Map<String, Object> ownOrder(Request req, String id) {
        Map<String, Object> o = order(id);
        return o != null && Db.str(o, "uid").equals(req.uid()) ? o : null;
    }

    /** Goods total less the buyer's discount and the referrer's discount. */
    private static BigDecimal goodsPayable(Map<String, Object> o) {
        return sums(lines(o))[0].subtract(dec(o.get("discount_price"))).subtract(dec(o.get("top_price")));
    }

    static BigDecimal payable(Map<String, Object> o) {
        return goodsPayable(o).add(dec(o.get("freight")));
    }

    /** uid, status ("" all, 1 to pay, 4 to ship, 2 to receive, 3 completed, -1 cancelled), page. */
    private static Reply orderList(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        String status = req.str("status");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : Db.table("orders")) {
            int st = Db.num(o, "status");
            boolean deliver = Db.num(o, "is_deliver") == 1;
            boolean match = status.isEmpty()
                    || "4".equals(status) && st == 2 && !deliver
                    || "2".equals(status) && st == 2 && deliver
                    || !"4".equals(status) && !"2".equals(status) && String.valueOf(st).equals(status);
            if (match && sees(o, req.uid())) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingLong(o -> -Db.lng(o, "id")));
        int page = Math.max(1, req.integer("page", 1));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : Db.page(found, page, PAGE_SIZE)) {
            list.add(listItem(o));
        }
        return Reply.ok(Db.rec("list", list, "pageIndex", page, "pageAll", Db.pages(found.size(), PAGE_SIZE)));
    }

    /** bean.Order. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> listItem(Map<String, Object> o) {
        List<Map<String, Object>> lines = lines(o);
        BigDecimal[] s = sums(lines);
        List<Object> img = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            img.add(Db.rec("title", l.get("title"), "flag_title", l.get("flag_title"), "goodsimg", l.get("goodsimg"),
                    "depart", "", "type", l.get("type"), "shop_price", Db.dbl(l, "shop_price")));
        }
        List<Object> stage = new ArrayList<>();
        for (Object st : Db.list(o, "stage")) {
            stage.add(Db.pick((Map<String, Object>) st, "id", "price", "state", "is_exa"));
        }
        Map<String, Object> owner = Db.find("users", "uid", o.get("uid"));
        return Db.rec("id", Db.str(o, "id"), "uid", Db.str(o, "uid"), "order_num", Db.str(o, "order_num"),
                "status", o.get("status"), "is_deliver", o.get("is_deliver"), "type", o.get("type"),
                "stages", Db.str(o, "stages"), "stage", stage, "img", img, "num", s[3].longValue(),
                "goodsCount", s[3].toPlainString(), "departCount", String.valueOf(lines.size()),
                "price", s[0].doubleValue(), "shop_price", money(goodsPayable(o)), "freight", money(dec(o.get("freight"))),
                "discount_price", money(dec(o.get("discount_price"))), "top_price", money(dec(o.get("top_price"))),
                "deliver_price", money(s[1]), "sale_price", money(s[2]), "top_uid", o.get("top_uid"),
                "cus_uid", o.get("cus_uid"), "is_appdis", o.get("is_appdis"), "ment", 0, "title", Db.str(o, "title"),
                "det_type", o.get("det_type"), "is_exped", o.get("is_exped"), "is_comm", o.get("is_comm"),
                "complete_json", Db.str(o, "complete_json"), "idys", Db.num(owner, "idy"), "invoice_id", Db.str(o, "invoice_id"),
                "expireTime", expireTime(o), "addtime", o.get("ctime"), "ctime", Db.str(o, "ctime"), "dtime", Db.str(o, "dtime"));
    }

    /** The time by which an unpaid order must be paid (a day after it was placed); "" otherwise. */
    private static String expireTime(Map<String, Object> o) {
        return Db.num(o, "status") == 1 ? datetime(Db.lng(o, "ctime") + 86400) : "";
    }

    /** uid, orderid: an unpaid order of the caller's is cancelled. */
    private static Reply cancel(Request req) {
        Map<String, Object> o = ownOrder(req, req.str("orderid"));
        if (o == null || Db.num(o, "status") != 1) {
            return Reply.fail(req.t("该订单不能取消", "This order cannot be cancelled"));
        }
        o.put("status", -1L);
        o.put("cantime", now());
        return Reply.ok("", req.t("取消成功", "Cancelled"));
    }

    /** uid, orderId: a cancelled order of the caller's is deleted. */
    private static Reply delete(Request req) {
        Map<String, Object> o = ownOrder(req, req.str("orderId"));
        if (o == null || Db.num(o, "status") != -1) {
            return Reply.fail(req.t("只能删除已取消的订单", "Only cancelled orders can be deleted"));
        }
        Db.table("orders").remove(o);
        return Reply.ok("", req.t("删除成功", "Deleted"));
    }

    /** JSON {orderId, freight, type}: the freight of an order not shipped yet. */
    @SuppressWarnings("unchecked")
    private static Reply freight(Request req) {
        Map<String, Object> o = visibleOrder(req, req.str("orderId"));
        if (o == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        int st = Db.num(o, "status");
        if (st != 1 && !(st == 2 && Db.num(o, "is_deliver") == 0)) {
            return Reply.fail(req.t("订单已发货，不能修改运费", "The order has shipped; its freight cannot change"));
        }
        BigDecimal freight = dec(req.str("freight"));
        if (!req.str("freight").matches("\\d+(\\.\\d{1,2})?")) {
            return Reply.fail(req.t("请输入正确的运费", "Please enter a valid freight"));
        }
        o.put("freight", freight.doubleValue());
        if (Db.num(o, "type") == 1 && st == 1) {
            ((Map<String, Object>) Db.list(o, "stage").get(0)).put("price", money(payable(o)));
        }
        return Reply.ok("", req.t("运费已修改", "Freight changed"));
    }

    /** orderId: the owner asks the referrer above them for a discount (once). */
    private static Reply askDiscount(Request req) {
        Map<String, Object> o = ownOrder(req, req.str("orderId"));
        if (o == null || Db.num(o, "status") == -1) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        if (Db.lng(o, "top_uid") == 0) {
            return Reply.fail(req.t("没有上级，不能申请优惠", "There is nobody to ask for a discount"));
        }
        if (Db.num(o, "is_appdis") == 1) {
            return Reply.fail(req.t("已申请优惠", "A discount was already requested"));
        }
        o.put("is_appdis", 1L);
        return Reply.ok("", req.t("申请成功", "Requested"));
    }

    /**
     * orderId, topUid, uid (the order's owner), price: the referrer above the owner (the caller, by
     * the uid header) sets the discount asked for, at most the service fee sale_price - deliver_price.
     */
    private static Reply setDiscount(Request req) {
        Map<String, Object> o = order(req.str("orderId"));
        String caller = req.header("uid").trim();
        if (o == null || !Db.str(o, "top_uid").equals(caller) || !Db.str(o, "top_uid").equals(req.str("topUid"))) {
            return Reply.fail(req.t("无权设置该订单的优惠", "You may not set this order's discount"));
        }
        if (Db.num(o, "is_appdis") != 1) {
            return Reply.fail(req.t("客户未申请优惠", "No discount was requested"));
        }
        if (dec(o.get("top_price")).signum() > 0) {
            return Reply.fail(req.t("已设置优惠", "The discount is already set"));
        }
        BigDecimal[] s = sums(lines(o));
        BigDecimal price = dec(req.str("price"));
        if (price.signum() <= 0 || price.compareTo(s[2].subtract(s[1])) > 0) {
            return Reply.fail(req.t("优惠金额超出可用服务费", "The discount is more than the service fee"));
        }
        o.put("top_price", money(price));
        return Reply.ok("", req.t("设置成功", "Discount set"));
    }

    /** uid, id (a stage awaiting payment), voucher (image keys joined by commas). */
    @SuppressWarnings("unchecked")
    private static Reply voucher(Request req) {
        List<Object> keys = ids(req.str("voucher"));
        if (keys.isEmpty()) {
            return Reply.fail(req.t("请上传凭证", "Please upload a voucher"));
        }
        for (Map<String, Object> o : Db.where("orders", "uid", req.uid())) {
            for (Object so : Db.list(o, "stage")) {
                Map<String, Object> st = (Map<String, Object>) so;
                if (Db.str(st, "id").equals(req.str("id"))) {
                    if (Db.num(st, "is_exa") != 1) {
                        return Reply.fail(req.t("该期无需上传凭证", "This stage needs no voucher"));
                    }
                    st.put("voucher", keys);
                    st.put("votime", now());
                    return Reply.ok("", req.t("上传成功", "Uploaded"));
                }
            }
        }
        return Reply.fail(req.t("付款阶段不存在", "Stage not found"));
    }

    /** GET orderId: the page of the order's stages and their vouchers. */
    @SuppressWarnings("unchecked")
    private static Reply stagePage(Request req) {
        Map<String, Object> o = order(req.str("orderId"));
        if (o == null) {
            return Reply.http(404, "no such order");
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + Db.str(o, "order_num")
                + "</title></head><body><h3>" + Db.str(o, "order_num") + "</h3>");
        for (Object so : Db.list(o, "stage")) {
            Map<String, Object> st = (Map<String, Object>) so;
            html.append("<p>").append(Db.str(st, "state")).append(": ").append(Db.str(st, "tage")).append("% ￥")
                    .append(Db.str(st, "price")).append("</p>");
            for (Object key : Db.list(st, "voucher")) {
                html.append("<img src=\"https://image.mall.example/").append(key).append("\" width=\"100%\">");
            }
        }
        return Reply.html(html.append("</body></html>").toString());
    }

    // ------------------------------------------------------------------ payment

    /** uid, order_num, type (1 WeChat, 2 Alipay), price (the payable amount): the payment's parameters. */
    private static Reply payment(Request req) {
        Map<String, Object> o = Db.find("orders", "order_num", req.str("order_num"));
        if (o == null || !sees(o, req.uid())) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        if (Db.num(o, "status") != 1) {
            return Reply.fail(req.t("订单状态已变更", "The order can no longer be paid"));
        }
        int type = req.integer("type", 0);
        if (type != 1 && type != 2) {
            return Reply.fail(req.t("请选择支付方式", "Please choose how to pay"));
        }
        if (dec(req.str("price")).compareTo(payable(o)) != 0) {
            return Reply.fail(req.t("支付金额与订单不符", "The amount does not match the order"));
        }
        String num = Db.str(o, "order_num");
        String price = money(payable(o));
        o.put("payway", (long) type);
        return Reply.ok(Db.rec("order_num", num, "price", price,
                "notify", HOST + "Api/index/payNotify?order_num=" + num,
                "ailcode", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + num + "&total_amount=" + price,
                "wxcode", Db.rec("appid", "stub", "mch_id", "stub", "prepay_id", "wx" + num, "nonce_str", num,
                        "timeStamp", String.valueOf(now()), "sign", "")));
    }

    /** order_num: the payment service's notice that the order is paid. */
    @SuppressWarnings("unchecked")
    private static Reply paid(Request req) {
        Map<String, Object> o = Db.find("orders", "order_num", req.str("order_num"));
        if (o == null || Db.num(o, "status") != 1) {
            return Reply.fail("fail");
        }
        long t = now();
        o.put("status", 2L);
        o.put("is_deliver", 0L);
        o.put("paytime", t);
        Map<String, Object> first = (Map<String, Object>) Db.list(o, "stage").get(0);
        first.put("is_exa", 2L);
        first.put("paytime", t);
        return Reply.ok("success");
    }

    /** uid, order_num, stages (the way picked on the offline payment screen): the order is paid offline, by voucher. */
    private static Reply offlinePayment(Request req) {
        Map<String, Object> o = Db.find("orders", "order_num", req.str("order_num"));
        if (o == null || !Db.str(o, "uid").equals(req.uid())) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        if (Db.num(o, "status") != 1) {
            return Reply.fail(req.t("订单状态已变更", "The order can no longer be paid"));
        }
        o.put("type", 2L);
        o.put("payway", "offline");
        o.put("offline_way", (long) req.integer("stages", 0));
        return Reply.ok("", req.t("提交成功，请上传付款凭证", "Submitted; please upload the payment voucher"));
    }

    /** orderId, phone (one of the caller's customers), uid: the customer sees the order too. */
    private static Reply sendToCustomer(Request req) {
        Map<String, Object> o = ownOrder(req, req.str("orderId"));
        if (o == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        Map<String, Object> to = Db.find("users", "phone", req.str("phone"));
        if (to == null || !Db.str(to, "referrer").equals(req.uid())) {
            return Reply.fail(req.t("该用户不是您的客户", "This user is not your customer"));
        }
        o.put("cus_uid", to.get("uid"));
        return Reply.ok("", req.t("发送成功", "Sent"));
    }

    // ------------------------------------------------------------------ details

    /** uid, orderId: bean.OrderDetails. */
    @SuppressWarnings("unchecked")
    private static Reply details(Request req) {
        Map<String, Object> o = visibleOrder(req, req.str("orderId"));
        if (o == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        BigDecimal[] s = sums(lines(o));
        List<Object> stages = new ArrayList<>();
        for (Object so : Db.list(o, "stage")) {
            Map<String, Object> st = (Map<String, Object>) so;
            stages.add(Db.rec("id", Db.str(st, "id"), "orderid", Db.str(o, "id"), "tage", Db.str(st, "tage"),
                    "price", Db.str(st, "price"), "paytime", Db.str(st, "paytime"), "type", Db.str(o, "type"),
                    "state", Db.str(st, "state"), "is_exa", Db.str(st, "is_exa"),
                    "voucher", String.join(",", Db.list(st, "voucher").stream().map(Db::text).toArray(String[]::new)),
                    "votime", Db.str(st, "votime"), "remarks", ""));
        }
        Map<String, Object> owner = Db.find("users", "uid", o.get("uid"));
        return Reply.ok(Db.rec("id", Db.str(o, "id"), "order_num", Db.str(o, "order_num"), "status", o.get("status"),
                "is_deliver", o.get("is_deliver"), "type", o.get("type"), "stages", Db.str(o, "stages"),
                "shop_price", s[0].doubleValue(), "all_price", goodsPayable(o).doubleValue(),
                "discount_price", o.get("discount_price"), "freight", o.get("freight"), "zs_freight", o.get("freight"),
                "payprice", Db.lng(o, "paytime") > 0 ? payable(o).doubleValue() : 0,
                "deliver_price", money(s[1]), "sale_price", money(s[2]), "top_price", money(dec(o.get("top_price"))),
                "top_uid", o.get("top_uid"), "is_appdis", o.get("is_appdis"), "is_idy", Db.num(owner, "idy") == 1 ? 1 : 0,
                "invoice_id", Db.str(o, "invoice_id"), "complete_json", Db.str(o, "complete_json"),
                "expireTime", expireTime(o), "ctime", o.get("ctime"), "paytime", o.get("paytime"), "dtime", o.get("dtime"),
                "comtime", o.get("comtime"), "cantime", o.get("cantime"), "address", Db.copy(o.get("address")),
                "orderExpress", Db.list(o, "express").size(), "orderStage", stages));
    }

    /** A line in the shape of bean.Goods (title and goodsimg are its name and img): goods_price is the unit price paid. */
    private static Map<String, Object> goodsItem(Map<String, Object> l, int index) {
        Map<String, Object> goods = Db.byId("goods", l.get("goods_id"));
        return Db.rec("id", String.valueOf(index + 1), "goods_id", Db.str(l, "goods_id"), "attr_id", Db.str(l, "attr_id"),
                "title", Db.str(l, "title"), "flag_title", Db.str(l, "flag_title"), "goodsimg", Db.str(l, "goodsimg"),
                "goods_price", Db.str(l, "shop_price"), "shop_price", Db.str(l, "shop_price"), "num", Db.lng(l, "num"),
                "company", Db.str(goods, "company"), "type", Db.num(l, "type"));
    }

    /** uid, orderId, page, count: the order's goods. */
    private static Reply goodsList(Request req) {
        Map<String, Object> o = visibleOrder(req, req.str("orderId"));
        if (o == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        List<Map<String, Object>> lines = lines(o);
        int page = Math.max(1, req.integer("page", 1));
        int count = Math.max(1, req.integer("count", PAGE_SIZE));
        List<Object> list = new ArrayList<>();
        int from = (page - 1) * count;
        for (int i = from; i < Math.min(lines.size(), from + count); i++) {
            list.add(goodsItem(lines.get(i), i));
        }
        return Reply.ok(Db.rec("list", list, "pageIndex", page, "pageAll", Db.pages(lines.size(), count)));
    }

    /** orderid: the scenes of an order made from a list, each with its level-1 categories (level 2 under them). */
    private static Reply orderScenes(Request req) {
        Map<String, Object> o = visibleOrder(req, req.str("orderid"));
        if (o == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        Map<String, List<Map<String, Object>>> byScene = new LinkedHashMap<>();
        for (Map<String, Object> l : lines(o)) {
            byScene.computeIfAbsent(Db.str(l, "scene_id"), k -> new ArrayList<>()).add(l);
        }
        List<Object> scenes = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byScene.entrySet()) {
            Map<String, Map<String, Object>> departs = new LinkedHashMap<>();
            for (Map<String, Object> l : e.getValue()) {
                Map<String, Object> second = Db.byId("categories", l.get("cate_id"));
                Map<String, Object> first = Db.byId("categories", second.get("pid"));
                Map<String, Object> d = departs.computeIfAbsent(Db.str(first, "id"), id -> Db.rec("id", id,
                        "title", Db.str(first, "title"), "pid", "0", "icon", Db.str(first, "icon"), "arr", new ArrayList<>()));
                Map<String, Object> sub = Db.rec("id", Db.str(second, "id"), "title", Db.str(second, "title"),
                        "pid", Db.str(first, "id"), "icon", Db.str(second, "icon"), "level", "2");
                if (!Db.list(d, "arr").contains(sub)) {
                    Db.list(d, "arr").add(sub);
                }
            }
            Map<String, Object> scene = Db.find("scenes", "scene_id", e.getKey());
            scenes.add(Db.rec("scene_id", e.getKey(), "scenetitle", Db.str(scene, "scenetitle"),
                    "arr", new ArrayList<>(departs.values())));
        }
        return Reply.ok(Db.rec("locktime", "", "scene", scenes));
    }

    /** uid, orderid, depart (a level-1 or level-2 category), sceneId, page, count: bean.SceneGoodsLists. */
    private static Reply orderSceneGoods(Request req) {
        Map<String, Object> o = visibleOrder(req, req.str("orderid"));
        if (o == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        List<Map<String, Object>> all = lines(o);
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Map<String, Object> l = all.get(i);
            Map<String, Object> cate = Db.byId("categories", l.get("cate_id"));
            String depart = req.str("depart");
            if (Db.str(l, "scene_id").equals(req.str("sceneId"))
                    && (depart.isEmpty() || Db.str(cate, "id").equals(depart) || Db.str(cate, "pid").equals(depart))) {
                found.add(goodsItem(l, i));
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        int count = Math.max(1, req.integer("count", PAGE_SIZE));
        BigDecimal[] s = sums(all);
        return Reply.ok(Db.rec("goodsList", Db.page(found, page, count), "goodsCount", s[3].toPlainString(),
                "departCount", String.valueOf(all.size()), "shop_price", s[0].doubleValue(),
                "deliver_price", s[1].doubleValue(), "sale_price", s[2].doubleValue(),
                "discount_price", o.get("discount_price"), "comm_price", 0, "pageIndex", page,
                "pageAll", Db.pages(found.size(), count)));
    }

    // ------------------------------------------------------------------ logistics

    /** JSON {orderId}: the parcels sent, {cout, list:[{id, orderid, company, com, waybillno, air_num, type, arr}]}. */
    @SuppressWarnings("unchecked")
    private static Reply parcels(Request req) {
        Map<String, Object> o = visibleOrder(req, req.str("orderId"));
        if (o == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        List<Object> list = new ArrayList<>();
        for (Object p : Db.list(o, "express")) {
            list.add(Db.pick((Map<String, Object>) p, "id", "orderid", "company", "com", "waybillno", "air_num", "type", "arr"));
        }
        return Reply.ok(Db.rec("cout", String.valueOf(list.size()), "list", list));
    }

    /** JSON {com, num}: the tracking of a parcel (newest first). */
    @SuppressWarnings("unchecked")
    private static Reply track(Request req) {
        for (Map<String, Object> o : Db.table("orders")) {
            for (Object po : Db.list(o, "express")) {
                Map<String, Object> p = (Map<String, Object>) po;
                if (Db.str(p, "com").equals(req.str("com")) && Db.str(p, "waybillno").equals(req.str("num"))) {
                    boolean signed = Db.num(o, "status") == 3;
                    return Reply.ok(Db.rec("com", Db.str(p, "com"), "nu", Db.str(p, "waybillno"), "ischeck", signed ? "1" : "0",
                            "message", "ok", "condition", "F00", "state", signed ? "3" : "0", "status", "200",
                            "data", Db.copy(Db.list(p, "track"))));
                }
            }
        }
        return Reply.fail(req.t("暂无物流信息", "No tracking information"));
    }

    /** JSON {orderId}: reminds the shop to ship a paid order (once). */
    private static Reply remind(Request req) {
        Map<String, Object> o = visibleOrder(req, req.str("orderId"));
        if (o == null || Db.num(o, "status") != 2 || Db.num(o, "is_deliver") != 0) {
            return Reply.fail(req.t("订单不在待发货状态", "The order is not waiting to ship"));
        }
        if (Db.num(o, "is_exped") == 2) {
            return Reply.fail(req.t("已提醒发货", "The shop was already reminded"));
        }
        o.put("is_exped", 2L);
        return Reply.ok("", req.t("已提醒商家发货", "The shop was reminded"));
    }
}
