/*
 * Models one chat message with sender and receiver details, send time, and integer mode and state,
 * and lets it travel as a Parcel. Instances come from four places: the no-argument constructor
 * plus setters, the all-fields constructor, copyValues on an existing instance, or CREATOR reading
 * a Parcel. writeToParcel and the protected Parcel constructor must stay in step field by field,
 * because a Parcel holds only positions, not names.
 */
package com.ralvavo.tdw.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageIM implements Parcelable {
    /// <summary>
    /// 用户ID，拥有当前聊天记录的用户
    /// </summary>
    private int UserId;
    /// <summary>
    /// 消息的全局唯一标识
    /// </summary>
    private String MessageGuid;
    /// <summary>
    /// 发消息方的IM账号
    /// </summary>
    private String SenderIMUID;
    /// <summary>
    /// 发消息方的人员Id
    /// </summary>
    private int SenderPersonId;
    /// <summary>
    /// 收消息方的IM账号
    /// </summary>
    private String ReceiverIMUID;
    /// <summary>
    /// 收消息方的人员Id
    /// </summary>
    private int ReceiverPersonId;
    /// <summary>
    /// 发消息方的名字
    /// </summary>
    private String SenderName;
    /// <summary>
    /// 发消息方的店铺名
    /// </summary>
    private String SenderShopName;
    /// <summary>
    /// 发消息方是否开通了店铺
    /// </summary>
    private boolean SenderIsOpenShop;
    /// <summary>
    /// 收消息方的名字
    /// </summary>
    private String ReceiverName;
    /// <summary>
    /// 收消息方的店铺名
    /// </summary>
    private String ReceiverShopName;
    /// <summary>
    /// 收消息方是否开通了店铺
    /// </summary>
    private boolean ReceiverIsOpenShop;
    /// <summary>
    /// 消息内容
    /// </summary>
    private String Message;
    /// <summary>
    /// 消息发送时间
    /// </summary>
    private String SendTime;
    /// <summary>
    /// 消息发送时间刻度，用于排序
    /// </summary>
    private long SendTimeTicks;
    /// <summary>
    /// 消息语言
    /// </summary>
    private int Mode;
    /// <summary>
    /// 消息状态
    /// </summary>
    private int State;

    /**
     * Leaves the ints and the tick count at 0, the booleans false and the strings null until
     * setters run.
     */
    public MessageIM() {
    }

    /**
     * Takes boxed types, so a null for any Integer, Long or Boolean argument throws
     * NullPointerException when it is unboxed into its primitive field. Strings may be null.
     * Arguments follow field order; for example, sendTimeTicks comes before mode and state.
     */
    public MessageIM(Integer userId, String messageGuid, String senderIMUID, Integer senderPersonId, String receiverIMUID, Integer receiverPersonId, String senderName, String senderShopName, Boolean senderIsOpenShop, String receiverName, String receiverShopName, Boolean receiverIsOpenShop, String message, String sendTime, Long sendTimeTicks, Integer mode, Integer state) {
        UserId = userId;
        MessageGuid = messageGuid;
        SenderIMUID = senderIMUID;
        SenderPersonId = senderPersonId;
        ReceiverIMUID = receiverIMUID;
        ReceiverPersonId = receiverPersonId;
        SenderName = senderName;
        SenderShopName = senderShopName;
        SenderIsOpenShop = senderIsOpenShop;
        ReceiverName = receiverName;
        ReceiverShopName = receiverShopName;
        ReceiverIsOpenShop = receiverIsOpenShop;
        Message = message;
        SendTime = sendTime;
        SendTimeTicks = sendTimeTicks;
        Mode = mode;
        State = state;
    }

    /**
     * Copies all seventeen fields from model into this object, updating it in place instead of
     * replacing it. Strings are shared by reference and, being immutable, cannot change through
     * either object. A null model throws NullPointerException at the first getter.
     */
    public void copyValues(MessageIM model) {
        this.UserId = model.getUserId();
        this.MessageGuid = model.getMessageGuid();
        this.SenderIMUID = model.getSenderIMUID();
        this.SenderPersonId = model.getSenderPersonId();
        this.ReceiverIMUID = model.getReceiverIMUID();
        this.ReceiverPersonId = model.getReceiverPersonId();
        this.SenderName = model.getSenderName();
        this.SenderShopName = model.getSenderShopName();
        // getSenderIsOpenShop returns a Boolean that is unboxed straight back into the primitive
        // field.
        this.SenderIsOpenShop = model.getSenderIsOpenShop();
        this.ReceiverName = model.getReceiverName();
        this.ReceiverShopName = model.getReceiverShopName();
        this.ReceiverIsOpenShop = model.getReceiverIsOpenShop();
        this.Message = model.getMessage();
        this.SendTime = model.getSendTime();
        this.SendTimeTicks = model.getSendTimeTicks();
        // Mode and State are copied as plain ints with no check of their values.
        this.Mode = model.getMode();
        this.State = model.getState();
    }


    /**
     * createFromParcel hands the Parcel to the protected constructor below. newArray only
     * allocates an array of the given size, with every slot null.
     */
    public static final Creator<MessageIM> CREATOR = new Creator<MessageIM>() {
        @Override
        public MessageIM createFromParcel(Parcel in) {
            return new MessageIM(in);
        }

        @Override
        public MessageIM[] newArray(int size) {
            return new MessageIM[size];
        }
    };

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getMessageGuid() {
        return MessageGuid;
    }

    public void setMessageGuid(String MessageGuid) {
        this.MessageGuid = MessageGuid;
    }

    public String getSenderIMUID() {
        return SenderIMUID;
    }

    public void setSenderIMUID(String SenderIMUID) {
        this.SenderIMUID = SenderIMUID;
    }

    public int getSenderPersonId() {
        return SenderPersonId;
    }

    public void setSenderPersonId(int SenderPersonId) {
        this.SenderPersonId = SenderPersonId;
    }

    public String getReceiverIMUID() {
        return ReceiverIMUID;
    }

    public void setReceiverIMUID(String ReceiverIMUID) {
        this.ReceiverIMUID = ReceiverIMUID;
    }

    public int getReceiverPersonId() {
        return ReceiverPersonId;
    }

    public void setReceiverPersonId(int ReceiverPersonId) {
        this.ReceiverPersonId = ReceiverPersonId;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String SenderName) {
        this.SenderName = SenderName;
    }

    public String getSenderShopName() {
        return SenderShopName;
    }

    public void setSenderShopName(String SenderShopName) {
        this.SenderShopName = SenderShopName;
    }

    /**
     * isSenderIsOpenShop and getSenderIsOpenShop return the same value, one primitive and one
     * boxed. The receiver flag has only the boxed getter.
     */
    public boolean isSenderIsOpenShop() {
        return SenderIsOpenShop;
    }

    public Boolean getSenderIsOpenShop() {
        return SenderIsOpenShop;
    }

    public void setSenderIsOpenShop(boolean SenderIsOpenShop) {
        this.SenderIsOpenShop = SenderIsOpenShop;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }

    public String getReceiverShopName() {
        return ReceiverShopName;
    }

    public void setReceiverShopName(String ReceiverShopName) {
        this.ReceiverShopName = ReceiverShopName;
    }

    public Boolean getReceiverIsOpenShop() {
        return ReceiverIsOpenShop;
    }

    public void setReceiverIsOpenShop(boolean ReceiverIsOpenShop) {
        this.ReceiverIsOpenShop = ReceiverIsOpenShop;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    /**
     * As a long this compares numerically, whereas SendTime is text and is parsed nowhere here.
     */
    public long getSendTimeTicks() {
        return SendTimeTicks;
    }

    public void setSendTimeTicks(long SendTimeTicks) {
        this.SendTimeTicks = SendTimeTicks;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int Mode) {
        this.Mode = Mode;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    /**
     * 0 means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen values in field order, and the flags argument is ignored. Each boolean goes
     * out as one byte, 1 for true and 0 for false. For example, a message whose sender has a shop
     * writes byte 1 right after SenderShopName, then ReceiverName.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(UserId);
        parcel.writeString(MessageGuid);
        parcel.writeString(SenderIMUID);
        parcel.writeInt(SenderPersonId);
        parcel.writeString(ReceiverIMUID);
        parcel.writeInt(ReceiverPersonId);
        parcel.writeString(SenderName);
        parcel.writeString(SenderShopName);
        parcel.writeByte((byte) (SenderIsOpenShop ? 0x01 : 0x00));
        parcel.writeString(ReceiverName);
        parcel.writeString(ReceiverShopName);
        parcel.writeByte((byte) (ReceiverIsOpenShop ? 0x01 : 0x00));
        parcel.writeString(Message);
        parcel.writeString(SendTime);
        parcel.writeLong(SendTimeTicks);
        parcel.writeInt(Mode);
        parcel.writeInt(State);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order and with the same types;
     * reading an int where a string was written shifts every later field. Any non-zero byte reads
     * back as true, so 1 becomes true and 0 becomes false.
     */
    protected MessageIM(Parcel in) {
        UserId = in.readInt();
        MessageGuid = in.readString();
        SenderIMUID = in.readString();
        SenderPersonId = in.readInt();
        ReceiverIMUID = in.readString();
        ReceiverPersonId = in.readInt();
        SenderName = in.readString();
        SenderShopName = in.readString();
        SenderIsOpenShop = in.readByte() != 0x00;
        ReceiverName = in.readString();
        ReceiverShopName = in.readString();
        ReceiverIsOpenShop = in.readByte() != 0x00;
        Message = in.readString();
        SendTime = in.readString();
        SendTimeTicks = in.readLong();
        Mode = in.readInt();
        State = in.readInt();
    }


}
