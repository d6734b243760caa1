/*
 * Shows a two-step tag picker: a row of letters A to Z, a flow of tags returned for the chosen
 * letter, and a flow of codex entries for the chosen tag. Tapping a codex entry opens a search
 * screen. Picking a letter calls presenter.searchZhiMu, whose result comes back through
 * showActivityTags. That method selects its first tag and calls searchPzs, whose result comes back
 * through showPzsActivity. initView calls the presenter directly, so it relies on createPresenter
 * having assigned it first. The four colour fields are shared state read by the tag adapter's
 * selection callbacks.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.adapter.LetterTabAdapter;

import com.zhy.view.flowlayout.FlowLayout;
import com.ralvavo.tdw.R;

import app.view.PzsActivityView;

import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import com.zhy.view.flowlayout.TagAdapter;

import app.base.BasePresenter;

import reny.core.MyBaseActivity;
import reny.entity.response.PzsActivityPzData;

import app.net.RequestViewModel;

import app.databinding.TagFlowBinding;

import app.presenter.SearchPresenter2;

public class PzsActivity extends MyBaseActivity<TagFlowBinding> implements PzsActivityView {

    /**
     * Assigned once in createPresenter and returned again on later calls.
     */
    public SearchPresenter2 presenter;

    /**
     * Set in initView and read only when a tag in secondTagFlowLayout is selected or deselected.
     */
    public int normalTextColor;
    public int selectedTextColor;
    public int normalBackgroundColor;
    public int selectedBackgroundColor;

    public TagAdapter letterAdapter;
    public TagAdapter codexAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        normalTextColor = Color.parseColor("#333333");
        selectedTextColor = Color.WHITE;
        normalBackgroundColor = Color.WHITE;
        selectedBackgroundColor = ResourceUtils.getColor(R.color.theme);

        LetterTabAdapter adapter = new LetterTabAdapter(binding.recyclerView);
        // Captured by the click listener, so a row position maps straight to its letter: position
        // 2 gives "C".
        final List<String> temp = new ArrayList<>(26);
        for (char i = 'A'; i <= 'Z'; i++) {
            temp.add(String.valueOf(i));
        }
        adapter.setData(temp);
        adapter.setOnRVItemClickListener((parent, view, position) -> {
            presenter.searchZhiMu(temp.get(position));
            // The search is requested before the highlight moves, then the whole list is refreshed
            // so the new selection is drawn.
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setAdapter(adapter);

        // Loads letter A on start without marking row 0 as selected in the letter adapter.
        presenter.searchZhiMu("A");
    }

    @Override
    public void showActivityTags(List<String> tags) {
        // A null or empty result hides only this panel; the codex panel keeps whatever it showed
        // last.
        if (CommonUtils.isEmpty(tags)) {
            binding.scrollView.setVisibility(View.GONE);
        } else {
            binding.scrollView.setVisibility(View.VISIBLE);
            // Scrolls back to the top so a new letter's tags start from their beginning.
            binding.scrollView.scrollTo(0, 0);

            // A fresh adapter is built on every call and replaces the previous one.
            letterAdapter = new TagAdapter<String>(tags) {

                @Override
                public void onSelected(int position, View view) {
                    TextView mTv = view.findViewById(R.id.tv_abc_zhimu);
                    mTv.setTextColor(selectedTextColor);
                    mTv.setBackgroundColor(selectedBackgroundColor);
                    // The colours are applied before the base callback runs.
                    super.onSelected(position, view);
                }

                @Override
                public void unSelected(int position, View view) {
                    TextView mTv = view.findViewById(R.id.tv_abc_zhimu);
                    mTv.setTextColor(normalTextColor);
                    mTv.setBackgroundColor(normalBackgroundColor);
                    super.unSelected(position, view);
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // The view is inflated against the flow layout for its layout params but not
                    // attached, because the flow layout adds it itself.
                    View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.item_abc_zhimu, binding.secondTagFlowLayout, false);
                    TextView mTv = view.findViewById(R.id.tv_abc_zhimu);
                    mTv.setText(s);
                    return view;
                }
            };
            binding.secondTagFlowLayout.setAdapter(letterAdapter);
            binding.secondTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // Returning true marks the tap as handled.
                presenter.searchPzs(tags.get(position));
                return true;
            });

            // Preselects the first tag and loads its codex list, so the lower panel always matches
            // the new letter.
            letterAdapter.setSelectedList(0);
            presenter.searchPzs(tags.get(0));
        }
    }

    @Override
    public void showPzsActivity(PzsActivityPzData pzs) {
        // A null response and an empty codex list are handled alike by hiding the panel.
        if (pzs == null || CommonUtils.isEmpty(pzs.getMCodexList())) {
            binding.tagFlowLayout.setVisibility(View.GONE);
        } else {
            binding.tagFlowLayout.setVisibility(View.VISIBLE);
            codexAdapter = new TagAdapter<PzsActivityPzData.MCodexListBean>(pzs.getMCodexList()) {

                @Override
                public View getView(FlowLayout parent, int position, PzsActivityPzData.MCodexListBean codex) {
                    View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.item_abc_zhimu, binding.secondTagFlowLayout, false);
                    TextView mTv = view.findViewById(R.id.tv_abc_zhimu);
                    // The real name is shown alone when it equals the other name; otherwise the
                    // other name follows in brackets, so "X" and "Y" give "X(Y)".
                    mTv.setText(String.format("%s%s", codex.getRealMName(),
                            codex.getRealMName().equals(codex.getMName()) ? "" : "(" + codex.getMName() + ")"));
                    return view;
                }
            };
            binding.tagFlowLayout.setAdapter(codexAdapter);
            binding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                Intent intent = new Intent(getActivityContext(), SearchResultNewActivity.class);
                // Passes only the real name as the search keyword, not the bracketed label.
                intent.putExtra("KEY_WORD", pzs.getMCodexList().get(position).getRealMName());
                startActivity(intent);
                return true;
            });
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Created lazily so repeated calls return the same presenter instance that initView uses.
        if (presenter == null) {
            presenter = new SearchPresenter2(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public Toolbar getToolbar() {
        // The toolbar sits inside an included layout, so it is reached through that nested
        // binding.
        return binding.toolbar.toolbar;
    }

    @Override
    public boolean isLightStatusBar() {
        // Together with isStatusBarFontDark, this requests a light status bar with dark icons.
        return true;
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pzs;
    }
}
