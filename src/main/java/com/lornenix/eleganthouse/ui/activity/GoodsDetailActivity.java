/*
 * Shows one article: its title, cover image, HTML body in a web view, comment list, comment-count
 * badge and favorite state, loaded for the id and status taken from the launching intent's extras.
 * Button taps, the back key and the keyboard send action all lead either to a login screen or to
 * loadDataModel requests. Every network result comes back through onLoadComplete, which branches
 * on the result's runtime type. mCollect is the shared state between the favorite button and the
 * favorite result: it stays empty until the first detail result arrives and is then flipped each
 * time the favorite call completes.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0023;
import com.lornenix.eleganthouse.entity.A0038;
import com.lornenix.eleganthouse.entity.A0043;
import com.lornenix.eleganthouse.entity.A0052;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.CustomWebView;
import com.lornenix.eleganthouse.ui.widget.ShareDialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.DateUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

import q.rorbin.badgeview.QBadgeView;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_comment)
    RecyclerView mRecyclerComment;
    @BindView(R.id.layout_not_comment)
    LinearLayout mLayoutNotComment;
    @BindView(R.id.igv_icon)
    ImageView    mIgvIcon;
    @BindView(R.id.tv_title)
    TextView  mTvTitle;
    @BindView(R.id.tv_detail_title)
    TextView        mTvDetailTitle;
    @BindView(R.id.webView)
    CustomWebView   mWebView;
    @BindView(R.id.edit_name)
    EditText        mEditName;
    @BindView(R.id.edit_phone)
    EditText        mEditPhone;
    @BindView(R.id.edit_msg)
    EditText        mEditMsg;
    @BindView(R.id.igv_fav)
    ImageView       mIgvFav;
    @BindView(R.id.igv_msg)
    ImageView       mIgvMsg;
    private String mAId      = "";
    /**
     * Empty until the first A0038 result sets it to the string form of is_collect; the favorite
     * click reads emptiness as "page not loaded yet", and the A0023 branch flips it between "1"
     * and "0".
     */
    private String mCollect  = "";
    /**
     * Filled from the same result and sent with both the favorite request and the comment request.
     */
    private String mColType  = "";
    /**
     * Overwritten in onCreate by the "Status" extra, which falls back to an empty string when the
     * extra is absent.
     */
    private String mStatus   = "1";
    private String mFavId    = "";
    //评论列表
    private ArrayList<A0038.DataBean.CommentListBean> mCommentList              = null;
    /**
     * Wraps mCommentList itself, so the list is changed in place and then notifyDataSetChanged is
     * called rather than a new list being handed over.
     */
    private BaseRecyclerAdapter<A0038.DataBean.CommentListBean> mCommentAdaper  = null;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_goods_detail );
        Bundle mBundle = getIntent().getExtras();
        // A missing "id" extra becomes an empty string, not null.
        mAId = mBundle.getString( "id" , "" );
        mStatus = mBundle.getString( "Status","" );
        mTvTitle.setText( "文章详情" );
        //初始化评论数据
        initComment();
        mEditMsg.setOnEditorActionListener( new mEditorActionListener() );
        // Runs after initComment so the list and adapter already exist when the result is handled.
        loadDataModel.sendA0038( mAId , mStatus , false );
    }

    private void initComment(){
        mCommentList = new ArrayList<>();
        // Each row gets a circle-cropped avatar with a default head icon, the nickname (or an
        // anonymous-user label when it is empty), the comment text, and the time as a relative
        // distance from DateUtil.
        mCommentAdaper = new BaseRecyclerAdapter<A0038.DataBean.CommentListBean>( mContext,mCommentList ) {
            @Override
            protected void bindData( RecyclerViewHolder holder, int position, A0038.DataBean.CommentListBean item ) {
                holder.setImageUrlCropCircle(mContext, R.id.igv_head, R.drawable.head_icon,item.getAvatar() );
                holder.setText( R.id.tv_name, StringUtil.isEmpty(item.getNickname())?"匿名用户":item.getNickname() );
                holder.setText( R.id.tv_content,item.getUser_comment() );
                holder.setText( R.id.tv_add_time, DateUtil.twoDateDistance( item.getUser_comm_time()) );
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_comment_item;
            }
        };
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager( mContext );
        mLinearLayoutManager.setOrientation( LinearLayoutManager.VERTICAL );
        mRecyclerComment.setLayoutManager( mLinearLayoutManager );
        mRecyclerComment.setAdapter( mCommentAdaper );
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // Back moves through the web view's page history first and leaves the screen only when
        // there is no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }
    /**
     * One handler serves all six ids, and the click listeners are attached by the matching
     * _ViewBinding class.
     */
    @OnClick({R.id.btn_qiang,R.id.igv_back,R.id.igv_share,R.id.igv_share_02,R.id.igv_fav,R.id.tv_commit})
    public void onViewClicked( View view ){
        switch( view.getId() ){
            case R.id.igv_back://返回
                // Follows the same rule as the hardware back key in onKeyDown.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }else{
                    onBackPressed();
                }
                break;
            // Both share buttons open the same dialog.
            case R.id.igv_share_02://分享
            case R.id.igv_share://分享
                new ShareDialogUtil.Builder(mContext).create().show();
                break;
            case R.id.igv_fav://收藏
                // An empty auth value means the user is not logged in, so the login screen opens
                // instead of the action.
                if (StringUtil.isEmpty( MyApplication.getUserAuth() )) {
                    gotoAct(PwdLoginNextActivity.class);
                } else {
                    // The icon is not changed here; it is changed only when the A0023 result
                    // arrives in onLoadComplete.
                    if(StringUtil.isEmpty( mCollect ))
                        ToastUtil.show( mContext,"请等待页面加载完毕，再试~" );
                    else
                        loadDataModel.sendA0023( mAId , mColType , true );
                }
                break;
            case R.id.btn_qiang:
                showKeyboard( mContext );
                // The field is made focusable before requestFocus so that the focus request can
                // take effect.
                mEditMsg.setFocusable( true );
                mEditMsg.setFocusableInTouchMode( true );
                mEditMsg.requestFocus();
                break;
            case R.id.tv_commit:
                if (StringUtil.isEmpty( MyApplication.getUserAuth() )) {
                    gotoAct(PwdLoginNextActivity.class);
                } else {
                    // Name is checked before phone, and the first empty field shows its own hint
                    // as the toast and stops the submit.
                    String UserName = mEditName.getText().toString().trim();
                    if (StringUtil.isEmpty( UserName )) {
                        ToastUtil.show( mContext,mEditName.getHint().toString() );
                        return;
                    }
                    String phone = mEditPhone.getText().toString().trim();
                    if (StringUtil.isEmpty( phone )) {
                        ToastUtil.show( mContext,mEditPhone.getHint().toString() );
                        return;
                    }
                    loadDataModel.sendA0043(UserName,phone,mStatus,true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The page is blanked and the script bridge removed, and the view is taken out of its
        // parent before destroy() so it is no longer in the layout when destroyed.
        mWebView.loadUrl("about:blank");
        mWebView.removeJavascriptInterface("imagelistner");
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void onLoadComplete( Object object ) {
        if( object instanceof A0038){
            A0038 mArticleDetail = ( A0038 ) object;
            if( StringUtil.isObjectNull( mArticleDetail ) ) return;
            A0038.DataBean mData = mArticleDetail.getData();
            //获取数据失败
            if( StringUtil.isObjectNull( mData ) ) return;
            // is_collect is compared with 1, so for example 1 becomes "1" and 0 becomes "0";
            // col_type is kept for later requests.
            mCollect = mData.getIs_collect() + "";
            mColType = mData.getCol_type() + "";
            if(mData.getIs_collect()==1){
                mIgvFav.setSelected( true );
                mFavId = mData.getCol_type();
            }else{
                mIgvFav.setSelected( false );
            }
            // A new badge view is bound each time a detail result arrives, and the comment count
            // comes as a string that is parsed for the badge number.
            new QBadgeView( mContext ).bindTarget( mIgvMsg ).setBadgeTextSize( 10 , true ).
                    setBadgeNumber( Integer.parseInt( mData.getComment_num() ) );

            mTvDetailTitle.setText( mData.getTitle() );
            mTvDetailTitle.setVisibility( View.VISIBLE );
            Glide.with(mContext).load(mData.getImage()).error(R.drawable.ic_default_bg)
                    .placeholder(R.drawable.ic_default_bg).into( mIgvIcon);
            String mHtml = mData.getContent();
            // The bridge is registered before the HTML is loaded so the page script can call
            // window.imagelistner.openImage.
            if( StringUtil.isNotEmpty( mHtml ) ){
                String content = StringUtil.htmlEscapeCharsToString( mHtml );
                mWebView.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "imagelistner");
                mWebView.loadDataWithBaseURL( null ,content,"text/html" ,"utf-8" ,null );
                mWebView.setClient();
            }
            // A non-empty list replaces the old items; an empty one only swaps the visible views
            // and leaves the old items hidden in the list.
            if(StringUtil.isListNotEmpty(mArticleDetail.getData().getComment_list())){
                mCommentList.clear();
                mCommentList.addAll( mArticleDetail.getData().getComment_list());
                mLayoutNotComment.setVisibility( View.GONE );
                mRecyclerComment.setVisibility( View.VISIBLE );
            }else{
                mLayoutNotComment.setVisibility( View.VISIBLE );
                mRecyclerComment.setVisibility( View.GONE );
            }
            mCommentAdaper.notifyDataSetChanged();
        }
        // After a comment is posted, the detail is requested again so the new comment and count
        // appear.
        if( object instanceof A0052) {
            A0052 mActCommentResult = (A0052) object;
            ToastUtil.show( mContext,"评论成功" );
            loadDataModel.sendA0038( mAId ,mStatus,false);
        }
        if( object instanceof A0043) {
            A0043 mSignSaveBeanResult = (A0043) object;
            ToastUtil.show( mContext,"报名成功!" );
        }
        // Flips the local state based on what was set before the request, with no reload: "1"
        // becomes "0", and any other value becomes "1".
        if( object instanceof A0023) {
            if(mCollect.equals("1")){
                mIgvFav.setSelected( false );
                ToastUtil.show( mContext,"取消收藏成功" );
                mCollect="0";
            }else{
                mIgvFav.setSelected( true );
                ToastUtil.show( mContext,"收藏成功" );
                mCollect="1";
            }
        }
    }

    /**
     * Exposed to the page script under the name "imagelistner"; openImage opens a gallery of the
     * page's images at the tapped one.
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        //在js中调用window.imagelistner.openImage（） 会调用本方法
        @android.webkit.JavascriptInterface
        public void openImage(String img,String str) {
            Log.d( "","openImage-------------img------------: " + img );
            Log.d( "","openImage-------------str------------: " + str );
            // img is a comma-separated list and str is the tapped entry; for "a.jpg,b.jpg,c.jpg"
            // with "b.jpg" the gallery gets three items at position 1, a missing match gives
            // position 0, and with duplicates the last match wins.
            String[] imgs = img.split( "," );
            ArrayList<String> mData = new ArrayList<>();
            int position = 0;
            for( int i = 0; i< imgs.length; i++){
                if( str.equals( imgs[ i ] ) ){
                    position = i;
                }
                mData.add( imgs[ i ] );
            }
            Bundle mBundle = new Bundle();
            mBundle.putStringArrayList( "data" ,mData);
            mBundle.putInt( "position" ,position);
            gotoAct( PreviewGalleryActivity.class ,mBundle );
        }
    }

    @Override
    public void onLoadComplete(int servletID, Object errorModel) {
        if (errorModel instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) errorModel;
            if( StringUtil.isObjectNull( model ) ) return;
            if( StringUtil.isNotEmpty( model.getMsg() )){
                ToastUtil.show( mContext, model.getMsg() );
            }
        }
    }


    /**
     * Handles only the send action on the message field, for which it checks login, posts a
     * non-empty message and clears the field at once. It returns false on every path, so the
     * keyboard still performs its default action.
     */
    private class mEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
            switch (v.getId()) {
                case R.id.edit_msg://留言
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        if (StringUtil.isEmpty( MyApplication.getUserAuth() )) {
                            gotoAct(PwdLoginNextActivity.class);
                        } else {
                            String mMsgStr = mEditMsg.getText().toString().trim();
                            if (StringUtil.isNotEmpty( mMsgStr )) {
                                loadDataModel.sendA0052( mAId, mColType, mMsgStr, true );
                                mEditMsg.setText( "" );
                            } else {
                                ToastUtil.show( mContext, "请输入要评论的内容" );
                                return false;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
