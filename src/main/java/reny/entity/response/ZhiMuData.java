package reny.entity.response;

import java.util.List;

/**
 * The index letters of the varieties of an activity.
 */
public class ZhiMuData {
    public List<String> ListLetter;

    public List<String> getListLetter() {
        return ListLetter;
    }
}
