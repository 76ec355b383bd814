package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Health care and toys: the toy lists by pet kind, the searches, the product pages with their
 * recommendations and comments, favourite and add to cart. (care/carelst is in Home.)
 * Product comments are rows of "comments" with shop_id = the product's id and status 0 好评, 1 中评,
 * 2 差评; favourites {user_id, shop_id, store_id, kind_id}; cart lines {user_id, shop_id, store_id, amout}.
 */
final class Care {

    private Care() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        // care/toyglst ... care/toyblst: g dog, c cat, a crawling, w aquatic, b bird
        String[][] kinds = {{"g", "dog"}, {"c", "cat"}, {"a", "crawl"}, {"w", "aquatic"}, {"b", "bird"}};
        for (String[] kind : kinds) {
            r.put("care/toy" + kind[0] + "lst", (q, d) -> {
                List<JsonObject> toys = new ArrayList<>();
                for (JsonObject p : d.where("products", "kind_id", Shop.TOY)) {
                    if (kind[1].equals(Data.text(p, "pet"))) {
                        toys.add(p);
                    }
                }
                return Json.page(Shop.products(d, toys), q.page(), Json.PAGE_SIZE, "没有更多玩具了");
            });
        }
        r.put("care/caresearch", (q, d) -> search(d, Shop.CARE, q, "没有找到相关保健品"));
        r.put("care/searchtoy", (q, d) -> search(d, Shop.TOY, q, "没有找到相关玩具"));
        r.put("care/caredetail", (q, d) -> detail(d, Shop.CARE, q.p("id"), q.p("user_id", "")));
        r.put("care/toydetail", (q, d) -> detail(d, Shop.TOY, q.p("id"), q.p("user_id", "")));
        r.put("care/caresect", (q, d) -> bestSelling(d, Shop.CARE));
        r.put("care/toysace", (q, d) -> bestSelling(d, Shop.TOY));
        r.put("care/carecomment", (q, d) -> Shop.productComments(d, q.p("id"), q.p("status", "3")));
        r.put("care/toycomment", (q, d) -> Shop.productComments(d, q.p("id"), q.p("status", "3")));
    }

    private static List<JsonObject> ofKind(Data d, String kind) {
        return Shop.products(d, d.where("products", "kind_id", kind));
    }

    private static JsonObject search(Data d, String kind, Req q, String none) {
        List<JsonObject> found = Shop.search(ofKind(d, kind), q.p("name"), "name", "introduce", "content", "storename");
        return Json.page(found, q.page(), Json.PAGE_SIZE, q.page() == 1 ? none : "没有更多了");
    }

    /** A product's page: the product, its store's address, state and phone, origin 0 国产 / 1 进口, css = its kind of toy. */
    static JsonObject detail(Data d, String kind, String id, String userId) {
        JsonObject p = d.find("products", "id", id);
        if (p == null || !kind.equals(Data.text(p, "kind_id"))) {
            return Json.fail("商品不存在");
        }
        JsonObject o = Shop.product(d, p);
        JsonObject s = d.find("stores", "store_id", Data.text(p, "store_id"));
        o.addProperty("stablet", s == null ? "" : Data.text(s, "stablet"));
        o.addProperty("phone", s == null ? "" : Data.text(s, "phone"));
        o.addProperty("origin", "import".equals(Data.text(p, "origin")) ? "1" : "0");
        o.addProperty("counts", Shop.favourite(d, userId, id));
        return Json.ok(o);
    }

    /** The page's "为你推荐": the best-selling products of the kind. */
    private static JsonObject bestSelling(Data d, String kind) {
        List<JsonObject> all = ofKind(d, kind);
        Collections.sort(all, (a, b) -> Integer.parseInt(Data.text(b, "sales")) - Integer.parseInt(Data.text(a, "sales")));
        return Json.ok(Data.copy(all.subList(0, Math.min(4, all.size()))));
    }
}
