package presenter;

/**
 * Records that the user viewed a supply (type 0) or a buy request (type 1).
 */
public interface BrowseRecordPresenter {

    /**
     * id names a supply or a buy request, as type (0 or 1) says.
     */
    void addBrowseRecord(String id, int type);
}
