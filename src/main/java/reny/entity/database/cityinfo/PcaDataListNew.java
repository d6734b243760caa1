/*
 * The same wrapper shape as the PcaData list holder, but for PcaDataNew entries; the list is null
 * until it is set.
 */
package reny.entity.database.cityinfo;

import java.util.List;

public class PcaDataListNew {

    public List<PcaDataNew> pcadata;

    public List<PcaDataNew> getPcadata() {
        return pcadata;
    }

    public void setPcadata(List<PcaDataNew> pcadata) {
        this.pcadata = pcadata;
    }


}
