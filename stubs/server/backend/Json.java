package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** The backend's answer shapes: {code:"0", data} on success, {code:"1", msg} when there is nothing or an error. */
final class Json {

    /** Rows on one page of a list. */
    static final int PAGE_SIZE = 10;

    private Json() {
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.add("data", data);
        return o;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        return o;
    }

    /** A success that tells the user something (the screens that get it show msg). */
    static JsonObject done(String msg) {
        JsonObject o = ok();
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "1");
        o.addProperty("msg", msg);
        return o;
    }

    /** The rows of the asked page, or a "no more" answer when the page is empty. */
    static JsonObject page(List<JsonObject> rows, int page, int size, String none) {
        int from = (page - 1) * size;
        if (from >= rows.size()) {
            return fail(none);
        }
        JsonArray out = Data.copy(rows.subList(from, Math.min(rows.size(), from + size)));
        return ok(out);
    }
}
