/*
 * Wraps the app's server endpoints as one send method per request and routes every reply back
 * through a single shared callback. Each send method builds or receives a parameter map, often
 * adds the current token from MyApplication.getUserAuth(), and hands the map, a path and an
 * integer tag to the RequestQueueManage singleton, always passing the same httpListener. When a
 * reply succeeds, httpListener switches on that tag, parses the response string with FastJsonUtil
 * into the matching entity class and gives it to the ILoadDataListener supplied at construction.
 * Failures are forwarded with the tag and an HttpErrorModel. The tag is the only link between a
 * request and how its reply is parsed, so a send method and its switch case must change together.
 */
package com.lornenix.eleganthouse.model;

import android.app.Activity;

import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0001;
import com.lornenix.eleganthouse.entity.RegisterResult;
import com.lornenix.eleganthouse.entity.A0003;
import com.lornenix.eleganthouse.entity.AuthInfo;
import com.lornenix.eleganthouse.entity.A0005;
import com.lornenix.eleganthouse.entity.A0006;
import com.lornenix.eleganthouse.entity.A0007;
import com.lornenix.eleganthouse.entity.A0008;
import com.lornenix.eleganthouse.entity.A0009;
import com.lornenix.eleganthouse.entity.A0010;
import com.lornenix.eleganthouse.entity.A0011;
import com.lornenix.eleganthouse.entity.A0012;
import com.lornenix.eleganthouse.entity.StyleListResult;
import com.lornenix.eleganthouse.entity.A0014;
import com.lornenix.eleganthouse.entity.A0015;
import com.lornenix.eleganthouse.entity.A0016;
import com.lornenix.eleganthouse.entity.A0017;
import com.lornenix.eleganthouse.entity.A0018;
import com.lornenix.eleganthouse.entity.A0019;
import com.lornenix.eleganthouse.entity.A0020;
import com.lornenix.eleganthouse.entity.ActivityRelayResult;
import com.lornenix.eleganthouse.entity.A0022;
import com.lornenix.eleganthouse.entity.A0023;
import com.lornenix.eleganthouse.entity.A0024;
import com.lornenix.eleganthouse.entity.A0025;
import com.lornenix.eleganthouse.entity.A0026;
import com.lornenix.eleganthouse.entity.A0027;
import com.lornenix.eleganthouse.entity.A0028;
import com.lornenix.eleganthouse.entity.A0029;
import com.lornenix.eleganthouse.entity.GoodsConfigResult;
import com.lornenix.eleganthouse.entity.GuaranteeResult;
import com.lornenix.eleganthouse.entity.A0032;
import com.lornenix.eleganthouse.entity.A0033;
import com.lornenix.eleganthouse.entity.A0034;
import com.lornenix.eleganthouse.entity.ActivityDetailWithType;
import com.lornenix.eleganthouse.entity.A0036;
import com.lornenix.eleganthouse.entity.A0037;
import com.lornenix.eleganthouse.entity.A0038;
import com.lornenix.eleganthouse.entity.A0039;
import com.lornenix.eleganthouse.entity.A0040;
import com.lornenix.eleganthouse.entity.A0041;
import com.lornenix.eleganthouse.entity.A0042;
import com.lornenix.eleganthouse.entity.A0043;
import com.lornenix.eleganthouse.entity.A0044;
import com.lornenix.eleganthouse.entity.InspirationResult;
import com.lornenix.eleganthouse.entity.A0046;
import com.lornenix.eleganthouse.entity.A0047;
import com.lornenix.eleganthouse.entity.A0048;
import com.lornenix.eleganthouse.entity.A0049;
import com.lornenix.eleganthouse.entity.A0050;
import com.lornenix.eleganthouse.entity.A0051;
import com.lornenix.eleganthouse.entity.A0052;
import com.lornenix.eleganthouse.entity.H5ListResult;
import com.lornenix.eleganthouse.entity.NoticeList;
import com.lornenix.eleganthouse.entity.NoticeDetailResult;
import com.lornenix.eleganthouse.entity.A0056;
import com.lornenix.eleganthouse.entity.A0057;
import com.lornenix.eleganthouse.entity.CouponDetailResult;
import com.lornenix.eleganthouse.entity.A0059;
import com.lornenix.eleganthouse.entity.A0060;
import com.lornenix.eleganthouse.entity.A0061;
import com.lornenix.eleganthouse.entity.A0062;
import com.lornenix.eleganthouse.entity.A0063;
import com.lornenix.eleganthouse.entity.A0064;
import com.lornenix.eleganthouse.entity.PartnerSubscribeResult;
import com.lornenix.eleganthouse.entity.A0066;
import com.lornenix.eleganthouse.entity.A0067;
import com.lornenix.eleganthouse.entity.A0068;
import com.lornenix.eleganthouse.entity.MemberInfo;
import com.lornenix.eleganthouse.entity.A0070;
import com.lornenix.eleganthouse.entity.A0071;
import com.lornenix.eleganthouse.entity.WorkSiteListResult;
import com.lornenix.eleganthouse.entity.WorkSiteInfoResult;
import com.lornenix.eleganthouse.entity.RegionInfoResult;
import com.lornenix.eleganthouse.entity.A0075;
import com.lornenix.eleganthouse.entity.A0076;
import com.lornenix.eleganthouse.entity.GoodCategoryList;
import com.lornenix.eleganthouse.entity.A0078;
import com.lornenix.eleganthouse.entity.A0079;
import com.lornenix.eleganthouse.entity.PersonnelDetail;
import com.lornenix.eleganthouse.entity.PersonnelCaseListResult;
import com.lornenix.eleganthouse.entity.PersonnelCaseDetailResult;
import com.lornenix.eleganthouse.entity.WorkSitePersonnelResult;
import com.lornenix.eleganthouse.entity.A0084;
import com.lornenix.eleganthouse.entity.A0085;
import com.lornenix.eleganthouse.entity.SoftFittingList;
import com.lornenix.eleganthouse.entity.A0087;
import com.lornenix.eleganthouse.entity.A0088;
import com.lornenix.eleganthouse.entity.A0089;
import com.lornenix.eleganthouse.entity.A0090;
import com.lornenix.eleganthouse.entity.GroupInfoResult;
import com.lornenix.eleganthouse.entity.A0092;
import com.lornenix.eleganthouse.entity.A0096;
import com.lornenix.eleganthouse.entity.A0097;
import com.lornenix.eleganthouse.entity.A0098;
import com.lornenix.eleganthouse.entity.A0099;
import com.lornenix.eleganthouse.entity.A0100;
import com.lornenix.eleganthouse.entity.A0101;
import com.lornenix.eleganthouse.entity.A0102;
import com.lornenix.eleganthouse.entity.PersonnelNewCaseDetail;
import com.lornenix.eleganthouse.entity.A0104;
import com.lornenix.eleganthouse.entity.A0106;
import com.lornenix.eleganthouse.entity.A0108;
import com.lornenix.eleganthouse.entity.A0109;
import com.lornenix.eleganthouse.entity.A0110;
import com.lornenix.eleganthouse.entity.A0111;
import com.lornenix.eleganthouse.entity.A0112;
import com.lornenix.eleganthouse.entity.A0113;
import com.lornenix.eleganthouse.entity.HomeClassroomDetail;
import com.lornenix.eleganthouse.entity.A0115;
import com.lornenix.eleganthouse.entity.MaterialPanterList;
import com.lornenix.eleganthouse.entity.A0117;
import com.lornenix.eleganthouse.entity.A0118;
import com.lornenix.eleganthouse.entity.UserCouponUqTypeList;
import com.lornenix.eleganthouse.entity.A0120;
import com.lornenix.eleganthouse.entity.A0121;
import com.lornenix.eleganthouse.entity.A0122;
import com.lornenix.eleganthouse.entity.A0123;
import com.lornenix.eleganthouse.entity.A0124;
import com.lornenix.eleganthouse.entity.A0125;
import com.lornenix.eleganthouse.entity.SetDefaultAddressResult;
import com.lornenix.eleganthouse.entity.A0127;
import com.lornenix.eleganthouse.entity.A0131;
import com.lornenix.eleganthouse.entity.A0132;
import com.lornenix.eleganthouse.entity.A0133;
import com.lornenix.eleganthouse.entity.A0134;
import com.lornenix.eleganthouse.entity.A0135;
import com.lornenix.eleganthouse.entity.A0136;
import com.lornenix.eleganthouse.entity.A0138;
import com.lornenix.eleganthouse.entity.A0139;
import com.lornenix.eleganthouse.entity.A0140;
import com.lornenix.eleganthouse.entity.A0141;
import com.lornenix.eleganthouse.entity.A0142;
import com.lornenix.eleganthouse.entity.A0143;
import com.lornenix.eleganthouse.entity.A0144;
import com.lornenix.eleganthouse.entity.A0145;
import com.lornenix.eleganthouse.entity.A0148;
import com.lornenix.eleganthouse.entity.A0149;
import com.lornenix.eleganthouse.entity.A0150;
import com.lornenix.eleganthouse.entity.A0152;
import com.lornenix.eleganthouse.entity.A0153;
import com.lornenix.eleganthouse.entity.A0154;
import com.lornenix.eleganthouse.entity.A0155;
import com.lornenix.eleganthouse.entity.A0156;
import com.lornenix.eleganthouse.entity.A0157;
import com.lornenix.eleganthouse.entity.A0158;
import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.nohttp.HttpListener;
import com.lornenix.eleganthouse.nohttp.RequestQueueManage;
import com.lornenix.eleganthouse.util.FastJsonUtil;
import com.lornenix.eleganthouse.util.KLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance serves one Activity. Every request it sends shares this instance's httpListener, so
 * replies from overlapping requests all reach the same listener. They are told apart by entity
 * type or, for the few cases that pass it, by the tag.
 */
public class LoadDataModel {
    /**
     * Set only by the two-argument constructor, and left null by the one-argument constructor.
     * httpListener reads this field each time a reply or failure arrives rather than capturing it
     * when the listener object is created. No method in this class reassigns it.
     */
    private ILoadDataListener mLoadDataListener;
    /**
     * Passed as the first argument to every RequestQueueManage call in this class. It is fixed at
     * construction and never reassigned.
     */
    private Activity mContext;

    /**
     * Stores only the context, so mLoadDataListener stays null for the life of the model.
     */
    public LoadDataModel(Activity context) {
        mContext = context;
    }

    /**
     * Fixes both the Activity used for requests and the listener that receives parsed results.
     * Neither field is reassigned anywhere in this class, so each model stays bound to them.
     */
    public LoadDataModel(Activity context, ILoadDataListener loadDataListener) {
        mContext = context;
        mLoadDataListener = loadDataListener;
    }

