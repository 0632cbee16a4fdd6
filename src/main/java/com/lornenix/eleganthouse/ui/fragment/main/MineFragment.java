/*
 * Runs the user profile page. Each time the fragment resumes, it asks loadDataModel for A0032.
 * onLoadComplete(Object) then caches the returned data under "user_info", fills the nickname and
 * the round avatar, and pushes the same avatar and nickname to the IM SDK through
 * TIMFriendshipManager. Taps arrive through onViewClicked, and most of them open an activity; the
 * company row instead requests A0121, and that result's string is opened as a URL in
 * X5WebviewActivity. Errors delivered as HttpErrorModel to onLoadComplete(int, Object) are shown
 * as a toast.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.entity.A0032;
import com.lornenix.eleganthouse.entity.A0121;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.AboutActivity;
import com.lornenix.eleganthouse.ui.activity.FeedBackActivity;
import com.lornenix.eleganthouse.ui.activity.MyAppointmentActivity;
import com.lornenix.eleganthouse.ui.activity.MyBaoXiuActivity;
import com.lornenix.eleganthouse.ui.activity.MyCollectActivity;
import com.lornenix.eleganthouse.ui.activity.MyDiscountActivity;
import com.lornenix.eleganthouse.ui.activity.MyOrderNewActivity;
import com.lornenix.eleganthouse.ui.activity.PersonalActivity;
import com.lornenix.eleganthouse.ui.activity.SettingActivity;
import com.lornenix.eleganthouse.ui.activity.X5WebviewActivity;
import com.lornenix.eleganthouse.ui.base.BaseTwoFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.CropCircleTransformation;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

public class MineFragment extends BaseTwoFragment {

    /**
     * Avatar image and nickname label. Both are assigned by MineFragment_ViewBinding and set back
     * to null by its unbind, so they may only be touched between bind and unbind.
     */
    ImageView mImgUserHead;
    TextView mTvNickName;//昵称

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the nickname and avatar are refreshed after
        // returning from any screen opened below; an A0032 result is handled in
        // onLoadComplete(Object).
        loadDataModel.sendA0032(true);   //获取个人信息 0032
    }


    @Override
    protected void initData() {
        super.initData();

    }


    /**
     * Receives clicks from the listeners that MineFragment_ViewBinding installs. The view id alone
     * picks the action, and an id not listed here falls through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_mine_userdata_layout:
                gotoAct(PersonalActivity.class);
                break;
            case R.id.rl_my_baoxiu:
                gotoAct(MyBaoXiuActivity.class);
                break;
            case R.id.rl_feed_back:
                gotoAct(FeedBackActivity.class);
                break;
            case R.id.rl_about_we:
                gotoAct(AboutActivity.class);
                break;
            case R.id.rl_company:
                // Unlike the other rows this does not navigate directly: it requests A0121, and
                // the page opens only when onLoadComplete receives non-null data for it.
                loadDataModel.sendA0121(true);
                break;
            case R.id.rl_setting:
                gotoAct(SettingActivity.class);
                break;
            // The VIP text and its container share one case, so a tap on either opens the same
            // order screen.
            case R.id.tv_vip:
            case R.id.ll_vip:
                gotoAct(MyOrderNewActivity.class);
                break;
            case R.id.ll_appointment:
                //我的预约
                gotoAct(MyAppointmentActivity.class);
                break;
            case R.id.ll_collect:
                //我的收藏
                gotoAct(MyCollectActivity.class);
                break;
            case R.id.ll_discount:
                //优惠码
                gotoAct(MyDiscountActivity.class);
                break;
        }
    }


    @Override
    public void onLoadComplete(Object o) {
        // Skips the result when mIsUnBinder is set; the view fields used below are null once the
        // binding's unbind has run.
        if (mIsUnBinder) return;
        if (o instanceof A0032) {
            final A0032 userInfo = (A0032) o;
            // A response without data ends the method here, so the cached profile, the views and
            // the IM profile stay as they were.
            if (StringUtil.isObjectNull(userInfo.getData()))
                return;
            // Caches the data object under the "user_info" preference key before any view is
            // updated.
            PreferencesUtil.putObject(mContext, "user_info", userInfo.getData());
            mTvNickName.setText(userInfo.getData().getNickname());
            // The default user icon shows while loading and on failure. CenterCrop runs before
            // CropCircleTransformation, so the image first fills the view's box and is then
            // clipped to a circle.
            Glide.with(mContext).load(userInfo.getData().getAvatar())
                    .error(R.drawable.mine_icon_user)
                    .placeholder(R.drawable.mine_icon_user)
                    .transform(new CenterCrop(mContext), new CropCircleTransformation(mContext))
                    .into(mImgUserHead);

            // Builds an IM profile update from the same data; only non-empty avatar and nickname
            // values are set on the param.
            TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
            String avatar = userInfo.getData().getAvatar();
            // A relative avatar path gets Constants.RequestUrl.SERVICE_IMAGE prepended. For
            // example, "head/7.jpg" becomes SERVICE_IMAGE + "head/7.jpg", while a value starting
            // with "http" is kept unchanged.
            if (StringUtil.isNotEmpty(avatar))
                param.setFaceUrl(avatar.startsWith("http") ? avatar : Constants.RequestUrl.SERVICE_IMAGE + avatar);
            if (StringUtil.isNotEmpty(userInfo.getData().getNickname()))
                param.setNickname(userInfo.getData().getNickname());
            // Sent on every A0032 result with data; both outcomes are only logged through KLog, so
            // a failed update leaves the page as it is.
            TIMFriendshipManager.getInstance().modifyProfile(param, new TIMCallBack() {
                @Override
                public void onError(int code, String desc){
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    KLog.i("modifyProfile failed: " + code + " desc" + desc);
                }

                @Override
                public void onSuccess() {
                    KLog.i("modifyProfile succ");
                }
            });
        }
        // Result of the company-row request; its data string becomes the "url" extra, with the
        // fixed title, for X5WebviewActivity.
        if (o instanceof A0121) {
            final A0121 companyInfoResult = (A0121) o;
            if (StringUtil.isObjectNull(companyInfoResult.getData()))
                return;
            final Bundle bundle = new Bundle();
            bundle.putString("title", "我们公司");
            bundle.putString("url", companyInfoResult.getData());
            gotoAct(X5WebviewActivity.class, bundle);
        }
    }

    @Override
    public void onLoadComplete(int i, Object o) {
        // Any HttpErrorModel shows a toast with its message, whichever request failed; the int
        // argument is not read.
        if (o instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) o;
            ToastUtil.show(mContext, errorModel.getMsg());
        }
        if (mIsUnBinder) return;
    }

    @Override
    protected int setLayoutId() {
        // Layout for this fragment; it must contain every id that MineFragment_ViewBinding
        // requires, or binding throws.
        return R.layout.fragment_mine;
    }
}
