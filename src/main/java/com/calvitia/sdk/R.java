package com.calvitia.sdk;

public final class R {
    private R() {

    }

    public static final class dimen {
        public static final int match_parent = 2131165520;

        public static final int notification_max_height = 2131165763;
        public static final int notification_mid_height = 2131165765;
        public static final int notification_min_height = 2131165766;
        public static final int notification_padding = 2131165767;
        public static final int notification_panel_width = 2131165768;
        public static final int notification_side_padding = 2131165771;
        public static final int standard_notification_panel_width = 2131165783;

        private dimen() {

        }
    }

    public static final class id {
        public static final int button1 = 2131296543;
        public static final int button2 = 2131296544;
        public static final int btn_1 = 2131296483;
        public static final int btn_2 = 2131296494;
        public static final int btn_3 = 2131296505;
        public static final int btn_4 = 2131296509;
        public static final int btn_5 = 2131296510;
        public static final int btn_6 = 2131296511;
        public static final int btn_7 = 2131296512;
        public static final int btn_8 = 2131296513;
        public static final int btn_9 = 2131296514;
        public static final int btn_10 = 2131296484;
        public static final int btn_11 = 2131296485;
        public static final int btn_12 = 2131296486;
        public static final int btn_13 = 2131296487;
        public static final int btn_14 = 2131296488;
        public static final int btn_15 = 2131296489;
        public static final int btn_16 = 2131296490;
        public static final int btn_17 = 2131296491;
        public static final int btn_18 = 2131296492;
        public static final int btn_19 = 2131296493;
        public static final int btn_20 = 2131296495;
        public static final int btn_21 = 2131296496;
        public static final int btn_22 = 2131296497;
        public static final int btn_23 = 2131296498;
        public static final int btn_24 = 2131296499;
        public static final int btn_25 = 2131296500;
        public static final int btn_26 = 2131296501;
        public static final int btn_27 = 2131296502;
        public static final int btn_28 = 2131296503;
        public static final int btn_29 = 2131296504;
        public static final int btn_30 = 2131296506;
        public static final int btn_31 = 2131296507;
        public static final int btn_32 = 2131296508;

        public static final int account_row_icon = 2131296354;
        public static final int account_row_text = 2131296355;
        public static final int im_main = 2131296756;
        public static final int buttonPanel = 2131296550;
        public static final int setup_wizard_layout = 2131297212;

        public static final int contentPanel = 2131296599;
        public static final int message = 2131296943;

        public static final int iv_widget_preview = 2131296826;
        public static final int widget_content = 2131297538;

        public static final int list5 = 2131296865;
        public static final int list = 2131296864;

        public static final int description = 2131296628;
        public static final int icon = 2131296751;
        public static final int text1 = 2131297318;
        public static final int text2 = 2131297319;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_google_add_account = 2131492905;
        public static final int app_not_authorized = 2131492946;
        public static final int app_widget_content_proxy = 2131492947;
        public static final int app_widget_proxy = 2131492948;
        public static final int choose_account_row = 2131492952;
        public static final int choose_account_type = 2131492953;
        public static final int choose_type_and_account = 2131492954;
        public static final int custom_notification = 2131492956;
        public static final int custom_notification_lite = 2131492957;
        public static final int resolve_list_item = 2131493132;

        private layout() {
        }
    }

    public static final class style {
        public static final int DefAlertTheme = 2131951899;
        public static final int DefTheme = 2131951900;
        public static final int GoogleAddAccountTheme = 2131951903;
        public static final int LiteTransparentTheme = 2131951905;
        public static final int notAnimation = 2131952734;

        public static final int notification_button = 2131952735;
        public static final int notification_layout = 2131952736;

        private style() {

        }
    }

    public static final class string {
        public static final int add_account_button_label = 2131886107;
        public static final int auth_gls_name_checking_info_title = 2131886113;
        public static final int choose = 2131886125;
        public static final int error_message_change_not_allowed = 2131886132;
        public static final int owner_name = 2131886234;
        public static final int noApplications = 2131886232;
        public static final int calvitia_server_process_name = 2131886336;

        private string() {
        }
    }
}
