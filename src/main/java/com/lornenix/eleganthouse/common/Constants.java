/*
 * Holds the app's fixed values as static constants grouped in nested interfaces: integer request
 * codes, server paths and base addresses, selection, bundle, preference and event keys, and share
 * text. RequestWhat and RequestUrl use the same A-number member names, so A0001 is 1 in one and
 * "index/index" in the other, though the two name sets are not identical. Only three fields are
 * computed at run time: APP_PATH_ROOT here and the two derived hosts in RequestUrl. Everything
 * else is a compile-time constant, copied into the code that reads it, so reading those never
 * triggers class initialisation.
 */
package com.lornenix.eleganthouse.common;

import com.lornenix.eleganthouse.util.FileUtil;

public class Constants {

    /**
     * Evaluated once, when Constants is first initialised: the absolute path of FileUtil's root
     * for the application context, then the platform separator, then ElegantHouse, so a root R
     * gives R/ElegantHouse where the separator is '/'. The context MyApplication.getContext()
     * returns at that moment is the one used, and the value is never recomputed. Reading a nested
     * interface's constants or MAX_CACHE_DISK_SIZE does not initialise Constants, so those reads
     * never run this call.
     */
    public static final String APP_PATH_ROOT = FileUtil.getRootPath(MyApplication.getContext()).getAbsolutePath() + java.io.File.separator + "ElegantHouse";     // 程序在SD卡存储的根目录
    /**
     * 5120 * 1024 = 5,242,880, and times 60 = 314,572,800, well under Integer.MAX_VALUE, so the
     * int product does not overflow; a factor about seven times larger than 60 would.
     */
    public static final int MAX_CACHE_DISK_SIZE = 5120 * 1024 * 60;                                                                                                     // 缓存最大空间

    /**
     * Each code equals the number in its name, so the values are unique and can serve as switch
     * labels; a duplicate value would make such a switch fail to compile. As constant variables
     * they are copied into compiled callers, so changing a value means rebuilding those callers.
     */
    public interface RequestWhat {
        /**
         * Lowest code, 0, which is also the value an int field holds before any assignment, so an
         * unset variable reads as A0000.
         */
        int A0000 = 0;
        int A0001 = 1;
        int A0002 = 2;
        int A0003 = 3;
        int A0004 = 4;
        int A0005 = 5;
        int A0006 = 6;
        int A0007 = 7;
        int A0008 = 8;
        int A0009 = 9;
        int A0010 = 10;
        int A0011 = 11;
        int A0012 = 12;
        int A0013 = 13;
        int A0014 = 14;
        int A0015 = 15;
        int A0016 = 16;
        int A0017 = 17;
        int A0018 = 18;
        int A0019 = 19;
        int A0020 = 20;
        int A0021 = 21;
        int A0022 = 22;
        int A0023 = 23;
        int A0024 = 24;
        int A0025 = 25;
        int A0026 = 26;
        int A0027 = 27;
        int A0028 = 28;
        int A0029 = 29;
        int A0030 = 30;
        int A0031 = 31;
        int A0032 = 32;
        int A0033 = 33;
        int A0034 = 34;
        int A0035 = 35;
        int A0036 = 36;
        int A0037 = 37;
        int A0038 = 38;
        int A0039 = 39;
        int A0040 = 40;
        int A0041 = 41;
        int A0042 = 42;
        int A0043 = 43;
        int A0044 = 44;
        int A0045 = 45;
        int A0046 = 46;
        int A0047 = 47;
        int A0048 = 48;
        int A0049 = 49;
        int A0050 = 50;
        int A0051 = 51;
        int A0052 = 52;
        int A0053 = 53;
        int A0054 = 54;
        int A0055 = 55;
        int A0056 = 56;
        int A0057 = 57;
        int A0058 = 58;
        int A0059 = 59;
        int A0060 = 60;
        int A0061 = 61;
        int A0062 = 62;
        int A0063 = 63;
        int A0064 = 64;
        int A0065 = 65;
        int A0066 = 66;
        int A0067 = 67;
        int A0068 = 68;
        int A0069 = 69;
        int A0070 = 70;
        int A0071 = 71;
        int A0072 = 72;
        int A0073 = 73;
        int A0074 = 74;
        int A0075 = 75;
        int A0076 = 76;
        int A0077 = 77;
        int A0078 = 78;
        int A0079 = 79;
        int A0080 = 80;
        int A0081 = 81;
        int A0082 = 82;
        int A0083 = 83;
        int A0084 = 84;
        int A0085 = 85;
        int A0086 = 86;
        int A0087 = 87;
        int A0088 = 88;
        int A0089 = 89;
        int A0090 = 90;
        int A0091 = 91;
        int A0092 = 92;

