package com.bigkoo.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * Stand-in for Android-PickerView 3.x's OptionsPickerView (the older screens' API): built with
 * OptionsPickerView.Builder and told the choice through OptionsPickerView.OnOptionsSelectListener.
 * It is the 4.x stand-in (com.bigkoo.pickerview.view.OptionsPickerView) under the 3.x names; the
 * wheel look setters (divider colour, centre text colour, content text size, centre label) are
 * accepted and the wheels keep their own look.
 */
public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.OptionsPickerView<T> {

    public OptionsPickerView(Builder builder) {
        super(builder);
    }

    /** 3.x listener: the chosen positions of the (up to three) columns. */
    public interface OnOptionsSelectListener extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    }

    /** 3.x builder. */
    public static class Builder extends OptionsPickerBuilder {

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        @Override
        public Builder setTitleText(String text) {
            super.setTitleText(text);
            return this;
        }

        @Override
        public Builder setSubmitColor(int color) {
            super.setSubmitColor(color);
            return this;
        }

        @Override
        public Builder setCancelColor(int color) {
            super.setCancelColor(color);
            return this;
        }

        @Override
        public Builder setTitleSize(int size) {
            super.setTitleSize(size);
            return this;
        }

        @Override
        public Builder setOutSideCancelable(boolean cancelable) {
            super.setOutSideCancelable(cancelable);
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
