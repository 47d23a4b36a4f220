/*
 * Holds layout resource IDs as int compile-time constants, one per layout name, so code can refer
 * to a layout by name rather than by number. Each value is inlined into reading classes at compile
 * time, so an edit here needs those callers rebuilt.
 */
package app.resource;

/**
 * Layout资源Id
 */
public final class LayoutRes {

    /**
     * The abc_ layouts take the 28 consecutive values 2131427328 through 2131427355, in the same
     * order as they are declared.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_cascading_menu_item_layout = 2131427339;
    public static final int abc_dialog_title_material = 2131427340;
    public static final int abc_expanded_menu_layout = 2131427341;
    public static final int abc_list_menu_item_checkbox = 2131427342;
    public static final int abc_list_menu_item_icon = 2131427343;
    public static final int abc_list_menu_item_layout = 2131427344;
    public static final int abc_list_menu_item_radio = 2131427345;
    public static final int abc_popup_menu_header_item_layout = 2131427346;
    public static final int abc_popup_menu_item_layout = 2131427347;
    public static final int abc_screen_content_include = 2131427348;
    public static final int abc_screen_simple = 2131427349;
    public static final int abc_screen_simple_overlay_action_mode = 2131427350;
    public static final int abc_screen_toolbar = 2131427351;
    public static final int abc_search_dropdown_item_icons_2line = 2131427352;
    public static final int abc_search_view = 2131427353;
    public static final int abc_select_dialog_material = 2131427354;
    public static final int abc_tooltip = 2131427355;
    /**
     * The notification and select dialog layouts use 2131427417 through 2131427422, then
     * 2131427424 through 2131427427. No field in this class uses 2131427423.
     */
    public static final int notification_action = 2131427417;
    public static final int notification_action_tombstone = 2131427418;
    public static final int notification_template_custom_big = 2131427419;
    public static final int notification_template_icon_group = 2131427420;
    public static final int notification_template_part_chronometer = 2131427421;
    public static final int notification_template_part_time = 2131427422;
    public static final int select_dialog_item_material = 2131427424;
    public static final int select_dialog_multichoice_material = 2131427425;
    public static final int select_dialog_singlechoice_material = 2131427426;
    public static final int support_simple_spinner_dropdown_item = 2131427427;
    /**
     * custom_dialog is 2131427361 and is listed last, even though its value is smaller than the
     * notification IDs above. Declaration order does not matter, but the value must stay distinct
     * from every other field here, because duplicates would clash if callers switch on these IDs.
     */
    public static final int custom_dialog = 2131427361;
}
