// Stand-in for the shop's backend (test-side code, never part of the app): tasks and services (publish, the halls, orders and their fulfilment, settling in).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the shop's backend: tasks and services. Customers publish tasks from a form
 * (tasks_models), providers publish services and recruitments; approved ones show in the halls.
 * A provider or engineer takes a task, a customer buys a service: that makes an order
 * (tasks_orders), which then moves only forward, each step by the party whose button the app shows:
 * paid (the payment service, never the stand-in: orders start paid only in the seed) → the provider
 * dispatches it to one of its engineers → one side proposes a time, the other confirms → the
 * executor may ask for a surcharge → the customer confirms completion (not while a surcharge is
 * unpaid) → the customer reviews it. The customer may cancel until a time is agreed.
 *
 * <h3>Tables</h3>
 * {@code tasks} (published tasks, see tasks.json), {@code tasks_models} (the forms),
 * {@code tasks_orders} (orders), {@code tasks_settled} (applications to settle in: taskIdy 1
 * provider, 2 engineer; examine 1 approved), {@code tasks_config} (rates), {@code tasks_payments}
 * (payment attempts at the cashier). A user's {@code task_idy} is 0 customer, 1 provider,
 * 2 engineer; an engineer's {@code task_uid} is the provider it is bound to.
 */