    /**
     * Built once per LoadDataModel as a field initializer, which runs before either constructor
     * body, and shared by every send method. The callbacks receive the raw response as a String
     * and the tag as an int. The JSONObject type argument does not appear in their signatures.
     */
    HttpListener<com.alibaba.fastjson.JSONObject> httpListener = new HttpListener<com.alibaba.fastjson.JSONObject>() {

        @Override
        public void onSucceed(int what, String response) {
            // Logs the raw body before any parsing. Every successful reply is therefore logged,
            // including replies whose tag has no case below.
            KLog.a(response);
            // Each local below holds at most one case's parsed entity for the rest of the call.
            // Several share an entity class, such as A0096 for tags 95 and 96 and A0133 for tags
            // 133 and 137. None is read after its case, so no state carries from one reply to the
            // next.
            HttpSuccessModel httpSuccessModel;
            A0001 homePageResponse;
            RegisterResult registerResult;
            A0003 loginResult;
            AuthInfo authInfo;
            A0005 provinceList;
            A0006 cityList;
            A0007 areaList;
            A0008 appointmentResult;
            A0009 appointmentSubmitResult;
            A0010 areaListResult;
            A0011 nearbySiteList;
            A0012 constructionSiteList;
            StyleListResult styleListResult;
            A0014 constructionDetailResponse;
            A0015 findPageData;
            A0016 goodsHomeResponse;
            A0017 brandIntroResult;
            A0018 goodsDetail;
            A0019 actionUnderwayResponse;
            A0020 actionDetail;
            ActivityRelayResult activityRelayResult;
            A0022 actionSignUpResponse;
            A0023 collectResult;
            A0024 ownerStatusResponse;
            A0025 postOwnerResult;
            A0026 constructionDetail;
            A0027 ownerServiceList;
            A0028 contractFileInfo;
            A0029 logList;
            GoodsConfigResult goodsConfigResult;
            GuaranteeResult guaranteeResult;
            A0032 userInfoResponse;
            A0033 appointListResult;
            A0034 appointmentDetailResult;
            ActivityDetailWithType activityDetailWithType;
            A0036 houseTypeListResult;
            A0037 caseListResponse;
            A0038 articleDetail;
            A0039 imageList;
            A0040 companyDetailResponse;
            A0041 styleHouseRegionList;
            A0042 sortOptionsResponse;
            A0043 consultationResult;
            A0044 decorateList;
            InspirationResult inspirationResult;
            A0046 featuredListResponse;
            A0047 featuredDetailResponse;
            A0048 categoryListResponse;
            A0049 cateListResponse;
            A0050 constructionListEntity;
            A0051 alreadyInfo;
            A0052 actCommentResult;
            H5ListResult h5ListResult;
            NoticeList noticeList;
            NoticeDetailResult noticeDetailResult;
            A0056 applyResult;
            A0057 praiseListResult;
            CouponDetailResult couponDetailResult;
            A0059 sendCodeResult;
            A0060 couponClaimResult;
            A0061 articleListResponse;
            A0062 couponList;
            A0063 feedbackResponse;
            A0064 reservationResponse;
            PartnerSubscribeResult partnerSubscribeResult;
            A0066 goodsBespeakResult;
            A0067 probationGoodsList;
            A0068 goodsListResponse;
            MemberInfo memberInfo;
            A0070 avatarUploadResponse;
            A0071 updateUserInfoResponse;
            WorkSiteListResult workSiteListResult;
            WorkSiteInfoResult workSiteInfoResult;
            RegionInfoResult regionInfoResult;
            A0075 actionCancelCollectResponse;
            A0076 categoryListResponse2;
            GoodCategoryList goodCategoryList;
            A0078 customizationListResponse;
            A0079 applianceListEntity;
            PersonnelDetail personnelDetail;
            PersonnelCaseListResult personnelCaseListResult;
            PersonnelCaseDetailResult personnelCaseDetailResult;
            WorkSitePersonnelResult workSitePersonnelResult;
            A0084 participateWorkSiteList;
            A0085 logSubmitResponse;
            SoftFittingList softFittingList;
            A0087 designerList;
            A0088 conPonList;
            A0089 articleDetailResponse;
            A0090 chatData;
            GroupInfoResult groupInfoResult;
            A0092 articleSearchResult;
            A0096 contentResponse;
            A0096 goodsTypeContentResponse;
            A0097 appVersionResponse;
            A0098 formResponse;
            A0099 priceQuoteResponse;
            A0100 logDetailResponse;
            A0101 partnerInfo;
            A0102 designerDetail;
            PersonnelNewCaseDetail personnelNewCaseDetail;
            A0104 ownerMaterialList;
            A0106 ownerActivityList;
            A0108 cityDetailResponse;
            A0109 colorCardList;
            A0110 assemblyPlantList;
            A0111 appointmentResponse;
            A0112 aboutListResponse;
            A0113 bannerListResponse;
            HomeClassroomDetail homeClassroomDetail;
            A0115 businessListResponse;
            MaterialPanterList materialPanterList;
            A0117 actionOverResponse;
            A0118 collectedGoodsListResponse;
            UserCouponUqTypeList userCouponUqTypeList;
            A0120 aboutResponse;
            A0121 companyInfoResult;
            A0122 addressListResult;
            A0123 addUserAddressResult;
            A0124 addressEditResult;
            A0125 addressDeleteResult;
            SetDefaultAddressResult setDefaultAddressResult;
            A0127 constructionSiteListEntity;
            A0131 constructionSiteStatusEntity;
            A0132 buyNowResult;
            A0133 buyNowPayResult;
            A0134 noPayOrderList;
            A0135 payOrderList;
            A0136 orderListResult;
            A0133 orderNowPayResult;
            A0138 logisticsInfo;
            A0139 confirmHarvestResult;
            A0140 orderDetailResponse;
            A0141 cancelOrderResponse;
            A0142 messageIndex;
            A0143 messageList;
            A0144 aboutDetailEntity;
            A0145 caseListResult;
            A0088 conPonListNew;
            A0023 goodsCollectResult;
            A0148 desAndSupLogList;
            A0149 verificationCouponResult;
            A0150 screenAdvertisingInfo;
            A0008 businessAppointmentResult;
            A0152 quantityRoomLogList;
            A0153 guaranteeLogList;
            A0154 companyListResult;
            A0155 goodsMaterialListResponse;
            A0156 goodsDetailedInfo;
            A0157 categoryListResponse3;
            A0158 goodsBrandDetailInfo;
            // The int tag given as the fifth argument of each send call is the only thing that
            // picks the parse type here. Tags 93, 94, 105, 107, 128, 129 and 130 have no
            // case. Their successful replies are only logged and never reach the listener, but
            // their failures still reach onFailed.
            switch (what) {
                // Reached from sendA0000, which sends the caller's map to
                // decoration/construction_site_nearby. This reply is parsed as the generic
                // HttpSuccessModel, not as the A0011 that sendA0011 gets from the same path under
                // tag 11.
                case 0:
                    httpSuccessModel = FastJsonUtil.parseJsonWithObj(response, HttpSuccessModel.class);
                    // Cases 0, 2, 3, 59 and 159 pass the tag along with the entity, so a listener
                    // handling several of them can branch on what. Every other case calls the
                    // overload that takes only the entity, and the listener must tell those
                    // replies apart by type.
                    mLoadDataListener.onLoadComplete(what, httpSuccessModel);
                    break;
                // Reached only from sendA0001, the index/index request, and parsed into A0001.
                case 1:
                    homePageResponse = FastJsonUtil.parseJsonWithObj(response, A0001.class);
                    mLoadDataListener.onLoadComplete(homePageResponse);
                    break;
                // Reached from sendA0002. The tag travels with RegisterResult, so a listener that
                // also handles tag 3 or tag 59 can branch on what instead of testing the type.
                case 2:
                    registerResult = FastJsonUtil.parseJsonWithObj(response, RegisterResult.class);
                    mLoadDataListener.onLoadComplete(what, registerResult);
                    break;
                // Reached from sendA0003 after user/mobilelogin. The tag is passed along with the
                // A0003 result.
                case 3:
                    loginResult = FastJsonUtil.parseJsonWithObj(response, A0003.class);
                    mLoadDataListener.onLoadComplete(what, loginResult);
                    break;
                // Reached from sendA0004, the member/check_user_auth request.
                case 4:
                    authInfo = FastJsonUtil.parseJsonWithObj(response, AuthInfo.class);
                    mLoadDataListener.onLoadComplete(authInfo);
                    break;
                case 5:
                    provinceList = FastJsonUtil.parseJsonWithObj(response, A0005.class);
                    mLoadDataListener.onLoadComplete(provinceList);
                    break;
                case 6:
                    cityList = FastJsonUtil.parseJsonWithObj(response, A0006.class);
                    mLoadDataListener.onLoadComplete(cityList);
                    break;
                case 7:
                    areaList = FastJsonUtil.parseJsonWithObj(response, A0007.class);
                    mLoadDataListener.onLoadComplete(areaList);
                    break;
                // More than one request lands here. sendA0008 and sendA0130 both send tag 8, so
                // replies from Findservice/getBookingDecoration and Mydecoration/getMyDecoration
                // both arrive as A0008. Tag 151 also parses into A0008, so the listener can
                // receive this type from three requests.
                case 8:
                    appointmentResult = FastJsonUtil.parseJsonWithObj(response, A0008.class);
                    mLoadDataListener.onLoadComplete(appointmentResult);
                    break;
                case 9:
                    appointmentSubmitResult = FastJsonUtil.parseJsonWithObj(response, A0009.class);
                    mLoadDataListener.onLoadComplete(appointmentSubmitResult);
                    break;
                case 10:
                    areaListResult = FastJsonUtil.parseJsonWithObj(response, A0010.class);
                    mLoadDataListener.onLoadComplete(areaListResult);
                    break;
                case 11:
                    nearbySiteList = FastJsonUtil.parseJsonWithObj(response, A0011.class);
                    mLoadDataListener.onLoadComplete(nearbySiteList);
                    break;
                case 12:
                    constructionSiteList = FastJsonUtil.parseJsonWithObj(response, A0012.class);
                    mLoadDataListener.onLoadComplete(constructionSiteList);
                    break;
                case 13:
                    styleListResult = FastJsonUtil.parseJsonWithObj(response, StyleListResult.class);
                    mLoadDataListener.onLoadComplete(styleListResult);
                    break;
                case 14:
                    constructionDetailResponse = FastJsonUtil.parseJsonWithObj(response, A0014.class);
                    mLoadDataListener.onLoadComplete(constructionDetailResponse);
                    break;
                case 15:
                    findPageData = FastJsonUtil.parseJsonWithObj(response, A0015.class);
                    mLoadDataListener.onLoadComplete(findPageData);
                    break;
                case 16:
                    goodsHomeResponse = FastJsonUtil.parseJsonWithObj(response, A0016.class);
                    mLoadDataListener.onLoadComplete(goodsHomeResponse);
                    break;
                case 17:
                    brandIntroResult = FastJsonUtil.parseJsonWithObj(response, A0017.class);
                    mLoadDataListener.onLoadComplete(brandIntroResult);
                    break;
                case 18:
                    goodsDetail = FastJsonUtil.parseJsonWithObj(response, A0018.class);
                    mLoadDataListener.onLoadComplete(goodsDetail);
                    break;
                // Both sendA0019 overloads use this tag: the GET form without parameters and the
                // POST form with caller parameters. Both replies are parsed into A0019, so the
                // listener cannot tell which form produced them.
                case 19:
                    actionUnderwayResponse = FastJsonUtil.parseJsonWithObj(response, A0019.class);
                    mLoadDataListener.onLoadComplete(actionUnderwayResponse);
                    break;
                // sendA0020 and sendA0035 send the same keys to the same path,
                // decoration/activity_details. Only the tag differs: this case parses the reply
                // into A0020, while case 35 parses it into ActivityDetailWithType.
                case 20:
                    actionDetail = FastJsonUtil.parseJsonWithObj(response, A0020.class);
                    mLoadDataListener.onLoadComplete(actionDetail);
                    break;
                case 21:
                    activityRelayResult = FastJsonUtil.parseJsonWithObj(response, ActivityRelayResult.class);
                    mLoadDataListener.onLoadComplete(activityRelayResult);
                    break;
                case 22:
                    actionSignUpResponse = FastJsonUtil.parseJsonWithObj(response, A0022.class);
                    mLoadDataListener.onLoadComplete(actionSignUpResponse);
                    break;
                // Shares its entity class with tag 147. Replies from sendA0023 and sendA0147 both
                // arrive as A0023, and this overload carries no tag, so the listener cannot
                // separate them by type alone.
                case 23:
                    collectResult = FastJsonUtil.parseJsonWithObj(response, A0023.class);
                    mLoadDataListener.onLoadComplete(collectResult);
                    break;
                case 24:
                    ownerStatusResponse = FastJsonUtil.parseJsonWithObj(response, A0024.class);
                    mLoadDataListener.onLoadComplete(ownerStatusResponse);
                    break;
                case 25:
                    postOwnerResult = FastJsonUtil.parseJsonWithObj(response, A0025.class);
                    mLoadDataListener.onLoadComplete(postOwnerResult);
                    break;
                case 26:
                    constructionDetail = FastJsonUtil.parseJsonWithObj(response, A0026.class);
                    mLoadDataListener.onLoadComplete(constructionDetail);
                    break;
                case 27:
                    ownerServiceList = FastJsonUtil.parseJsonWithObj(response, A0027.class);
                    mLoadDataListener.onLoadComplete(ownerServiceList);
                    break;
                case 28:
                    contractFileInfo = FastJsonUtil.parseJsonWithObj(response, A0028.class);
                    mLoadDataListener.onLoadComplete(contractFileInfo);
                    break;
                case 29:
                    logList = FastJsonUtil.parseJsonWithObj(response, A0029.class);
                    mLoadDataListener.onLoadComplete(logList);
                    break;
                case 30:
                    goodsConfigResult = FastJsonUtil.parseJsonWithObj(response, GoodsConfigResult.class);
                    mLoadDataListener.onLoadComplete(goodsConfigResult);
                    break;
                case 31:
                    guaranteeResult = FastJsonUtil.parseJsonWithObj(response, GuaranteeResult.class);
                    mLoadDataListener.onLoadComplete(guaranteeResult);
                    break;
                case 32:
                    userInfoResponse = FastJsonUtil.parseJsonWithObj(response, A0032.class);
                    mLoadDataListener.onLoadComplete(userInfoResponse);
                    break;
                case 33:
                    appointListResult = FastJsonUtil.parseJsonWithObj(response, A0033.class);
                    mLoadDataListener.onLoadComplete(appointListResult);
                    break;
                case 34:
                    appointmentDetailResult = FastJsonUtil.parseJsonWithObj(response, A0034.class);
                    mLoadDataListener.onLoadComplete(appointmentDetailResult);
                    break;
                // The sendA0035 side of the shared activity_details path, parsed into a class
                // different from case 20.
                case 35:
                    activityDetailWithType = FastJsonUtil.parseJsonWithObj(response, ActivityDetailWithType.class);
                    mLoadDataListener.onLoadComplete(activityDetailWithType);
                    break;
                case 36:
                    houseTypeListResult = FastJsonUtil.parseJsonWithObj(response, A0036.class);
                    mLoadDataListener.onLoadComplete(houseTypeListResult);
                    break;
                case 37:
                    caseListResponse = FastJsonUtil.parseJsonWithObj(response, A0037.class);
                    mLoadDataListener.onLoadComplete(caseListResponse);
                    break;
                case 38:
                    articleDetail = FastJsonUtil.parseJsonWithObj(response, A0038.class);
                    mLoadDataListener.onLoadComplete(articleDetail);
                    break;
                case 39:
                    imageList = FastJsonUtil.parseJsonWithObj(response, A0039.class);
                    mLoadDataListener.onLoadComplete(imageList);
                    break;
                case 40:
                    companyDetailResponse = FastJsonUtil.parseJsonWithObj(response, A0040.class);
                    mLoadDataListener.onLoadComplete(companyDetailResponse);
                    break;
                case 41:
                    styleHouseRegionList = FastJsonUtil.parseJsonWithObj(response, A0041.class);
                    mLoadDataListener.onLoadComplete(styleHouseRegionList);
                    break;
                case 42:
                    sortOptionsResponse = FastJsonUtil.parseJsonWithObj(response, A0042.class);
                    mLoadDataListener.onLoadComplete(sortOptionsResponse);
                    break;
                case 43:
                    consultationResult = FastJsonUtil.parseJsonWithObj(response, A0043.class);
                    mLoadDataListener.onLoadComplete(consultationResult);
                    break;
                case 44:
                    decorateList = FastJsonUtil.parseJsonWithObj(response, A0044.class);
                    mLoadDataListener.onLoadComplete(decorateList);
                    break;
                case 45:
                    inspirationResult = FastJsonUtil.parseJsonWithObj(response, InspirationResult.class);
                    mLoadDataListener.onLoadComplete(inspirationResult);
                    break;
                case 46:
                    featuredListResponse = FastJsonUtil.parseJsonWithObj(response, A0046.class);
                    mLoadDataListener.onLoadComplete(featuredListResponse);
                    break;
                case 47:
                    featuredDetailResponse = FastJsonUtil.parseJsonWithObj(response, A0047.class);
                    mLoadDataListener.onLoadComplete(featuredDetailResponse);
                    break;
                case 48:
                    categoryListResponse = FastJsonUtil.parseJsonWithObj(response, A0048.class);
                    mLoadDataListener.onLoadComplete(categoryListResponse);
                    break;
                case 49:
                    cateListResponse = FastJsonUtil.parseJsonWithObj(response, A0049.class);
                    mLoadDataListener.onLoadComplete(cateListResponse);
                    break;
                case 50:
                    constructionListEntity = FastJsonUtil.parseJsonWithObj(response, A0050.class);
                    mLoadDataListener.onLoadComplete(constructionListEntity);
                    break;
                case 51:
                    alreadyInfo = FastJsonUtil.parseJsonWithObj(response, A0051.class);
                    mLoadDataListener.onLoadComplete(alreadyInfo);
                    break;
                case 52:
                    actCommentResult = FastJsonUtil.parseJsonWithObj(response, A0052.class);
                    mLoadDataListener.onLoadComplete(actCommentResult);
                    break;
                case 53:
                    h5ListResult = FastJsonUtil.parseJsonWithObj(response, H5ListResult.class);
                    mLoadDataListener.onLoadComplete(h5ListResult);
                    break;
                case 54:
                    noticeList = FastJsonUtil.parseJsonWithObj(response, NoticeList.class);
                    mLoadDataListener.onLoadComplete(noticeList);
                    break;
                case 55:
                    noticeDetailResult = FastJsonUtil.parseJsonWithObj(response, NoticeDetailResult.class);
                    mLoadDataListener.onLoadComplete(noticeDetailResult);
                    break;
                case 56:
                    applyResult = FastJsonUtil.parseJsonWithObj(response, A0056.class);
                    mLoadDataListener.onLoadComplete(applyResult);
                    break;
                case 57:
                    praiseListResult = FastJsonUtil.parseJsonWithObj(response, A0057.class);
                    mLoadDataListener.onLoadComplete(praiseListResult);
                    break;
                case 58:
                    couponDetailResult = FastJsonUtil.parseJsonWithObj(response, CouponDetailResult.class);
                    mLoadDataListener.onLoadComplete(couponDetailResult);
                    break;
                // Reached from sendA0059, the sms/send request. The tag is passed, so a listener
                // handling registration (2) or login (3) in the same method can branch on what.
                case 59:
                    sendCodeResult = FastJsonUtil.parseJsonWithObj(response, A0059.class);
                    mLoadDataListener.onLoadComplete(what, sendCodeResult);
                    break;
                case 60:
                    couponClaimResult = FastJsonUtil.parseJsonWithObj(response, A0060.class);
                    mLoadDataListener.onLoadComplete(couponClaimResult);
                    break;
                case 61:
                    articleListResponse = FastJsonUtil.parseJsonWithObj(response, A0061.class);
                    mLoadDataListener.onLoadComplete(articleListResponse);
                    break;
                case 62:
                    couponList = FastJsonUtil.parseJsonWithObj(response, A0062.class);
                    mLoadDataListener.onLoadComplete(couponList);
                    break;
                case 63:
                    feedbackResponse = FastJsonUtil.parseJsonWithObj(response, A0063.class);
                    mLoadDataListener.onLoadComplete(feedbackResponse);
                    break;
                case 64:
                    reservationResponse = FastJsonUtil.parseJsonWithObj(response, A0064.class);
                    mLoadDataListener.onLoadComplete(reservationResponse);
                    break;
                case 65:
                    partnerSubscribeResult = FastJsonUtil.parseJsonWithObj(response, PartnerSubscribeResult.class);
                    mLoadDataListener.onLoadComplete(partnerSubscribeResult);
                    break;
                case 66:
                    goodsBespeakResult = FastJsonUtil.parseJsonWithObj(response, A0066.class);
                    mLoadDataListener.onLoadComplete(goodsBespeakResult);
                    break;
                case 67:
                    probationGoodsList = FastJsonUtil.parseJsonWithObj(response, A0067.class);
                    mLoadDataListener.onLoadComplete(probationGoodsList);
                    break;
                case 68:
                    goodsListResponse = FastJsonUtil.parseJsonWithObj(response, A0068.class);
                    mLoadDataListener.onLoadComplete(goodsListResponse);
                    break;
                case 69:
                    memberInfo = FastJsonUtil.parseJsonWithObj(response, MemberInfo.class);
                    mLoadDataListener.onLoadComplete(memberInfo);
                    break;
                case 70:
                    avatarUploadResponse = FastJsonUtil.parseJsonWithObj(response, A0070.class);
                    mLoadDataListener.onLoadComplete(avatarUploadResponse);
                    break;
                case 71:
                    updateUserInfoResponse = FastJsonUtil.parseJsonWithObj(response, A0071.class);
                    mLoadDataListener.onLoadComplete(updateUserInfoResponse);
                    break;
                case 72:
                    workSiteListResult = FastJsonUtil.parseJsonWithObj(response, WorkSiteListResult.class);
                    mLoadDataListener.onLoadComplete(workSiteListResult);
                    break;
                case 73:
                    workSiteInfoResult = FastJsonUtil.parseJsonWithObj(response, WorkSiteInfoResult.class);
                    mLoadDataListener.onLoadComplete(workSiteInfoResult);
                    break;
                case 74:
                    regionInfoResult = FastJsonUtil.parseJsonWithObj(response, RegionInfoResult.class);
                    mLoadDataListener.onLoadComplete(regionInfoResult);
                    break;
                case 75:
                    actionCancelCollectResponse = FastJsonUtil.parseJsonWithObj(response, A0075.class);
                    mLoadDataListener.onLoadComplete(actionCancelCollectResponse);
                    break;
                case 76:
                    categoryListResponse2 = FastJsonUtil.parseJsonWithObj(response, A0076.class);
                    mLoadDataListener.onLoadComplete(categoryListResponse2);
                    break;
                case 77:
                    goodCategoryList = FastJsonUtil.parseJsonWithObj(response, GoodCategoryList.class);
                    mLoadDataListener.onLoadComplete(goodCategoryList);
                    break;
                case 78:
                    customizationListResponse = FastJsonUtil.parseJsonWithObj(response, A0078.class);
                    mLoadDataListener.onLoadComplete(customizationListResponse);
                    break;
                case 79:
                    applianceListEntity = FastJsonUtil.parseJsonWithObj(response, A0079.class);
                    mLoadDataListener.onLoadComplete(applianceListEntity);
                    break;
                case 80:
                    personnelDetail = FastJsonUtil.parseJsonWithObj(response, PersonnelDetail.class);
                    mLoadDataListener.onLoadComplete(personnelDetail);
                    break;
                case 81:
                    personnelCaseListResult = FastJsonUtil.parseJsonWithObj(response, PersonnelCaseListResult.class);
                    mLoadDataListener.onLoadComplete(personnelCaseListResult);
                    break;
                case 82:
                    personnelCaseDetailResult = FastJsonUtil.parseJsonWithObj(response, PersonnelCaseDetailResult.class);
                    mLoadDataListener.onLoadComplete(personnelCaseDetailResult);
                    break;
                case 83:
                    workSitePersonnelResult = FastJsonUtil.parseJsonWithObj(response, WorkSitePersonnelResult.class);
                    mLoadDataListener.onLoadComplete(workSitePersonnelResult);
                    break;
                case 84:
                    participateWorkSiteList = FastJsonUtil.parseJsonWithObj(response, A0084.class);
                    mLoadDataListener.onLoadComplete(participateWorkSiteList);
                    break;
                case 85:
                    logSubmitResponse = FastJsonUtil.parseJsonWithObj(response, A0085.class);
                    mLoadDataListener.onLoadComplete(logSubmitResponse);
                    break;
                case 86:
                    softFittingList = FastJsonUtil.parseJsonWithObj(response, SoftFittingList.class);
                    mLoadDataListener.onLoadComplete(softFittingList);
                    break;
                case 87:
                    designerList = FastJsonUtil.parseJsonWithObj(response, A0087.class);
                    mLoadDataListener.onLoadComplete(designerList);
                    break;
                // The same class A0088 is used by case 146. Replies from
                // litestore.coupon/getConPonList and litestore.coupon/getConPonListNew reach the
                // listener as the same type.
                case 88:
                    conPonList = FastJsonUtil.parseJsonWithObj(response, A0088.class);
                    mLoadDataListener.onLoadComplete(conPonList);
                    break;
                case 89:
                    articleDetailResponse = FastJsonUtil.parseJsonWithObj(response, A0089.class);
                    mLoadDataListener.onLoadComplete(articleDetailResponse);
                    break;
                case 90:
                    chatData = FastJsonUtil.parseJsonWithObj(response, A0090.class);
                    mLoadDataListener.onLoadComplete(chatData);
                    break;
                case 91:
                    groupInfoResult = FastJsonUtil.parseJsonWithObj(response, GroupInfoResult.class);
                    mLoadDataListener.onLoadComplete(groupInfoResult);
                    break;
                case 92:
                    articleSearchResult = FastJsonUtil.parseJsonWithObj(response, A0092.class);
                    mLoadDataListener.onLoadComplete(articleSearchResult);
                    break;
                // Every branch of sendA0095 uses tag 95, so the getMainMaterial, getHomeAppliances
                // and getSoftOutfit replies all parse into A0096. Case 96 uses that class too.
                case 95:
                    contentResponse = FastJsonUtil.parseJsonWithObj(response, A0096.class);
                    mLoadDataListener.onLoadComplete(contentResponse);
                    break;
                // Reached from sendA0096. It parses into the same class as case 95, so the
                // listener sees these replies as the same type.
                case 96:
                    goodsTypeContentResponse = FastJsonUtil.parseJsonWithObj(response, A0096.class);
                    mLoadDataListener.onLoadComplete(goodsTypeContentResponse);
                    break;
                case 97:
                    appVersionResponse = FastJsonUtil.parseJsonWithObj(response, A0097.class);
                    mLoadDataListener.onLoadComplete(appVersionResponse);
                    break;
                case 98:
                    formResponse = FastJsonUtil.parseJsonWithObj(response, A0098.class);
                    mLoadDataListener.onLoadComplete(formResponse);
                    break;
                case 99:
                    priceQuoteResponse = FastJsonUtil.parseJsonWithObj(response, A0099.class);
                    mLoadDataListener.onLoadComplete(priceQuoteResponse);
                    break;
                case 100:
                    logDetailResponse = FastJsonUtil.parseJsonWithObj(response, A0100.class);
                    mLoadDataListener.onLoadComplete(logDetailResponse);
                    break;
                case 101:
                    partnerInfo = FastJsonUtil.parseJsonWithObj(response, A0101.class);
                    mLoadDataListener.onLoadComplete(partnerInfo);
                    break;
                case 102:
                    designerDetail = FastJsonUtil.parseJsonWithObj(response, A0102.class);
                    mLoadDataListener.onLoadComplete(designerDetail);
                    break;
                case 103:
                    personnelNewCaseDetail = FastJsonUtil.parseJsonWithObj(response, PersonnelNewCaseDetail.class);
                    mLoadDataListener.onLoadComplete(personnelNewCaseDetail);
                    break;
                case 104:
                    ownerMaterialList = FastJsonUtil.parseJsonWithObj(response, A0104.class);
                    mLoadDataListener.onLoadComplete(ownerMaterialList);
                    break;
                case 106:
                    ownerActivityList = FastJsonUtil.parseJsonWithObj(response, A0106.class);
                    mLoadDataListener.onLoadComplete(ownerActivityList);
                    break;
                case 108:
                    cityDetailResponse = FastJsonUtil.parseJsonWithObj(response, A0108.class);
                    mLoadDataListener.onLoadComplete(cityDetailResponse);
                    break;
                case 109:
                    colorCardList = FastJsonUtil.parseJsonWithObj(response, A0109.class);
                    mLoadDataListener.onLoadComplete(colorCardList);
                    break;
                case 110:
                    assemblyPlantList = FastJsonUtil.parseJsonWithObj(response, A0110.class);
                    mLoadDataListener.onLoadComplete(assemblyPlantList);
                    break;
                case 111:
                    appointmentResponse = FastJsonUtil.parseJsonWithObj(response, A0111.class);
                    mLoadDataListener.onLoadComplete(appointmentResponse);
                    break;
                case 112:
                    aboutListResponse = FastJsonUtil.parseJsonWithObj(response, A0112.class);
                    mLoadDataListener.onLoadComplete(aboutListResponse);
                    break;
                case 113:
                    bannerListResponse = FastJsonUtil.parseJsonWithObj(response, A0113.class);
                    mLoadDataListener.onLoadComplete(bannerListResponse);
                    break;
                case 114:
                    homeClassroomDetail = FastJsonUtil.parseJsonWithObj(response, HomeClassroomDetail.class);
                    mLoadDataListener.onLoadComplete(homeClassroomDetail);
                    break;
                case 115:
                    businessListResponse = FastJsonUtil.parseJsonWithObj(response, A0115.class);
                    mLoadDataListener.onLoadComplete(businessListResponse);
                    break;
                case 116:
                    materialPanterList = FastJsonUtil.parseJsonWithObj(response, MaterialPanterList.class);
                    mLoadDataListener.onLoadComplete(materialPanterList);
                    break;
                case 117:
                    actionOverResponse = FastJsonUtil.parseJsonWithObj(response, A0117.class);
                    mLoadDataListener.onLoadComplete(actionOverResponse);
                    break;
                case 118:
                    collectedGoodsListResponse = FastJsonUtil.parseJsonWithObj(response, A0118.class);
                    mLoadDataListener.onLoadComplete(collectedGoodsListResponse);
                    break;
                case 119:
                    userCouponUqTypeList = FastJsonUtil.parseJsonWithObj(response, UserCouponUqTypeList.class);
                    mLoadDataListener.onLoadComplete(userCouponUqTypeList);
                    break;
                case 120:
                    aboutResponse = FastJsonUtil.parseJsonWithObj(response, A0120.class);
                    mLoadDataListener.onLoadComplete(aboutResponse);
                    break;
                case 121:
                    companyInfoResult = FastJsonUtil.parseJsonWithObj(response, A0121.class);
                    mLoadDataListener.onLoadComplete(companyInfoResult);
                    break;
                case 122:
                    addressListResult = FastJsonUtil.parseJsonWithObj(response, A0122.class);
                    mLoadDataListener.onLoadComplete(addressListResult);
                    break;
                case 123:
                    addUserAddressResult = FastJsonUtil.parseJsonWithObj(response, A0123.class);
                    mLoadDataListener.onLoadComplete(addUserAddressResult);
                    break;
                case 124:
                    addressEditResult = FastJsonUtil.parseJsonWithObj(response, A0124.class);
                    mLoadDataListener.onLoadComplete(addressEditResult);
                    break;
                case 125:
                    addressDeleteResult = FastJsonUtil.parseJsonWithObj(response, A0125.class);
                    mLoadDataListener.onLoadComplete(addressDeleteResult);
                    break;
                case 126:
                    setDefaultAddressResult = FastJsonUtil.parseJsonWithObj(response, SetDefaultAddressResult.class);
                    mLoadDataListener.onLoadComplete(setDefaultAddressResult);
                    break;
                case 127:
                    constructionSiteListEntity = FastJsonUtil.parseJsonWithObj(response, A0127.class);
                    mLoadDataListener.onLoadComplete(constructionSiteListEntity);
                    break;
                case 131:
                    constructionSiteStatusEntity = FastJsonUtil.parseJsonWithObj(response, A0131.class);
                    mLoadDataListener.onLoadComplete(constructionSiteStatusEntity);
                    break;
                case 132:
                    buyNowResult = FastJsonUtil.parseJsonWithObj(response, A0132.class);
                    mLoadDataListener.onLoadComplete(buyNowResult);
                    break;
                // Reached from sendA0133. Case 137, from sendA0137, parses into this same class
                // A0133.
                case 133:
                    buyNowPayResult = FastJsonUtil.parseJsonWithObj(response, A0133.class);
                    mLoadDataListener.onLoadComplete(buyNowPayResult);
                    break;
                case 134:
                    noPayOrderList = FastJsonUtil.parseJsonWithObj(response, A0134.class);
                    mLoadDataListener.onLoadComplete(noPayOrderList);
                    break;
                case 135:
                    payOrderList = FastJsonUtil.parseJsonWithObj(response, A0135.class);
                    mLoadDataListener.onLoadComplete(payOrderList);
                    break;
                case 136:
                    orderListResult = FastJsonUtil.parseJsonWithObj(response, A0136.class);
                    mLoadDataListener.onLoadComplete(orderListResult);
                    break;
                // The reply from litestore.order/order_now_pay is parsed into A0133, the class
                // case 133 uses for buyNow_pay. Both arrive without a tag.
                case 137:
                    orderNowPayResult = FastJsonUtil.parseJsonWithObj(response, A0133.class);
                    mLoadDataListener.onLoadComplete(orderNowPayResult);
                    break;
                case 138:
                    logisticsInfo = FastJsonUtil.parseJsonWithObj(response, A0138.class);
                    mLoadDataListener.onLoadComplete(logisticsInfo);
                    break;
                case 139:
                    confirmHarvestResult = FastJsonUtil.parseJsonWithObj(response, A0139.class);
                    mLoadDataListener.onLoadComplete(confirmHarvestResult);
                    break;
                case 140:
                    orderDetailResponse = FastJsonUtil.parseJsonWithObj(response, A0140.class);
                    mLoadDataListener.onLoadComplete(orderDetailResponse);
                    break;
                case 141:
                    cancelOrderResponse = FastJsonUtil.parseJsonWithObj(response, A0141.class);
                    mLoadDataListener.onLoadComplete(cancelOrderResponse);
                    break;
                case 142:
                    messageIndex = FastJsonUtil.parseJsonWithObj(response, A0142.class);
                    mLoadDataListener.onLoadComplete(messageIndex);
                    break;
                case 143:
                    messageList = FastJsonUtil.parseJsonWithObj(response, A0143.class);
                    mLoadDataListener.onLoadComplete(messageList);
                    break;
                case 144:
                    aboutDetailEntity = FastJsonUtil.parseJsonWithObj(response, A0144.class);
                    mLoadDataListener.onLoadComplete(aboutDetailEntity);
                    break;
                case 145:
                    caseListResult = FastJsonUtil.parseJsonWithObj(response, A0145.class);
                    mLoadDataListener.onLoadComplete(caseListResult);
                    break;
                // Tag 146 from sendA0146 reuses the A0088 class of case 88.
                case 146:
                    conPonListNew = FastJsonUtil.parseJsonWithObj(response, A0088.class);
                    mLoadDataListener.onLoadComplete(conPonListNew);
                    break;
                // Tag 147 from sendA0147 reuses the A0023 class of case 23, although it comes from
                // a different path, setOrCancelGoodsCollection.
                case 147:
                    goodsCollectResult = FastJsonUtil.parseJsonWithObj(response, A0023.class);
                    mLoadDataListener.onLoadComplete(goodsCollectResult);
                    break;
                case 148:
                    desAndSupLogList = FastJsonUtil.parseJsonWithObj(response, A0148.class);
                    mLoadDataListener.onLoadComplete(desAndSupLogList);
                    break;
                case 149:
                    verificationCouponResult = FastJsonUtil.parseJsonWithObj(response, A0149.class);
                    mLoadDataListener.onLoadComplete(verificationCouponResult);
                    break;
                case 150:
                    screenAdvertisingInfo = FastJsonUtil.parseJsonWithObj(response, A0150.class);
                    mLoadDataListener.onLoadComplete(screenAdvertisingInfo);
                    break;
                // sendA0151 posts to litestore/Panter/bookingBusiness, yet the reply is parsed
                // into A0008, the class cases 8 and 130's requests also produce.
                case 151:
                    businessAppointmentResult = FastJsonUtil.parseJsonWithObj(response, A0008.class);
                    mLoadDataListener.onLoadComplete(businessAppointmentResult);
                    break;
                case 152:
                    quantityRoomLogList = FastJsonUtil.parseJsonWithObj(response, A0152.class);
                    mLoadDataListener.onLoadComplete(quantityRoomLogList);
                    break;
                case 153:
                    guaranteeLogList = FastJsonUtil.parseJsonWithObj(response, A0153.class);
                    mLoadDataListener.onLoadComplete(guaranteeLogList);
                    break;
                case 154:
                    companyListResult = FastJsonUtil.parseJsonWithObj(response, A0154.class);
                    mLoadDataListener.onLoadComplete(companyListResult);
                    break;
                case 155:
                    goodsMaterialListResponse = FastJsonUtil.parseJsonWithObj(response, A0155.class);
                    mLoadDataListener.onLoadComplete(goodsMaterialListResponse);
                    break;
                case 156:
                    goodsDetailedInfo = FastJsonUtil.parseJsonWithObj(response, A0156.class);
                    mLoadDataListener.onLoadComplete(goodsDetailedInfo);
                    break;
                case 157:
                    categoryListResponse3 = FastJsonUtil.parseJsonWithObj(response, A0157.class);
                    mLoadDataListener.onLoadComplete(categoryListResponse3);
                    break;
                case 158:
                    goodsBrandDetailInfo = FastJsonUtil.parseJsonWithObj(response, A0158.class);
                    mLoadDataListener.onLoadComplete(goodsBrandDetailInfo);
                    break;
                // Mirrors case 0: it uses the same parse class and the overload that carries the
                // tag. A listener handling both must branch on what to tell the
                // construction_site_nearby reply from the user/del reply.
                case 159:
                    httpSuccessModel = FastJsonUtil.parseJsonWithObj(response, HttpSuccessModel.class);
                    mLoadDataListener.onLoadComplete(what, httpSuccessModel);
                    break;

            }
        }

        // Every failure takes this path whatever its tag, including tags with no success case. It
        // always uses the overload that carries the tag, and it neither logs nor parses anything.
        @Override
        public void onFailed(int what, HttpErrorModel httpErrorModel) {
            mLoadDataListener.onLoadComplete(what, httpErrorModel);
        }
    };

