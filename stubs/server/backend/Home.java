package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The start and the Home tab: banners, hot merchants, health care, guess-you-like, search, new-user coupon, update. */
final class Home {

    private Home() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("petpay/homepage", (q, d) -> Json.ok(d.settings().get("homepage")));
        r.put("welfare/welfarefirstall", (q, d) -> Json.ok(d.settings().get("welfarefirst")));
        r.put("welfare/welfarepaper", (q, d) -> d.settings().get("update").getAsJsonObject().deepCopy());
        r.put("home/storelsts", (q, d) -> {
            List<JsonObject> hot = Shop.stores(d, Shop.storesOf(d, "hot"));
            Collections.sort(hot, (a, b) -> Integer.parseInt(Data.text(b, "sentiment")) - Integer.parseInt(Data.text(a, "sentiment")));
            return Json.page(hot, q.page(), Json.PAGE_SIZE, "没有更多商家了");
        });
        r.put("clinic/lifehalldetail", (q, d) -> {
            JsonObject s = d.find("stores", "store_id", q.p("store_id"));
            return s == null ? Json.fail("商家不存在") : Json.ok(Shop.store(d, s));
        });
        r.put("care/carelst", (q, d) -> Json.page(Shop.products(d, d.where("products", "kind_id", Shop.CARE)), q.page(), Json.PAGE_SIZE, "没有更多商品了"));
        r.put("home/soshoplst", (q, d) -> {
            List<JsonObject> liked = new ArrayList<>(d.table("products"));
            Collections.sort(liked, (a, b) -> Integer.parseInt(Data.text(b, "sales")) - Integer.parseInt(Data.text(a, "sales")));
            return Json.page(Shop.products(d, liked), q.page(), 4, "没有更多了");
        });
        r.put("home/storesearch", (q, d) -> {
            List<JsonObject> found = Shop.search(Shop.products(d, d.table("products")), q.p("name"), "name", "storename", "introduce");
            return Json.page(found, q.page(), 6, q.page() == 1 ? "没有找到相关商品" : "没有更多了");
        });
        r.put("discounts/newdiscounts", (q, d) -> {
            for (JsonObject c : d.where("coupons", "newuser", "1")) {
                if (claimed(d, q.p("user_id"), Data.text(c, "id")) == null) {
                    return Json.ok(c.deepCopy());
                }
            }
            return Json.fail("没有新人优惠券");
        });
        r.put("discounts/disreceive", (q, d) -> {
            JsonObject c = d.find("coupons", "id", q.p("id"));
            if (c == null || !q.has("user_id")) {
                return Json.fail("优惠券不存在");
            }
            if (claimed(d, q.p("user_id"), q.p("id")) != null) {
                return Json.fail("已经领取过了");
            }
            JsonObject mine = new JsonObject();
            mine.addProperty("user_id", q.p("user_id"));
            mine.addProperty("coupon_id", q.p("id"));
            mine.addProperty("state", "0");
            mine.addProperty("time", Data.now("yyyy-MM-dd HH:mm:ss"));
            d.insert("user_coupons", "id", mine);
            return Json.ok();
        });
        r.put("circle/newmessage", (q, d) -> {
            int unread = 0;
            JsonArray posts = new JsonArray();
            for (JsonObject m : d.where("circle_messages", "user_id", q.p("user_id"))) {
                if ("0".equals(Data.text(m, "read"))) {
                    unread++;
                    if (!posts.contains(m.get("store_id"))) {
                        posts.add(m.get("store_id"));
                    }
                }
            }
            if (unread == 0) {
                return Json.fail("暂无新消息");
            }
            JsonObject o = Json.ok();
            o.addProperty("count", unread);
            o.add("store_id", posts);
            return o;
        });
    }

    /** The user's copy of a coupon, or null when not claimed. */
    static JsonObject claimed(Data d, String userId, String couponId) {
        for (JsonObject m : d.where("user_coupons", "user_id", userId)) {
            if (Data.text(m, "coupon_id").equals(couponId)) {
                return m;
            }
        }
        return null;
    }
}
