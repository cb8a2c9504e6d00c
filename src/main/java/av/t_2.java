package av;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;

/** Builder of a JSON object's content: the entries put, in order, as the map a. */
public final class t_2 {
    public final LinkedHashMap<String, JsonElement> a = new LinkedHashMap<>();

    /** The argument is not read. */
    public t_2(int unused) {
    }

    /** Puts the element under the key, replacing an earlier one. */
    public final void d(String key, JsonElement element) {
        a.put(key, element);
    }
}
