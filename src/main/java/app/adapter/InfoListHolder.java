/*
 * Renders a mixed feed of articles and ads. getItemViewType picks a layout for each item from its
 * data type, video ids and image count, and convert fills that layout by branching the same way.
 * Articles get author badges, a title with a hidden label prefix, a date, a variety tag and
 * images, and taps lead to the seller, search or detail screens. Ad items show either one static
 * image or a looping pager. searchInline, showAuthor and catalogType steer the binding and are
 * read from the fields each time, so a change reaches a row only when that row is bound or tapped
 * again.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlRouter;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.jude.rollviewpager.RollPagerView;
import com.ralvavo.tdw.R;

import click.ClickUtils;
import app.util2.DateUtil;
import app.util2.FuzzyDateUtil;
import app.util2.VerifyBadges;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.request.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.SearchPzChange;
import reny.entity.response.AdListData;
import reny.entity.response.InfoBeanData;
import reny.entity.response.StateUserInfo;
import reny.ui.activity.InfoDetailsActivity;
import reny.ui.activity.SearchResultNewActivity;
import reny.ui.activity.SellerHomeActivity;
import reny.ui.activity.VideoInfoDetailsActivity;

public class InfoListHolder extends BaseRecyclerAdapter<InfoBeanData> {

    /**
     * When true, a tap on a variety opens the search screen directly; when false, it posts a
     * SearchPzChange event for a parent to handle. The field is read at tap time.
     */
    public boolean          searchInline   = true;
    /**
     * Read during convert, so changing it only affects rows bound afterwards.
     */
    public boolean          showAuthor     = true;
    public long             selectedAuthorId = -1;
    /**
     * When this is 0, the catalog label tv_type is shown and its text also goes into the hidden
     * title prefix; any other value hides the label.
     */
    public int              catalogType;
    public int              themeColor;
    public int              grayColor;

    public InfoListHolder( RecyclerView recyclerView, int catalogType ) {
        super( recyclerView );
        this.catalogType = catalogType;
        // The theme color marks author names that can be tapped and the gray color marks those
        // that cannot.
        themeColor = ResourceUtils.getColor( R.color.theme );
        grayColor = ResourceUtils.getColor( R.color.gray_text );
    }

    /**
     * Returns a layout resource id as the view type, which is why the base adapter is built
     * without a fixed layout. Example: dataType 0 with no video ids and two image URLs gives
     * item_info_list_three_pic. Any dataType other than 0 gives the ad layout, whatever the other
     * fields hold.
     */
    @Override
    public int getItemViewType( int position ) {

        if ( getItem( position ).getDataType() == 0 ) {
            if ( CommonUtils.isEmpty( getItem( position ).getVideoIds() ) ) {
                if ( CommonUtils.isEmpty( getItem( position ).getImageUrl() ) ) {
                    //无图
                    return R.layout.item_info_list_no_pic;
                } else if ( getItem( position ).getImageUrl().size() == 1 ) {
                    //一张图
                    return R.layout.item_info_list_one_pic;
                } else {
                    //多张图
                    return R.layout.item_info_list_three_pic;
                }
            } else {
                //视频
                return R.layout.item_info_list_video;
            }
        } else {
            //广告
            return R.layout.item_info_list_ad;
        }
    }

    @Override
    public void convert( BaseViewHolder helper, final int position, final InfoBeanData bean ) {

        // Must branch exactly like getItemViewType, so that each bind works on the views of the
        // layout chosen for that item.
        if ( getItem( position ).getDataType() == 0 ) {
            //普通资讯

            //用户信息
            StateUserInfo uInfo = bean.getUserInfo();
            // Every branch sets visibility explicitly because row views are recycled between
            // items.
            if ( uInfo == null ) {
                helper.setVisibility( R.id.ll_userInfo, View.GONE );
            } else {
                helper.setVisibility( R.id.ll_userInfo, View.VISIBLE );
                //显示头像
                ImageLoader.load( helper.getImageView( R.id.iv_head ), bean.getUserInfo().getAvatar() );
                //设置昵称
                helper.setText( R.id.tv_nickName, bean.getUserInfo().getNickName() );
                //显示图标
                VerifyBadges.applyMarks( false,
                        helper.getImageView( R.id.iv_mark_vip ), helper.getImageView( R.id.iv_mark_real_name ), helper.getImageView( R.id.iv_mark_cheng ), helper.getImageView( R.id.iv_mark_identity ), helper.getImageView( R.id.iv_mark_ugc ),
                        bean.getUserInfo().getVipLevel(), bean.getUserInfo().isAuth(), bean.getUserInfo().getHasIntegrity(), bean.getUserInfo().getUserType(), bean.getUserInfo().getUgcLevel() );
                //头像与昵称点击
                helper.getView( R.id.iv_head ).setOnClickListener( clickView -> {
                    Intent intent = new Intent( context, SellerHomeActivity.class );
                    intent.putExtra( "authorId", bean.getAuthorId() );
                    context.startActivity( intent );
                } );
                helper.getView( R.id.tv_nickName ).setOnClickListener( clickView -> {
                    Intent intent = new Intent( context, SellerHomeActivity.class );
                    intent.putExtra( "authorId", bean.getAuthorId() );
                    context.startActivity( intent );
                } );
            }

            //置顶
            String preTitle = "";
            // preTitle gathers the text of every visible label, first the top marker and then the
            // catalog name, so that the same characters can start the title.
            if ( bean.getIsTop() == 1 ) {
                helper.setVisibility( R.id.tv_top, View.VISIBLE );
                preTitle += "置顶";
            } else {
                helper.setVisibility( R.id.tv_top, View.GONE );
            }
            //类型
            helper.setText( R.id.tv_type, bean.getCatalogName() );
            //所属类型
            helper.setVisibility( R.id.tv_type, catalogType == 0 ? View.VISIBLE : View.GONE );
            //类型标记
            if ( helper.getView( R.id.tv_type ).getVisibility() == View.VISIBLE ) {
                preTitle += bean.getCatalogName();
            }

            //标题
            if ( preTitle.length() > 0 ) {
                //有类型标记
                SpannableString textTem = new SpannableString( preTitle + bean.getTitle() );
                // The prefix is drawn in a color with zero alpha, so it keeps its width in the
                // title but is not seen. Example: a top item whose catalog name has 2 characters
                // gets a 4-character prefix, and the span covers indices 0 to 4.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan( Color.parseColor( "#00000000" ) );
                textTem.setSpan( colorSpan, 0, preTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                helper.setText( R.id.tv_title, textTem );
            } else {
                helper.setText( R.id.tv_title, bean.getTitle() );
            }

            //时间
            if(bean.getCreateTime() != null){
                // A non-null createTime is parsed with DATE_TIME_FORMAT and shown as relative
                // text; otherwise the server-supplied showTime is shown as is.
                helper.setText( R.id.tv_date, FuzzyDateUtil.formatFuzzy( context, DateUtil.parseDateObject( bean.getCreateTime(), DateUtil.DATE_TIME_FORMAT ) ));
            }else{
                helper.setText( R.id.tv_date, bean.getShowTime());
            }

            //作者
            helper.setText( R.id.tv_author, bean.getAuthor() );
            // Only visibility depends on showAuthor; the author text, color and listener below are
            // still set.
            helper.setVisibility( R.id.tv_author, showAuthor ? View.VISIBLE : View.GONE );
            //品种
            TextView tvPZ = helper.getTextView( R.id.tv_pz );
            if ( !CommonUtils.isEmpty( bean.getMbs() ) ) {
                //选取第一个品种
                String pzName = bean.getMbs().get( 0 ).getMName();
                tvPZ.setText( pzName );
                //点击事件
                tvPZ.setOnClickListener( view -> {
                    // searchInline is checked when the tag is tapped, not when the row is bound.
                    if ( searchInline ) {
                        Intent intent = new Intent( context, SearchResultNewActivity.class );
                        intent.putExtra( "KEY_WORD", pzName );
                        context.startActivity( intent );
                    } else {
                        //转寄给父级
                        EventBus.getDefault().post( new SearchPzChange( pzName ) );
                    }
                } );
            } else {
                // Clearing both the text and the listener keeps a recycled row from carrying over
                // the previous item's variety.
                tvPZ.setText( "" );
                tvPZ.setOnClickListener( null );
            }

            // Video rows use only the first image URL, as the cover in iv_video_img, and load no
            // cover when there are no images.
            if ( !CommonUtils.isEmpty( bean.getVideoIds() ) ) {
                //视频

                if ( !CommonUtils.isEmpty( bean.getImageUrl() ) )
                    ImageLoader.load( helper.getImageView( R.id.iv_video_img ), bean.getImageUrl().get( 0 ) );

            } else {

                if ( !CommonUtils.isEmpty( bean.getImageUrl() ) ) {

                    ImageLoader.load( helper.getImageView( R.id.iv_pic1 ), bean.getImageUrl().get( 0 ) );

                    // Loads one ImageView per URL, up to three; any URL past the third is ignored.
                    int viewSize = bean.getImageUrl().size();
                    if ( viewSize > 1 )
                        ImageLoader.load( helper.getImageView( R.id.iv_pic2 ), bean.getImageUrl().get( 1 ) );
                    // With exactly two URLs, the third slot is handed null instead of being
                    // skipped. With one URL, only iv_pic1 is touched, which is the case where
                    // getItemViewType chose the one-picture layout.
                    if ( viewSize > 2 )
                        ImageLoader.load( helper.getImageView( R.id.iv_pic3 ), bean.getImageUrl().get( 2 ) );
                    else if ( viewSize == 2 )
                        ImageLoader.load( helper.getImageView( R.id.iv_pic3 ), null );

                }

            }

            //有authorId才进卖家中心
            if ( bean.getAuthorId() != null && bean.getAuthorId() > 0 ) {
                // The author name opens the seller home only when authorId is non-null and
                // positive. Otherwise the name is grayed and its listener removed; both branches
                // are needed because rows are recycled.
                helper.setTextColor( R.id.tv_author, themeColor );
                ClickUtils.setOnClickListener( helper.getView( R.id.tv_author ), view -> {
                    Intent intent = new Intent( context, SellerHomeActivity.class );
                    intent.putExtra( "authorId", bean.getAuthorId() );
                    context.startActivity( intent );
                } );
            } else {
                helper.setTextColor( R.id.tv_author, grayColor );
                helper.getView( R.id.tv_author ).setOnClickListener( null );
            }

            //itemView点击事件
            ClickUtils.setOnClickListener( helper.getConvertView(), v -> {
                boolean isVideo = !CommonUtils.isEmpty( bean.getVideoIds() );
                Intent intent = new Intent( context, isVideo ? VideoInfoDetailsActivity.class : InfoDetailsActivity.class );
                intent.putExtra( InfoBeanData.class.getSimpleName(), bean );
                context.startActivity( intent );
            } );

        } else {
            //广告

            List<AdListData.ListDataBean> adBeans = bean.getAdListData();
            // An empty or missing ad list returns before any view is touched, so the row keeps
            // whatever it showed last.
            if ( CommonUtils.isEmpty( adBeans ) ) return;

            // URLs keep the order of adBeans, so a pager position indexes straight back into
            // adBeans to find the link to open.
            List<String> images = new ArrayList<>( adBeans.size() );
            for ( AdListData.ListDataBean item : adBeans )
                images.add( item.getImgURL() );

            ImageView iv_ad = helper.getImageView( R.id.iv_ad );
            RollPagerView rpv_ad = (RollPagerView) helper.getView( R.id.rpv_ad );

            if ( images.size() == 1 ) {

                iv_ad.setVisibility( View.VISIBLE );
                // INVISIBLE rather than GONE keeps the pager's space in the layout while the
                // static image is shown.
                rpv_ad.setVisibility( View.INVISIBLE );
                //图片
                ImageLoader.load( iv_ad, images.get( 0 ) );
                //跳转
                iv_ad.setOnClickListener( v -> UrlRouter.openLink( context, adBeans.get( 0 ).getHref(), "" ) );

            } else {

                // Two or more ads switch to the looping pager and hide the static image the same
                // way.
                iv_ad.setVisibility( View.INVISIBLE );
                rpv_ad.setVisibility( View.VISIBLE );
                //隐藏指示小点
                rpv_ad.setHintView( null );
                //跳转
                rpv_ad.setOnItemClickListener( adPosition -> UrlRouter.openLink( context, adBeans.get( adPosition ).getHref(), "" ) );

                //图片
                rpv_ad.setAdapter( new ImageLoopAdapter( rpv_ad, images ) );
            }

        }
    }

    /**
     * 搜索框是内嵌在APP的还是父级上的
     */
    public void setSearchInline( boolean searchInline ) {
        // Read when a variety tag is tapped, so the change applies at once, even to rows already
        // on screen.
        this.searchInline = searchInline;
    }

    /**
     * 设置是否显示发布者，默认true
     */
    public void setShowAuthor( boolean showAuthor ) {
        // Read in convert, so rows already bound keep their current author visibility until they
        // are bound again.
        this.showAuthor = showAuthor;
    }

    public void setSelectedAuthorId( long selectedAuthorId ) {
        this.selectedAuthorId = selectedAuthorId;
    }
}
