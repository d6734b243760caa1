package reny.entity.response;

import java.util.List;

import reny.entity.database.cityinfo.LetterCityList;

/**
 * The cities under one letter.
 */
public class SupportCityData {
    public List<LetterCityList> LetterDataList;

    public List<LetterCityList> getLetterDataList() {
        return LetterDataList;
    }
}
