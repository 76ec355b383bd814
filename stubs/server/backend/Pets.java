package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Pets for sale (the five kinds' lists, a pet's page, the buyer's address) and the breeding quick match. */
final class Pets {

    private Pets() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        String[][] kinds = {{"petpay/petgadlst", "dog"}, {"petpay/petcatlst", "cat"}, {"petpay/petcrawllst", "crawl"},
                {"petpay/petaquaticlst", "aquatic"}, {"petpay/petfiylst", "bird"}};
        for (final String[] kind : kinds) {
            r.put(kind[0], (q, d) -> Json.page(pets(d, d.where("pets", "pet", kind[1])), q.page(), Json.PAGE_SIZE,
                    q.page() == 1 ? "暂无在售宠物" : "没有更多宠物了"));
        }
        r.put("petpay/petdetail", (q, d) -> {
            JsonObject p = d.find("pets", "id", q.p("id"));
            return p == null ? Json.fail("宠物不存在") : Json.ok(Shop.offer(d, p));
        });
        r.put("pair/pairlst", (q, d) -> {
            List<JsonObject> newest = new ArrayList<>(d.table("pairs"));
            Collections.reverse(newest);
            return Json.page(pairs(d, newest), q.page(), Json.PAGE_SIZE, q.page() == 1 ? "暂无速配信息" : "没有更多了");
        });
        r.put("pair/pairdetail", (q, d) -> {
            JsonObject p = d.find("pairs", "id", q.p("id"));
            return p == null ? Json.fail("速配信息不存在") : Json.ok(withWriter(d, p));
        });
        r.put("pair/paircommnet", (q, d) -> Shop.comments(d, d.where("pair_comments", "store_id", q.p("id"))));
        r.put("pair/paircomadd", (q, d) -> {
            if (d.find("pairs", "id", q.p("id")) == null || d.find("users", "user_id", q.p("user_id")) == null) {
                return Json.fail("评价失败");
            }
            if (!q.has("content") || !q.has("status")) {
                return Json.fail("请填写评价");
            }
            JsonObject c = new JsonObject();
            c.addProperty("store_id", q.p("id"));
            c.addProperty("user_id", q.p("user_id"));
            c.addProperty("status", q.p("status"));
            c.addProperty("content", q.p("content"));
            c.addProperty("img", String.join(";", q.files("img[]")));
            c.addProperty("time", Data.now());
            d.insert("pair_comments", "id", c);
            return Json.ok();
        });
    }

    static List<JsonObject> pets(Data d, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            out.add(Shop.offer(d, p));
        }
        return out;
    }

    /** A row (a pairing listing, a diary entry, ...) with its writer's name and avatar (realname, imgs, sale). */
    static JsonObject withWriter(Data d, JsonObject p) {
        return Shop.withUser(d, p, Data.text(p, "user_id"));
    }

    static List<JsonObject> pairs(Data d, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            out.add(withWriter(d, p));
        }
        return out;
    }
}
