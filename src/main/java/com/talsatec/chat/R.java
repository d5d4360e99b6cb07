package com.talsatec.chat;

public final class R {
  private R() {}

  public static final class array {
    public static int kitman_chat_attachment_items = 2130903046;

    private array() {}
  }

  public static final class attr {
    public static int toggleItemTitle = 2130970033;

    private attr() {}
  }

  public static final class color {
    public static int actionbar_textview_colour_states = 2131099675;

    public static int athlete_background_grey = 2131099678;

    public static int athlete_blue = 2131099679;

    public static int athlete_dark = 2131099683;

    public static int athlete_font_primary_black = 2131099688;

    public static int athlete_list_item_separator_grey = 2131099695;

    public static int athlete_primary = 2131099699;

    public static int athlete_progress_tint = 2131099700;

    public static int athlete_white = 2131099704;

    public static int blue = 2131099712;

    /**
     * * Channel creation screen
     */
    public static int channel_icon = 2131099746;

    public static int channel_icon_background = 2131099747;

    public static int channel_title = 2131099748;

    public static int chat_input_border = 2131099749;

    public static int chat_light_grey = 2131099750;

    /**
     * Chat conversation
     */
    public static int chat_outgoing_datetime = 2131099751;

    public static int chat_send_icon_disabled = 2131099752;

    public static int chat_view_incoming_chat_bubble = 2131099753;

    public static int chat_view_incoming_text = 2131099754;

    public static int chat_view_outgoing_chat_bubble = 2131099755;

    public static int chat_view_outgoing_text = 2131099756;

    public static int divider_grey = 2131099823;

    public static int ghost_gray = 2131099837;

    public static int purple_200 = 2131100543;

    private color() {}
  }

  public static final class dimen {
    public static int bottom_bar_min_height = 2131165325;

    public static int bottom_bar_vertical_padding = 2131165328;

    /**
     * * Channel list screen
     */
    public static int channel_avatar_padding_end = 2131165375;

    public static int channel_avatar_radius = 2131165376;

    public static int channel_avatar_size = 2131165377;

    public static int channel_creation_fragment_subtitle_font_size = 2131165378;

    public static int channel_creation_fragment_title_font_size = 2131165379;

    public static int channel_creation_right_button_padding = 2131165380;

    /**
     * * Channel details screen
     */
    public static int channel_details_description_height = 2131165381;

    public static int channel_details_padding = 2131165382;

    public static int channel_details_top_margin = 2131165383;

    public static int channel_header_line_view_padding = 2131165384;

    public static int channel_header_start_margin = 2131165385;

    public static int channel_list_divider_height = 2131165386;

    public static int channel_list_header_top_padding = 2131165387;

    public static int channel_list_item_padding_vertical = 2131165388;

    /**
     * * Channel list loading screen
     */
    public static int channel_list_item_view_break_margin = 2131165389;

    public static int channel_list_loading_item_height = 2131165390;

    public static int channel_list_loading_item_icon_width = 2131165391;

    public static int channel_list_padding_horizontal = 2131165392;

    public static int channel_list_padding_vertical = 2131165393;

    public static int channel_loading_rounded_corner = 2131165394;

    /**
     * * Channel list item view
     */
    public static int channel_message_date_font_size = 2131165395;

    public static int channel_message_date_min_width = 2131165396;

    public static int channel_name_font_size = 2131165397;

    public static int channel_name_padding_start = 2131165398;

    public static int channel_settings_sheet_height = 2131165399;

    public static int channel_settings_spacer_height = 2131165400;

    public static int channel_title_padding = 2131165401;

    public static int channel_title_text_size = 2131165402;

    public static int channel_unread_count_min_size = 2131165403;

    public static int channel_unread_font_size = 2131165404;

    public static int channel_unread_padding = 2131165405;

    /**
     * Background Image
     */
    public static int chat_background_stroke_width = 2131165406;

    /**
     * Message bubble background
     */
    public static int chat_bubble_background_corner_radius = 2131165407;

    public static int chat_bubble_background_padding = 2131165408;

    public static int chat_info_list_header_font_size = 2131165409;

    public static int chat_info_list_initials_box_size = 2131165410;

    public static int chat_info_list_initials_font_size = 2131165411;

    public static int chat_info_list_name_padding = 2131165412;

    /**
     * *
     *
     * Squad member list
     */
    public static int chat_info_list_padding = 2131165413;

