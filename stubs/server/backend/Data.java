package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's data: tables of JSON rows and a settings object, seeded from seed.json, and the files
 * it serves (the seeded files in the files folder beside it, and what the app uploads).
 */
public final class Data {

    private final File seed;
    private JsonObject settings;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int uploads;

    Data(File seed) throws IOException {
        this.seed = seed;
        reset();
    }

    synchronized void reset() {
        try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            tables.clear();
            files.clear();
            settings = root.remove("settings").getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(table.getKey(), rows);
            }
            File[] seeded = new File(seed.getParentFile(), "files").listFiles();
            if (seeded != null) {
                for (File f : seeded) {
                    files.put(f.getName(), Files.readAllBytes(f.toPath()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + seed, e);
        }
    }

    public JsonObject settings() {
        return settings;
    }

    /** The rows of a table; an unknown table is empty and is created. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The rows whose field equals the value (compared as text). */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row, giving it the next number in its id field. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        int max = 0;
        for (JsonObject r : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(text(r, idField)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers don't count
            }
        }
        row.addProperty(idField, String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** A field of a row as text; "" when it is missing or null. */
    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** Keeps an uploaded file and gives back the name it is served under. */
    public synchronized String keepFile(String original, byte[] content) {
        String ext = original != null && original.lastIndexOf('.') > 0 ? original.substring(original.lastIndexOf('.')) : ".png";
        String name = "upload" + (++uploads) + ext;
        files.put(name, content);
        return name;
    }

    /** A copy of the rows, so answers can add fields without changing the data. */
    public static JsonArray copy(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            out.add(r.deepCopy());
        }
        return out;
    }

    /** The time now as the rows keep it, to the minute. */
    static String now() {
        return now("yyyy-MM-dd HH:mm");
    }

    static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }
}
