/*
 * Shows and edits the user's profile: avatar, nickname, phone, gender, birthday, city and bio. The
 * first onResume fetches the profile with sendA0032 and caches it under the preference key
 * "user_info", and later resumes redraw from that cache. Each field edit sets mUpdateType and then
 * sends an A0071 update, and onLoadComplete reads mUpdateType to decide which cached field and
 * label the reply changes. An avatar change runs asynchronously through several steps: a
 * permission check, a bottom dialog, the camera or gallery picker, onActivityResult, Luban
 * compression, an A0070 upload and finally an A0071 update.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.entity.A0032;
import com.lornenix.eleganthouse.entity.A0070;
import com.lornenix.eleganthouse.entity.A0071;
import com.lornenix.eleganthouse.entity.JsonBean;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.BottomDialogUtil;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.SexSelectionDialogFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.CropCircleTransformation;
import com.lornenix.eleganthouse.util.DateUtil;
import com.lornenix.eleganthouse.util.FastJsonUtil;
import com.lornenix.eleganthouse.util.FileUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.NetWorkUtil;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

public class PersonalActivity extends BaseActivity {
    /**
     * These profile labels and the avatar view are filled by updateUserInfo from the cached
     * profile, and by the A0071 reply handler.
     */
    ImageView mImgUserHead;
    TextView mTvNickValue;
    TextView mTvPhoneValue;
    TextView mTvSexValue;
    TextView mTvAgeValue;
    TextView mTvCityValue;
    TextView mTvSignatureValue;


    // 配置
    private ISListConfig mImgSelConfig = null;
    /**
     * Local file path of the last photo taken or picked; onActivityResult sets it and then
     * compresses and uploads that file.
     */
    private String mLocalPath = "";

    /**
     * Profile last read from the "user_info" preference; updateUserInfo refreshes it, and the
     * avatar preview click reads its avatar.
     */
    private A0032.DataBean dataBean = null;
    /**
     * Names the field that the pending A0071 request changes: "Avatar", "Gender", "Age" or "City".
     * It is set just before each sendA0071 call and read when the reply arrives, so only one
     * update type is tracked at a time.
     */
    private String mUpdateType = "";

    // 地址数据
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Parallel lists for the city picker: options2Items.get(i) holds the city names of province i,
     * and options3Items.get(i).get(j) holds the districts of city j in that province, so all three
     * levels share indices.
     */
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Stays true until an A0032 reply with data is cached; while true, each onResume asks the
     * server again instead of reading the cache.
     */
    private boolean isLoadFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        findByTitle("个人资料");

        // Province data is parsed once here, before any click can open the city picker that reads
        // it.
        initJsonData();
        // Also registers the image loader with ISNav, which the camera and gallery screens rely
        // on.
        initImgSelConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only at creation, so the labels show whatever
        // is in the cache at that moment.
        if (isLoadFirst)
            loadDataModel.sendA0032(true);
        else
            updateUserInfo();
    }

    private void updateUserInfo() {
        // Null when nothing is cached; the else branch below only logs, leaving the labels as they
        // were.
        dataBean = (A0032.DataBean) PreferencesUtil.getObject(mContext, "user_info", A0032.DataBean.class);

        if (StringUtil.isObjectNotNull(dataBean)) {
            // The avatar is center-cropped and then clipped to a circle; the default user icon
            // shows while the image loads and when it fails.
            Glide.with(mContext).load(dataBean.getAvatar()).error(R.drawable.mine_icon_user)
                    .transform(new CenterCrop(mContext), new CropCircleTransformation(mContext))
                    .placeholder(R.drawable.mine_icon_user)
                    .into(mImgUserHead);
            // Each label is overwritten only when its value is non-empty, so an empty server field
            // keeps the label's existing text.
            if (StringUtil.isNotEmpty(dataBean.getNickname()))
                mTvNickValue.setText(dataBean.getNickname() + "");
            if (StringUtil.isNotEmpty(dataBean.getMobile()))
                mTvPhoneValue.setText(dataBean.getMobile() + "");
            if (StringUtil.isNotEmpty(dataBean.getGender()))
                mTvSexValue.setText(dataBean.getGender() + "");
            if (StringUtil.isNotEmpty(dataBean.getBirthday()))
                mTvAgeValue.setText(dataBean.getBirthday() + "");
            if (StringUtil.isNotEmpty(dataBean.getUsercity()))
                mTvCityValue.setText(dataBean.getUsercity() + "");
            if (StringUtil.isNotEmpty(dataBean.getBio()))
                mTvSignatureValue.setText(dataBean.getBio() + "");
        } else {
            Log.e("A0032+dataBean", "null");
        }
    }


    /**
     * 配置ImgSel，像平时使用ImageLoader一样即可
     */
    private void initImgSelConfig() {
        // Gallery items are loaded from local file paths; Glide shows a half-size thumbnail first
        // and then the full image.
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context)
                        .load((new File(path)))
                        .thumbnail(0.5f)
                        .into(imageView);
            }
        };

        ISNav.getInstance().init(loader);

        // Gallery selection allows a single image with a forced 1:1 crop to 480 by 480, the same
        // crop the camera config in selectPhoto uses, so both sources give the same shape.
        mImgSelConfig = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录, 仅当multiSelect为true的时候显示

                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.GRAY)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色

                .statusBarColor(Color.parseColor("#3F51B5"))
                // 返回图标ResId

                .backResId(R.drawable.left_back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                .cropSize(1, 1, 480, 480)
                .needCrop(true)

                // 第一个是否显示相机
                .needCamera(false)
                // 最大选择图片数量
                .maxNum(1)
                .build();
    }

    @Override
    public void onLoadComplete(Object data) {
        // Only this branch clears isLoadFirst, and only when the response carries data.
        if (data instanceof A0032) {
            A0032 data_Response = (A0032) data;
            if (StringUtil.isObjectNull(data_Response.getData())) return;
            // Caching comes first because updateUserInfo reads the profile from preferences, not
            // from this response.
            PreferencesUtil.putObject(mContext, "user_info", data_Response.getData());
            Log.e("A0032", data_Response.getData().getGender() + "");
            isLoadFirst = false;
            updateUserInfo();
        }

        if (data instanceof A0070) {
            A0070 data_Response = (A0070) data;
            if (StringUtil.isObjectNull(data_Response.getData())) return;

            // getAll_url goes into the local cache for display, while getUrl is what the following
            // A0071 request sends as "avatar".
            String mAvatar = data_Response.getData().getAll_url();
            Log.e("mAvatar:", mAvatar + "");
            // If no profile is cached, setAvatar throws and the catch ignores it; the finally
            // block still sends the update either way.
            try {
                dataBean = (A0032.DataBean) PreferencesUtil.getObject(mContext,
                        "user_info", A0032.DataBean.class);
                dataBean.setAvatar(mAvatar);
                PreferencesUtil.putObject(mContext, "user_info", dataBean);
            } catch (Exception e) {
            } finally {
                Map<String, Object> map = new HashMap<>();
                map.put("avatar", data_Response.getData().getUrl());
                mUpdateType = "Avatar";
                loadDataModel.sendA0071(map, true);
            }
        }

        // Handles the reply to any sendA0071 call; mUpdateType tells which field was changed.
        if (data instanceof A0071) {
            A0071.DataBean data_Response
                    = ((A0071) data).getData();
            if (StringUtil.isObjectNull(data_Response)) return;

            // Local copy of the cached profile; the switch edits it, and the whole object is
            // written back once below.
            A0032.DataBean dataBean = (A0032.DataBean) PreferencesUtil.getObject(mContext,
                    "user_info", A0032.DataBean.class);

            switch (mUpdateType) {
                // Only redraws the image here; the cache already holds the new avatar URL from the
                // A0070 branch.
                case "Avatar":
                    Glide.with(mContext).load(data_Response.getAvatar()).error(R.drawable.mine_icon_user)
                            .transform(new CenterCrop(mContext), new CropCircleTransformation(mContext))
                            .placeholder(R.drawable.mine_icon_user)
                            .into(mImgUserHead);
                    break;
                case "Gender":
                    dataBean.setGender(data_Response.getGender());
                    mTvSexValue.setText(data_Response.getGender());
                    break;
                case "Age":
                    dataBean.setBirthday(data_Response.getBirthday());
                    mTvAgeValue.setText(data_Response.getBirthday());
                    break;
                case "City":
                    dataBean.setUsercity(data_Response.getUsercity());
                    mTvCityValue.setText(data_Response.getUsercity());
                    break;
            }
            // Runs for every update type, including Avatar, where this copy is written back
            // unchanged.
            PreferencesUtil.putObject(mContext, "user_info", dataBean);
            ToastUtil.show(mContext, "更新成功");
        }
    }

    /**
     * Does nothing on this screen; all replies handled here arrive through the single-argument
     * onLoadComplete.
     */
    @Override
    public void onLoadComplete(int action, Object data) {

    }

    /**
     * Switches on the clicked view's id to pick the action for that profile row.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.address_manage_layout:
                Bundle bundle = new Bundle();
                // Opens the address list with type 1 in its extras.
                bundle.putInt("type", 1);
                gotoAct(AddressManageActivity.class, bundle);
                break;
            case R.id.rel_head:
                initPermission();
                break;
            case R.id.rel_niackname:
                // Nickname edits go to UpdatePersonalActivity with the current label text; this
                // screen redraws from the cache when onResume runs again.
                bundle = new Bundle();
                bundle.putString("type", "NickName");
                bundle.putString("value", mTvNickValue.getText().toString().trim());
                gotoAct(UpdatePersonalActivity.class, bundle);
                break;
            case R.id.img_signature_arrow_layout:
                bundle = new Bundle();
                // Bio edits use the same screen, told apart by the "AutoGraph" type.
                bundle.putString("type", "AutoGraph");
                bundle.putString("value", mTvSignatureValue.getText().toString().trim());
                gotoAct(UpdatePersonalActivity.class, bundle);
                break;
            case R.id.rel_sex:
                // 创建对象
                SexSelectionDialogFragment fragment = new SexSelectionDialogFragment();
                // The current gender text is given to the dialog as its "key" argument.
                String sex = mTvSexValue.getText().toString().trim();
                bundle = new Bundle();
                bundle.putString("key", sex);
                fragment.setArguments(bundle);
                // 监听事件
                fragment.setDialogOnClickListener(new SexSelectionDialogFragment.DialogOnClickListener() {
                    @Override
                    public void onListener(int type, DialogFragment dialog) {
                        Map<String, Object> map = new HashMap<>();
                        // Choice 0 is sent as gender "1" and choice 1 as "2"; any other type sends
                        // an empty map but still sets mUpdateType.
                        switch (type) {
                            case 0:
                                map.put("gender", "1");
                                break;
                            case 1:
                                map.put("gender", "2");
                                break;
                        }
                        mUpdateType = "Gender";
                        loadDataModel.sendA0071(map, true);
                        // 关闭
                        dialog.dismiss();
                    }
                });
                fragment.show(getSupportFragmentManager(), "sex");
                break;
            case R.id.rel_city_value:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(PersonalActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1).getPickerViewText()
                                + " "
                                + options2Items.get(options1).get(option2)
                                + " "
                                + options3Items.get(options1).get(option2).get(options3);

                        Map<String, Object> map = new HashMap<>();
                        map.put("usercity", tx);
                        mUpdateType = "City";
                        loadDataModel.sendA0071(map, true);
                    }
                })
                        .setTitleText("城市选择")
                        .setSelectOptions(13, 0, 4)
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                // The lists are handed over on every open, but they are filled only once, in
                // initJsonData.
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
                break;
            case R.id.img_user_head:
                bundle = new Bundle();
                ArrayList<String> paths = new ArrayList<>();
                // Without a loaded profile there is nothing to preview, so the click is ignored.
                if (dataBean == null) break;
                // The stored avatar is either a full URL or a path relative to this base.
                String avatar = dataBean.getAvatar();
                // For example, an avatar "a/b.jpg" becomes SERVICE_IMAGE + "a/b.jpg", while
                // "http..." values are used as they are.
                paths.add(avatar != null && avatar.startsWith("http") ? avatar
                        : Constants.RequestUrl.SERVICE_IMAGE + avatar);
                bundle.putInt("position", 0);
                bundle.putStringArrayList("data", paths);
                gotoAct(PreviewGalleryActivity.class,bundle);
                break;

            //选择时间
            case R.id.rel_age_value:
                TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A positive compareDate of the chosen date against now rejects the pick
                        // with a toast and sends nothing.
                        if(DateUtil.compareDate(date,new Date())>0){
                            ToastUtil.show(mContext,"出生日期不能小于当前日期");
                            return;
                        }

                        // Only an age of 18 or more passes; the age in years, not the date, is
                        // what gets sent under "birthday".
                        int age = DateUtil.getAge(date);

                        if(age < 18){
                            ToastUtil.show(mContext,"年龄不能小于18");
                            return ;
                        }

                        // The reply's birthday field is then shown in the age label by the "Age"
                        // case of onLoadComplete.
                        Map<String, Object> map = new HashMap<>();
                        map.put("birthday",age);
                        mUpdateType = "Age";
                        loadDataModel.sendA0071(map, true);
                    }
                }).build();

                timePickerView.show();
                break;

        }
    }

    /**
     * 权限检查
     */
    private void initPermission() {
        // Below API 23, permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // Only the camera permission is checked; if it is missing, an explanation dialog
            // appears first, and the system request runs only after the user agrees.
            if (ContextCompat.checkSelfPermission(PersonalActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                new DialogUtil.Builder(mContext).setTitle("温馨提示")
                        .setGravity(Gravity.LEFT).setContent("我们需要您授权“相机”权限，用于上传头像。")
                        .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {
                                dialog.dismiss();
                            }
                        }).setRightButton("同意", new DialogUtil.OnDialogClickListener() {
                    @Override
                    public void onClick(DialogUtil dialog) {
                        // Request code 1 is matched in onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(PersonalActivity.this,
                                new String[]{Manifest.permission.CAMERA}, 1);
                    }
                }).create().show();
            } else {
                // 相册
                selectPhoto();
            }
        } else {
            // 相册
            selectPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as happens when the request is interrupted, is ignored.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("info:","-----get--Permissions--success--1-");
                selectPhoto();
            } else {
                Toast.makeText(this, "请在设置中更改定位权限", Toast.LENGTH_LONG).show();
                // On denial, the app's settings page is opened so the permission can be granted
                // there.
                startActivity(AndroidUtils.getAppDetailSettingIntent(mContext));
                Log.d("info:","-----get--Permissions--success--2-");

            }
        }
    }

    /**
     * 选择相册
     */
    private void selectPhoto(){
        // Items come from the bottom_dialog string array; position 0 opens the camera and position
        // 1 the gallery, each only while a network connection is available.
        new BottomDialogUtil.Builder(mContext)
                .setArrayId(R.array.bottom_dialog)
                .setOnItemClickListener(new BottomDialogUtil.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, RecyclerViewHolder holder, int position, BottomDialogUtil dialog) {

                        switch (position) {
                            // 拍照
                            case 0:
                                if (NetWorkUtil.isConnected(mContext)) {
                                    // 去拍照
                                    ISCameraConfig config = new ISCameraConfig.Builder()
                                            .needCrop(true)
                                            .cropSize(1, 1, 480, 480)
                                            .build();
                                    // Request codes 10001 and 10002 tell camera and gallery
                                    // results apart in onActivityResult.
                                    ISNav.getInstance().toCameraActivity(mContext,
                                            config, 10001);
                                } else {
                                    ToastUtil.show(mContext, getString(R.string.error_network));
                                }
                                break;
                            // 相册
                            case 1:
                                if (NetWorkUtil.isConnected(mContext)) {
                                    ISNav.getInstance().toListActivity(mContext, mImgSelConfig, 10002);
                                } else {
                                    ToastUtil.show(mContext, getString(R.string.error_network));
                                }
                                break;
                        }

                        // Dismissed for every position, including positions that have no case.
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a missing intent leaves mLocalPath unchanged and starts nothing.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 10001 || requestCode == 10002) {
                // 拍照取回结果
                if (requestCode == 10001) {
                    // The camera returns one path as a string extra.
                    mLocalPath = data.getStringExtra("result");
                }
                // 相册取回结果
                else if (requestCode == 10002) {
                    // The gallery returns a list, of which only the first path is used, since
                    // maxNum is 1.
                    List<String> pathList = data.getStringArrayListExtra("result");
                    mLocalPath = pathList.get(0);
                }

                // 图片压缩
                Luban.compress(mContext, new File(mLocalPath))
                        .putGear(4)
                        .setMaxSize(500)
                        .setMaxHeight(480)
                        .setMaxWidth(480).launch(new OnMultiCompressListener() {
                    // Compression targets at most 480 by 480 and the given size limit before
                    // anything is uploaded.
                    @Override
                    public void onStart() {
                        KLog.iTag("jsonStr", "======正在压缩处理========");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        // Only the first compressed file is uploaded; the A0070 reply continues
                        // the avatar flow in onLoadComplete.
                        loadDataModel.sendA0070(fileList.get(0), true);
                        KLog.iTag("jsonStr", "======压缩成功！========" + fileList.get(0).getName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, so the upload never starts and the avatar
                        // stays as before.
                        KLog.iTag("jsonStr", "======压缩失败========" + e.getMessage());
                    }
                });

            }
        }
    }

    /**
     * Builds the three picker levels from province.json as read by FileUtil. For example, a
     * province with cities [A, B], where A has no districts, adds [A, B] to options2Items and
     * [[""], B's districts] to options3Items. The "" placeholder keeps a valid third-level index
     * for every city.
     */
    private void initJsonData() {
        // Json文件
        String JsonData = FileUtil.getJson(mContext, "province.json");
        // Json数据
        options1Items = FastJsonUtil.parseJsonWithList(JsonData, JsonBean.class);

        // Each province index i gets exactly one entry in options2Items and one in options3Items,
        // which keeps both lists aligned with options1Items.
        for (int i = 0; i < options1Items.size(); i++) {

            ArrayList<String> options2List = new ArrayList<>();

            ArrayList<ArrayList<String>> options3List = new ArrayList<>();

            for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                options2List.add(options1Items.get(i).getCity().get(j).getName());

                ArrayList<String> items = new ArrayList<>();
                if (options1Items.get(i).getCity().get(j).getArea() == null ||
                        options1Items.get(i).getCity().get(j).getArea().size() == 0) {
                    items.add("");
                } else {
                    items.addAll(options1Items.get(i).getCity().get(j).getArea());
                }
                options3List.add(items);
            }

            // 三级单位
            options2Items.add(options2List);
            options3Items.add(options3List);
        }
    }
}
