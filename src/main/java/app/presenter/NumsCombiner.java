/*
 * Merges nine separately loaded counts into one CombineNums; it is typed as a nine-argument Object
 * function so it can be passed to RxJava's nine-source combining operators.
 */
package app.presenter;

import com.ralvavo.tdw.entity.BuyStateCountData;

import reny.entity.response.CombineNums;
import reny.entity.response.CountBean;
import reny.entity.response.InfoManageNum;

import io.reactivex.functions.Function9;

final public class NumsCombiner implements Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, CombineNums> {
    final public static NumsCombiner INSTANCE = new NumsCombiner();

    private NumsCombiner() {}

    @Override
    public final CombineNums apply(
            Object t1, Object t2, Object t3, Object t4, Object t5,
            Object t6, Object t7, Object t8, Object t9) {
        // The casts follow source order: two BuyStateCountData, then InfoManageNum, then six
        // CountBean. Reordered sources throw ClassCastException.
        return new CombineNums((BuyStateCountData) t1, (BuyStateCountData) t2, (InfoManageNum) t3, (CountBean) t4,
                (CountBean) t5, (CountBean) t6, (CountBean) t7, (CountBean) t8, (CountBean) t9
        );
    }
}
