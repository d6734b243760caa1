/*
 * Contract for a view receiving FollowPzs data, errors as ResultException, and category hot words
 * that it can show or hide.
 */
package app.view;

import app.net.BaseView;
import reny.core.ResultException;
import reny.entity.response.CategoryHotWords;
import reny.entity.response.FollowPzs;

public interface FollowPzsView extends BaseView {
    void showFollowPzs(FollowPzs qualificationState);
    void showError(ResultException e);
    void showHotWords(CategoryHotWords words);
    void hideHotWords();
}