    public static int chat_info_list_squad_member_font_size = 2131165414;

    public static int chat_info_list_squad_member_subtitle_font_size = 2131165415;

    /**
     * Input Bar
     */
    public static int chat_input_background_corner_radius = 2131165416;

    public static int chat_input_background_height = 2131165417;

    public static int chat_input_background_padding = 2131165418;

    public static int chat_input_background_padding_start_end = 2131165419;

    public static int chat_input_background_padding_top_bottom = 2131165420;

    public static int chat_input_background_width = 2131165421;

    public static int chat_input_height = 2131165422;

    public static int chat_input_view_break_height = 2131165423;

    public static int chat_media_message_action_button_size = 2131165424;

    public static int chat_media_message_border_width = 2131165425;

    public static int chat_media_message_image_max_height = 2131165426;

    public static int chat_media_message_image_min_width = 2131165427;

    public static int chat_media_message_padding = 2131165428;

    public static int chat_media_upload_progress_text_size = 2131165429;

    public static int chat_media_upload_progress_view_height = 2131165430;

    public static int chat_message_tail_margin_start = 2131165431;

    public static int chat_message_tail_margin_top = 2131165432;

    public static int chat_message_tail_size = 2131165433;

    /**
     * New Message Bar
     */
    public static int chat_new_message_switch_horizontal_padding = 2131165434;

    public static int chat_progress_bar_height = 2131165435;

    public static int chat_progress_bar_width = 2131165436;

    public static int chat_squad_member_title_font_size = 2131165437;

    public static int confirmation_alert_dialog_button_font_size = 2131165469;

    public static int confirmation_alert_dialog_buttons_spacing = 2131165470;

    public static int confirmation_alert_dialog_padding = 2131165471;

    public static int confirmation_alert_dialog_radius = 2131165472;

    /**
     * Confirmation alert dialog
     */
    public static int confirmation_alert_dialog_title_font_size = 2131165473;

    /**
     * Document and Video messages background
     */
    public static int content_message_corner_radius = 2131165474;

    public static int content_message_file_icon_size = 2131165475;

    public static int content_message_padding = 2131165476;

    public static int content_message_play_icon_size = 2131165477;

    public static int conversation_bottom_sheet_message_font_size = 2131165480;

    public static int conversation_bottom_sheet_message_height = 2131165481;

    public static int conversation_bottom_sheet_option_font_size = 2131165482;

    /**
     * Fail message sheet option
     */
    public static int conversation_bottom_sheet_option_height = 2131165483;

    public static int conversation_empty_state_msg_font_size = 2131165484;

    public static int conversation_empty_state_msg_height = 2131165485;

    public static int conversation_empty_state_msg_padding_inner_horizontal = 2131165486;

    public static int conversation_empty_state_msg_padding_top = 2131165487;

    /**
     * * Channel empty state message
     */
    public static int conversation_empty_state_msg_radius = 2131165488;

    public static int conversation_list_message_error_icon_size = 2131165489;

    public static int conversation_list_message_error_label_font_size = 2131165490;

    /**
     * Chat list
     */
    public static int conversation_list_padding_horizontal = 2131165491;

    public static int conversation_list_spacing_between_messages = 2131165492;

    /**
     * List failed message error icon and label
     */
    public static int conversation_message_error_icon_padding_start = 2131165493;

    public static int conversation_message_error_icon_size = 2131165494;

    public static int conversation_message_error_label_padding_end = 2131165495;

    public static int create_channel_end_padding_close_icon_size = 2131165496;

    public static int create_channel_start_padding = 2131165497;

    public static int create_new_channel_button_horizontal_padding = 2131165498;

    public static int create_new_channel_button_width = 2131165499;

    /**
     * * Destructive sheet dialog
     */
    public static int destructive_sheet_close_button_height = 2131165561;

    public static int destructive_sheet_close_icon_background = 2131165562;

    public static int destructive_sheet_close_icon_size = 2131165563;

    public static int destructive_sheet_padding = 2131165564;

    public static int divider_padding_start = 2131165618;

    public static int fragment_chat_view_incoming_text_size = 2131165780;

    public static int fragment_chat_view_outgoing_text_size = 2131165781;

    public static int image_full_screen_close_icon_padding = 2131165854;

    public static int image_full_screen_close_icon_size = 2131165855;

    public static int image_message_height = 2131165856;

    public static int image_message_padding = 2131165857;

    public static int image_message_radius = 2131165858;

