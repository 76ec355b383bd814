package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fostering and adoption: nearby foster stores with their comments, foster families, pets for adoption, and
 * the foster-family application (real name, review state, the family's information, pets put up for adoption).
 * An application's state is what the backend's reviewers set: "0" pending, "1" approved, "2" rejected with
 * the reason in nocentent; a user with no application is "3" (no real name yet).
 */
final class Fosterage {

    /** How far a nearby list reaches from the posted place, in km. */
    static final double NEAR_KM = 50;

    private Fosterage() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("adopt/nearstore", (q, d) -> Json.page(listed(near(Shop.storesOf(d, "foster"), q)), q.page(), Json.PAGE_SIZE, "附近没有更多商家了"));
        r.put("adopt/storedetail", (q, d) -> {
            JsonObject s = d.find("stores", "store_id", q.p("store_id"));
            return s == null ? Json.fail("商家不存在") : Json.ok(s.deepCopy());
        });
        r.put("adopt/storecomment", (q, d) -> {
            List<JsonObject> rows = d.where("foster_comments", "store_id", q.p("store_id"));
            JsonObject o = rows.isEmpty() ? Json.fail("暂无评价") : Json.ok(Data.copy(rows));
            o.addProperty("count", String.valueOf(rows.size()));
            return o;
        });
        r.put("adopt/nearhome", (q, d) -> Json.page(listed(near(newestFirst(d.table("families")), q)), q.page(), Json.PAGE_SIZE, "附近没有更多家庭了"));
        r.put("adopt/homedetail", (q, d) -> {
            JsonObject f = d.find("families", "store_id", q.p("store_id"));
            return f == null ? Json.fail("家庭不存在") : Json.ok(f.deepCopy());
        });
        r.put("adopt/nearraise", (q, d) -> Json.page(listed(near(newestFirst(d.table("adoption_pets")), q)), q.page(), Json.PAGE_SIZE, "附近没有更多待领养的宠物了"));
        r.put("adopt/petdetail", (q, d) -> {
            JsonObject p = d.find("adoption_pets", "id", q.p("id"));
            return p == null ? Json.fail("宠物不存在") : Json.ok(p.deepCopy());
        });
        r.put("adopt/statebest", (q, d) -> {
            JsonObject a = application(d, q.p("user_id"));
            JsonObject o = Json.ok();
            o.addProperty("state", a == null ? "3" : Data.text(a, "state"));
            if (a != null && "1".equals(Data.text(a, "state"))) {
                o.addProperty("msg", "您已通过家庭认证");
            } else if (a != null && "2".equals(Data.text(a, "state"))) {
                o.addProperty("nocentent", Data.text(a, "nocentent"));
            }
            return o;
        });
        r.put("adopt/realname", (q, d) -> {
            String[] fields = {"user_id", "realname", "card", "address", "sex", "phone"};
            String[] photos = {"card_positive", "card_reverse", "ren_card", "home_img"};
            JsonObject a = new JsonObject();
            for (String f : fields) {
                if (!q.has(f)) {
                    return Json.fail("请填写完整的实名信息");
                }
                a.addProperty(f, q.p(f));
            }
            for (String f : photos) {
                if (q.files(f).isEmpty()) {
                    return Json.fail("请上传完整的照片");
                }
                a.addProperty(f, q.files(f).get(0));
            }
            a.addProperty("state", "0");
            a.addProperty("nocentent", "");
            d.insert("applications", "id", a);
            return Json.ok();
        });
        r.put("adopt/condition", (q, d) -> {
            if (!approved(d, q.p("user_id"))) {
                return Json.fail("请先通过家庭认证");
            }
            JsonObject f = d.find("families", "user_id", q.p("user_id"));
            if (f == null) {
                f = new JsonObject();
                f.addProperty("user_id", q.p("user_id"));
                d.insert("families", "store_id", f);
            }
            for (String k : new String[]{"name", "content", "address", "phone", "charge", "condit"}) {
                f.addProperty(k, q.p(k, ""));
            }
            f.addProperty("img", String.join(";", q.files("img[]")));
            return Json.ok();
        });
        r.put("adopt/infopet", (q, d) -> {
            if (!approved(d, q.p("user_id"))) {
                return Json.fail("请先通过家庭认证");
            }
            if (!q.has("name") || q.files("img[]").isEmpty()) {
                return Json.fail("请填写宠物信息并上传照片");
            }
            JsonObject p = new JsonObject();
            for (String k : new String[]{"user_id", "name", "type", "age", "sex", "vaccine", "health", "size", "phone", "content", "address"}) {
                p.addProperty(k, q.p(k, ""));
            }
            p.addProperty("img", String.join(";", q.files("img[]")));
            d.insert("adoption_pets", "id", p);
            return Json.ok();
        });
    }

    /** The user's latest application, or null. */
    static JsonObject application(Data d, String userId) {
        List<JsonObject> mine = d.where("applications", "user_id", userId);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    static boolean approved(Data d, String userId) {
        JsonObject a = application(d, userId);
        return a != null && "1".equals(Data.text(a, "state"));
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /**
     * With a place posted (lat, lng): the rows within NEAR_KM of it, nearest first. Without one: all rows,
     * as they are.
     */
    static List<JsonObject> near(List<JsonObject> rows, Req q) {
        double lat, lng;
        try {
            lat = Double.parseDouble(q.p("lat", ""));
            lng = Double.parseDouble(q.p("lng", ""));
        } catch (NumberFormatException e) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (km(row, lat, lng) <= NEAR_KM) {
                out.add(row);
            }
        }
        out.sort((a, b) -> Double.compare(km(a, lat, lng), km(b, lat, lng)));
        return out;
    }

    /** Distance in km from the row's latitude/longitude to the place (haversine); far away when it has none. */
    static double km(JsonObject row, double lat, double lng) {
        try {
            double la = Math.toRadians(Double.parseDouble(Data.text(row, "latitude")));
            double dla = la - Math.toRadians(lat);
            double dlo = Math.toRadians(Double.parseDouble(Data.text(row, "longitude")) - lng);
            double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dlo / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    /** Rows as the lists show them: the first of their pictures. */
    static List<JsonObject> listed(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = row.deepCopy();
            o.addProperty("img", Data.text(row, "img").split(";")[0]);
            out.add(o);
        }
        return out;
    }
}
