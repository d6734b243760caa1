package reny.entity.response;

/**
 * The articles the user collected (user/attention/get).
 */
public class CollectInfoList {

}
