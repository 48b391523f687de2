// Stand-in for the shop's backend (test-side code, never part of the app): approvals of the back-office staff.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the shop's backend: approvals. A request (table "approval_requests", id = aoid)
 * walks through its steps in order; each step belongs to one back-office admin (table
 * "approval_admins") and is an approval ("approve": pass or reject) or a voucher upload
 * ("voucher": pass with images). Passing moves the request to the next step or, after the last,
 * closes it as passed; rejecting closes it as rejected; the admin who passed may withdraw while
 * the next step has not acted. What an admin sees of a request (the list item's perinfo):
 * type 3 = waiting for this admin, 0 = in approval elsewhere, 1 = passed, 2 = rejected, and
 * bind_type = the buttons (1 pass/reject, 9 voucher upload).
 */
public final class ApprovalRoutes implements Routes {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        r.on("api/approval/personneStatus", ApprovalRoutes::status);
        r.on("api/approval/approvalListApp", ApprovalRoutes::list);
        r.on("api/approval/bindTypeInfo", req -> withStep(req, ApprovalRoutes::bindTypeInfo));
        r.on("api/approval/approvalDetailed", ApprovalRoutes::detail);
        r.on("Api/Approval/personnelList", ApprovalRoutes::members);
        r.on("api/approval/personneButt", req -> withStep(req, ApprovalRoutes::decide));
        r.on("api/approval/personneCancel", req -> withStep(req, ApprovalRoutes::withdraw));
        r.on("api/approval/orderGoods", ApprovalRoutes::orderGoods);
        r.on("api/approval/mailers", ApprovalRoutes::mail);
    }

    // ------------------------------------------------------------------ state

    private static List<Map<String, Object>> steps(Map<String, Object> request) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object s : Db.list(request, "steps")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> step = (Map<String, Object>) s;
            out.add(step);
        }
        return out;
    }

    /** The step waiting for a decision, or null when the request is closed. */
    private static Map<String, Object> current(Map<String, Object> request) {
        if (Db.num(request, "status") != 0) {
            return null;
        }
        for (Map<String, Object> step : steps(request)) {
            if ("pending".equals(Db.str(step, "state"))) {
                return step;
            }
        }
        return null;
    }

    private interface StepWork {
        Reply run(Request req, Map<String, Object> request, Map<String, Object> step);
    }

    /** Runs work on the step named by id and its request, or refuses when there is none. */
    private static Reply withStep(Request req, StepWork work) {
        for (Map<String, Object> request : Db.table("approval_requests")) {
            for (Map<String, Object> step : steps(request)) {
                if (Db.same(step.get("id"), req.str("id"))) {
                    return work.run(req, request, step);
                }
            }
        }
        return Reply.fail(req.t("审批不存在", "Approval not found"));
    }

    /** This admin's step of the request: the one waiting for them, else their last one. */
    private static Map<String, Object> stepOf(Map<String, Object> request, String adminId) {
        Map<String, Object> cur = current(request);
        if (cur != null && Db.same(cur.get("admin_id"), adminId)) {
            return cur;
        }
        Map<String, Object> mine = null;
        for (Map<String, Object> step : steps(request)) {
            if (Db.same(step.get("admin_id"), adminId)) {
                mine = step;
            }
        }
        return mine;
    }

    /** {type, bind_type, id}: what the admin may do with the request. */
    private static Map<String, Object> state(Map<String, Object> request, Map<String, Object> step) {
        int status = Db.num(request, "status");
        Map<String, Object> cur = current(request);
        int type;
        int bind;
        if (status == 1 || status == 2) {
            type = status;
            bind = "reject".equals(Db.str(step, "state")) ? 2 : 6;
        } else if (cur == step) {
            type = 3;
            bind = "voucher".equals(Db.str(step, "kind")) ? 9 : 1;
        } else {
            type = 0;
            bind = "pass".equals(Db.str(step, "state")) ? 6 : 0;
        }
        return Db.rec("type", type, "bind_type", bind, "id", Db.str(step, "id"));
    }

    private static String adminOf(Request req) {
        return Db.str(req.user(), "admin_id");
    }

    private static boolean isAdmin(String adminId) {
        return !adminId.isEmpty() && !"0".equals(adminId);
    }

    private static Map<String, Object> admin(Object adminId) {
        Map<String, Object> a = Db.find("approval_admins", "admin_id", adminId);
        return a == null ? Db.rec("name", "", "role", "") : a;
    }

    private static String now() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    private static String format(Date d, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(d);
    }

    // ------------------------------------------------------------------ list

    /** adminId: the pending count and the approval kinds. */
    private static Reply status(Request req) {
        String adminId = req.str("adminId");
        if (!isAdmin(adminId)) {
            return Reply.fail(req.t("无审批权限", "No approval rights"));
        }
        int pending = 0;
        for (Map<String, Object> request : Db.table("approval_requests")) {
            Map<String, Object> step = stepOf(request, adminId);
            if (step != null && Db.num(state(request, step), "type") == 3) {
                pending++;
            }
        }
        List<Map<String, Object>> kinds = new ArrayList<>();
        for (Map<String, Object> t : Db.table("approval_templates")) {
            Map<String, Object> k = Db.pick(t, "id", "title", "code", "addtime");
            k.put("id", Db.str(t, "id"));
            kinds.add(k);
        }
        return Reply.ok(Db.rec("countPending", String.valueOf(pending), "templateList", kinds));
    }

    /**
     * adminId, page, type (-1 all, 0 in approval elsewhere, 3 waiting for me, 1 decided: passed or
     * rejected), code (kind), stime/etime (yyyy-MM-dd, inclusive), title (search words).
     * pageAll is given at the top level and under data: the list and the search read it there.
     */
    private static Reply list(Request req) {
        String adminId = req.str("adminId");
        if (!isAdmin(adminId)) {
            return Reply.fail(req.t("无审批权限", "No approval rights"));
        }
        String type = req.str("type");
        String code = req.str("code");
        String stime = req.str("stime");
        String etime = req.str("etime");
        String words = req.str("title").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> request : Db.table("approval_requests")) {
            Map<String, Object> step = stepOf(request, adminId);
            if (step == null) {
                continue;
            }
            Map<String, Object> st = state(request, step);
            int t = Db.num(st, "type");
            if (!type.isEmpty() && !"-1".equals(type)
                    && !("1".equals(type) ? t == 1 || t == 2 : String.valueOf(t).equals(type))) {
                continue;
            }
            if (!code.isEmpty() && !code.equals(Db.str(request, "code"))) {
                continue;
            }
            String day = format(new Date(Db.lng(request, "addtime") * 1000), "yyyy-MM-dd");
            if (!stime.isEmpty() && day.compareTo(stime) < 0 || !etime.isEmpty() && day.compareTo(etime) > 0) {
                continue;
            }
            if (!words.isEmpty() && !matches(request, words)) {
                continue;
            }
            found.add(item(request, st, adminId));
        }
        found.sort((a, b) -> Long.compare(Db.lng(b, "addtime"), Db.lng(a, "addtime")));
        for (Map<String, Object> m : found) {
            m.remove("addtime");
        }
        int pages = Db.pages(found.size(), PAGE_SIZE);
        List<Map<String, Object>> page = Db.page(found, req.integer("page", 1), PAGE_SIZE);
        return Reply.ok(Db.rec("pageAll", pages, "total", found.size(), "array", page)).with("pageAll", pages);
    }

    private static boolean matches(Map<String, Object> request, String words) {
        StringBuilder text = new StringBuilder(Db.str(request, "title")).append(' ').append(Db.str(request, "number"));
        for (Object c : Db.list(request, "content")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> line = (Map<String, Object>) c;
            text.append(' ').append(Db.str(line, "content"));
        }
        return text.toString().contains(words);
    }

    /** A list item as ShenpiListBean reads it (addtime kept for sorting). */
    private static Map<String, Object> item(Map<String, Object> request, Map<String, Object> st, String adminId) {
        Map<String, Object> perinfo = Db.rec("bind_type", st.get("bind_type"), "type", st.get("type"),
                "aoid", Db.num(request, "id"), "id", st.get("id"),
                "order_billid", Db.str(request, "order_billid"), "supplierId", Db.str(request, "supplierId"),
                "orderId", Db.str(request, "orderId"), "templateName", templateName(request),
                "is_read", readBy(request, adminId) ? "1" : "0");
        return Db.rec("title", Db.str(request, "title"), "content", Db.copy(Db.list(request, "content")),
                "perinfo", perinfo, "addtime", Db.lng(request, "addtime"));
    }

    private static String templateName(Map<String, Object> request) {
        return Db.str(Db.find("approval_templates", "code", Db.str(request, "code")), "title");
    }

    private static boolean readBy(Map<String, Object> request, String adminId) {
        for (Object a : Db.list(request, "read_by")) {
            if (Db.same(a, adminId)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ detail

    /** id (a step id): {type, bind_type, id} for that step's admin. */
    private static Reply bindTypeInfo(Request req, Map<String, Object> request, Map<String, Object> step) {
        Map<String, Object> mine = stepOf(request, Db.str(step, "admin_id"));
        return Reply.ok(state(request, mine));
    }

    private static Map<String, Object> row(String title, String content, String type, int fontSize) {
        return Db.rec("type", type, "img", "", "title", title, "titleColor", "#999999",
                "content", content, "contentColor", "#333333", "fontSize", fontSize);
    }

    /** id (aoid), adminId: three groups of display rows (heading, fields, remarks); marks it read. */
    private static Reply detail(Request req) {
        Map<String, Object> request = Db.byId("approval_requests", req.str("id"));
        if (request == null) {
            return Reply.fail(req.t("审批不存在", "Approval not found"));
        }
        String adminId = req.str("adminId");
        if (isAdmin(adminId) && !readBy(request, adminId)) {
            Db.list(request, "read_by").add(Long.parseLong(adminId));
        }
        Map<String, Object> heading = row(Db.str(request, "title"), "", "0", 16);
        heading.put("img", "approval/status-" + Db.num(request, "status") + ".png");
        heading.put("titleColor", "#333333");
        List<Map<String, Object>> fields = new ArrayList<>();
        fields.add(row(req.t("审批编号", "Number"), Db.str(request, "number"), "0", 14));
        fields.add(row(req.t("审批类型", "Kind"), templateName(request), "0", 14));
        for (Object c : Db.list(request, "content")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> line = (Map<String, Object>) c;
            fields.add(row(Db.str(line, "title"), Db.str(line, "content"), "0", 14));
        }
        if (!Db.str(request, "order_billid").isEmpty()) {
            int kinds = Db.where("approval_goods", "order_billid", request.get("order_billid")).size();
            fields.add(row(req.t("采购清单", "Purchase list"), req.t("共" + kinds + "种商品", kinds + " items"), "1", 14));
        }
        List<Map<String, Object>> more = new ArrayList<>();
        more.add(row(req.t("申请时间", "Submitted"), format(new Date(Db.lng(request, "addtime") * 1000), "yyyy-MM-dd HH:mm"), "0", 14));
        more.add(row(req.t("备注", "Remarks"), Db.str(request, "remarks"), "0", 14));
        return Reply.ok(Arrays.asList(Arrays.asList(heading), fields, more));
    }

    /** id (aoid), adminId: the people of the flow, the initiator first, as MemberBean reads them. */
    private static Reply members(Request req) {
        Map<String, Object> request = Db.byId("approval_requests", req.str("id"));
        if (request == null) {
            return Reply.fail(req.t("审批不存在", "Approval not found"));
        }
        String adminId = req.str("adminId");
        List<Map<String, Object>> out = new ArrayList<>();
        String initiator = Db.str(request, "initiator");
        out.add(member("0", initiator, req.t("发起人", "Initiator"),
                format(new Date(Db.lng(request, "addtime") * 1000), "yyyy-MM-dd HH:mm"), "", "start", 0, new ArrayList<>()));
        List<Map<String, Object>> steps = steps(request);
        for (int i = 0; i < steps.size(); i++) {
            Map<String, Object> step = steps.get(i);
            Map<String, Object> a = admin(step.get("admin_id"));
            boolean recall = Db.same(step.get("admin_id"), adminId) && canWithdraw(request, steps, i);
            out.add(member(Db.str(step, "id"), Db.str(a, "name"), Db.str(a, "role"), Db.str(step, "otime"),
                    Db.str(step, "words"), Db.str(step, "state"), recall ? 1 : 0, Db.copy(Db.list(step, "img"))));
        }
        return Reply.ok(out);
    }

    private static Map<String, Object> member(String id, String name, String role, String otime, String words,
                                              String state, int recall, List<Object> img) {
        return Db.rec("id", id, "surname", name.isEmpty() ? "" : name.substring(0, 1), "username", name,
                "otime", otime, "role", role, "words", words, "Icon", "approval/step-" + state + ".png",
                "is_recall", recall, "img", img);
    }

    /** A passed step may be withdrawn while the request is open and the next step has not acted. */
    private static boolean canWithdraw(Map<String, Object> request, List<Map<String, Object>> steps, int i) {
        return Db.num(request, "status") == 0 && "pass".equals(Db.str(steps.get(i), "state"))
                && i + 1 < steps.size() && "pending".equals(Db.str(steps.get(i + 1), "state"));
    }

    // ------------------------------------------------------------------ decisions

    /** id (step id), type 1 pass / 2 reject, words, img (keys joined by commas). */
    private static Reply decide(Request req, Map<String, Object> request, Map<String, Object> step) {
        if (!Db.same(step.get("admin_id"), adminOf(req))) {
            return Reply.fail(req.t("无权处理该审批", "You may not decide this approval"));
        }
        if (current(request) != step) {
            return Reply.fail(req.t("该审批已处理", "This approval has already been handled"));
        }
        int type = req.integer("type", 0);
        String words = req.str("words").trim();
        List<Object> img = OrderRoutes.ids(req.str("img"));
        if (type == 2 && words.isEmpty()) {
            return Reply.fail(req.t("请填写驳回原因", "Please give the reason for rejecting"));
        }
        if (type == 1 && "voucher".equals(Db.str(step, "kind")) && img.isEmpty()) {
            return Reply.fail(req.t("请上传凭证", "Please upload the voucher"));
        }
        if (type != 1 && type != 2) {
            return Reply.fail(req.t("操作类型有误", "Unknown decision"));
        }
        step.put("state", type == 1 ? "pass" : "reject");
        step.put("otime", now());
        step.put("words", words);
        step.put("img", img);
        if (type == 2) {
            request.put("status", 2);
        } else {
            List<Map<String, Object>> steps = steps(request);
            int i = steps.indexOf(step);
            if (i + 1 < steps.size()) {
                steps.get(i + 1).put("state", "pending");
            } else {
                request.put("status", 1);
            }
        }
        return Reply.ok(state(request, step), req.t("操作成功", "Done"));
    }

    /** id (step id): takes back a pass while the next step has not acted. */
    private static Reply withdraw(Request req, Map<String, Object> request, Map<String, Object> step) {
        if (!Db.same(step.get("admin_id"), adminOf(req))) {
            return Reply.fail(req.t("无权撤回该审批", "You may not withdraw this approval"));
        }
        List<Map<String, Object>> steps = steps(request);
        int i = steps.indexOf(step);
        if (!canWithdraw(request, steps, i)) {
            return Reply.fail(req.t("审批已进入下一环节，无法撤回", "The next step has acted; it cannot be withdrawn"));
        }
        steps.get(i + 1).put("state", "wait");
        step.put("state", "pending");
        step.put("otime", "");
        step.put("words", "");
        step.put("img", new ArrayList<>());
        return Reply.ok(state(request, step), req.t("撤回成功", "Withdrawn"));
    }

    // ------------------------------------------------------------------ purchase list

    /** order_billid, brands_id, page: without a brand the brands of the list, else a page of that brand's goods. */
    private static Reply orderGoods(Request req) {
        List<Map<String, Object>> lines = Db.where("approval_goods", "order_billid", req.str("order_billid"));
        if (lines.isEmpty()) {
            return Reply.fail(req.t("采购清单不存在", "Purchase list not found"));
        }
        String brand = req.str("brands_id");
        Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            Map<String, Object> g = Db.byId("goods", line.get("goods_id"));
            if (g == null) {
                continue;
            }
            String brandId = Db.str(g, "brands_id");
            brands.putIfAbsent(brandId, Db.rec("brands_id", brandId,
                    "brands_name", Db.str(Db.byId("brands", brandId), "title")));
            if (!brandId.equals(brand)) {
                continue;
            }
            Map<String, Object> attr = ListRoutes.attr(g, line.get("attr_id"));
            goods.add(Db.rec("title", Db.str(g, "title"), "flag_title", Db.str(attr, "flag_title"),
                    "goods_number", "G" + Db.str(g, "id") + "-" + Db.str(line, "attr_id"),
                    "shop_price", Db.str(attr, "shop_price"), "company", Db.str(g, "company"), "num", Db.str(line, "num")));
        }
        if (brand.isEmpty()) {
            return Reply.ok(Db.rec("brandsList", new ArrayList<>(brands.values())));
        }
        return Reply.ok(Db.rec("goodsList", Db.page(goods, req.integer("page", 1), PAGE_SIZE)))
                .with("pageAll", Db.pages(goods.size(), PAGE_SIZE));
    }

    /** mailbox, orderId, type, supplierId, doName: the purchase list of an order goes by e-mail. */
    private static Reply mail(Request req) {
        String mailbox = req.str("mailbox").trim();
        if (!mailbox.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) {
            return Reply.fail(req.t("请输入正确的邮箱", "Please enter a valid e-mail address"));
        }
        if (req.str("orderId").isEmpty()) {
            return Reply.fail(req.t("没有可导出的采购清单", "There is no purchase list to export"));
        }
        // No e-mail leaves this stub: the request is only stored as a row in approval_mails, and
        // the reply still reports it as sent.
        Db.insert("approval_mails", Db.rec("mailbox", mailbox, "orderId", req.str("orderId"),
                "supplierId", req.str("supplierId")));
        return Reply.ok("", req.t("发送成功", "Sent"));
    }
}
