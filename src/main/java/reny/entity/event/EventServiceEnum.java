/*
 * Nine data-free constants, told apart only by identity and declaration order.
 */
package reny.entity.event;

public enum EventServiceEnum {
    ReadCityList,
    ReadCityListNew,
    GetSupportCities,
    LoginSuc,
    LoginOut,
    UserAuth,
    QualificationAuth,
    SetAliasAndTags,
    /**
     * 用户消息
     */
    UserMsgCount;

    EventServiceEnum() {
    }

}
