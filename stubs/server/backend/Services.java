package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The service side: the medical beauty hub, clinic / beauty / life hall lists and their store pages
 * (service types, service lists, a service's page, comments), and the special offers.
 * Services are rows of "services" (type 1 美容, 2 医疗, 3 宠物服务, 4 其他; discount "1" = 特惠);
 * comments are rows of "comments" {store_id, source_id, user_id, time, content, img}, shown with their
 * writer's name and avatar.
 */
final class Services {

    /** The service types a store page shows as tabs: id, label, and the path of its list. */
    private static final String[][] TYPES = {
            {"1", "美容", "clinic/sourcebeauty"}, {"2", "医疗", "clinic/clinichos"}, {"3", "宠物服务", "clinic/cliniccare"},
            {"4", "其他", "clinic/clinicother"}, {"10", "特惠", "clinic/discountssource"}};

    private Services() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("petpay/beautyclinlc", (q, d) -> Json.ok(d.settings().get("beautyclinlc")));
        r.put("home/hospitallst", (q, d) -> Json.ok(Data.copy(Shop.stores(d, Shop.storesOf(d, "hospital")))));
        r.put("home/petlst", (q, d) -> Json.ok(Data.copy(bySentiment(Shop.stores(d, Shop.storesOf(d, "recommend"))))));
        r.put("clinic/cliniclst", (q, d) -> Json.page(Shop.stores(d, Shop.storesOf(d, "clinic")), q.page(), Json.PAGE_SIZE, "没有更多诊所了"));
        r.put("clinic/beautylst", (q, d) -> Json.page(Shop.stores(d, Shop.storesOf(d, "beauty")), q.page(), Json.PAGE_SIZE, "没有更多美容店了"));
        r.put("clinic/lifehalllst", (q, d) -> Json.page(Shop.stores(d, Shop.storesOf(d, "lifehall")), q.page(), Json.PAGE_SIZE, "没有更多生活馆了"));
        r.put("care/searchstore", (q, d) -> {
            List<JsonObject> stores = new ArrayList<>();
            for (JsonObject s : d.table("stores")) {
                if (Data.text(s, "lists").matches(".*\\b(clinic|hospital|beauty|lifehall)\\b.*")) {
                    stores.add(s);
                }
            }
            List<JsonObject> found = Shop.search(stores, q.p("name"), "name", "content", "address");
            return Json.page(found, q.page(), Json.PAGE_SIZE, q.page() == 1 ? "没有找到相关商家" : "没有更多了");
        });
        r.put("clinic/clinicdetail", (q, d) -> {
            JsonObject s = d.find("stores", "store_id", q.p("store_id"));
            if (s == null) {
                return Json.fail("商家不存在");
            }
            JsonObject o = Shop.store(d, s);
            o.addProperty("busin", Data.text(s, "runtime"));
            return Json.ok(o);
        });
        r.put("clinic/lifehallcom", (q, d) -> Shop.comments(d, d.where("comments", "store_id", q.p("store_id"))));
        r.put("clinic/cliniccomment", (q, d) -> Shop.comments(d, d.where("comments", "store_id", q.p("store_id"))));
        r.put("clinic/clinicsourcelst", (q, d) -> {
            JsonArray types = new JsonArray();
            for (String[] t : TYPES) {
                JsonObject type = new JsonObject();
                type.addProperty("id", t[0]);
                type.addProperty("service", t[1]);
                type.add("all", Data.copy(ofType(d, q.p("store_id"), t[0])));
                types.add(type);
            }
            return Json.ok(types);
        });
        for (String[] t : TYPES) {
            r.put(t[2], (q, d) -> {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject s : ofType(d, q.p("store_id"), t[0])) {
                    list.add(Shop.offer(d, s));
                }
                return list.isEmpty() ? Json.fail("暂无" + t[1] + "服务") : Json.ok(Data.copy(list));
            });
        }
        r.put("clinic/sourcedetail", (q, d) -> {
            JsonObject s = d.find("services", "id", q.p("id"));
            return s == null ? Json.fail("服务不存在") : Json.ok(Shop.offer(d, s));
        });
        r.put("home/dissource", (q, d) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : d.where("services", "discount", "1")) {
                list.add(Shop.offer(d, s));
            }
            return Json.page(list, q.page(), Json.PAGE_SIZE, "没有更多特惠服务了");
        });
        r.put("home/disshop", (q, d) -> Json.page(Shop.products(d, d.where("products", "discount", "1")), q.page(), Json.PAGE_SIZE, "没有更多特惠商品了"));
    }

    private static List<JsonObject> bySentiment(List<JsonObject> stores) {
        Collections.sort(stores, (a, b) -> Integer.parseInt(Data.text(b, "sentiment")) - Integer.parseInt(Data.text(a, "sentiment")));
        return stores;
    }

    /** The store's services of a type; type "10" is the store's special offers. */
    private static List<JsonObject> ofType(Data d, String storeId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : d.where("services", "store_id", storeId)) {
            if ("10".equals(type) ? "1".equals(Data.text(s, "discount")) : type.equals(Data.text(s, "type"))) {
                list.add(s);
            }
        }
        return list;
    }
}
