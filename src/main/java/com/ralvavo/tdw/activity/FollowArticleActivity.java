/*
 * Shows a list of liked articles, each row with a title, date and tag, in a ListView created in
 * code rather than from a layout file. initPage fills the list with ten fixed Article entries and
 * binds them through a ListAdapter using the item_follow_article row layout. There is no presenter
 * and no listener setup, so nothing is loaded from elsewhere.
 */
package com.ralvavo.tdw.activity;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ListView;

import com.ralvavo.tdw.R;

import widget.TitleBar;

import adapter.ListAdapter;
import adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 喜欢文章页面
 */
public class FollowArticleActivity extends BaseMVPActivity {

    ListView listView;
    List<Article> articles;


    @Override
    public void initPresenter() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("喜欢文章");
        titleBar.setBackEnabled();
        titleBar.hideRightView();
        setTitleBar(titleBar);
    }

    @Override
    public void initView() {
        // The ListView is the whole content area and is passed to setContent instead of inflating
        // a layout.
        listView = new ListView(context);
        setContent(listView);
    }

    @Override
    public void initPage() {
        // The list is rebuilt from the fixed entries every time initPage runs.
        articles = new ArrayList<>();

        Article a1 = new Article("梵蒂冈的风格v大分公司的法国帅哥", "焦点访谈", "2016.03.15");
        Article a2 = new Article("给法国风格的风格的风格的风格v刹", "顺丰快递", "2016.03.15");
        Article a3 = new Article("法国风格风格大方过的", "不动声色", "2016.03.15");
        Article a4 = new Article("突然有任何话说的挺好的", "佛挡杀佛", "2016.03.15");
        Article a5 = new Article("人已经发给谁都是", "热点十分", "2016.03.15");
        Article a6 = new Article("官方国家和地图而感到兴奋感到十分gary认同和法国仙风道骨", "才发放", "2016.03.15");
        Article a7 = new Article("公会人挺好v刹保险费v刹更大幅提高很快就会", "地方太热而", "2016.03.15");
        Article a8 = new Article("改变v刹v字的风格的发挥出vbxgvbtrshtrutry", "多福多寿", "2016.03.15");
        Article a9 = new Article("符合东方体育的否认该程序显示", "推荐回复", "2016.03.15");
        Article a10 = new Article("发布合法途径对身体如果", "特特让他", "2016.03.15");


        articles.add(a1);
        articles.add(a2);
        articles.add(a3);
        articles.add(a4);
        articles.add(a5);
        articles.add(a6);
        articles.add(a7);
        articles.add(a8);
        articles.add(a9);
        articles.add(a10);

        // Rows are separated by a divider drawn from the colorf3 resource, with a height of the
        // dimen_8_dip dimension in pixels.
        listView.setDivider(ContextCompat.getDrawable(context, R.color.colorf3));
        listView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.dimen_8_dip));
        // Each row copies title, date and tag from its Article into the matching text views.
        ListAdapter<Article> adapter = new ListAdapter<Article>(context, articles, R.layout.item_follow_article) {
            @Override
            public void convert(ViewHolder holder, Article article, boolean selected) {
                holder.setText(R.id.item_follow_article_title, article.getTitle());
                holder.setText(R.id.item_follow_article_date, article.getDate());
                holder.setText(R.id.item_follow_article_tag, article.getTag());
                holder.setOnClickListener(R.id.item_follow_article_no_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * A plain holder for one list row, with title, tag and date kept as strings and get/set
     * accessors for each. As a non-static inner class, each instance is created from within the
     * activity.
     */
    public class Article {
        private String title;
        private String tag;
        private String date;

        public Article(String title, String tag, String date) {
            this.title = title;
            this.tag = tag;
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
