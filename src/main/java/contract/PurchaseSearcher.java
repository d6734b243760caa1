package contract;

/**
 * The old search screens' keywords: the hot keywords, and the local search history (load, add a
 * keyword, clear).
 */
public interface PurchaseSearcher {

    void loadKeywords();

    void loadHistory();

    /**
     * History is local, so adding a keyword does not reach the server.
     */
    void addHistory(String keyword);

    void clearHistory();
}