        /**
         * Numbering resumes at 95 after 92; there is no code 93 or 94, and RequestUrl has no A0093
         * or A0094 either.
         */
        int A0095 = 95;
        int A0096 = 96;

        int A0097 = 97;

        int A0098 = 98;

        int A0099 = 99;
        int A0100 = 100;

        int A0101 = 101;
        int A0102 = 102;
        int A0103 = 103;

        int A0104 = 104;

        int A0105 = 105;

        int A0106 = 106;
        int A0107 = 107;

        int A0108 = 108;

        int A0109 = 109;
        int A0110 = 110;

        int A0111 = 111;
        int A0112 = 112;

        int A0113 = 113;
        int A0114 = 114;
        int A0115 = 115;
        int A0116 = 116;
        int A0117 = 117;
        int A0118 = 118;
        int A0119 = 119;
        int A0120 = 120;

        int A0121 = 121;
        int A0122 = 122;
        int A0123 = 123;
        int A0124 = 124;
        int A0125 = 125;
        int A0126 = 126;
        int A0127 = 127;

        /**
         * Jumps from 127 to 131, while RequestUrl does define A0128 to A0130, so those three paths
         * have no same-named code here.
         */
        int A0131 = 131;
        int A0132 = 132;
        int A0133 = 133;
        int A0134 = 134;
        int A0135 = 135;
        int A0136 = 136;
        int A0137 = 137;
        int A0138 = 138;
        int A0139 = 139;
        int A0140 = 140;
        int A0141 = 141;

        int A0142 = 142;
        int A0143 = 143;
        int A0144 = 144;

        int A0145 = 145;
        int A0146 = 146;
        int A0147 = 147;
        int A0148 = 148;
        int A0149 = 149;
        int A0150 = 150;

        int A0151 = 151;

        int A0152 = 152;
        int A0153 = 153;
        int A0154 = 154;
        int A0155 = 155;
        int A0156 = 156;
        int A0157 = 157;
        int A0158 = 158;

        /**
         * Highest code, 159, matching RequestUrl's last entry, A0159.
         */
        int A0159 = 159;
    }


    public interface RequestUrl {
        String SERVICE_DATA = "https://api.example/api/";
        // The image host is the server the requests go to (the setting RequestQueueManage reads).
        String SERVICE_IMAGE = System.getProperty("eleganthouse.api", "http://api.example/api/").replaceAll("/$", "");
        // The host of that server, e.g. http://api.example.
        String SERVICE_NEW_IMAGE = SERVICE_IMAGE.replaceAll("/api$", "");

        /**
         * Same path string as A0011, so code that compares path values cannot tell the two apart;
         * only the member names differ.
         */
        String A0000 = "decoration/construction_site_nearby";

