package com.rennedor.utils;

import android.os.Environment;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Shared keys and codes for the app's screens. The int values pair a request with its result, the
 * String values name extras or preference entries, and the non-final static fields carry state
 * from one screen to another. Those static fields live only as long as the process; after the
 * process is restarted they are back to their initial values, and nothing here synchronizes access
 * to them.
 */
public class Constants {
    /**
     * Resolved once, when this class is first initialized, and never updated after that. There is
     * no trailing separator, so anything added to it needs its own "/".
     */
    public static final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/rennedor";
    /**
     * A bare file name with no directory part.
     */
    public static final String APK = "shanghu.apk";
    //截屏保存目录
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator
            + "Android\u622a\u5c4f";
    //扫码
    public static final int HOME_CODE = 1;
    //流水
    public static final int RUNWATER_CODE = 2;
    //是否首次进入
    public static final String isFirstIn = "isFirstIn";
    //欢迎引导
    public static final String WELCOME_GUIDE = "welcome_guide";
    //注册手机号
    public static final String REGISTER_PHONE = "register_phone";
    //注册验证码
    public static final String REGISTER_PROVING_CODE = "register_proving_code";
    //通过验证码询厅短信
    public static final int REGISTER_PROVING_PHONE_CODE = 6004;
    //注册
    public static final int APP_REGISTER = 6008;
    //忘记密码
    public static final int FORGOT_PWD_PHONE = 6005;
    //忘记密码手机号
    public static final String FORGOT_PWD_PHONE_CON = "forgot_pwd_phone_con";
    //忘记密码短信验证码
    public static final String FORGOT_PWD_PHONE_CODE = "forgot_pwd_phone_code";
    //忘记密码短信验证码
    public static final int FORGOT_PWD_PHONE_CODE_ID = 6006;
    //忘记密码设置密码，确认密码
    public static final String FORGOT_PWD_PWD = "forgot_pwd_pwd";
    //忘记设置密码成功
    public static final int FORGOT_PWD_SUCCESS = 6007;

    //注册推荐人
    public static final String REGISTER_INVITATION = "register_invitation";
    /**注册推荐人成功**/
    public static final int REGISTER_INVITATION_CODE = 6002;

    /**通过验证码询厅短信**/
    public static final int REGISTER_PHONE_SMS_CODE = 6003;
    /**real name camera**/
    public static final int REAL_NAME_PAIZHAO = 6000;
    /**real name album**/
    public static final int REAL_NAME_XIANGCE = 6001;
    //登录账号
    public static final String LOGIN_NAME_NEWS = "login_name_news";
    //登录密码
    public static final String LOGIN_PWD_NEWS = "login_pwd_news";
    //登录token
    public static final String LOGIN_TOKEN = "login_token";
    //输入银行卡号 支付宝卡号
    public static final String REAL_BANK_INFO = "real_bank_info";
    //输入银行信息  添加结算银行卡信息
    public static final String BANK_BRANCK_SUCCESS = "bank_branck_success";
    //信息确认省
    public static final String BANK_BRANCK_SHENG = "bank_branck_sheng";
    //信息确认市
    public static final String BANK_BRANCK_SHI = "bank_branck_shi";
    //信息确认区
    public static final String BANK_BRANCK_QU = "bank_branck_qu";
    //信息确认支行
    public static final String BANK_BRANCK_NAME = "bank_branck_name";
    //信息确认支行编号
    public static final String BANK_BRANCK_CODE = "bank_branck_code";
    //绑定结算银行卡 支行选择
    public static final int BINDING_BANK_BRANCK = 6009;
    //绑定结算银行卡 银行选择
    public static final int BINDING_BANK_TYPE = 6008;
    //绑定结算银行卡 银行选择 BINDING_BANK_TYPE 选择之后传回 去BINDING_BANK_TYPE_NAME
    public static final String BINDING_BANK_TYPE_NAME = "binding_bank_type_name";
    //绑定结算银行卡  银行选择 传入参数
    public static final String ATTESTATION_RETURN = "attestation_return";
    //绑定结算银行卡 支行搜索
    public static final int BINDING_BANK_BRANCK_SEARCH = 6010;
    //点击上传银行照片
    public static final int BINDING_BANK_PHOTO = 6011;
    //选择正反两面 正面照片文件路径
    public static String BINDING_BANK_ZHENG;
    //选择正反两面 反面照片文件路径
    public static String BINDING_BANK_FAN;
    //点击绑定 结算银行
    public static final int ATTESTATION_BINDING_BANK = 6012;

