package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The nurturing notes (养成记): the user's card and pet, care articles (宠乐推荐 by the platform, user_id "0";
 * 用户推荐 by users), the growth diary and the pets a user offers for pairing, with their comments.
 * Article types as the publishing screen posts them: "1" cat, "2" dog, "3" crawling, "4" aquatic, "5" bird.
 */
final class Nurturing {

    /** The list paths' letters: g dog, c cat, p crawling, s aquatic, f bird. */
    private static final String[][] TYPES = {{"g", "2"}, {"c", "1"}, {"p", "3"}, {"s", "4"}, {"f", "5"}};
    /** The pairing fields the add and edit screens post; no price is 面议 (negotiable). */
    private static final String[] PAIR_FIELDS = {"phone", "price", "age", "sex", "type", "address", "contail"};

    private Nurturing() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("record/recorduser", (q, d) -> {
            JsonObject me = new JsonObject();
            me.addProperty("user_id", q.p("user_id"));
            return d.find("users", "user_id", q.p("user_id")) == null ? Json.fail("用户不存在") : Json.ok(Pets.withWriter(d, me));
        });
        r.put("pair/developlst", (q, d) -> {
            if (d.find("users", "user_id", q.p("user_id")) == null) {
                return Json.fail("请先登录");
            }
            List<JsonObject> pets = d.where("my_pets", "user_id", q.p("user_id"));
            if (pets.isEmpty()) {
                JsonObject o = Json.fail("请添加您的宠物");
                o.addProperty("code", "2");
                return o;
            }
            return Json.ok(pets.get(pets.size() - 1).deepCopy());
        });
        r.put("pair/developadd", (q, d) -> {
            if (d.find("users", "user_id", q.p("user_id")) == null || !q.has("name") || q.files("img").isEmpty()) {
                return Json.fail("请填写宠物信息并上传头像");
            }
            JsonObject p = new JsonObject();
            for (String k : new String[]{"user_id", "name", "age", "type", "sex", "contail", "phone"}) {
                p.addProperty(k, q.p(k, ""));
            }
            p.addProperty("img", q.files("img").get(0));
            d.insert("my_pets", "id", p);
            return Json.done("添加成功");
        });

        // Care articles
        for (String[] t : TYPES) {
            r.put("article/article" + t[0] + "lst", (q, d) -> articles(d, q, t[1], true));
            r.put("article/article" + t[0] + "list", (q, d) -> articles(d, q, t[1], false));
        }
        r.put("article/articledetail", (q, d) -> {
            JsonObject a = d.find("articles", "id", q.p("id"));
            if (a == null) {
                return Json.fail("文章不存在");
            }
            JsonObject o = a.deepCopy();
            for (int i = 1; i <= 15; i++) {
                String n = i == 1 ? "" : String.valueOf(i);
                o.addProperty("content" + n, Data.text(a, "content" + n));
                o.addProperty("img" + n, Data.text(a, "img" + n));
            }
            return Json.ok(o);
        });
        r.put("article/articleadd", (q, d) -> {
            if (d.find("users", "user_id", q.p("user_id")) == null || !q.has("name") || !q.p("types", "").matches("[1-5]")) {
                return Json.fail("请填写文章标题并选择推荐类型");
            }
            JsonObject a = new JsonObject();
            for (String k : new String[]{"user_id", "types", "name"}) {
                a.addProperty(k, q.p(k));
            }
            for (int i = 1; i <= 15; i++) {
                String n = i == 1 ? "" : String.valueOf(i);
                a.addProperty("content" + n, q.p("content" + n, ""));
                a.addProperty("img" + n, q.files("img" + n + "[]").isEmpty() ? "" : q.files("img" + n + "[]").get(0));
            }
            a.addProperty("time", Data.now());
            d.insert("articles", "id", a);
            return Json.done("发布成功");
        });