    public static int image_message_width = 2131165859;

    public static int input_bar_font_size = 2131165860;

    public static int layout_channel_bottom_separator_height = 2131165890;

    public static int layout_channel_item_height = 2131165891;

    public static int layout_channel_side_padding = 2131165892;

    public static int media_preview_dialog_vertical_padding = 2131166338;

    /**
     * Media preview dialog
     */
    public static int media_preview_image_height_width = 2131166339;

    public static int media_preview_text_vertical_padding = 2131166340;

    public static int media_upload_progress_font_size = 2131166341;

    public static int message_composable_avatar_dimen = 2131166360;

    public static int message_composable_avatar_font_size = 2131166361;

    public static int message_composable_bubble_inner_padding_horizontal = 2131166362;

    public static int message_composable_bubble_inner_padding_vertical = 2131166363;

    /**
     * Composable Base Chat Message
     */
    public static int message_composable_bubble_padding_horizontal = 2131166364;

    public static int message_composable_padding_bottom = 2131166365;

    public static int message_composable_sender_name_padding_bottom = 2131166366;

    public static int message_composable_sender_name_padding_start = 2131166367;

    /**
     * Message details screen
     */
    public static int message_details_thumbnail_padding_bottom = 2131166370;

    public static int message_details_thumbnail_padding_top = 2131166371;

    /**
     * Message header
     */
    public static int message_header_button_size = 2131166372;

    public static int message_header_content_padding_horizontal = 2131166373;

    public static int message_header_height = 2131166374;

    public static int message_header_padding_horizontal = 2131166375;

    public static int message_header_title_font_size = 2131166376;

    public static int message_info_list_top_padding = 2131166378;

    public static int mute_icon_padding = 2131166612;

    public static int mute_icon_radius = 2131166613;

    /**
     * Mute icon for direct messages and channels with muted notifications
     */
    public static int mute_icon_size = 2131166614;

    public static int new_channel_loading_progress_size = 2131166617;

    public static int new_channel_loading_space = 2131166618;

    public static int new_channel_loading_text_size = 2131166619;

    public static int new_channel_selected_top_padding = 2131166621;

    public static int new_channel_selected_user_font_size = 2131166622;

    /**
     * Selected user list and loading view
     */
    public static int new_channel_user_item_padding = 2131166623;

    /**
     * Play button
     */
    public static int play_box_size = 2131166687;

    public static int play_icon_size = 2131166688;

    public static int read_only_text_font_size = 2131166776;

    public static int read_only_text_height = 2131166777;

    /**
     * Read only text
     */
    public static int read_only_text_vertical_padding = 2131166778;

    /**
     * Squad list item
     */
    public static int shimmer_view_height = 2131166958;

    public static int squad_group_list_item_selected_font_size = 2131167002;

    public static int squad_group_list_item_shimmer_end_padding = 2131167003;

    public static int squad_group_list_item_shimmer_height = 2131167004;

    public static int squad_list_empty_state_title_bottom_padding = 2131167006;

    public static int squad_list_header_empty_state_font_size = 2131167007;

    public static int squad_list_header_font_size = 2131167008;

    /**
     * Squad list screen
     */
    public static int squad_list_padding = 2131167009;

    public static int squad_list_squad_member_font_size = 2131167010;

    public static int squad_list_squad_name_font_size = 2131167011;

    public static int squad_list_squad_name_height = 2131167012;

    /**
     * Squad member item
     */
    public static int squad_member_selected_icon_size = 2131167013;

    public static int squad_member_text_padding = 2131167014;

    public static int squad_text_margin = 2131167019;

    public static int squad_text_padding = 2131167020;

    public static int squad_text_size = 2131167021;

    public static int text_message_bubble_radius = 2131167055;

    public static int text_message_sender_name_text_size = 2131167056;

    /**
     * Chat Text Messages
     */
    public static int text_message_text_size = 2131167057;

    public static int text_message_width = 2131167058;

    public static int timestamp_font_size = 2131167067;

    public static int timestamp_vertical_padding = 2131167068;

    public static int unread_count_icon_size = 2131167140;

    /**
     * Unread message background
     */
    public static int unread_message_background_width_height = 2131167142;

    public static int user_member_avatar_size = 2131167150;

    public static int user_member_full_name_horizontal_padding = 2131167151;

    public static int user_member_initials_font_size = 2131167152;

    public static int user_position_group_option_vertical_padding = 2131167153;

