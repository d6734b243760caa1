/*
 * Binds a screen with two tab layouts and a pager, and shows one of two indicator rows according
 * to an ObservableInt tab index. setCheckedIndex stores the index, registers it as observed field
 * 0 and marks bit 1. Later changes to the index's value reach onFieldChange, which marks the same
 * bit. executeBindings reads the index once: leftIndicatorRow is visible only for 0, and
 * rightIndicatorRow only for 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchTabBinding extends MySellBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewIdsByKey;
  static {
    includedLayouts = null;
    viewIdsByKey = new android.util.SparseIntArray();
    // Slots 0 to 2 are the search row and the two indicator rows, found by binding tag. The ids
    // take 3 to 15, which gives the array size of 16.
    viewIdsByKey.put(com.ralvavo.tdw.R.id.toolbar, 3);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_right_title, 4);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_publish, 5);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_search, 6);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_search, 7);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.stl_num, 8);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.stl_txt, 9);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.vp, 10);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.cb_all_0, 11);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_downFrame, 12);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_refresh, 13);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.cb_all_1, 14);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_upFrame, 15);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout searchRow;
  @NonNull
  public final android.widget.LinearLayout leftIndicatorRow;
  @NonNull
  public final android.widget.LinearLayout rightIndicatorRow;

  public SearchTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsByKey));
  }
  public SearchTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field id is reserved, id 0, for the tab index observable.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.CheckBox) bindings[14]
        , (com.xw.repo.XEditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.flyco.roundview.RoundTextView) bindings[12]
        , (com.flyco.roundview.RoundTextView) bindings[5]
        , (com.flyco.roundview.RoundTextView) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (com.flyco.roundview.RoundTextView) bindings[15]
        , (reny.widget.SViewPager) bindings[10]
        );
    this.searchRow = (android.widget.LinearLayout) bindings[0];
    this.searchRow.setTag(null);
    this.leftIndicatorRow = (android.widget.LinearLayout) bindings[1];
    this.leftIndicatorRow.setTag(null);
    this.rightIndicatorRow = (android.widget.LinearLayout) bindings[2];
    this.rightIndicatorRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full-rebind bit. It shares mask 0x3 with the index bit, so either bit
      // recomputes both rows.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.ralvavo.tdw.BR.tabIndex == variableId) {
      // The cast throws ClassCastException if the value is not an ObservableInt. Null is accepted
      // and leads to the left row being shown.
      setCheckedIndex((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTabIndex((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabIndex(androidx.databinding.ObservableInt TabIndex, int fieldId) {
    // Only a whole-object change is recorded; an ObservableInt notifies with BR._all when its
    // value is set.
    if (fieldId == com.ralvavo.tdw.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCheckedIndex(@Nullable androidx.databinding.ObservableInt CheckedIndex) {
    // Registering first moves the listener off any previously set ObservableInt, so only the
    // current one can mark the binding dirty.
    updateRegistration(0, CheckedIndex);
    this.checkedIndex = CheckedIndex;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Notifies with BR.tabIndex, the id that setVariable maps to this setter.
    notifyPropertyChanged(com.ralvavo.tdw.BR.tabIndex);
    // requestRebind schedules executeBindings rather than running it at once, so several setter
    // calls can share one pass.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt checkedIndex = this.checkedIndex;
    boolean flagSmsPasswordValue = false;
    int agePassword = 0;
    boolean flagCheckedIndexsendSms = false;
    int checkedIndexGet = 0;
    int ageSms = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null index leaves checkedIndexGet at 0, which counts as tab 0.
                if (checkedIndex != null) {
                    // read checkedIndex.get()
                    checkedIndexGet = checkedIndex.get();
                }

                // read checkedIndex.get() == 1
                flagCheckedIndexsendSms = (checkedIndexGet) == (1);
                // read checkedIndex.get() == 1 ? View.VISIBLE : View.GONE
                ageSms = ((flagCheckedIndexsendSms) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read checkedIndex.get() == 0
                flagSmsPasswordValue = (checkedIndexGet) == (0);
                // read checkedIndex.get() == 0 ? View.VISIBLE : View.GONE
                agePassword = ((flagSmsPasswordValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // These bits go only into the local copy, after mDirtyFlags was cleared, so they change
      // nothing later.
      if((dirtyFlags & 0x3L) != 0) {
        if(flagCheckedIndexsendSms) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(flagSmsPasswordValue) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
    }
    // Example: index 1 gives left GONE and right VISIBLE; index 0 gives the reverse; any other
    // value, such as 2, hides both rows.
    if ((dirtyFlags & 0x3L) != 0) {

        this.leftIndicatorRow.setVisibility(agePassword);
        this.rightIndicatorRow.setVisibility(ageSms);
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
}
