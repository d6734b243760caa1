package reny.entity.event;

/**
 * 关闭支付订单
 */
public class OrderClosePayEvent {
}
