package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The orders tab: the user's orders (table orders, made by checkout, see Checkout) by tab, an order's details,
 * cancelling an unpaid order, confirming receipt, asking for a refund and evaluating.
 * An order's status: "0" unpaid, "1" paid (goods not shipped yet), "2" shipped (the seller's step, which has no
 * screen in the app), "3" received and awaiting evaluation, "4" evaluated; a paid service (state "1") has
 * nothing to receive and awaits its evaluation at once. Its box: "0" no refund, "1" refund asked (applaytime),
 * "2" refunded (the seller's step). An evaluation is a row of comments, shown on the product's or service's page.
 */
final class Orders {

    private Orders() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("order/orderall", (q, d) -> list(d, q.p("user_id"), o -> true, "暂无订单"));
        r.put("order/orderpay", (q, d) -> {
            JsonObject answer = list(d, q.p("user_id"), o -> is(o, "status", "0"), "暂无待付款订单");
            if (answer.has("data")) {
                answer.addProperty("count", String.valueOf(answer.getAsJsonArray("data").size()));
            }
            return answer;
        });
        r.put("order/ordergoods", (q, d) -> list(d, q.p("user_id"), Orders::toReceive, "暂无待收货订单"));
        r.put("order/ordercomm", (q, d) -> list(d, q.p("user_id"), Orders::toEvaluate, "暂无待评价订单"));
        r.put("order/refundlst", (q, d) -> list(d, q.p("user_id"), o -> !is(o, "box", "0"), "暂无退款订单"));
        r.put("order/orderdetail", (q, d) -> detail(d, q.p("user_id"), q.p("id")));
        r.put("order/ordersourcedeit", (q, d) -> detail(d, q.p("user_id"), q.p("order_id")));

        r.put("order/orderdel", (q, d) -> {
            JsonObject o = mine(d, q.p("user_id"), q.p("order_id"));
            if (o == null || !is(o, "status", "0")) {
                return Json.fail(o == null ? "订单不存在" : "订单已支付，不能取消");
            }
            d.table("orders").remove(o);
            return Json.ok();
        });
        r.put("order/orderconfirm", (q, d) -> {
            JsonObject o = mine(d, q.p("user_id"), q.p("id"));
            if (o == null || !toReceive(o)) {
                return Json.fail("订单不存在");
            }
            if (!is(o, "status", "2")) {
                return Json.fail("商家还未发货，不能确认收货");
            }
            o.addProperty("status", "3");
            return Json.done("确认收货成功");
        });
        r.put("order/orderrefund", (q, d) -> {
            JsonObject o = mine(d, q.p("user_id"), q.p("order_id"));
            if (o == null || !toReceive(o)) {
                return Json.fail(o != null && !is(o, "box", "0") ? "已申请退款，请勿重复操作" : "订单不能退款");
            }
            o.addProperty("box", "1");
            o.addProperty("applaytime", Data.now("yyyy-MM-dd HH:mm:ss"));
            return Json.ok();
        });
        r.put("order/addcomment", (q, d) -> {
            JsonObject o = mine(d, q.p("user_id"), q.p("order_id"));
            if (o == null || !toEvaluate(o)) {
                return Json.fail("订单不能评价");
            }
            JsonObject c = new JsonObject();
            for (String f : new String[]{"shop_id", "source_id", "petpay_id"}) {
                if (q.has(f)) {
                    c.addProperty(f, q.p(f));
                }
            }
            c.addProperty("store_id", Data.text(o, "store_id"));
            c.addProperty("user_id", q.p("user_id"));
            c.addProperty("order_id", Data.text(o, "id"));
            c.addProperty("content", q.p("content", ""));
            c.addProperty("img", String.join(";", q.files("img[]")));
            c.addProperty("level", q.p("level", "5"));
            c.addProperty("status", q.p("status", "0"));
            c.addProperty("time", Data.now());
            d.insert("comments", "id", c);
            o.addProperty("status", "4");
            return Json.ok();
        });
    }

    private static boolean is(JsonObject o, String field, String value) {
        return value.equals(Data.text(o, field));
    }

    /** Goods paid for, shipped or not, with no refund asked. */
    private static boolean toReceive(JsonObject o) {
        return is(o, "state", "0") && (is(o, "status", "1") || is(o, "status", "2")) && is(o, "box", "0");
    }

    /** Goods received, or a paid service, not evaluated yet. */
    private static boolean toEvaluate(JsonObject o) {
        return is(o, "box", "0") && (is(o, "status", "3") || is(o, "state", "1") && is(o, "status", "1"));
    }

    /** The user's order of that id, or null. */
    private static JsonObject mine(Data d, String userId, String id) {
        JsonObject o = d.find("orders", "id", id);
        return o == null || userId == null || !userId.equals(Data.text(o, "user_id")) ? null : o;
    }

    /** The user's orders that the tab shows, newest first. */
    private static JsonObject list(Data d, String userId, Predicate<JsonObject> shown, String none) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : d.where("orders", "user_id", userId)) {
            if (shown.test(o)) {
                rows.add(o);
            }
        }
        Collections.sort(rows, (a, b) -> Data.text(b, "createtime").compareTo(Data.text(a, "createtime")));
        return rows.isEmpty() ? Json.fail(none) : Json.ok(Data.copy(rows));
    }

    /** An order with where it goes (the address's name, phone and place) and its store's address and phone. */
    private static JsonObject detail(Data d, String userId, String id) {
        JsonObject o = mine(d, userId, id);
        if (o == null) {
            return Json.fail("订单不存在");
        }
        JsonObject out = o.deepCopy();
        JsonObject a = d.find("addresses", "id", Data.text(o, "address_id"));
        out.addProperty("nickname", a == null ? "" : Data.text(a, "name"));
        out.addProperty("userphone", a == null ? "" : Data.text(a, "phone"));
        out.addProperty("useraddress", a == null ? "" : Data.text(a, "region") + " " + Data.text(a, "location"));
        JsonObject s = d.find("stores", "store_id", Data.text(o, "store_id"));
        out.addProperty("storeaddress", s == null ? "" : Data.text(s, "address"));
        out.addProperty("phone", s == null ? "" : Data.text(s, "phone"));
        out.addProperty("applaytime", Data.text(o, "applaytime"));
        return Json.ok(out);
    }
}