    /**
     * 查询经/纬度附近的工地列表
     */
    public void sendA0000(Map<String, Object> map, boolean isLoading) {
        // Sends the caller's map unchanged, with no token added, through sendJson under tag 0.
        // sendA0011 asks the same path through sendGet with fixed keys under tag 11, and its reply
        // is parsed into a different class.
        RequestQueueManage.getInstance().sendJson(mContext, map, "decoration/construction_site_nearby",
                0, httpListener, false, isLoading, true);
    }

    /**
     * 获取首页数据
     */
    public void sendA0001(Map<String, Object> map, boolean isLoading) {
        // Posts the caller's map as given, without adding a token, under tag 1. This method does
        // not alter the map.
        RequestQueueManage.getInstance().sendPost(mContext, map, "index/index",
                1, httpListener, false, isLoading, true);
    }

    /**
     * 注册用户
     */
    public void sendA0002(String mobile, String pwd2, boolean isLoading) {
        // Builds a fresh map, so only the keys mobile and password go out. It uses sendJson under
        // tag 2, whose case passes the tag along with RegisterResult.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", pwd2);
        RequestQueueManage.getInstance().sendJson(mContext, map, "member/reg", 2,
                httpListener, false, isLoading, true);
    }

    /**
     * 手机账号登陆
     */
    public void sendA0003(String mobile, String captcha, String site_id, String dept_id, String payment_password, boolean isLoading) {
        // Builds a fresh map holding mobile, captcha, site_id and dept_id. No token is added here.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        map.put("site_id", site_id);
        map.put("dept_id", dept_id);
        // Uses sendPostCaseSetSiteID rather than plain sendPost. sendA0154 and sendA0025 are the
        // only other methods here that do.
        RequestQueueManage.getInstance().sendPostCaseSetSiteID(mContext, map, "user/mobilelogin",
                3, httpListener, false, isLoading, true);
    }

