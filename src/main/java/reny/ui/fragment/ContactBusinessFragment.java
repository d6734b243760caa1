/*
 * Shows a paged contact list whose kind is chosen by contactType. The type must be set through
 * setContactType before onLazyLoad, which passes it to the presenter before the first load. The
 * presenter then reports each page through showContacts, which builds the adapter on its first
 * call with the same type.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import databinding.ContactBusinessBinding;

import presenters.ContactBusinessPresenter;

import models.ContactBusinessModel;

import adapters.ContactAdapter;

import views.ContactBusinessView;

import utils.ListUtils;

import reny.core.MyBaseFragment;
import reny.entity.response.ContactBusinessData;

public class ContactBusinessFragment extends MyBaseFragment<ContactBusinessBinding> implements ContactBusinessView {

    private ContactBusinessPresenter presenter;
    private ContactAdapter           adapter;

    /**
     * Returns this for chaining; a type set after onLazyLoad reaches neither the presenter nor an
     * existing adapter.
     */
    public ContactBusinessFragment setContactType(int contactType) {
        this.contactType = contactType;
        return this;

    }

    private int contactType = 0;

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new ContactBusinessPresenter(this, new ContactBusinessModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_business;
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.setContactType(this.contactType);
        presenter.loadData(true);
    }

    @Override
    public void showContacts(ContactBusinessData result, boolean loadMore) {
        // The adapter is created on the first result rather than in initView, and is then reused
        // for later pages.
        if (adapter == null) {
            adapter = new ContactAdapter(binding.rvList, this.contactType);
            binding.rvList.setAdapter(adapter);
        }
        // With loadMore true the adapter is cleared and refilled with the page; with false the
        // page is appended. A null result or empty page leaves the list empty in the first case
        // and unchanged in the second.
        if (loadMore) {
            adapter.clear();
            if (result != null && !ListUtils.isEmpty(result.getPageContent()))
                adapter.setData(result.getPageContent());
        } else {
            if (result != null && !ListUtils.isEmpty(result.getPageContent())) {
                adapter.addData(result.getPageContent());
            }

        }
    }
}
