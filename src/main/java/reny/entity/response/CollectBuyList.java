package reny.entity.response;

/**
 * The buy requests the user collected (user/attention/get).
 */
public class CollectBuyList {

}
