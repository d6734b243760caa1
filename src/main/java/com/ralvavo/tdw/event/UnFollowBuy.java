package com.ralvavo.tdw.event;

/**
 *
 * function:取消关注求购
 */
public class UnFollowBuy {
}
