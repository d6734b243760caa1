package com.ralvavo.tdw.event;

/**
 *
 * function:供应、 求购 报价成功
 */
public class PublishPriceSuc {

}