    public static int user_position_group_select_all_internal_padding = 2131167154;

    public static int user_position_group_select_all_top_padding = 2131167155;

    public static int view_holder_channel_section_title_height = 2131167276;

    public static int view_holder_channel_section_title_side_margin = 2131167277;

    public static int view_holder_incoming_chat_author_margin_bottom = 2131167278;

    public static int view_holder_incoming_chat_bottom_end = 2131167279;

    public static int view_holder_incoming_chat_bottom_padding = 2131167280;

    public static int view_holder_incoming_chat_bottom_top = 2131167281;

    /**
     * Incoming chat bubble margins and padding
     */
    public static int view_holder_incoming_chat_bubble_margin_end = 2131167282;

    public static int view_holder_incoming_chat_margin_bottom = 2131167283;

    public static int view_holder_incoming_chat_margin_side = 2131167284;

    public static int view_holder_incoming_chat_margin_top = 2131167285;

    public static int view_holder_incoming_chat_text_margin_bottom = 2131167286;

    public static int view_holder_incoming_chat_text_margin_end = 2131167287;

    public static int view_holder_incoming_chat_text_margin_start = 2131167288;

    public static int view_holder_incoming_chat_timestamp_margin_bottom = 2131167289;

    public static int view_holder_incoming_chat_timestamp_margin_end = 2131167290;

    /**
     * Outgoing chat bubble margins and padding
     */
    public static int view_holder_outgoing_chat_bottom_padding = 2131167291;

    public static int view_holder_outgoing_chat_end_padding = 2131167292;

    public static int view_holder_outgoing_chat_start_padding = 2131167293;

    public static int view_holder_outgoing_chat_top_padding = 2131167294;

    /**
     * Text view align time and name of the channel
     */
    public static int view_holder_time_padding = 2131167295;

    public static int who_can_send_messsage_font_size = 2131167296;

    private dimen() {}
  }

  public static final class drawable {
    public static int accessory_arrow = 2131230840;

    public static int add = 2131230841;

    public static int announcements = 2131230842;

    public static int bar_icon_settings = 2131230851;

    public static int channel = 2131230869;

    public static int channel_empty_state = 2131230870;

    public static int channel_unread = 2131230871;

    public static int chat_incoming_media_background_first = 2131230872;

    public static int chat_incoming_media_background_second = 2131230873;

    public static int chat_incoming_message_background_first = 2131230874;

    public static int chat_incoming_message_background_second = 2131230875;

    public static int chat_input_background = 2131230876;

    public static int chat_list_item_grey_background = 2131230877;

    /**
     * Message bubble tail background
     */
    public static int chat_message_tail = 2131230878;

    public static int chat_outgoing_media_background_first = 2131230879;

    public static int chat_outgoing_media_background_second = 2131230880;

    public static int chat_outgoing_message_background_first = 2131230881;

    public static int chat_outgoing_message_background_second = 2131230882;

    /**
     * Ripple effect when clicking on the list item
     */
    public static int chat_selector_list_item_background = 2131230883;

    public static int checkmark = 2131230884;

    /**
     * Destructive dialog symbol
     */
    public static int close = 2131230885;

    /**
     * * Channel creation screen
     */
    public static int create = 2131230909;

    public static int csv = 2131230910;

    /**
     * *Channel list screen
     */
    public static int default_channel_avatar = 2131230913;

    public static int default_file_icon = 2131230914;

    public static int dm = 2131230924;

    public static int dm_unread = 2131230925;

    public static int doc = 2131230926;

    public static int docx = 2131230927;

    public static int empty_channel_list_icon = 2131230930;

    public static int file = 2131231026;

    public static int heic = 2131231032;

    public static int ic_create_new_message = 2131231054;

    public static int ic_download_black = 2131231058;

    public static int ic_download_white = 2131231059;

    public static int ic_member_selected = 2131231080;

    public static int ic_menu = 2131231081;

    /**
     * Play Button
     */
    public static int ic_play_black = 2131231099;

    public static int ic_play_white = 2131231100;

    public static int ic_round_arrow_back_24 = 2131231105;

    public static int ic_search = 2131231115;

    public static int jpeg = 2131231136;

    public static int jpg = 2131231137;

    public static int key = 2131231138;

    public static int locked = 2131231143;

    public static int mov = 2131231168;

    public static int mp3 = 2131231169;

    public static int mp4 = 2131231171;

    public static int numbers = 2131231233;

