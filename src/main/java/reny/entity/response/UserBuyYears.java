package reny.entity.response;

import java.util.List;

/**
 * product/get_user_years: the years the user bought data of a variety for.
 */
public class UserBuyYears {
    public boolean hasData;
    /**
     * Null, not an empty list, when the response has no years key.
     */
    public List<Integer> years;
    public int isMoreYears;

    public boolean isHasData() {
        return hasData;
    }

    public List<Integer> getYears() {
        return years;
    }

    public int getIsMoreYears() {
        return isMoreYears;
    }
}
