// Helper of the backend stand-in (BackendServer): builds Gson trees and reads request keys case-insensitively.
package backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

/** Static helpers; every reader tolerates a missing key, a null and a value of the "wrong" JSON type. */
final class Json {
    private Json() {
    }

    /** obj("Key", value, "Key2", value2, ...): values may be JsonElement, String, Number, Boolean, Character, Iterable or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(el(o));
        return a;
    }

    /** The value of key, matched exactly first and then ignoring case (the app mixes "masterCodeId" and "MasterCodeId"). */
    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null) {
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                if (en.getKey().equalsIgnoreCase(key)) {
                    e = en.getValue();
                    break;
                }
            }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static boolean has(JsonObject o, String key) { return get(o, key) != null; }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Non-null, trimmed text ("" when absent). */
    static String text(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s.trim();
    }

    static double num(JsonObject o, String key, double def) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return def;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static int i(JsonObject o, String key, int def) { return (int) Math.round(num(o, key, def)); }

    static int i(JsonObject o, String key) { return i(o, key, 0); }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        return "true".equalsIgnoreCase(p.getAsString().trim()) || "1".equals(p.getAsString().trim());
    }

    /** The array under key; an empty, detached array when absent. */
    static JsonArray a(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The objects of an array (non-objects skipped); the objects are live, the list is a copy. */
    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : a) {
            try {
                out.add((int) Math.round(e.getAsDouble()));
            } catch (RuntimeException ignored) {
                // non-numeric entries are skipped
            }
        }
        return out;
    }

    /** A deep copy of o without the given keys. */
    static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    static boolean remove(JsonArray a, JsonElement item) {
        for (int n = 0; n < a.size(); n++) {
            if (a.get(n) == item) {
                a.remove(n);
                return true;
            }
        }
        return false;
    }

    static double round2(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    /** Money as text without trailing zeros: 0 -> "0", 150.0 -> "150", 12.5 -> "12.5". */
    static String money(double v) {
        BigDecimal d = BigDecimal.valueOf(round2(v)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** Digits without leading zeros: "+20" -> "20", "01001234567" -> "1001234567". */
    static String national(String s) { return digits(s).replaceFirst("^0+", ""); }
}
