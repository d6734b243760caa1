/*
 * Gives the base fragment the fragment_search_empty_result layout, a null presenter and an empty
 * view setup, so it adds no behavior of its own.
 */
package reny.ui.fragment.search;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.SearchEmptyResultBinding;

import reny.core.MyBaseFragment;

/**
 * emptyResult
 */

public class SearchEmptyResultFragment extends MyBaseFragment<SearchEmptyResultBinding> {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_empty_result;
    }

}
