/*
 * Shows a price list with a sort toggle, a search screen launched for a result, a clear button,
 * and a row of selectable area chips built from rank-area data. The keyword, area ID and order
 * type all live in the presenter's shared priceRequest, so each handler writes its filter there
 * and then calls refreshList or loadData(true) to fetch again. initData runs the first load and
 * sets ready. After that, a host can call setShouldReload(true) and then refreshIfPending to reset
 * every filter and reload. Title, subtitle and button strings are supplied through
 * TextProviderView.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.ChandiPriceBinding;
import app.presenter.YouXuanPricePresenter;
import app.net.BaseFragment;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.view.TextProviderView;
import app.view.YouXuanRankView;
import app.state.YouXuanPriceListModel;

import java.util.List;

import reny.entity.request.GetPriceRequest;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.SearchPriceActivity;

public class ChandiPriceFragment extends BaseFragment<ChandiPriceBinding>
        implements YouXuanRankView, TextProviderView {
    /**
     * Counts taps on the sort button and is reset to 0 whenever the keyword or area filter
     * changes. Only orderIndex % 3 is used: it picks the icon and is sent as the request's order
     * type.
     */
    public int orderIndex = 0;
    /**
     * Indexed by orderIndex % 3, and the same index goes to setOrderType, so the order of these
     * three icons must match the order-type values the request expects.
     */
    public Drawable[] riseFallDrawables = {ResourceUtils.getDrawable(R.mipmap.ic_rise_fall_mz), ResourceUtils.getDrawable(R.mipmap.ic_rise_mz), ResourceUtils.getDrawable(R.mipmap.ic_fall_mz)};
    public YouXuanPricePresenter presenter;
    public String keyword;
    /**
     * Set by the host through setShouldReload and consumed once by refreshIfPending.
     */
    public boolean shouldReload = false;
    /**
     * Passed to startActivityForResult for the search screen; onActivityResult only acts on
     * results carrying this code.
     */
    public static int searchRequestCode = 2001;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chandi_price;
    }

    /**
     * Safe to call before the presenter exists: the keyword is then only stored in the field, and
     * initData copies it into the request later. Returns this so it can be chained.
     */
    public ChandiPriceFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null)
            presenter.priceRequest.setMName(keyword);
        return this;
    }

    /**
     * Creates the presenter only once, so the presenter field and the instance the base class uses
     * stay the same object.
     */
    @Override
    public BasePresenter createPresenter() {
        if (null == presenter) {
            presenter = new YouXuanPricePresenter(this, new YouXuanPriceListModel());
        }
        return presenter;
    }

    /**
     * Dereferences presenter straight away, so createPresenter must already have run.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setListener(presenter.getViewModel());
        // Each tap advances orderIndex, re-applies the icon and order type, then reloads; for
        // example, a fourth tap takes orderIndex from 3 to 4, giving type 1.
        binding.button.setOnClickListener(v -> {
            orderIndex++;
            updateSortIcon();
            refreshList();
        });
        binding.roundLayout.setOnClickListener(v -> {
            // The chosen keyword comes back through onActivityResult.
            startActivityForResult(new Intent(getHostActivity(), SearchPriceActivity.class), searchRequestCode);
        });
        binding.firstImage.setOnClickListener(v -> {
            resetSearch();
        });
    }

    /**
     * Becomes true only at the end of initData. Before then, refreshIfPending consumes
     * shouldReload without reloading.
     */
    public boolean ready = false;


    /**
     * Returns before touching shouldReload if the presenter or its view model is missing, so a
     * pending reload survives until they exist. Otherwise it clears the flag and, once ready,
     * resets area, sort and keyword in the request, scrolls to the top and reloads.
     */
    public void refreshIfPending() {
        if (presenter == null || presenter.getViewModel() == null) return;
        if (shouldReload) {
            shouldReload = false;
            if (ready) {
                // Puts the view model back to state 0 and sets loaded before the new request is
                // issued.
                presenter.getViewModel().viewState.set(0);
                presenter.getViewModel().loaded = true;
                // Index 4 of MAreaIDs is the same default area that resetSearch and
                // onActivityResult restore.
                presenter.priceRequest.setMAreaID(GetPriceRequest.MAreaIDs[4]);
                orderIndex = 0;
                updateSortIcon();
                // Re-applies the keyword field, which setKeyword may have changed since the last
                // load.
                presenter.priceRequest.setMName(keyword);
                binding.recyclerView.scrollToPosition(0);
                presenter.loadData(true);

                // Like initData, queryMbid is only called when there is a non-empty keyword.
                if (!TextUtils.isEmpty(keyword))
                    presenter.queryMbid(keyword);
            }
        }

    }

    /**
     * initRequestDefaults must run before the keyword is written, or the defaults would overwrite
     * it. When a keyword was preset, the search box is hidden and the list stays tied to that
     * keyword.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.initRequestDefaults();

        if (!TextUtils.isEmpty(keyword)) {
            binding.roundLayout.setVisibility(View.GONE);
            presenter.priceRequest.setMName(keyword);
        }

        presenter.loadData(true);
        ready = true;
        if (!TextUtils.isEmpty(keyword))
            presenter.queryMbid(keyword);
    }

    /**
     * Clears the keyword and restores the default area and order. Emptying the title text makes
     * updateClearButton hide the clear button. applyYouXuanFilter runs before the reload.
     */
    public void resetSearch() {
        presenter.priceRequest.setMAreaID(GetPriceRequest.MAreaIDs[4]);
        orderIndex = 0;
        updateSortIcon();

        presenter.priceRequest.setMName("");

        binding.titleText.setText("");

        updateClearButton();
        presenter.applyYouXuanFilter();
        refreshList();
    }


    /**
     * Example: orderIndex 5 gives type 2, so the third drawable is shown and setOrderType(2) is
     * sent. setBounds is needed because setCompoundDrawables draws with a drawable's existing
     * bounds rather than its intrinsic size.
     */
    public void updateSortIcon() {
        // each tap on the sort button moves on to the next of the three orders
        int type = orderIndex % 3;
        riseFallDrawables[type].setBounds(0, 0, riseFallDrawables[type].getIntrinsicWidth(), riseFallDrawables[type].getIntrinsicHeight());
        binding.button.setCompoundDrawables(null, null, riseFallDrawables[type], null);
        presenter.priceRequest.setOrderType(type);
    }


    /**
     * Reloads with whatever priceRequest currently holds, after scrolling to the top so the new
     * first page is in view.
     */
    private void refreshList() {
        binding.recyclerView.scrollToPosition(0);
        showLoading(true);
        presenter.loadData(true);
    }

    public void setShouldReload(boolean reload) {
        this.shouldReload = reload;
    }

    /**
     * Acts only when the result code is 200 and the request code is searchRequestCode. The "MName"
     * extra becomes both the request keyword and the title text, and a non-empty title shows the
     * clear button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 200) {
            if (requestCode == searchRequestCode) {
                String keyword = data.getStringExtra("MName");
                presenter.priceRequest.setMAreaID(GetPriceRequest.MAreaIDs[4]);
                orderIndex = 0;
                updateSortIcon();

                presenter.priceRequest.setMName(keyword);
                binding.titleText.setText(keyword);

                updateClearButton();

                refreshList();
            }
        }
    }

    /**
     * The clear button is visible exactly when the title text is non-empty.
     */
    public void updateClearButton() {
        binding.firstImage.setVisibility(TextUtils.isEmpty(binding.titleText.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or empty list hides the chip area. Otherwise firstFlowLayout gets the interactive
     * chips and secondFlowLayout gets the same children but stays INVISIBLE. Children alternate
     * text and separator, so n areas give 2n - 1 children: chip positions are child indexes, while
     * listener callbacks receive result indexes.
     */
    @Override
    public void showRankAreas(List<YouXuanPrice.RankAreaDTO> results) {
        if (CommonUtils.isEmpty(results)) {
            binding.frameLayout.setVisibility(View.GONE);

            binding.secondFlowLayout.setVisibility(View.GONE);
        } else {
            // Goes back to WRAP_CONTENT, undoing a MATCH_PARENT left over from an expanded earlier
            // list.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            binding.frameLayout.setLayoutParams(layoutParams);

            // Both layouts are emptied first so repeated calls replace the chips instead of
            // appending to them.
            binding.firstFlowLayout.removeAllViews();

            binding.secondFlowLayout.removeAllViews();

            binding.frameLayout.setVisibility(View.VISIBLE);

            binding.secondFlowLayout.setVisibility(View.INVISIBLE);


            int size = results.size();
            for (int i = 0; i < size; i++) {
                final int index = i;
                TextView tv = (TextView) LayoutInflater.from(getHostActivity()).inflate(R.layout.item_flow_text, null);
                tv.setText(results.get(i).getMArea());
                binding.firstFlowLayout.addView(tv);

                // the invisible placeholder gets the same items so that it takes up the same space
                TextView tv2 = (TextView) LayoutInflater.from(getHostActivity()).inflate(R.layout.item_flow_text, null);
                tv2.setText(results.get(i).getMArea());
                binding.secondFlowLayout.addView(tv2);

                // the tag of the flow layout holds the child index of the selected item
                final int pos = binding.firstFlowLayout.getChildCount() - 1;
                // The last area starts selected. With three areas the children are text, line,
                // text, line, text, so pos is 4 and the tag becomes 4.
                if (i == size - 1) {
                    tv.setSelected(true);
                    binding.firstFlowLayout.setTag(pos);
                }

                // Clicking the chip that is already selected does nothing. Otherwise the child at
                // the old tag is deselected, this one is selected, and the listener receives
                // index, the position in results.
                tv.setOnClickListener(v -> {
                    int lastItem = (int) binding.firstFlowLayout.getTag();
                    if (lastItem != pos) {
                        binding.firstFlowLayout.getChildAt(lastItem).setSelected(false);
                        binding.firstFlowLayout.getChildAt(pos).setSelected(true);
                        binding.firstFlowLayout.setTag(pos);
                        if (binding.firstFlowLayout.getListener() != null) binding.firstFlowLayout.getListener().onItemSelected(index);
                    }
                });

                // A separator goes between consecutive chips only, never after the last one.
                if (i < size - 1) {
                    View line = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_flow_line, binding.firstFlowLayout, false);
                    binding.firstFlowLayout.addView(line);
                    View line2 = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_flow_line, binding.secondFlowLayout, false);
                    binding.secondFlowLayout.addView(line2);
                }
            }

            // Rows are unlimited first so that getRowNum counts every chip. post defers the check
            // until after layout, when the row count is valid.
            binding.firstFlowLayout.setMaxRows(Integer.MAX_VALUE);
            binding.firstFlowLayout.post(() -> {
                // More than two rows collapses the chips to two and shows the expand control.
                // Expanding sets MATCH_PARENT and shows linearLayout, whose thirdImage collapses
                // the chips again.
                if (binding.firstFlowLayout.getRowNum() > 2) {
                    binding.firstFlowLayout.setMaxRows(2);
                    binding.relativeLayout.setVisibility(View.VISIBLE);
                    binding.relativeLayout.setOnClickListener(v -> {
                        binding.firstFlowLayout.setMaxRows(Integer.MAX_VALUE);
                        binding.relativeLayout.setVisibility(View.GONE);
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    });
                    binding.thirdImage.setOnClickListener(v -> {
                        binding.firstFlowLayout.setMaxRows(2);
                        binding.linearLayout.setVisibility(View.GONE);
                        binding.relativeLayout.setVisibility(View.VISIBLE);
                        binding.frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    });
                } else {
                    binding.relativeLayout.setVisibility(View.GONE);
                    binding.linearLayout.setVisibility(View.GONE);
                }
            });

            // Selecting an area collapses an expanded list, resets the sort order, takes the area
            // ID from the captured results list, and reloads.
            binding.firstFlowLayout.setListener(index -> {
                if (binding.firstFlowLayout.getRowNum() > 2) {
                    binding.firstFlowLayout.setMaxRows(2);

                    binding.linearLayout.setVisibility(View.GONE);
                    binding.relativeLayout.setVisibility(View.VISIBLE);
                    binding.frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
                orderIndex = 0;
                updateSortIcon();
                presenter.priceRequest.setMAreaID(results.get(index).getMAreaID());
                refreshList();
            });
        }
    }

    @Override
    public String getSubtitle() {
        return ResourceUtils.getString(R.string.shareDisc);
    }

    @Override
    public String getButtonText() {
        // Embeds the current keyword field into the button text.
        return String.format("中药材价格信息—%s价格—样例商城，立即前往查看", keyword);
    }

    @Override
    public String getTitle() {
        return "https://app.example/Lead.html";
    }
}
