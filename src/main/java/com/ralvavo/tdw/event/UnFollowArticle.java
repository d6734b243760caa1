package com.ralvavo.tdw.event;

/**
 *
 * function:取消关注文章
 */
public class UnFollowArticle {
}