        String A0001 = "index/index";
        String A0002 = "member/reg";
        String A0003 = "user/mobilelogin";
        String A0004 = "member/check_user_auth";
        String A0005 = "decoration/province";
        String A0006 = "decoration/city";
        String A0007 = "decoration/area";
        String A0008 = "Findservice/getBookingDecoration";
        String A0009 = "Findservice/getQuantityRoom";
        String A0010 = "index/getCity";
        String A0011 = "decoration/construction_site_nearby";
        String A0012 = "decoration/construction_site";
        String A0013 = "decoration/style_list";
        String A0014 = "decoration/construction_site_details";
        String A0015 = "litestore/index/index";
        /**
         * The panter segment appears three ways: litestore/panter here, litestore/Panter in A0017
         * and litestore.panter in A0116. These are different strings, so making them uniform
         * changes the values.
         */
        String A0016 = "litestore/panter/getRecommendGoods";
        String A0017 = "litestore/Panter/getPanterDetail";
        String A0018 = "litestore/goods/detail";
        String A0019 = "user.user_activity/getActivityList";
        String A0020 = "decoration/activity_details";
        String A0021 = "decoration/activity_relay";
        String A0022 = "decoration/activity_enroll";
        String A0023 = "user.user_collection/setOrCancelCollection";
        String A0024 = "Mydecoration/checkUserPostOwnerData";
        String A0025 = "Mydecoration/postOwnerData";
        String A0026 = "Mydecoration/getConstrcuvtionlistDetail";
        String A0027 = "Mydecoration/getOwnerMyService";
        String A0028 = "Mydecoration/getContractfileInfo";
        String A0029 = "Mydecoration/getLogs";
        String A0030 = "new_home/goods_config";
        String A0031 = "Mydecoration/postGuarantee";
        String A0032 = "user.user_info/getUserInfo";
        String A0033 = "user.user_appointment/getUserAppointment";
        /**
         * Same path string as A0020.
         */
        String A0034 = "member/decoration_details";
        String A0035 = "decoration/activity_details";
        String A0036 = "decoration/house_list";
        String A0037 = "channel/Cases/getCasesList";
        String A0038 = "user.user_collection/getAllDetail";
        String A0039 = "index/img_list";
        String A0040 = "index/region";
        String A0041 = "index/style_house_region";
        String A0042 = "index/style_space";
        String A0043 = "Findservice/post_consultation_decoration";
        String A0044 = "channel/Decorate/getDecorateList";
        String A0045 = "index/inspiration";
        String A0046 = "channel/Special/getSpecialCategoryList";
        String A0047 = "channel/Special/getSpecialList";
        String A0048 = "channel/home_classroom/getHomeClassroomList";
        String A0049 = "channel/Experience/getExperienceList";
        String A0050 = "index/process";
        String A0051 = "index/already";
        String A0052 = "user.user_act_comment/setUserActComment";
        String A0053 = "member/h5_list";
        String A0054 = "member/notice_list";
        String A0055 = "member/notice_details";
        String A0056 = "decoration/goods_tryout_apply";
        String A0057 = "Findservice/getPraise";
        String A0058 = "decoration/coupon_details";
        String A0059 = "sms/send";
        String A0060 = "litestore.coupon/receiveCoupon";
        String A0061 = "user.user_collection/actCollectionList";
        String A0062 = "litestore.coupon/getUserCouponList";
        String A0063 = "user.user_info/postUserFeedBack";
        String A0064 = "decoration/work_subscribe";
        String A0065 = "decoration/partner_subscribe";
        String A0066 = "decoration/goods_bespeak_insert";
        String A0067 = "decoration/probation_goods_list";
        String A0068 = "decoration/ordinary_goods_list";
        String A0069 = "member/mamber_info";
        String A0070 = "Common/upload";
        String A0071 = "user.user_info/editUserInfo";
        String A0072 = "member/my_work_site_list";
        String A0073 = "member/my_work_site_info";
        String A0074 = "index/region_info";
        String A0075 = "member/collection_remove";
        String A0076 = "litestore/Panter/getPanterList";
        String A0077 = "litestore.goods/getGoodCategorylist";
        String A0078 = "channel/Custom/getRealCasesList";
        String A0079 = "index/soft_decoration";
        String A0080 = "decoration/personnel_look";
        String A0081 = "decoration/personnel_case_list";
        String A0082 = "decoration/personnel_case_look";
        String A0083 = "new_home/is_work_site_personnel";
        String A0084 = "new_home/participateIn_work_site";
        String A0085 = "Mydecoration/postLogs";
        String A0086 = "litestore.goods/getSoftFittingAccessories";
        String A0087 = "Designer/designerList";
        String A0088 = "litestore.coupon/getConPonList";
        String A0089 = "channel/Aboutus/getPageDetail";
        String A0090 = "member/get_member_groups";
        String A0091 = "member/get_group_info";
        String A0092 = "Serachact/searchArticleList";
        String A0095 = "Mydecoration/getMainMaterial";
        String A0096 = "Mydecoration/getGoodsTypeTwo";
        String A0097 = "Common/getVersion";
        String A0098 = "index/update_video_hits";
        String A0099 = "index/quote";
        String A0100 = "Mydecoration/getLogsDetail";
        String A0101 = "index/partner_by_id";
        String A0102 = "Designer/getDesignerDetail";
        String A0103 = "decoration/personnel_new_case_look";
        String A0104 = "Mydecoration/getOwnerMaterial";
        String A0105 = "decoration/get_give_coupon";
        String A0106 = "Mydecoration/getOwnerActivity";
        String A0107 = "decoration/hexiao_give_coupon";
        String A0108 = "index/getSiteId";
        String A0109 = "channel/Custom/getColorCardList";
        String A0110 = "channel/Custom/getAssemblyPlantList";
        String A0111 = "Designer/reservation";
        String A0112 = "channel/Aboutus/getPageCategoryList";
        String A0113 = "litestore/goods/getSoftBanner";
        String A0114 = "channel/home_classroom/getHomeClassroomDetail";
        String A0115 = "litestore/Panter/getRecommendPanter";
        String A0116 = "litestore.panter/getMaterialPanterList";
        String A0117 = "user.user_activity/getDifferentTradesLIst";
        String A0118 = "user.user_collection/goodsCollectionList";
        String A0119 = "litestore.coupon/lookUserCouponUqType";
        String A0120 = "Common/getRemberUsInfo";
        String A0121 = "common/getUsCompanyUrl";
        String A0122 = "user.user_info/getUserAddressList";
        String A0123 = "user.user_info/addUserAddressList";
        String A0124 = "user.user_info/editUserAddress";
        String A0125 = "user.user_info/delUserAddress";
        String A0126 = "user.user_info/setDefaultUserAddress";
        String A0127 = "Mydecoration/getOwnerConstructionList";
        /**
         * A0128 to A0130 have no RequestWhat code of the same name.
         */
        String A0128 = "Mydecoration/getHomeAppliances";
        String A0129 = "Mydecoration/getSoftOutfit";
        String A0130 = "Mydecoration/getMyDecoration";
        String A0131 = "Mydecoration/checkUserType";
        String A0132 = "litestore.order/buyNow";
        String A0133 = "litestore.order/buyNow_pay";
        String A0134 = "litestore.order/getOrderUserNoPayList";
        String A0135 = "litestore.order/getOrderUserPayList";
        String A0136 = "litestore.order/seeOrverOrder";
        String A0137 = "litestore.order/order_now_pay";
        String A0138 = "litestore.order/seeLogisticsInformation";
        String A0139 = "litestore.order/userConfirmHarvest";
        String A0140 = "litestore.order/getOrderInfo";
        String A0141 = "litestore.order/delOrder";
        String A0142 = "user.user_message/getMessageIndex";
        String A0143 = "user.user_message/getMessageLIst";
        String A0144 = "user.user_message/seeMessageContent";
        String A0145 = "channel/Custom/getColorCardCasesList";
        String A0146 = "litestore.coupon/getConPonListNew";
        String A0147 = "user.user_collection/setOrCancelGoodsCollection";
        String A0148 = "Mydecoration/getDesAndSupLogs";
        String A0149 = "user.user_coupon/verificationCoupon";
        String A0150 = "Common/getScreenAdvertising";
        String A0151 = "litestore/Panter/bookingBusiness";
        String A0152 = "Findservice/getQuantityRoomLog";
        String A0153 = "Mydecoration/getGuaranteeLog";
        String A0154 = "index/deptBySiteId";
        String A0155 = "litestore/goods/ceshi";
        String A0156 = "litestore/goods/detailed";
        String A0157 = "litestore/goods/brand";
        String A0158 = "litestore/goods/brandDetailed";
        /**
         * Last path, sharing its name with RequestWhat.A0159, which is 159.
         */
        String A0159 = "user/del";
    }