    /**点击绑定支付宝**/
    public static final int ATTESTATION_BINDING_ALI = 6013;
    //完善信息 ADDRESS 地址
    public static String ADDRESS_DETAILS_NAME;
    //地址保存
    public static final int UPLOAD_PHOTO_LOGAL = 6014;
    //搜索绑定银行卡 省
    public static String ADDRESS_SHENG_CODE;
    //市
    public static String ADDRESS_SHI_CODE;
    //区
    public static String ADDRESS_QU_CODE;
    //地址编号
    public static String ADDRESS_CODE_NAME;
    //店铺类型
    public static int STORE_TYPE = 0;
    /**
     * Null until some screen assigns it, like every non-final String field in this class.
     */
    public static String LOGAL_PHOTO_HAO;
    //真实姓名
    public static String LOGAL_PHOTO_NAME;
    //正面照片地址
    public static String LOGAL_PHOTO_ZHENG;
    //反面照片地址
    public static String LOGAL_PHOTO_FAN;
    //法人姓名
    public static String FAREN_NAME;
    //进入地图选择 注册地址
    public static final int CHOICE_STORE_ADDRESS = 6015;
    //店铺门口顶部照片地址
    public static String STORE_PHOTO_TOP;
    //门上头照片
    public static final int CHOICE_STORE_TOP_PHOTO = 6016;
    /**
     * The three interior photo paths go with CHOICE_STORE_WITHIN_PHOTO. Each one stays null until
     * its photo is picked.
     */
    public static String STORE_PHOTO_WITHIN1;
    public static String STORE_PHOTO_WITHIN2;
    public static String STORE_PHOTO_WITHIN3;
    //门内3张照片
    public static final int CHOICE_STORE_WITHIN_PHOTO = 6017;
    //营业执照编号
    public static String LICENCE_ZHIZHAO_BIANHAO;
    //营业执照办理时间
    public static String LICENCE_ZHIZHAO_TIME;
    //进入相册 营业执照  营业执照正面照片
    public static final int LICENCE_YINGYE_ZHIZHAO = 6018;
    //营业执照正面照片地址
    public static String LICENCE_PHOTO_YINGYE;
    //营业执照 营业场所
    public static final int LICENCE_OPEN_ZHIZHAO = 6019;
    //营业执照 营业场所照片
    public static String LICENCE_PHOTO_OPEN;
    //营业执照 其他
    public static final int LICENCE_TITA_PHOTO = 6020;
    //营业执照 其他照片地址
    public static String LICENCE_PHOTO_OTHER1;
    /**
     * OTHER2 and OTHER3 extend LICENCE_PHOTO_OTHER1. All three stay null until they are assigned.
     */
    public static String LICENCE_PHOTO_OTHER2;
    public static String LICENCE_PHOTO_OTHER3;
    //扫码选择支行  分页名称
    public static final String STORE_CALL_NAME = "store_call_name";
    //是0否时间
    //扫码选择支行  选择跳回主页面
    public static int MAIN_RESUME = 1;
    /**
     * This is mutable and starts as true. Any screen can flip it, and the new value holds for the
     * rest of the process.
     */
    public static boolean openTime = true;
    //扫码选择支行 店铺信息
    public static String APP_STORE_NAME = "app_store_name";
    /**
     * This is mutable and starts at 1. It keeps whatever value was written last until the process
     * restarts.
     */
    public static int APP_STORE_CALL = 1;
    //店员名字
    public static final String STORE_STAFF_CONTENT = "store_staff_content";
    //添加分店
    public static final int ADD_STORE_BRANCH = 6021;
    //添加店员
    public static final int ADD_STORE_STAFF = 6022;
    //添加店员职务
    public static final int ADD_STORE_STAFF_TYPE = 6023;
    //店员职务id
    public static final String ADD_STAFF_TYPE_NAME = "add_staff_type_name";
    //店员id
    public static final String STORE_STAFF_ID = "store_staff_id";
    //店员详情
    public static final String STORE_STAFF_DETAILS = "store_staff_details";
    /**结算方式申请**/
    public static final int SETTLE_MODE_APPLY = 6024;
    /**
     * Extra key that goes with SETTLE_MODE_APPLY.
     */
    public static final String SETTLE_MODE_TYPE = "settle_mode_type";
    public static final int APPLY_CHANNEL_SUCCESS = 6025;
    /**
     * Extra keys for the apply flow. Sender and receiver must use these exact strings, because
     * lookups are case-sensitive.
     */
    public static final String APPLY_ACTION = "apply_action";
    public static final String APPLY_DETAIL = "apply_detail";
    public static final String APPLY_EXTRA = "apply_extra";

