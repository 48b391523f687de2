// Stand-in for the shop's backend (test-side code, never part of the app): Settings' feedback endpoints.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend: reviews and feedback sent from Settings (table
 * "settings_feedback": id, uid, type "1" platform / "2" goods, content, img (upload key), phone,
 * addtime, is_hide "0" under review / "1" handled / "2" not approved). Everyone sees the handled
 * ones; a user sees all of their own with their state.
 */
final class SettingsRoutes implements Routes {

    private static final String TABLE = "settings_feedback";

    @Override
    public void register(Router r) {
        r.on("Api/October/userFeedAdd", SettingsRoutes::addFeedback);
        r.on("Api/October/userFeedAllList", req -> feedbackPage(req, handled()));
        r.on("Api/October/userFeedList", req -> {
            if (req.user() == null) {
                return Reply.fail(req.t("请先登录", "Please log in"));
            }
            return feedbackPage(req, newestFirst(Db.where(TABLE, "uid", req.uid())));
        });
    }

    /** JSON {uid, img, type, content, phone}: a new entry, under review. */
    private static Reply addFeedback(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        String type = req.str("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            return Reply.fail(req.t("请选择反馈类型", "Please choose a feedback type"));
        }
        if (req.str("content").trim().isEmpty()) {
            return Reply.fail(req.t("请输入反馈内容", "Please enter your feedback"));
        }
        Db.insert(TABLE, Db.rec("uid", Db.lng(user, "uid"), "type", type, "content", req.str("content").trim(),
                "img", req.str("img"), "phone", req.str("phone"),
                "addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "is_hide", "0"));
        return Reply.ok("", req.t("提交成功", "Sent"));
    }

    /** JSON {page, count}: {pageAll, list:[{content, img, addtime, is_hide}]}. */
    private static Reply feedbackPage(Request req, List<Map<String, Object>> all) {
        int count = Math.max(1, req.integer("count", 10));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> f : Db.page(all, req.integer("page", 1), count)) {
            list.add(Db.pick(f, "content", "img", "addtime", "is_hide"));
        }
        return Reply.ok(Db.rec("pageAll", Db.pages(all.size(), count), "list", list));
    }

    private static List<Map<String, Object>> handled() {
        return newestFirst(Db.where(TABLE, "is_hide", "1"));
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        rows.sort((a, b) -> Long.compare(Db.lng(b, "id"), Db.lng(a, "id")));
        return rows;
    }
}