    public static int pages = 2131231234;

    public static int pdf = 2131231245;

    /**
     * Chat input bar
     */
    public static int photo_camera_icon = 2131231247;

    public static int png = 2131231250;

    public static int ppt = 2131231253;

    public static int pptx = 2131231255;

    public static int recyclerview_divider_layer = 2131231257;

    public static int recyclerview_line_divider = 2131231258;

    public static int send = 2131231271;

    public static int svg = 2131231281;

    public static int txt = 2131231289;

    public static int xls = 2131231316;

    public static int xlsx = 2131231317;

    public static int zip = 2131231319;

    public static int ic_back = 2131231320;

    private drawable() {}
  }

  public static final class id {
    public static int activity_chat_main_container = 2131361867;

    public static int authorNameTv = 2131361897;

    public static int bubble = 2131361931;

    /**
     * * Channel list screen
     */
    public static int buttonCreateChannel = 2131361932;

    public static int buttonCreateNewMessage = 2131361933;

    /**
     * Chat Layout
     */
    public static int chatMessageInput = 2131361953;

    public static int chat_incoming_text_message_author_name_tv = 2131361954;

    public static int container = 2131361977;

    /**
     * * Player controls for Media Chat Messages
     */
    public static int controls_root = 2131361982;

    public static int debug_text_view = 2131361996;

    /**
     * * Channel creation screen
     */
    public static int editTextChannelDescription = 2131362043;

    public static int editTextChannelName = 2131362044;

    public static int emptyState = 2131362052;

    /**
     * Document message
     */
    public static int fileTitleTextView = 2131362116;

    public static int fragmentContainer = 2131362137;

    public static int fragment_container_view = 2131362139;

    public static int fragment_toolbar = 2131362169;

    /**
     * Image message
     */
    public static int imagePreview = 2131362201;

    public static int imageView = 2131362202;

    public static int incomingMediaLayout = 2131362208;

    public static int incomingTextLayout = 2131362209;

    /**
     * Squad info list
     */
    public static int mainLayout = 2131362299;

    public static int main_action_bar_settings_btn = 2131362300;

    public static int mediaAction = 2131362332;

    public static int mediaUploadProgressBar = 2131362333;

    public static int messageContentLayout = 2131362337;

    public static int messageList = 2131362339;

    /**
     * New messages tail
     */
    public static int newMessageTail = 2131362396;

    public static int outgoingMediaLayout = 2131362428;

    public static int outgoingTextLayout = 2131362429;

    /**
     * Play button for file based messages
     */
    public static int play_button = 2131362458;

    public static int player_view = 2131362461;

    public static int progressBar = 2131362474;

    public static int readOnlyTextView = 2131362491;

    public static int readReceiptCount = 2131362492;

    public static int readReceiptTick = 2131362493;

    public static int recyclerView = 2131362495;

    public static int refreshLayout = 2131362499;

    public static int root_layout = 2131362508;

    public static int search = 2131362525;

    public static int select_tracks_button = 2131362537;

    public static int styled_player_view = 2131362589;

    public static int switchAthlete = 2131362596;

    public static int switchStaff = 2131362597;

    public static int textViewTitle = 2131362621;

    /**
     * * Used in all the screens that contain toolbars
     */
    public static int toolbar = 2131362679;

    public static int uploadProgressLayout = 2131362706;

    public static int uploadProgressText = 2131362707;

    public static int view = 2131362717;

    private id() {}
  }

  public static final class integer {
    /**
     * * Channel list loading screen
     */
    public static int channel_list_loading_list_count = 2131427336;

    public static int channel_list_loading_title_width_max = 2131427337;

    public static int channel_list_loading_title_width_min = 2131427338;

    public static int search_box_radius = 2131427422;

    private integer() {}
  }

  public static final class layout {
    public static int activity_add_participants = 2131558431;

    public static int activity_chat = 2131558434;

    /**
     * * Chat fragments
     */
    public static int activity_chat_base = 2131558435;

    public static int activity_chat_channel_details = 2131558436;

    public static int activity_chat_new_message = 2131558437;

    public static int activity_chat_squad_member = 2131558438;

    public static int activity_legacy_base = 2131558443;

    public static int activity_media_full_screen = 2131558446;

    /**
     * Media upload progress dialog
     */
    public static int dialog_upload_media = 2131558473;

    public static int fragment_channel_details = 2131558490;

