package reny.entity.other.maps;

/**
 * Sample options (isSendSamples0..2); 0 is no preference.
 */
public class IsSendSamplesMap extends BaseMaps {
    /**
     * Codes 1 and 2 are the real choices; 0 only means no preference.
     */
    public IsSendSamplesMap() {
        put(0, "不限");
        put(1, "寄样");
        put(2, "不寄样");
    }
}
