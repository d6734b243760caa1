/*
 * Draws a vertical index of LETTERS in equal-height rows and reports touches on it to a listener.
 * The row at index choose gets a coloured background, plus an optional small hint drawn at its
 * right edge. A touch-down maps its y position to a row. Row 0 triggers a reset, while any other
 * row reports its letter, fills an optional preview TextView and becomes selected. setInitial
 * selects a row by its text from code.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import util.DensityUtil;

public class SideBar extends View {

    // 触摸事件
    private OnTouchingLetterChangedListener listener;
    // 索引字母
    public static String[] LETTERS = new String[]{"全部", "A", "B", "C", "D", "E", "F",
            "G", "H", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "W", "X", "Y", "Z"};
    /**
     * Index of the highlighted row. It starts at 5, which is "E" in LETTERS.
     */
    private int choose = 5;
    private Paint paint = new Paint();
    int hintTextSize;
    int textSize;
    private TextView textView;

    public int getChoose() {
        return choose;
    }

    /**
     * A field initializer, so it runs for every constructor, before the constructor body.
     */
    private int selectedColor = getResources().getColor(R.color.login_reg);
    private String hint;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        hintTextSize = (int) DensityUtil.dpToPx(mContext, 14);
        textSize = (int) DensityUtil.dpToPx(mContext, 16);
    }

    public SideBar(Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        hintTextSize = (int) DensityUtil.dpToPx(mContext, 14);
        textSize = (int) DensityUtil.dpToPx(mContext, 16);
    }

    /**
     * Throws if no listener is set. A matching entry becomes selected and is reported to the
     * listener. With no match, choose is unchanged, yet invalidate still runs on every loop pass.
     */
    public void setInitial(String initial) {
        if (listener == null)
            throw new RuntimeException("你必须先设置OnTouchingLetterChangedListener");
        int length = LETTERS.length;
        for (int j = 0; j < length; j++) {
            if (LETTERS[j].equals(initial)) {
                choose = j;
                listener.onTouchingLetterChanged(initial);
            }
            invalidate();

        }
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    float letterWidth;
    float selectedLetterWidth;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth();// 获取对应宽度
        // This is integer division. A height of 480 or 490 with 24 entries both give 20 px rows,
        // and in the second case the bottom 10 px stay empty.
        float singleHeight = height / LETTERS.length;// 获取每一个字母的高度

        setBackgroundColor(getResources().getColor(R.color.text_color666));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.WHITE);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true); // 去锯齿
            paint.setTextSize(textSize);
            letterWidth = paint.measureText(LETTERS[i]);
            // The letter is centred on one third of the width, and its baseline sits at the row
            // middle plus half the text size. With 20 px rows and a text size of 16, row 2 gets a
            // baseline at 40 + 10 + 8 = 58.
            float xPos = width / 3 - letterWidth / 2;//字母在横向的位置
            float yPos = singleHeight * i + singleHeight / 2 + textSize / 2;
            // The background is painted before the letter so that the letter is drawn over it. The
            // hint is right-aligned 5 px from the edge on the same baseline.
            if (i == choose) {
                // 选中的状态
                paint.setFakeBoldText(true);
                Paint paintt = new Paint();
                paintt.setColor(selectedColor);
                canvas.drawRect(0, i * singleHeight, width, (i + 1) * singleHeight, paintt);
                if (!TextUtils.isEmpty(hint)) {
                    Paint paintl = new Paint();
                    paintl.setColor(Color.WHITE);
                    paintl.setTypeface(Typeface.DEFAULT_BOLD);
                    paintl.setAntiAlias(true);
                    paintl.setTextSize(hintTextSize);

                    selectedLetterWidth = paintl.measureText(LETTERS[i]);//指示字母的宽度
                    float littleWidth = paintl.measureText(hint);//小字提示的宽度
                    float littlePosX = getWidth() - littleWidth - 5;//小字提示在横向的位置，距离SideBar右侧5px
                    canvas.drawText(hint, littlePosX, yPos, paintl);

                    paintl.reset();// 重置画笔
                }

            }
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // Reset clears the colour, typeface, size and fake bold, so a highlighted row's bold
            // style does not leak into the rows after it.
            paint.reset();// 重置画笔
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final OnTouchingLetterChangedListener listener = this.listener;
        // With a height of 480 and y = 130, this gives 130 / 480 * 24 = 6.5, truncated to row 6,
        // which is "F".
        final int c = (int) (y / getHeight() * LETTERS.length);// 点击y坐标所占总高度的比例*字母数组的长度就等于点击的字母下标.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN is handled, so dragging across rows does not change the
                // selection.
                if (c >= 1 && c < LETTERS.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[c]);
                    }
                    if (textView != null) {
                        textView.setText(LETTERS[c]);
                        textView.setVisibility(VISIBLE);
                    }
                    // 导致onDraw方法的重绘，只有在onDraw方法里能改变自己的状态，其他地方只能提出请求。
                    choose = c;
                    invalidate();

                }
                // The reset row calls onReset instead of onTouchingLetterChanged and leaves the
                // preview TextView unchanged.
                if (c == 0) {
                    choose = c;
                    invalidate();
                    if (listener != null) {
                        listener.onReset();
                    }
                }
                break;

            default:
                break;
        }
        // super is never called, so every event is consumed here, and this view's own onTouchEvent
        // and touch listeners never see it.
        return true;
    }

    /**
     * 向外公开的方法
     *
     * @param listener
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The hint is drawn only beside the selected row, and only when it is non-empty.
     */
    public void setLittleInitial(String littleInitial) {
        hint = littleInitial;
        invalidate();
    }

    /**
     * 接口
     *
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);

        void onReset();
    }
}