    /**
     * Media Chat Layout
     */
    public static int fragment_chat_fullscreen_image = 2131558491;

    public static int fragment_chat_layout = 2131558492;

    /**
     * List of chat messages
     */
    public static int fragment_chat_list = 2131558493;

    public static int fragment_message_information = 2131558495;

    /**
     * Incoming media message
     */
    public static int item_incoming_media_message = 2131558511;

    public static int item_incoming_text_message_view_holder = 2131558513;

    /**
     * Outgoing media message
     */
    public static int item_outgoing_media_message = 2131558516;

    public static int item_outgoing_text_message_view_holder = 2131558517;

    public static int layout_header_list_item = 2131558534;

    /**
     * Player controls for Media Chat Messages
     */
    public static int layout_styled_player = 2131558543;

    public static int media_player = 2131558566;

    public static int toolbar_chat = 2131558635;

    private layout() {}
  }

  public static final class menu {
    public static int create_channel_menu = 2131689474;

    /**
     * * Channel list screen
     */
    public static int create_new_message_menu = 2131689475;

    public static int main_action_bar_menu = 2131689476;

    public static int search_menu = 2131689478;

    private menu() {}
  }

  public static final class string {
    /**
     * Input bar
     */
    public static int add_attachment = 2131951649;

    public static int add_members = 2131951652;

    public static int add_participants = 2131951653;

    public static int are_you_sure_you_want_to_delete_this_channel = 2131951696;

    public static int assign_admin = 2131951701;

    public static int cannot_exit_channel = 2131951812;

    public static int channel_admin = 2131951822;

    public static int channel_avatar = 2131951823;

    public static int channel_avatar_test_tag = 2131951824;

    public static int channel_list_box_test_tag = 2131951825;

    public static int channel_list_item_column_test_tag = 2131951826;

    public static int channel_list_lazy_column_test_tag = 2131951827;

    public static int channel_list_loading_icon_test_tag = 2131951828;

    public static int channel_list_loading_item_row_test_tag = 2131951829;

    public static int channel_list_loading_title_test_tag = 2131951830;

    public static int channel_successfully_deleted = 2131951831;

    public static int close_channel_creation = 2131951864;

    public static int close_screen = 2131951867;

    public static int close_sheet = 2131951868;

    public static int conversation_bottom_sheet_cancel = 2131951917;

    public static int conversation_bottom_sheet_delete_message = 2131951918;

    public static int conversation_bottom_sheet_message_not_delivered = 2131951919;

    /**
     * Failed message bottom sheet and Error message title
     */
    public static int conversation_bottom_sheet_try_again = 2131951920;

    public static int conversation_empty_state_message_created_channel = 2131951921;

    public static int conversation_error_message_label = 2131951922;

    public static int conversation_error_message_label_file = 2131951923;

    public static int conversation_error_message_label_media = 2131951924;

    public static int conversation_error_message_label_user = 2131951925;

    public static int conversation_error_message_submission_failed = 2131951926;

    public static int conversation_error_message_unauthorized = 2131951927;

    public static int delete_channel = 2131951942;

    public static int delete_current_channel = 2131951943;

    /**
     * Message bubbles
     */
    public static int deleted_member = 2131951945;

    public static int divider_test_tag = 2131951954;

    public static int exit_channel = 2131952003;

    public static int exit_current_channel = 2131952004;

    /**
     * Message bubbles file icon
     */
    public static int file_message_file_icon = 2131952085;

    public static int file_message_play_icon = 2131952086;

    public static int generic_error = 2131952116;

    public static int kitman_chat_alert_send_media_cancel = 2131952167;

    public static int kitman_chat_alert_send_media_confirm = 2131952168;

    public static int kitman_chat_alert_send_media_title = 2131952169;

    public static int kitman_chat_all_staff = 2131952170;

    public static int kitman_chat_athletes = 2131952171;

    public static int kitman_chat_athletes_can_send_messages = 2131952172;

    public static int kitman_chat_channel_all_channels = 2131952173;

    public static int kitman_chat_channel_description = 2131952174;

    public static int kitman_chat_channel_direct_messages = 2131952175;

    public static int kitman_chat_channel_list_error = 2131952176;

    public static int kitman_chat_channel_list_screen_title = 2131952177;

    public static int kitman_chat_channel_members = 2131952178;

    public static int kitman_chat_channel_name = 2131952179;

    public static int kitman_chat_channel_unread_channels = 2131952180;

