/*
 * Maps string resource names to the int IDs the Android resource system uses to fetch the matching
 * text, for example through Context.getString or a layout. Every field is a static final int, and
 * the class keeps no other state. All but privacy_next_activity_class_name are compile-time
 * constants, so code that reads them gets the number copied in when it is compiled. That one field
 * is set in the static block and is read from this class at run time.
 */
package com.quaravia.base;

public final class R$string {
    /**
     * From here through app_name the IDs rise by exactly one per field in declaration order, from
     * 2131492864 to 2131492904, so each is unique within this class.
     */
    public static final int abc_action_bar_home_description = 2131492864;
    public static final int abc_action_bar_up_description = 2131492865;
    public static final int abc_action_menu_overflow_description = 2131492866;
    public static final int abc_action_mode_done = 2131492867;
    public static final int abc_activity_chooser_view_see_all = 2131492868;
    public static final int abc_activitychooserview_choose_application = 2131492869;
    public static final int abc_capital_off = 2131492870;
    public static final int abc_capital_on = 2131492871;
    public static final int abc_font_family_body_1_material = 2131492872;
    public static final int abc_font_family_body_2_material = 2131492873;
    public static final int abc_font_family_button_material = 2131492874;
    public static final int abc_font_family_caption_material = 2131492875;
    public static final int abc_font_family_display_1_material = 2131492876;
    public static final int abc_font_family_display_2_material = 2131492877;
    public static final int abc_font_family_display_3_material = 2131492878;
    public static final int abc_font_family_display_4_material = 2131492879;
    public static final int abc_font_family_headline_material = 2131492880;
    public static final int abc_font_family_menu_material = 2131492881;
    public static final int abc_font_family_subhead_material = 2131492882;
    public static final int abc_font_family_title_material = 2131492883;
    public static final int abc_menu_alt_shortcut_label = 2131492884;
    public static final int abc_menu_ctrl_shortcut_label = 2131492885;
    public static final int abc_menu_delete_shortcut_label = 2131492886;
    public static final int abc_menu_enter_shortcut_label = 2131492887;
    public static final int abc_menu_function_shortcut_label = 2131492888;
    public static final int abc_menu_meta_shortcut_label = 2131492889;
    public static final int abc_menu_shift_shortcut_label = 2131492890;
    public static final int abc_menu_space_shortcut_label = 2131492891;
    public static final int abc_menu_sym_shortcut_label = 2131492892;
    public static final int abc_prepend_shortcut_label = 2131492893;
    public static final int abc_search_hint = 2131492894;
    public static final int abc_searchview_description_clear = 2131492895;
    public static final int abc_searchview_description_query = 2131492896;
    public static final int abc_searchview_description_search = 2131492897;
    public static final int abc_searchview_description_submit = 2131492898;
    public static final int abc_searchview_description_voice = 2131492899;
    public static final int abc_shareactionprovider_share_with = 2131492900;
    public static final int abc_shareactionprovider_share_with_application = 2131492901;
    public static final int abc_toolbar_collapse_description = 2131492902;
    public static final int accessibility_dialog_check_text = 2131492903;
    public static final int app_name = 2131492904;
    /**
     * The run skips a value here: app_name is 2131492904 and close is 2131492906, so 2131492905 is
     * not a field of this class; later fields skip values the same way.
     */
    public static final int close = 2131492906;
    public static final int close_noti = 2131492907;
    public static final int cpb_default_rotation_speed = 2131492909;
    public static final int cpb_default_sweep_speed = 2131492910;
    public static final int del = 2131492912;
    public static final int hang_up_phone_page_txt_call_duration = 2131492918;
    public static final int hang_up_phone_page_txt_missed_call = 2131492919;
    public static final int hang_up_phone_page_txt_not_connected = 2131492920;
    public static final int hang_up_phone_title_incoming_call = 2131492921;
    public static final int hang_up_phone_title_missed_call = 2131492922;
    public static final int hang_up_phone_title_outgoing_call = 2131492923;
    public static final int notify_ad_btn_install = 2131492924;
    public static final int ok = 2131492932;
    public static final int one_day = 2131492933;
    /**
     * Declared without an initializer, so it is not a constant expression: it must be assigned
     * exactly once in the static block, cannot serve as a switch case label or annotation value,
     * and other classes read it only after this class is initialized.
     */
    public static final int privacy_next_activity_class_name;
    public static final int search_menu_title = 2131492943;
    public static final int settings_call_reminder_title = 2131492944;
    public static final int settings_call_reminder_txt = 2131492945;
    public static final int seven_day = 2131492946;
    public static final int status_bar_notification_info_overflow = 2131492947;
    public static final int think_again = 2131492948;
    public static final int two_day = 2131492949;

    static {
        // 2131492934 sits one above one_day's 2131492933, keeping the field in the same ascending
        // sequence as its neighbours.
        privacy_next_activity_class_name = 2131492934;
    }

    /**
     * Instances carry no data; the fields are all static and are read through the class name.
     */
    public R$string() {
    }
}
