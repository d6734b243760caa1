/*
 * Keeps at most one RadioButton checked among buttons placed directly in the group or one level
 * down inside LinearLayout rows. Click listeners installed in addView check the tapped button,
 * walk the children and rows to uncheck every other button, and report the id to the user
 * listener. checkedId holds the current selection: check and clearCheck change it by looking
 * buttons up with findViewById, and the internal checked listener that the hierarchy dispatcher
 * attaches to direct RadioButtons keeps it in step with clicks. ignoreCheckChanges stops that
 * listener from reacting while the group toggles buttons itself.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MultiLineRadioGroup extends RadioGroup {
    /**
     * Id of the checked button, or -1 when none is checked; this is what getCheckedRadioButtonId
     * returns.
     */
    public int checkedId = -1;
    /**
     * Called only from the two click handlers in addView, and each call is null-checked, so
     * leaving it unset is allowed.
     */
    public OnCheckedChangeListener userCheckedListener;
    public CompoundButton.OnCheckedChangeListener internalCheckedListener;
    public HierarchyChangeDispatcher hierarchyDispatcher;
    /**
     * Set while the group itself changes a button's state, so InternalCheckedChangeListener
     * returns at once instead of unchecking the button being set.
     */
    public boolean ignoreCheckChanges = false;

    public MultiLineRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
        initListeners();
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedId = -1;
        setOrientation(VERTICAL);
        initListeners();
    }

    private void initListeners() {
        internalCheckedListener = new InternalCheckedChangeListener();
        hierarchyDispatcher = new HierarchyChangeDispatcher();
        // Registered on the superclass directly, because this class's public setter only stores a
        // delegate inside the dispatcher.
        super.setOnHierarchyChangeListener(hierarchyDispatcher);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Listeners go on before super.addView, so the hierarchy callback for a direct RadioButton
        // runs afterwards; for a row, only buttons already inside it at this moment are wired, and
        // buttons added to the row later get no click listener.
        if (child instanceof RadioButton) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((RadioButton) child).setChecked(true);
                    // No setCheckedId here: a direct button also carries the internal checked
                    // listener from onChildViewAdded, and that listener records the id.
                    uncheckOtherButtons((RadioButton) child);
                    if(userCheckedListener!=null)userCheckedListener.onCheckedChanged(MultiLineRadioGroup.this, child.getId());
                }
            });
        } else if (child instanceof LinearLayout) {
            // Radio buttons nested one level deep in a row layout
            LinearLayout layout = (LinearLayout) child;
            int count = layout.getChildCount();
            for (int j = 0; j < count; j++) {
                View innerChild = layout.getChildAt(j);
                if (innerChild instanceof RadioButton) {
                    RadioButton radio = (RadioButton) innerChild;
                    radio.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            radio.setChecked(true);
                            uncheckOtherButtons(radio);
                            // Nested buttons never receive the internal checked listener, since
                            // the dispatcher only wires direct children, so the id has to be
                            // recorded here.
                            setCheckedId(radio.getId());
                            if(userCheckedListener!=null)userCheckedListener.onCheckedChanged(MultiLineRadioGroup.this, radio.getId());
                        }
                    });
                }
            }
        }
        super.addView(child, index, params);
    }

    /**
     * Covers the same two levels as addView; a button nested deeper than one row is never
     * unchecked.
     */
    private void uncheckOtherButtons(RadioButton currentButton) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View button = getChildAt(i);

            if(button instanceof RadioButton) {
                if (button != currentButton) {
                    ((RadioButton) button).setChecked(false);
                }
            }else if(button instanceof LinearLayout) {
                LinearLayout layout = ((LinearLayout) button);
                for(int j=0;j<layout.getChildCount();j++){
                    View child = layout.getChildAt(j);
                    if(child instanceof RadioButton) {
                        RadioButton radio = (RadioButton) child;
                        if(radio != currentButton) {
                            radio.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void check(int id) {
        // don't even bother
        if(id != -1 && id == checkedId) {
            return;
        }

        // Example: with checkedId 5, check(9) unchecks button 5, checks button 9 and sets
        // checkedId to 9.
        if(checkedId != -1) {
            setButtonChecked(checkedId, false);
        }

        if(id != -1) {
            setButtonChecked(id, true);
        }
    


        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        checkedId = id;
    }



    @Override
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    private void setButtonChecked(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found too; an unknown id
        // or a view that is not a RadioButton is skipped, yet check still stores the id.
        View view = findViewById(viewId);
        if(view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }



    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioGroup.LayoutParams;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The flag stays set during the call so the internal listener cannot uncheck the recorded
        // button, which is the same one being checked.
        if(checkedId != -1) {
            ignoreCheckChanges = true;
            setButtonChecked(checkedId, true);
            ignoreCheckChanges = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // Stores the caller's listener as the dispatcher's delegate, so the dispatcher stays
        // installed and still wires buttons before forwarding each event.
        hierarchyDispatcher.setDelegate(listener);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener){
        userCheckedListener = listener;

    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Reports the standard RadioGroup class name so accessibility services describe this view
        // as a radio group.
        event.setClassName(RadioGroup.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(RadioGroup.class.getName());
    }

    @Override
    public void clearCheck(){
        // -1 gets past the early return in check, unchecks the current button and resets
        // checkedId.
        check(-1);
    }

    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params are measured as wrap_content in both directions.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Callback type held in userCheckedListener; it receives this group and the id of the clicked
     * button.
     */
    public static interface OnCheckedChangeListener{
        void onCheckedChanged(RadioGroup group, int checkedId);
    }

    public class HierarchyChangeDispatcher implements OnHierarchyChangeListener {
        public OnHierarchyChangeListener delegate;

        private void setDelegate(OnHierarchyChangeListener listener){
            delegate = listener;

        }
        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct RadioButtons are wired; a button without an id is given its hashCode so
            // that findViewById and checkedId can refer to it.
            if (parent == MultiLineRadioGroup.this && child instanceof RadioButton) {
                int id = child.getId();
                if (id == View.NO_ID) {
                    id = child.hashCode();
                    child.setId(id);
                }

                ((RadioButton) child).setOnCheckedChangeListener(internalCheckedListener);
            }

            if(delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaches the internal listener so a removed button no longer changes checkedId.
            if(parent == MultiLineRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if(delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    public class InternalCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(ignoreCheckChanges) {
                return;
            }

            ignoreCheckChanges = true;
            // Example: with checkedId 5, when button 9 becomes checked, button 5 is unchecked
            // while the flag is set, so its own callback is ignored, and then checkedId becomes 9.
            if(checkedId != -1) {
                setButtonChecked(checkedId, false);
            }
            ignoreCheckChanges = false;

            // Runs on both check and uncheck events, and records the id of the button that fired
            // only when it was checked.
            int id = buttonView.getId();
            if(isChecked) {
                setCheckedId(id);
            }
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @Override
        public void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            // A missing layout_width or layout_height falls back to WRAP_CONTENT instead of being
            // required, so children declared in XML may leave them out.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }

    }
}
