/*
 * Gives typed access to the views of the fragment_search_all_result layout: two frames, three
 * linear layouts, two rolling banner pagers, six recycler lists, a scroll-back wrapper, a refresh
 * layout, a nested scroll view, five rounded buttons and seven text views. Two bindable variables
 * sit beside them, a SearchPricePresenter named viewModel and a SearchAllResultModel named
 * actions. inflate builds the layout and bind wraps an existing root. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which gives the
 * layout id to the ViewDataBinding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SearchPricePresenter;
import app.state.SearchAllResultModel;

import com.flyco.roundview.RoundTextView;
import com.jude.rollviewpager.RollPagerView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchAllResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RollPagerView banner1;

  @NonNull
  public final RollPagerView banner2;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RecyclerView list3;

  @NonNull
  public final RecyclerView list4;

  @NonNull
  public final RecyclerView list5;

  @NonNull
  public final RecyclerView list6;

  @NonNull
  public final AutoScrollBackLayout scrollBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final RoundTextView button1;

  @NonNull
  public final RoundTextView button2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final RoundTextView button3;

  @NonNull
  public final RoundTextView button4;

  @NonNull
  public final RoundTextView button5;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @Bindable
  public SearchPricePresenter viewModel;

  @Bindable
  public SearchAllResultModel actions;

  /**
   * Twenty-eight views arrive by position, so the order here must match the caller exactly.
   * button1, button2, text1 and button3 interleave two types. Swapping two arguments of one type,
   * such as list3 and list4, compiles yet binds the wrong views.
   */
  public SearchAllResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame1, FrameLayout frame2, LinearLayout layout1, LinearLayout layout2,
      LinearLayout layout3, RollPagerView banner1, RollPagerView banner2, RecyclerView list1,
      RecyclerView list2, RecyclerView list3, RecyclerView list4, RecyclerView list5,
      RecyclerView list6, AutoScrollBackLayout scrollBack, SmartRefreshLayout refreshLayout,
      NestedScrollViewEx scrollView, RoundTextView button1, RoundTextView button2, TextView text1,
      RoundTextView button3, RoundTextView button4, RoundTextView button5, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7) {
    // Must precede the field assignments, as Java requires; it registers the component, the root
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.list5 = list5;
    this.list6 = list6;
    this.scrollBack = scrollBack;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.button1 = button1;
    this.button2 = button2;
    this.text1 = text1;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  /**
   * Abstract; the concrete binding defines how a presenter, or null, reaches the layout.
   */
  public abstract void setViewModel(@Nullable SearchPricePresenter viewModel);

  @Nullable
  public SearchPricePresenter getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel, and accepts null for the actions variable.
   */
  public abstract void setActions(@Nullable SearchAllResultModel actions);

  @Nullable
  public SearchAllResultModel getActions() {
    return actions;
  }

  /**
   * With root non-null and attachToRoot true, the layout is added to root; with false, root only
   * shapes its layout parameters.
   */
  @NonNull
  public static SearchAllResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that is already this layout's root; no new views are created.
   */
  public static SearchAllResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAllResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent may be null, which is also what getDefaultComponent() yields if no default
    // was installed.
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_search_all_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_search_all_result, null, false, bindingComponent);
  }

  @Deprecated
  public static SearchAllResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The runtime's result is cast to this type, matching the layout id passed.
    return (SearchAllResultBinding)bind(bindingComponent, view, com.ralvavo.tdw.R.layout.fragment_search_all_result);
  }
}
