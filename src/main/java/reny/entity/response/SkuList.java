package reny.entity.response;

/**
 * The data products the user bought (product/getOrderProductSkuList).
 */
public class SkuList {

}