    /**
     * 验证TOKEN
     */
    public void sendA0004(boolean isLoading) {
        // Calls the sendGet overload that takes no map, so this method adds no token or other key
        // of its own. The reply is parsed into AuthInfo under tag 4.
        RequestQueueManage.getInstance().sendGet(mContext, "member/check_user_auth", 4,
                httpListener, false, isLoading, true);
    }

    /**
     * 获取省列表
     */
    public void sendA0005(boolean isLoading) {
        // An empty map is still built and passed, so the sendJson overload that takes a map is
        // used even though no key is sent.
        HashMap<String, Object> map = new HashMap<>();
        RequestQueueManage.getInstance().sendJson(mContext, map, "decoration/province", 5,
                httpListener, false, isLoading, true);
    }

    /**
     * 获取城市数据
     */
    public void sendA0006(String province_id, boolean isLoading) {
        // The province id goes out under the key provinceid, without an underscore. sendA0007
        // follows the same pattern with cityid.
        Map<String, Object> map = new HashMap<>();
        map.put("provinceid", province_id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/city", 6,
                httpListener, false, isLoading, true);
    }

    /**
     * 获取区、县
     */
    public void sendA0007(String city_id, boolean isLoading) {
        // The transports differ across the region chain: provinces and areas go through sendJson,
        // while cities in sendA0006 go through sendGet. The three replies parse into A0005, A0006
        // and A0007 respectively.
        Map<String, Object> map = new HashMap<>();
        map.put("cityid", city_id);
        RequestQueueManage.getInstance().sendJson(mContext, map, "decoration/area", 7,
                httpListener, false, isLoading, true);
    }

