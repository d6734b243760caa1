package reny.entity.response;

/**
 * user/get_type: the kind of user (1 and 2 are the identities that show a badge).
 */
public class UserType {
    /**
     * 0 when the response leaves it out.
     */
    public int userType;

    public int getUserType() {
        return userType;
    }
}
