package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The pet-food section: its hub, the food lists by origin and pet kind, the food product page with its
 * comments, favourite and add to cart, the food search, nearby coupons, and a store's page, coupons and deals.
 */
final class PetFood {

    /** The pet kinds in the order of the product page's types 5..9 (狗粮, 猫粮, 水生粮, 爬行粮, 飞禽粮). */
    private static final List<String> TYPES = Arrays.asList("dog", "cat", "aquatic", "crawl", "bird");

    /** Nearby means within this many kilometres of the posted location. */
    private static final double NEAR_KM = 20;

    private PetFood() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("petpay/petfood", (q, d) -> Json.ok(d.settings().get("petfood")));
        r.put("home/discountlst", (q, d) -> {
            List<JsonObject> deals = new ArrayList<>();
            for (JsonObject p : foods(d)) {
                if (number(p, "realprice") < number(p, "price")) {
                    deals.add(p);
                }
            }
            Collections.sort(deals, (a, b) -> Double.compare(number(b, "oddsmoney"), number(a, "oddsmoney")));
            return Json.page(Shop.products(d, deals), q.page(), Json.PAGE_SIZE, "没有更多优惠了");
        });
        r.put("home/storelst", (q, d) -> Json.page(Shop.stores(d, Shop.storesOf(d, "food")), q.page(), Json.PAGE_SIZE, "没有更多店家了"));
        // home/importglst ... home/chinablst: g dog, c cat, w crawling, a aquatic, b bird
        String[][] kinds = {{"g", "dog"}, {"c", "cat"}, {"w", "crawl"}, {"a", "aquatic"}, {"b", "bird"}};
        for (String[] kind : kinds) {
            r.put("home/import" + kind[0] + "lst", (q, d) -> Json.page(Shop.products(d, foods(d, "import", kind[1])), q.page(), Json.PAGE_SIZE, "没有更多了"));
            r.put("home/china" + kind[0] + "lst", (q, d) -> Json.page(Shop.products(d, foods(d, "domestic", kind[1])), q.page(), Json.PAGE_SIZE, "没有更多了"));
        }
        r.put("home/fooddetail", (q, d) -> {
            JsonObject o = Care.detail(d, Shop.FOOD, q.p("id"), q.p("user_id", ""));
            if (o.has("data")) {
                JsonObject food = o.getAsJsonObject("data");
                food.addProperty("type", String.valueOf(5 + TYPES.indexOf(Data.text(food, "pet"))));
            }
            return o;
        });
        r.put("home/foodcase", (q, d) -> {
            List<JsonObject> liked = foods(d);
            Collections.sort(liked, bySales());
            return Json.ok(Data.copy(Shop.products(d, liked.subList(0, Math.min(6, liked.size())))));
        });
        r.put("home/foodcomment", (q, d) -> Shop.productComments(d, q.p("id"), q.p("status", "3")));
        r.put("home/search", (q, d) -> {
            List<JsonObject> found = Shop.search(Shop.products(d, foods(d)), q.p("name"), "name", "introduce", "content", "storename");
            return Json.page(found, q.page(), Json.PAGE_SIZE, q.page() == 1 ? "没有找到相关宠粮" : "没有更多了");
        });
        r.put("shopcart/collectadd", (q, d) -> {
            JsonObject p = d.find("products", "id", q.p("id"));
            if (!q.has("user_id")) {
                return Json.fail("请先登录");
            }
            if (p == null) {
                return Json.fail("商品不存在");
            }
            JsonObject had = Shop.usersRow(d, "favourites", q.p("user_id"), q.p("id"));
            if (had != null) {
                d.table("favourites").remove(had);
                return Json.fail("已取消收藏");
            }
            d.insert("favourites", "id", mine(q.p("user_id"), p));
            return Json.done("收藏成功");
        });
        r.put("shopcart/cartadd", (q, d) -> {
            JsonObject p = d.find("products", "id", q.p("id"));
            if (!q.has("user_id")) {
                return Json.fail("请先登录");
            }
            if (p == null) {
                return Json.fail("商品不存在");
            }
            int amout = Integer.parseInt(q.p("amout", "1"));
            JsonObject line = Shop.usersRow(d, "cart", q.p("user_id"), q.p("id"));
            if (line == null) {
                line = mine(q.p("user_id"), p);
                line.addProperty("amout", "0");
                line.addProperty("status", "0");
                d.insert("cart", "id", line);
            }
            line.addProperty("amout", String.valueOf(Integer.parseInt(Data.text(line, "amout")) + amout));
            return Json.done("已加入购物车");
        });
        // The coupon centre's coupons (Welfare.centre); it also notes who looks at the nearby coupons, since
        // that list itself posts only the page and the place.
        r.put("discounts/discountsball", (q, d) -> {
            if (!q.has("user_id")) {
                return Json.fail("请先登录");
            }
            d.table("nearby_viewers").clear();
            JsonObject viewer = new JsonObject();
            viewer.addProperty("user_id", q.p("user_id"));
            d.table("nearby_viewers").add(viewer);
            return Json.ok(Data.copy(Welfare.centre(d, q.p("user_id"), false)));
        });
        r.put("discounts/nearcash", (q, d) -> {
            List<JsonObject> viewers = d.table("nearby_viewers");
            String userId = viewers.isEmpty() ? "" : Data.text(viewers.get(0), "user_id");
            double lat = Double.parseDouble(q.p("lat", "0")), lng = Double.parseDouble(q.p("lng", "0"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject s : d.table("stores")) {
                if (Fosterage.km(s, lat, lng) <= NEAR_KM) {
                    near.add(s);
                }
            }
            Collections.sort(near, Comparator.comparingDouble(s -> Fosterage.km(s, lat, lng)));
            JsonArray byStore = new JsonArray();
            for (JsonObject s : near) {
                JsonArray coupons = new JsonArray();
                for (JsonObject c : d.where("coupons", "store_id", Data.text(s, "store_id"))) {
                    if (Home.claimed(d, userId, Data.text(c, "id")) == null) {
                        coupons.add(coupon(c, userId, null));
                    }
                }
                if (coupons.size() > 0) {
                    byStore.add(coupons);
                }
            }
            int from = (q.page() - 1) * Json.PAGE_SIZE;
            if (from >= byStore.size()) {
                return q.page() == 1 ? Json.ok(JsonNull.INSTANCE) : Json.fail("没有更多优惠券了");
            }
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(byStore.size(), from + Json.PAGE_SIZE); i++) {
                page.add(byStore.get(i));
            }
            return Json.ok(page);
        });
        r.put("discounts/store", (q, d) -> {
            JsonObject s = d.find("stores", "store_id", q.p("store_id"));
            return s == null ? Json.fail("店铺不存在") : Json.ok(Shop.store(d, s));
        });
        r.put("home/storedetail", (q, d) -> storeProducts(d, q.p("store_id"), (a, b) -> Double.compare(number(a, "id"), number(b, "id"))));
        r.put("home/storesales", (q, d) -> storeProducts(d, q.p("store_id"), bySales()));
        r.put("home/storenew", (q, d) -> storeProducts(d, q.p("store_id"), (a, b) -> Double.compare(number(b, "id"), number(a, "id"))));
        r.put("home/storeprice", (q, d) -> storeProducts(d, q.p("store_id"), (a, b) -> Double.compare(number(a, "realprice"), number(b, "realprice"))));
        r.put("home/detaildiscount", (q, d) -> storeCoupons(d, q.p("store_id"), ""));
        r.put("home/detailcounts", (q, d) -> storeCoupons(d, q.p("store_id"), q.p("user_id", "")));
        r.put("home/discountsshop", (q, d) -> {
            List<JsonObject> deals = new ArrayList<>();
            for (JsonObject p : d.where("products", "store_id", q.p("store_id"))) {
                if (number(p, "realprice") < number(p, "price")) {
                    deals.add(p);
                }
            }
            Collections.sort(deals, (a, b) -> Double.compare(number(b, "oddsmoney"), number(a, "oddsmoney")));
            return deals.isEmpty() ? Json.fail("该店铺暂无特惠商品") : Json.ok(Data.copy(Shop.products(d, deals)));
        });
    }

    /** The food products, or those of one origin (import/domestic) and pet kind. */
    private static List<JsonObject> foods(Data d, String... originAndPet) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : d.where("products", "kind_id", Shop.FOOD)) {
            if (originAndPet.length == 0 || (originAndPet[0].equals(Data.text(p, "origin")) && originAndPet[1].equals(Data.text(p, "pet")))) {
                out.add(p);
            }
        }
        return out;
    }

    private static JsonObject storeProducts(Data d, String storeId, Comparator<JsonObject> order) {
        List<JsonObject> rows = new ArrayList<>(d.where("products", "store_id", storeId));
        if (rows.isEmpty()) {
            return Json.fail("该店铺暂无商品");
        }
        Collections.sort(rows, order);
        return Json.ok(Data.copy(Shop.products(d, rows)));
    }

    /** A store's coupons as the coupon lists read them; cook "1" where the user has claimed it. */
    private static JsonObject storeCoupons(Data d, String storeId, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : d.where("coupons", "store_id", storeId)) {
            out.add(coupon(c, userId, Home.claimed(d, userId, Data.text(c, "id")) == null ? "0" : "1"));
        }
        return out.size() == 0 ? Json.fail("该店铺暂无优惠券") : Json.ok(out);
    }

    /** state "1" a 满减 coupon (content = the spend it needs), "2" a voucher usable for valid days. */
    private static JsonObject coupon(JsonObject c, String userId, String cook) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("id", Data.text(c, "id"));
        o.addProperty("state", "1".equals(Data.text(c, "manjian")) ? "1" : "2");
        for (String f : new String[]{"name", "price", "content", "valid"}) {
            o.addProperty(f, Data.text(c, f));
        }
        if (cook != null) {
            o.addProperty("cook", cook);
        }
        return o;
    }

    /** A row of the user's favourites or cart for a product. */
    private static JsonObject mine(String userId, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("shop_id", Data.text(p, "id"));
        o.addProperty("store_id", Data.text(p, "store_id"));
        o.addProperty("kind_id", Data.text(p, "kind_id"));
        o.addProperty("time", Data.now("yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    private static Comparator<JsonObject> bySales() {
        return (a, b) -> Double.compare(number(b, "sales"), number(a, "sales"));
    }

    private static double number(JsonObject row, String field) {
        try {
            return Double.parseDouble(Data.text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
