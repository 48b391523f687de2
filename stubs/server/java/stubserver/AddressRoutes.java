// Stand-in for the shop's backend (test-side code, never part of the app): shipping addresses and invoice titles.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend: a user's shipping addresses (table "addresses": id, uid, name,
 * phone, pac, address, is_set "1" for the one default), invoice titles (table "invoices"; is_del 1
 * marks a copy made for one order), the outside title lookup (path getInvoiceInfo, from table
 * "invoice_companies"), and the invoice attached to an order (table "order_invoices", keyed by
 * order_id of table "orders"; it can change until it is issued, invoice_type "2"/"3"), which can be
 * sent by e-mail once issued (table "invoice_mails" records what was sent).
 */
public final class AddressRoutes implements Routes {

    @Override
    public void register(Router r) {
        r.on("Api/index/address", AddressRoutes::addresses);
        r.on("Api/index/addressAdd", AddressRoutes::saveAddress);
        r.on("Api/index/addressDel", AddressRoutes::deleteAddress);
        r.on("Api/index/addrDefault", AddressRoutes::defaultAddress);
        r.on("Api/index/invoice", AddressRoutes::invoices);
        r.on("Api/index/invoiceAdd", AddressRoutes::saveInvoice);
        r.on("Api/index/invoiceDel", AddressRoutes::deleteInvoice);
        r.on("Api/index/invoiceDetails", req -> {
            Map<String, Object> inv = Db.byId("invoices", req.str("id"));
            return inv == null ? Reply.fail(req.t("发票信息不存在", "Invoice details not found")) : Reply.ok(invoiceDetails(inv));
        });
        r.on("getInvoiceInfo", AddressRoutes::lookupCompany);
        r.on("Api/user/invoiceSave", AddressRoutes::saveOrderInvoiceText);
        r.on("Api/user/orderInvoice", AddressRoutes::orderInvoice);
        r.on("api/October/orderInvoice", AddressRoutes::orderInvoice);
        r.on("api/October/orderInvoiceSave", AddressRoutes::attachInvoice);
        r.on("api/user/mailersInvoice", AddressRoutes::mailInvoice);
    }

    // ------------------------------------------------------------------ addresses

