/*
 * Two constants whose declaration order fixes their ordinal values at 0 and 1.
 */
package com.ralvavo.tdw.event;

public enum EventServiceEnum {
    UserMsgCount,                    //我的消息数量

    SellerPublishPrice_getWaitReply, //获取待回复数量
}
