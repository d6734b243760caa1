package presenter;

/**
 * Matching results of a newly published listing (variety mbid, listing id): supplies for a buy
 * request (matchPurchase), buy requests for a supply (matchSupply); and the user's verdict on
 * them (0 satisfied, 1 not).
 */
public interface MatchingPresenter {

    void matchPurchase(int mbid, String id);

    void matchSupply(int mbid, String id);

    void submitEvaluation(String buyRecommendId, String supplyRecommendId, int satisfied);
}
