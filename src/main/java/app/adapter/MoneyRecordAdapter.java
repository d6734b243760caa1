/*
 * Shows each payment record as six labelled lines: a sequence number, payment time, expiry time,
 * amount in yuan, project name and state.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import reny.entity.response.MoneyRecord;

public class MoneyRecordAdapter extends BaseRecyclerAdapter<MoneyRecord.PayListBean> {

    public MoneyRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_money_record);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, MoneyRecord.PayListBean bean) {
        // position is 0-based, so the first row reads 序号：1 and the tenth reads 序号：10.
        holder.setText(R.id.tv_tipNum, "序号：" + (position + 1));
        holder.setText(R.id.tv_money_time, "打款时间：" + bean.getSchTime());
        holder.setText(R.id.tv_lastTime, "到期时间：" + bean.getStopTime());
        holder.setText(R.id.tv_money, "打款金额：" + bean.getPayMoney() + "元");
        holder.setText(R.id.tv_subjectName, "打款项目：" + bean.getSubjectName());
        holder.setText(R.id.tv_state, "状态：" + bean.getMoneyState());
    }
}