    /**
     * Three distinct values, so an equality check on them can tell the three selections apart.
     */
    public interface SelectModel {
        String SELECT_PROV = "select_prov";
        String SELECT_CITY = "select_city";
        String SELECT_AREA = "select_area";
    }

    /**
     * Keys are case-sensitive strings. STATUS is "Status" with a capital S, so it does not equal a
     * lowercase "status"; every other value here is lowercase.
     */
    public interface BundleKey {
        String TITLE = "title";
        String URL = "url";
        String HIDE_TITLE = "hide_title";
        String IS_SHARE = "is_share";
        String SHARE_URL = "share_url";
        String CATE_ID = "cate_id";
        String TYPE = "type";
        String ID = "id";
        String NAME = "name";
        String KEY = "key";
        String VALUE = "value";
        String DATA = "data";
        String POSITION = "position";
        String EXTRA = "extra";
        String ITEM = "item";
        String STATUS = "Status";
        String VERSION_NAME = "version_name";
        String ADDRESS = "address";
        String PROV_ID = "prov_id";
        String CITY_ID = "city_id";
        String AREA_ID = "area_id";


    }

    /**
     * The strings, not the field names, are the keys: USER_SIGN, for example, is "usersig".
     * Changing a value means lookups under the new string will not find entries written under the
     * old one.
     */
    public interface PreferencesUtilKey {
        String SITE_ID = "site_id";
        String SITE_NAME = "site_name";
        String USER_IDENTIFY = "user_identify";
        String USER_SIGN = "usersig";
        String TEL_CODE = "tel_code";
        String USER_INFO = "user_info";
        String USER_AUTH = "user_auth";
        String IS_STARTUP = "is_startup";

    }

