/*
 * Displays a hard-coded list of Breed entries in a ListView that fills the whole content area,
 * with one item_follow_breed row per entry showing only its name. initView creates the ListView,
 * initPage styles it and binds the adapter, and initTitleBar builds a title bar with back and
 * right-side views. The presenter and listener hooks do nothing.
 */
package com.ralvavo.tdw.activity;

import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import android.widget.ListView;

import com.ralvavo.tdw.R;

import widget.TitleBar;

import adapter.ListAdapter;
import adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed list of eight names in a plain ListView. The list is rebuilt on every initPage
 * call and nothing here reads it back or edits it.
 */
public class FollowBreedActivity extends BaseMVPActivity {

	ListView listView;
	
	List<Breed> breeds;
	@Override
	public void initPresenter() {

	}

	@Override
	public void initView() {
		listView = new ListView(context);
		setContent(listView);
	}

	@Override
	public void initPage() {
		// Relies on initView having run first, since listView is null until then. Dividers are
		// drawn 2 pixels tall in the colore3 color.
		listView.setDivider(new ColorDrawable(ContextCompat.getColor(context, R.color.colore3)));
		listView.setDividerHeight(2);
		// A capacity of 8 matches the eight entries added below, so the list never has to grow.
		breeds = new ArrayList<FollowBreedActivity.Breed>(8);
		Breed b1 = new Breed("百度");
		Breed b2 = new Breed("腾讯");
		Breed b3 = new Breed("谷歌");
		Breed b4 = new Breed("网页游戏");
		Breed b5 = new Breed("单机版");
		Breed b6 = new Breed("xxx");
		Breed b7 = new Breed("342353");
		Breed b8 = new Breed("dfcsa");
		breeds.add(b1);
		breeds.add(b2);
		breeds.add(b3);
		breeds.add(b4);
		breeds.add(b5);
		breeds.add(b6);
		breeds.add(b7);
		breeds.add(b8);
		ListAdapter<Breed> ladpter = new ListAdapter<FollowBreedActivity.Breed>(context, breeds,R.layout.item_follow_breed) {

			@Override
			public void convert(ViewHolder holder, Breed item, boolean isScrolling) {
				// Only the name text view of each row is filled in, and the isScrolling flag is
				// ignored.
				holder.setText(R.id.item_follow_breed_name, item.getName());
			}
		};
		listView.setAdapter(ladpter);
	}

	@Override
	public void initListeners() {

	}

	/**
	 * A non-static inner class, so each Breed keeps a reference to the activity that created it.
	 */
	public class Breed {
		private String name;

		public Breed(String name) {
			super();
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
	
	@Override
	public void initTitleBar() {
		TitleBar titleBar = new TitleBar(context);
		titleBar.setTitle("关注品种");
		titleBar.setBackEnabled();
		titleBar.showRightView();
		setTitleBar(titleBar);
	}
}
