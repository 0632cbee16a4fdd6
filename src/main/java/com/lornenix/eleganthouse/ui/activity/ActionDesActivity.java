/*
 * Shows an event's detail page. onCreate reads the "id" extra and requests the detail. Results
 * arrive asynchronously in onLoadComplete, which branches on the result's type to fill the views,
 * flip the favourite icon or report a sign-up outcome. The generated binder routes clicks to
 * onViewClicked, which sends sign-up, favourite, cancel-favourite and comment requests whose
 * answers come back through the same callbacks. mFavId is set only from the detail response, so a
 * new favourite has to be re-fetched into the detail before it can be cancelled.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0020;
import com.lornenix.eleganthouse.entity.A0022;
import com.lornenix.eleganthouse.entity.A0023;
import com.lornenix.eleganthouse.entity.A0075;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ShareDialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.NetWorkUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public class ActionDesActivity extends BaseActivity {

    /**
     * These view fields are package-private so the generated binder can assign them. They are null
     * until it runs and again after unbind.
     */
    ImageView mImgDes;
    TextView mTvDesType;
    TextView mTvDesReading;
    TextView mTvDesRelay;
    TextView mTvDesName;
    TextView mTvDesDate;
    TextView mTvDesAddress;
    TextView mTvDesSynopsis;
    TextView mTvActionDes;
    Button mBtnState;
    ImageView mIgvFav;
    ImageView mIgvMsg;
    RelativeLayout mRlBottom;
    /**
     * Id of the shown item, taken from the "id" extra. It is sent with the detail, favourite and
     * comment requests.
     */
    private String mAId = "";
    /**
     * Favourite record id used for cancelling. It is written only when a detail response reports
     * is_collection == 1, and is otherwise left at its previous value.
     */
    private String mFavId = "";
    private String mType = "3";
    private A0020 mActionDetail;
    /**
     * Replaced by a new Dialog each time showComment runs.
     */
    private Dialog bottomDialog = null;
    private String mStatus = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_des);
        findByTitle("活动详情");
        // The launching intent must carry extras, because getExtras() is dereferenced here without
        // a check.
        mAId = getIntent().getExtras().getString("id");
        // Any non-empty "type" extra hides the whole bottom bar. A missing or empty one leaves it
        // visible.
        if (!StringUtil.isEmpty(getIntent().getExtras().getString("type"))) {
            mRlBottom.setVisibility(View.GONE);
        }

        // The detail result is delivered later to onLoadComplete(Object) as an A0020.
        loadDataModel.sendA0020(mAId,
                mType, true);
    }

    @Override
    public void onLoadComplete(Object object) {
        // After a successful favourite, the detail is requested again because only the detail
        // response supplies the collection id that a later cancel needs in mFavId.
        if (object instanceof A0023) {
            A0023 collectResult = (A0023) object;
            mIgvFav.setSelected(true);
            ToastUtil.show(mContext, "收藏成功");
            loadDataModel.sendA0020(mAId,
                    mType, true);
        }
        // Cancelling only resets the icon and does not re-fetch the detail.
        if (object instanceof A0075) {
            A0075 cancelCollectResponse = (A0075) object;
            mIgvFav.setSelected(false);
            ToastUtil.show(mContext, "取消成功");
        }
        if (object instanceof A0020) {
            mActionDetail = (A0020) object;
            if (StringUtil.isObjectNull(mActionDetail)) {
                return;
            }
            // When the payload is null, the response is ignored and the views keep their previous
            // contents.
            if (StringUtil.isObjectNotNull(mActionDetail.getData())) {
                mTvDesType.setText(mActionDetail.getData().getType());
                mTvDesReading.setText("阅读量：" + mActionDetail.getData().getReading());
                mTvDesRelay.setText("转发量：" + mActionDetail.getData().getRelay());
                mTvDesDate.setText("活动时间：" + mActionDetail.getData().getActivity_time());
                mTvDesAddress.setText("活动地点：" + mActionDetail.getData().getAddress());
                mTvDesSynopsis.setText("活动简介：" + mActionDetail.getData().getSynopsis());
                mTvDesName.setText(mActionDetail.getData().getName());
                // The icon's selected state is what onViewClicked later reads to choose between
                // cancelling and adding a favourite.
                if (mActionDetail.getData().getIs_collection() == 1) {
                    mIgvFav.setSelected(true);
                    mFavId = mActionDetail.getData().getCollection().getId();
                } else {
                    mIgvFav.setSelected(false);
                }
                // Status "1" gives an enabled button labelled for signing up, on an orange
                // background. Any other status, for example "2", gives a disabled "sign-up closed"
                // button on a near-white background.
                mBtnState.setText(mActionDetail.getData().getStatus().equals("1") ? "立即报名" : "报名截止");
                mBtnState.setEnabled(mActionDetail.getData().getStatus().equals("1"));
                mBtnState.setBackgroundColor(Color.parseColor(mActionDetail.getData().getStatus().equals("1") ? "#FC8700" : "#F9F9F9"));

                // The thumb value is a path that is appended to a fixed base URL.
                Glide.with(this)
                        .load("http://media.example/api" + mActionDetail.getData().getThumb())
                        .into(mImgDes);


                // Without LinkMovementMethod, the clickable spans HtmlText creates for links and
                // images would not receive touches.
                mTvActionDes.setMovementMethod(LinkMovementMethod.getInstance());
                // The HTML rendered here is the fixed string literal, not a field of the response.
                HtmlText.from("<p><img src=\"http://content.example/data/attachment/ueditor/images/20190228/1551347585172246.jpg\" title=\"1551347585172246.jpg\" /></p><p><img src=\"http://content.example/data/attachment/ueditor/images/20190228/1551347585767149.jpg\" title=\"1551347585767149.jpg\"/></p><p><img src=\"http://content.example/data/attachment/ueditor/images/20190228/1551347585595624.jpg\" title=\"1551347585595624.jpg\"/></p><p><img src=\"http://content.example/data/attachment/ueditor/images/20190228/1551347586531917.jpg\" title=\"1551347586531917.jpg\"/></p><p><img src=\"http://content.example/data/attachment/ueditor/images/20190228/1551347586261286.jpg\" title=\"1551347586261286.jpg\"/></p><p><br/></p>")
                        .setImageLoader(new HtmlImageLoader() {
                            @Override
                            public void loadImage(String url, Callback callback) {
                                // Glide decodes each image as a Bitmap and hands it to the
                                // HtmlText callback. A failed load is reported through
                                // onLoadFailed, so the library is told either way.
                                Glide.with(ActionDesActivity.this)
                                        .load(url)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                callback.onLoadComplete(resource);
                                            }

                                            @Override
                                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                callback.onLoadFailed();
                                            }
                                        });
                            }

                            // No error or placeholder drawables are supplied. Sizing is left to
                            // what HtmlText does with 0 and false.
                            @Override
                            public Drawable getErrorDrawable() {
                                return null;
                            }

                            @Override
                            public Drawable getDefaultDrawable() {
                                return null;
                            }

                            @Override
                            public int getMaxWidth() {
                                return 0;
                            }

                            @Override
                            public boolean fitWidth() {
                                return false;
                            }
                        })
                        .setOnTagClickListener(new OnTagClickListener() {
                            @Override
                            public void onImageClick(Context context, List<String> imageUrlList, int position) {
                                // The list is copied because Bundle.putStringArrayList accepts
                                // only an ArrayList.
                                ArrayList<String> imgArray = new ArrayList<>();
                                for (String s : imageUrlList) {
                                    imgArray.add(s);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", position);
                                bundle.putStringArrayList("data", imgArray);
                                // The gallery receives every image URL under "data" and the tapped
                                // index under "position".
                                gotoAct(PreviewGalleryActivity.class, bundle);
                            }

                            @Override
                            public void onLinkClick(Context context, String url) {
                                // startActivity throws ActivityNotFoundException when no app
                                // handles the URL. The catch keeps such a tap from crashing the
                                // page.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .into(mTvActionDes);

            }
        }
        if (object instanceof A0022) {
            A0022 actionSignUpResponse = (A0022) object;
            if (StringUtil.isObjectNull(actionSignUpResponse)) {
                return;
            }
            // Only status 1 counts as success. Any other value shows the failure toast.
            if (actionSignUpResponse.getStatus() == 1) {
                ToastUtil.show(this, "报名成功");
            } else {
                ToastUtil.show(this, "报名失败");
            }

        }


    }

    @Override
    public void onLoadComplete(int key, Object object) {
        if (object instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) object;
            ToastUtil.show(mContext, httpErrorModel.getMsg());
        }

    }


    /**
     * Called by the click listeners the generated binder installs on the five clickable views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_state:
                // Sign-up needs the loaded detail for its id, so taps before the first detail
                // response do nothing.
                if (mActionDetail != null) {
                    loadDataModel.sendA0022(
                            mActionDetail.getData().getId(), true);
                }
                break;
            case R.id.igv_back:
                finish();
                break;
            case R.id.img_collect:
                // The icon's selected state decides the request. Selected cancels with mFavId, and
                // unselected adds a favourite with mAId and type "3". The icon changes only when
                // the server's answer arrives.
                if (view.isSelected()) {
                    loadDataModel.sendA0075(
                            mFavId, true);
                } else {
                    loadDataModel.sendA0023(mAId,
                            "3", true);
                }
                break;
            case R.id.igv_comment_send:
                showComment();
                break;
            case R.id.igv_share:
                new ShareDialogUtil.Builder(mContext).create().show();
                break;
            default:
                break;
        }
    }

    private void showComment() {
        // Each call inflates a fresh dialog, so earlier text is not kept between openings.
        bottomDialog = new Dialog(this, R.style.comment_bottom_dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_coment_normal, null);
        // The inflated view is passed through the screen-adaptation tool so its sizes are scaled
        // to the device.
        ScreenAdapterTools.getInstance().loadView(contentView);
        contentView.findViewById(R.id.btn_set_mode_keyboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintKbOne();
            }
        });
        final EditText mEditContent = (EditText) contentView.findViewById(R.id.edit_content);
        contentView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Text is trimmed first, so input made only of spaces counts as empty.
                String msgContent = mEditContent.getText().toString().trim();
                // The network check runs first, so offline users see the network error even when
                // the field is empty.
                if (NetWorkUtil.isConnected(mContext)) {
                    if (StringUtil.isNotEmpty(msgContent)) {
                        loadDataModel.sendA0052(
                                mAId,
                                mStatus,
                                msgContent, true);
                        // The field is cleared right after the request is queued, and the dialog
                        // stays open for another comment.
                        mEditContent.setText("");
                    } else {
                        // An empty message shows the field's own hint text as the prompt.
                        ToastUtil.show(mContext, mEditContent.getHint().toString().trim());
                    }
                } else {
                    ToastUtil.show(mContext, getString(R.string.error_network));
                }
            }
        });
        // Keeps the soft keyboard up while the dialog is shown.
        bottomDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        // Read after setContentView, because a view inflated with a null parent has no layout
        // params until the dialog's window attaches it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Full screen width, so the sheet spans the bottom edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.bottom_dialog_anim);
        bottomDialog.show();
    }

    /**
     * 切换软键盘的显示状态
     */
    private void hintKbOne() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is toggled only when the input method manager reports that it is active.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
