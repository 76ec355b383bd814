package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The My tab's account screens: the wallet (balance on the user row as realmoney, withdrawals to a bank card in
 * "withdrawals"), bank cards ("bank_cards"), the user's coupons (user_coupons joined with coupons), favourites
 * ("favourites" joined with the product and its store), the user's evaluations of goods (comments with a shop_id)
 * and services (comments with a source_id) with their replies ("replies"), notices ("notices") and distribution
 * (the user's code as mark on the user row; the code a user entered as mermark).
 */
final class Mine {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Mine() {
    }

    static void register(Map<String, BackendStandIn.Route> r) {
        // Wallet and withdrawals
        r.put("mark/markuser", (q, d) -> {
            JsonObject u = d.find("users", "user_id", q.p("user_id"));
            if (u == null) {
                return Json.fail("用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("realmoney", balance(u).toPlainString());
            o.addProperty("mark", code(d, u));
            return Json.ok(o);
        });
        r.put("mark/cashmark", (q, d) -> {
            JsonObject u = d.find("users", "user_id", q.p("user_id"));
            if (u == null) {
                return Json.fail("用户不存在");
            }
            JsonObject o = Json.ok();
            o.addProperty("realmoney", balance(u).toPlainString());
            return o;
        });
        r.put("mark/markcashuser", (q, d) -> {
            JsonObject u = d.find("users", "user_id", q.p("user_id"));
            JsonObject card = card(d, q);
            BigDecimal cash;
            try {
                cash = new BigDecimal(q.p("cash", "").trim());
            } catch (NumberFormatException e) {
                return Json.fail("请输入正确的提现金额");
            }
            if (u == null || card == null) {
                return Json.fail("请选择提现银行卡");
            }
            if (cash.signum() <= 0 || cash.scale() > 2) {
                return Json.fail("请输入正确的提现金额");
            }
            if (cash.compareTo(balance(u)) > 0) {
                return Json.fail("提现金额超出可提现余额");
            }
            u.addProperty("realmoney", balance(u).subtract(cash).setScale(2).toPlainString());
            JsonObject w = new JsonObject();
            w.addProperty("user_id", q.p("user_id"));
            w.addProperty("bank_id", q.p("id"));
            w.addProperty("bank", Data.text(card, "bank"));
            w.addProperty("cash", cash.setScale(2).toPlainString());
            w.addProperty("cashtime", now());
            d.insert("withdrawals", "id", w);
            return Json.done("提现申请已提交");
        });
        // The record is read from "msg", newest first.
        r.put("mark/markbill", (q, d) -> {
            List<JsonObject> mine = Fosterage.newestFirst(d.where("withdrawals", "user_id", q.p("user_id")));
            JsonObject page = Json.page(mine, q.page(), Json.PAGE_SIZE, q.page() == 1 ? "暂无提现记录" : "没有更多了");
            if ("0".equals(Data.text(page, "code"))) {
                page.add("msg", page.remove("data"));
            }
            return page;
        });

        // Bank cards; the edit, add and delete answers are toasted through "msg".
        r.put("mark/markbanklst", (q, d) -> {
            List<JsonObject> mine = d.where("bank_cards", "user_id", q.p("user_id"));
            return mine.isEmpty() ? Json.fail("暂无银行卡") : Json.ok(Data.copy(mine));
        });
        r.put("mark/markbankdetail", (q, d) -> {
            JsonObject card = card(d, q);
            return card == null ? Json.fail("银行卡不存在") : Json.ok(card.deepCopy());
        });
        r.put("mark/moneyadd", (q, d) -> {
            String wrong = !q.has("user_id") ? "请先登录" : wrongCard(q);
            if (wrong != null) {
                return Json.fail(wrong);
            }
            JsonObject card = new JsonObject();
            card.addProperty("user_id", q.p("user_id"));
            fillCard(card, q);
            d.insert("bank_cards", "id", card);
            return Json.done("添加成功");
        });
        r.put("mark/moneyedit", (q, d) -> {
            JsonObject card = card(d, q);
            String wrong = card == null ? "银行卡不存在" : wrongCard(q);
            if (wrong != null) {
                return Json.fail(wrong);
            }
            fillCard(card, q);
            return Json.done("修改成功");
        });
        r.put("mark/moneydel", (q, d) -> {
            JsonObject card = card(d, q);
            if (card == null) {
                return Json.fail("银行卡不存在");
            }
            d.table("bank_cards").remove(card);
            return Json.done("删除成功");
        });

        // Coupons: those still usable, and those used or past their days.
        r.put("discounts/userdiscounts", (q, d) -> coupons(d, q.p("user_id"), false));
        r.put("discounts/losediscounts", (q, d) -> coupons(d, q.p("user_id"), true));

        // Favourites
        r.put("shopcart/collectlst", (q, d) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : Fosterage.newestFirst(d.where("favourites", "user_id", q.p("user_id")))) {
                JsonObject p = d.find("products", "id", Data.text(f, "shop_id"));
                if (p == null) {
                    continue;
                }
                JsonObject o = Shop.product(d, p);
                o.addProperty("id", Data.text(f, "id"));
                o.addProperty("shop_id", Data.text(p, "id"));
                o.addProperty("shopname", Data.text(p, "name"));
                o.addProperty("realmoney", Data.text(p, "realprice"));
                o.addProperty("img", Data.text(p, "img").split(";")[0]);
                o.addProperty("count", String.valueOf(d.where("favourites", "shop_id", Data.text(p, "id")).size()));
                list.add(o);
            }
            return list.isEmpty() ? Json.fail("暂无收藏") : Json.ok(Data.copy(list));
        });

        // A favourite's own page (CollectionDetailsActivity): the product it keeps and the product's comments.
        r.put("shopcart/collectdetail", (q, d) -> {
            JsonObject f = d.find("favourites", "id", q.p("id"));
            JsonObject p = f == null || !Data.text(f, "user_id").equals(q.p("user_id")) ? null : d.find("products", "id", Data.text(f, "shop_id"));
            if (p == null) {
                return Json.fail("收藏不存在");
            }
            JsonObject o = Shop.product(d, p);
            o.addProperty("shopname", Data.text(p, "name"));
            o.addProperty("realmoney", Data.text(p, "realprice"));
            o.addProperty("money", Data.text(p, "price"));
            o.addProperty("discount", Data.text(p, "discount").isEmpty() ? "0" : Data.text(p, "discount"));
            o.addProperty("site", "import".equals(Data.text(p, "origin")) ? "进口" : "国产");
            JsonObject answer = Json.ok(o);
            answer.addProperty("count", Data.text(p, "sales"));
            return answer;
        });
        r.put("shopcart/collectcomment", (q, d) -> Shop.productComments(d, q.p("shop_id"), "3"));

        // My evaluations and their replies
        r.put("notice/usercomment", (q, d) -> evaluations(d, q.p("user_id"), "shop_id"));
        r.put("notice/comsource", (q, d) -> evaluations(d, q.p("user_id"), "source_id"));
        r.put("notice/remindread", (q, d) -> {
            for (JsonObject reply : d.where("replies", "comment_id", q.p("comment_id"))) {
                if (Data.text(reply, "to_user_id").equals(q.p("user_id"))) {
                    reply.addProperty("read", "1");
                }
            }
            return Json.ok();
        });
        r.put("notice/replycomlst", (q, d) -> {
            JsonArray list = new JsonArray();
            for (JsonObject reply : d.where("replies", "comment_id", q.p("comment_id"))) {
                list.add(replyShown(reply));
            }
            return list.size() == 0 ? Json.fail("暂无回复") : Json.ok(list);
        });
        r.put("notice/replycom", (q, d) -> {
            JsonObject c = d.find("comments", "id", q.p("comment_id"));
            JsonObject u = d.find("users", "user_id", q.p("user_id"));
            if (c == null || u == null || q.p("content", "").trim().isEmpty()) {
                return Json.fail("回复内容不能为空");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("comment_id", q.p("comment_id"));
            reply.addProperty("user_id", q.p("user_id"));
            reply.addProperty("to_user_id", Data.text(c, "user_id"));
            reply.addProperty("realname", Data.text(u, "realname"));
            reply.addProperty("content", q.p("content").trim());
            // a reply to one's own evaluation is not news to its writer
            reply.addProperty("read", Data.text(c, "user_id").equals(q.p("user_id")) ? "1" : "0");
            reply.addProperty("time", now());
            d.insert("replies", "id", reply);
            return Json.ok();
        });

        // Notices
        r.put("notice/noticleuser", (q, d) -> {
            List<JsonObject> mine = new ArrayList<>(d.where("notices", "user_id", q.p("user_id")));
            Collections.sort(mine, (a, b) -> Data.text(b, "time").compareTo(Data.text(a, "time")));
            return mine.isEmpty() ? Json.fail("暂无消息") : Json.ok(Data.copy(mine));
        });
        r.put("notice/noticeread", (q, d) -> {
            JsonObject n = d.find("notices", "id", q.p("id"));
            if (n == null || !Data.text(n, "user_id").equals(q.p("user_id"))) {
                return Json.fail("消息不存在");
            }
            n.addProperty("status", "1");
            return Json.ok();
        });
        r.put("notice/shopback", (q, d) -> {
            JsonObject p = d.find("products", "id", q.p("id"));
            return p == null ? Json.fail("商品不存在") : Json.ok(Shop.product(d, p));
        });

        // Distribution
        r.put("mark/markcode", (q, d) -> {
            JsonObject u = d.find("users", "user_id", q.p("user_id"));
            if (u == null) {
                return Json.fail("用户不存在");
            }
            JsonObject o = Json.ok();
            o.addProperty("data", code(d, u));
            return o;
        });
        r.put("mermark/markadd", (q, d) -> {
            JsonObject u = d.find("users", "user_id", q.p("user_id"));
            String mark = q.p("mark", "").trim();
            JsonObject owner = mark.isEmpty() ? null : d.find("users", "mark", mark);
            if (u == null) {
                return Json.fail("请先登录");
            }
            if (owner == null) {
                return Json.fail("分销码不存在");
            }
            if (owner == u) {
                return Json.fail("不能填写自己的分销码");
            }
            u.addProperty("mermark", Data.text(owner, "mark"));
            return Json.done("提交成功");
        });
        r.put("mermark/markunder", (q, d) -> {
            JsonObject u = d.find("users", "user_id", q.p("user_id"));
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject m : u == null ? new ArrayList<JsonObject>() : d.where("users", "mermark", code(d, u))) {
                JsonObject o = new JsonObject();
                o.addProperty("mark", Data.text(m, "realname").isEmpty() ? Data.text(m, "mark") : Data.text(m, "realname"));
                o.addProperty("imgs", Data.text(m, "imgs"));
                o.addProperty("sale", Data.text(m, "sale"));
                members.add(o);
            }
            return members.isEmpty() ? Json.fail("暂无成员") : Json.ok(Data.copy(members));
        });
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static BigDecimal balance(JsonObject user) {
        String v = Data.text(user, "realmoney");
        return new BigDecimal(v.isEmpty() ? "0" : v).setScale(2);
    }

    /** The user's distribution code; a user who has none yet is given one. */
    private static String code(Data d, JsonObject user) {
        if (Data.text(user, "mark").isEmpty()) {
            user.addProperty("mark", "CL" + (100000 + Integer.parseInt(Data.text(user, "user_id"))));
        }
        return Data.text(user, "mark");
    }

    /** The posted card (id) when it is the posted user's. */
    private static JsonObject card(Data d, Req q) {
        JsonObject card = d.find("bank_cards", "id", q.p("id"));
        return card != null && Data.text(card, "user_id").equals(q.p("user_id")) ? card : null;
    }

    private static String wrongCard(Req q) {
        if (!q.p("bankcard", "").matches("\\d{12,19}")) {
            return "银行卡号格式不正确";
        }
        if (!q.has("cardname") || !q.has("bank") || !q.has("phone")) {
            return "请填写完整的银行卡信息";
        }
        return null;
    }

    private static void fillCard(JsonObject card, Req q) {
        for (String field : new String[]{"bankcard", "cardname", "bank", "phone"}) {
            card.addProperty(field, q.p(field).trim());
        }
    }

    /**
     * The user's coupons, usable ones or (lost) used ones and those past their days, as the lists read them: state
     * 1 满减 (content its threshold), 2 for some days, 3 新人红包, 4 平台代金券; status 1 is used anywhere (the
     * platform's), 0 in its store; ledtime when claimed and losetime when it runs out.
     */
    private static JsonObject coupons(Data d, String userId, boolean lost) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject mine : d.where("user_coupons", "user_id", userId)) {
            JsonObject c = d.find("coupons", "id", Data.text(mine, "coupon_id"));
            if (c == null) {
                continue;
            }
            String led = Data.text(mine, "time");
            int days = Integer.parseInt(Data.text(c, "valid").isEmpty() ? "0" : Data.text(c, "valid"));
            String lose = days == 0 || led.isEmpty() ? "" : LocalDateTime.parse(led, TIME).plusDays(days).format(TIME);
            boolean gone = "1".equals(Data.text(mine, "state")) || !lose.isEmpty() && lose.compareTo(LocalDate.now().atStartOfDay().format(TIME)) < 0;
            if (gone != lost) {
                continue;
            }
            JsonObject o = c.deepCopy();
            boolean platform = "0".equals(Data.text(c, "store_id"));
            boolean manjian = "1".equals(Data.text(c, "manjian"));
            o.addProperty("state", "1".equals(Data.text(c, "newuser")) ? "3" : platform ? "4" : manjian ? "1" : "2");
            o.addProperty("status", platform ? "1" : "0");
            o.addProperty("ledtime", led.isEmpty() ? "" : led.substring(0, 10));
            o.addProperty("losetime", lose.isEmpty() ? "" : lose.substring(0, 10));
            list.add(o);
        }
        return list.isEmpty() ? Json.fail(lost ? "暂无失效的优惠券" : "暂无可用的优惠券") : Json.ok(Data.copy(list));
    }

    /**
     * The user's evaluations of goods (kind "shop_id") or services ("source_id"), newest first, with what they
     * are of, their writer, their replies (all, count) and whether a reply is unread (counts 1).
     */
    private static JsonObject evaluations(Data d, String userId, String kind) {
        boolean goods = "shop_id".equals(kind);
        List<JsonObject> list = new ArrayList<>();
        JsonObject u = d.find("users", "user_id", userId);
        for (JsonObject c : d.where("comments", "user_id", userId)) {
            JsonObject of = d.find(goods ? "products" : "services", "id", Data.text(c, kind));
            if (u == null || of == null) {
                continue;
            }
            JsonObject o = c.deepCopy();
            o.addProperty(goods ? "shopimg" : "sourceimg", Data.text(of, "img"));
            o.addProperty(goods ? "name" : "source", Data.text(of, goods ? "name" : "source"));
            o.addProperty(goods ? "realprice" : "price", Data.text(of, goods ? "realprice" : "price"));
            o.addProperty("realname", Data.text(u, "realname"));
            o.addProperty("sale", Data.text(u, "sale"));
            o.addProperty("imgs", Data.text(u, "imgs"));
            JsonArray all = new JsonArray();
            int unread = 0;
            for (JsonObject reply : d.where("replies", "comment_id", Data.text(c, "id"))) {
                all.add(replyShown(reply));
                if (Data.text(reply, "to_user_id").equals(userId) && "0".equals(Data.text(reply, "read"))) {
                    unread = 1;
                }
            }
            o.add("all", all);
            o.addProperty("count", all.size());
            o.addProperty("counts", unread);
            list.add(o);
        }
        Collections.sort(list, (a, b) -> Data.text(b, "time").compareTo(Data.text(a, "time")));
        return list.isEmpty() ? Json.fail("暂无评价") : Json.ok(Data.copy(list));
    }

    private static JsonObject replyShown(JsonObject reply) {
        JsonObject o = new JsonObject();
        o.addProperty("realname", Data.text(reply, "realname"));
        o.addProperty("content", Data.text(reply, "content"));
        return o;
    }
}