    /** The user's addresses, the default first: {list:[{id, name, phone, pac, address, is_set}]}. */
    private static Reply addresses(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : Db.where("addresses", "uid", req.uid())) {
            Map<String, Object> item = Db.pick(a, "id", "name", "phone", "pac", "address", "is_set");
            item.put("id", Db.str(a, "id"));
            if ("1".equals(Db.str(a, "is_set"))) {
                list.add(0, item);
            } else {
                list.add(item);
            }
        }
        return Reply.ok(Db.rec("list", list));
    }

    /** uid, name, phone, pac, address, is_set; with id: edits that address. Answers the address id. */
    private static Reply saveAddress(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        for (String field : new String[]{"name", "phone", "pac", "address"}) {
            if (req.str(field).trim().isEmpty()) {
                return Reply.fail(req.t("请填写完整的收货信息", "Please fill in the whole address"));
            }
        }
        Map<String, Object> a;
        if (req.str("id").isEmpty()) {
            a = Db.insert("addresses", Db.rec("uid", Db.lng(req.user(), "uid")));
        } else {
            a = Db.byId("addresses", req.str("id"));
            if (a == null || !Db.same(a.get("uid"), req.uid())) {
                return Reply.fail(req.t("地址不存在", "Address not found"));
            }
        }
        boolean isDefault = "1".equals(req.str("is_set"));
        if (isDefault) {
            for (Map<String, Object> other : Db.where("addresses", "uid", req.uid())) {
                other.put("is_set", "0");
            }
        }
        a.put("name", req.str("name").trim());
        a.put("phone", req.str("phone").trim());
        a.put("pac", req.str("pac").trim());
        a.put("address", req.str("address").trim());
        a.put("is_set", isDefault ? "1" : "0");
        return Reply.ok(Db.str(a, "id"), req.t("保存成功", "Saved"));
    }

    /** uid, id. */
    private static Reply deleteAddress(Request req) {
        Map<String, Object> a = Db.byId("addresses", req.str("id"));
        if (a == null || !Db.same(a.get("uid"), req.uid())) {
            return Reply.fail(req.t("地址不存在", "Address not found"));
        }
        Db.table("addresses").remove(a);
        return Reply.ok("", req.t("删除成功", "Deleted"));
    }

    /** {id} of the user's default address; no data when there is none. */
    private static Reply defaultAddress(Request req) {
        for (Map<String, Object> a : Db.where("addresses", "uid", req.uid())) {
            if ("1".equals(Db.str(a, "is_set"))) {
                return Reply.ok(Db.rec("id", Db.str(a, "id")));
            }
        }
        return Reply.ok(null);
    }

    // ------------------------------------------------------------------ invoice titles

    private static final String[] INVOICE_TEXT = {"title", "number", "address", "phone", "bankname", "bankacc"};

    /** uid, type ("0" = all): the user's titles, order copies (is_del 1) left out: {list:[Billing]}. */
    private static Reply invoices(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> inv : Db.where("invoices", "uid", req.uid())) {
            if (Db.num(inv, "is_del") == 0) {
                list.add(billing(inv));
            }
        }
        return Reply.ok(Db.rec("list", list));
    }

    /** A title as bean.Billing reads it (type, unit, state numbers; the rest text). */
    private static Map<String, Object> billing(Map<String, Object> inv) {
        Map<String, Object> b = Db.rec("id", Db.str(inv, "id"), "type", Db.num(inv, "type"),
                "unit", Db.num(inv, "unit"), "state", Db.num(inv, "state"), "stateid", Db.str(inv, "stateid"));
        for (String f : INVOICE_TEXT) {
            b.put(f, Db.str(inv, f));
        }
        return b;
    }

    /** As InvoiceDetailsBean reads it: state and stateid as text. */
    private static Map<String, Object> invoiceDetails(Map<String, Object> inv) {
        Map<String, Object> d = billing(inv);
        d.put("state", Db.str(inv, "state"));
        return d;
    }

    /**
     * uid, type, unit, title, number..., is_del, and state + stateid when the title goes with an
     * order; with id: edits that title. Answers the title's id.
     */
    private static Reply saveInvoice(Request req) {
        if (req.user() == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        int type = req.integer("type", 0);
        int unit = type == 2 ? 1 : req.integer("unit", 0);
        if (type != 1 && type != 2 || unit != 1 && unit != 2) {
            return Reply.fail(req.t("请选择发票类型", "Please choose the invoice type"));
        }
        if (req.str("title").trim().isEmpty()) {
            return Reply.fail(req.t("请填写发票抬头", "Please enter the invoice title"));
        }
        if (unit == 1 && req.str("number").trim().isEmpty()) {
            return Reply.fail(req.t("请填写纳税人识别号", "Please enter the taxpayer number"));
        }
        if (type == 2) {
            for (String f : INVOICE_TEXT) {
                if (req.str(f).trim().isEmpty()) {
                    return Reply.fail(req.t("专用发票信息需填写完整", "A special invoice needs every field"));
                }
            }
        }
        int state = req.integer("state", 0);
        if (state == 1 && Db.byId("addresses", req.str("stateid")) == null) {
            return Reply.fail(req.t("请选择收货地址", "Please choose an address"));
        }
        Map<String, Object> inv;
        if (req.str("id").isEmpty()) {
            inv = Db.insert("invoices", Db.rec("uid", Db.lng(req.user(), "uid")));
        } else {
            inv = Db.byId("invoices", req.str("id"));
            if (inv == null || !Db.same(inv.get("uid"), req.uid())) {
                return Reply.fail(req.t("发票信息不存在", "Invoice details not found"));
            }
        }
        inv.put("type", type);
        inv.put("unit", unit);
        for (String f : INVOICE_TEXT) {
            inv.put(f, unit == 2 && !"title".equals(f) ? "" : req.str(f).trim());
        }
        if (req.has("state")) {
            inv.put("state", state);
            inv.put("stateid", req.str("stateid"));
        } else if (!inv.containsKey("state")) {
            inv.put("state", 2);
            inv.put("stateid", "");
        }
        inv.put("is_del", req.integer("is_del", 0) == 1 ? 1 : 0);
        return Reply.ok(Db.str(inv, "id"), req.t("保存成功", "Saved"));
    }

    /** uid, id. */
    private static Reply deleteInvoice(Request req) {
        Map<String, Object> inv = Db.byId("invoices", req.str("id"));
        if (inv == null || !Db.same(inv.get("uid"), req.uid())) {
            return Reply.fail(req.t("发票信息不存在", "Invoice details not found"));
        }
        Db.table("invoices").remove(inv);
        return Reply.ok("", req.t("删除成功", "Deleted"));
    }

    /** The outside title lookup: body {name}; companies whose name contains it, {code, data:[...]}. */
    private static Reply lookupCompany(Request req) {
        String name = req.str("name").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : Db.table("invoice_companies")) {
            if (!name.isEmpty() && Db.str(c, "unitName").contains(name)) {
                found.add(Db.copy(c));
            }
        }
        return Reply.json(Db.rec("code", 200, "data", found));
    }

    // ------------------------------------------------------------------ an order's invoice

    /** orderId: the invoice attached to that order as SeeInvoiceBean reads it; no data when none. */
    private static Reply orderInvoice(Request req) {
        Map<String, Object> oi = Db.find("order_invoices", "order_id", req.str("orderId"));
        if (oi == null) {
            return Reply.ok(null);
        }
        Map<String, Object> d = billing(oi);
        d.put("id", Db.str(oi, "invoice_id"));
        d.put("uid", Db.str(oi, "uid"));
        d.put("invoice_type", Db.str(oi, "invoice_type"));
        d.put("invoice_log", Db.copy(oi.get("invoice_log")));
        return Reply.ok(d);
    }

    /** The order's invoice record, made if missing; null when the invoice is already issued. */
    private static Map<String, Object> openOrderInvoice(String orderId) {
        Map<String, Object> oi = Db.find("order_invoices", "order_id", orderId);
        if (oi == null) {
            return Db.insert("order_invoices", "order_id", Db.rec("order_id", Db.lng(Db.byId("orders", orderId), "id")));
        }
        return "1".equals(Db.str(oi, "invoice_type")) ? oi : null;
    }

    /** orderId, invoiceText: the form's JSON (type, unit, state, stateid as text, title...). */
    private static Reply saveOrderInvoiceText(Request req) {
        if (Db.byId("orders", req.str("orderId")) == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        Object parsed = Db.parse(req.str("invoiceText"));
        if (!(parsed instanceof Map)) {
            return Reply.fail(req.t("发票信息有误", "Invalid invoice details"));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> form = (Map<String, Object>) parsed;
        if (Db.str(form, "title").trim().isEmpty()) {
            return Reply.fail(req.t("请填写发票抬头", "Please enter the invoice title"));
        }
        Map<String, Object> oi = openOrderInvoice(req.str("orderId"));
        if (oi == null) {
            return Reply.fail(req.t("发票已开具，不能修改", "The invoice is already issued"));
        }
        fillOrderInvoice(oi, form, Db.str(form, "stateid"));
        oi.put("invoice_id", Db.str(form, "id"));
        return Reply.ok("", req.t("保存成功", "Saved"));
    }

    /** JSON {orderId, invoice_id}: attaches one of the user's titles to the order. */
    private static Reply attachInvoice(Request req) {
        Map<String, Object> inv = Db.byId("invoices", req.str("invoice_id"));
        if (inv == null || !Db.same(inv.get("uid"), req.uid())) {
            return Reply.fail(req.t("请选择发票信息", "Please choose the invoice details"));
        }
        Map<String, Object> order = Db.byId("orders", req.str("orderId"));
        if (order == null || !Db.same(order.get("uid"), req.uid())) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        String stateid = Db.str(inv, "stateid");
        if (Db.num(inv, "state") == 1) {
            Map<String, Object> a = Db.byId("addresses", stateid);
            if (a == null) {
                return Reply.fail(req.t("请选择收货地址", "Please choose an address"));
            }
            stateid = Db.str(a, "name") + "," + Db.str(a, "phone") + "," + Db.str(a, "pac") + Db.str(a, "address");
        }
        Map<String, Object> oi = openOrderInvoice(req.str("orderId"));
        if (oi == null) {
            return Reply.fail(req.t("发票已开具，不能修改", "The invoice is already issued"));
        }
        fillOrderInvoice(oi, inv, stateid);
        oi.put("invoice_id", Db.str(inv, "id"));
        return Reply.ok("", req.t("提交成功", "Submitted"));
    }

    private static void fillOrderInvoice(Map<String, Object> oi, Map<String, Object> from, String stateid) {
        oi.put("uid", Db.lng(from, "uid"));
        oi.put("type", Db.num(from, "type"));
        oi.put("unit", Db.num(from, "unit"));
        oi.put("state", Db.num(from, "state"));
        oi.put("stateid", stateid);
        for (String f : INVOICE_TEXT) {
            oi.put(f, Db.str(from, f));
        }
        oi.put("invoice_type", "1");
        oi.put("invoice_log", null);
    }

    /** JSON {mailbox, link}: sends the issued invoice's picture (link) to an e-mail address. */
    private static Reply mailInvoice(Request req) {
        String mailbox = req.str("mailbox").trim();
        if (!mailbox.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) {
            return Reply.fail(req.t("请输入正确的邮箱", "Please enter a valid e-mail address"));
        }
        if (req.str("link").isEmpty()) {
            return Reply.fail(req.t("发票尚未开具", "The invoice is not issued yet"));
        }
        Db.insert("invoice_mails", Db.rec("uid", req.uid(), "mailbox", mailbox, "link", req.str("link")));
        return Reply.ok("", req.t("发送成功", "Sent"));
    }
}
