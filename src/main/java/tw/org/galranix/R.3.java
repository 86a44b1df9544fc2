package tw.org.galranix;

public final class R {

    public static final class string {
        public static int m26i07_BEDFEE = 0x7f11039f;
        public static int m26i07_BEDNO = 0x7f1103a0;
        public static int m26i07_DPTNM = 0x7f1103a1;
        public static int m26i07_DRCNM = 0x7f1103a2;
        public static int m26i07_LOCNM = 0x7f1103a3;
        public static int m26i07_PEADDATSEQFST = 0x7f1103a4;
        public static int m26i07_birthday = 0x7f1103a5;

        public static int m26i07_checkin = 0x7f1103a6;

        public static int m26i07_checkin_finish = 0x7f1103a7;

        public static int m26i07_patient_name = 0x7f1103a8;

        public static int m26i07_patient_type = 0x7f1103a9;

        public static int m26i07_title = 0x7f1103aa;

        public static int m27_action = 0x7f1103ab;

        public static int m27_main_title = 0x7f1103ac;

        public static int m27_op_doctor_name = 0x7f1103ad;

        public static int m27_op_location = 0x7f1103ae;

        public static int m27_op_time = 0x7f1103af;

        public static int m27_sdm = 0x7f1103b0;

        public static int m27_sign_consent = 0x7f1103b1;

        public static int m29_main_title = 0x7f1103b2;

        public static int m30_main_title = 0x7f1103b3;

        public static int m30i01_select_dept = 0x7f1103b4;

        public static int m30i02_noon_name_0 = 0x7f1103b5;

        public static int m30i02_noon_name_1 = 0x7f1103b6;

        public static int m30i02_noon_name_2 = 0x7f1103b7;

        public static int m30i02_noon_name_3 = 0x7f1103b8;

        public static int m30i02_noon_name_4 = 0x7f1103b9;

        public static int m30i02_your_reg_number = 0x7f1103ba;

        public static int m999_buttom_icon_text_checklist = 0x7f1103cb;
        public static int m999_buttom_icon_text_cnsent = 0x7f1103cc;
        public static int m999_buttom_icon_text_custom_function = 0x7f1103cd;
        public static int m999_buttom_icon_text_info = 0x7f1103ce;
        public static int m999_buttom_icon_text_notices_center = 0x7f1103cf;
        public static int m999_buttom_icon_text_setting = 0x7f1103d0;
        public static int m999_function_sort = 0x7f1103d1;
        public static int m999_main_text_exam = 0x7f1103d2;
        public static int m999_main_text_health_manager = 0x7f1103d3;
        public static int m999_main_text_hospitalized = 0x7f1103d4;
        public static int m999_main_text_reg = 0x7f1103d5;
        public static int mainTitle = 0x7f1103d6;
        public static int mainTitle3 = 0x7f1103d7;
        public static int map = 0x7f1103d8;
        public static int measure_dt = 0x7f1103ef;
        public static int menu = 0x7f1103f0;
        public static int menu_setting_desc = 0x7f1103f1;
        public static int menu_setting_desc2 = 0x7f1103f2;
        public static int mobile_pay_title = 0x7f1103f3;
        public static int modify = 0x7f1103f4;
        public static int morning = 0x7f1103f5;
        public static int msg_install_detectApp = 0x7f1103f6;

