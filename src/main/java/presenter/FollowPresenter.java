package presenter;

/**
 * Follows (state 0) or unfollows (state 1) a supply (type 0) or a buy request (type 1).
 */
public interface FollowPresenter {

    /**
     * One call both follows and unfollows; state picks which.
     */
    void changeFollow(String id, int type, int state);
}