    //点击扫码
    public static final String SCREEN_SHOT = "code_me_s.png";
    //修改分店
    public static final int MODIFY_STORE_BRANCH = 6026;
    //修改成功
    public static final int MODIFY_STORE_BRANCH_SUCCESS = 6027;
    //点击店员修改

    public static final int MODIFY_STORE_STAFF = 6028;
    //修改 申请结算卡信息
    public static final int BANK_INFO_REPLACE = 6029;
    //流水-输入金额  金额
    public static final int COLLECT_MONEY = 6031;
    //流水-输入金额  备注
    public static final int COLLECT_MONEY_REMARKS = 6032;
    //备注信息
    public static final String COLLECT_REMARKS_INFO = "collect_remarks_info";
    //收款确认页面  金额
    public static final String COLLECT_CODE_TITLE = "collect_code_title";
    //收款确认页面备注
    public static final String COLLECT_CODE_REMARKS = "collect_code_remarks";
    //收款确认页面选择类别
    public static final String COLLECT_CODE_TYPE = "collect_code_type";
    /**
     * Extra keys for the collect confirmation page, next to COLLECT_CODE_TITLE and
     * COLLECT_CODE_REMARKS.
     */
    public static final String COLLECT_CODE_STORE = "collect_code_store";
    public static final String COLLECT_CODE_NAME = "collect_code_name";
    public static final String COLLECT_CHOICE_CHANNEL = "collect_choice_channel";
    /**支付方式**/
    public static final String WECHAT = "WECHAT";
    /**
     * Payment method values, in upper case. A String.equals check against a lower-case value will
     * not match.
     */
    public static final String ALIPAY = "ALIPAY";
    public static final String UNIONPAY = "UNIONPAY";
    public static final String BESTPAY = "BESTPAY";
    /**扫码支付成功**/
    public static final int FLOWER_STAGES_SCAN = 6030;
    /**扫码支付成功(花呗、白条)**/
    public static final int AUTHORIZE_STAGES_SCAN = 8086;
    /**
     * Extra key that goes with FLOWER_STAGES_SCAN and AUTHORIZE_STAGES_SCAN.
     */
    public static final String FLOWER_STAGES_CODE = "flower_stages_code";
    /**stages collect content**/
    public static final String STAGES_COLLECT_CONTENT = "codedContent";
    /**第一次输入邮箱**/
    public static final int STORE_BINDING_EMAIL = 6033;
    /**第二次解除邮箱**/
    public static final int STORE_REPLACE_EMAIL = 6034;
    /**解除绑定拍照图片地址**/
    public static String STORE_PHOTO_JIESUANSHU;
    /**解除绑定拍照图片地址**/
    public static String STORE_PHOTO_SHOUCHI;
    /**解除绑定邮箱相关**/
    public static final String STORE_QUERY_EMAIL = "store_query_email";
    /**流水退款成功**/
    public static final int FLOWING_REFUND_SUCCESS = 6035;
    /**流水详情退款**/
    public static final int FLOWING_DETAILS_REFUND = 6036;
    /**账单详情退款**/
    public static final int FLOWER_BILL_REFUND = 6037;
    /**set login pwd modify**/
    public static final int SETTING_LOGIN_PWD = 6038;
    /**set modify phone**/
    public static final int SETTING_MODIFY_HOONE = 6039;
    /**set modify phone two**/
    public static final int SETTING_MODIFY_HOONE_TWO = 6040;
    /**set modify phone three**/
    public static final int SETTING_MODIFY_HOONE_THREE = 6041;
    /**set modify phone two content**/
    public static final String MODIFY_HOONE_TWO_CONTEWNT = "modify_phone_two_content";
    /**支付宝解绑 邮箱**/
    public static final String CHECK_WEIXIN = "check_weixin";
    /**退款详情页面传入退款金额**/
    public static final String REFUND_SUCCESS_MONEY = "refund_success_money";
    /**add store**/
    public static final int ADD_EQU_STORE = 6042;
    /**add store content**/
    public static final String ADD_EQU_STORE_NAME = "add_equ_Store_name";
    /**add store position**/
    public static final String ADD_EQU_STORE_POSITION = "add_equ_Store_position";
    /**add store id**/
    public static final String ADD_EQU_STORE_ID = "add_equ_Store_id";
    /**add store position return**/
    public static final String ADD_EQU_STORE_POSITION_RETURN = "add_equ_Store_position_return";
    /**add store staff**/
    public static final int ADD_EQU_STAFF = 6043;
    /**add staff content**/
    public static final String ADD_EQU_STAFF_NAME = "add_equ_Staff_name";
    /**add store satff  position**/
    public static final String ADD_EQU_STAFF_POSITION = "add_equ_Staff_position";
    /**add staff id**/
    public static final String ADD_EQU_STAFF_ID = "add_equ_Staff_id";
    /**add staff store id**/
    public static final String ADD_EQU_STAFF_STORE_ID = "add_equ_Staff_store_id";
    /**add store satff  position return**/
    public static final String ADD_EQU_STAFF_POSITION_RETURN = "add_equ_Staff_position_return";
    /**add type sdd big equment**/
    public static final String ADD_TYPE_EQU_MENT = "add_type_equ_ment";
    /**add big equment position**/
    public static final String ADD_EQU_TYPE_POSITION = "add_equ_type_position";
    /**add big equment position id**/
    public static final String ADD_EQU_TYPE_ID = "add_equ_type_id";
    /**add big equment position name**/
    public static final String ADD_EQU_TYPE_NAME = "add_equ_type_name";
    /**add big equment position return**/
    public static final String ADD_EQU_TYPE_POSITION_RETURN = "add_equ_type_position_return";
    /**add type sdd bsdd equment**/
    public static final String ADD_PRINT_EQU_TYPE = "add_print_equ_type";
    /**add bsdd equment**/
    public static final int ADD_PRINT_EQU = 6045;
    /**details equ list**/
    public static final String DETAILS_EQU_LIST = "details_equ_list";
    /**details equ modify**/
    public static final int DETAILS_EQU_MODIFY = 6046;
    /**add bsdd type**/
    public static final int ADD_EQU_TYPE = 6044;
    /**add teacher**/
    public static final int ADD_TEACHER = 6047;
    /**add teacher name**/
    public static final String ADD_TEACHER_NAME_RETURN = "add_teacher_name_return";
    /**add teacher id**/
    public static final String ADD_TEACHER_ID_RETURN = "add_teacher_id_return";
    /**add teacher position**/
    public static final String ADD_TEACHER_POSITION = "add_teacher_position";
    /**add teacher position return**/
    public static final String ADD_TEACHER_POSITION_RETURN = "add_teacher_position_return";
    /**select payment type**/
    public static final int SELECT_PAYMENT_TYPE = 6049;
    /**select payment class**/
    public static final int SELECT_PAYMENT_CLASS = 6050;
    /**select payment id**/
    public static final String SELECT_PAYMENT_TYPE_ID = "select_payment_type_id";
    /**select payment title**/
    public static final String SELECT_PAYMENT_TYPE_TITLE = "select_payment_type_title";
    /**select class student**/
    public static final String SELECT_CLASS_STUDENT = "select_class_student";
    /**select payment student title**/
    public static final String SELECT_PAYMENT_STUDENT_TITLE = "select_payment_student_title";
    /**select payment class title**/
    public static final String SELECT_PAYMENT_CLASS_TITLE = "select_payment_class_title";
    /**proving ali accept code**/
    public static final String PROVING_ALI_CODE = "proving_ali_code";
    /**bind ali reward**/
    public static final int BIND_ALI_REWARD = 6051;
    /**proving ali payment money**/
    public static final int PROVING_ALI_REWARD = 6052;
    /**proving ali money**/
    public static final String YANJUAN_MONEY = "yanjuan_money";
    /**payment money details**/
    public static final int PAYMENT_MONEY_DETAILS = 6053;
    /**payment manage details**/
    public static final String PAYMENT_MANAGE_DETAILS = "payment_manage_details";
    /**
     * Name counterpart of PAYMENT_MANAGE_DETAILS.
     */
    public static final String PAYMENT_MANAGE_DETAILS_NAME = "payment_manage_details_name";
    /**addd type payment**/
    public static final int ADD_PAY_TYPE = 6054;
    /**add type success**/
    public static final int ADD_PAY_TYPE_SUCCESS = 6055;
    /**type modify detail**/
    public static final int TYPE_MODIFY_DETAIL = 6056;
    /**type add detail**/
    public static final int TYPE_ADD_DETAIL = 6048;
    /**select student list**/
    public static final int SELECT_STUDENT_LIST = 6057;
    /**add project**/
    public static final int PAY_ADD_PRPJECT = 6058;
    /**add teacher**/
    public static final int PAY_ADD_TEACHER = 6059;
    /**add project school id**/
    public static final String ADD_PROJECT_SCHOOL_ID = "add_project_school_id";
    /**add project grades id**/
    public static final String ADD_PROJECT_GRAFES_ID = "add_project_grades_id";
    /**add project class id**/
    public static final String ADD_PROJECT_CLASS_ID = "add_project_class_id";
    /**requery ali incode**/
    public static final int QUERY_ALI_CODE = 6060;
    /**proving pay pwd**/
    public static final int PROVING_PAY_PWD = 6061;
    /**add payment success**/
    public static final String ADD_PAYMENT_SUCCESS = "add_payment_success";
    /**type list detail**/
    public static final String PAY_TYPE_DETAIL = "pay_type_detail";
    /**project detail name**/
    public static final String PROJECT_DETAIL_NAME = "project_detail_name";
    /**project name**/
    public static final String PROJECT_DETAIL_DINGDAN = "project_detail_dingdan";
    /**teacher detail**/
    public static final String TEACHER_DETAIL_NAME = "teacher_detail_name";
    /**
     * Type counterpart of TEACHER_DETAIL_NAME.
     */
    public static final String TEACHER_DETAIL_TYPE = "teacher_detail_type";
    /**open item details**/
    public static final String REWARD_LIST_DETAIL = "reward_list_detail";
    /**私密支付成功**/
    public static final String MESSAGE_FREEDOM = "message_freedom";
    /**撤销支付**/
    public static final String MESSAGE_CANCEL_PAY = "message_cancel_pay";
    /**ali reward withdraw**/
    public static final int REWARD_WITHDRAW = 6062;
    /**withdraw details**/
    public static final String WITHDRAW_DETAILS = "withdraw_details";
    /**withdraw money**/
    public static final String WITHDRAW_MONEY = "withdraw_money";
    /**withdraw pwd**/
    public static final String WITHDRAW_PWD_MONEY = "withdraw_pwd_money";
    /**withdraw success**/
    public static final int WITHDRAW_SUCCESS = 6063;
    /**bindweichat  name**/
    public static final String BIND_WEIXIN_NAME = "bind_weixin_name";
    /**bindweichat  no**/
    public static final String BIND_WEIXIN_NO = "bind_weixin_n0";
    //营业执照开户许可证 收营员银行卡正面
    public static final int LICENCE_OPEN_SHOUCHI = 6064;
    //营业执照开户许可证 收营员银行卡反面 CHIKAREN_BANK_PHOTO
    public static final int LICENCE_OPEN_MENKOU = 6065;
    //法人结算卡正反面 以及结算卡正反面  CHIKAREN_BANK_PHOTO
    public static final int CHIKAREN_BANK_PHOTO = 6066;
    //法人身份证
    public static String CHIKAREN_PHOTO_ZHENG;
    //法人身份证
    public static String CHIKAREN_PHOTO_FAN;
    //结算卡正面
    public static final int JIESUANSHU_BANK_PHOTO = 6067;
    //结算卡反面 JIESUANSHU_SHOUCHI_PHOTO
    public static final int JIESUANSHU_SHOUCHI_PHOTO = 6068;
    /**
     * Handheld and shop-front photo paths. Both stay null until assigned.
     */
    public static String STORE_PHOTO_HANDID;
    public static String STORE_PHOTO_MENKOU;
    //花呗分期
    public static final String FLOWER_FENQI_TITLE = "flower_fenqi_title";
    /**
     * Extra keys for the instalment flow. SUCCESS and FAIL must stay distinct so the receiver can
     * tell the two outcomes apart.
     */
    public static final String FLOWER_FENQI_STORE = "flower_fenqi_store";
    public static final String FLOWER_FENQI_QISHU = "flower_fenqi_qishu";
    public static final String FLOWER_SCAN_SUCCESS = "flower_scan_success";
    public static final String FLOWER_SCAN_FAIL = "flower_scan_fail";
    //花呗详情
    public static final String FLOWER_ZONG_MONEY = "flower_zong_money";
    /**
     * Extra key for bill details in the instalment flow.
     */
    public static final String FLOWER_BILL_DETAILS = "flower_bill_details";
    /**流水详情**/
    public static final String FLOWING_WATER_DETAILS = "flowing_water_details";
    /**
     * These authorize codes do not follow the 6000 to 6068 run used above. Any new code has to be
     * compared against both groups so that one screen never sees two meanings for the same number.
     * A FragmentActivity only accepts request codes that fit in the lower 16 bits (below 65536),
     * and every value here does.
     */
    public static final int AUTHORIZE_DETAILS_REFUND = 6598;
    public static final int AUTHORIZE_DETAIL_CACEL = 4896;
    public static final int AUTHORIZE_DETAIL_FINISH = 1566;
    public static final int AUTHORIZE_DETAIL_REFUND = 1669;
    public static final int AUTHORIZE_DETAIL_REFUND_SUCESS = 4569;
    public static final int AUTHORIZE_SUCCESS_FINISH = 4368;
    /**
     * Extra key for the trade number in the authorize flow.
     */
    public static final String AUTHORIZE_TRADO_NO = "authorize_trado_no";
    /**
     * Action and extra names for broadcasts. A receiver only gets an intent whose action matches
     * its filter string exactly.
     */
    public static final String APP_BROADCAST = "app_broadcast";
    public static final String OUT_APP_BROADCAST = "out_app_broadcast";
    public static final String EXTRAS_VALUE = "extras_value";
    /**
     * Request code for binding WeChat during attestation.
     */
    public static final int ATTESTATION_BINDING_WEIXIN = 6065;
    /**今日流水**/
    public static final String MAIN_LIUSHUI = "main_liushui";
    /**login data**/
    public static final String LOGIN_STORE_TYPE = "login_store_type";
    /**
     * Store id counterpart of LOGIN_STORE_TYPE.
     */
    public static final String LOGIN_STORE_ID = "login_store_id";
    /**me fragment jump**/
    /**问题**/
    public static final String ME_PROBLEM_URL = "problem_url";
    /**webview**/
    public static final String ME_WEBVIEW_TITLE = "webview_title";
    /**
     * URL counterpart of ME_WEBVIEW_TITLE.
     */
    public static final String ME_WEBVIEW_URL = "webview_url";
    /**钱包详情**/
    public static final String MONEY_DETAILS = "money_details";
    /**是否有红包首次注册页面**/
    public static final String IS_RED_PACKAGE_FIRST = "is_red_package_first";
    /**教育页面跳转**/
    public static final String CUMPUS_STUDENT_DETAILS = "cumpus_student_details";
    /**教育公告跳转**/
    public static final String CUMPUS_NOTICE_DETAILS = "cumpus_notice_details";
    /**学校、年级、班级**/
    public static final String FUTURE_CUMPUS_SCHOOL_ID = "future_cumpus_school_id";
    /**
     * Id and name keys come in pairs for school, grade and class. Keep each pair in step when
     * renaming one of them.
     */
    public static final String FUTURE_CUMPUS_SCHOOL_NAME = "future_cumpus_school_name";
    public static final String FUTURE_CUMPUS_GRADES_ID = "future_cumpus_grades_id";
    public static final String FUTURE_CUMPUS_GRADES_NAME = "future_cumpus_grades_name";
    public static final String FUTURE_CUMPUS_CLASS_ID = "future_cumpus_class_id";
    public static final String FUTURE_CUMPUS_CLASS_NAME = "future_cumpus_class_name";
    /**修改支付密码**/
    public static final String MODIFY_PAY_PWD = "modify_pay_pwd";
    /**
     * Extra keys for the pay-password and wallet-detail screens.
     */
    public static final String MODIFY_FORGOT_PAY = "modify_forgot_pay";
    public static final String MONEY_DETAILS_TOTAL = "money_details_total";
    public static final String MONEY_DETAILS_MODIFY = "money_details_modify";
    public static final String MONEY_DETAILS_POSITION = "money_details_position";
    /**
     * The "_s" suffix is part of the key. Changing it leaves any value already stored under the
     * old key unreachable.
     */
    public static final String BOBAO_SHEZHI = "bobao_shezhi_s";
    public static final String BOBAO_QIANTAI = "bobao_qiantai";
    /**
     * Extra key for the news web view.
     */
    public static final String MY_NEWS_WEBVIEW = "my_news_webview";
    /**
     * Part of the key. Case and the "_s" suffix must match exactly on the writing side and the
     * reading side.
     */
    public static final String JPUSH_RECEIVER = "JPUSH_RECEIVER_s";
    public static final String JPUSH_MESSAGE = "JPUSH_message_s";
    /**
     * Part of the key. Case and the "_s" suffix must match exactly on the writing side and the
     * reading side.
     */
    public static final String DAYIN_NAME = "dayin_name_s";
    public static final String DAYIN_MESSAGE = "dayin_message_s";
    /**
     * Extra key for the exercise center.
     */
    public static final String EXERCISE_CENTER = "exercise_center";
    /**
     * These names differ from SCREEN_SHOT and from each other. Store, staff and personal code
     * images can therefore sit in one directory without overwriting one another.
     */
    public static final String SCREEN_STORE_SHOT = "store_code_me_s.png";
    public static final String SCREEN_STAFF_SHOT = "staff_code_me_s.png";
    /**
     * Extra key for the JD web view URL.
     */
    public static final String JD_WEBVIEW_URL = "jd_webview_url";
    //花呗金额
    public static final String AUYHORIZE_MONEY = "authorize_money";
    /**
     * Written in upper case, unlike most keys here. Lookups must use this exact form.
     */
    public static final String MESSAGE_COUNT = "MESSAGE_COUNT";
    /**阿里云*/
    public static final Charset CLOUDAPI_ENCODING = Charset.forName("UTF-8");
    /**
     * HTTP header values are sent as single bytes. ISO-8859-1 maps each character 0 to 255 to one
     * byte, and when Java encodes a character outside that range it becomes '?'. For example, a
     * Chinese character in a header value would be sent as 0x3F.
     */
    public static final Charset CLOUDAPI_HEADER_ENCODING = Charset.forName("ISO-8859-1");
    /**
     * Fixed user-agent text.
     */
    public static final String CLOUDAPI_USER_AGENT = "ALIYUN-ANDROID-DEMO";
    /**
     * A single line feed, not CRLF. Replacing it changes every string built from it byte for byte.
     */
    public static final String CLOUDAPI_LF = "\n";
    /**
     * String.startsWith is case-sensitive, but HTTP header names are not. A header written as
     * "x-ca-..." would not match this prefix in a plain startsWith check.
     */
    public static final String CLOUDAPI_CA_HEADER_TO_SIGN_PREFIX_SYSTEM = "X-Ca-";
    /**
     * Kept as a String, not an int, so it can be placed directly into a header value.
     */
    public static final String CLOUDAPI_CA_VERSION_VALUE = "1";
}
