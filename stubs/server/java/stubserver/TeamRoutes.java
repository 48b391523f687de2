// Stand-in for the shop's backend (test-side code, never part of the app): my team, projects and their shared lists.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend: "my team" (users added by phone), projects ("群组": members, a
 * chat room named by the project's number) and a project's shared lists, which one member at a time
 * locks for editing.
 *
 * <h3>Tables</h3>
 * <ul>
 * <li>{@code team_members}: {@code uid} (owner), {@code member_uid}, {@code member_name},
 * {@code member_phone}, {@code idy}, {@code addtime}.</li>
 * <li>{@code team_groups}: {@code id}, {@code title}, {@code number}, {@code synopsis}, {@code uid} and
 * {@code username} (creator), {@code addtime}, {@code member_json} ([{uid, type, idy, member_name,
 * member_phone, addtime}], type "0" = creator).</li>
 * <li>{@code team_lists}: {@code id}, {@code group_id}, {@code title}, {@code uniden} (the list's code,
 * shared by its versions), {@code version}, {@code stat} (1 open, 2 locked, 3 finished, 4 expired),
 * {@code lock_uid}, {@code lock_until} (seconds), {@code edit_uid}, {@code edit_username},
 * {@code edit_phone}, {@code edtime}. A member who locks a list edits a working copy: a record with
 * {@code temp_of} (the list's id) and {@code uid} (the editor), no group; saving puts the copy's goods
 * back into the list.</li>
 * <li>{@code team_lines}: the goods specs of a list or copy, shaped as {@code lists_lines}
 * ({@code orderid} = the team list's id). Unit price, totals and departments as in ListRoutes.</li>
 * </ul>
 * A lock ends at {@code lock_until} or when its holder saves and unlocks (unlockDetailed); until then
 * other members are refused. Copying a project list to members ("download", share) makes lists of
 * theirs in ListRoutes' tables; adding one of my lists to a project copies it the other way.
 */
final class TeamRoutes implements Routes {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        // my team
        r.on("Api/group/memberUserList", TeamRoutes::myTeam);
        r.on("Api/group/phoneSearch", TeamRoutes::phoneSearch);
        r.on("Api/group/groupMemberAdd", TeamRoutes::addToTeam);
        // projects and their members
        r.on("Api/group/groupTaskList", TeamRoutes::projects);
        r.on("Api/group/groupTaskAdd", TeamRoutes::saveProject);
        r.on("Api/group/groupTaskDetails", req -> withProject(req, p -> Reply.ok(projectInfo(p))));
        r.on("Api/group/groupTaskDel", TeamRoutes::deleteProject);
        r.on("Api/group/memberList", req -> withProject(req, p -> Reply.ok(Db.rec("member_json", Db.copy(Db.list(p, "member_json"))))));
        r.on("Api/group/memberDel", TeamRoutes::keepMembers);
        // a project's lists
        r.on("Api/group/groupDetailedList", TeamRoutes::projectLists);
        r.on("Api/group/detailedStat", TeamRoutes::listState);
        r.on("Api/group/detailedEdit", TeamRoutes::lock);
        r.on("Api/group/tempDetailed", req -> saveCopy(req, false));
        r.on("Api/group/unlockDetailed", req -> saveCopy(req, true));
        r.on("Api/group/detailedDel", TeamRoutes::dropCopy);
        r.on("Api/group/detailedEnd", TeamRoutes::finish);
        r.on("Api/group/saveNewVersion", TeamRoutes::newVersion);
        r.on("Api/group/detailedDown", TeamRoutes::download);
        r.on("Api/group/detailedAddTask", TeamRoutes::addMyList);
        r.on("Api/group/sendUserDetailed", TeamRoutes::shareMyList);
        // a project list's goods
        r.on("Api/detailed/sceneList", TeamRoutes::sceneList);
        r.on("Api/detailed/sceneGoodsLists", TeamRoutes::sceneGoodsLists);
        r.on("Api/detailed/scenePriceRes", TeamRoutes::scenePrice);
        r.on("Api/detailed/sceneListNum", TeamRoutes::lineNum);
        r.on("Api/detailed/sceneListDel", TeamRoutes::deleteLines);
        r.on("Api/detailed/attrEditConSon", TeamRoutes::replaceSpec);
        r.on("Api/detailed/sceneGoodsAttr", TeamRoutes::addGoods);
        // the project's chat room (a web page on the chat host)
        r.on("chatRoomLogin", req -> Reply.html("<html><head><meta charset=\"utf-8\"><title>" + req.str("slug")
                + "</title></head><body><h3>" + req.str("slug") + "</h3><p>" + req.str("email") + "</p></body></html>"));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A number sent as text or as a number. */
    private static long number(Object v) {
        return Db.lng(Db.rec("v", v), "v");
    }

    private static Reply needLogin(Request req) {
        return Reply.fail(req.t("请先登录", "Please log in"));
    }

    // ------------------------------------------------------------------ my team

    /** uid: the users I added, newest first. */
    private static Reply myTeam(Request req) {
        if (req.user() == null) {
            return needLogin(req);
        }
        List<Map<String, Object>> mine = new ArrayList<>(Db.where("team_members", "uid", req.uid()));
        mine.sort(Comparator.comparingLong(m -> -Db.lng(m, "addtime")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : mine) {
            Map<String, Object> item = Db.copy(m);
            for (String k : new String[]{"id", "uid", "idy", "member_uid", "addtime"}) {
                item.put(k, Db.str(m, k));
            }
            out.add(item);
        }
        return Reply.ok(Db.rec("list", out));
    }

    /** phone, uid: the user with that phone; is_repeat "1" when it is me or already in my team. */
    private static Reply phoneSearch(Request req) {
        if (req.user() == null) {
            return needLogin(req);
        }
        Map<String, Object> u = Db.find("users", "phone", req.str("phone"));
        if (u == null) {
            return Reply.fail(req.t("该用户不存在", "No user has this phone number"));
        }
        boolean repeat = Db.str(u, "uid").equals(req.uid()) || member(req.uid(), u.get("uid")) != null;
        Map<String, Object> card = Db.pick(u, "username", "phone", "synopsis", "wx");
        card.put("uid", Db.str(u, "uid"));
        card.put("idy", Db.str(u, "idy"));
        card.put("uuid", Db.str(u, "uuid"));
        card.put("remarks", "");
        card.put("is_repeat", repeat ? "1" : "0");
        return Reply.ok(card);
    }

    private static Map<String, Object> member(String owner, Object memberUid) {
        for (Map<String, Object> m : Db.where("team_members", "uid", owner)) {
            if (Db.same(m.get("member_uid"), memberUid)) {
                return m;
            }
        }
        return null;
    }

    /** uid, member_uid, member_name, member_phone, idy. */
    private static Reply addToTeam(Request req) {
        if (req.user() == null) {
            return needLogin(req);
        }
        Map<String, Object> u = Db.find("users", "uid", req.str("member_uid"));
        if (u == null) {
            return Reply.fail(req.t("该用户不存在", "No such user"));
        }
        if (Db.str(u, "uid").equals(req.uid())) {
            return Reply.fail(req.t("不能添加自己", "You cannot add yourself"));
        }
        if (member(req.uid(), u.get("uid")) != null) {
            return Reply.fail(req.t("该用户已是您的成员", "This user is already in your team"));
        }
        Db.insert("team_members", Db.rec("uid", Long.parseLong(req.uid()), "member_uid", u.get("uid"),
                "member_name", Db.str(u, "username"), "member_phone", Db.str(u, "phone"), "idy", u.get("idy"), "addtime", now()));
        return Reply.ok("", req.t("添加成功", "Added"));
    }

    // ------------------------------------------------------------------ projects

    private interface ProjectWork {
        Reply run(Map<String, Object> project) throws Exception;
    }

    private static Reply withProject(Request req, ProjectWork work) throws Exception {
        Map<String, Object> p = Db.byId("team_groups", req.str("id"));
        return p == null ? Reply.fail(req.t("项目不存在", "Project not found")) : work.run(p);
    }

    @SuppressWarnings("unchecked")
    private static boolean isMember(Map<String, Object> project, String uid) {
        for (Object o : Db.list(project, "member_json")) {
            if (Db.str((Map<String, Object>) o, "uid").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** uid, title (part of the name, may be empty), page: the projects I am in, newest first. */
    private static Reply projects(Request req) {
        if (req.user() == null) {
            return needLogin(req);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : Db.table("team_groups")) {
            if (isMember(p, req.uid()) && Db.str(p, "title").contains(req.str("title"))) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingLong(p -> -Db.lng(p, "id")));
        int page = Math.max(1, req.integer("page", 1));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : Db.page(found, page, PAGE_SIZE)) {
            out.add(Db.rec("id", Db.str(p, "id"), "title", Db.str(p, "title"), "number", Db.str(p, "number"),
                    "uid", Db.str(p, "uid"), "username", Db.str(p, "username"),
                    "usernum", String.valueOf(Db.list(p, "member_json").size()), "addtime", Db.str(p, "addtime")));
        }
        return Reply.ok(Db.rec("pageIndex", page, "pageAll", Db.pages(found.size(), PAGE_SIZE), "total", found.size(), "list", out));
    }

    /** The project as XiangmuInfoBean reads it. */
    private static Map<String, Object> projectInfo(Map<String, Object> p) {
        Map<String, Object> info = Db.pick(p, "title", "synopsis", "username", "number");
        info.put("id", Db.str(p, "id"));
        info.put("uid", Db.str(p, "uid"));
        info.put("addtime", Db.str(p, "addtime"));
        info.put("member", String.valueOf(Db.list(p, "member_json").size()));
        info.put("member_json", Db.copy(Db.list(p, "member_json")));
        return info;
    }

    /**
     * The members sent in member_json ([{uid, type, idy?, member_name, member_phone, addtime}]), one
     * per user; a member's idy and time added are kept from before when not sent.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> members(Request req, List<Object> before) {
        Object sent = Db.parse(req.str("member_json").isEmpty() ? "[]" : req.str("member_json"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object o : (List<Object>) sent) {
            Map<String, Object> m = (Map<String, Object>) o;
            Map<String, Object> user = Db.find("users", "uid", m.get("uid"));
            if (user == null || out.containsKey(Db.str(user, "uid"))) {
                continue;
            }
            Map<String, Object> old = null;
            for (Object b : before) {
                if (Db.same(((Map<String, Object>) b).get("uid"), user.get("uid"))) {
                    old = (Map<String, Object>) b;
                }
            }
            String idy = Db.str(m, "idy").isEmpty() ? (old != null ? Db.str(old, "idy") : Db.str(user, "idy")) : Db.str(m, "idy");
            String added = Db.str(m, "addtime").isEmpty() ? (old != null ? Db.str(old, "addtime") : "") : Db.str(m, "addtime");
            out.put(Db.str(user, "uid"), Db.rec("uid", user.get("uid"), "type", Db.str(m, "type"), "idy", number(idy),
                    "member_name", Db.str(user, "username"), "member_phone", Db.str(user, "phone"),
                    "addtime", added.isEmpty() ? now() : number(added)));
        }
        return new ArrayList<>(out.values());
    }

    /** id ("" or "0": a new project), title, synopsis, uid (the creator), username, member_json. */
    private static Reply saveProject(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return needLogin(req);
        }
        if (req.str("title").isEmpty()) {
            return Reply.fail(req.t("请输入项目名称", "Please enter the project's name"));
        }
        Map<String, Object> p;
        if (req.str("id").isEmpty() || "0".equals(req.str("id"))) {
            long id = Db.nextId("team_groups", "id");
            p = Db.insert("team_groups", Db.rec("id", id, "title", req.str("title"), "number", String.format("XM%04d", id),
                    "synopsis", req.str("synopsis"), "uid", user.get("uid"), "username", Db.str(user, "username"),
                    "addtime", now(), "member_json", new ArrayList<>()));
        } else {
            p = Db.byId("team_groups", req.str("id"));
            if (p == null) {
                return Reply.fail(req.t("项目不存在", "Project not found"));
            }
            if (!Db.str(p, "uid").equals(req.uid())) {
                return Reply.fail(req.t("只有项目创建者可以修改项目", "Only the project's creator may change it"));
            }
            p.put("title", req.str("title"));
            p.put("synopsis", req.str("synopsis"));
        }
        List<Object> members = members(req, Db.list(p, "member_json"));
        if (!isMember(Db.rec("member_json", members), Db.str(p, "uid"))) {
            members.add(0, Db.rec("uid", p.get("uid"), "type", "0", "idy", user.get("idy"), "member_name", Db.str(user, "username"),
                    "member_phone", Db.str(user, "phone"), "addtime", now()));
        }
        p.put("member_json", members);
        return Reply.ok(Db.rec("id", Db.str(p, "id"), "title", Db.str(p, "title"), "number", Db.str(p, "number")),
                req.t("保存成功", "Saved"));
    }

    /** id: the creator deletes the project and its lists. */
    private static Reply deleteProject(Request req) throws Exception {
        return withProject(req, p -> {
            if (!Db.str(p, "uid").equals(req.uid())) {
                return Reply.fail(req.t("只有项目创建者可以删除项目", "Only the project's creator may delete it"));
            }
            for (Map<String, Object> l : Db.where("team_lists", "group_id", p.get("id"))) {
                for (Map<String, Object> copy : Db.where("team_lists", "temp_of", l.get("id"))) {
                    dropList(copy);
                }
                dropList(l);
            }
            Db.delete("team_groups", "id", p.get("id"));
            return Reply.ok("", req.t("项目已删除", "Project deleted"));
        });
    }

    /**
     * id, member_json: the members who stay (the creator removing others, or a member leaving: the
     * list without the caller). The creator always stays.
     */
    private static Reply keepMembers(Request req) throws Exception {
        return withProject(req, p -> {
            if (!isMember(p, req.uid())) {
                return Reply.fail(req.t("您不是该项目的成员", "You are not a member of this project"));
            }
            List<Object> members = members(req, Db.list(p, "member_json"));
            Map<String, Object> kept = Db.rec("member_json", members);
            boolean leaving = !isMember(kept, req.uid());
            if (!Db.str(p, "uid").equals(req.uid()) && !leaving) {
                return Reply.fail(req.t("只有项目创建者可以删除成员", "Only the project's creator may remove members"));
            }
            if (!isMember(kept, Db.str(p, "uid"))) {
                return Reply.fail(req.t("不能删除项目创建者", "The project's creator cannot be removed"));
            }
            p.put("member_json", members);
            return Reply.ok("", leaving ? req.t("已退出项目", "You left the project") : req.t("删除成功", "Removed"));
        });
    }

    // ------------------------------------------------------------------ a project's lists

    /** A lock whose time is up ends: the list is open again. */
    private static Map<String, Object> fresh(Map<String, Object> list) {
        if (Db.num(list, "stat") == 2 && Db.lng(list, "lock_until") <= now()) {
            list.put("stat", 1L);
            list.put("lock_uid", "");
            list.put("lock_until", 0L);
        }
        return list;
    }

    private static long lockLeft(Map<String, Object> list) {
        return Db.num(fresh(list), "stat") == 2 ? Math.max(0, Db.lng(list, "lock_until") - now()) : 0;
    }

    /** A project's list (no working copy) named by that parameter, lock state brought up to date. */
    private static Map<String, Object> projectList(Request req, String param) {
        Map<String, Object> l = Db.byId("team_lists", req.str(param));
        return l == null || Db.str(l, "group_id").isEmpty() ? null : fresh(l);
    }

    /** The list a working copy belongs to, or the list itself. */
    private static Map<String, Object> original(Map<String, Object> list) {
        return Db.str(list, "temp_of").isEmpty() ? list : Db.byId("team_lists", list.get("temp_of"));
    }

    private static List<Map<String, Object>> lines(Object orderid) {
        return Db.where("team_lines", "orderid", orderid);
    }

    private static void dropList(Map<String, Object> list) {
        Db.delete("team_lines", "orderid", list.get("id"));
        Db.delete("team_lists", "id", list.get("id"));
    }

    /** Copies lines (team_lines or lists_lines records) into a team list. */
    private static void copyLines(List<Map<String, Object>> from, Object orderid) {
        for (Map<String, Object> l : from) {
            Db.insert("team_lines", Db.rec("orderid", number(orderid), "scene_id", l.get("scene_id"),
                    "goods_id", l.get("goods_id"), "attr_id", l.get("attr_id"), "num", Db.lng(l, "num"), "addtime", now()));
        }
    }

    /** The list as QingdanBean reads it. */
    private static Map<String, Object> listItem(Map<String, Object> l) {
        fresh(l);
        Map<String, Object> item = Db.rec("id", Db.str(l, "id"), "title", Db.str(l, "title"), "uniden", Db.str(l, "uniden"),
                "version", Db.str(l, "version"), "stat", Db.str(l, "stat"), "lock_uid", Db.str(l, "lock_uid"),
                "locktime", String.valueOf(lockLeft(l)));
        for (String k : new String[]{"edit_uid", "edit_username", "edit_phone", "edtime"}) {
            item.put(k, Db.str(l, k));
        }
        return item;
    }

    /** id (the project), title (part of the name, may be empty), page: newest first, with the total. */
    private static Reply projectLists(Request req) throws Exception {
        return withProject(req, p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> l : Db.where("team_lists", "group_id", p.get("id"))) {
                if (Db.str(l, "title").contains(req.str("title"))) {
                    found.add(l);
                }
            }
            found.sort(Comparator.comparingLong(l -> -Db.lng(l, "id")));
            int page = Math.max(1, req.integer("page", 1));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : Db.page(found, page, PAGE_SIZE)) {
                out.add(listItem(l));
            }
            return Reply.ok(Db.rec("pageIndex", page, "pageAll", Db.pages(found.size(), PAGE_SIZE), "total", found.size(), "list", out));
        });
    }

    /** detailedId, id: the list's state {uid (project creator), stat, lock_uid, locktime}. */
    private static Reply listState(Request req) {
        Map<String, Object> l = projectList(req, "detailedId");
        if (l == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        Map<String, Object> p = Db.byId("team_groups", l.get("group_id"));
        return Reply.ok(Db.rec("uid", Db.str(p, "uid"), "stat", Db.str(l, "stat"), "lock_uid", Db.str(l, "lock_uid"),
                "locktime", String.valueOf(lockLeft(l))));
    }

    /** Why a list in that state cannot change, or null when it is open. */
    private static String closed(Request req, Map<String, Object> l) {
        switch (Db.num(l, "stat")) {
            case 3:
                return req.t("该清单已完结", "This list is finished");
            case 4:
                return req.t("该清单已失效", "This list has expired");
            default:
                return null;
        }
    }

    /**
     * detailedId, id, edit_uid, edit_username, edit_phone, time (minutes, 1..480; empty when the
     * holder comes back to a list it locked): locks the list for the editor and answers the working
     * copy {id} the editing goes to. Refused while another member holds the lock.
     */
    private static Reply lock(Request req) {
        Map<String, Object> l = projectList(req, "detailedId");
        if (l == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        String editor = req.str("edit_uid");
        Map<String, Object> p = Db.byId("team_groups", l.get("group_id"));
        if (!isMember(p, editor)) {
            return Reply.fail(req.t("您不是该项目的成员", "You are not a member of this project"));
        }
        if (closed(req, l) != null) {
            return Reply.fail(closed(req, l));
        }
        boolean mine = Db.num(l, "stat") == 2 && Db.str(l, "lock_uid").equals(editor);
        if (Db.num(l, "stat") == 2 && !mine) {
            return Reply.fail(req.t("该清单已被他人锁定", "Another member has locked this list"));
        }
        int minutes = req.integer("time", 0);
        if (!(mine && req.str("time").isEmpty())) {
            if (minutes < 1 || minutes > 480) {
                return Reply.fail(req.t("锁定时长须在1-480分钟之间", "Lock for 1 to 480 minutes"));
            }
            l.put("lock_until", now() + minutes * 60L);
        }
        l.put("stat", 2L);
        l.put("lock_uid", editor);
        Map<String, Object> copy = null;
        for (Map<String, Object> c : Db.where("team_lists", "temp_of", l.get("id"))) {
            if (Db.str(c, "uid").equals(editor)) {
                copy = c;
            } else {
                dropList(c);
            }
        }
        if (copy == null) {
            copy = Db.insert("team_lists", Db.rec("id", Db.nextId("team_lists", "id"), "group_id", "", "temp_of", l.get("id"),
                    "uid", editor, "title", Db.str(l, "title"), "edtime", now()));
            copyLines(lines(l.get("id")), copy.get("id"));
        }
        copy.put("edit_uid", editor);
        copy.put("edit_username", req.str("edit_username"));
        copy.put("edit_phone", req.str("edit_phone"));
        return Reply.ok(Db.rec("id", Db.str(copy, "id")), req.t("锁定成功", "Locked"));
    }

    /** The working copy named by detailedId, or null. */
    private static Map<String, Object> copyOf(Request req) {
        Map<String, Object> c = Db.byId("team_lists", req.str("detailedId"));
        return c == null || Db.str(c, "temp_of").isEmpty() ? null : c;
    }

    /**
     * detailedId (a working copy; for unlock also the list itself): puts the copy's goods into the
     * list (tempDetailed keeps the lock; unlockDetailed ends it). Refused once the editor's lock is
     * over.
     */
    private static Reply saveCopy(Request req, boolean unlock) {
        Map<String, Object> copy = copyOf(req);
        Map<String, Object> l = copy != null ? fresh(original(copy)) : (unlock ? projectList(req, "detailedId") : null);
        if (l == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        String editor = copy != null ? Db.str(copy, "uid") : req.uid();
        if (Db.num(l, "stat") != 2 || !Db.str(l, "lock_uid").equals(editor)) {
            if (copy != null) {
                dropList(copy);
            }
            return Reply.fail(req.t("锁定时间已到", "The lock time is over"));
        }
        if (copy != null) {
            Db.delete("team_lines", "orderid", l.get("id"));
            copyLines(lines(copy.get("id")), l.get("id"));
            for (String k : new String[]{"edit_uid", "edit_username", "edit_phone"}) {
                l.put(k, copy.get(k));
            }
            l.put("edtime", now());
            dropList(copy);
        }
        if (!unlock) {
            return Reply.ok("", req.t("保存成功", "Saved"));
        }
        l.put("stat", 1L);
        l.put("lock_uid", "");
        l.put("lock_until", 0L);
        return Reply.ok("", req.t("保存成功，清单已解锁", "Saved, the list is unlocked"));
    }

    /** detailedId (a working copy), usedDetailedId: the copy's changes are dropped; the lock stays. */
    private static Reply dropCopy(Request req) {
        Map<String, Object> copy = copyOf(req);
        if (copy == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        dropList(copy);
        return Reply.ok("", req.t("已放弃本次修改", "Changes discarded"));
    }

    /** detailedId, uid: the project's creator finishes an open list. */
    private static Reply finish(Request req) {
        Map<String, Object> l = projectList(req, "detailedId");
        if (l == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        if (!Db.str(Db.byId("team_groups", l.get("group_id")), "uid").equals(req.uid())) {
            return Reply.fail(req.t("只有项目创建者可以完结清单", "Only the project's creator may finish a list"));
        }
        if (closed(req, l) != null) {
            return Reply.fail(closed(req, l));
        }
        if (Db.num(l, "stat") == 2) {
            return Reply.fail(req.t("该清单已被他人锁定", "Another member has locked this list"));
        }
        l.put("stat", 3L);
        l.put("edtime", now());
        return Reply.ok("", req.t("清单已完结", "List finished"));
    }

    /** detailedId, id, edit_uid, edit_username, edit_phone: a copy of the list as the next version of its code. */
    private static Reply newVersion(Request req) {
        Map<String, Object> l = projectList(req, "detailedId");
        if (l == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        long version = 0;
        for (Map<String, Object> o : Db.where("team_lists", "uniden", l.get("uniden"))) {
            version = Math.max(version, Db.lng(o, "version"));
        }
        Map<String, Object> next = Db.insert("team_lists", Db.rec("id", Db.nextId("team_lists", "id"), "group_id", l.get("group_id"),
                "title", Db.str(l, "title"), "uniden", Db.str(l, "uniden"), "version", version + 1, "stat", 1L,
                "lock_uid", "", "lock_until", 0L, "edit_uid", req.str("edit_uid"), "edit_username", req.str("edit_username"),
                "edit_phone", req.str("edit_phone"), "edtime", now()));
        copyLines(lines(l.get("id")), next.get("id"));
        return Reply.ok("", req.t("新版本已保存", "New version saved"));
    }

    /** Adds a list with these lines to a user's lists (ListRoutes' tables); answers its orderid. */
    private static Object giveList(Map<String, Object> to, String title, List<Map<String, Object>> from, Object fromUid) {
        Map<String, Object> own = ListRoutes.newList(to, title, 1);
        if (!Db.same(to.get("uid"), fromUid)) {
            own.put("is_see", 1L);
            own.put("from_uid", fromUid);
        }
        for (Map<String, Object> l : from) {
            Db.insert("lists_lines", Db.rec("orderid", own.get("orderid"), "scene_id", l.get("scene_id"), "goods_id", l.get("goods_id"),
                    "attr_id", l.get("attr_id"), "num", Db.lng(l, "num"), "addtime", own.get("addtime")));
        }
        ListRoutes.syncCount(to.get("uid"));
        return own.get("orderid");
    }

    /** The users named by uids (comma-joined). */
    private static List<Map<String, Object>> users(String uids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String uid : uids.split(",")) {
            Map<String, Object> u = uid.trim().isEmpty() ? null : Db.find("users", "uid", uid.trim());
            if (u != null && !out.contains(u)) {
                out.add(u);
            }
        }
        return out;
    }

    /** detailedId, uids: each user gets the project list in his lists; answers the first copy {id, title}. */
    private static Reply download(Request req) {
        Map<String, Object> l = projectList(req, "detailedId");
        if (l == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        List<Map<String, Object>> to = users(req.str("uids"));
        if (to.isEmpty()) {
            return Reply.fail(req.t("请选择成员", "Please choose members"));
        }
        Object first = null;
        for (Map<String, Object> u : to) {
            Object id = giveList(u, Db.str(l, "title"), lines(l.get("id")), req.uid());
            first = first == null ? id : first;
        }
        return Reply.ok(Db.rec("id", Db.text(first), "title", Db.str(l, "title")), req.t("下载成功", "Downloaded"));
    }

    /** id (the project), detailedId (one of my lists): a new list of the project with its goods. */
    private static Reply addMyList(Request req) throws Exception {
        return withProject(req, p -> {
            Map<String, Object> user = req.user();
            Map<String, Object> own = ListRoutes.list(req.str("detailedId"));
            if (own == null || user == null || !Db.same(own.get("uid"), user.get("uid"))) {
                return Reply.fail(req.t("清单不存在", "List not found"));
            }
            if (!isMember(p, req.uid())) {
                return Reply.fail(req.t("您不是该项目的成员", "You are not a member of this project"));
            }
            long id = Db.nextId("team_lists", "id");
            Db.insert("team_lists", Db.rec("id", id, "group_id", p.get("id"), "title", Db.str(own, "title"),
                    "uniden", "QD" + id, "version", 1L, "stat", 1L, "lock_uid", "", "lock_until", 0L, "edit_uid", user.get("uid"),
                    "edit_username", Db.str(user, "username"), "edit_phone", Db.str(user, "phone"), "edtime", now()));
            copyLines(ListRoutes.lines(own.get("orderid")), id);
            return Reply.ok("", req.t("添加成功", "Added"));
        });
    }

    /** detailedId (one of my lists), uids, uid, username, phone: each user gets a copy, marked new. */
    private static Reply shareMyList(Request req) {
        Map<String, Object> own = ListRoutes.list(req.str("detailedId"));
        if (own == null || !Db.str(own, "uid").equals(req.uid())) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        List<Map<String, Object>> to = users(req.str("uids"));
        if (to.isEmpty()) {
            return Reply.fail(req.t("请选择成员", "Please choose members"));
        }
        for (Map<String, Object> u : to) {
            giveList(u, Db.str(own, "title"), ListRoutes.lines(own.get("orderid")), own.get("uid"));
            Db.list(own, "sent").add(Db.rec("uid", u.get("uid"), "addtime", now()));
        }
        return Reply.ok("", req.t("分享成功", "Shared"));
    }

    // ------------------------------------------------------------------ a project list's goods

    private interface ListWork {
        Reply run(Map<String, Object> list) throws Exception;
    }

    /** A project list or working copy named by that parameter. */
    private static Reply withList(Request req, String param, ListWork work) throws Exception {
        Map<String, Object> l = Db.byId("team_lists", req.str(param));
        return l == null ? Reply.fail(req.t("清单不存在", "List not found")) : work.run(l);
    }

    /** Goods change only in the working copy of the member holding the lock. */
    private static Reply withCopy(Request req, Object orderid, ListWork work) throws Exception {
        Map<String, Object> l = Db.byId("team_lists", orderid);
        if (l == null) {
            return Reply.fail(req.t("清单不存在", "List not found"));
        }
        Map<String, Object> o = fresh(original(l));
        if (l == o || Db.num(o, "stat") != 2 || !Db.str(o, "lock_uid").equals(Db.str(l, "uid")) || !Db.str(l, "uid").equals(req.uid())) {
            return Reply.fail(req.t("请先锁定清单再编辑", "Lock the list before editing it"));
        }
        return work.run(l);
    }

    /** orderid: {locktime (seconds left of the lock), scene:[{scene_id, scenetitle, arr: departments}]}. */
    private static Reply sceneList(Request req) throws Exception {
        return withList(req, "orderid", l -> {
            List<Object> scenes = ListRoutes.scenes(lines(l.get("id")));
            Map<String, Object> o = original(l);
            return Reply.ok(Db.rec("locktime", String.valueOf(o == null ? 0 : lockLeft(o)), "scene", scenes));
        });
    }

    /** uid, orderid, depart (a top-level category), sceneId, page: that part of the list, with its totals. */
    private static Reply sceneGoodsLists(Request req) throws Exception {
        return withList(req, "orderid", l -> {
            Map<String, Object> out = ListRoutes.scenePage(req, lines(l.get("id")));
            out.put("goodsCount", String.valueOf(out.get("goodsCount")));
            out.put("departCount", String.valueOf(out.get("departCount")));
            return Reply.ok(out);
        });
    }

    /** orderid, is_inside, supplier_id_new: the totals (as ListRoutes computes them for my lists), AES-encrypted. */
    private static Reply scenePrice(Request req) {
        Map<String, Object> l = Db.byId("team_lists", req.str("orderid"));
        if (l == null) {
            return Reply.ok(Aes.encrypt(Db.toJson(Db.rec("status", 1, "msg", req.t("清单不存在", "List not found")))));
        }
        return Reply.encrypted(ListRoutes.totals(lines(l.get("id")), "0"));
    }

    /** uid, id (a line), num (at least 1). */
    private static Reply lineNum(Request req) throws Exception {
        Map<String, Object> line = Db.byId("team_lines", req.str("id"));
        if (line == null) {
            return Reply.fail(req.t("商品不存在", "Goods not found"));
        }
        return withCopy(req, line.get("orderid"), l -> {
            if (req.integer("num", 0) < 1) {
                return Reply.fail(req.t("数量不能少于1", "The quantity must be at least 1"));
            }
            line.put("num", (long) req.integer("num", 1));
            return Reply.ok("");
        });
    }

    /** uid, id: one line id or several joined by commas. */
    private static Reply deleteLines(Request req) throws Exception {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : req.str("id").split(",")) {
            Map<String, Object> line = id.trim().isEmpty() ? null : Db.byId("team_lines", id.trim());
            if (line != null) {
                found.add(line);
            }
        }
        if (found.isEmpty()) {
            return Reply.fail(req.t("商品不存在", "Goods not found"));
        }
        return withCopy(req, found.get(0).get("orderid"), l -> {
            for (Map<String, Object> line : found) {
                if (Db.same(line.get("orderid"), l.get("id"))) {
                    Db.delete("team_lines", "id", line.get("id"));
                }
            }
            return Reply.ok("", req.t("删除成功", "Deleted"));
        });
    }

    /** Adds num of a spec to a list's scene: onto the line that has it, else as a new line. */
    private static void addLine(Object orderid, Object sceneId, Object goodsId, Object attrId, long num) {
        for (Map<String, Object> l : lines(orderid)) {
            if (Db.same(l.get("scene_id"), sceneId) && Db.same(l.get("attr_id"), attrId)) {
                l.put("num", Db.lng(l, "num") + num);
                return;
            }
        }
        copyLines(List.of(Db.rec("scene_id", number(sceneId), "goods_id", goodsId, "attr_id", attrId, "num", num)), orderid);
    }

    /** The specs chosen in attrArr ([{attrId, num}]) of that goods, or null when none or a wrong one is chosen. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> chosen(Map<String, Object> goods, String attrArr) {
        Object arr = attrArr.startsWith("[") ? Db.parse(attrArr) : null;
        if (goods == null || !(arr instanceof List) || ((List<Object>) arr).isEmpty()) {
            return null;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) arr) {
            Map<String, Object> pick = (Map<String, Object>) o;
            Map<String, Object> attr = ListRoutes.attr(goods, pick.containsKey("attrId") ? pick.get("attrId") : pick.get("attrid"));
            if (attr == null) {
                return null;
            }
            out.add(Db.rec("attr_id", attr.get("attr_id"), "num", Math.max(1, pick.containsKey("num") ? Db.lng(pick, "num") : 1)));
        }
        return out;
    }

    /** id (a line), attrArr [{attrId, num}]: the line becomes the chosen specs. */
    private static Reply replaceSpec(Request req) throws Exception {
        Map<String, Object> line = Db.byId("team_lines", req.str("id"));
        if (line == null) {
            return Reply.fail(req.t("商品不存在", "Goods not found"));
        }
        return withCopy(req, line.get("orderid"), l -> {
            List<Map<String, Object>> picks = chosen(Db.byId("goods", line.get("goods_id")), req.str("attrArr"));
            if (picks == null) {
                return Reply.fail(req.t("请选择规格", "Please choose a spec"));
            }
            Db.delete("team_lines", "id", line.get("id"));
            for (Map<String, Object> p : picks) {
                addLine(l.get("id"), line.get("scene_id"), line.get("goods_id"), p.get("attr_id"), Db.lng(p, "num"));
            }
            return Reply.ok("", req.t("修改成功", "Changed"));
        });
    }

    /** orderId (the working copy), goodsId, sceneId, attrArr [{attrId, num}]: adds the specs to the scene. */
    private static Reply addGoods(Request req) throws Exception {
        return withCopy(req, req.str("orderId"), l -> {
            Map<String, Object> goods = Db.byId("goods", req.str("goodsId"));
            List<Map<String, Object>> picks = chosen(goods, req.str("attrArr"));
            if (picks == null) {
                return Reply.fail(req.t("请选择规格", "Please choose a spec"));
            }
            if (Db.find("scenes", "scene_id", req.str("sceneId")) == null) {
                return Reply.fail(req.t("场景不存在", "Scene not found"));
            }
            for (Map<String, Object> p : picks) {
                addLine(l.get("id"), req.str("sceneId"), goods.get("id"), p.get("attr_id"), Db.lng(p, "num"));
            }
            return Reply.ok("", req.t("添加成功", "Added"));
        });
    }
}
