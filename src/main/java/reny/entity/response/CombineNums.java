/*
 * Gathers nine count results into one object: six CountBean values, two BuyStateCountData values
 * and one InfoManageNum. The constructor takes all nine at once, so results fetched separately can
 * be handed on as a unit. Getters and setters then read or replace single fields. Nothing is
 * created here, so any field holds null if null was passed in.
 */
package reny.entity.response;

import com.ralvavo.tdw.entity.BuyStateCountData;

public class CombineNums {
    public CountBean myPayWillNum;
    public CountBean myPayNoWillNum;
    public CountBean myPayWaitReplyNum;
    public CountBean payMeWillNum;
    public CountBean payMeNoWillNum;
    public CountBean payMeWaitReplyNum;

    /**
     * 买卖供求相关
     */
    public BuyStateCountData sellNum;
    /**
     * buyNum has the same type as sellNum, so swapping the two in the constructor call still
     * compiles.
     */
    public BuyStateCountData buyNum;

    /**
     * 资讯审核
     */
    public InfoManageNum infoNum;

    /**
     * The parameter order differs from the field declarations, taking sellNum, buyNum and infoNum
     * first. The six CountBean arguments share one type, so passing them out of order compiles
     * silently and stores each count under the wrong field.
     */
    public CombineNums(BuyStateCountData sellNum, BuyStateCountData buyNum, InfoManageNum infoNum, CountBean myPayWillNum, CountBean myPayNoWillNum, CountBean myPayWaitReplyNum, CountBean payMeWillNum, CountBean payMeNoWillNum, CountBean payMeWaitReplyNum) {
        this.sellNum = sellNum;
        this.buyNum = buyNum;
        this.infoNum = infoNum;

        this.myPayWillNum = myPayWillNum;
        this.myPayNoWillNum = myPayNoWillNum;
        this.myPayWaitReplyNum = myPayWaitReplyNum;
        this.payMeWillNum = payMeWillNum;
        this.payMeNoWillNum = payMeNoWillNum;
        this.payMeWaitReplyNum = payMeWaitReplyNum;
    }

    public BuyStateCountData getBuyNum() {
        return buyNum;
    }

    public InfoManageNum getInfoNum() {
        return infoNum;
    }

    public CountBean getMyPayNoWillNum() {
        return myPayNoWillNum;
    }

    public CountBean getMyPayWaitReplyNum() {
        return myPayWaitReplyNum;
    }

    public CountBean getMyPayWillNum() {
        return myPayWillNum;
    }

    public CountBean getPayMeNoWillNum() {
        return payMeNoWillNum;
    }

    public CountBean getPayMeWaitReplyNum() {
        return payMeWaitReplyNum;
    }

    public CountBean getPayMeWillNum() {
        return payMeWillNum;
    }

    public BuyStateCountData getSellNum() {
        return sellNum;
    }

    public void setBuyNum(BuyStateCountData buyNum) {
        this.buyNum = buyNum;
    }

    public void setInfoNum(InfoManageNum infoNum) {
        this.infoNum = infoNum;
    }

    public void setMyPayNoWillNum(CountBean myPayNoWillNum) {
        this.myPayNoWillNum = myPayNoWillNum;
    }

    public void setMyPayWaitReplyNum(CountBean myPayWaitReplyNum) {
        this.myPayWaitReplyNum = myPayWaitReplyNum;
    }

    public void setMyPayWillNum(CountBean myPayWillNum) {
        this.myPayWillNum = myPayWillNum;
    }

    public void setPayMeNoWillNum(CountBean payMeNoWillNum) {
        this.payMeNoWillNum = payMeNoWillNum;
    }

    public void setPayMeWaitReplyNum(CountBean payMeWaitReplyNum) {
        this.payMeWaitReplyNum = payMeWaitReplyNum;
    }

    public void setPayMeWillNum(CountBean payMeWillNum) {
        this.payMeWillNum = payMeWillNum;
    }

    public void setSellNum(BuyStateCountData sellNum) {
        this.sellNum = sellNum;
    }
}
