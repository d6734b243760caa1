/*
 * Integer ids for the data-binding variables and bindable properties, with _all as 0. The other
 * names run consecutively from 1 to 46 in alphabetical order, so inserting a name shifts every id
 * after it. Code that passes these ids should use the constants, never the raw numbers, since the
 * numbers are not stable across such a change.
 */
package com.ralvavo.tdw;

/**
 * Ids of the bindable properties and layout variables (what the data binding compiler generates as
 * BR): "_all" is 0, the other names follow in alphabetical order, the ids the binding classes and
 * the observable models pass to setVariable and notifyPropertyChanged.
 */
public class BR {
    /**
     * Passed as the property id, 0 tells observers that every property of the object changed
     * rather than a single one.
     */
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int amount = 2;

    public static final int backType = 3;

    public static final int bdLocation = 4;

    public static final int billType = 5;

    public static final int bindBean = 6;

    public static final int buyId = 7;

    public static final int chooseCity = 8;

    public static final int codeBase64 = 9;

    public static final int data = 10;

    public static final int imgId = 11;

    public static final int imgId2 = 12;

    public static final int imgId3 = 13;

    public static final int inventoryPlaceId = 14;

    public static final int inventoryPlaceName = 15;

    public static final int isSendSamples = 16;

    public static final int itemEventHandler = 17;

    public static final int linkTel = 18;

    public static final int linkUserName = 19;

    public static final int locData = 20;

    public static final int locType = 21;

    public static final int materialsId = 22;

    public static final int materialsName = 23;

    public static final int model = 24;

    public static final int pakageType = 25;

    public static final int payType = 26;

    public static final int presenter = 27;

    public static final int price = 28;

    public static final int priceUnit = 29;

    public static final int productPlaceId = 30;

    public static final int productPlaceName = 31;

    public static final int publishPriceWaitReply = 32;

    public static final int qualityType = 33;

    public static final int quotationInfo = 34;

    public static final int rv = 35;

    public static final int standard = 36;

    public static final int state = 37;

    public static final int tabIndex = 38;

    public static final int themeColor = 39;

    public static final int title = 40;

    public static final int unit = 41;

    public static final int userMsgCount = 42;

    public static final int viewHolder = 43;

    public static final int viewModel = 44;

    public static final int vip = 45;

    /**
     * The highest id: 47 constants in all, counting _all.
     */
    public static final int vipDays = 46;
}
