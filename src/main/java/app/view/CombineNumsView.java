/*
 * Contract for a view that receives a CombineNums object in one call.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.CombineNums;

public interface CombineNumsView extends BaseView {

    /**
     * @param combineNums 数据
     */
    void showCombineNums(CombineNums combineNums);

}
