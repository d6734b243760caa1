/*
 * Converts a supply list response with nullable fields into a SupplyListData by copying each
 * SupplyListBeanKt into a new SupplyListBean. Null numeric fields become 0, and the integrity,
 * user type and authentication flags are derived from the userIdentify bits.
 */
package reny.entity.response

data class SupplyListDataKt(val total:Int?,val list:List<SupplyListBeanKt>?){
    fun convert2SupplyListData():SupplyListData{
        val data=SupplyListData()
        val beans=ArrayList<SupplyListBean>()
        // A null list produces an empty nearSupplyList instead of failing.
        list?.forEach {
            val b=SupplyListBean()
            b.id=it.id
            b.materialsName=it.materialsName
            b.materialsId=it.materialsId?:0
            b.standard=it.standard
            b.amount=it.amount?:0
            b.unit=it.unit
            b.price=it.price?:0.toDouble()
            b.isPrice=it.isPrice?:0
            b.priceUnit=it.priceUnit
            b.billType=it.billType?:0
            b.productPlaceName=it.productPlaceName
            b.inventoryPlaceName=it.inventoryPlaceName
            b.qualityType=it.qualityType?:0
            b.imgUrl=it.imgUrl
            b.linkMan=it.linkMan
            b.linkTel=it.linkTel
            b.userId=it.userId?:0
            b.createTime=it.createTime
            b.updateTime=it.updateTime
            b.utilTime=it.utilTime
            b.lastDay=it.lastDay
            // locType is stored as text, so a null locType becomes "0".
            b.locType=(it.locType?:0).toString()
            b.isSendSamples=it.isSendSamples?:0
            b.payType=it.payType?:0
            b.pakageType=it.pakageType?:0
            // userIdentify is a bit set: 8 = integrity, 4/2 = user type, 1 = authenticated
            val userIdentify=it.userIdentify?:0
            b.isIntegrity=if((userIdentify and 8) == 8)1 else 0
            // Bit 4 is tested first, so a userIdentify of 6 gives userType 1, not 2.
            b.userType= when{
                userIdentify and 4 == 4-> 1
                userIdentify and 2 == 2-> 2
                else->0
            }
            // For example, 9 gives auth true, isIntegrity 1 and userType 0.
            b.auth= userIdentify and 1 == 1
            b.vipLevel=it.vipLevel?:0
            b.ugcLevel=it.ugcLevel?:0
            b.dataType=it.dataType?:0

            beans.add(b)
        }
        // A null total reports 0, whatever the number of beans built.
        data.dataCount=total?:0
        data.nearSupplyList=beans
        return data
    }
}
