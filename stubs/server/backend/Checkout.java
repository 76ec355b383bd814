package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Carts, checkout and payment: the user's cart (all of it or one store's), its quantities and deletions, the
 * checkout of the chosen lines, the vouchers an order may take, the orders made by buying a product now, from a
 * cart, for a service or for a pet, and their payment by WeChat Pay or Alipay.
 * An order (table orders) holds one product, service or pet: the lines of one checkout make several orders,
 * created and paid together. Its status is "0" until it is paid, then "1"; state "0" goods, "1" a service.
 * Paying is billing and happens in the app: clinic/payindex and clinic/index give the payment order (noted in
 * the table payments), and order/basebanesall, which the app posts once the payment is done, marks the orders
 * of the user's last payment paid.
 */
final class Checkout {

    private Checkout() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("shopcart/cartlst", (q, d) -> cart(d, q.p("user_id"), null));
        r.put("shopcart/mycart", (q, d) -> cart(d, q.p("user_id"), q.p("store_id")));
        r.put("shopcart/numbercart", (q, d) -> {
            List<JsonObject> lines = lines(d, q.p("user_id"), q.p("id"));
            int amout = count(q.p("amout"));
            if (lines.isEmpty() || amout < 1) {
                return Json.fail("商品不存在");
            }
            lines.get(0).addProperty("amout", String.valueOf(amout));
            return Json.ok();
        });
        r.put("shopcart/cartdel", (q, d) -> {
            List<JsonObject> lines = lines(d, q.p("user_id"), q.p("id"));
            if (lines.isEmpty()) {
                return Json.fail("没有选中商品");
            }
            d.table("cart").removeAll(lines);
            return Json.ok();
        });
        r.put("shopcart/shopopen", (q, d) -> {
            List<JsonObject> lines = lines(d, q.p("user_id"), q.p("id"));
            if (lines.isEmpty()) {
                return Json.fail("请选择结算的商品");
            }
            JsonArray rows = new JsonArray();
            int amoutall = 0;
            BigDecimal moneyall = BigDecimal.ZERO;
            for (JsonObject line : lines) {
                JsonObject o = line(d, line);
                rows.add(o);
                amoutall += count(Data.text(line, "amout"));
                moneyall = moneyall.add(amount(Data.text(o, "realprice")).multiply(new BigDecimal(Data.text(line, "amout"))));
            }
            JsonObject o = Json.ok(rows);
            o.addProperty("amoutall", amoutall);
            // one screen reads it with getString and shows it as it comes, the other with getDouble
            o.addProperty("moneyall", money(moneyall));
            return o;
        });
        r.put("shopcart/chooseodds", (q, d) -> {
            JsonArray platform = new JsonArray(), store = new JsonArray();
            for (JsonObject c : usable(d, q.p("user_id"), amount(q.p("money")))) {
                boolean ours = "0".equals(Data.text(c, "store_id"));
                if (ours || Data.text(c, "store_id").equals(q.p("store_id"))) {
                    (ours ? platform : store).add(voucher(c, ours));
                }
            }
            JsonObject o = Json.ok(platform);
            o.add("datas", store);
            return o;
        });

