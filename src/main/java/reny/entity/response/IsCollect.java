package reny.entity.response;

/**
 * user/has_attention: whether the user follows the item.
 */
public class IsCollect {
    /**
     * A primitive, so it is never null; false is the only value for not following.
     */
    public boolean data;

    public boolean isData() {
        return data;
    }
}
