package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Sign-in and the account: sign in (an unknown phone registers a new user, since the app has no other way to
 * register), the profile and its red dots, avatar and nickname, shipping addresses, feedback and sign-out.
 */
final class Account {

    private Account() {
    }

    /**
     * The handlers run while the server holds the lock on data, so one at a time. That lets them
     * read and change rows in place without locking of their own.
     */
    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("login/regist", (q, d) -> {
            if (!q.has("phone") || !q.has("password")) {
                return Json.fail("请输入手机号和密码");
            }
            JsonObject user = d.find("users", "phone", q.p("phone"));
            if (user != null) {
                // For a known phone only the password is compared, exactly, and the format check
                // below is skipped.
                return Data.text(user, "password").equals(q.p("password")) ? Json.ok() : Json.fail("密码错误");
            }
            // Only new phones are checked: a 1 followed by ten digits, so 13800000000 passes and
            // 2380000000 or 1380000000 fails.
            if (!q.p("phone").matches("1\\d{10}")) {
                return Json.fail("手机号格式不正确");
            }
            user = new JsonObject();
            user.addProperty("phone", q.p("phone"));
            user.addProperty("password", q.p("password"));
            user.addProperty("realname", "");
            user.addProperty("sale", "0");
            user.addProperty("imgs", "0");
            d.insert("users", "user_id", user);
            return Json.ok();
        });
        r.put("login/userid", (q, d) -> {
            JsonObject user = d.find("users", "phone", q.p("phone"));
            if (user == null) {
                return Json.fail("用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", Data.text(user, "user_id"));
            return Json.ok(o);
        });
        r.put("login/enter", (q, d) -> {
            JsonObject user = d.find("users", "user_id", q.p("user_id"));
            if (user == null) {
                return Json.fail("用户不存在");
            }
            // The copy lets the password be removed from the answer without removing it from the
            // stored row.
            JsonObject o = user.deepCopy();
            o.remove("password");
            return Json.ok(o);
        });
        r.put("login/reigstexit", (q, d) -> d.find("users", "user_id", q.p("user_id")) == null ? Json.fail("用户不存在") : Json.ok());
        r.put("login/imgedit", (q, d) -> {
            JsonObject user = d.find("users", "user_id", q.p("user_id"));
            if (user == null || q.files("img").isEmpty()) {
                return Json.fail("请选择头像");
            }
            user.addProperty("sale", "0");
            // Only the first file posted under "img" is kept, as the name that q.files gives for
            // it.
            user.addProperty("imgs", q.files("img").get(0));
            return Json.ok();
        });
        r.put("login/nicknameedit", (q, d) -> {
            JsonObject user = d.find("users", "user_id", q.p("user_id"));
            // Giving "" as the default means a missing nickname fails the same way as a blank one.
            // The nickname is stored trimmed.
            if (user == null || q.p("nickname", "").trim().isEmpty()) {
                return Json.fail("昵称不能为空");
            }
            user.addProperty("realname", q.p("nickname").trim());
            return Json.ok();
        });
        r.put("home/feedadd", (q, d) -> {
            if (!q.has("user_id") || q.p("content", "").trim().isEmpty()) {
                return Json.fail("请输入反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("user_id", q.p("user_id"));
            f.addProperty("content", q.p("content").trim());
            d.insert("feedbacks", "id", f);
            // the screen toasts "msg" and closes whatever the answer
            return Json.done("感谢您的反馈");
        });
        // Both red-dot counts use unread: notices with status "0", and replies to this user with
        // read "0".
        r.put("notice/noticeall", (q, d) -> unread(d.where("notices", "user_id", q.p("user_id")), "status"));
        r.put("notice/remind", (q, d) -> unread(d.where("replies", "to_user_id", q.p("user_id")), "read"));

        // The address a confirm screen shows: the one asked for by id, else the default, else the first.
        r.put("login/addresscll", (q, d) -> {
            JsonObject chosen = null;
            for (JsonObject a : d.where("addresses", "user_id", q.p("user_id"))) {
                // With an id, the row with that id wins. Without one, the first row is taken and
                // then replaced by each row with status "1", so the last default wins: rows A(0),
                // B(1) give B, and rows A(0), C(0) give A.
                if (q.has("id") ? Data.text(a, "id").equals(q.p("id")) : chosen == null || "1".equals(Data.text(a, "status"))) {
                    chosen = a;
                }
            }
            if (chosen == null) {
                JsonObject none = Json.fail("暂无收货地址");
                none.addProperty("state", "0");
                return none;
            }
            return Json.ok(chosen.deepCopy());
        });

        // Shipping addresses. The add and delete screens close on an answer with "msg", the edit screen on a code "0" one.
        r.put("login/addresslst", (q, d) -> {
            List<JsonObject> mine = d.where("addresses", "user_id", q.p("user_id"));
            JsonObject o = mine.isEmpty() ? Json.fail("暂无收货地址") : Json.ok(Data.copy(mine));
            // "cook" is "1" only when the user has no addresses.
            o.addProperty("cook", mine.isEmpty() ? "1" : "0");
            return o;
        });
        r.put("login/addressadd", (q, d) -> {
            String wrong = wrongAddress(q);
            if (wrong != null) {
                return Json.fail(wrong);
            }
            JsonObject a = new JsonObject();
            a.addProperty("user_id", q.p("user_id"));
            fill(d, a, q);
            d.insert("addresses", "id", a);
            return Json.done("添加成功");
        });
        r.put("login/addressedit", (q, d) -> {
            // mine gives null for another user's address too, so edit and delete answer as if it
            // did not exist.
            JsonObject a = mine(d, q);
            String wrong = a == null ? "地址不存在" : wrongAddress(q);
            if (wrong != null) {
                return Json.fail(wrong);
            }
            fill(d, a, q);
            return Json.done("修改成功");
        });
        r.put("login/addressdel", (q, d) -> {
            JsonObject a = mine(d, q);
            if (a == null) {
                return Json.fail("地址不存在");
            }
            d.table("addresses").remove(a);
            return Json.done("删除成功");
        });
    }

    /** {code "0", count}: how many of the rows are still unread ("0" in the given field). */
    private static JsonObject unread(List<JsonObject> rows, String field) {
        int count = 0;
        for (JsonObject row : rows) {
            if ("0".equals(Data.text(row, field))) {
                count++;
            }
        }
        JsonObject o = Json.ok();
        o.addProperty("count", count);
        return o;
    }

    private static JsonObject mine(Data d, Req q) {
        JsonObject a = d.find("addresses", "id", q.p("id"));
        return a != null && Data.text(a, "user_id").equals(q.p("user_id")) ? a : null;
    }

    private static String wrongAddress(Req q) {
        if (!q.has("user_id")) {
            return "请先登录";
        }
        if (!q.has("name") || !q.has("phone") || !q.has("region")) {
            return "请填写完整的收货信息";
        }
        return null;
    }

    /** Sets the posted fields; a new default address makes the user's others plain ones. */
    private static void fill(Data d, JsonObject a, Req q) {
        // Any status other than "1", including a missing one, is stored as "0".
        String status = "1".equals(q.p("status")) ? "1" : "0";
        if (status.equals("1")) {
            // On an edit this loop also clears the row being edited, and the status line at the
            // end sets it again.
            for (JsonObject other : d.where("addresses", "user_id", q.p("user_id"))) {
                other.addProperty("status", "0");
            }
        }
        for (String field : new String[]{"name", "phone", "region"}) {
            a.addProperty(field, q.p(field));
        }
        // Location is optional and defaults to "", while name, phone and region are required by
        // wrongAddress.
        a.addProperty("location", q.p("location", ""));
        a.addProperty("status", status);
    }
}