    /**
     * 预约到家
     */
    public void sendA0008(Map<String, Object> map, boolean isLoading) {
        // Writes the current token into the caller's map before sending. The caller's map is
        // therefore changed and must be non-null and mutable, and a reused map simply has its
        // token entry replaced with the current value.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Findservice/getBookingDecoration", 8,
                httpListener, false, isLoading, true);
    }

    /**
     * 量房预约
     */
    public void sendA0009(String mobile, String name, String sex, String email, String province_id, String adress, boolean isLoading) {
        // Each argument goes out under a key that differs from its parameter name: mobile as type,
        // sex as tel, province_id as area and adress as community_name. Only name keeps its own
        // key. Callers must fill the positions by what each key expects, not by the parameter
        // names.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("type", mobile);
        map.put("name", name);
        map.put("tel", sex);
        map.put("area", province_id);
        map.put("community_name", adress);
        // Posted under tag 9, and the reply is parsed into A0009.
        RequestQueueManage.getInstance().sendPost(mContext, map, "Findservice/getQuantityRoom",
                9, httpListener, false, isLoading, true);
    }

    /**
     * 获取所有城市信息
     */
    public void sendA0010(boolean isLoading) {
        // Posted without any map, so the reply depends on no argument except the loading flag. It
        // is parsed into A0010.
        RequestQueueManage.getInstance().sendPost(mContext, "index/getCity", 10,
                httpListener, false, isLoading, true);
    }

    /**
     * 通过siteid获取deptid列表
     */
    public void sendA0154(boolean isLoading, String site_id) {
        // Builds a map holding only site_id, with no token. Like sendA0003 and sendA0025, it uses
        // sendPostCaseSetSiteID.
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", site_id);
        // Passes false as the last argument to RequestQueueManage. Only this method and sendA0065
        // do so; every other call passes true. The parameter order here is (isLoading, site_id),
        // with the flag first.
        RequestQueueManage.getInstance().sendPostCaseSetSiteID(mContext, map, "index/deptBySiteId",
                154, httpListener, false, isLoading, false);
    }

    /**
     * 查询附近工地
     */
    public void sendA0011(String lng, String lat, String town, boolean isLoading) {
        // Longitude, latitude and town are all sent as strings. A null argument is stored as a
        // null value, since HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("longitude", lng);
        map.put("latitude", lat);
        map.put("town", town);
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/construction_site_nearby",
                11, httpListener, false, isLoading, true);
    }

    /**
     * 按区域和风格获取工地列表
     */
    public void sendA0012(String town, String style, boolean isLoading) {
        // Sends town and style through sendJson under tag 12, and the reply is parsed into A0012.
        // No token is added.
        Map<String, Object> map = new HashMap<>();
        map.put("town", town);
        map.put("style", style);
        RequestQueueManage.getInstance().sendJson(mContext, map, "decoration/construction_site",
                12, httpListener, false, isLoading, true);
    }

    /**
     * 风格类型
     */
    public void sendA0013(boolean isLoading) {
        // Uses the map-less sendGet, so no parameters or token are sent. The reply comes back as
        // StyleListResult under tag 13.
        RequestQueueManage.getInstance().sendGet(mContext, "decoration/style_list",
                13, httpListener, false, isLoading, true);
    }

    /**
     * 工地详情接口
     */
    public void sendA0014(String site_id, String site_status, boolean isLoading) {
        // Adds the current token next to id and type. The site_status argument travels under the
        // key type.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("id", site_id);                         //工地id
        map.put("type", site_status);                   //工地状态
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/construction_site_details",
                14, httpListener, false, isLoading, true);
    }

    /**
     * 获取商城首页
     */
    public void sendA0015(boolean isLoading) {
        // A map-less POST under tag 15, whose reply is parsed into A0015. Nothing from the caller
        // except the loading flag reaches the request.
        RequestQueueManage.getInstance().sendPost(mContext, "litestore/index/index",
                15, httpListener, false, isLoading, true);
    }

    /**
     * 获取推荐商品
     */
    public void sendA0016(boolean isLoading) {
        // A map-less POST under tag 16, whose reply is parsed into A0016.
        RequestQueueManage.getInstance().sendPost(mContext, "litestore/panter/getRecommendGoods",
                16, httpListener, false, isLoading, true);
    }


    /**
     * 品牌详情
     */
    public void sendA0017(String panter_id, boolean isLoading) {
        // Only panter_id is sent, with no token. The reply is parsed into A0017 under tag 17.
        Map<String, Object> params = new HashMap<>();
        params.put("panter_id", panter_id);
        RequestQueueManage.getInstance().sendPost(mContext, params, "litestore/Panter/getPanterDetail",
                17, httpListener, false, isLoading, true);
    }

    /**
     * 商品详情
     */
    public void sendA0018(String goods_id, boolean isLoading) {
        // Builds a new map on each call, so no key from an earlier goods lookup is carried into
        // this one.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        params.put("token", MyApplication.getUserAuth());
        // Sent as GET with goods_id and the token, so is_collect is the user's. The reply is
        // parsed as GoodsDetail. sendA0156 to sendA0158 fetch other parts of the same goods
        // detail under their own tags.
        RequestQueueManage.getInstance().sendGet(mContext, params, "litestore/goods/detail",
                18, httpListener, false, isLoading, true);
    }

    /**
     * 进行中活动列表
     */
    public void sendA0019(boolean isLoading) {
        // The GET form of tag 19, sent without parameters. The overload below posts caller
        // parameters to the same path, and both replies reach case 19.
        RequestQueueManage.getInstance().sendGet(mContext, "user.user_activity/getActivityList",
                19, httpListener, false, isLoading, true);
    }

    /**
     * 进行中活动列表
     */
    public void sendA0019(Map<String, Object> params, boolean isLoading) {
        // The POST form of tag 19. The caller's params go out as given, and no token is added
        // here.
        RequestQueueManage.getInstance().sendPost(mContext, params, "user.user_activity/getActivityList",
                19, httpListener, false, isLoading, true);
    }

    /**
     * 活动详情
     */
    public void sendA0020(String id, String type, boolean isLoading) {
        // Builds id, type and the current token. sendA0035 sends the same three keys to the same
        // path under tag 35, so the two methods differ only in the class the reply is parsed into.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        params.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, params, "decoration/activity_details",
                20, httpListener, false, isLoading, true);
    }

    /**
     * 报名后续跟踪
     */
    public void sendA0021(String enroll_id, String frequency, boolean isLoading) {
        // The enroll_id argument travels under the key id, next to frequency. No token is added.
        Map<String, Object> params = new HashMap<>();
        params.put("id", enroll_id);
        params.put("frequency", frequency);
        RequestQueueManage.getInstance().sendGet(mContext, params, "decoration/activity_relay",
                21, httpListener, false, isLoading, true);
    }

    /**
     * 活动报名
     */
    public void sendA0022(String activity_id, boolean isLoading) {
        // Sends the token and activity_id through sendJson under tag 22, and the reply is parsed
        // into A0022.
        Map<String, Object> params = new HashMap<>();
        params.put("token", MyApplication.getUserAuth());
        params.put("activity_id", activity_id);
        RequestQueueManage.getInstance().sendJson(mContext, params, "decoration/activity_enroll",
                22, httpListener, false, isLoading, true);
    }

    /**
     * 收藏/取消收藏
     */
    public void sendA0023(String id, String col_type, boolean isLoading) {
        // No key here chooses between setting and cancelling; only token, id and col_type are
        // sent. The reply is parsed into A0023, the class tag 147 also produces.
        Map<String, Object> params = new HashMap<>();
        params.put("token", MyApplication.getUserAuth());
        params.put("id", id);
        params.put("col_type", col_type);
        RequestQueueManage.getInstance().sendPost(mContext, params, "user.user_collection/setOrCancelCollection",
                23, httpListener, false, isLoading, true);
    }

    /**
     * 检测用户是否已提交业主资料
     */
    public void sendA0024(boolean isLoading) {
        // A token-only POST built in a fresh map, so no caller data reaches the request. The reply
        // is parsed into A0024.
        Map<String, Object> params = new HashMap<>();
        params.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, params, "Mydecoration/checkUserPostOwnerData",
                24, httpListener, false, isLoading, true);
    }

    /**
     * 业主登陆
     */
    public void sendA0025(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and uses sendPostCaseSetSiteID, as only sendA0003 and
        // sendA0154 also do. The reply is parsed into A0025.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPostCaseSetSiteID(mContext, map, "Mydecoration/postOwnerData",
                25, httpListener, false, isLoading, true);
    }

    /**
     * 获取工地信息
     */
    public void sendA0026(Map<String, Object> map, boolean isLoading) {
        // Puts the token into the caller's map, which must therefore be non-null and mutable. Any
        // token entry already there is replaced. The reply is parsed into A0026 under tag 26.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getConstrcuvtionlistDetail",
                26, httpListener, false, isLoading, true);
    }

    /**
     * 获取业主服务列表
     */
    public void sendA0027(Map<String, Object> map, boolean isLoading) {
        // Same token pattern as sendA0026: the caller supplies every other key, and this method
        // only adds the token before posting under tag 27.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getOwnerMyService",
                27, httpListener, false, isLoading, true);
    }

    /**
     * 获取合同文件信息
     */
    public void sendA0028(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 28. The reply is parsed into
        // A0028.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getContractfileInfo",
                28, httpListener, false, isLoading, true);
    }

    /**
     * 获取工程日志
     */
    public void sendA0029(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 29. The reply is parsed into
        // A0029.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getLogs",
                29, httpListener, false, isLoading, true);
    }

    /**
     * 获取类别
     */
    public void sendA0030(boolean isLoading) {
        // A token-only request sent through sendJson to new_home/goods_config. The reply is parsed
        // into GoodsConfigResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendJson(mContext, map, "new_home/goods_config",
                30, httpListener, false, isLoading, true);
    }

    /**
     * 申请担保
     */
    public void sendA0031(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 31. The reply is parsed into
        // GuaranteeResult.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/postGuarantee",
                31, httpListener, false, isLoading, true);
    }

    /**
     * 获取用户信息
     */
    public void sendA0032(boolean isLoading) {
        // A token-only POST in a fresh map under tag 32. The reply is parsed into A0032.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_info/getUserInfo",
                32, httpListener, false, isLoading, true);
    }

    /**
     * 查询已预约列表
     */
    public void sendA0033(Map<String, Object> map, boolean isLoading) {
        // The caller's map receives the token, then goes out by POST under tag 33. The reply is
        // parsed into A0033.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_appointment/getUserAppointment",
                33, httpListener, false, isLoading, true);
    }

    /**
     * 查询预约到家详情
     */
    public void sendA0034(String id, boolean isLoading) {
        // Sends id and the token through sendJson under tag 34. The reply is parsed into A0034.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendJson(mContext, map, "member/decoration_details",
                34, httpListener, false, isLoading, true);
    }

    /**
     * 报名详情
     */
    public void sendA0035(String id, String type, boolean isLoading) {
        // Builds the same token, id and type keys as sendA0020 for the same path. Tag 35 makes the
        // reply parse into ActivityDetailWithType instead of A0020.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("id", id);
        map.put("type", type);
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/activity_details",
                35, httpListener, false, isLoading, true);
    }

    /**
     * 获取户型列表
     */
    public void sendA0036(boolean isLoading) {
        // A map-less GET under tag 36, whose reply is parsed into A0036.
        RequestQueueManage.getInstance().sendGet(mContext, "decoration/house_list",
                36, httpListener, false, isLoading, true);
    }

    /**
     * 获取作品列表
     */
    public void sendA0037(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged, with no token, under tag 37. The reply is parsed
        // into A0037.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/Cases/getCasesList",
                37, httpListener, false, isLoading, true);
    }

    /**
     * 获取收藏详情
     */
    public void sendA0038(String col_type, String status, boolean isLoading) {
        // The parameter names do not match the keys: the col_type argument is sent as id, and the
        // status argument is sent as col_type. A caller must pass the value meant for id first and
        // the value meant for col_type second.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("id", col_type);
        map.put("col_type", status);
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_collection/getAllDetail", 38,
                httpListener, false, isLoading, true);
    }

    /**
     * 图片列表
     */
    public void sendA0039(String style, String space, String sort, String img_id, boolean isLoading) {
        // style and space keep their own keys, but sort goes out as add_time and img_id goes out
        // as hits.
        Map<String, Object> map = new HashMap<>();
        map.put("style", style);                        //风格ID
        map.put("space", space);                        //空间ID
        map.put("add_time", sort);
        map.put("hits", img_id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "index/img_list", 39,
                httpListener, false, isLoading, true);
    }

    /**
     * 地址列表
     */
    public void sendA0040(String pid, boolean isLoading) {
        // The pid argument is sent under the key town, and the reply is parsed into A0040 under
        // tag 40.
        Map<String, Object> map = new HashMap<>();
        map.put("town", pid);
        RequestQueueManage.getInstance().sendGet(mContext, map, "index/region", 40,
                httpListener, false, isLoading, true);
    }

    /**
     * 查询风格、户型
     */
    public void sendA0041(boolean isLoading) {
        // A map-less POST under tag 41, whose reply is parsed into A0041.
        RequestQueueManage.getInstance().sendPost(mContext, "index/style_house_region", 41,
                httpListener, false, isLoading, true);
    }

    /**
     * 查询空间
     */
    public void sendA0042(boolean isLoading) {
        // A map-less POST under tag 42, whose reply is parsed into A0042.
        RequestQueueManage.getInstance().sendPost(mContext, "index/style_space", 42,
                httpListener, false, isLoading, true);
    }

    /**
     * 咨询提交
     */
    public void sendA0043(String username, String telphone, String verification, boolean isLoading) {
        // Only name and tel are put in the map, and no token is added. The reply is parsed into
        // A0043 under tag 43.
        Map<String, Object> map = new HashMap<>();
        map.put("name", username);
        map.put("tel", telphone);
        RequestQueueManage.getInstance().sendPost(mContext, map, "Findservice/post_consultation_decoration",
                43, httpListener, false, isLoading, true);
    }

    /**
     * 实用装修攻略
     */
    public void sendA0044(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged, with no token, under tag 44.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/Decorate/getDecorateList",
                44, httpListener, false, isLoading, true);
    }

    /**
     * 装修灵感
     */
    public void sendA0045(String offset, boolean isLoading) {
        // The offset argument is sent under the key region. The reply is parsed into
        // InspirationResult under tag 45.
        Map<String, Object> map = new HashMap<>();
        map.put("region", offset);
        RequestQueueManage.getInstance().sendGet(mContext, map, "index/inspiration", 45,
                httpListener, false, isLoading, true);
    }

    /**
     * 特惠活动分类
     */
    public void sendA0046(boolean isLoading) {
        // A map-less POST under tag 46, whose reply is parsed into A0046.
        RequestQueueManage.getInstance().sendPost(mContext, "channel/Special/getSpecialCategoryList",
                46, httpListener, false, isLoading, true);
    }

    /**
     * 获取特惠活动
     */
    public void sendA0047(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted as given under tag 47, and the reply is parsed into A0047.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/Special/getSpecialList",
                47, httpListener, false, isLoading, true);
    }

    /**
     * 装修学堂
     */
    public void sendA0048(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted as given under tag 48, and the reply is parsed into A0048.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/home_classroom/getHomeClassroomList",
                48, httpListener, false, isLoading, true);
    }

    /**
     * 交房体验馆
     */
    public void sendA0049(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted as given under tag 49, and the reply is parsed into A0049.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/Experience/getExperienceList",
                49, httpListener, false, isLoading, true);
    }

    /**
     * 装修流程
     */
    public void sendA0050(String id, boolean isLoading) {
        // Sends only id by GET under tag 50, and the reply is parsed into A0050.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "index/process", 50,
                httpListener, false, isLoading, true);
    }

    /**
     * 已装案例
     */
    public void sendA0051(String id, boolean isLoading) {
        // Sends only id by GET under tag 51, and the reply is parsed into A0051.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "index/already", 51,
                httpListener, false, isLoading, true);
    }

    /**
     * 已完成活动点评
     */
    public void sendA0052(String id, String col_type, String user_comment, boolean isLoading) {
        // Posts the token together with id, col_type and user_comment under tag 52. The reply is
        // parsed into A0052.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("id", id);
        map.put("col_type", col_type);
        map.put("user_comment", user_comment);
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_act_comment/setUserActComment",
                52, httpListener, false, isLoading, true);
    }

    /**
     * H5静态页面列表
     */
    public void sendA0053(boolean isLoading) {
        // A map-less GET under tag 53, whose reply is parsed into H5ListResult.
        RequestQueueManage.getInstance().sendGet(mContext, "member/h5_list",
                53, httpListener, false, isLoading, true);
    }


    /**
     * 通知列表
     */
    public void sendA0054(String start, boolean isLoading) {
        // The start argument is sent under the key type, alongside the token. The reply is parsed
        // into NoticeList.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("type", start);
        RequestQueueManage.getInstance().sendGet(mContext, map, "member/notice_list",
                54, httpListener, false, isLoading, true);
    }

    /**
     * 通知详情
     */
    public void sendA0055(String id, boolean isLoading) {
        // Sends the token and id by GET under tag 55, and the reply is parsed into
        // NoticeDetailResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "member/notice_details",
                55, httpListener, false, isLoading, true);
    }

    /**
     * 预约试用
     */
    public void sendA0056(String trypk, boolean isLoading) {
        // Sends the token and the trypk argument, the latter under the key goods_id. The request
        // is a GET under tag 56.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());              //用户token
        map.put("goods_id", trypk);                                 //产品ID
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/goods_tryout_apply",
                56, httpListener, false, isLoading, true);
    }

    /**
     * 获取点赞列表
     */
    public void sendA0057(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged, with no token, under tag 57.
        RequestQueueManage.getInstance().sendPost(mContext, map, "Findservice/getPraise",
                57, httpListener, false, isLoading, true);
    }

    /**
     * 获取优惠券详情
     */
    public void sendA0058(String id, boolean isLoading) {
        // Sends only id, with no token, and the reply is parsed into CouponDetailResult under tag
        // 58.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, params, "decoration/coupon_details",
                58, httpListener, false, isLoading, true);
    }

    /**
     * 发送短信验证码
     */
    public void sendA0059(String mobileNo, boolean isLoading) {
        // Only mobile is posted to sms/send, and no token is added. Tag 59 is one of the cases
        // that hand the tag to the listener.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobileNo);
        RequestQueueManage.getInstance().sendPost(mContext, params, "sms/send",
                59, httpListener, false, isLoading, true);
    }

    /**
     * 领取优惠券[可领取]
     */
    public void sendA0060(String cid, boolean isLoading) {
        // Sends cid and the token by POST under tag 60, and the reply is parsed into A0060.
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, params, "litestore.coupon/receiveCoupon",
                60, httpListener, false, isLoading, true);
    }


    /**
     * 文章收藏列表
     */
    public void sendA0061(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 61. The reply is parsed into
        // A0061.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_collection/actCollectionList",
                61, httpListener, false, isLoading, true);
    }

    /**
     * 优惠券列表
     */
    public void sendA0062(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 62. The reply is parsed into
        // A0062.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.coupon/getUserCouponList",
                62, httpListener, false, isLoading, true);
    }

    /**
     * 意见反馈提交
     */
    public void sendA0063(String name, String problem, boolean isLoading) {
        // Only the problem text, under the key content, and the token are put in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("content", problem);
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_info/postUserFeedBack",
                63, httpListener, false, isLoading, true);
    }

    /**
     * 预约装修案例
     */
    public void sendA0064(String id, boolean isLoading) {
        // The id argument goes out as work_id, alongside the token, by GET under tag 64.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("work_id", id);                                     //案例ID
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/work_subscribe",
                64, httpListener, false, isLoading, true);
    }

    /**
     * 预约合作商
     */
    public void sendA0065(String id, boolean isLoading) {
        // Sends p_id and the token through sendGet under tag 65.
        Map<String, Object> map = new HashMap<>();
        map.put("p_id", id);
        map.put("token", MyApplication.getUserAuth());
        // Passes false as the last argument. Only this call and the one in sendA0154 do so; all
        // other calls pass true.
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/partner_subscribe",
                65, httpListener, false, isLoading, false);
    }

    /**
     * 预约
     */
    public void sendA0066(String pk, boolean isLoading) {
        // The pk argument is sent as goods_id together with the token, by GET under tag 66.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", pk);
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/goods_bespeak_insert",
                66, httpListener, false, isLoading, true);
    }

    /**
     * 获取试用商品列表
     */
    public void sendA0067(boolean isLoading) {
        // An empty map is still built and handed to the map-taking sendGet, so no key or token is
        // sent.
        HashMap<String, Object> map = new HashMap<>();
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/probation_goods_list",
                67, httpListener, false, isLoading, true);
    }

    /**
     * 获取普通商品列表
     */
    public void sendA0068(String type, boolean isLoading) {
        // The type argument is sent under the key position_id, and the reply is parsed into A0068.
        Map<String, Object> map = new HashMap<>();
        map.put("position_id", type);
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/ordinary_goods_list",
                68, httpListener, false, isLoading, true);
    }

    /**
     * 会员信息
     */
    public void sendA0069(boolean isLoading) {
        // A token-only GET to member/mamber_info, spelled as shown, under tag 69. The reply is
        // parsed into MemberInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, map, "member/mamber_info",
                69, httpListener, false, isLoading, true);
    }

    /**
     * 上传头像
     */
    public void sendA0070(File file, boolean isLoading) {
        // Text fields and files travel in separate maps. The token goes in map, and the file goes
        // in map_file under the key file. Both are handed to the sendPost overload that takes
        // files.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        Map<String, File> map_file = new HashMap<>();
        map_file.put("file", file);
        RequestQueueManage.getInstance().sendPost(mContext, map, map_file, "Common/upload",
                70, httpListener, false, isLoading, true);
    }

    /**
     * 修改用户信息
     */
    public void sendA0071(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 71. The reply is parsed into
        // A0071.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_info/editUserInfo",
                71, httpListener, false, isLoading, true);
    }

    /**
     * 工地大事记 个人施工日志
     */
    public void sendA0072(boolean isLoading) {
        // A token-only request sent through sendJson under tag 72, whose reply is parsed into
        // WorkSiteListResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendJson(mContext, map, "member/my_work_site_list",
                72, httpListener, false, isLoading, true);
    }

    /**
     * 根据工地ID获取大事记
     */
    public void sendA0073(String workId, boolean isLoading) {
        // Sends the token and work_id through sendJson under tag 73. The reply is parsed into
        // WorkSiteInfoResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("work_id", workId);
        RequestQueueManage.getInstance().sendJson(mContext, map, "member/my_work_site_info",
                73, httpListener, false, isLoading, true);
    }

    /**
     * 根据id获取地址信息
     */
    public void sendA0074(String projectID, boolean isLoading) {
        // The projectID argument is sent under the key id, through sendJson with no token.
        Map<String, Object> map = new HashMap<>();
        map.put("id", projectID);
        RequestQueueManage.getInstance().sendJson(mContext, map, "index/region_info",
                74, httpListener, false, isLoading, true);
    }

    /**
     * 取消收藏
     */
    public void sendA0075(String id, boolean isLoading) {
        // Sends the token and id by GET under tag 75, and the reply is parsed into A0075.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "member/collection_remove",
                75, httpListener, false, isLoading, true);
    }

    /**
     * 品牌列表
     */
    public void sendA0076(Map<String, Object> params, boolean isLoading) {
        // The caller's params are posted unchanged, with no token, under tag 76.
        RequestQueueManage.getInstance().sendPost(mContext, params, "litestore/Panter/getPanterList",
                76, httpListener, false, isLoading, true);
    }

    /**
     * 商品分类列表
     */
    public void sendA0077(Map<String, Object> params, boolean isLoading) {
        // The caller's params are posted unchanged, with no token, under tag 77. The reply is
        // parsed into GoodCategoryList.
        RequestQueueManage.getInstance().sendPost(mContext, params, "litestore.goods/getGoodCategorylist",
                77, httpListener, false, isLoading, true);
    }

    /**
     * 定制案例列表
     */
    public void sendA0078(Map<String, Object> params, boolean isLoading) {
        // The caller's params are posted unchanged under tag 78, and the reply is parsed into
        // A0078.
        RequestQueueManage.getInstance().sendPost(mContext, params, "channel/Custom/getRealCasesList",
                78, httpListener, false, isLoading, true);
    }

    /**
     * 获取软装列表
     */
    public void sendA0079(boolean isLoading) {
        // An empty map is passed to sendGet, so nothing is sent besides the path. The reply is
        // parsed into A0079.
        HashMap<String, Object> map = new HashMap<>();
        RequestQueueManage.getInstance().sendGet(mContext, map, "index/soft_decoration",
                79, httpListener, false, isLoading, true);
    }

    /**
     * 人员详情
     */
    public void sendA0080(String id, boolean isLoading) {
        // Sends only id by GET under tag 80, and the reply is parsed into PersonnelDetail.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, params, "decoration/personnel_look",
                80, httpListener, false, isLoading, true);
    }

    /**
     * 获取人员作品列表
     */
    public void sendA0081(String id, boolean isLoading) {
        // The id argument is sent under the key uid, not id. The reply is parsed into
        // PersonnelCaseListResult.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", id);
        RequestQueueManage.getInstance().sendGet(mContext, params, "decoration/personnel_case_list",
                81, httpListener, false, isLoading, true);
    }

    /**
     * 查看人员作品详情
     */
    public void sendA0082(String id, boolean isLoading) {
        // Sends only id by GET under tag 82, and the reply is parsed into
        // PersonnelCaseDetailResult.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, params, "decoration/personnel_case_look",
                82, httpListener, false, isLoading, true);
    }

    /**
     * 查询是否是施工人员
     */
    public void sendA0083(boolean isLoading) {
        // A token-only GET under tag 83, whose reply is parsed into WorkSitePersonnelResult.
        Map<String, Object> params = new HashMap<>();
        params.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, params, "new_home/is_work_site_personnel",
                83, httpListener, false, isLoading, true);
    }

    /**
     * 获取施工人员参与的工地列表
     */
    public void sendA0084(boolean isLoading) {
        // A token-only GET under tag 84, whose reply is parsed into A0084.
        Map<String, Object> params = new HashMap<>();
        params.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, params, "new_home/participateIn_work_site",
                84, httpListener, false, isLoading, true);
    }

    /**
     * 提交新施工日志
     */
    public void sendA0085(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 85. The reply is parsed into
        // A0085.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/postLogs",
                85, httpListener, false, isLoading, true);
    }

    /**
     * 获取软装配件类型接口
     */
    public void sendA0086(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 86, and the reply is parsed into
        // SoftFittingList.
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.goods/getSoftFittingAccessories",
                86, httpListener, false, isLoading, true);
    }

    /**
     * 获取设计师列表
     */
    public void sendA0087(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 87, and the reply is parsed into A0087.
        RequestQueueManage.getInstance().sendPost(mContext, map, "Designer/designerList",
                87, httpListener, false, isLoading, true);
    }

    /**
     * 获取优惠券列表
     */
    public void sendA0088(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 88. The reply is parsed into A0088, the
        // class tag 146 also uses.
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.coupon/getConPonList",
                88, httpListener, false, isLoading, true);
    }

    /**
     * 获取详情页
     */
    public void sendA0089(String type, boolean isLoading) {
        // The type argument is sent under the key id, and the reply is parsed into A0089.
        Map<String, Object> map = new HashMap<>();
        map.put("id", type);
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/Aboutus/getPageDetail",
                89, httpListener, false, isLoading, true);
    }

    /**
     * 获取用户分组
     */
    public void sendA0090(boolean isLoading) {
        // A token-only GET under tag 90, whose reply is parsed into A0090.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, map, "member/get_member_groups",
                90, httpListener, false, isLoading, true);
    }

    /**
     * 获取用户组信息
     */
    public void sendA0091(boolean isLoading) {
        // A token-only GET under tag 91, whose reply is parsed into GroupInfoResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, map, "member/get_group_info",
                91, httpListener, false, isLoading, true);
    }

    /**
     * 搜索文章 资讯
     */
    public void sendA0092(String index, boolean isLoading) {
        // The index argument is sent under the key search_content, with no token.
        Map<String, Object> param = new HashMap<>();
        param.put("search_content", index);
        RequestQueueManage.getInstance().sendPost(mContext, param, "Serachact/searchArticleList",
                92, httpListener, false, isLoading, true);
    }


    /**
     * 装修物料列表
     * type = 1 主材   2 家电设备   3 软装配饰
     */
    public void sendA0095(Map<String, Object> map, String type, boolean isLoading) {
        // The token is added before the switch, so it lands in the caller's map even when type
        // matches no case.
        map.put("token", MyApplication.getUserAuth());
        // Only the strings "1", "2" and "3" send a request. Any other value sends nothing, and no
        // callback follows. A null type throws NullPointerException, because a switch on a String
        // calls its hashCode.
        switch (type) {
            // All three branches post the same map under tag 95, and only the path changes.
            // Replies therefore parse into A0096 whichever branch ran.
            case "1":
                //主材
                RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getMainMaterial",
                        95, httpListener, false, isLoading, true);
                break;
            case "2":
                //家电设备
                RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getHomeAppliances",
                        95, httpListener, false, isLoading, true);
                break;
            case "3":
                //软装配饰
                RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getSoftOutfit",
                        95, httpListener, false, isLoading, true);
                break;
        }
    }

    /**
     * 软装整体配饰列表
     */
    public void sendA0096(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 96. The reply is parsed into
        // A0096, the class tag 95 also uses.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getGoodsTypeTwo",
                96, httpListener, false, isLoading, true);
    }

    /**
     * 获取版本信息
     */
    public void sendA0097(boolean isLoading) {
        // An empty map is passed to sendGet, so only the path identifies the request. The reply is
        // parsed into A0097.
        HashMap<String, Object> map = new HashMap<>();
        RequestQueueManage.getInstance().sendGet(mContext, map, "Common/getVersion",
                97, httpListener, false, isLoading, true);
    }

    /**
     * 注销账号
     */
    public void requestUnRegister(Map<String, Object> map, boolean isLoading) {
        // Case 159 parses a successful reply as HttpSuccessModel, and both success and failure
        // come back to the listener with what equal to 159.
        RequestQueueManage.getInstance().sendPost(mContext, map, "user/del", 159,
                httpListener, false, isLoading, true);
    }


    /**
     * 更新视频播放次数
     */
    public void sendA0098(String id, boolean isLoading) {
        // Sends only id by GET under tag 98, and the reply is parsed into A0098.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "index/update_video_hits",
                98, httpListener, false, isLoading, true);
    }

    /**
     * 渠道来源
     */
    public void sendA0099(String qr_id, boolean isLoading) {
        // The qr_id argument is sent under the key id through sendJson. The reply is parsed into
        // A0099.
        Map<String, Object> map = new HashMap<>();
        map.put("id", qr_id);
        RequestQueueManage.getInstance().sendJson(mContext, map, "index/quote",
                99, httpListener, false, isLoading, true);
    }

    //施工日志详情
    public void sendA0100(String log_id, boolean isLoading) {
        // The log_id argument goes out as id, together with the token, by POST under tag 100.
        Map<String, Object> map = new HashMap<>();
        map.put("id", log_id);
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getLogsDetail",
                100, httpListener, false, isLoading, true);
    }

    /**
     * 优质合作商详情
     */
    public void sendA0101(String id, boolean isLoading) {
        // Sends only id by GET under tag 101, and the reply is parsed into A0101.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "index/partner_by_id",
                101, httpListener, false, isLoading, true);
    }

    /**
     * 设计师详情
     */
    public void sendA0102(String sjs_id, boolean isLoading) {
        // The sjs_id argument is sent under the key id by POST under tag 102.
        Map<String, Object> map = new HashMap<>();
        map.put("id", sjs_id);
        RequestQueueManage.getInstance().sendPost(mContext, map, "Designer/getDesignerDetail",
                102, httpListener, false, isLoading, true);
    }

    /**
     * 查看案例详情
     */
    public void sendA0103(String case_id, boolean isLoading) {
        // The case_id argument is sent under the key id, and the reply is parsed into
        // PersonnelNewCaseDetail.
        Map<String, Object> map = new HashMap<>();
        map.put("id", case_id);
        RequestQueueManage.getInstance().sendGet(mContext, map, "decoration/personnel_new_case_look",
                103, httpListener, false, isLoading, true);
    }

    /**
     * 业主物料列表
     */
    public void sendA0104(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 104. The reply is parsed into
        // A0104.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getOwnerMaterial",
                104, httpListener, false, isLoading, true);
    }

    /**
     * 物料添加优惠券
     */
    public void sendA0105(String m_id, String goods_name, String owner_name, String owner_tel, String area, String communty_name, boolean isLoading) {
        // m_id, goods_name, owner_name and owner_tel keep their keys, but area goes out as
        // owner_address and communty_name goes out as business_tel. sendA0107 builds the same map
        // for a different path.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("m_id", m_id);
        map.put("goods_name", goods_name);
        map.put("owner_name", owner_name);
        map.put("owner_tel", owner_tel);
        map.put("owner_address", area);
        map.put("business_tel", communty_name);
        RequestQueueManage.getInstance().sendPost(mContext, map, "decoration/get_give_coupon",
                105, httpListener, false, isLoading, true);
    }

    /**
     * 业主活动列表
     */
    public void sendA0106(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 106. The reply is parsed into
        // A0106.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getOwnerActivity",
                106, httpListener, false, isLoading, true);
    }

    /**
     * 核销赠送优惠券
     */
    public void sendA0107(String m_id, String goods_name, String owner_name, String owner_tel, String area, String communty_name, boolean isLoading) {
        // Builds the same seven keys as sendA0105, with area sent as owner_address and
        // communty_name sent as business_tel, but posts to decoration/hexiao_give_coupon under tag
        // 107.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("m_id", m_id);
        map.put("goods_name", goods_name);
        map.put("owner_name", owner_name);
        map.put("owner_tel", owner_tel);
        map.put("owner_address", area);
        map.put("business_tel", communty_name);
        RequestQueueManage.getInstance().sendPost(mContext, map, "decoration/hexiao_give_coupon",
                107, httpListener, false, isLoading, true);
    }

    /**
     * 获取城市id
     */
    public void sendA0108(String city_code, boolean isLoading) {
        // Sends only city_code, with no token. The reply is parsed into A0108 under tag 108.
        Map<String, Object> map = new HashMap<>();
        map.put("city_code", city_code);
        RequestQueueManage.getInstance().sendPost(mContext, map, "index/getSiteId",
                108, httpListener, false, isLoading, true);
    }

    /**
     * 获取色卡列表
     */
    public void sendA0109(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 109, and the reply is parsed into A0109.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/Custom/getColorCardList",
                109, httpListener, false, isLoading, true);
    }

    /**
     * 获取电设悬挂组装地点列表
     */
    public void sendA0110(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 110, and the reply is parsed into A0110.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/Custom/getAssemblyPlantList",
                110, httpListener, false, isLoading, true);
    }

    /**
     * 预约设计师
     */
    public void sendA0111(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged, with no token added here, under tag 111.
        RequestQueueManage.getInstance().sendPost(mContext, map, "Designer/reservation",
                111, httpListener, false, isLoading, true);
    }

    /**
     * 获取关于我们分类
     */
    public void sendA0112(boolean isLoading) {
        // A map-less POST under tag 112, whose reply is parsed into A0112.
        RequestQueueManage.getInstance().sendPost(mContext, "channel/Aboutus/getPageCategoryList",
                112, httpListener, false, isLoading, true);
    }

    /**
     * 获取轮播
     */
    public void sendA0113(boolean isLoading) {
        // A map-less POST under tag 113, whose reply is parsed into A0113.
        RequestQueueManage.getInstance().sendPost(mContext, "litestore/goods/getSoftBanner",
                113, httpListener, false, isLoading, true);
    }

    /**
     * 装修学堂详情
     */
    public void sendA0114(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 114, and the reply is parsed into
        // HomeClassroomDetail.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/home_classroom/getHomeClassroomDetail",
                114, httpListener, false, isLoading, true);
    }

    /**
     * 推荐商户列表
     */
    public void sendA0115(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 115, and the reply is parsed into A0115.
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore/Panter/getRecommendPanter",
                115, httpListener, false, isLoading, true);
    }

    /**
     * 业主家商户列表
     */
    public void sendA0116(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 116, and the reply is parsed into
        // MaterialPanterList.
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.panter/getMaterialPanterList",
                116, httpListener, false, isLoading, true);
    }

    /**
     * 异业活动列表
     */
    public void sendA0117(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 117, and the reply is parsed into A0117.
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_activity/getDifferentTradesLIst",
                117, httpListener, false, isLoading, true);
    }

    /**
     * 收藏无感商品列表
     */
    public void sendA0118(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 118. The reply is parsed into
        // A0118.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_collection/goodsCollectionList",
                118, httpListener, false, isLoading, true);
    }

    /**
     * 优惠券详情商品列表
     */
    public void sendA0119(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 119. The reply is parsed into
        // UserCouponUqTypeList.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.coupon/lookUserCouponUqType",
                119, httpListener, false, isLoading, true);
    }

    /**
     * 消息推送内容
     */
    public void sendA0120(boolean isLoading) {
        // A map-less POST under tag 120, whose reply is parsed into A0120.
        RequestQueueManage.getInstance().sendPost(mContext, "Common/getRemberUsInfo",
                120, httpListener, false, isLoading, true);
    }

    /**
     * 企业简介
     */
    public void sendA0121(boolean isLoading) {
        // A map-less POST under tag 121 to a lower-case common path, whose reply is parsed into
        // A0121.
        RequestQueueManage.getInstance().sendPost(mContext, "common/getUsCompanyUrl",
                121, httpListener, false, isLoading, true);
    }

    /**
     * 获取收货地址列表
     */
    public void sendA0122(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 122. The reply is parsed into
        // A0122.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_info/getUserAddressList",
                122, httpListener, false, isLoading, true);
    }

    /**
     * 添加收货地址列表
     */
    public void sendA0123(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 123. The reply is parsed into
        // A0123.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_info/addUserAddressList",
                123, httpListener, false, isLoading, true);
    }

    /**
     * 地址编辑
     */
    public void sendA0124(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 124. The reply is parsed into
        // A0124.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_info/editUserAddress",
                124, httpListener, false, isLoading, true);
    }

    /**
     * 地址删除
     */
    public void sendA0125(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 125. The reply is parsed into
        // A0125.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_info/delUserAddress",
                125, httpListener, false, isLoading, true);
    }

    /**
     * 设为默认地址
     */
    public void sendA0126(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 126. The reply is parsed into
        // SetDefaultAddressResult.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_info/setDefaultUserAddress",
                126, httpListener, false, isLoading, true);
    }

    /**
     * 获取工地列表
     */
    public void sendA0127(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 127. The reply is parsed into
        // A0127.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getOwnerConstructionList",
                127, httpListener, false, isLoading, true);
    }

    /**
     * 获取我的装修列表
     */
    public void sendA0130(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map before posting to Mydecoration/getMyDecoration.
        map.put("token", MyApplication.getUserAuth());
        // Sends tag 8, the tag sendA0008 uses. The reply is therefore parsed by case 8 into A0008
        // and cannot be told apart by type from a getBookingDecoration reply.
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getMyDecoration",
                8, httpListener, false, isLoading, true);
    }

    /**
     * 获取用户类型
     */
    public void sendA0131(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 131. The reply is parsed into
        // A0131.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/checkUserType",
                131, httpListener, false, isLoading, true);
    }

    /**
     * 立即购买
     */
    public void sendA0132(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 132. The reply is parsed into
        // A0132.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/buyNow",
                132, httpListener, false, isLoading, true);
    }

    /**
     * 立即购买－立即支付
     */
    public void sendA0133(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 133. The reply is parsed into
        // A0133, the class tag 137 also produces.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/buyNow_pay",
                133, httpListener, false, isLoading, true);
    }

    /**
     * 待支付订单列表
     */
    public void sendA0134(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 134. The reply is parsed into
        // A0134.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/getOrderUserNoPayList",
                134, httpListener, false, isLoading, true);
    }

    /**
     * 已支付订单列表
     */
    public void sendA0135(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 135. The reply is parsed into
        // A0135.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/getOrderUserPayList",
                135, httpListener, false, isLoading, true);
    }

    /**
     * 查看其他订单
     */
    public void sendA0136(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 136. The reply is parsed into
        // A0136.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/seeOrverOrder",
                136, httpListener, false, isLoading, true);
    }

    /**
     * 给其他订单提供的立即支付
     */
    public void sendA0137(Map<String, Object> map, boolean isLoading) {
        // Adds the token and posts under tag 137. Case 137 parses the reply into A0133, the same
        // class as sendA0133's reply.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/order_now_pay",
                137, httpListener, false, isLoading, true);
    }

    /**
     * 查看物流信息
     */
    public void sendA0138(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 138. The reply is parsed into
        // A0138.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/seeLogisticsInformation",
                138, httpListener, false, isLoading, true);
    }

    /**
     * 订单商品收货
     */
    public void sendA0139(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 139. The reply is parsed into
        // A0139.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/userConfirmHarvest",
                139, httpListener, false, isLoading, true);
    }

    /**
     * 获取订单详情
     */
    public void sendA0140(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 140. The reply is parsed into
        // A0140.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/getOrderInfo",
                140, httpListener, false, isLoading, true);
    }

    /**
     * 删除订单
     */
    public void sendA0141(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 141. The reply is parsed into
        // A0141.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.order/delOrder",
                141, httpListener, false, isLoading, true);
    }

    /**
     * 获取消息首页
     */
    public void sendA0142(boolean isLoading) {
        // A token-only POST in a fresh map under tag 142, whose reply is parsed into A0142.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_message/getMessageIndex",
                142, httpListener, false, isLoading, true);
    }

    /**
     * 获取消息列表
     */
    public void sendA0143(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 143. The reply is parsed into
        // A0143.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_message/getMessageLIst",
                143, httpListener, false, isLoading, true);
    }

    /**
     * 获取消息详情
     */
    public void sendA0144(String id, boolean isLoading) {
        // Sends only id; unlike the other user_message requests here, no token is added.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_message/seeMessageContent",
                144, httpListener, false, isLoading, true);
    }

    /**
     * 获取色卡案例列表
     */
    public void sendA0145(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 145, and the reply is parsed into A0145.
        RequestQueueManage.getInstance().sendPost(mContext, map, "channel/Custom/getColorCardCasesList",
                145, httpListener, false, isLoading, true);
    }

    /**
     * 获取优惠券
     */
    public void sendA0146(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged under tag 146. The reply is parsed into A0088, the
        // class of tag 88.
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore.coupon/getConPonListNew",
                146, httpListener, false, isLoading, true);
    }

    /**
     * 收藏无感商品／取消收藏
     */
    public void sendA0147(String id, boolean isLoading) {
        // Sends the token and id to setOrCancelGoodsCollection. The reply is parsed into A0023,
        // the class tag 23 also produces.
        Map<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.getUserAuth());
        map.put("id", id);
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_collection/setOrCancelGoodsCollection",
                147, httpListener, false, isLoading, true);
    }

    /**
     * 获取装修日志
     */
    public void sendA0148(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 148. The reply is parsed into
        // A0148.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "Mydecoration/getDesAndSupLogs",
                148, httpListener, false, isLoading, true);
    }

    /**
     * 使用核销码核销
     */
    public void sendA0149(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and posts under tag 149. The reply is parsed into
        // A0149.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "user.user_coupon/verificationCoupon",
                149, httpListener, false, isLoading, true);
    }

    /**
     * 开屏页信息
     */
    public void sendA0150(Map<String, Object> map, boolean isLoading) {
        // The caller's map is posted unchanged, with no token, under tag 150. The reply is parsed
        // into A0150.
        RequestQueueManage.getInstance().sendPost(mContext, map, "Common/getScreenAdvertising",
                150, httpListener, false, isLoading, true);
    }

    /**
     * 合作商家提交申请
     */
    public void sendA0151(Map<String, Object> map, boolean isLoading) {
        // Adds the token and posts under tag 151. Case 151 parses the reply into A0008 rather than
        // a class of its own.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendPost(mContext, map, "litestore/Panter/bookingBusiness",
                151, httpListener, false, isLoading, true);
    }

    /**
     * 获取量房信息
     */
    public void sendA0152(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and sends it by GET under tag 152. The reply is
        // parsed into A0152.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, map, "Findservice/getQuantityRoomLog",
                152, httpListener, false, isLoading, true);
    }

    /**
     * 获取担保日志
     */
    public void sendA0153(Map<String, Object> map, boolean isLoading) {
        // Adds the token to the caller's map and sends it by GET under tag 153. The reply is
        // parsed into A0153.
        map.put("token", MyApplication.getUserAuth());
        RequestQueueManage.getInstance().sendGet(mContext, map, "Mydecoration/getGuaranteeLog",
                153, httpListener, false, isLoading, true);
    }

    /**
     * 商品测试接口
     */
    public void sendA0155(Map<String, Object> map, boolean isLoading) {
        // The caller's map is sent by GET unchanged under tag 155. The reply is parsed into A0155.
        RequestQueueManage.getInstance().sendGet(mContext, map, "litestore/goods/ceshi",
                155, httpListener, false, isLoading, true);
    }

    /**
     * 商品详情－产品参数
     */
    public void sendA0156(Map<String, Object> map, boolean isLoading) {
        // Takes the caller's map as given, with no token, under tag 156. It fetches one part of
        // the goods detail alongside sendA0018.
        RequestQueueManage.getInstance().sendGet(mContext, map, "litestore/goods/detailed",
                156, httpListener, false, isLoading, true);
    }

    /**
     * 商品详情-品类列表
     */
    public void sendA0157(Map<String, Object> map, boolean isLoading) {
        // The caller's map is sent by GET unchanged under tag 157. The reply is parsed into A0157.
        RequestQueueManage.getInstance().sendGet(mContext, map, "litestore/goods/brand",
                157, httpListener, false, isLoading, true);
    }

    /**
     * 商品详情－品类介绍
     */
    public void sendA0158(Map<String, Object> map, boolean isLoading) {
        // The caller's map is sent by GET unchanged under tag 158. The reply is parsed into A0158.
        RequestQueueManage.getInstance().sendGet(mContext, map, "litestore/goods/brandDetailed",
                158, httpListener, false, isLoading, true);
    }

}
