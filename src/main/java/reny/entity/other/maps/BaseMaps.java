package reny.entity.other.maps;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A fixed code-to-label table of one listing option, in display order. getKey gives -1 for a
 * label it does not hold and getValue "" for a code it does not hold.
 */
public class BaseMaps {
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order in which subclasses put
     * the entries.
     */
    protected Map<Integer, String> map = new LinkedHashMap<>();

    protected void put(int key, String value) {
        map.put(key, value);
    }

    public int getKey(String value) {
        // A linear search; when two codes share a label, the one put first wins.
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return -1;
    }

    public String getValue(int key) {
        String value = map.get(key);
        return value == null ? "" : value;
    }

    /**
     * A null value is never a pair, and neither is a code the table lacks.
     */
    public boolean isAPair(int key, String value) {
        return value != null && value.equals(map.get(key));
    }

    /**
     * Returns the live map itself, so changes through it change the table.
     */
    public Map<Integer, String> getMap() {
        return map;
    }
}
