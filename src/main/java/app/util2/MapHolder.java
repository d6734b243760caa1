/*
 * Holds one process-wide instance of each of eight lookup map types, each with its own static
 * field and getter. A getter builds its map on the first call and returns the same object
 * afterwards. The null checks are not synchronized, so concurrent first calls may each construct
 * an instance, and the last write is the one kept.
 */
package app.util2;

import reny.entity.other.maps.BillMap;
import reny.entity.other.maps.FailReasonMap;
import reny.entity.other.maps.ImageTypeMap;
import reny.entity.other.maps.IsSendSamplesMap;
import reny.entity.other.maps.LocTypeMap;
import reny.entity.other.maps.PackageTypeMap;
import reny.entity.other.maps.PayTypeMap;
import reny.entity.other.maps.QualityStandardMap;

public class MapHolder {
    /**
     * These fields are public and non-final. A direct read can see null before the matching getter
     * has run, and an assignment replaces the cached map for every caller, so go through the
     * getters.
     */
    public static BillMap billMap;
    public static LocTypeMap locTypeMap;
    public static PackageTypeMap packageTypeMap;
    public static QualityStandardMap qualityStandardMap;
    public static PayTypeMap payTypeMap;
    public static IsSendSamplesMap isSendSamplesMap;
    public static ImageTypeMap imageTypeMap;
    public static FailReasonMap failReasonMap;

    public static BillMap getBillMap() {
        if (billMap == null) {
            billMap = new BillMap();
        }
        return billMap;
    }

    public static FailReasonMap getFailReasonMap() {
        if (failReasonMap == null) {
            failReasonMap = new FailReasonMap();
        }
        return failReasonMap;
    }

    public static ImageTypeMap getImageTypeMap() {
        if (imageTypeMap == null) {
            imageTypeMap = new ImageTypeMap();
        }
        return imageTypeMap;
    }

    public static IsSendSamplesMap getIsSendSamplesMap() {
        if (isSendSamplesMap == null) {
            isSendSamplesMap = new IsSendSamplesMap();
        }
        return isSendSamplesMap;
    }

    public static LocTypeMap getLocTypeMap() {
        if (locTypeMap == null) {
            locTypeMap = new LocTypeMap();
        }
        return locTypeMap;
    }

    public static PackageTypeMap getPackageTypeMap() {
        if (packageTypeMap == null) {
            packageTypeMap = new PackageTypeMap();
        }
        return packageTypeMap;
    }

    public static PayTypeMap getPayTypeMap() {
        if (payTypeMap == null) {
            payTypeMap = new PayTypeMap();
        }
        return payTypeMap;
    }

    public static QualityStandardMap getQualityStandardMap() {
        if (qualityStandardMap == null) {
            qualityStandardMap = new QualityStandardMap();
        }
        return qualityStandardMap;
    }


}
