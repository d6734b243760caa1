package com.ralvavo.tdw.event;

/**
 *
 * function:取消关注供应
 */
public class UnFollowSupply {
}