    /**
     * Document message composable description
     */
    public static int kitman_chat_conversation_download_document = 2131952181;

    /**
     * Audio composable description
     */
    public static int kitman_chat_conversation_listen_to_audio = 2131952182;

    /**
     * Media player composable description
     */
    public static int kitman_chat_conversation_media_player = 2131952183;

    /**
     * Conversation empty chat
     */
    public static int kitman_chat_conversation_message_empty = 2131952184;

    /**
     * Conversation loading messages error
     */
    public static int kitman_chat_conversation_message_load_fail = 2131952185;

    public static int kitman_chat_conversation_read_only_permission = 2131952186;

    /**
     * List of messages header date
     */
    public static int kitman_chat_conversation_today = 2131952187;

    public static int kitman_chat_conversation_upload_progress = 2131952188;

    /**
     * List of messages header date
     */
    public static int kitman_chat_conversation_yesterday = 2131952189;

    public static int kitman_chat_create = 2131952190;

    /**
     * * Channel creation screen
     */
    public static int kitman_chat_creating_channel = 2131952191;

    public static int kitman_chat_creating_channel_failure_error = 2131952192;

    public static int kitman_chat_error_channel_name_exists = 2131952193;

    public static int kitman_chat_error_creating_channel = 2131952194;

    public static int kitman_chat_media_player_title = 2131952195;

    public static int kitman_chat_message_information = 2131952196;

    public static int kitman_chat_message_read_count = 2131952197;

    public static int kitman_chat_message_unread = 2131952198;

    public static int kitman_chat_message_unread_count = 2131952199;

    public static int kitman_chat_new_channel = 2131952200;

    public static int kitman_chat_new_channel_needs_name = 2131952201;

    public static int kitman_chat_new_message = 2131952202;

    public static int kitman_chat_next = 2131952203;

    /**
     * Chat chat screen
     */
    public static int kitman_chat_no_chats_yet = 2131952204;

    public static int kitman_chat_participants_selected = 2131952205;

    public static int kitman_chat_search = 2131952206;

    public static int kitman_chat_search_hint = 2131952207;

    public static int kitman_chat_search_results = 2131952208;

    public static int kitman_chat_select_all = 2131952209;

    public static int kitman_chat_select_all_staff = 2131952210;

    public static int kitman_chat_select_entire_squad = 2131952211;

    public static int kitman_chat_selected_athletes = 2131952212;

    public static int kitman_chat_selected_staff = 2131952213;

    public static int kitman_chat_settings_push_option_title = 2131952214;

    public static int kitman_chat_settings_screen_title = 2131952215;

    public static int kitman_chat_squads = 2131952216;

    public static int kitman_chat_staff = 2131952217;

    public static int kitman_chat_staff_can_send_messages = 2131952218;

    /**
     * Message Information title
     */
    public static int kitman_chat_title_message_info = 2131952219;

    public static int kitman_chat_unable_to_create_channel_error = 2131952220;

    public static int kitman_chat_you_are_not_part_of_any_channels = 2131952221;

    /**
     * Chat list item search empty state create channel
     */
    public static int label_create_channel = 2131952260;

    public static int label_deselect_all = 2131952263;

    public static int label_direct_message = 2131952264;

    public static int label_entire_squad = 2131952269;

    /**
     * *
     *
     * Mute chat action
     */
    public static int label_mute_audio = 2131952295;

    public static int label_no_squad_members_available = 2131952303;

    public static int label_no_squads = 2131952304;

    public static int label_no_staff = 2131952305;

    public static int label_no_staff_members_available = 2131952306;

    public static int label_staff_members_added_yet = 2131952334;

    public static int label_there_was_an_error_loading_this_page = 2131952342;

    /**
     * *
     *
     * Unmute chat action
     */
    public static int label_unmute_audio = 2131952347;

    /**
     * Squad list screen empty state
     */
    public static int label_you_are_not_a_part_of_any_squads = 2131952351;

    /**
     * Media upload progress
     */
    public static int media_upload_progress_font_size = 2131952460;

    public static int more_button_cd = 2131952477;

    /**
     * Channel list button
     */
    public static int new_chat = 2131952546;

    public static int no_match_found = 2131952558;

    public static int no_results = 2131952564;

    public static int participant_added_successfully = 2131952587;

    public static int participant_was_removed = 2131952588;

    public static int participants_added_successfully = 2131952589;

    public static int pull_refresh_indicator_test_tag = 2131952619;

