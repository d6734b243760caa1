package presenter;

import java.util.List;

/**
 * The user's own listings (buy requests or supplies): a page of them by state and name, and the
 * batch actions off shelf, on shelf, refresh and delete on the given ids.
 */
public interface ShelfPresenter {

    /**
     * state and keyword filter the list; pageIndex and pageSize pick the page. The batch actions
     * each take listing ids.
     */
    void loadList(int state, String keyword, int pageIndex, int pageSize);

    void offShelf(List<String> ids);

    void onShelf(List<String> ids);

    void refresh(List<String> ids);

    void delete(List<String> ids);
}
