package reny.entity.response;

/**
 * How many of the user's articles wait for review, passed and failed.
 */
public class InfoManageNum {
    /**
     * Plain ints, so none of the three counts can be null.
     */
    public int wait;
    public int pass;
    public int failure;

    public int getWait() {
        return wait;
    }

    public int getPass() {
        return pass;
    }

    public int getFailure() {
        return failure;
    }
}