        // Growth diary
        r.put("record/recordlst", (q, d) -> Json.page(Fosterage.newestFirst(d.where("records", "user_id", q.p("user_id"))),
                q.page(), Json.PAGE_SIZE, q.page() == 1 ? "还没有成长记录，快去记录吧" : "没有更多了"));
        // the section's recommendations: the latest diary entries of all users
        r.put("record/recordhot", (q, d) -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject rec : Fosterage.newestFirst(d.table("records"))) {
                JsonObject o = Pets.withWriter(d, rec);
                o.addProperty("video", Data.text(rec, "video"));
                hot.add(o);
            }
            return Json.page(hot, 1, Json.PAGE_SIZE, "暂无推荐");
        });
        r.put("record/recordadd", (q, d) -> {
            if (d.find("users", "user_id", q.p("user_id")) == null || q.p("content", "").trim().isEmpty()) {
                return Json.fail("请填写成长记录内容");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("user_id", q.p("user_id"));
            rec.addProperty("content", q.p("content").trim());
            rec.addProperty("img", String.join(";", q.files("img[]")));
            rec.addProperty("video", "");
            rec.addProperty("time", Data.now());
            d.insert("records", "id", rec);
            return Json.ok();
        });
        r.put("record/recorddel", (q, d) -> {
            JsonObject rec = owned(d, "records", q);
            if (rec == null) {
                return Json.fail("记录不存在");
            }
            d.table("records").remove(rec);
            return Json.done("删除成功");
        });

        // Pets offered for pairing (the quick-match list shows the same table)
        r.put("pair/pairuser", (q, d) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : Fosterage.newestFirst(d.where("pairs", "user_id", q.p("user_id")))) {
                mine.add(Pets.withWriter(d, p));
            }
            return mine.isEmpty() ? Json.fail("您还没有发布配对宠物") : Json.ok(Data.copy(mine));
        });
        r.put("pair/pairadd", (q, d) -> {
            if (d.find("users", "user_id", q.p("user_id")) == null || q.files("img[]").isEmpty()) {
                return Json.fail("请填写宠物信息并上传图片");
            }
            JsonObject p = new JsonObject();
            p.addProperty("user_id", q.p("user_id"));
            p.addProperty("name", q.p("name", ""));
            p.addProperty("demand", q.p("demand", ""));
            for (String k : PAIR_FIELDS) {
                p.addProperty(k, q.p(k, k.equals("price") ? "面议" : ""));
            }
            p.addProperty("state", q.p("state", "0"));
            p.addProperty("cook", q.p("cook", "0"));
            p.addProperty("image", String.join(";", q.files("img[]")));
            p.addProperty("time", Data.now());
            d.insert("pairs", "id", p);
            return Json.ok();
        });
        r.put("pair/pairuseredit", (q, d) -> {
            JsonObject p = owned(d, "pairs", q);
            if (p == null) {
                return Json.fail("宠物不存在");
            }
            for (String k : PAIR_FIELDS) {
                p.addProperty(k, q.p(k, k.equals("price") ? "面议" : ""));
            }
            p.addProperty("image", q.files("img[]").isEmpty() ? q.p("image", Data.text(p, "image")) : String.join(";", q.files("img[]")));
            return Json.done("编辑成功");
        });
        r.put("pair/pairuserdel", (q, d) -> {
            JsonObject p = owned(d, "pairs", q);
            if (p == null) {
                return Json.fail("宠物不存在");
            }
            d.table("pairs").remove(p);
            return Json.done("删除成功");
        });
    }

    /** The platform's (platform true) or the users' articles of a type, newest first, with their first picture. */
    private static JsonObject articles(Data d, Req q, String type, boolean platform) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Fosterage.newestFirst(d.where("articles", "types", type))) {
            if (platform == "0".equals(Data.text(a, "user_id"))) {
                JsonObject o = a.deepCopy();
                o.addProperty("img", first(a, "img"));
                o.addProperty("content", first(a, "content"));
                rows.add(o);
            }
        }
        return Json.page(rows, q.page(), Json.PAGE_SIZE, q.page() == 1 ? "暂无文章" : "没有更多文章了");
    }

    /** The first non-empty of field, field2 .. field15. */
    private static String first(JsonObject a, String field) {
        for (int i = 1; i <= 15; i++) {
            String v = Data.text(a, field + (i == 1 ? "" : String.valueOf(i)));
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** The row of the posted id when it belongs to the posted user_id, or null. */
    private static JsonObject owned(Data d, String table, Req q) {
        JsonObject row = d.find(table, "id", q.p("id"));
        return row != null && Data.text(row, "user_id").equals(q.p("user_id")) ? row : null;
    }
}
