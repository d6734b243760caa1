/*
 * Pairs a letter with its cities as LetterCityList entries; both fields have setters, so code can
 * build a group locally as well as read one.
 */
package reny.entity.response;

import java.util.List;

import reny.entity.database.cityinfo.LetterCityList;

/**
 * The cities under one letter.
 */
public class SupportCityData {
    public String Letter;
    public List<LetterCityList> LetterDataList;

    public String getLetter() {
        return Letter;
    }

    public void setLetter(String letter) {
        Letter = letter;
    }

    public void setLetterDataList(List<LetterCityList> letterDataList) {
        LetterDataList = letterDataList;
    }

    public List<LetterCityList> getLetterDataList() {
        return LetterDataList;
    }
}