final class TaskRoutes implements Routes {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        // settling in
        r.on("Api/task/SettleInPro", req -> Reply.ok(Db.pick(Db.one("tasks_config"), "serPro", "masterPro", "plaPro")));
        r.on("Api/work/regionLinkage", TaskRoutes::regions);
        r.on("Api/task/settled", TaskRoutes::settle);
        r.on("Api/task/settledUserInfo", TaskRoutes::settledUserInfo);
        r.on("Api/task/searchTask", TaskRoutes::searchProvider);
        r.on("Api/task/bindTask", TaskRoutes::bind);
        r.on("Api/task/settledWorkList", TaskRoutes::engineers);
        // publishing
        r.on("Api/task/modelList", TaskRoutes::models);
        r.on("Api/task/taskOrder", TaskRoutes::publish);
        r.on("Api/task/taskEdit", TaskRoutes::editForm);
        r.on("Api/task/taskUserList", TaskRoutes::myTasks);
        r.on("Api/task/cancelTaskData", TaskRoutes::cancelTask);
        // halls and details
        r.on("Api/task/typeData", TaskRoutes::typeData);
        r.on("Api/task/taskOrderList", TaskRoutes::hall);
        r.on("Api/task/taskDetail", TaskRoutes::detail);
        r.on("Api/task/taskButton", req -> take(req, "2", "3"));
        r.on("Api/task/taskPurButton", req -> take(req, "5"));
        r.on("Api/task/serviceButton", TaskRoutes::buyService);
        // provider pages
        r.on("Api/task/taskIdyInfo", TaskRoutes::providerInfo);
        r.on("Api/task/settledArr", req -> Reply.ok(Db.rec("settledArr", staff(req.str("uid")))));
        r.on("Api/task/taskEvaList", TaskRoutes::reviews);
        r.on("Api/task/serviceList", TaskRoutes::providerTasks);
        // cashier
        r.on("Api/task/onPayment", TaskRoutes::payment);
        // orders
        r.on("Api/task/taskOrderUserList", TaskRoutes::myOrders);
        r.on("Api/task/taskOrderDetail", TaskRoutes::orderDetail);
        r.on("Api/task/piLeaflets", req -> withOrder(req, TaskRoutes::dispatch));
        r.on("Api/task/makeTime", req -> withOrder(req, TaskRoutes::proposeTime));
        r.on("Api/task/makeTimeOk", req -> withOrder(req, TaskRoutes::confirmTime));
        r.on("Api/task/makeTimeList", req -> {
            Map<String, Object> o = Db.byId("tasks_orders", req.str("orderId"));
            return o == null ? Reply.fail(req.t("订单不存在", "Order not found")) : Reply.ok(Db.copy(Db.list(o, "make_log")));
        });
        r.on("Api/task/addCharges", req -> withOrder(req, TaskRoutes::surcharge));
        r.on("Api/task/completeButton", req -> withOrder(req, TaskRoutes::complete));
        r.on("Api/task/cancelTask", req -> withOrder(req, TaskRoutes::cancelOrder));
        r.on("Api/task/evaluate", req -> withOrder(req, TaskRoutes::evaluate));
        // a task's purchase list: the list's own answers (ListRoutes)
        r.on("Api/task/sceneList", req -> forwardToList(req, ListRoutes::sceneList));
        r.on("Api/task/sceneGoodsLists", req -> forwardToList(req, ListRoutes::sceneGoodsLists));
        r.on("Api/task/scenePriceRes", req -> forwardToList(req, ListRoutes::scenePrice));
    }

    // ------------------------------------------------------------------ helpers

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long seconds) {
        return seconds <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(seconds * 1000));
    }

    /** The logged-in user (the "uid" header the app's clients send), whatever the body's uid names. */
    private static Map<String, Object> actor(Request req) {
        String uid = req.header("uid").trim();
        return uid.isEmpty() ? req.user() : Db.find("users", "uid", uid);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> form(Map<String, Object> task) {
        Object d = task.get("data");
        return d instanceof Map ? (Map<String, Object>) d : new LinkedHashMap<>();
    }

    /** The content of a form field of a task ("" when the form has no such field). */
    @SuppressWarnings("unchecked")
    private static String field(Map<String, Object> task, String name) {
        Object f = form(task).get(name);
        return f instanceof Map ? Db.str((Map<String, Object>) f, "content") : "";
    }

    private static String uid(Map<String, Object> user) {
        return Db.str(user, "uid");
    }

    /** The approved application of that user, or null. */
    private static Map<String, Object> settled(Object uid) {
        for (Map<String, Object> s : Db.where("tasks_settled", "uid", uid)) {
            if (Db.num(s, "examine") == 1) {
                return s;
            }
        }
        return null;
    }

    private static Map<String, Object> settledInfo(Map<String, Object> s) {
        Map<String, Object> info = Db.pick(s, "corName", "busLiNo", "address", "industry", "experience", "position",
                "prPhone", "serProfile", "qualifications", "idPhoto", "handimg");
        info.put("uid", Db.str(s, "uid"));
        info.put("taskIdy", Db.str(s, "taskIdy"));
        return info;
    }

    private static long validityEnd(Map<String, Object> task) {
        long days = Db.lng(task, "validity");
        return days <= 0 ? 0 : Db.lng(task, "addtime") + days * 86400;
    }

    private static boolean expired(Map<String, Object> task) {
        long end = validityEnd(task);
        return end > 0 && now() > end;
    }

    /** A task in the hall's list shape (bean RenwuItemBean.ListRw). */
    private static Map<String, Object> taskItem(Map<String, Object> t) {
        String type = Db.str(t, "type");
        String button = "1".equals(type) ? "立即接单" : "4".equals(type) ? "查看详情" : "立即报名";
        return Db.rec("id", Db.str(t, "id"), "icon", Db.str(t, "icon"), "is_trus", Db.str(t, "is_trus"),
                "addtime", Db.str(t, "addtime"), "order_num", Db.str(t, "order_num"), "type", type,
                "data", Db.toJson(form(t)), "jumpData", Db.rec("android", ""), "button", button);
    }

    /** One page of items in the list envelope {pageIndex, pageSize, pageAll, total, list}. */
    private static Map<String, Object> page(List<Object> items, Request req) {
        int page = Math.max(1, req.integer("page", 1));
        return Db.rec("pageIndex", page, "pageSize", PAGE_SIZE, "pageAll", Db.pages(items.size(), PAGE_SIZE),
                "total", String.valueOf(items.size()), "list", Db.page(items, page, PAGE_SIZE));
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>(records);
        out.sort(Comparator.comparingLong(r -> -Db.lng(r, "addtime")));
        return out;
    }

    // ------------------------------------------------------------------ settling in

    /** id (a region; "" the first level), type "1" at home / "2" abroad: {list:[{id, name, pinyin}]}. */
    private static Reply regions(Request req) {
        String pid = req.has("id") ? req.str("id") : "0";
        String type = req.has("type") ? req.str("type") : "1";
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : Db.where("regions", "pid", pid)) {
            if (Db.str(r, "type").equals(type)) {
                list.add(Db.rec("id", Db.str(r, "id"), "name", Db.str(r, "name"), "pinyin", Db.str(r, "pinyin")));
            }
        }
        return Reply.ok(Db.rec("list", list));
    }

    /** The application (taskIdy 1 provider, 2 engineer); one per user until it is refused. */
    private static Reply settle(Request req) {
        Map<String, Object> user = actor(req);
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        String idy = req.str("taskIdy");
        if (!"1".equals(idy) && !"2".equals(idy)) {
            return Reply.fail(req.t("请选择入驻身份", "Choose what to apply as"));
        }
        for (Map<String, Object> s : Db.where("tasks_settled", "uid", uid(user))) {
            if (Db.num(s, "examine") == 0) {
                return Reply.fail(req.t("您的入驻申请正在审核中", "Your application is being reviewed"));
            }
            if (Db.num(s, "examine") == 1) {
                return Reply.fail(req.t("您已入驻，无需重复申请", "You have already settled in"));
            }
        }
        if (!req.has("corName")) {
            return Reply.fail(req.t("请填写名称", "Enter the name"));
        }
        if (!req.has("qualifications")) {
            return Reply.fail(req.t("请上传资质证书", "Upload the qualifications"));
        }
        Map<String, Object> rec = Db.rec("uid", user.get("uid"), "taskIdy", Integer.parseInt(idy), "examine", 0, "addtime", now());
        for (String f : new String[] {"corName", "busLiNo", "address", "industry", "experience", "position", "prPhone",
                "prTitle", "serProfile", "qualifications", "idPhoto", "handimg"}) {
            rec.put(f, req.str(f));
        }
        Db.insert("tasks_settled", rec);
        // the profile keeps what was entered, so a second application starts filled in
        String[] id = req.str("idPhoto").split(",", 2);
        user.put("address", req.str("address"));
        user.put("industry", req.str("industry"));
        user.put("experience", req.str("experience"));
        user.put("handimg", req.str("handimg"));
        user.put("idenops", id[0]);
        user.put("idenoth", id.length > 1 ? id[1] : "");
        user.put("qualifications", new ArrayList<Object>(List.of(req.str("qualifications").split(","))));
        return Reply.ok("", req.t("提交成功，请等待审核", "Submitted"));
    }

    /** uid: that user's approved application, or an empty object when there is none. */
    private static Reply settledUserInfo(Request req) {
        Map<String, Object> s = settled(req.str("uid"));
        return Reply.ok(s == null ? Db.rec() : settledInfo(s));
    }

    /** phone: the provider with that phone. */
    private static Reply searchProvider(Request req) {
        Map<String, Object> user = Db.find("users", "phone", req.str("phone"));
        Map<String, Object> s = user == null ? null : settled(user.get("uid"));
        if (s == null || Db.num(s, "taskIdy") != 1) {
            return Reply.fail(req.t("未找到该服务商", "No provider with this phone"));
        }
        return Reply.ok(settledInfo(s));
    }

    /** uid (an engineer) binds to task_uid (a provider), once. */
    private static Reply bind(Request req) {
        Map<String, Object> user = actor(req);
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Map<String, Object> provider = settled(req.str("task_uid"));
        if (provider == null || Db.num(provider, "taskIdy") != 1) {
            return Reply.fail(req.t("该用户不是服务商", "Not a provider"));
        }
        if (Db.num(user, "task_idy") != 2) {
            return Reply.fail(req.t("认证为工程师后才能绑定服务商", "Only engineers can bind to a provider"));
        }
        if (Db.lng(user, "task_uid") != 0) {
            return Reply.fail(req.t("您已绑定服务商", "You are already bound to a provider"));
        }
        user.put("task_uid", provider.get("uid"));
        return Reply.ok("", req.t("绑定成功", "Bound"));
    }

    /** The approved engineers bound to that provider. */
    private static List<Map<String, Object>> engineersOf(String provider) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : Db.where("users", "task_uid", provider)) {
            Map<String, Object> s = settled(u.get("uid"));
            if (Db.num(u, "task_idy") == 2 && s != null) {
                out.add(s);
            }
        }
        return out;
    }

    /** uid (a provider): [{uid, data:{corName, prPhone, ...}}]. */
    private static Reply engineers(Request req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : engineersOf(req.str("uid"))) {
            Map<String, Object> data = settledInfo(s);
            data.put("phone", Db.str(Db.find("users", "uid", s.get("uid")), "phone"));
            out.add(Db.rec("uid", Db.str(s, "uid"), "data", data));
        }
        return Reply.ok(out);
    }

    private static List<Object> staff(String provider) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : engineersOf(provider)) {
            out.add(Db.pick(s, "corName", "experience"));
        }
        return out;
    }

    // ------------------------------------------------------------------ publishing

    /** taskIdy: the forms that role may publish. */
    private static Reply models(Request req) {
        String idy = req.has("taskIdy") ? req.str("taskIdy") : "0";
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : Db.where("tasks_models", "task_idy", idy)) {
            out.add(Db.copy(m));
        }
        return out.isEmpty() ? Reply.fail(req.t("暂无可发布的任务", "Nothing to publish")) : Reply.ok(out);
    }

    /**
     * Publishes (id "") or edits (id of one's own task not taken yet) a filled form: {id, uid, mid,
     * type, is_pays, validity (days), data:{field:{title, form_types, remarks, content, listid?}}}.
     * Every required field must be filled; the task goes to review. Answers {orderNum, price,
     * orderId}: the bounty's order number for the cashier.
     */
    @SuppressWarnings("unchecked")
    private static Reply publish(Request req) {
        Map<String, Object> user = actor(req);
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        Map<String, Object> model = Db.byId("tasks_models", req.str("mid"));
        if (model == null) {
            return Reply.fail(req.t("任务模板不存在", "No such form"));
        }
        Map<String, Object> body = req.json();
        Map<String, Object> data = body != null && body.get("data") instanceof Map
                ? (Map<String, Object>) body.get("data") : new LinkedHashMap<>();
        for (Object o : Db.list(model, "data")) {
            Map<String, Object> f = (Map<String, Object>) o;
            Map<String, Object> style = (Map<String, Object>) f.get("style");
            Object filled = data.get(Db.str(f, "field"));
            String content = filled instanceof Map ? Db.str((Map<String, Object>) filled, "content") : "";
            if ("true".equals(Db.str(style, "is_mand")) && content.isEmpty()) {
                return Reply.fail(Db.str(f, "title") + req.t("不能为空", " is required"));
            }
        }
        Map<String, Object> task;
        if (req.has("id")) {
            task = Db.byId("tasks", req.str("id"));
            if (task == null || !Db.str(task, "uid").equals(uid(user))) {
                return Reply.fail(req.t("任务不存在", "Task not found"));
            }
            if (Db.lng(task, "task_orderid") != 0 || Db.num(task, "examine") == 3) {
                return Reply.fail(req.t("任务已接单或已取消，无法修改", "The task can no longer be changed"));
            }
        } else {
            task = Db.rec("uid", user.get("uid"), "username", Db.str(user, "username"), "addtime", now(),
                    "is_trus", 1, "task_orderid", 0);
        }
        task.put("data", Db.copy(data));
        String price = field(task, "price");
        try {
            task.put("price", String.format(Locale.US, "%.2f", Double.parseDouble(price)));
        } catch (NumberFormatException e) {
            return Reply.fail(req.t("请输入正确的金额", "Enter a valid amount"));
        }
        task.put("mid", model.get("id"));
        task.put("mtitle", Db.str(model, "title"));
        task.put("type", model.get("type"));
        task.put("icon", Db.str(model, "icon"));
        task.put("is_pays", Db.str(model, "is_pays"));
        task.put("title", field(task, "title"));
        task.put("validity", req.integer("validity", 0));
        task.put("location", field(task, "location"));
        task.put("search_service", field(task, "serviceType"));
        task.put("search_position", field(task, "position"));
        task.put("examine", 0);
        if (!task.containsKey("id")) {
            Db.insert("tasks", task);
            task.put("order_num", "T" + now() + task.get("id"));
        }
        return Reply.ok(Db.rec("orderNum", Db.str(task, "order_num"), "price", Db.str(task, "price"),
                "orderId", Db.str(task, "id")));
    }

    /** id (one's own task), mid: its form with the fields filled in, as Api/task/modelList gives forms. */
    @SuppressWarnings("unchecked")
    private static Reply editForm(Request req) {
        Map<String, Object> user = actor(req);
        Map<String, Object> task = Db.byId("tasks", req.str("id"));
        if (user == null || task == null || !Db.str(task, "uid").equals(uid(user))) {
            return Reply.fail(req.t("任务不存在", "Task not found"));
        }
        Map<String, Object> model = Db.copy(Db.byId("tasks_models", task.get("mid")));
        model.put("validity", Db.str(task, "validity"));
        for (Object o : Db.list(model, "data")) {
            Map<String, Object> f = (Map<String, Object>) o;
            Object filled = form(task).get(Db.str(f, "field"));
            if (filled instanceof Map) {
                f.put("content", Db.str((Map<String, Object>) filled, "content"));
                f.put("listid", Db.str((Map<String, Object>) filled, "listid"));
            }
        }
        return Reply.ok(List.of(model));
    }

    private static String examineTitle(Map<String, Object> task) {
        switch (Db.num(task, "examine")) {
            case 0: return "审核中";
            case 2: return "审核未通过";
            case 3: return "已取消";
            default: return Db.lng(task, "task_orderid") != 0 ? "已接单" : "已发布";
        }
    }

    /** uid, page: the user's published tasks, newest first (bean DingdanBean). */
    private static Reply myTasks(Request req) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> t : newestFirst(Db.where("tasks", "uid", req.str("uid")))) {
            boolean editable = Db.lng(t, "task_orderid") == 0 && (Db.num(t, "examine") == 0 || Db.num(t, "examine") == 2);
            items.add(Db.rec("id", Db.str(t, "id"), "uid", Db.str(t, "uid"), "is_trus", Db.str(t, "is_trus"), "is_pits", "",
                    "examine", Db.str(t, "examine"), "make_status", "", "icon", Db.str(t, "icon"), "status", Db.str(t, "examine"),
                    "addtime", Db.str(t, "addtime"), "data", Db.toJson(form(t)), "statusTitle", examineTitle(t),
                    "isModify", editable ? "1" : "0", "task_orderid", Db.str(t, "task_orderid"), "is_make", "",
                    "order_num", Db.str(t, "order_num"), "payway", "", "price", Db.str(t, "price"), "mid", Db.str(t, "mid")));
        }
        return Reply.ok(page(items, req));
    }

    /** id, task_orderid: the publisher withdraws a task no one is working on yet (an unpaid order goes with it). */
    private static Reply cancelTask(Request req) {
        Map<String, Object> user = actor(req);
        Map<String, Object> task = Db.byId("tasks", req.str("id"));
        if (user == null || task == null || !Db.str(task, "uid").equals(uid(user))) {
            return Reply.fail(req.t("任务不存在", "Task not found"));
        }
        if (Db.num(task, "examine") == 3) {
            return Reply.fail(req.t("任务已取消", "Already cancelled"));
        }
        Map<String, Object> order = Db.byId("tasks_orders", task.get("task_orderid"));
        if (order != null && Db.num(order, "status") != -1 && Db.num(order, "make_status") >= 1) {
            return Reply.fail(req.t("任务已在进行中，无法取消", "The task is under way"));
        }
        if (order != null) {
            order.put("status", -1);
            order.put("cantime", now());
        }
        task.put("examine", 3);
        return Reply.ok("", req.t("取消成功", "Cancelled"));
    }

    // ------------------------------------------------------------------ halls and details

    /** The hall's filters: form titles, service types and positions. */
    @SuppressWarnings("unchecked")
    private static Reply typeData(Request req) {
        List<Object> titles = new ArrayList<>();
        List<Object> services = new ArrayList<>();
        List<Object> positions = new ArrayList<>();
        for (Map<String, Object> m : Db.table("tasks_models")) {
            titles.add(Db.rec("title", Db.str(m, "title")));
            for (Object o : Db.list(m, "data")) {
                Map<String, Object> f = (Map<String, Object>) o;
                List<Object> into = "serviceType".equals(f.get("field")) ? services : "position".equals(f.get("field")) ? positions : null;
                if (into != null && f.get("arr") instanceof List) {
                    for (Object a : (List<Object>) f.get("arr")) {
                        into.add(Db.rec("title", Db.str((Map<String, Object>) a, "title")));
                    }
                }
            }
        }
        return Reply.ok(Db.rec("modelTitleList", titles, "sevList", services, "posList", positions));
    }

    /**
     * The hall: approved tasks still open, of a type (1 services, 4 recruitments; none: the tasks
     * providers take, types 2, 3 and 5), filtered by location words, mTitle, isTrus,
     * search_service, search_position; addtime 1 oldest first, else newest first.
     */
    private static Reply hall(Request req) {
        List<String> types = req.has("type") ? List.of(req.str("type")) : List.of("2", "3", "5");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> t : Db.table("tasks")) {
            if (Db.num(t, "examine") != 1 || Db.lng(t, "task_orderid") != 0 || expired(t)
                    || !types.contains(Db.str(t, "type"))) {
                continue;
            }
            boolean match = true;
            for (String word : req.str("location").split(" ")) {
                match &= Db.str(t, "location").contains(word);
            }
            match &= !req.has("mTitle") || req.str("mTitle").equals(Db.str(t, "mtitle"));
            match &= !req.has("isTrus") || req.str("isTrus").equals(Db.str(t, "is_trus"));
            match &= !req.has("search_service") || req.str("search_service").equals(Db.str(t, "search_service"));
            match &= !req.has("search_position") || req.str("search_position").equals(Db.str(t, "search_position"));
            if (match) {
                found.add(t);
            }
        }
        found = newestFirst(found);
        if (req.integer("addtime", 0) == 1) {
            java.util.Collections.reverse(found);
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> t : found) {
            items.add(taskItem(t));
        }
        return Reply.ok(page(items, req));
    }

    /** The form's fields in the form's order, as {title, content, form_types}. */
    @SuppressWarnings("unchecked")
    private static List<Object> fields(Map<String, Object> task) {
        List<Object> out = new ArrayList<>();
        for (Object o : form(task).values()) {
            if (o instanceof Map) {
                out.add(Db.pick((Map<String, Object>) o, "title", "content", "form_types", "remarks"));
            }
        }
        return out;
    }

    /** id: a task (bean RenwuDetailsBean). */
    private static Reply detail(Request req) {
        Map<String, Object> t = Db.byId("tasks", req.str("id"));
        if (t == null) {
            return Reply.fail(req.t("任务不存在", "Task not found"));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        for (String f : new String[] {"id", "order_num", "task_orderid", "type", "uid", "mid", "mtitle", "is_pays", "is_trus",
                "validity", "price", "examine", "location", "addtime", "search_service", "search_position", "icon"}) {
            d.put(f, Db.str(t, f));
        }
        d.put("reason", "");
        d.put("audtime", "");
        d.put("search_cate", "");
        d.put("is_expire", expired(t) ? "1" : "0");
        d.put("expireTime", time(validityEnd(t)));
        d.put("data", Db.toJson(form(t)));
        d.put("dataSon", fields(t));
        boolean escrowDue = "1".equals(Db.str(t, "is_pays")) && Db.num(t, "is_trus") == 1;
        d.put("orderData", escrowDue ? Db.rec("id", Db.str(t, "id"), "order_num", Db.str(t, "order_num"), "price", Db.str(t, "price")) : "");
        Map<String, Object> s = settled(t.get("uid"));
        if (s != null && Db.num(s, "taskIdy") == 1) {
            d.put("idyInfo", Db.rec("corName", Db.str(s, "corName"), "typeOne", String.valueOf(published(t.get("uid"), "1").size()),
                    "typefour", String.valueOf(published(t.get("uid"), "4").size())));
        }
        return Reply.ok(d);
    }

    /** A user's approved, open tasks of one type. */
    private static List<Map<String, Object>> published(Object uid, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : Db.where("tasks", "uid", uid)) {
            if (Db.num(t, "examine") == 1 && Db.str(t, "type").equals(type) && !expired(t)) {
                out.add(t);
            }
        }
        return newestFirst(out);
    }

    /** The task of id if a user may take or buy it: approved, open, not their own; else the refusal. */
    private static Object takeable(Request req, Map<String, Object> user, String... types) {
        Map<String, Object> t = Db.byId("tasks", req.str("id"));
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        if (t == null || Db.num(t, "examine") != 1 || !List.of(types).contains(Db.str(t, "type"))) {
            return Reply.fail(req.t("任务不存在", "Task not found"));
        }
        if (expired(t)) {
            return Reply.fail(req.t("任务已过期", "The task has expired"));
        }
        if (Db.str(t, "uid").equals(uid(user))) {
            return Reply.fail(req.t("不能接自己发布的任务", "This is your own task"));
        }
        return t;
    }

    private static Map<String, Object> newOrder(Map<String, Object> task, Object customer, Object provider) {
        Map<String, Object> o = Db.rec("task_id", task.get("id"), "uid", customer, "task_uid", provider, "rec_uid", 0,
                "rec_data", "", "status", 0, "make_status", 0, "is_pits", 1, "is_make", 0, "make_uid", 0, "make_idy", 0,
                "maketime", "", "is_charges", 0, "charges", "", "evaluate", "", "price", Db.str(task, "price"),
                "addtime", now(), "paytime", 0, "comtime", 0, "cantime", 0, "recName", "", "recPhone", "", "address", "",
                "make_log", new ArrayList<>());
        Db.insert("tasks_orders", o);
        o.put("order_num", "RW" + now() + o.get("id"));
        return o;
    }

    /**
     * id, uid, task_uid: a provider or engineer takes a task of those types. An engineer takes it
     * for the provider it is bound to and does it itself; a bounty already in escrow skips payment.
     */
    private static Reply take(Request req, String... types) {
        Map<String, Object> user = actor(req);
        Object t = takeable(req, user, types);
        if (t instanceof Reply) {
            return (Reply) t;
        }
        Map<String, Object> task = (Map<String, Object>) t;
        int idy = Db.num(user, "task_idy");
        if ((idy != 1 && idy != 2) || settled(user.get("uid")) == null) {
            return Reply.fail(req.t("请先认证为服务商或工程师", "Settle in as a provider or engineer first"));
        }
        if (Db.lng(task, "task_orderid") != 0) {
            return Reply.fail(req.t("该任务已被接单", "The task has been taken"));
        }
        boolean engineer = idy == 2;
        Object provider = engineer && Db.lng(user, "task_uid") != 0 ? user.get("task_uid") : user.get("uid");
        Map<String, Object> o = newOrder(task, task.get("uid"), provider);
        if (engineer) {
            o.put("rec_uid", user.get("uid"));
            o.put("rec_data", Db.rec("corName", Db.str(settled(user.get("uid")), "corName"), "prPhone", Db.str(user, "phone")));
            o.put("is_pits", 2);
        }
        if (Db.num(task, "is_trus") == 2) {
            o.put("make_status", 1);
            o.put("paytime", now());
        }
        task.put("task_orderid", o.get("id"));
        return Reply.ok("", req.t("接单成功", "Taken"));
    }

    /** id, uid, recName, recPhone, address: a customer orders a service; the order waits for payment. */
    private static Reply buyService(Request req) {
        Map<String, Object> user = actor(req);
        Object t = takeable(req, user, "1");
        if (t instanceof Reply) {
            return (Reply) t;
        }
        if (!req.has("address")) {
            return Reply.fail(req.t("请选择收货地址", "Choose an address"));
        }
        Map<String, Object> task = (Map<String, Object>) t;
        Map<String, Object> o = newOrder(task, user.get("uid"), task.get("uid"));
        o.put("recName", req.str("recName"));
        o.put("recPhone", req.str("recPhone"));
        o.put("address", req.str("address"));
        return Reply.ok(Db.rec("orderNum", o.get("order_num"), "price", Db.str(o, "price"), "orderId", Db.str(o, "id")));
    }

    // ------------------------------------------------------------------ provider pages

    private static List<Object> reviewsOf(String provider) {
        List<Map<String, Object>> done = new ArrayList<>();
        for (Map<String, Object> o : Db.where("tasks_orders", "task_uid", provider)) {
            if (!Db.str(o, "evaluate").isEmpty()) {
                done.add(o);
            }
        }
        done.sort(Comparator.comparingLong(o -> -Db.lng(o, "comtime")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : done) {
            out.add(Db.rec("username", Db.str(Db.find("users", "uid", o.get("uid")), "username"),
                    "evaluate", Db.str(o, "evaluate"), "addtime", Db.str(o, "comtime")));
        }
        return out;
    }

    /** uid (a provider): its page (bean FuwushangInfoBean). */
    private static Reply providerInfo(Request req) {
        String uid = req.str("uid");
        Map<String, Object> s = settled(uid);
        if (s == null || Db.num(s, "taskIdy") != 1) {
            return Reply.fail(req.t("服务商不存在", "Provider not found"));
        }
        List<Object> services = new ArrayList<>();
        for (Map<String, Object> t : published(uid, "1")) {
            services.add(Db.rec("id", Db.str(t, "id"), "title", Db.str(t, "title"), "explain", field(t, "explain"),
                    "price", Db.str(t, "price")));
        }
        Map<String, Object> user = Db.rec("corName", Db.str(s, "corName"), "address", Db.str(s, "address"),
                "orderCount", String.valueOf(Db.where("tasks_orders", "task_uid", uid).size()));
        return Reply.ok(Db.rec("userSettled", user, "serArray", services, "settledArr", staff(uid),
                "taskEva", reviewsOf(uid), "typefour", String.valueOf(published(uid, "4").size())));
    }

    /** uid, page: a provider's reviews. */
    private static Reply reviews(Request req) {
        List<Object> all = reviewsOf(req.str("uid"));
        int page = Math.max(1, req.integer("page", 1));
        return Reply.ok(Db.rec("pageAll", Db.pages(all.size(), PAGE_SIZE), "taskEva", Db.page(all, page, PAGE_SIZE)));
    }

    /** uid, type (1 services, 4 recruitments), page: what a provider has published. */
    private static Reply providerTasks(Request req) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> t : published(req.str("uid"), req.str("type"))) {
            items.add(taskItem(t));
        }
        return Reply.ok(page(items, req));
    }

    // ------------------------------------------------------------------ cashier

    /**
     * uid, orderNum, type (1 WeChat, 2 Alipay), price, attach (1 an order or a bounty, 2 a
     * surcharge): starts a payment of the server's own amount; the payment service would confirm
     * it later, so nothing is paid here.
     */
    private static Reply payment(Request req) {
        Map<String, Object> user = actor(req);
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        String num = req.str("orderNum");
        String price = null;
        String id = null;
        boolean paid = false;
        if ("2".equals(req.str("attach"))) {
            for (Map<String, Object> o : Db.table("tasks_orders")) {
                Object c = o.get("charges");
                if (c instanceof Map && num.equals(Db.str((Map<String, Object>) c, "order_num")) && num.length() > 0) {
                    price = Db.str((Map<String, Object>) c, "price");
                    id = Db.str(o, "id");
                    paid = Db.num(o, "is_charges") == 2;
                }
            }
        } else {
            Map<String, Object> o = num.isEmpty() ? null : Db.find("tasks_orders", "order_num", num);
            Map<String, Object> t = num.isEmpty() ? null : Db.find("tasks", "order_num", num);
            if (o != null) {
                price = Db.str(o, "price");
                id = Db.str(o, "id");
                paid = Db.num(o, "make_status") != 0 || Db.num(o, "status") == -1;
            } else if (t != null && "1".equals(Db.str(t, "is_pays"))) {
                price = Db.str(t, "price");
                id = Db.str(t, "id");
                paid = Db.num(t, "is_trus") == 2;
            }
        }
        if (price == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        if (paid) {
            return Reply.fail(req.t("订单已支付或已取消", "The order is paid or cancelled"));
        }
        Db.insert("tasks_payments", Db.rec("order_num", num, "uid", user.get("uid"), "type", req.integer("type", 0),
                "price", price, "attach", req.str("attach"), "addtime", now(), "paid", 0));
        if (req.integer("type", 0) == 1) {
            Map<String, Object> wx = Db.rec("appid", "wx-stand-in", "mch_id", "stand-in", "prepay_id", "prepay-" + num,
                    "nonce_str", Long.toHexString(now()), "timeStamp", String.valueOf(now()), "sign", "",
                    "trade_type", "APP", "return_code", "SUCCESS", "result_code", "SUCCESS");
            return Reply.ok(Db.rec("order_num", num, "price", price, "notify", "", "id", id, "wxcode", wx));
        }
        return Reply.ok(Db.rec("orderNum", num, "id", id, "price", price, "ailcode", "stand-in-alipay-" + num));
    }

    // ------------------------------------------------------------------ orders

    /** Who the user is in that order: "customer", "provider", "engineer", or null. */
    static String role(Map<String, Object> o, Map<String, Object> user) {
        String me = uid(user);
        if (Db.str(o, "uid").equals(me)) {
            return "customer";
        }
        if (Db.str(o, "task_uid").equals(me)) {
            return "provider";
        }
        return Db.str(o, "rec_uid").equals(me) ? "engineer" : null;
    }

    private static String statusTitle(Map<String, Object> o) {
        if (Db.num(o, "status") == -1) {
            return "已取消";
        }
        switch (Db.num(o, "make_status")) {
            case 0: return "待付款";
            case 1: return Db.num(o, "is_make") == 1 ? "待确认预约" : "待预约";
            case 2: return Db.num(o, "is_charges") == 1 ? "待支付附加费" : "服务中";
            default: return Db.str(o, "evaluate").isEmpty() ? "待评价" : "已完成";
        }
    }

    private static boolean inTab(Map<String, Object> o, String tab) {
        boolean cancelled = Db.num(o, "status") == -1;
        int ms = Db.num(o, "make_status");
        switch (tab) {
            case "1": return !cancelled && ms == 0;
            case "2": return !cancelled && (ms == 1 || ms == 2);
            case "3": return !cancelled && ms == 3;
            case "-1": return cancelled;
            default: return true;
        }
    }

    /** uid, status (0 all, 1 unpaid, 2 under way, 3 done, -1 cancelled), page: the user's orders in any role. */
    private static Reply myOrders(Request req) {
        Map<String, Object> user = Db.find("users", "uid", req.str("uid"));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : Db.table("tasks_orders")) {
            if (user != null && role(o, user) != null && inTab(o, req.str("status"))) {
                mine.add(o);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> o : newestFirst(mine)) {
            Map<String, Object> t = Db.byId("tasks", o.get("task_id"));
            items.add(Db.rec("id", Db.str(o, "id"), "uid", Db.str(o, "uid"), "is_trus", Db.str(t, "is_trus"),
                    "is_pits", Db.str(o, "is_pits"), "examine", Db.str(t, "examine"), "make_status", Db.str(o, "make_status"),
                    "icon", Db.str(t, "icon"), "status", Db.str(o, "status"), "addtime", Db.str(o, "addtime"),
                    "data", Db.toJson(form(t)), "statusTitle", statusTitle(o), "isModify", "0",
                    "task_orderid", Db.str(o, "id"), "is_make", Db.str(o, "is_make"), "order_num", Db.str(o, "order_num"),
                    "payway", "", "price", Db.str(o, "price"), "mid", Db.str(t, "mid")));
        }
        return Reply.ok(page(items, req));
    }

    private static Map<String, Object> line(String title, String content, String formTypes, int color) {
        return Db.rec("title", title, "content", content, "form_types", formTypes, "textColor", color);
    }

    /** id: an order the user is part of (bean DingdanDetailsBean). */
    private static Reply orderDetail(Request req) {
        Map<String, Object> o = Db.byId("tasks_orders", req.str("id"));
        Map<String, Object> user = actor(req);
        if (o == null || user == null || role(o, user) == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        Map<String, Object> t = Db.byId("tasks", o.get("task_id"));
        Map<String, Object> d = new LinkedHashMap<>();
        for (String f : new String[] {"id", "order_num", "uid", "rec_uid", "task_uid", "is_pits", "status", "make_status",
                "price", "is_make", "maketime", "make_idy", "make_uid", "is_charges", "evaluate"}) {
            d.put(f, Db.str(o, f));
        }
        for (String f : new String[] {"type", "mid", "mtitle", "is_pays", "is_trus", "validity", "location", "search_service",
                "search_position", "icon", "examine"}) {
            d.put(f, Db.str(t, f));
        }
        d.put("task_id", Db.str(t, "id"));
        d.put("task_status", Db.str(t, "examine"));
        d.put("data", Db.toJson(form(t)));
        d.put("rec_data", o.get("rec_data") instanceof Map ? Db.toJson(o.get("rec_data")) : "");
        d.put("charges", o.get("charges") instanceof Map ? Db.toJson(o.get("charges")) : "");
        for (String f : new String[] {"addtime", "paytime", "comtime", "cantime"}) {
            d.put(f, time(Db.lng(o, f)));
        }
        d.put("rectime", d.get("addtime"));
        d.put("payway", "");
        d.put("search_cate", "");
        d.put("reason", "");
        d.put("audtime", "");
        List<Object> son = new ArrayList<>();
        List<Object> address = new ArrayList<>();
        for (Object f : fields(t)) {
            Map<String, Object> m = (Map<String, Object>) f;
            ("6".equals(m.get("form_types")) ? address : son).add(m);
        }
        if (!Db.str(o, "address").isEmpty()) {
            address.add(Db.rec("title", "收货人", "content", Db.str(o, "recName"), "form_types", "1"));
            address.add(Db.rec("title", "服务地址", "content", Db.str(o, "address"), "form_types", "6"));
        }
        d.put("dataSon", son);
        d.put("address", address);
        List<Object> info = new ArrayList<>();
        info.add(line("订单编号", Db.str(o, "order_num"), "1", 0));
        info.add(line("下单时间", time(Db.lng(o, "addtime")), "1", 0));
        info.add(line("订单金额", Db.str(o, "price"), "1", 1));
        info.add(line("订单状态", statusTitle(o), "1", 1));
        if (o.get("rec_data") instanceof Map) {
            Map<String, Object> rec = (Map<String, Object>) o.get("rec_data");
            info.add(line("服务人员", Db.str(rec, "corName"), "1", 0));
            info.add(line("联系电话", Db.str(rec, "prPhone"), "8", 0));
        }
        d.put("orderInfo", info);
        return Reply.ok(d);
    }

    private interface OrderWork {
        Reply run(Request req, Map<String, Object> o, Map<String, Object> user);
    }

    /** Runs work on the order named by orderId if the logged-in user takes part in it and it is open, else refuses. */
    private static Reply withOrder(Request req, OrderWork work) {
        Map<String, Object> user = actor(req);
        Map<String, Object> o = Db.byId("tasks_orders", req.str("orderId"));
        if (user == null || o == null || role(o, user) == null) {
            return Reply.fail(req.t("订单不存在", "Order not found"));
        }
        if (Db.num(o, "status") == -1) {
            return Reply.fail(req.t("订单已取消", "The order was cancelled"));
        }
        return work.run(req, o, user);
    }

    private static void log(Map<String, Object> o, String title, String time) {
        Db.list(o, "make_log").add(Db.rec("title", title, "time", time, "addtime", String.valueOf(now())));
    }

    /** orderId, taskUid, recUid, corName, prPhone: the provider gives the order to one of its engineers. */
    private static Reply dispatch(Request req, Map<String, Object> o, Map<String, Object> user) {
        if (!"provider".equals(role(o, user))) {
            return Reply.fail(req.t("只有服务商可以派单", "Only the provider dispatches"));
        }
        if (Db.num(o, "make_status") >= 2 || (Db.num(o, "is_pits") == 2 && Db.num(o, "is_make") == 1)) {
            return Reply.fail(req.t("已预约，无法派单", "A time is agreed or proposed"));
        }
        Map<String, Object> engineer = Db.find("users", "uid", req.str("recUid"));
        if (engineer == null || Db.num(engineer, "task_idy") != 2 || !Db.str(engineer, "task_uid").equals(uid(user))) {
            return Reply.fail(req.t("该工程师不属于您", "Not one of your engineers"));
        }
        o.put("rec_uid", engineer.get("uid"));
        o.put("rec_data", Db.rec("corName", req.str("corName"), "prPhone", req.str("prPhone")));
        o.put("is_pits", 2);
        return Reply.ok("", req.t("派单成功", "Dispatched"));
    }

    /**
     * time, uid, orderId, task_idy, username, is_make: proposes (or changes) the visit time of a
     * paid order. The customer may once an engineer has it; the provider while it has not
     * dispatched it; the engineer it went to.
     */
    private static Reply proposeTime(Request req, Map<String, Object> o, Map<String, Object> user) {
        if (Db.num(o, "make_status") == 0) {
            return Reply.fail(req.t("订单未支付", "The order is not paid"));
        }
        if (Db.num(o, "make_status") >= 2) {
            return Reply.fail(req.t("预约已确认", "The time is already agreed"));
        }
        String role = role(o, user);
        boolean dispatched = Db.num(o, "is_pits") == 2;
        if ("customer".equals(role) ? Db.lng(o, "rec_uid") == 0 : "provider".equals(role) == dispatched) {
            return Reply.fail(req.t("当前不能由您预约", "You cannot propose a time now"));
        }
        if (!req.has("time")) {
            return Reply.fail(req.t("请选择预约时间", "Choose a time"));
        }
        o.put("is_make", 1);
        o.put("make_uid", user.get("uid"));
        o.put("make_idy", "customer".equals(role) ? 0 : Db.num(user, "task_idy"));
        o.put("maketime", req.str("time"));
        log(o, req.str("username") + " 发起预约", req.str("time"));
        return Reply.ok("", req.t("预约已发起", "Time proposed"));
    }

    /** time, uid, orderId: the other side agrees to the proposed time; the order is booked. */
    private static Reply confirmTime(Request req, Map<String, Object> o, Map<String, Object> user) {
        if (Db.num(o, "is_make") != 1) {
            return Reply.fail(req.t("对方还未发起预约", "No time has been proposed"));
        }
        String proposer = role(o, Db.find("users", "uid", o.get("make_uid")));
        String me = role(o, user);
        boolean executor = "engineer".equals(me) || ("provider".equals(me) && Db.num(o, "is_pits") != 2);
        if (uid(user).equals(Db.str(o, "make_uid")) || ("customer".equals(proposer) ? !executor : !"customer".equals(me))) {
            return Reply.fail(req.t("请等待对方确认", "Waiting for the other side"));
        }
        o.put("is_make", 2);
        o.put("make_status", 2);
        log(o, req.str("username") + " 确认预约", Db.str(o, "maketime"));
        return Reply.ok("", req.t("预约已确认", "Time agreed"));
    }

    /** orderId, title, price, uid: whoever does the work asks the customer for a surcharge, once, after booking. */
    private static Reply surcharge(Request req, Map<String, Object> o, Map<String, Object> user) {
        String role = role(o, user);
        boolean executor = "engineer".equals(role) || ("provider".equals(role) && Db.num(o, "is_pits") != 2);
        if (!executor) {
            return Reply.fail(req.t("无权申请附加费", "You cannot ask for a surcharge"));
        }
        if (Db.num(o, "make_status") != 2) {
            return Reply.fail(req.t("预约确认后才能申请附加费", "Agree on a time first"));
        }
        if (Db.num(o, "is_charges") != 0) {
            return Reply.fail(req.t("已申请过附加费", "A surcharge was already asked for"));
        }
        double price;
        try {
            price = Double.parseDouble(req.str("price"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0) {
            return Reply.fail(req.t("请输入正确的金额", "Enter a valid amount"));
        }
        o.put("is_charges", 1);
        o.put("charges", Db.rec("price", String.format(Locale.US, "%.2f", price), "title", req.str("title"),
                "order_num", "FJ" + now() + o.get("id"), "orderid", Db.str(o, "id"), "uid", uid(user), "addtime", now()));
        return Reply.ok("", req.t("申请成功", "Asked"));
    }

    /** orderId: the customer confirms the booked work is done (not while a surcharge is unpaid). */
    private static Reply complete(Request req, Map<String, Object> o, Map<String, Object> user) {
        if (!"customer".equals(role(o, user))) {
            return Reply.fail(req.t("只有下单人可以确认完成", "Only the customer confirms"));
        }
        if (Db.num(o, "make_status") != 2) {
            return Reply.fail(req.t("预约确认后才能完成", "Agree on a time first"));
        }
        if (Db.num(o, "is_charges") == 1) {
            return Reply.fail(req.t("请先支付附加费", "Pay the surcharge first"));
        }
        o.put("make_status", 3);
        o.put("status", 3);
        o.put("comtime", now());
        return Reply.ok("", req.t("订单已完成", "Completed"));
    }

    /** orderId: the customer cancels an order until a time is agreed; the task is open again. */
    private static Reply cancelOrder(Request req, Map<String, Object> o, Map<String, Object> user) {
        if (!"customer".equals(role(o, user))) {
            return Reply.fail(req.t("只有下单人可以取消订单", "Only the customer cancels"));
        }
        if (Db.num(o, "make_status") >= 2) {
            return Reply.fail(req.t("已预约，无法取消", "A time is agreed"));
        }
        o.put("status", -1);
        o.put("cantime", now());
        Map<String, Object> t = Db.byId("tasks", o.get("task_id"));
        if (t != null && Db.str(t, "task_orderid").equals(Db.str(o, "id"))) {
            t.put("task_orderid", 0);
        }
        return Reply.ok("", req.t("取消成功", "Cancelled"));
    }

    /** orderId, evaluate: the customer reviews a completed order, once. */
    private static Reply evaluate(Request req, Map<String, Object> o, Map<String, Object> user) {
        if (!"customer".equals(role(o, user)) || Db.num(o, "make_status") != 3) {
            return Reply.fail(req.t("订单完成后才能评价", "Review a completed order"));
        }
        if (!Db.str(o, "evaluate").isEmpty()) {
            return Reply.fail(req.t("您已评价过该订单", "Already reviewed"));
        }
        if (!req.has("evaluate")) {
            return Reply.fail(req.t("请填写评价内容", "Write a review"));
        }
        o.put("evaluate", req.str("evaluate"));
        return Reply.ok("", req.t("评价成功", "Thank you"));
    }

    // ------------------------------------------------------------------ a task's purchase list

    /**
     * id (a task), and the list endpoint's own parameters: the same answer as that endpoint gives
     * for the list the task's form names (its purchase-list field's listid).
     */
    private static Reply forwardToList(Request req, Router.Handler list) throws Exception {
        Map<String, Object> body = req.json() != null ? new LinkedHashMap<>(req.json()) : new LinkedHashMap<>();
        body.put("orderid", listOf(req.str("id")));
        Map<String, String> headers = new HashMap<>(req.headers);
        headers.put("content-type", "application/json; charset=utf-8");
        return list.handle(new Request("POST", req.host, req.path, headers,
                Db.toJson(body).getBytes(StandardCharsets.UTF_8), req.https));
    }

    /** The list a task's form names (its purchase-list field's listid); "" when it names none. */
    @SuppressWarnings("unchecked")
    static String listOf(String taskId) {
        Map<String, Object> t = Db.byId("tasks", taskId);
        String listid = "";
        for (Object f : t == null ? List.of() : form(t).values()) {
            if (f instanceof Map && "7".equals(Db.str((Map<String, Object>) f, "form_types"))) {
                listid = Db.str((Map<String, Object>) f, "listid");
            }
        }
        return listid;
    }
}
