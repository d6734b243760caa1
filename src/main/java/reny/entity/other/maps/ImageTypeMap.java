package reny.entity.other.maps;

/**
 * Picture filter options (imageType0..2); 0 is no preference.
 */
public class ImageTypeMap extends BaseMaps {
    /**
     * Only codes 0 to 2 exist, and 0 must stay the no-preference entry.
     */
    public ImageTypeMap() {
        put(0, "不限");
        put(1, "有图");
        put(2, "无图");
    }
}