        r.put("order/orderadd", (q, d) -> {
            JsonObject p = d.find("products", "id", q.p("shop_id"));
            int amout = count(q.p("amout", "1"));
            if (p == null || amout < 1) {
                return Json.fail("商品不存在");
            }
            return place(d, q, Collections.singletonList(goods(d, p, amout)));
        });
        r.put("shopcart/userstoreorder", Checkout::fromCart);
        r.put("order/orderalladd", Checkout::fromCart);
        r.put("clinic/sourcepay", (q, d) -> {
            JsonObject s = d.find("services", "id", q.p("source_id"));
            if (s == null) {
                return Json.fail("服务不存在");
            }
            JsonObject o = order(d, Data.text(s, "store_id"), "1", Data.text(s, "price"), 1);
            o.addProperty("source_id", Data.text(s, "id"));
            o.addProperty("name", Data.text(s, "source"));
            o.addProperty("img", Data.text(s, "img").split(";")[0]);
            for (String f : new String[]{"content", "kind", "suit"}) {
                o.addProperty(f, Data.text(s, f));
            }
            return place(d, q, Collections.singletonList(o));
        });
        r.put("petpay/petdealindent", (q, d) -> {
            JsonObject p = d.find("pets", "id", q.p("petpay_id"));
            if (p == null) {
                return Json.fail("宠物不存在");
            }
            JsonObject o = order(d, Data.text(p, "store_id"), "0", Data.text(p, "price"), 1);
            o.addProperty("petpay_id", Data.text(p, "id"));
            o.addProperty("name", Data.text(p, "kind"));
            o.addProperty("content", Data.text(p, "content"));
            o.addProperty("img", Data.text(p, "image").split(";")[0]);
            return place(d, q, Collections.singletonList(o));
        });

