/*
 * Lets the user add a new delivery address, or edit or delete an existing one. onCreate first
 * parses the bundled province.json asset into three index-aligned lists for a province/city/area
 * picker. It then picks add mode when the launching Intent has no extras, and edit mode otherwise,
 * filling the form from the serialized address under "data". onViewClicked handles each click: the
 * picker, the default toggle, a checked save through sendA0123 (add) or sendA0124 (edit), and
 * delete through sendA0125. onLoadComplete(Object) closes the screen once one of those three
 * requests returns its result type.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0122;
import com.lornenix.eleganthouse.entity.A0123;
import com.lornenix.eleganthouse.entity.A0124;
import com.lornenix.eleganthouse.entity.A0125;
import com.lornenix.eleganthouse.entity.JsonBean;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.FastJsonUtil;
import com.lornenix.eleganthouse.util.FileUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加编辑地址
 */
public class AddressAddAcitivity extends BaseActivity {

    /**
     * Filled by AddressAddAcitivity_ViewBinding; mRightTv is the title bar's right-hand text,
     * shown as the delete action only in edit mode.
     */
    TextView mRightTv;
    TextView add_name;
    TextView add_phone;
    TextView add_area;
    TextView add_desc;
    TextView add_set;

    /**
     * Toggled by the address_add_set_layout click and sent as "status" on save; edit mode
     * overwrites it with the stored address's status.
     */
    String status = "0";//地址状态0 不设置默认 1设置默认
    /**
     * Null in add mode; both onCreate and save branch on it, so it decides between the add request
     * and the edit request.
     */
    Bundle bundle;
    /**
     * Set only in edit mode; delete and edit-save both read its id.
     */
    A0122.DataBean addressData;

    /**
     * The three picker lists stay index-aligned: options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) holds the areas of city c, which the picker
     * callback relies on.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        // Parsed before the mode branch so the picker data exists in either mode.
        initJsonData();
        bundle=getIntent().getExtras();
        if (bundle == null) {
            findByTitle("添加地址");
        } else {
            findByTitle("编辑地址");
            mRightTv.setText("删除");
            mRightTv.setVisibility(View.VISIBLE);
            addressData = (A0122.DataBean) bundle.getSerializable("data");
            // If the bundle holds no "data", the screen stays in edit mode with an empty form.
            if(StringUtil.isObjectNotNull(addressData)){
                add_name.setText(addressData.getName());
                add_phone.setText(addressData.getTel());
                add_area.setText(addressData.getAddress_info());
                add_desc.setText(addressData.getAddress_detail());
                status=addressData.getStatus();
                if(status.equals("0")){
                    add_set.setBackground(ContextCompat.getDrawable(mContext,R.drawable.radio_false));
                }else {
                    add_set.setBackground(ContextCompat.getDrawable(mContext,R.drawable.radio_true));
                }
            }

        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object obj) {

    }

    /**
     * Each success type shows its own toast and finishes; any other result, and every error
     * through the empty two-argument overload, leaves the screen open.
     */
    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof A0123) {
            ToastUtil.show(mContext, "添加成功");
            finish();
        }
        if (result instanceof A0124) {
            ToastUtil.show(mContext, "编辑成功");
            finish();
        }
        if (result instanceof A0125) {
            ToastUtil.show(mContext, "删除成功");
            finish();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only reachable in edit mode, where onCreate made tv_right visible; the request
            // carries just the address id.
            case R.id.tv_right:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("id", addressData.getId());
                loadDataModel.sendA0125(map2, true);
                break;
            case R.id.address_add_area:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Joins the three picked names with single spaces into "province city
                        // area"; for a city whose area list is the lone "" placeholder the text
                        // ends in a space, which getArae trims away.
                        String tx = options1Items.get(options1).getPickerViewText()
                                + " " + options2Items.get(options1).get(option2)
                                + " " + options3Items.get(options1).get(option2).get(options3);
                        add_area.setText(tx);
                    }
                })
                        .setTitleText("城市选择")
                        .setSelectOptions(13, 0, 4)
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                // Passing the aligned lists makes the picker cascade: the second column shows
                // options2Items.get(first) and the third shows
                // options3Items.get(first).get(second).
                pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
                pvOptions.show();
                break;
            // Fields are checked in the order name, phone, area, description; the first empty one
            // shows its prompt and returns without sending anything.
            case R.id.address_add_save:
                if (StringUtil.isEmpty(getName())) {
                    ToastUtil.show(mContext, "请输入收货人姓名");
                    return;
                }
                if (StringUtil.isEmpty(getPhone())) {
                    ToastUtil.show(mContext, "请输入收货人手机号码");
                    return;
                }
                if (StringUtil.isEmpty(getArae())) {
                    ToastUtil.show(mContext, "请选择收货区域");
                    return;
                }
                if (StringUtil.isEmpty(getDesc())) {
                    ToastUtil.show(mContext, "请输入详细地址");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("name", getName());
                map.put("tel", getPhone());
                map.put("address_info", getArae());
                map.put("address_detail", getDesc());
                map.put("status", status);
                // Add mode sends the five fields; edit mode adds the existing id so the same map
                // updates that address.
                if(bundle==null){
                    loadDataModel.sendA0123(map, true);
                }else{
                    map.put("id",addressData.getId());
                    loadDataModel.sendA0124(map, true);
                }
                break;
            case R.id.address_add_set_layout:
                // Flips status between "0" and "1" and swaps the radio drawable to match.
                if (status.equals("0")) {
                    status="1";
                    add_set.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_true));
                } else {
                    status="0";
                    add_set.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_false));
                }
                break;
            case R.id.igv_back:
                finish();
                break;
        }
    }

    /**
     * Trimming makes whitespace-only input count as empty in the save checks and keeps surrounding
     * spaces out of the request.
     */
    private String getName() {
        return add_name.getText().toString().trim();
    }

    private String getPhone() {
        return add_phone.getText().toString().trim();
    }

    private String getArae() {
        return add_area.getText().toString().trim();
    }

    private String getDesc() {
        return add_desc.getText().toString().trim();
    }

    /**
     * 解析数据
     */
    private void initJsonData() {//解析数据
        String JsonData = FileUtil.getJson(mContext, "province.json");//获取assets目录下的json文件数据
        // options1Items takes this parsed list unchanged, so its order defines the province index
        // used by the other two lists.
        List<JsonBean> jsonBean = FastJsonUtil.parseJsonWithList(JsonData, JsonBean.class);//转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCity().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    // A city with a null or empty area list gets [""], so
                    // options3Items.get(p).get(c) always has one entry for the third column.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCity().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }
}
