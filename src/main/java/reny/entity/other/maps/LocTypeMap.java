package reny.entity.other.maps;

/**
 * Delivery options (locType1..3); 3 is the default.
 */
public class LocTypeMap extends BaseMaps {
    /**
     * There is no 0 entry here, because a listing always has a delivery mode.
     */
    public LocTypeMap() {
        put(1, "产地交货");
        put(2, "市场交货");
        put(3, "协商交货");
    }
}
