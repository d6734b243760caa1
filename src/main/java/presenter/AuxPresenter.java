package presenter;

/**
 * Logs a call to the owner of a supply (type 0) or a buy request (type 1) before the number is
 * dialled.
 */
public interface AuxPresenter {

    /**
     * id is the supply's or the buy request's id, as type says.
     */
    void getLinkTel(String id, int type);
}