    public static int remove = 2131952664;

    public static int remove_admin = 2131952665;

    public static int remove_admin_error = 2131952666;

    public static int remove_member = 2131952668;

    public static int remove_this_member = 2131952669;

    /**
     * Chat input bar
     */
    public static int send = 2131952710;

    public static int test_group_member_list_group_name = 2131952776;

    public static int test_tag_add_members = 2131952778;

    public static int test_tag_athlete_member = 2131952793;

    public static int test_tag_bottom_sheet_close = 2131952812;

    /**
     * Conversation bottom sheet option cancel option
     */
    public static int test_tag_cancel = 2131952825;

    public static int test_tag_channel_creation_back_btn = 2131952826;

    public static int test_tag_channel_creation_cancel_btn = 2131952827;

    public static int test_tag_channel_creation_right_btn = 2131952828;

    public static int test_tag_channel_creation_sub_title = 2131952829;

    public static int test_tag_channel_creation_title = 2131952830;

    public static int test_tag_channel_settings_bottom_sheet = 2131952831;

    /**
     * Test Tags
     */
    public static int test_tag_confirmation_alert_dialog = 2131952840;

    public static int test_tag_confirmation_alert_dialog_cancel_button = 2131952841;

    public static int test_tag_confirmation_alert_dialog_destructive_button = 2131952842;

    public static int test_tag_conversation_input_bar = 2131952843;

    public static int test_tag_conversation_input_bar_add_attachment = 2131952844;

    public static int test_tag_conversation_input_bar_send = 2131952845;

    public static int test_tag_delete_message = 2131952849;

    /**
     * * exit from channel
     */
    public static int test_tag_exit_channel = 2131952899;

    public static int test_tag_group_screen_search_results_label = 2131952906;

    public static int test_tag_groups_screen_search_results_label = 2131952907;

    public static int test_tag_media_message = 2131952935;

    public static int test_tag_message_bubble = 2131952936;

    public static int test_tag_message_header_back_btn = 2131952937;

    public static int test_tag_message_header_composable = 2131952938;

    public static int test_tag_message_header_more_btn = 2131952939;

    public static int test_tag_message_header_title = 2131952940;

    public static int test_tag_new_channel = 2131952949;

    public static int test_tag_new_channel_loading = 2131952950;

    public static int test_tag_placeholder_progress_indicator = 2131952961;

    public static int test_tag_search_result_empty_state_parent = 2131952983;

    /**
     * Base Search Sticky Header Staff and Squads Screen
     */
    public static int test_tag_squad_group_list_item = 2131953002;

    public static int test_tag_text_message_body = 2131953015;

    public static int test_tag_text_sendable_content = 2131953016;

    public static int test_tag_try_again = 2131953020;

    public static int test_tag_user_position_group_select_all = 2131953023;

    public static int test_tag_user_position_select_all_parent = 2131953024;

    public static int type_a_message = 2131953110;

    public static int unable_to_delete_channel = 2131953183;

    public static int unable_to_exit_channel = 2131953184;

    public static int unable_to_remove = 2131953186;

    public static int who_can_send_message = 2131953236;

    public static int you_have_exited_the_channel = 2131953238;

    public static int you_must_assign_at_least_one = 2131953239;

    public static int athlete = 2131953242;

    public static int back_button_cd = 2131953243;

    public static int staff = 2131952753;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017166;

    public static int AppTheme_Base = 2132017167;

    public static int AthleteProgressBar = 2132017180;

    public static int AthleteToolBar = 2132017190;

    public static int AthleteToolBar_Base = 2132017191;

    public static int ChatConversationTheme = 2132017484;

    public static int Chat_TextAppearance_Default_SemiBold = 2132017480;

    public static int Chat_TextAppearance_MessageAuthor_Bold = 2132017481;

    public static int Chat_TextAppearance_MessageText = 2132017482;

    public static int Chat_TextAppearance_UnreadCount = 2132017483;

    public static int TextAppearance_Default_Large = 2132017717;

    private style() {}
  }

  public static final class styleable {
    public static int[] SettingsToggleView = {
      2130970033
    };

    public static int SettingsToggleView_toggleItemTitle = 0;

    private styleable() {}
  }

  public static final class xml {
    public static int file_paths = 2132148228;

    public static int searchable = 2132148232;

    private xml() {}
  }

  public static final class font {
    public static int light = 2131296256;

    private font() {}
  }
}
