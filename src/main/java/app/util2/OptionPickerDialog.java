/*
 * Shows a single-column picker of strings as a dialog and reports the chosen index and text to a
 * listener, through one shared instance returned by getInstance.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.ralvavo.tdw.R;

import java.util.List;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 单列选项弹窗辅助类
 */
public class OptionPickerDialog {

    public interface OnOptionSelectedListener {
        void onItemSelected(int index, String value);
    }

    /**
     * The nested holder creates the shared instance when its class is first used.
     */
    public static class InstanceHolder {
        public static final OptionPickerDialog instance = new OptionPickerDialog();

        public static OptionPickerDialog getInstance() {
            return instance;
        }
    }

    public static OptionPickerDialog getInstance() {
        return InstanceHolder.getInstance();
    }

    public void showOptions(Context context, String title, List<String> optionList, OnOptionSelectedListener listener) {
        // A new picker is built on each call. options1 is the selected row and indexes the same
        // list given to setPicker, so picking row 2 of A, B, C reports (2, "C").
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            String name = optionList.get(options1);
            if (listener != null) {
                listener.onItemSelected(options1, name);
            }
        })
                .setTitleText(title)
                .setSubmitColor(ResourceUtils.getColor(R.color.line))
                .setCancelColor(Color.BLACK)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(optionList);
        pvOptions.show();
    }
}