        public static int m25_select_date_range = 0x7f11037b;
        public static int m25_start_resign = 0x7f11037c;
        public static int m25_url_camera_desc = 0x7f11037d;
        public static int m25_url_consent_manual = 0x7f11037e;
        public static int m26_bed_room1 = 0x7f11037f;
        public static int m26_bed_room2 = 0x7f110380;
        public static int m26_bed_room3 = 0x7f110381;
        public static int m26_bed_upgrade_text = 0x7f110382;
        public static int m26_discharge = 0x7f110383;
        public static int m26_food_order_alldyvege = 0x7f110384;
        public static int m26_food_order_amvege = 0x7f110385;
        public static int m26_food_order_family = 0x7f110386;
        public static int m26_food_order_nonbeef = 0x7f110387;
        public static int m26_food_order_nonmilk = 0x7f110388;
        public static int m26_food_order_nonpork = 0x7f110389;
        public static int m26_food_order_nonseaf = 0x7f11038a;
        public static int m26_food_order_norestrict = 0x7f11038b;
        public static int m26_food_order_patient = 0x7f11038c;
        public static int m26_food_order_pregnant = 0x7f11038d;
        public static int m26_food_order_text = 0x7f11038e;
        public static int m26_in_food = 0x7f11038f;
        public static int m26_in_milk = 0x7f110390;
        public static int m26_in_water = 0x7f110391;
        public static int m26_ingest = 0x7f110392;
        public static int m26_ingest_discharge_hint = 0x7f110393;
        public static int m26_ingest_discharge_text = 0x7f110394;
        public static int m26_ingest_discharge_unit = 0x7f110395;
        public static int m26_main_title = 0x7f110396;
        public static int m26_out_other = 0x7f110397;
        public static int m26_out_stool = 0x7f110398;
        public static int m26_out_urine = 0x7f110399;
        public static int m26_out_uristool = 0x7f11039a;
        public static int m26_out_vomit = 0x7f11039b;
        public static int m26_status_01 = 0x7f11039c;
        public static int m26_status_02 = 0x7f11039d;
        public static int m26_status_03 = 0x7f11039e;


        public static int myName = 0x7f110435;
        public static int mySetting = 0x7f110436;
        public static int my_family_title = 0x7f110437;
        public static int navigation = 0x7f110438;
        public static int need = 0x7f11043a;
        public static int newData = 0x7f11043b;
        public static int news = 0x7f11043c;
        public static int news2 = 0x7f11043d;
        public static int nextMark = 0x7f11043e;
        public static int nhisdk_login_desc_btn_close = 0x7f11043f;
        public static int nine_menu_health = 0x7f110440;
        public static int nine_menu_helper = 0x7f110441;
        public static int nine_menu_housekeeper = 0x7f110442;
        public static int nine_menu_info_h = 0x7f110443;
        public static int nine_menu_know_h = 0x7f110444;
        public static int nine_menu_pay = 0x7f110445;
        public static int nine_menu_reg = 0x7f110446;
        public static int nine_menu_secretary = 0x7f110447;
        public static int nine_menu_setting = 0x7f110448;
        public static int nine_menu_traffic = 0x7f110449;
        public static int no = 0x7f11044a;
        public static int no_family_list = 0x7f11044b;
        public static int no_pay_list = 0x7f11044c;
        public static int no_pay_service = 0x7f11044d;
        public static int no_setting = 0x7f11044e;
        public static int none = 0x7f11044f;
        public static int noneedifnotsetting = 0x7f110450;
        public static int noonType = 0x7f110451;
        public static int noonType1 = 0x7f110452;
        public static int noonType2 = 0x7f110453;
        public static int noonType3 = 0x7f110454;
        public static int noonType4 = 0x7f110455;
        public static int not_agree = 0x7f110456;
        public static int notaccept = 0x7f110459;
        public static int notice_default = 0x7f11045a;
        public static int notices = 0x7f11045b;
        public static int notifity_date = 0x7f11045c;
        public static int opem_url = 0x7f11045f;
        public static int open_hmb = 0x7f110460;
        public static int otherDate = 0x7f110461;
        public static int package_name = 0x7f110462;
        public static int parse_exception = 0x7f110463;
        public static int passed = 0x7f110464;
        public static int password = 0x7f110465;
        public static int patNo_w_colon = 0x7f110467;
        public static int patNumber = 0x7f110468;
        public static int pay_account = 0x7f11046d;
        public static int payment_disable_cancel = 0x7f11046e;
        public static int payment_disable_msg = 0x7f11046f;
        public static int payment_disable_yes = 0x7f110470;
        public static int plaease_input_info = 0x7f110471;
        public static int pleaseShowYourIDCard = 0x7f110472;
        public static int please_input_info = 0x7f110473;
        public static int pls_input_tel = 0x7f110474;
        public static int project_id = 0x7f110476;
        public static int prvSettingDesc = 0x7f110477;
        public static int push_agree = 0x7f110478;
        public static int push_agree_content = 0x7f110479;
        public static int push_agree_no = 0x7f11047a;
        public static int push_agree_ok = 0x7f11047b;
        public static int push_no_id = 0x7f11047c;
        public static int push_notification_type = 0x7f11047d;
        public static int push_read = 0x7f11047e;
        public static int push_read_time = 0x7f11047f;
        public static int push_remind = 0x7f110480;
        public static int push_save_fail = 0x7f110481;
        public static int push_save_finish = 0x7f110482;
        public static int push_service_items = 0x7f110483;
        public static int push_time = 0x7f110484;
        public static int push_tip = 0x7f110485;
        public static int push_tip_content = 0x7f110486;
        public static int push_tip_title = 0x7f110487;
        public static int push_unread = 0x7f110488;
        public static int pust_note_opened = 0x7f110489;
        public static int qick_reserve2 = 0x7f11048a;
        public static int qryCallingStatus = 0x7f11048b;
        public static int qryCallingStatus2 = 0x7f11048c;
        public static int qryResult = 0x7f11048d;
        public static int qryTodayOnly = 0x7f11048e;
        public static int qry_register = 0x7f11048f;
        public static int qry_register2 = 0x7f110490;
        public static int query = 0x7f110491;
        public static int queryCAllingStatus = 0x7f110492;
        public static int query_register = 0x7f110493;
        public static int questionmark = 0x7f110494;

