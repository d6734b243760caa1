package reny.entity.response;

/**
 * The supplies the user collected (user/attention/get).
 */
public class CollectSellList {

}
