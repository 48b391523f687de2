// Stand-in for the shop's backend (test-side code, never part of the app): business work (customers, adviser, shop, commission, bank cards, joining, contracts, follow-ups, discount codes).
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the shop's backend: business work. A user's adviser is the user named by its
 * "uuid" field (the profile field the app reads: 0 = none, set by binding), so an adviser's
 * customers are the users whose uuid it is. Tables of this area: business_bank_cards, business_withdrawals,
 * business_transactions, business_task_transactions, business_shop_orders, business_follows (one
 * per customer: the follow-up form and comtype 0 new / 1 following / 2 deal), business_follow_logs,
 * business_discounts and business_mails (contracts sent).
 */
public final class BusinessRoutes implements Routes {

    private static final int PAGE = 10;
    private static final List<Long> ADVISER_IDY = Arrays.asList(1L, 2L, 3L);

    @Override
    public void register(Router r) {
        r.on("Api/user/userListALlIdy", BusinessRoutes::team);
        r.on("Api/user/myAdviser", BusinessRoutes::myAdviser);
        r.on("Api/user/phoneAdviser", BusinessRoutes::phoneAdviser);
        r.on("Api/user/bindAdviser", BusinessRoutes::bindAdviser);
        r.on("Api/user/myShopTwo", BusinessRoutes::shopGoods);
        r.on("Api/user/shopOrderTwo", BusinessRoutes::shopOrders);
        r.on("Api/user/shopOrderGoods", BusinessRoutes::shopOrderGoods);
        r.on("Api/user/transactionList", req -> transactions(req, "business_transactions"));
        r.on("Api/user/taskTransactionList", req -> transactions(req, "business_task_transactions"));
        r.on("Api/user/transactionDetails", BusinessRoutes::transactionDetails);
        r.on("Api/user/withdrawalList", BusinessRoutes::withdrawals);
        r.on("Api/user/withdrawalAdd", BusinessRoutes::withdraw);
        r.on("Api/user/bankList", BusinessRoutes::bankCards);
        r.on("Api/user/bankLists", BusinessRoutes::banks);
        r.on("Api/user/addBank", BusinessRoutes::saveBankCard);
        r.on("Api/user/delBank", BusinessRoutes::deleteBankCard);
        r.on("Api/User/salesperson", BusinessRoutes::applyToJoin);
        r.on("Api/updata/uploadCourseAdd", BusinessRoutes::uploadImage);
        r.on("Api/work/contactsList", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : Db.where("contacts", "kind", "contract")) {
                list.add(Db.pick(c, "id", "title", "text"));
            }
            return Reply.ok(Db.rec("list", list));
        });
        r.on("Api/user/mailersContrace", BusinessRoutes::mailContract);
        r.on("Api/work/userListALl", BusinessRoutes::customers);
        r.on("Api/index/customerList", BusinessRoutes::customers);
        r.on("Api/work/userFollowDetail", BusinessRoutes::followDetail);
        r.on("Api/work/followAdd", BusinessRoutes::followAdd);
        r.on("Api/work/followDetail", BusinessRoutes::followLogAdd);
        r.on("Api/work/followDetailSee", BusinessRoutes::followLog);
        r.on("Api/work/discount", BusinessRoutes::askDiscount);
        r.on("Api/work/disOrder", BusinessRoutes::discountOrder);
        r.on("Api/work/disCode", req -> discountCode(req, true));
        r.on("Api/work/disCodeEdit", req -> discountCode(req, false));
        r.on("Api/work/disList", BusinessRoutes::discountList);
    }

    // ------------------------------------------------------------------ helpers

    private static Reply needLogin(Request req) {
        return Reply.fail(req.t("请先登录", "Please log in"));
    }

    static BigDecimal decimal(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String time(long seconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(seconds * 1000));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** One page of items with the paging fields the hand-read lists take. */
    private static Map<String, Object> paged(List<?> all, int page, String listKey) {
        return Db.rec("pageIndex", page, "pageSize", PAGE, "pageAll", Db.pages(all.size(), PAGE),
                "isNull", all.isEmpty() ? 1 : 0, listKey, Db.page(all, page, PAGE));
    }

    private static List<Map<String, Object>> customersOf(Object adviserUid) {
        return Db.where("users", "uuid", adviserUid);
    }

    // ------------------------------------------------------------------ team, adviser

    /** JSON {uid, idy, page}: the users the adviser brought in that have this idy (0 members, 2 distributors). */
    private static Reply team(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : customersOf(user.get("uid"))) {
            if (Db.str(u, "idy").equals(req.str("idy"))) {
                Map<String, Object> item = Db.pick(u, "uid", "username", "phone", "zrevenue", "idy");
                item.put("addtime", u.containsKey("addtime") ? Db.str(u, "addtime") : "0");
                list.add(item);
            }
        }
        return Reply.ok(paged(list, Math.max(1, req.integer("page", 1)), "list"));
    }

    private static Map<String, Object> adviserCard(Map<String, Object> u) {
        return Db.pick(u, "uid", "username", "name", "phone", "wx", "synopsis", "idy");
    }

    /** uid: the user's adviser, with the state (examine) and refusal reason of the user's own application to join. */
    private static Reply myAdviser(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        Map<String, Object> adviser = Db.lng(user, "uuid") == 0 ? null : Db.find("users", "uid", user.get("uuid"));
        if (adviser == null) {
            return Reply.fail(1, req.t("您还未绑定业务顾问", "You have not bound a consultant yet"));
        }
        Map<String, Object> card = adviserCard(adviser);
        card.put("examine", Db.num(user, "examine"));
        card.put("reason", Db.str(user, "reason"));
        return Reply.ok(card);
    }

    /** phone: the adviser (partner, distributor or supplier) with that phone. */
    private static Reply phoneAdviser(Request req) {
        Map<String, Object> u = Db.find("users", "phone", req.str("phone"));
        if (u == null || !ADVISER_IDY.contains(Db.lng(u, "idy"))) {
            return Reply.fail(req.t("该手机号不是业务顾问", "No consultant has this phone number"));
        }
        return Reply.ok(adviserCard(u));
    }

    /** uid, adUid: binds the user to an adviser, once. */
    private static Reply bindAdviser(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        Map<String, Object> adviser = Db.find("users", "uid", req.str("adUid"));
        if (adviser == null || !ADVISER_IDY.contains(Db.lng(adviser, "idy"))) {
            return Reply.fail(req.t("业务顾问不存在", "Unknown consultant"));
        }
        if (Db.same(adviser.get("uid"), user.get("uid"))) {
            return Reply.fail(req.t("不能绑定自己", "You cannot bind yourself"));
        }
        if (Db.lng(user, "uuid") != 0) {
            return Reply.fail(req.t("您已绑定业务顾问", "You already have a consultant"));
        }
        user.put("uuid", adviser.get("uid"));
        return Reply.ok("", req.t("绑定成功", "Bound"));
    }

    // ------------------------------------------------------------------ my shop

    /** JSON {supplierId, page}: the shop's goods. */
    private static Reply shopGoods(Request req) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : Db.where("goods", "supplier_id", req.str("supplierId"))) {
            list.add(HomeRoutes.goodsItem(g));
        }
        return Reply.ok(paged(list, Math.max(1, req.integer("page", 1)), "goodsList"));
    }

    private static List<Map<String, Object>> ordersOf(String supplierId) {
        List<Map<String, Object>> orders = Db.where("business_shop_orders", "supplier_id", supplierId);
        orders.sort(Comparator.comparingLong(o -> -Db.lng(o, "addtime")));
        return orders;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> orderGoods(Map<String, Object> order) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Db.list(order, "goods")) {
            out.add((Map<String, Object>) o);
        }
        return out;
    }

    /** JSON {supplierId, page}: orders placed with the shop, newest first, with totals. */
    private static Reply shopOrders(Request req) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : ordersOf(req.str("supplierId"))) {
            BigDecimal total = BigDecimal.ZERO;
            long num = 0;
            List<String> imgs = new ArrayList<>();
            String title = "";
            for (Map<String, Object> line : orderGoods(o)) {
                Map<String, Object> g = Db.byId("goods", line.get("goods_id"));
                total = total.add(decimal(Db.str(line, "shop_price")).multiply(BigDecimal.valueOf(Db.lng(line, "num"))));
                num += Db.lng(line, "num");
                imgs.add(Db.str(g, "goodsimg"));
                title = title.isEmpty() ? Db.str(g, "title") : title;
            }
            Map<String, Object> item = Db.pick(o, "orderid", "supplier_id", "order_num");
            item.put("status", Db.str(o, "status"));
            item.put("type", Db.str(o, "type"));
            item.put("addtime", Db.str(o, "addtime"));
            item.put("shop_price", OrderRoutes.money(total));
            item.put("title", title);
            item.put("num", String.valueOf(num));
            item.put("departCount", String.valueOf(orderGoods(o).size()));
            item.put("img", String.join(",", imgs));
            list.add(item);
        }
        return Reply.ok(paged(list, Math.max(1, req.integer("page", 1)), "list"));
    }

    /** JSON {supplierId, page, orderId}: the goods of one of the shop's orders, shop_price each line's total. */
    private static Reply shopOrderGoods(Request req) {
        Map<String, Object> order = Db.find("business_shop_orders", "orderid", req.str("orderId"));
        if (order == null || !Db.str(order, "supplier_id").equals(req.str("supplierId"))) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> line : orderGoods(order)) {
            Map<String, Object> g = Db.byId("goods", line.get("goods_id"));
            String flag = Db.str(ListRoutes.attr(g, line.get("attr_id")), "flag_title");
            Map<String, Object> brand = Db.byId("brands", g.get("brands_id"));
            list.add(Db.rec("goods_id", g.get("id"), "title", Db.str(g, "title"), "flag_title", flag,
                    "shop_price", OrderRoutes.money(decimal(Db.str(line, "shop_price")).multiply(BigDecimal.valueOf(Db.lng(line, "num")))),
                    "num", Db.str(line, "num"), "img", Db.str(g, "goodsimg"),
                    "placeof", Db.str(brand, "placeof"), "type", Db.num(g, "type")));
        }
        return Reply.ok(paged(list, Math.max(1, req.integer("page", 1)), "goodsList"));
    }

    // ------------------------------------------------------------------ commission, withdrawals

    /** uid: the user's commission rows (newest first) from that table. */
    private static Reply transactions(Request req, String table) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        List<Object> list = new ArrayList<>();
        List<Map<String, Object>> rows = Db.where(table, "uid", user.get("uid"));
        rows.sort(Comparator.comparingLong(t -> -Db.lng(t, "id")));
        for (Map<String, Object> t : rows) {
            list.add(Db.pick(t, "id", "title", "dealprice", "collection", "commission", "prop"));
        }
        return Reply.ok(Db.rec("list", list));
    }

    /** id: one transaction with its payment stages. */
    private static Reply transactionDetails(Request req) {
        Map<String, Object> t = Db.byId("business_transactions", req.str("id"));
        if (t == null || !Db.same(t.get("uid"), req.uid())) {
            return Reply.fail(req.t("记录不存在", "Record not found"));
        }
        return Reply.ok(Db.pick(t, "title", "dealprice", "collection", "commission", "orderType", "stage"));
    }

    /** uid: the user's withdrawals, newest first. */
    private static Reply withdrawals(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        List<Map<String, Object>> rows = Db.where("business_withdrawals", "uid", user.get("uid"));
        rows.sort(Comparator.comparingLong((Map<String, Object> w) -> -Db.lng(w, "addtime")).thenComparingLong(w -> -Db.lng(w, "id")));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> w : rows) {
            Map<String, Object> card = Db.byId("business_bank_cards", w.get("bankId"));
            list.add(Db.rec("md", time(Db.lng(w, "addtime"), "MM-dd"), "hi", time(Db.lng(w, "addtime"), "HH:mm"),
                    "zprice", Db.str(w, "zprice"), "bank", Db.str(card, "bank"), "card", lastFour(Db.str(card, "card")),
                    "type", Db.str(w, "type"), "voucher", Db.str(w, "voucher"), "remarks", Db.str(w, "remarks")));
        }
        return Reply.ok(Db.rec("list", list));
    }

    /**
     * uid, zprice (asked), tax (%), price (after tax), bankId: takes zprice off the balance
     * (krevenue) and records the withdrawal as processing; the amount paid is worked out here.
     */
    private static Reply withdraw(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        Map<String, Object> card = Db.byId("business_bank_cards", req.str("bankId"));
        if (card == null || !Db.same(card.get("uid"), user.get("uid"))) {
            return Reply.fail(req.t("请选择银行卡", "Please select a bank card"));
        }
        BigDecimal asked = decimal(req.str("zprice"));
        BigDecimal balance = decimal(Db.str(user, "krevenue"));
        if (asked == null || asked.signum() <= 0) {
            return Reply.fail(req.t("提现金额不能为0", "The amount cannot be 0"));
        }
        if (balance == null || asked.compareTo(balance) > 0) {
            return Reply.fail(req.t("提现金额不能超过可提现余额", "The amount exceeds your available balance"));
        }
        String tax = Db.str(Db.one("config"), "tax");
        BigDecimal paid = asked.subtract(asked.multiply(decimal(tax)).divide(BigDecimal.valueOf(100)));
        user.put("krevenue", OrderRoutes.money(balance.subtract(asked)));
        Db.insert("business_withdrawals", Db.rec("uid", user.get("uid"), "bankId", card.get("id"),
                "zprice", OrderRoutes.money(asked), "tax", tax, "price", OrderRoutes.money(paid), "type", "0", "voucher", "",
                "remarks", "", "addtime", now()));
        return Reply.ok("", req.t("提现申请已提交", "Withdrawal requested"));
    }

    // ------------------------------------------------------------------ bank cards

    private static String lastFour(String card) {
        return card.length() <= 4 ? card : card.substring(card.length() - 4);
    }

    /** uid: the user's cards; cards is what the app shows (the last four digits). */
    private static Reply bankCards(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : Db.where("business_bank_cards", "uid", user.get("uid"))) {
            Map<String, Object> item = Db.pick(c, "id", "bank", "card", "company", "city");
            item.put("cards", lastFour(Db.str(c, "card")));
            Map<String, Object> bank = Db.find("banks", "title", c.get("bank"));
            item.put("icon", "bank/" + Db.str(bank, "id") + ".png");
            list.add(item);
        }
        return Reply.ok(Db.rec("list", list));
    }

    /** bankName: the banks whose name holds it (list null when none does). */
    private static Reply banks(Request req) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : Db.table("banks")) {
            if (Db.str(b, "title").contains(req.str("bankName"))) {
                list.add(Db.str(b, "title"));
            }
        }
        return Reply.ok(Db.rec("list", list.isEmpty() ? null : list));
    }

    /** uid, company (holder), card, city, bank, type, id (given: edit that card). */
    private static Reply saveBankCard(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        String number = req.str("card").replace(" ", "");
        if (req.str("company").isEmpty()) {
            return Reply.fail(req.t("请输入持卡人姓名", "Please enter the cardholder name"));
        }
        if (!number.matches("\\d{16}|\\d{19}")) {
            return Reply.fail(req.t("请输入正确的银行卡号", "Please enter a valid card number"));
        }
        if (Db.find("banks", "title", req.str("bank")) == null) {
            return Reply.fail(req.t("请选择开户行", "Please select the bank branch"));
        }
        Map<String, Object> card = null;
        if (req.has("id")) {
            card = Db.byId("business_bank_cards", req.str("id"));
            if (card == null || !Db.same(card.get("uid"), user.get("uid"))) {
                return Reply.fail(req.t("银行卡不存在", "Card not found"));
            }
        }
        for (Map<String, Object> c : Db.where("business_bank_cards", "uid", user.get("uid"))) {
            if (c != card && Db.str(c, "card").equals(number)) {
                return Reply.fail(req.t("该银行卡已添加", "This card is already added"));
            }
        }
        if (card == null) {
            card = Db.insert("business_bank_cards", Db.rec("uid", user.get("uid")));
        }
        card.put("company", req.str("company"));
        card.put("card", number);
        card.put("city", req.str("city"));
        card.put("bank", req.str("bank"));
        card.put("type", req.str("type"));
        return Reply.ok("", req.t(req.has("id") ? "修改成功" : "添加成功", req.has("id") ? "Saved" : "Card added"));
    }

    /** id: removes one of the user's cards. */
    private static Reply deleteBankCard(Request req) {
        Map<String, Object> card = Db.byId("business_bank_cards", req.str("id"));
        if (card == null || !Db.same(card.get("uid"), req.uid())) {
            return Reply.fail(req.t("银行卡不存在", "Card not found"));
        }
        Db.delete("business_bank_cards", "id", card.get("id"));
        return Reply.ok("", req.t("删除成功", "Deleted"));
    }

    // ------------------------------------------------------------------ applying to join

    private static final String[] APPLICATION = {"name", "newphone", "oldphone", "iden", "address", "industry",
            "experience", "position", "synopsis", "handimg", "idenops", "idenoth"};

    /**
     * uid, the application's fields, qualifications (comma-separated image keys), is_cus: kept on
     * the user, whose application is then under review (examine 0).
     */
    private static Reply applyToJoin(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        if (Db.num(user, "idy") != 0) {
            return Reply.fail(req.t("您已是业务顾问", "You are already a consultant"));
        }
        if (Db.num(user, "examine") == 0) {
            return Reply.fail(req.t("审核中，请耐心等待", "Under review, please wait"));
        }
        if (!req.has("name") || !req.has("iden") || !req.has("address")) {
            return Reply.fail(req.t("请完善申请资料", "Please complete the application"));
        }
        for (String f : APPLICATION) {
            user.put(f, req.str(f));
        }
        user.put("qualifications", OrderRoutes.ids(req.str("qualifications")));
        user.put("is_cus", req.integer("is_cus", 0));
        user.put("examine", 0);
        user.put("reason", "");
        return Reply.ok("", req.t("提交成功", "Submitted"));
    }

    /** Multipart "image": kept as a file; answers its key. */
    private static Reply uploadImage(Request req) {
        Request.Part image = req.part("image");
        if (image == null || image.body.length == 0) {
            return Reply.fail(req.t("请选择图片", "Please choose a picture"));
        }
        String key = image.filename != null && !image.filename.isEmpty() ? image.filename : "android/" + System.nanoTime() + ".jpg";
        Db.files().put(key, image.body);
        return Reply.ok(Db.rec("image", key));
    }

    // ------------------------------------------------------------------ contracts

    /** id (contract), mailbox, type (1 QQ, 2 163 mail): records the mail sent. */
    private static Reply mailContract(Request req) {
        Map<String, Object> c = Db.byId("contacts", req.str("id"));
        if (c == null || !"contract".equals(Db.str(c, "kind"))) {
            return Reply.fail(req.t("合同不存在", "Contract not found"));
        }
        String mailbox = req.str("mailbox");
        String type = req.str("type");
        if (!("1".equals(type) && mailbox.endsWith("@qq.com")) && !("2".equals(type) && mailbox.endsWith("@163.com"))) {
            return Reply.fail(req.t("仅支持QQ邮箱或163邮箱", "Only QQ or 163 mailboxes are supported"));
        }
        // No contract mail is sent here: the stub only stores the address and contract id in
        // business_mails, yet answers that the mail went out.
        Db.insert("business_mails", Db.rec("uid", req.uid(), "contract", c.get("id"), "mailbox", mailbox, "addtime", now()));
        return Reply.ok("", req.t("发送成功，请查收邮件", "Sent, please check your email"));
    }

    // ------------------------------------------------------------------ customers and follow-ups

    private static Map<String, Object> follow(Object customerUid) {
        return Db.find("business_follows", "uid", customerUid);
    }

    /** uid, comtype (none: all): the adviser's customers with their follow-up state. */
    private static Reply customers(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> u : customersOf(user.get("uid"))) {
            int comtype = Db.num(follow(u.get("uid")), "comtype");
            if (!req.has("comtype") || req.integer("comtype", -1) == comtype) {
                Map<String, Object> item = Db.pick(u, "uid", "username", "phone");
                item.put("comtype", comtype);
                list.add(item);
            }
        }
        return Reply.ok(Db.rec("pageIndex", 1, "pageAll", 1, "list", list));
    }

    /** The customer named by uid when the logged-in user (header) is their adviser, else null. */
    private static Map<String, Object> myCustomer(Request req, String customerUid) {
        Map<String, Object> c = Db.find("users", "uid", customerUid);
        String adviser = req.header("uid").trim();
        return c != null && Db.same(c.get("uuid"), adviser) ? c : null;
    }

    /** uid (customer): the follow-up form and its log, newest first. */
    private static Reply followDetail(Request req) {
        Map<String, Object> c = myCustomer(req, req.str("uid"));
        if (c == null) {
            return Reply.fail(req.t("客户不存在", "Customer not found"));
        }
        Map<String, Object> f = follow(c.get("uid"));
        Map<String, Object> out = f == null ? Db.rec() : Db.pick(f, "purcum", "entry_name", "contacts", "aress", "tele", "purtime", "budget_price");
        out.put("uid", c.get("uid"));
        List<Map<String, Object>> logs = Db.where("business_follow_logs", "uid", c.get("uid"));
        logs.sort(Comparator.comparingLong(l -> -Db.lng(l, "id")));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> l : logs) {
            list.add(Db.pick(l, "id", "img", "details", "uid", "addtime"));
        }
        out.put("userDeList", list);
        return Reply.ok(out);
    }

    /** userId (customer), purcum, entry_name, aress and the optional fields: saves the form; a new customer is then being followed. */
    private static Reply followAdd(Request req) {
        Map<String, Object> c = myCustomer(req, req.str("userId"));
        if (c == null) {
            return Reply.fail(req.t("客户不存在", "Customer not found"));
        }
        if (!req.has("purcum") || !req.has("entry_name") || !req.has("aress")) {
            return Reply.fail(req.t("请完善客户资料", "Please complete the customer details"));
        }
        Map<String, Object> f = follow(c.get("uid"));
        if (f == null) {
            f = Db.insert("business_follows", Db.rec("uid", c.get("uid"), "comtype", 0));
        }
        for (String k : new String[]{"purcum", "entry_name", "aress", "budget_price", "contacts", "tele", "purtime"}) {
            f.put(k, req.str(k));
        }
        if (Db.num(f, "comtype") == 0) {
            f.put("comtype", 1);
        }
        return Reply.ok("", req.t("提交成功", "Submitted"));
    }

    /** uid (customer), details, img (comma-separated keys): adds a follow-up record. */
    private static Reply followLogAdd(Request req) {
        Map<String, Object> c = myCustomer(req, req.str("uid"));
        if (c == null) {
            return Reply.fail(req.t("客户不存在", "Customer not found"));
        }
        if (!req.has("details")) {
            return Reply.fail(req.t("请输入跟进内容", "Please enter the follow-up notes"));
        }
        Db.insert("business_follow_logs", Db.rec("uid", c.get("uid"), "adviser", req.header("uid").trim(),
                "details", req.str("details"), "img", req.str("img"), "addtime", now()));
        return Reply.ok("", req.t("提交成功", "Submitted"));
    }

    /** uid (adviser), id: one follow-up record with its images as a list. */
    private static Reply followLog(Request req) {
        Map<String, Object> l = Db.byId("business_follow_logs", req.str("id"));
        if (l == null || !Db.same(l.get("adviser"), req.uid())) {
            return Reply.fail(req.t("记录不存在", "Record not found"));
        }
        Map<String, Object> out = Db.pick(l, "id", "details", "uid", "addtime");
        out.put("img", OrderRoutes.ids(Db.str(l, "img")));
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ discount codes

    /**
     * The adviser's discount record for a list, or null. A customer's waiting request
     * (lists_discounts, status 0, sent with Api/index/applyDisCount) becomes one in state 2.
     */
    private static Map<String, Object> myDiscount(String adviser, String orderId) {
        if (ListRoutes.list(orderId) == null) {
            return null;
        }
        for (Map<String, Object> d : Db.where("business_discounts", "orderid", orderId)) {
            if (Db.same(d.get("uid"), adviser)) {
                return d;
            }
        }
        for (Map<String, Object> asked : Db.where("lists_discounts", "orderid", orderId)) {
            if (Db.same(asked.get("adviser"), adviser) && Db.num(asked, "status") == 0) {
                return Db.insert("business_discounts", Db.rec("uid", adviser, "orderid", asked.get("orderid"), "state", 2,
                        "discount", "", "price", 0, "addtime", asked.get("addtime"), "expiretime", 0));
            }
        }
        return null;
    }

    /** A discount record as the app reads it: the list's title and prices, its owner, the code. */
    private static Map<String, Object> discountView(Map<String, Object> d) {
        Map<String, Object> list = ListRoutes.list(Db.str(d, "orderid"));
        Map<String, Object> totals = ListRoutes.totals(list, "0");
        Map<String, Object> owner = Db.find("users", "uid", list.get("uid"));
        return Db.rec("id", Db.str(d, "orderid"), "title", Db.str(list, "title"), "username", Db.str(owner, "username"),
                "phone", Db.str(owner, "phone"), "addtime", Db.str(d, "addtime"),
                "shop_price", Db.dbl(totals, "shop_price"), "sale_price", Db.dbl(totals, "sale_price"));
    }

    /** uid, orderId (a customer's list): the adviser asks for a discount on it (state 2 until a code is made). */
    private static Reply askDiscount(Request req) {
        Map<String, Object> list = ListRoutes.list(req.str("orderId"));
        if (list == null || myCustomer(req, Db.str(list, "uid")) == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        if (myDiscount(req.uid(), req.str("orderId")) != null) {
            return Reply.fail(req.t("已申请过优惠", "A discount was already asked for"));
        }
        Db.insert("business_discounts", Db.rec("uid", req.uid(), "orderid", list.get("orderid"), "state", 2,
                "discount", "", "price", 0, "addtime", now(), "expiretime", 0));
        return Reply.ok("", req.t("申请已提交", "Request submitted"));
    }

    /** uid, orderId: the list's prices and its code, if one was made. */
    private static Reply discountOrder(Request req) {
        Map<String, Object> d = myDiscount(req.uid(), req.str("orderId"));
        if (d == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        Map<String, Object> out = Db.pick(discountView(d), "title", "shop_price", "sale_price");
        if (!Db.str(d, "discount").isEmpty()) {
            out.put("dis", Db.pick(d, "price", "addtime", "expiretime", "discount"));
        }
        return Reply.ok(out);
    }

    /**
     * uid, orderid, price: makes the code (create) or changes its price (edit); the price is at
     * most the gap between the list's price and its lowest price. Answers the code.
     */
    private static Reply discountCode(Request req, boolean create) {
        Map<String, Object> d = myDiscount(req.uid(), req.str("orderid"));
        if (d == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        boolean made = !Db.str(d, "discount").isEmpty();
        if (create == made) {
            return Reply.fail(create ? req.t("优惠码已创建", "The code already exists") : req.t("请先创建优惠码", "Create the code first"));
        }
        Map<String, Object> view = discountView(d);
        BigDecimal price = decimal(req.str("price"));
        BigDecimal gap = BigDecimal.valueOf(Db.dbl(view, "shop_price")).subtract(BigDecimal.valueOf(Db.dbl(view, "sale_price")));
        if (price == null || price.signum() <= 0 || price.compareTo(gap) > 0) {
            return Reply.fail(req.t("优惠金额超出可优惠范围", "The discount is out of range"));
        }
        if (create) {
            d.put("discount", String.format(Locale.ROOT, "YH%06d", Db.lng(d, "id") * 7919 % 1_000_000));
            d.put("addtime", now());
            d.put("expiretime", now() + 7 * 24 * 3600);
            d.put("state", 4);
            for (Map<String, Object> asked : Db.where("lists_discounts", "orderid", d.get("orderid"))) {
                if (Db.same(asked.get("adviser"), req.uid())) {
                    asked.put("status", 1L);
                }
            }
        }
        d.put("price", price.doubleValue());
        return Reply.ok(Db.str(d, "discount"));
    }

    /** uid, is_dis (the tab's state code): the adviser's discount records in that state. */
    private static Reply discountList(Request req) {
        for (Map<String, Object> asked : new ArrayList<>(Db.where("lists_discounts", "adviser", req.uid()))) {
            myDiscount(req.uid(), Db.str(asked, "orderid"));
        }
        List<Object> order = new ArrayList<>();
        for (Map<String, Object> d : Db.where("business_discounts", "uid", req.uid())) {
            if (Db.num(d, "state") == req.integer("is_dis", 0) && ListRoutes.list(Db.str(d, "orderid")) != null) {
                order.add(Db.pick(discountView(d), "id", "title", "addtime", "phone", "username"));
            }
        }
        return Reply.ok(Db.rec("order", order));
    }
}
