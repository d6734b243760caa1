/*
 * A bottom sheet holding an EditText and a send button, built in code. The send click trims the
 * text and rejects empty input with a toast. Otherwise it passes the text and the dialog's id to
 * the listener if one is set, then clears the field and dismisses. The soft keyboard is asked to
 * show, and the window to resize above it.
 */
package dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util2.ToastUtils;

/**
 * The bottom input for writing a comment or a reply: on send, non-empty text goes to the listener
 * with the id the dialog was made for (the reply or position it answers), and the dialog closes
 * and clears.
 */
public class ReplyDialog extends BottomSheetDialog {

    public interface OnSubmitListener {
        void onSubmit(String content, int id);
    }

    public final int id;
    public final EditText input;
    public OnSubmitListener listener;

    public ReplyDialog(Context context, int id) {
        super(context);
        this.id = id;
        // 12 dp in pixels, e.g. 24 px at density 2.0, used as padding on all four sides.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        input.setHint("写评论…");
        input.setMaxLines(4);
        // Width 0 with weight 1 lets the input take all the width the send button leaves.
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            // With no listener set, the text is still cleared and the dialog closed, so the input
            // is dropped.
            if (listener != null) {
                listener.onSubmit(content, this.id);
            }
            // Cleared before dismiss, so showing the same dialog again starts with an empty field.
            input.setText("");
            dismiss();
        });
        layout.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }
}
