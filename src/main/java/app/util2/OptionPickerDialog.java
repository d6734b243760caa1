package app.util2;

import android.content.Context;
import android.graphics.Color;

import b6.a_2;

import com.ralvavo.tdw.R;

import java.util.List;

/**
 * 单列选项弹窗辅助类
 */
public class OptionPickerDialog {

    public interface OnOptionSelectedListener {
        void onItemSelected(int index, String value);
    }

    public static class InstanceHolder {
        public static final OptionPickerDialog instance = new OptionPickerDialog();

        public static OptionPickerDialog getInstance() {
            return instance;
        }
    }

    public static OptionPickerDialog getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The title comes from the argument. The selected index indexes optionList directly, so the
     * list must not change while the dialog is open. The listener may be null.
     */
    public void showOptions(Context context, String title, List<String> optionList, OnOptionSelectedListener listener) {
        f6.b_2 pvOptions = new a_2(context, (options1, options2, options3, v) -> {
            String name = optionList.get(options1);
            if (listener != null) {
                listener.onItemSelected(options1, name);
            }
        })
                .G(title)
                .l(ResourceUtils.getColor(R.color.line))
                .A(Color.BLACK)
                .i(20)
                .s(true)
                .a();
        pvOptions.G(optionList);
        pvOptions.x();
    }
}
