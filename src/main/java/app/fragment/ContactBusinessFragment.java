/*
 * Lists contact-business entries of one business type; the type is set through the chainable
 * setBusinessType before the fragment loads. createPresenter lazily builds a ContactListPresenter,
 * initData hands it the type index and asks for a refresh load, and each loaded page comes back
 * through showContactBusiness. The adapter is built on the first result using the type held at
 * that moment, so the type must be set before any data arrives.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.ContactAdapter;

import com.ralvavo.tdw.R;

import app.view.ContactBusinessView;

import app.util2.CommonUtils;

import app.net.BasePresenter;

import reny.entity.response.ContactBusinessData;

import app.databinding.FragmentContactBusinessBinding;

import app.presenter.ContactListPresenter;

import app.state.ContactBusinessModel;

import app.net.BaseFragment;

public class ContactBusinessFragment extends BaseFragment<FragmentContactBusinessBinding> implements ContactBusinessView {
    /**
     * Business type index, 0 by default; it goes both to the presenter in initData and to the
     * adapter when the adapter is first built.
     */
    public int businessType = 0;
    public ContactListPresenter presenter;
    public ContactAdapter contactAdapter;

    /**
     * 展示联系商家数据并根据刷新标记决定替换或追加。
     */
    @Override
    public void showContactBusiness(ContactBusinessData contactBusinessData, boolean isRefresh) {
        // The adapter is created only once, on the first result, so changing businessType later
        // does not reach an adapter that already exists.
        if (contactAdapter == null) {
            contactAdapter = new ContactAdapter(binding.recyclerView, businessType);
            binding.recyclerView.setAdapter(contactAdapter);
        }
        // A refresh clears the list first, so a null or empty refresh page shows an empty list
        // rather than old rows; a non-refresh page with no content leaves the list unchanged.
        if (isRefresh) {
            contactAdapter.clear();
            if (contactBusinessData != null && !CommonUtils.isEmpty(contactBusinessData.getPageContent())) {
                contactAdapter.replaceAll(contactBusinessData.getPageContent());
            }
        } else {
            if (contactBusinessData != null && !CommonUtils.isEmpty(contactBusinessData.getPageContent())) {
                contactAdapter.addAll(contactBusinessData.getPageContent());
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Repeated calls return the same presenter, and initView and initData rely on this field
        // being set.
        if (presenter == null) {
            presenter = new ContactListPresenter(this, new ContactBusinessModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The type is set before loadData so that the first request already uses it.
        presenter.setBusinessTypeIndex(businessType);
        presenter.loadData(true);
    }

    /**
     * 设置联系商家类型。
     */
    public ContactBusinessFragment setBusinessType(int businessType) {
        this.businessType = businessType;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_business;
    }
}
