/*
 * Plain holder for one MBID's descriptive text and growth numbers, with a getter and setter per
 * field and no logic of its own.
 */
package reny.entity.response;

import java.util.List;

public class MBInfoData {

    /**
     * MBID : 26
     * LatinName : Basellaalba
     * Area : 北美、中美、南美、南亚、东南亚等地区
     * MBName : 木耳菜
     * Alias : 蔓菜,落葵,紫葵
     * Feature : 叶簇，受面积低。质，质，质，质，发。
     * GrownDate : 40
     * GrownDatas : [5]
     * ProduceTime : 春至秋
     */

    public int MBID;
    public String LatinName;
    public String Area;
    public String MBName;
    /**
     * One string, comma-separated in the sample, not split into a list.
     */
    public String Alias;
    public String Feature;
    public String ImgURL;
    /**
     * A single int, e.g. 40 in the sample, kept apart from the GrownDatas list.
     */
    public int GrownDate;
    public String ProduceTime;
    /**
     * Boxed Integer list, e.g. [5] in the sample; the list or an element may be null, so unboxing
     * an element needs a check.
     */
    public List<Integer> GrownDatas;

    public String getAlias() {
        return Alias;
    }

    public String getArea() {
        return Area;
    }

    public String getFeature() {
        return Feature;
    }

    public List<Integer> getGrownDatas() {
        return GrownDatas;
    }

    public int getGrownDate() {
        return GrownDate;
    }

    public String getImgURL() {
        return ImgURL;
    }

    public String getLatinName() {
        return LatinName;
    }

    public int getMBID() {
        return MBID;
    }

    public String getMBName() {
        return MBName;
    }

    public String getProduceTime() {
        return ProduceTime;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setFeature(String feature) {
        Feature = feature;
    }

    public void setGrownDatas(List<Integer> grownDatas) {
        GrownDatas = grownDatas;
    }

    public void setGrownDate(int grownDate) {
        GrownDate = grownDate;
    }

    public void setImgURL(String imgURL) {
        ImgURL = imgURL;
    }

    public void setLatinName(String latinName) {
        LatinName = latinName;
    }

    public void setMBID(int MBID) {
        this.MBID = MBID;
    }

    public void setMBName(String MBName) {
        this.MBName = MBName;
    }

    public void setProduceTime(String produceTime) {
        ProduceTime = produceTime;
    }
}
