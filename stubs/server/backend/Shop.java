package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** How stores and products are shown: their own fields joined with what the app reads of their store. */
final class Shop {

    /** Product kinds (kind_id): pet food, health care, toys. */
    static final String FOOD = "1", CARE = "2", TOY = "3";

    private Shop() {
    }

    /** 1 when the store offers a 满减 coupon, else 0: the badge the lists show. */
    static int manjian(Data d, String storeId) {
        for (JsonObject c : d.where("coupons", "store_id", storeId)) {
            if ("1".equals(Data.text(c, "manjian"))) {
                return 1;
            }
        }
        return 0;
    }

    static JsonObject store(Data d, JsonObject s) {
        JsonObject o = s.deepCopy();
        o.addProperty("count", manjian(d, Data.text(s, "store_id")));
        return o;
    }

    /** A product with its store's name (storename, names), level and address, and the 满减 badge. */
    static JsonObject product(Data d, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject s = d.find("stores", "store_id", Data.text(p, "store_id"));
        if (s != null) {
            o.addProperty("storename", Data.text(s, "name"));
            o.addProperty("names", Data.text(s, "name"));
            o.addProperty("level", Data.text(s, "level"));
            o.addProperty("address", Data.text(s, "address"));
        }
        o.addProperty("count", manjian(d, Data.text(p, "store_id")));
        return o;
    }

    /** A pet or service with its store's name, address and opening state, and the store's 满减 badge (count). */
    static JsonObject offer(Data d, JsonObject row) {
        JsonObject o = row.deepCopy();
        JsonObject s = d.find("stores", "store_id", Data.text(row, "store_id"));
        if (s != null) {
            o.addProperty("name", Data.text(s, "name"));
            o.addProperty("address", Data.text(s, "address"));
            o.addProperty("stablet", Data.text(s, "stablet"));
        }
        o.addProperty("count", manjian(d, Data.text(row, "store_id")));
        return o;
    }

    /** The user's row for the product in a table of user rows (favourites, cart), or null. */
    static JsonObject usersRow(Data d, String table, String userId, String shopId) {
        for (JsonObject row : d.where(table, "user_id", userId)) {
            if (Data.text(row, "shop_id").equals(shopId)) {
                return row;
            }
        }
        return null;
    }

    /** A product page's "counts": "1" when the user has the product among the favourites, else "0". */
    static String favourite(Data d, String userId, String id) {
        return usersRow(d, "favourites", userId, id) == null ? "0" : "1";
    }

    static List<JsonObject> products(Data d, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            out.add(product(d, p));
        }
        return out;
    }

    static List<JsonObject> stores(Data d, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows) {
            out.add(store(d, s));
        }
        return out;
    }

    /** The stores listed under a kind of list ("hot", "clinic", "beauty", "lifehall", ...). */
    static List<JsonObject> storesOf(Data d, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : d.table("stores")) {
            if ((" " + Data.text(s, "lists") + " ").contains(" " + list + " ")) {
                out.add(s);
            }
        }
        return out;
    }

    /** Rows whose field contains the words asked for. */
    static List<JsonObject> search(List<JsonObject> rows, String words, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            for (String f : fields) {
                if (words != null && !words.isEmpty() && Data.text(r, f).contains(words)) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }

    /** A copy of the row with the name (realname, nickname) and avatar (imgs, sale) of the user who wrote it. */
    static JsonObject withUser(Data d, JsonObject row, String userId) {
        JsonObject o = row.deepCopy();
        JsonObject u = d.find("users", "user_id", userId);
        o.addProperty("realname", u == null ? "" : Data.text(u, "realname"));
        o.addProperty("nickname", u == null ? "" : Data.text(u, "realname"));
        o.addProperty("imgs", u == null ? "0" : Data.text(u, "imgs"));
        o.addProperty("sale", u == null ? "0" : Data.text(u, "sale"));
        return o;
    }

    /** Comments as the pages read them: newest first with their writers, and count, even when there are none. */
    static JsonObject comments(Data d, List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : rows) {
            list.add(withUser(d, c, Data.text(c, "user_id")));
        }
        Collections.sort(list, (a, b) -> Data.text(b, "time").compareTo(Data.text(a, "time")));
        JsonObject answer = list.isEmpty() ? Json.fail("暂无评价") : Json.ok(Data.copy(list));
        answer.addProperty("count", String.valueOf(list.size()));
        return answer;
    }

    /** A product's comments of a status: 0 好评, 1 中评, 2 差评, 3 all. */
    static JsonObject productComments(Data d, String shopId, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : d.where("comments", "shop_id", shopId)) {
            if ("3".equals(status) || status.equals(Data.text(c, "status"))) {
                rows.add(c);
            }
        }
        return comments(d, rows);
    }
}