        public static int receiver_action_install = 0x7f110497;
        public static int receiver_action_uninstall = 0x7f110498;
        public static int reg = 0x7f110499;
        public static int regNumber = 0x7f11049a;
        public static int reg_detail_info = 0x7f11049b;
        public static int reg_first = 0x7f11049c;
        public static int reg_nonfirst = 0x7f11049d;
        public static int reg_ok = 0x7f11049e;
        public static int reg_query_and_cancel = 0x7f11049f;
        public static int reg_rec = 0x7f1104a0;
        public static int reg_show_full_name = 0x7f1104a1;
        public static int register = 0x7f1104a2;
        public static int registerFail = 0x7f1104a3;
        public static int register_is_full = 0x7f1104a4;
        public static int reload = 0x7f1104a5;
        public static int replace = 0x7f1104a6;
        public static int room = 0x7f1104a7;
        public static int roomLocation = 0x7f1104a8;
        public static int roomName = 0x7f1104a9;
        public static int rpvSetting = 0x7f1104aa;
        public static int s32_Title = 0x7f1104ab;
        public static int sRegFull = 0x7f1104ac;
        public static int sRegister = 0x7f1104ad;
        public static int save = 0x7f1104ae;
        public static int save_record = 0x7f1104af;
        public static int scanErr = 0x7f1104b0;
        public static int schedule = 0x7f1104b1;
        public static int scheduleList = 0x7f1104b2;
        public static int search_bank_hint = 0x7f1104b3;

        public static int selectDate = 0x7f1104b8;
        public static int selectDoctor = 0x7f1104b9;

        public static int seqNum = 0x7f1104bb;
        public static int set_system = 0x7f1104bc;
        public static int setting_twn_date_format = 0x7f1104bd;
        public static int sickRef = 0x7f1104be;

        public static int sleep = 0x7f1104c1;

        public static int ssl_cancel = 0x7f1104c2;
        public static int ssl_continue = 0x7f1104c3;
        public static int ssl_warning_msg01 = 0x7f1104c4;
        public static int ssl_warning_msg02 = 0x7f1104c5;
        public static int ssl_warning_title = 0x7f1104c6;
        public static int start = 0x7f1104c7;

