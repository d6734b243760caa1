/*
 * Shows each article as a single underlined title link and opens the article's detail screen when
 * the row is tapped.
 */
package app.adapter;

import android.content.Intent;
import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.ralvavo.tdw.R;

import click.ClickUtils;
import app.util2.CommonUtils;

import reny.entity.response.InfoBeanData;
import reny.ui.activity.InfoDetailsActivity;
import reny.ui.activity.VideoInfoDetailsActivity;

public class InfoLinkHolder extends BaseRecyclerAdapter<InfoBeanData> {

    public InfoLinkHolder( RecyclerView recyclerView ) {
        super( recyclerView, R.layout.item_info_link_style );
    }

    @Override
    public void convert( BaseViewHolder helper, final int position, final InfoBeanData bean ) {

        // Wraps the title in <u> tags and parses it with Html.fromHtml, so any markup inside the
        // title is interpreted as well.
        helper.setText( R.id.tv_link, Html.fromHtml( "<u>" + bean.getTitle() + "</u>" ) );
        //itemView点击事件
        ClickUtils.setOnClickListener( helper.getConvertView(), v -> {
            // An item with any video ids opens the video detail screen and any other item opens
            // the article screen. The bean goes along as an extra keyed by InfoBeanData's simple
            // class name.
            boolean isVideo = !CommonUtils.isEmpty( bean.getVideoIds() );
            Intent intent = new Intent( context, isVideo ? VideoInfoDetailsActivity.class : InfoDetailsActivity.class );
            intent.putExtra( InfoBeanData.class.getSimpleName(), bean );
            context.startActivity( intent );
        } );

    }

}
