/*
 * Wraps one list of PcaData entries, reachable through the public field or its accessor pair; the
 * list is null until it is set.
 */
package reny.entity.database.cityinfo;

import java.util.List;

public class PcaDataList {

    public List<PcaData> pcadata;

    public List<PcaData> getPcadata() {
        return pcadata;
    }

    public void setPcadata(List<PcaData> pcadata) {
        this.pcadata = pcadata;
    }


}
