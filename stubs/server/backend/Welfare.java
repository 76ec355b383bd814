package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Public welfare and its rewards: the welfare periods (looking for pets), the causes with their love-point and
 * money donations, the bean exchange mall with its orders, the new-user welfare and the coupon centre.
 * A user row keeps the wallet balance (realmoney), the love points (love) and the exchange beans (bean).
 * A money donation paid by WeChat or Alipay is an unpaid order until the payment is done; its order number
 * starts with "JZ".
 */
final class Welfare {

    private Welfare() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        r.put("welfare/welfarepage", (q, d) -> {
            List<JsonObject> periods = d.table("welfare_periods");
            return periods.isEmpty() ? Json.fail("暂无活动") : Json.ok(periods.get(periods.size() - 1).deepCopy());
        });
        r.put("welfare/welfarelst", (q, d) -> {
            List<JsonObject> past = new ArrayList<>(d.table("welfare_periods"));
            if (!past.isEmpty()) {
                past.remove(past.size() - 1);
            }
            Collections.reverse(past);
            return past.isEmpty() ? Json.fail("暂无往期活动") : Json.ok(Data.copy(past));
        });
        r.put("welfare/periodwel", (q, d) -> {
            if (user(d, q.p("user_id")) == null || d.find("welfare_periods", "period", q.p("period")) == null) {
                return Json.fail("活动不存在");
            }
            for (JsonObject p : d.where("welfare_participants", "user_id", q.p("user_id"))) {
                if (Data.text(p, "period").equals(q.p("period"))) {
                    return Json.ok();
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("user_id", q.p("user_id"));
            p.addProperty("period", q.p("period"));
            p.addProperty("status", q.p("status", "2"));
            d.insert("welfare_participants", "id", p);
            return Json.ok();
        });

        r.put("welfare/welfarecales", (q, d) -> {
            List<JsonObject> causes = new ArrayList<>();
            for (JsonObject c : d.table("welfare_causes")) {
                causes.add(cause(d, c));
            }
            return causes.isEmpty() ? Json.fail("暂无公益活动") : Json.ok(Data.copy(causes));
        });
        r.put("welfare/welfaredetail", (q, d) -> {
            JsonObject c = d.find("welfare_causes", "id", q.p("id"));
            if (c == null) {
                return Json.fail("公益活动不存在");
            }
            JsonObject o = cause(d, c);
            for (int i = 2; i <= 7; i++) {
                for (String f : new String[]{"content" + i, "img" + i}) {
                    if (!o.has(f)) {
                        o.addProperty(f, "");
                    }
                }
            }
            return Json.ok(o);
        });
        r.put("welfare/welfaremoney", (q, d) -> {
            JsonObject c = d.find("welfare_causes", "id", q.p("article_id"));
            if (c == null) {
                return Json.fail("公益活动不存在");
            }
            JsonObject given = cause(d, c), o = Json.ok();
            o.addProperty("money", Data.text(given, "money"));
            o.addProperty("loves", Data.text(given, "loves"));
            return o;
        });
        r.put("welfare/welfarelove", (q, d) -> {
            JsonObject u = user(d, q.p("user_id"));
            if (u == null) {
                return Json.fail("用户不存在");
            }
            JsonObject o = Json.ok();
            o.addProperty("count", Data.text(u, "love").isEmpty() ? "0" : Data.text(u, "love"));
            return o;
        });
        r.put("welfare/lovedonate", (q, d) -> {
            JsonObject u = user(d, q.p("user_id"));
            int love = number(q.p("love"));
            if (u == null || d.find("welfare_causes", "id", q.p("article_id")) == null) {
                return Json.fail("公益活动不存在");
            }
            if (love <= 0) {
                return Json.fail("请输入捐赠颗数");
            }
            int mine = number(Data.text(u, "love"));
            if (love > mine) {
                return Json.fail("爱心不足，您只有" + mine + "颗爱心");
            }
            u.addProperty("love", String.valueOf(mine - love));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", q.p("user_id"));
            o.addProperty("article_id", q.p("article_id"));
            o.addProperty("love", String.valueOf(love));
            o.addProperty("time", Data.now());
            d.insert("love_orders", "id", o);
            return Json.done("捐赠成功，感谢您的爱心");
        });
        r.put("welfare/loveorder", (q, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Fosterage.newestFirst(d.table("love_orders"))) {
                rows.add(donor(d, o));
            }
            return Json.page(rows, q.page(), Json.PAGE_SIZE, q.page() == 1 ? "暂无捐赠爱心记录" : "没有更多了");
        });
        r.put("welfare/moneyorder", (q, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Fosterage.newestFirst(d.table("money_orders"))) {
                if ("1".equals(Data.text(o, "paid"))) {
                    JsonObject row = donor(d, o);
                    row.addProperty("realmoney", Data.text(o, "money"));
                    rows.add(row);
                }
            }
            return Json.page(rows, q.page(), Json.PAGE_SIZE, q.page() == 1 ? "暂无捐款记录" : "没有更多了");
        });
        r.put("welfare/acketball", (q, d) -> {
            JsonObject u = user(d, q.p("user_id"));
            if (u == null) {
                return Json.fail("用户不存在");
            }
            JsonObject o = Json.ok();
            o.addProperty("money", balance(u).toPlainString());
            return o;
        });
        r.put("welfare/welfareorder", (q, d) -> {
            JsonObject u = user(d, q.p("user_id"));
            BigDecimal money = amount(q.p("money"));
            if (u == null || d.find("welfare_causes", "id", q.p("article_id")) == null) {
                return Json.fail("公益活动不存在");
            }
            if (money == null || money.signum() <= 0) {
                return Json.fail("请输入正确的捐赠金额");
            }
            boolean fromBalance = "1".equals(q.p("pay", "1"));
            if (fromBalance && balance(u).compareTo(money) < 0) {
                return Json.fail("余额不足，请选择其他支付方式");
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", q.p("user_id"));
            o.addProperty("article_id", q.p("article_id"));
            o.addProperty("money", money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            o.addProperty("pay", q.p("pay", "1"));
            o.addProperty("paid", fromBalance ? "1" : "0");
            o.addProperty("createtime", Data.now());
            d.insert("money_orders", "id", o);
            if (fromBalance) {
                u.addProperty("realmoney", balance(u).subtract(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                return Json.done("捐赠成功，感谢您的爱心");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "JZ" + Data.text(o, "id"));
            order.addProperty("realmoney", Data.text(o, "money"));
            return Json.ok(order);
        });
        // The payment order of an unpaid donation, for WeChat Pay (payindex) or Alipay (index).
        for (String path : new String[]{"clinic/payindex", "clinic/index"}) {
            final BackendStandIn.Route other = r.get(path);
            final String way = path.endsWith("payindex") ? "wechat" : "alipay";
            r.put(path, (q, d) -> {
                String id = q.p("order_id", "");
                if (!id.startsWith("JZ")) {
                    return other != null ? other.answer(q, d) : Json.fail("订单不存在");
                }
                JsonObject o = d.find("money_orders", "id", id.substring(2));
                if (o == null || !Data.text(o, "user_id").equals(q.p("user_id"))) {
                    return Json.fail("订单不存在");
                }
                if ("1".equals(Data.text(o, "paid"))) {
                    return Json.fail("订单已支付");
                }
                return Json.ok(new JsonPrimitive(way + ":" + id + ":" + Data.text(o, "money")));
            });
        }

        r.put("welfare/tradelst", (q, d) -> d.table("trade_products").isEmpty() ? Json.fail("暂无可兑换商品") : Json.ok(Data.copy(d.table("trade_products"))));
        r.put("welfare/tradedetail", (q, d) -> {
            JsonObject p = d.find("trade_products", "id", q.p("id"));
            return p == null ? Json.fail("商品不存在") : Json.ok(p.deepCopy());
        });
        r.put("welfare/beanamout", (q, d) -> {
            JsonObject u = user(d, q.p("user_id"));
            if (u == null) {
                return Json.fail("用户不存在");
            }
            JsonObject o = Json.ok();
            o.addProperty("bean", String.valueOf(number(Data.text(u, "bean"))));
            return o;
        });
        r.put("welfare/tradeshopadd", (q, d) -> {
            JsonObject u = user(d, q.p("user_id"));
            JsonObject p = d.find("trade_products", "id", q.p("id"));
            if (u == null || p == null) {
                return Json.fail("商品不存在");
            }
            JsonObject address = d.find("addresses", "id", q.p("address_id"));
            boolean physical = "1".equals(Data.text(p, "status"));
            if (physical && (address == null || !Data.text(address, "user_id").equals(q.p("user_id")))) {
                return Json.fail("请选择收货地址");
            }
            int beans = number(Data.text(u, "bean"));
            int needed = number(Data.text(p, "amout"));
            if (beans < needed) {
                return Json.fail("宠乐豆不足，还差" + (needed - beans) + "颗");
            }
            u.addProperty("bean", String.valueOf(beans - needed));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", q.p("user_id"));
            o.addProperty("trade_id", Data.text(p, "id"));
            o.addProperty("address_id", physical ? q.p("address_id") : "0");
            o.addProperty("ordersn", "0");
            o.addProperty("state", "0");
            o.addProperty("time", Data.now());
            d.insert("trade_orders", "id", o);
            return Json.done("兑换成功");
        });
        r.put("welfare/tradelistass", (q, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Fosterage.newestFirst(d.where("trade_orders", "user_id", q.p("user_id")))) {
                JsonObject p = d.find("trade_products", "id", Data.text(o, "trade_id"));
                JsonObject row = p == null ? new JsonObject() : p.deepCopy();
                for (String f : new String[]{"state", "time", "ordersn"}) {
                    row.addProperty(f, Data.text(o, f));
                }
                rows.add(row);
            }
            return rows.isEmpty() ? Json.fail("暂无兑换记录") : Json.ok(Data.copy(rows));
        });
        r.put("discounts/newpayarch", (q, d) -> {
            for (JsonObject c : d.where("coupons", "newuser", "1")) {
                JsonObject o = c.deepCopy();
                o.addProperty("cook", Home.claimed(d, q.p("user_id"), Data.text(c, "id")) == null ? "0" : "1");
                return Json.ok(o);
            }
            return Json.fail("暂无新人福利");
        });
        r.put("discounts/discountsuser", (q, d) -> {
            List<JsonObject> open = centre(d, q.p("user_id"), true);
            JsonObject o = open.isEmpty() ? Json.fail("优惠券已全部领取") : Json.ok(Data.copy(open));
            o.addProperty("count", String.valueOf(open.size()));
            return o;
        });
    }

    /**
     * The coupon centre's coupons (all but the new-user ones) as the list shows them: state 1 满减 (its
     * content is the threshold), state 2 无门槛; the user's own user_id; only those not yet claimed when asked.
     */
    static List<JsonObject> centre(Data d, String userId, boolean unclaimedOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : d.where("coupons", "newuser", "0")) {
            boolean claimed = Home.claimed(d, userId, Data.text(c, "id")) != null;
            if (unclaimedOnly && claimed) {
                continue;
            }
            JsonObject o = c.deepCopy();
            boolean manjian = "1".equals(Data.text(c, "manjian"));
            o.addProperty("user_id", userId == null ? "" : userId);
            o.addProperty("state", manjian ? "1" : "2");
            o.addProperty("cook", claimed ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    /** A cause with what was given to it: loves, money (paid), count (donations) and counts (donors). */
    private static JsonObject cause(Data d, JsonObject c) {
        JsonObject o = c.deepCopy();
        int loves = 0;
        BigDecimal money = BigDecimal.ZERO.setScale(2);
        int count = 0;
        Set<String> donors = new HashSet<>();
        for (JsonObject l : d.where("love_orders", "article_id", Data.text(c, "id"))) {
            loves += number(Data.text(l, "love"));
            count++;
            donors.add(Data.text(l, "user_id"));
        }
        for (JsonObject m : d.where("money_orders", "article_id", Data.text(c, "id"))) {
            if ("1".equals(Data.text(m, "paid"))) {
                money = money.add(amount(Data.text(m, "money")));
                count++;
                donors.add(Data.text(m, "user_id"));
            }
        }
        o.addProperty("loves", String.valueOf(loves));
        o.addProperty("money", money.toPlainString());
        o.addProperty("count", String.valueOf(count));
        o.addProperty("counts", String.valueOf(donors.size()));
        return o;
    }

    /** A donation with its donor's name and avatar, as the feeds show it. */
    private static JsonObject donor(Data d, JsonObject donation) {
        JsonObject o = donation.deepCopy();
        JsonObject u = user(d, Data.text(donation, "user_id"));
        String name = u == null ? "" : Data.text(u, "realname");
        if (name.isEmpty() && u != null && Data.text(u, "phone").length() == 11) {
            name = Data.text(u, "phone").substring(0, 3) + "****" + Data.text(u, "phone").substring(7);
        }
        o.addProperty("realname", name);
        o.addProperty("imgs", u == null ? "0" : Data.text(u, "imgs"));
        o.addProperty("sale", u == null ? "0" : Data.text(u, "sale"));
        return o;
    }

    private static JsonObject user(Data d, String userId) {
        return d.find("users", "user_id", userId);
    }

    private static BigDecimal balance(JsonObject u) {
        BigDecimal b = amount(Data.text(u, "realmoney"));
        return (b == null ? BigDecimal.ZERO : b).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