        public static int step1tocc = 0x7f1104c9;
        public static int step2qrcode = 0x7f1104ca;
        public static int strReplace = 0x7f1104cb;
        public static int strSHF = 0x7f1104cc;
        public static int suggestOdpTime = 0x7f1104cd;

        public static int sure = 0x7f1104cf;
        public static int switch_family = 0x7f1104d0;

        public static int tel = 0x7f1104d3;

        public static int theCaptcha = 0x7f1104d5;
        public static int the_type = 0x7f1104d6;
        public static int time = 0x7f1104d7;
        public static int title_activity_nine_menu = 0x7f1104d8;
        public static int title_install_detectApp = 0x7f1104d9;
        public static int to_add_family = 0x7f1104da;
        public static int to_google_play = 0x7f1104db;
        public static int trafficInfo = 0x7f1104dc;
        public static int understand = 0x7f1104dd;
        public static int unnecessary = 0x7f1104de;
        public static int until_five_days = 0x7f1104df;
        public static int update = 0x7f1104e0;
        public static int updateSeq = 0x7f1104e1;
        public static int uri_browser = 0x7f1104e2;
        public static int uri_market = 0x7f1104e3;
        public static int url_m22_ultrasonic = 0x7f1104e4;
        public static int url_video_condition = 0x7f1104e5;
        public static int url_video_menual = 0x7f1104e6;
        public static int url_video_reg_desc = 0x7f1104e7;

        public static int userManual = 0x7f1104e8;

        public static int vediopayment = 0x7f1104eb;
        public static int version = 0x7f1104ec;
        public static int visitStarrTime = 0x7f1104ed;
        public static int visitendtime = 0x7f1104ee;
        public static int visitlimit = 0x7f1104ef;
        public static int vistor_times = 0x7f1104f0;
        public static int want_delete_all_push = 0x7f1104f1;
        public static int wheel_chair_rent = 0x7f1104f2;
        public static int yes = 0x7f1104f3;
        public static int yourBookList = 0x7f1104f4;

        private string() {}
    }

    public static final class style {
        private style() {}

        public static int AlertDialogCustom = 0x7f120002;
        public static int AppDefaultTheme = 0x7f12000c;
        public static int AppDefaultTheme_NoActionBar = 0x7f12000d;
        public static int AppDeviceDialogTheme = 0x7f12000e;
        public static int AppDeviceDialogThemeTitleCenter = 0x7f12000f;


        public static int AppPreferenceTheme = 0x7f120010;
        public static int AppTheme = 0x7f120011;
        public static int AppTheme_AppBarOverlay = 0x7f120012;
        public static int AppTheme_NoActionBar = 0x7f120013;
        public static int AppTheme_PopupOverlay = 0x7f120014;
        public static int AppTheme_theApp = 0x7f120015;
        public static int AppTheme_theAppActionBar = 0x7f120016;
        public static int App_EditTextStyle = 0x7f120017;
        public static int App_EditTextStyle2 = 0x7f120018;
        public static int App_ID_Type_Spinner = 0x7f120019;