    /**
     * Seven distinct flag strings, so an equality test on a flag matches exactly one of them.
     * EXIT_LOGIN_EVENT's value, ExitLoginEvent, is camel case, unlike the lowercase, underscore
     * style of the rest.
     */
    public interface EventFlag {
        //定位标记位
        String MAIN_LOCATION_EVENT = "main_location_event";

        /** 选择当前城市页面定位*/
        String LOCATION_CITY_EVENT = "location_city_event";

        /** 施工地点附近装饰页面的定位*/
        String LOCATION_CONSTRUCTION_EVENT = "location_construction_event";

        //选择城市标记位
        String SELECT_CITY_EVENT = "select_city_event";

        /** 选择收货地址页面定位*/
        String SELECT_LOCATION_EVENT = "select_location_event";

        /**
         * location_event is also the ending of main_location_event and other flags here, so only
         * an exact equality test keeps them apart; an endsWith or contains test would match
         * several.
         */
        String LOCATION_EVENT = "location_event";

        /** 退出登录事件*/
        String EXIT_LOGIN_EVENT = "ExitLoginEvent";


    }

    /**
     * Fixed share title, description and link. SHARE_URL is an absolute literal on its own host,
     * not built from RequestUrl, so changing the API hosts leaves it unchanged.
     */
    public interface RequestShare {

        String TITLE = "示例家居APP";
        String CONTENT = "示例公司线上服务平台，专注为客户提供整体家装定制一体化服务，平价做精品，就在示例公司。";
        String SHARE_URL = "http://m.share.example/45/2/p582361911be08f";
    }
}
