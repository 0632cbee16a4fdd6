/*
 * Shows one goods item. onCreate sets up the screen, sizes the image banner and asks loadDataModel
 * for the item named by the "id" extra. The A0018 reply comes back through onLoadComplete, which
 * fills the banner, name, price, favourite state and HTML description. Replies of other types
 * arrive through the same onLoadComplete and are told apart by type, while HttpErrorModel failures
 * from the two-argument overload are shown as toasts. Taps on images in the description page call
 * back into JavascriptInterface, which opens the same gallery preview that banner taps open.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0018;
import com.lornenix.eleganthouse.entity.A0023;
import com.lornenix.eleganthouse.entity.A0056;
import com.lornenix.eleganthouse.entity.A0066;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.CustomWebView;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class ProductDesActivity extends BaseActivity {

    /**
     * Package-private so ProductDesActivity_ViewBinding, in the same package, can assign the
     * layout views to them directly.
     */
    XBanner xBanner;
    TextView mTvName;
    TextView mTvPrice;
    CustomWebView mWebviewParameter;
    Button mBtnProbation;
    ImageView mBtnContactguide;
    ImageView mBtnColl;
    Button mBtnBuy;

    /**
     * Image URLs for the banner. The list is created in initBanner and refilled in place on each
     * detail load, and this same list is what banner taps hand to the gallery preview.
     */
    private ArrayList<String> mBannerUrl = null;
    private List<String> mSceneList = new ArrayList<>();
    private BaseRecyclerAdapter<String> mSceneAdapter = null;
    /**
     * Latest detail reply. It stays null until the reply arrives, which is why the click handlers
     * check it before use.
     */
    private A0018 goodsDetail;
    /**
     * Taken from the "id" extra and used for the detail request, the favourite request and the
     * order screen.
     */
    private String goods_id;
    /**
     * Holds "1" when the item is a favourite and otherwise the text form of getIs_collect. It
     * stays empty until the detail has loaded, and btn_coll refuses to send a toggle while it is
     * empty.
     */
    private String mCollect = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_des);
        findByTitle("商品详情");
        // initBanner also reads the extras and starts the detail request, so it needs the views of
        // the layout set above.
        initBanner();
    }

    private void initBanner() {

        mBannerUrl = new ArrayList<>();

        // Width of the default display in pixels; the banner spans all of it.
        int mScreenWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        //按屏幕宽度设置图片的宽和高
        int bannerWidth = mScreenWidth;
        // Keeps the banner at a 1080:600 shape. For example, a 720-pixel-wide screen gives 720 *
        // 600 / 1080 = 400 pixels of height. Multiplying before dividing avoids losing precision
        // to integer division.
        int bannerHeight = bannerWidth * 600 / 1080;
        ViewGroup.LayoutParams params = xBanner.getLayoutParams();
        params.width = bannerWidth;
        params.height = bannerHeight;
        xBanner.setLayoutParams(params);

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {

            }
        });

        // Each page loads its URL with Glide and shows the default background both while loading
        // and when loading fails.
        xBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is a URL String because setData is given mBannerUrl.
                Glide.with(mContext)
                        .load((String) model)
                        .error(R.drawable.ic_default_bg)
                        .placeholder(R.drawable.ic_default_bg)
                        .into((ImageView) view);
            }
        });

        // Passes the whole URL list together with the tapped index, so the gallery opens on the
        // image that was tapped.
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {

            @Override
            public void onItemClick(XBanner banner, Object model, int position) {
                Bundle btBundle = new Bundle();
                btBundle.putStringArrayList("data", mBannerUrl);
                btBundle.putInt("position", position);
                gotoAct(PreviewGalleryActivity.class, btBundle);
            }
        });

        goods_id = getIntent().getExtras().getString("id");
        // Any non-empty "type" extra switches the bottom bar to the probation button alone, hiding
        // buy and contact-guide.
        if(StringUtil.isNotEmpty(getIntent().getExtras().getString("type"))){
            mBtnProbation.setVisibility(View.VISIBLE);
            mBtnBuy.setVisibility(View.GONE);
            mBtnContactguide.setVisibility(View.GONE);
        }
        // The reply arrives later in onLoadComplete as an A0018, or on failure in the two-argument
        // overload.
        loadDataModel.sendA0018(goods_id, true);
    }

    @Override
    public void onLoadComplete(Object model) {
        // A reply without data or detail stops here. The screen then stays unfilled and mCollect
        // stays empty, so favourite taps keep asking the user to wait.
        if (model instanceof A0018) {
            goodsDetail = (A0018) model;

            if(StringUtil.isObjectNull(goodsDetail.getData())){
                return;
            }
            if(StringUtil.isObjectNull(goodsDetail.getData().getDetail())){
                return;
            }

            // The banner is replaced only when the URL list is non-empty; an empty list leaves the
            // current images. Refilling mBannerUrl rather than assigning a new list keeps the
            // object that the banner click listener passes on.
            if (StringUtil.isListNotEmpty(goodsDetail.getData().getDetail().getImgs_url())) {
                mBannerUrl.clear();
                for (String url : goodsDetail.getData().getDetail().getImgs_url()) {
                    mBannerUrl.add(url);
                }
                xBanner.setData(mBannerUrl,null);
            }

            mTvName.setText(goodsDetail.getData().getDetail().getGoods_name());
            mTvPrice.setText("门店价：" + goodsDetail.getData().getDetail().getGuanni());

            // Kept as text so the toggle below can compare against "1". Any is_collect other than
            // 1 shows the button unselected.
            mCollect = goodsDetail.getData().getDetail().getIs_collect() + "";
            if (goodsDetail.getData().getDetail().getIs_collect() == 1) {
                mBtnColl.setSelected(true);
            } else {
                mBtnColl.setSelected(false);
            }

            // The content goes through htmlEscapeCharsToString and is then loaded as UTF-8 HTML
            // with no base URL. The "imagelistner" bridge is added before loading, so script in
            // the page can already call openImage.
            String info = goodsDetail.getData().getDetail().getContent();
            if (StringUtil.isNotEmpty(info)) {
                String newContent = StringUtil.htmlEscapeCharsToString(info);
                mWebviewParameter.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "imagelistner");
                mWebviewParameter.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
                mWebviewParameter.setClient();
            }

        }
        // A0066 and A0056 replies only show a toast, and only when getOthers is empty.
        if (model instanceof A0066) {
            A0066 result = (A0066) model;
            if (StringUtil.isObjectNull(result)) {
                return;
            }
            if (StringUtil.isEmpty(result.getOthers())) {
                ToastUtil.show(mContext, "预约成功，请耐心等待");
            }
        }
        if (model instanceof A0056) {
            A0056 result = (A0056) model;
            if (StringUtil.isObjectNull(result)) {
                return;
            }
            if (StringUtil.isEmpty(result.getOthers())) {
                ToastUtil.show(mContext, "申请成功，请耐心等待");
            }
        }
        // Any A0023 reply flips the favourite state locally without reading its content: "1"
        // becomes "0" and unselects the button, and anything else becomes "1" and selects it.
        if (model instanceof A0023){
            if(mCollect.equals("1")){
                mBtnColl.setSelected(false);
                ToastUtil.show(mContext, "取消收藏成功");
                mCollect = "0";
            }else{
                mBtnColl.setSelected(true);
                ToastUtil.show(mContext, "收藏成功");
                mCollect = "1";
            }

        }
    }

    @Override
    public void onLoadComplete(int id, Object errorModel) {
        // Only HttpErrorModel errors are shown, as a toast of their message; the id is not looked
        // at.
        if (errorModel instanceof HttpErrorModel) {
            HttpErrorModel error = (HttpErrorModel) errorModel;
            ToastUtil.show(mContext, error.getMsg());
        }
    }

    /**
     * Reached from the five buttons wired in ProductDesActivity_ViewBinding. Each case that needs
     * the detail returns quietly if it has not loaded yet.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_probation:
                if (StringUtil.isObjectNull(goodsDetail)) {
                    return;
                }
                if (StringUtil.isObjectNull(goodsDetail.getData())) {
                    return;
                }
                break;
            case R.id.btn_contactguide:
                if (StringUtil.isObjectNull(goodsDetail)) {
                    return;
                }
                if (StringUtil.isObjectNull(goodsDetail.getData())) {
                    return;
                }
                // The dialog shows the detail's mobile number, and its call button passes that
                // same number to AndroidUtils.callPhone.
                if (StringUtil.isObjectNotNull(goodsDetail.getData().getDetail())) {
                    new DialogUtil
                            .Builder(mContext)
                            .setContent(goodsDetail.getData().getDetail().getMobile(), true)
                            .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                                @Override
                                public void onClick(DialogUtil dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                                @Override
                                public void onClick(DialogUtil dialog) {
                                    AndroidUtils.callPhone(mContext, goodsDetail.getData().getDetail().getMobile());
                                }
                            })
                            .create()
                            .show();
                }
                break;
            case R.id.btn_coll:
                // An empty getUserAuth sends the user to PwdLoginNextActivity instead. This check
                // runs before the loaded-state check, so a logged-out user is redirected even
                // before the detail arrives.
                if (StringUtil.isEmpty(MyApplication.getUserAuth())) {
                    gotoAct(PwdLoginNextActivity.class);
                    return;
                }
                if(StringUtil.isEmpty(mCollect)){
                    ToastUtil.show(mContext,"请等待页面加载完，再试试~");
                    return;
                }
                loadDataModel.sendA0147(goods_id, true);
                break;
            case R.id.btn_buy:
                if (StringUtil.isObjectNull(goodsDetail)) {
                    return;
                }
                if (StringUtil.isObjectNull(goodsDetail.getData())) {
                    return;
                }
                // Only the goods id is handed on; SubmitOrderActivity gets nothing else from the
                // loaded detail.
                Bundle bundle = new Bundle();
                bundle.putString("id",goods_id);
                gotoAct(SubmitOrderActivity.class,bundle);
                break;
            case R.id.igv_back:
                finish();
                break;
        }
    }

    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * img is a comma-separated list of image URLs and str is the one tapped. The start
         * position is the index of the last entry equal to str, or 0 if none matches. For example,
         * img "a,b,c" with str "b" opens the gallery at position 1.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img, String str) {
            Log.d("", "openImage-------------img------------: " + img);
            Log.d("", "openImage-------------str------------: " + str);
            String[] imgarray = img.split(",");
            int Index = 0;
            ArrayList<String> listurl = new ArrayList<>();
            for (int i = 0; i < imgarray.length; i++) {
                if (str.equals(imgarray[i])) {
                    Index = i;
                }
                listurl.add(imgarray[i]);
            }

            Bundle btBundle = new Bundle();
            btBundle.putStringArrayList("data", listurl);
            btBundle.putInt("position", Index);
            gotoAct(PreviewGalleryActivity.class, btBundle);
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before the activity's own teardown runs.
        mWebviewParameter.destroy();
        super.onDestroy();
    }
}