        public static int AutoCompleteViewStyle = 0x7f12001a;
        public static int Base_ToolbarTheme = 0x7f120130;
        public static int CommonFieldName = 0x7f120134;
        public static int CommonFieldValue = 0x7f120135;
        public static int CustomPreference = 0x7f120136;
        public static int CustomPreference_CheckBoxPreference = 0x7f120137;
        public static int CustomPreference_Preference = 0x7f120138;
        public static int DefaultButtonStyle = 0x7f120139;
        public static int HMBDetailItem = 0x7f12013d;
        public static int HMBDetail_Name = 0x7f12013e;
        public static int HMBDetail_Value = 0x7f12013f;
        public static int HMBListItem = 0x7f120140;
        public static int HMBListItem_Name = 0x7f120141;
        public static int HMBListItem_Value = 0x7f120142;
        public static int HMBToolBarStyle = 0x7f120143;
        public static int HMBToolbarTitle = 0x7f120144;
        public static int HMB_Base_ToolbarTheme = 0x7f120145;
        public static int HMB_Normal_text = 0x7f120146;
        public static int HMB_User_text = 0x7f120147;
        public static int HMB_text = 0x7f120148;
        public static int HomeButton = 0x7f120149;
        public static int M17_I03_01_List_H_Separator_Style = 0x7f12014a;
        public static int M17_I03_01_List_TextView_Style = 0x7f12014b;
        public static int M17_I03_01_List_TextView_Style_Content = 0x7f12014c;
        public static int M17_I03_01_List_TextView_Style_Title = 0x7f12014d;
        public static int M17_I03_01_List_V_Separator_Style = 0x7f12014e;
        public static int MyDialog = 0x7f120163;
        public static int MyTheme = 0x7f120164;
        public static int MyTheme_Button = 0x7f120165;
        public static int NegativeButtonStyle = 0x7f120166;
        public static int NormalForm = 0x7f120167;
        public static int PositiveButtonStyle = 0x7f120176;
        public static int SpinnerItemStyle = 0x7f1201e5;
        public static int SpinnerTextViewItem = 0x7f1201e6;
        public static int SpinnerTheme1 = 0x7f1201e7;
        public static int Theme_CGMH_Reg_New = 0x7f12027b;
        public static int ToolBarStyle = 0x7f120341;
        public static int ToolbarTitle = 0x7f120342;
        public static int WhiteTable2 = 0x7f120343;

        public static int ed_disable = 0x7f1204c4;
        public static int evaluation_star = 0x7f1204c5;
        public static int evaluation_star_checked = 0x7f1204c6;
        public static int img_btn_back = 0x7f1204c7;
        public static int m03_video_tab_text = 0x7f1204c8;
        public static int m03_video_tab_text_selected = 0x7f1204c9;
        public static int m11i04_phy_list_child = 0x7f1204ca;
        public static int m11i04_phy_list_child_left = 0x7f1204cb;
        public static int m11i04_phy_list_child_right = 0x7f1204cc;
        public static int m11i04_phy_list_icon = 0x7f1204cd;
        public static int m11i04_phy_list_item = 0x7f1204ce;
        public static int m11i04_phy_list_item_last = 0x7f1204cf;
        public static int m11i04_phy_list_line = 0x7f1204d0;
        public static int m23_normal_label = 0x7f1204d1;
        public static int m25_info_desc_label = 0x7f1204d2;
        public static int m25_normal_label = 0x7f1204d3;
        public static int m25_reason_button = 0x7f1204d4;
        public static int m26_info_desc_label = 0x7f1204d5;
        public static int m26_normal_label = 0x7f1204d6;
        public static int m30_row_txt_called = 0x7f1204d7;
        public static int m30_row_txt_dept = 0x7f1204d8;
        public static int m30_row_txt_location = 0x7f1204d9;
        public static int m30_row_txt_reg_number = 0x7f1204da;
        public static int m30_row_txt_room = 0x7f1204db;
        public static int m999_normal_label = 0x7f1204dc;
        public static int m999_tab_text = 0x7f1204dd;
        public static int style_Captcha = 0x7f1204de;
        public static int style_cell_left_01 = 0x7f1204df;
        public static int style_cell_right_01 = 0x7f1204e0;
        public static int style_cell_right_01_bt_birthday = 0x7f1204e1;
        public static int style_cell_right_01_ed_id = 0x7f1204e2;
        public static int style_cell_right_01_ed_mail = 0x7f1204e3;
        public static int style_cell_right_01_ed_pass = 0x7f1204e4;
        public static int style_cell_right_01_ed_phone = 0x7f1204e5;
        public static int style_cell_right_01_ed_telephone = 0x7f1204e6;
        public static int style_custom_textView = 0x7f1204e7;
        public static int style_image_line_horizontal = 0x7f1204e8;
        public static int style_image_line_vertical = 0x7f1204e9;
        public static int style_row_01 = 0x7f1204ea;
        public static int theAppMaterialAlertDialog = 0x7f1204eb;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;

    }
}
