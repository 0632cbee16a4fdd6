/*
 * Second login step: collects a phone number, an SMS code, a city and a company, then signs in. On
 * create it requests the city list (A0010). Picking a city clears the company and requests that
 * city's companies (A0154), and both replies land in onLoadComplete(Object), which refills
 * mDataList and mCompanyList. The send button requests a code (A0059) and starts a 90-second
 * countdown. Commit checks every input and sends A0003 with the selected city and company ids.
 * onLoadComplete(int, Object) then stores the token and user id, starts the chat login and opens
 * MainActivity, or turns error models into toasts.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.chat.database.UserEntry;
import com.lornenix.eleganthouse.chat.utils.SharePreferenceManager;
import com.lornenix.eleganthouse.entity.A0003;
import com.lornenix.eleganthouse.entity.A0010;
import com.lornenix.eleganthouse.entity.A0059;
import com.lornenix.eleganthouse.entity.A0154;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PwdLoginNextActivity extends BaseActivity {
    /**
     * These view fields are assigned only by PwdLoginNextActivity_ViewBinding, which must have run
     * before initBar and the phone prefill in onCreate read them.
     */
    LinearLayout mLayoutTitle;
    EditText mTvPhone;
    EditText mEditCode;
    TextView mTvSendCode;
    TextView add_area;
    TextView company;
    TextView agreeText;
    CheckBox agree;

    /**
     * City options for the first picker; the entry at mSelectOptionIndex supplies the city id used
     * both for the company request and for the login request.
     */
    private ArrayList<A0010.DataBean.ListBean> mDataList = null;
    /**
     * Companies of the chosen city, emptied when the city changes and refilled by each A0154
     * reply; mSelectOptIndex points into it.
     */
    private ArrayList<A0154.DataBean.ListBean> mCompanyList = null;
    private int mSelectOptionIndex = 0;
    private int mSelectOptIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_login_next);

        findByTitle("登录");
        initBar();

        mDataList = new ArrayList<>();
        // The city list is requested at once so it can be ready before the city picker is opened.
        loadDataModel.sendA0010(true);

        mCompanyList = new ArrayList<>();
        // PwdLoginActivity hands on the account it checked under "data".
        if (StringUtil.isNotEmpty(getIntent().getStringExtra("data")))
            mTvPhone.setText(getIntent().getStringExtra("data"));
        agreeText.setText(Html.fromHtml("同意<a href='http://api.example/index/page/privacy'>《隐私政策》</a>"));
        agreeText.setMovementMethod(LinkMovementMethod.getInstance()); // 不添加这句代码,点击不响应
    }

    // 标题栏顶部留出状态栏高度
    private void initBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = mLayoutTitle.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                mlp = (ViewGroup.MarginLayoutParams) lp;
            } else {
                // Layout params without margins are copied into MarginLayoutParams so that
                // topMargin can be set on them.
                mlp = new ViewGroup.MarginLayoutParams(lp);
            }
            mlp.topMargin = AndroidUtils.intGetStatusBarHeight(mContext);
            mLayoutTitle.setLayoutParams(mlp);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.tv_send://发送验证码
                if (StringUtil.isEmpty(getPhone())) {
                    ToastUtil.show(mContext, "请输入手机号");
                    return;
                }
                // Only a minimum length is checked: a 10-character entry is rejected, while 11 or
                // more characters pass, and the characters themselves are not checked.
                if (getPhone().length() < 11) {
                    ToastUtil.show(mContext, "手机号码格式错误");
                    return;
                }
                loadDataModel.sendA0059(getPhone(), true);
                // The button stays disabled until the timer's onFinish enables it again, either
                // after 90 seconds or when the send request fails in the error case for jsonId 59.
                mTvSendCode.setEnabled(false);
                timer.start();
                break;
            case R.id.tv_commit://登录
                if (StringUtil.isEmpty(getPhone())) {
                    if (StringUtil.isListNotEmpty(mDataList)) {
                        KLog.iTag("siteid1", mDataList.get(mSelectOptionIndex).getId());
                    }
                    ToastUtil.show(mContext, "请输入手机号");
                    return;
                }
                if (getPhone().length() < 11) {
                    ToastUtil.show(mContext, "手机号码格式错误");
                    return;
                }
                if (StringUtil.isEmpty(getCode())) {
                    ToastUtil.show(mContext, "请输入验证码");
                    return;
                }
                // An empty city or company field shows that field's own hint text as the toast, so
                // the hints in the layout also serve as the error messages.
                if (StringUtil.isEmpty(add_area.getText().toString().trim())) {
                    ToastUtil.show(mContext, add_area.getHint().toString().trim());
                    return;
                }
                if (StringUtil.isEmpty(company.getText().toString().trim())) {
                    ToastUtil.show(mContext, company.getHint().toString().trim());
                    return;
                }
                if (!agree.isChecked()) {
                    ToastUtil.show(mContext, "请先同意隐私政策");
                    return;
                }
                // Company id falls back to "0" when mSelectOptIndex is not a valid position in
                // mCompanyList, for example index 0 with an empty list.
                String Id = "0";
                if (StringUtil.isObjectNotNull(mCompanyList) && mSelectOptIndex < mCompanyList.size() && StringUtil.isObjectNotNull(mCompanyList.get(mSelectOptIndex))){
                    Id = mCompanyList.get(mSelectOptIndex).getId();
                }
                // Sends the phone, the code, the selected city id and the company id; the A0003
                // branch of onLoadComplete(int, Object) handles the reply.
                loadDataModel.sendA0003(getPhone(), getCode(), mDataList.get(mSelectOptionIndex).getId(), Id, "", true);
                break;
            case R.id.address_add_area_layout:/*城市*/
                // A reload is requested when the list is empty, but the picker below is still
                // built from mDataList as it stands at this moment.
                if (StringUtil.isListEmpty(mDataList)) {
                    loadDataModel.sendA0010(true);
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        mSelectOptionIndex = options1;
                        A0010.DataBean.ListBean tx = mDataList.get(options1);
                        String tx1 = tx.getPickerViewText();
                        add_area.setText(tx1);
                        // A new city makes the company choice stale, so the text, index and list
                        // are reset before that city's companies are requested. The empty company
                        // text then blocks commit until a company is picked again.
                        company.setText("");
                        mSelectOptIndex = 0;
                        mCompanyList.clear();
                        loadDataModel.sendA0154(true, tx.getId());
                    }
                }).setTitleText("选择城市").setSelectOptions(mSelectOptionIndex).setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK).build();
                pvOptions.setPicker(mDataList);
                pvOptions.show();
                break;
            case R.id.company_select_layout:
                //先判断城市
                if (StringUtil.isObjectNull(mDataList) || mDataList.size() == 0) {
                    ToastUtil.show(mContext, "请先选择城市");
                    return;
                }
                String siteId = mDataList.get(mSelectOptionIndex).getId();
                // Each opening requests this city's companies again, while the picker below shows
                // mCompanyList as it currently is.
                loadDataModel.sendA0154(true, siteId);
                KLog.iTag("siteId_com", siteId);
                KLog.iTag("company", mCompanyList.toString());
                OptionsPickerView pvOption = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        mSelectOptIndex = options1;
                        A0154.DataBean.ListBean listBean = mCompanyList.get(options1);
                        String name = listBean.getPickerViewText();
                        company.setText(name);
                    }
                }).setTitleText("选择公司").setSelectOptions(mSelectOptIndex).setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK).build();
                pvOption.setPicker(mCompanyList);
                pvOption.show();
                break;
        }
    }

    private String getPhone() {
        return mTvPhone.getText().toString().trim();
    }

    private String getCode() {
        return mEditCode.getText().toString().trim();
    }

    private String getAgree() {
        return agree.getText().toString();
    }

    @Override
    public void onLoadComplete(Object data) {
        KLog.dTag("request-post:" + JSON.toJSONString(data));
        if (data instanceof A0010) {
            A0010 result = (A0010) data;
            // A null payload returns early and leaves the old list in place; a payload whose list
            // is empty still clears it.
            if (StringUtil.isObjectNull(result) || StringUtil.isObjectNull(result.getData()))
                return;
            mDataList.clear();
            List<A0010.DataBean.ListBean> dataBeans = result.getData().getList();
            if (StringUtil.isListNotEmpty(dataBeans))
                mDataList.addAll(dataBeans);
        } else if (data instanceof A0154) {
            A0154 resultCom = (A0154) data;
            if (StringUtil.isObjectNull(resultCom) || StringUtil.isObjectNull(resultCom.getData())) {
                return;
            }
            // Same replace-all rule as the city list: the old companies are dropped before the new
            // ones are added.
            mCompanyList.clear();
            List<A0154.DataBean.ListBean> dateCom = resultCom.getData().getList();
            if (StringUtil.isListNotEmpty(dateCom)) {
                mCompanyList.addAll(dateCom);
            }
        }
    }

    @Override
    public void onLoadComplete(int jsonId, Object data) {
        if (data instanceof A0003) {
            A0003 result = (A0003) data;
            if (StringUtil.isObjectNull(result) || StringUtil.isObjectNull(result.getData()))
                return;

            final A0003.DataBean.UserinfoBean userinfo = result.getData().getUserinfo();
            if (userinfo != null) {
                // The same token is stored under both user_auth and usersig.
                String token = userinfo.getToken();
                PreferencesUtil.put(mContext, "user_auth", token);
                // The chat login reports through its callback; finish and the jump to MainActivity
                // below run right after this call, not inside the callback.
                JMessageClient.login(userinfo.getUsername(), userinfo.getPassword(), new BasicCallback() {
                    @Override
                    public void gotResult(int code, String msg) {
                        // Only code 0 caches the password and avatar path, and creates and saves a
                        // local UserEntry for this username and app key if none exists yet. Other
                        // codes are ignored.
                        if (code == 0) {
                            SharePreferenceManager.setCachedPsw(userinfo.getPassword());
                            UserInfo myInfo = JMessageClient.getMyInfo();
                            File file = myInfo.getAvatarFile();
                            // Without an avatar file the cached path is overwritten with null, so
                            // an earlier path does not remain.
                            if (file != null) {
                                SharePreferenceManager.setCachedAvatarPath(file.getAbsolutePath());
                            } else {
                                SharePreferenceManager.setCachedAvatarPath(null);
                            }
                            String username = myInfo.getUserName();
                            String appKey = myInfo.getAppKey();
                            UserEntry user = UserEntry.getUser(username, appKey);
                            if (null == user) {
                                user = new UserEntry(username, appKey);
                                user.save();
                            }
                        }
                    }
                });
                PreferencesUtil.put(mContext, "usersig", userinfo.getToken());
                PreferencesUtil.put(mContext, "user_identify", userinfo.getUser_id());
                // finish is called before gotoAct, and MainActivity receives login_im set to true
                // in its bundle.
                finish();
                Bundle bundle = new Bundle();
                bundle.putBoolean("login_im", true);
                gotoAct(MainActivity.class, bundle);
            }
        }
        if (data instanceof A0059) {
            ToastUtil.show(mContext, "验证码发送成功，注意查收");
        }
        if (data instanceof HttpErrorModel) {      //错误处理
            String errorData = "";
            String msg = "";
            switch (jsonId) {
                // For jsonId 3 the error data is parsed as a JSON object whose errcode selects the
                // message; any code not listed shows the generic login failure text.
                case 3:
                    Log.e("走走走", "11111111");
                    errorData = ((HttpErrorModel) data).getData();
                    JSONObject json = JSON.parseObject(errorData);
                    int error_code = json.getIntValue("errcode");
                    switch (error_code) {
                        case 30002:
                            msg = "登录密码错误";
                            break;
                        case 30000:
                            msg = "缺少参数";
                            break;
                        case 30001:
                            msg = "手机号码不存在";
                            break;
                        case 30004:
                            msg = "与获取验证码的手机号码不同";
                            break;
                        case 30005:
                            msg = "验证码错误，请填写正确验证码";
                            break;
                        default:
                            msg = "登录失败";
                            break;
                    }
                    ToastUtil.show(mContext, msg);
                    break;
                // For jsonId 59 the data is a bare code string, and the countdown is ended first
                // so the send button works again. A code not listed leaves msg as an empty string.
                case 59:
                    timer.onFinish();
                    errorData = ((HttpErrorModel) data).getData();
                    msg = "";
                    switch (errorData) {
                        case "30001":
                            msg = "参数缺失";
                            break;
                        case "30002":
                            msg = "短信条数超限，请稍后重试";
                            break;
                        case "30003":
                            msg = "短信发送失败，电话号码可能错误";
                            break;
                        default:
                            break;
                    }
                    ToastUtil.show(mContext, msg);
                    break;
                // Any other jsonId shows the message carried by the error model itself.
                default:
                    String msg1 = ((HttpErrorModel) data).getMsg();
                    ToastUtil.show(mContext, msg1);
                    break;
            }
        }
    }


    /**
     * Counts down 90 seconds in 1-second ticks; integer division shows whole seconds, for example
     * 45999 ms left prints 45.
     */
    CountDownTimer timer = new CountDownTimer(90 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            mTvSendCode.setText("剩余" + l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // onFinish is also called directly from the send-error branch, so it cancels the timer
            // itself to stop any further ticks from overwriting the text.
            mTvSendCode.setEnabled(true);
            mTvSendCode.setText("重新发送");
            cancel();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from writing to mTvSendCode after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
