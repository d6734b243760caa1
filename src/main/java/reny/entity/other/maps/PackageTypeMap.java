/*
 * Registers packing codes 2, 4, 5 and 6 only, so getValue(1) or getValue(3) returns an empty
 * string.
 */
package reny.entity.other.maps;

/**
 * Packing options (pakageType2, 4, 5, 6).
 */
public class PackageTypeMap extends BaseMaps {
    public PackageTypeMap() {
        put(2, "麻袋");
        put(4, "编织袋");
        put(5, "纸箱");
        put(6, "其他");
    }
}
