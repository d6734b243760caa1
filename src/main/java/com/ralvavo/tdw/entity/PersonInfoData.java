package com.ralvavo.tdw.entity;

/**
 * The user's own profile as the older profile screen shows it: head photo (its address and its
 * image id), nickname, sex (0 unknown, 1 male, 2 female), e-mail, birthday ("yyyy-M-d ..."), area
 * (PCAID, 0: none) and address.
 */
public class PersonInfoData {
    /**
     * No constructor or setter fills these fields, so they stay null or 0 unless set by
     * reflection.
     */
    private String HeadPhoto;
    private String ImageID;
    private String NickName;
    private int Sex;
    private String Email;
    private String Birthday;
    private int PCAID;
    private String Address;

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public String getImageID() {
        return ImageID;
    }

    public String getNickName() {
        return NickName;
    }

    public int getSex() {
        return Sex;
    }

    public String getEmail() {
        return Email;
    }

    public String getBirthday() {
        return Birthday;
    }

    public int getPCAID() {
        return PCAID;
    }

    public String getAddress() {
        return Address;
    }
}
