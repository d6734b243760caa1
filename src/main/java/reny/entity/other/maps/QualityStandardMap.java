/*
 * Registers quality codes 0 to 5 in display order, so code 0 comes first in any list built from
 * getMap.
 */
package reny.entity.other.maps;

/**
 * Quality standards (qualityStandard0..5).
 */
public class QualityStandardMap extends BaseMaps {
    public QualityStandardMap() {
        put(0, "待确定");
        put(1, "达到出口标准和药典标准");
        put(2, "达到出口标准");
        put(3, "达到省标");
        put(4, "达到2010版药典标准");
        put(5, "达到2015版药典标准");
    }
}
