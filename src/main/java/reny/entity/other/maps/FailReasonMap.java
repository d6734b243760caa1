package reny.entity.other.maps;

/**
 * Why a listing failed review, by reason code.
 */
public class FailReasonMap extends BaseMaps {
    /**
     * Codes 1 to 5 are the review outcomes; there is no 0 entry.
     */
    public FailReasonMap() {
        put(1, "信息不完整");
        put(2, "信息不真实");
        put(3, "联系方式有误");
        put(4, "重复发布");
        put(5, "其他原因");
    }
}
