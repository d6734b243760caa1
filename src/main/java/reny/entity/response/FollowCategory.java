/*
 * Wraps a single FavouriteId int, which is 0 until set or assigned directly.
 */
package reny.entity.response;


public class FollowCategory {
    public int FavouriteId;

    public int getFavouriteId() {
        return FavouriteId;
    }

    public void setFavouriteId(int FavouriteId) {
        this.FavouriteId = FavouriteId;
    }
}