        // The payment order of unpaid orders (order_id is one id or several, comma separated).
        for (String[] way : new String[][]{{"clinic/payindex", "1", "wechat"}, {"clinic/index", "2", "alipay"}}) {
            r.put(way[0], (q, d) -> {
                List<String> ids = ids(q.p("order_id"));
                BigDecimal money = BigDecimal.ZERO;
                for (String id : ids) {
                    JsonObject o = d.find("orders", "id", id);
                    if (o == null || !Data.text(o, "user_id").equals(q.p("user_id"))) {
                        return Json.fail("订单不存在");
                    }
                    if (!"0".equals(Data.text(o, "status"))) {
                        return Json.fail("订单已支付");
                    }
                    money = money.add(amount(Data.text(o, "realmoney")));
                }
                if (ids.isEmpty()) {
                    return Json.fail("订单不存在");
                }
                // an unpaid order's address changed on its details screen (address_id) goes with it
                JsonObject address = d.find("addresses", "id", q.p("address_id", ""));
                if (q.has("address_id") && (address == null || !Data.text(address, "user_id").equals(q.p("user_id")))) {
                    return Json.fail("收货地址不存在");
                }
                for (String id : ids) {
                    if (address != null) {
                        d.find("orders", "id", id).addProperty("address_id", Data.text(address, "id"));
                    }
                }
                JsonObject pay = new JsonObject();
                pay.addProperty("user_id", q.p("user_id"));
                pay.addProperty("order_id", String.join(",", ids));
                pay.addProperty("pay", way[1]);
                pay.addProperty("money", money(money));
                pay.addProperty("paid", "0");
                d.insert("payments", "id", pay);
                return Json.ok(new JsonPrimitive(way[2] + ":" + String.join(",", ids) + ":" + money(money)));
            });
        }
        r.put("order/basebanesall", (q, d) -> {
            List<JsonObject> asked = d.where("payments", "user_id", q.p("user_id"));
            JsonObject pay = asked.isEmpty() ? null : asked.get(asked.size() - 1);
            if (pay == null || !"0".equals(Data.text(pay, "paid"))) {
                return Json.fail("没有待确认的支付");
            }
            pay.addProperty("paid", "1");
            for (String id : ids(Data.text(pay, "order_id"))) {
                JsonObject o = d.find("orders", "id", id);
                o.addProperty("status", "1");
                o.addProperty("pay", Data.text(pay, "pay"));
                o.addProperty("paytime", Data.now("yyyy-MM-dd HH:mm:ss"));
            }
            return Json.ok();
        });
    }

    /** The cart lines of a user (of one store when asked), as the cart screens read them. */
    private static JsonObject cart(Data d, String userId, String storeId) {
        JsonArray rows = new JsonArray();
        for (JsonObject line : d.where("cart", "user_id", userId)) {
            if (storeId == null || storeId.equals(Data.text(line, "store_id"))) {
                rows.add(line(d, line));
            }
        }
        return rows.size() == 0 ? Json.fail("购物车还是空的，去逛逛吧") : Json.ok(rows);
    }

    /** A cart line with its product's and its store's fields. */
    private static JsonObject line(Data d, JsonObject line) {
        JsonObject o = line.deepCopy();
        JsonObject p = d.find("products", "id", Data.text(line, "shop_id"));
        JsonObject s = d.find("stores", "store_id", Data.text(line, "store_id"));
        if (p != null) {
            o.addProperty("shopname", Data.text(p, "name"));
            for (String f : new String[]{"content", "img", "price", "realprice", "guige", "discount"}) {
                o.addProperty(f, Data.text(p, f));
            }
        }
        if (s != null) {
            o.addProperty("storename", Data.text(s, "name"));
            for (String f : new String[]{"level", "address", "stablet"}) {
                o.addProperty(f, Data.text(s, f));
            }
        }
        return o;
    }

    /** The user's cart lines among the ids posted ("3,5" or "3, 5"). */
    private static List<JsonObject> lines(Data d, String userId, String idList) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : d.where("cart", "user_id", userId)) {
            if (ids(idList).contains(Data.text(line, "id"))) {
                out.add(line);
            }
        }
        return out;
    }

    /** The orders of the cart lines posted (id); the lines leave the cart once ordered. */
    private static JsonObject fromCart(Req q, Data d) {
        List<JsonObject> lines = lines(d, q.p("user_id"), q.p("id"));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject line : lines) {
            JsonObject p = d.find("products", "id", Data.text(line, "shop_id"));
            if (p != null) {
                orders.add(goods(d, p, count(Data.text(line, "amout"))));
            }
        }
        if (orders.isEmpty()) {
            return Json.fail("请选择结算的商品");
        }
        JsonObject answer = place(d, q, orders);
        if ("0".equals(Data.text(answer, "code"))) {
            d.table("cart").removeAll(lines);
        }
        return answer;
    }

    /** An order of a product. */
    private static JsonObject goods(Data d, JsonObject p, int amout) {
        JsonObject o = order(d, Data.text(p, "store_id"), "0", Data.text(p, "realprice"), amout);
        o.addProperty("shop_id", Data.text(p, "id"));
        o.addProperty("name", Data.text(p, "name"));
        o.addProperty("content", Data.text(p, "content"));
        o.addProperty("img", Data.text(p, "img").split(";")[0]);
        return o;
    }

    /** An order's own fields: its store, kind (state), quantity and the money before vouchers (moneys). */
    private static JsonObject order(Data d, String storeId, String state, String price, int amout) {
        JsonObject o = new JsonObject();
        JsonObject s = d.find("stores", "store_id", storeId);
        o.addProperty("store_id", storeId);
        o.addProperty("storename", s == null ? "" : Data.text(s, "name"));
        o.addProperty("state", state);
        for (String f : new String[]{"shop_id", "petpay_id", "source_id"}) {
            o.addProperty(f, "0");
        }
        o.addProperty("amout", String.valueOf(amout));
        o.addProperty("moneys", money(amount(price).multiply(new BigDecimal(amout))));
        return o;
    }

    /**
     * Keeps the orders of one checkout, unpaid: goods sent (goout "0") go to an address of the user; the
     * vouchers (pt_quan_id platform, sj_quan_id the store's) must be the user's, unused and reached by the total.
     * Answers the order ids (comma separated) and what there is to pay.
     */
    private static JsonObject place(Data d, Req q, List<JsonObject> orders) {
        String userId = q.p("user_id", "");
        if (d.find("users", "user_id", userId) == null) {
            return Json.fail("请先登录");
        }
        String goout = Data.text(orders.get(0), "state").equals("0") ? q.p("goout", "0") : "";
        JsonObject address = d.find("addresses", "id", q.p("address_id", ""));
        if ("0".equals(goout) && (address == null || !Data.text(address, "user_id").equals(userId))) {
            return Json.fail("请先添加收货地址");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            total = total.add(amount(Data.text(o, "moneys")));
        }
        List<JsonObject> used = new ArrayList<>();
        BigDecimal off = BigDecimal.ZERO;
        for (String[] asked : new String[][]{{q.p("pt_quan_id", ""), "0"}, {q.p("sj_quan_id", ""), Data.text(orders.get(0), "store_id")}}) {
            if (asked[0].isEmpty()) {
                continue;
            }
            JsonObject c = d.find("coupons", "id", asked[0]);
            if (c == null || !Data.text(c, "store_id").equals(asked[1]) || !usable(d, userId, total).contains(c)) {
                return Json.fail("优惠券不可用");
            }
            used.add(Home.claimed(d, userId, asked[0]));
            off = off.add(amount(Data.text(c, "price")));
        }
        String number = "DD" + Data.now("yyyyMMddHHmmss");
        List<String> ids = new ArrayList<>();
        BigDecimal toPay = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            // the vouchers come off the orders in turn
            BigDecimal moneys = amount(Data.text(o, "moneys")), odds = off.min(moneys);
            off = off.subtract(odds);
            o.addProperty("user_id", userId);
            o.addProperty("status", "0");
            o.addProperty("address_id", address == null || goout.isEmpty() ? "0" : Data.text(address, "id"));
            o.addProperty("goout", goout);
            o.addProperty("note", q.p("note", ""));
            o.addProperty("pt_quan_id", q.p("pt_quan_id", ""));
            o.addProperty("sj_quan_id", q.p("sj_quan_id", ""));
            o.addProperty("oddsmoney", money(odds));
            o.addProperty("realmoney", money(moneys.subtract(odds)));
            o.addProperty("pay", "0");
            o.addProperty("createtime", Data.now("yyyy-MM-dd HH:mm:ss"));
            o.addProperty("paytime", "");
            o.addProperty("ordersn", "0");
            o.addProperty("delivertime", "0");
            o.addProperty("box", "0");
            d.insert("orders", "id", o);
            o.addProperty("number", number + Data.text(o, "id"));
            ids.add(Data.text(o, "id"));
            toPay = toPay.add(moneys.subtract(odds));
        }
        if (toPay.signum() == 0) {
            // vouchers worth more than the goods still leave 0.05 to pay, as the confirm screens show
            toPay = new BigDecimal("0.05");
            orders.get(0).addProperty("realmoney", "0.05");
        }
        for (JsonObject o : orders) {
            o.addProperty("moneyall", amount(Data.text(o, "realmoney")));
        }
        for (JsonObject mine : used) {
            mine.addProperty("state", "1");
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", String.join(",", ids));
        data.addProperty("realmoney", money(toPay));
        return Json.ok(data);
    }

    /** The coupons the user has claimed and not used whose threshold (a 满减 coupon's content) the money reaches. */
    private static List<JsonObject> usable(Data d, String userId, BigDecimal money) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject mine : d.where("user_coupons", "user_id", userId)) {
            JsonObject c = d.find("coupons", "id", Data.text(mine, "coupon_id"));
            if (c != null && "0".equals(Data.text(mine, "state"))
                    && (!"1".equals(Data.text(c, "manjian")) || amount(Data.text(c, "content")).compareTo(money) <= 0)) {
                out.add(c);
            }
        }
        return out;
    }

    /** A voucher as the voucher screens read it: state 3 新人红包, 4 平台代金券, 1 店铺满减, 2 店铺代金券. */
    private static JsonObject voucher(JsonObject c, boolean platform) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Data.text(c, "id"));
        String state = platform ? ("1".equals(Data.text(c, "newuser")) ? "3" : "4") : ("1".equals(Data.text(c, "manjian")) ? "1" : "2");
        o.addProperty("state", state);
        for (String f : new String[]{"name", "price", "content", "valid"}) {
            o.addProperty(f, Data.text(c, f));
        }
        return o;
    }

    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : Arrays.asList(list == null ? new String[0] : list.split(","))) {
            if (!id.trim().isEmpty() && !out.contains(id.trim())) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static int count(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
