/*
 * Holds the profile fields to be updated: nickname, email, sex code, birthday string, a numeric
 * region id, address and photo id. It has plain getters and setters with no checks.
 */
package com.ralvavo.tdw.entity;

public class UpPersonInfoData {



    private String NickName;
    private String Email;
    /**
     * Sex is an int code, 0 until set. No range is enforced.
     */
    private int Sex;
    /**
     * The birthday is kept as a String and is not parsed, so any text is accepted.
     */
    private String Birthday;
    /**
     * PCAID is a single int that the setter stores as given.
     */
    private int PCAID;
    private String Address;
    private String PhotoImgID_g;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public int getPCAID() {
        return PCAID;
    }

    public void setPCAID(int PCAID) {
        this.PCAID = PCAID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPhotoImgID_g() {
        return PhotoImgID_g;
    }

    public void setPhotoImgID_g(String PhotoImgID_g) {
        this.PhotoImgID_g = PhotoImgID_g;
    }
}
