package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The pet circle: the feed, likes, comments and replies, a post's page, publishing, the user's own posts,
 * and the notifications a comment or reply leaves for the one it concerns (table circle_messages).
 * A post's id is its store_id, as the app names it.
 */
final class Circle {

    /** Posts on one page of the feed. */
    static final int PAGE_SIZE = 5;

    private Circle() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("circle/circlelst", (q, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject post : newestFirst(d.table("circle_posts"), "store_id")) {
                rows.add(post(d, post, q.p("user_id")));
            }
            return Json.page(rows, q.page(), PAGE_SIZE, q.page() == 1 ? "暂无动态" : "没有更多动态了");
        });
        r.put("circle/circledetail", (q, d) -> {
            JsonObject post = d.find("circle_posts", "store_id", q.p("store_id"));
            return post == null ? Json.fail("动态不存在") : Json.ok(post(d, post, q.p("user_id")));
        });
        r.put("circle/givelike", (q, d) -> {
            JsonObject post = d.find("circle_posts", "store_id", q.p("store_id"));
            if (post == null || d.find("users", "user_id", q.p("user_id")) == null) {
                return Json.fail("点赞失败");
            }
            JsonObject like = liked(d, q.p("user_id"), q.p("store_id"));
            JsonObject o = Json.ok();
            if (like == null) {
                like = new JsonObject();
                like.addProperty("user_id", q.p("user_id"));
                like.addProperty("store_id", q.p("store_id"));
                d.insert("circle_likes", "id", like);
                o.addProperty("msg", "点赞成功");
                o.addProperty("state", "1");
            } else {
                d.table("circle_likes").remove(like);
                o.addProperty("msg", "取消点赞");
                o.addProperty("state", "2");
            }
            return o;
        });
        r.put("circle/circleadd", (q, d) -> {
            JsonObject post = d.find("circle_posts", "store_id", q.p("store_id"));
            JsonObject user = d.find("users", "user_id", q.p("user_id"));
            if (post == null || user == null || !q.has("content")) {
                return Json.fail("评论失败");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("store_id", q.p("store_id"));
            comment.addProperty("user_id", q.p("user_id"));
            comment.addProperty("content", q.p("content"));
            comment.addProperty("time", Data.now());
            d.insert("circle_comments", "id", comment);
            tell(d, Data.text(post, "user_id"), comment);
            return Json.ok(withUser(d, comment, "user_id"));
        });
        r.put("circle/replycomment", (q, d) -> {
            JsonObject comment = d.find("circle_comments", "id", q.p("comment_id"));
            if (comment == null || d.find("users", "user_id", q.p("user_id")) == null || !q.has("content")) {
                return Json.fail("回复失败");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("comment_id", q.p("comment_id"));
            reply.addProperty("store_id", Data.text(comment, "store_id"));
            reply.addProperty("user_id", q.p("user_id"));
            reply.addProperty("repuser_id", q.p("repuser_id", Data.text(comment, "user_id")));
            reply.addProperty("content", q.p("content"));
            reply.addProperty("time", Data.now());
            d.insert("circle_replies", "id", reply);
            tell(d, Data.text(reply, "repuser_id"), reply);
            return Json.ok();
        });
        r.put("circle/commentlst", (q, d) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(d.where("circle_comments", "store_id", q.p("store_id")), "id")) {
                JsonObject row = withUser(d, c, "user_id");
                row.addProperty("id", Data.text(c, "id"));
                row.addProperty("user_id", Data.text(c, "user_id"));
                JsonArray all = new JsonArray();
                for (JsonObject reply : d.where("circle_replies", "comment_id", Data.text(c, "id"))) {
                    JsonObject a = new JsonObject();
                    a.addProperty("comment_id", Data.text(reply, "comment_id"));
                    a.addProperty("user_id", Data.text(reply, "user_id"));
                    a.addProperty("realname", name(d, Data.text(reply, "user_id")));
                    a.addProperty("repname", name(d, Data.text(reply, "repuser_id")));
                    a.addProperty("content", Data.text(reply, "content"));
                    all.add(a);
                }
                row.addProperty("count", all.size());
                row.add("all", all);
                out.add(row);
            }
            if (out.size() == 0) {
                return Json.fail("暂无评论");
            }
            JsonObject o = Json.ok();
            o.add("msg", out);
            return o;
        });
        r.put("circle/circlessbadd", (q, d) -> {
            if (d.find("users", "user_id", q.p("user_id")) == null || !q.has("content")) {
                return Json.fail("发布失败");
            }
            JsonObject post = new JsonObject();
            post.addProperty("user_id", q.p("user_id"));
            post.addProperty("content", q.p("content"));
            post.addProperty("img", String.join(";", q.files("img[]")));
            post.addProperty("video", q.files("video").isEmpty() ? "" : q.files("video").get(0));
            post.addProperty("cover", "");
            post.addProperty("time", Data.now());
            d.insert("circle_posts", "store_id", post);
            return Json.ok();
        });
        r.put("circle/circleuser", (q, d) -> {
            List<JsonObject> mine = newestFirst(d.where("circle_posts", "user_id", q.p("user_id")), "store_id");
            return mine.isEmpty() ? Json.fail("暂无动态") : Json.ok(Data.copy(mine));
        });
        r.put("circle/circleuserdel", (q, d) -> {
            JsonObject post = d.find("circle_posts", "store_id", q.p("store_id"));
            if (post == null || !Data.text(post, "user_id").equals(q.p("user_id"))) {
                return Json.fail("删除失败");
            }
            d.table("circle_posts").remove(post);
            for (String table : new String[]{"circle_likes", "circle_comments", "circle_replies", "circle_messages"}) {
                d.table(table).removeAll(d.where(table, "store_id", q.p("store_id")));
            }
            return Json.ok();
        });
        r.put("circle/readsize", (q, d) -> {
            for (JsonObject m : messages(d, q)) {
                m.addProperty("read", "1");
            }
            return Json.ok();
        });
        r.put("circle/newcirclelst", (q, d) -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : newestFirst(messages(d, q), "id")) {
                JsonObject post = d.find("circle_posts", "store_id", Data.text(m, "store_id"));
                JsonObject row = withUser(d, m, "from_id");
                row.addProperty("store_id", Data.text(m, "store_id"));
                row.addProperty("img", Data.text(post, "img").split(";")[0]);
                row.addProperty("video", Data.text(post, "video"));
                row.addProperty("cover", Data.text(post, "cover"));
                out.add(row);
            }
            return out.size() == 0 ? Json.fail("暂无消息") : Json.ok(out);
        });
    }

    /** A post as the feed and the post's page show it, seen by the given user. */
    private static JsonObject post(Data d, JsonObject post, String viewer) {
        String id = Data.text(post, "store_id");
        JsonObject o = withUser(d, post, "user_id");
        for (String f : new String[]{"store_id", "user_id", "img", "video"}) {
            o.addProperty(f, Data.text(post, f));
        }
        o.addProperty("cooks", Data.text(post, "video").isEmpty() ? Data.text(post, "img").split(";").length : 0);
        o.addProperty("sentiment", String.valueOf(d.where("circle_likes", "store_id", id).size()));
        o.addProperty("state", liked(d, viewer, id) == null ? "2" : "1");
        JsonArray all = new JsonArray();
        for (JsonObject c : newestFirst(d.where("circle_comments", "store_id", id), "id")) {
            JsonObject a = withUser(d, c, "user_id");
            a.addProperty("store_id", id);
            all.add(a);
        }
        o.addProperty("counts", all.size());
        o.add("all", all);
        return o;
    }

    /** The row's content and time with the name and avatar (realname, imgs, sale) of the user in its field author. */
    private static JsonObject withUser(Data d, JsonObject row, String author) {
        JsonObject user = d.find("users", "user_id", Data.text(row, author));
        JsonObject o = new JsonObject();
        o.addProperty("realname", user == null ? "" : Data.text(user, "realname"));
        o.addProperty("imgs", user == null ? "0" : Data.text(user, "imgs"));
        o.addProperty("sale", user == null ? "0" : Data.text(user, "sale"));
        o.addProperty("content", Data.text(row, "content"));
        o.addProperty("time", Data.text(row, "time"));
        return o;
    }

    private static String name(Data d, String userId) {
        JsonObject user = d.find("users", "user_id", userId);
        return user == null ? "" : Data.text(user, "realname");
    }

    private static JsonObject liked(Data d, String userId, String postId) {
        for (JsonObject like : d.where("circle_likes", "store_id", postId)) {
            if (Data.text(like, "user_id").equals(userId)) {
                return like;
            }
        }
        return null;
    }

    /** Leaves a notification of a comment or reply for the one it concerns, unless that is its author. */
    private static void tell(Data d, String userId, JsonObject about) {
        if (userId.isEmpty() || userId.equals(Data.text(about, "user_id"))) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("store_id", Data.text(about, "store_id"));
        m.addProperty("from_id", Data.text(about, "user_id"));
        m.addProperty("content", Data.text(about, "content"));
        m.addProperty("time", Data.text(about, "time"));
        m.addProperty("read", "0");
        d.insert("circle_messages", "id", m);
    }

    /** The user's notifications about the posts named in store_id ("3" or "1,3"). */
    private static List<JsonObject> messages(Data d, Req q) {
        List<String> posts = Arrays.asList(q.p("store_id", "").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : d.where("circle_messages", "user_id", q.p("user_id"))) {
            if (posts.contains(Data.text(m, "store_id"))) {
                found.add(m);
            }
        }
        return found;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String idField) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> Integer.parseInt(Data.text(b, idField)) - Integer.parseInt(Data.text(a, idField)));
        return sorted;
    }
}
