package uz.alphazet.inntouch;

/**
 * Layout resource ids passed to LayoutInflater.inflate, as in ActivityTvChannelsPlayerBinding. The
 * fields are not final, so their values are read at run time.
 */
public abstract class R$layout {
    /**
     * The binding for this layout requires a playerView under its root.
     */
    public static int activity_tv_channels_player = 2131623965;
    public static int dialog_download_state = 2131623983;
    public static int dialog_my_information = 2131623984;
    public static int dialog_select_language = 2131623985;
    public static int item_app = 2131624000;
    public static int item_burger_menu = 2131624001;
    public static int item_channel = 2131624002;
    public static int item_module = 2131624003;
    public static int item_place = 2131624004;
    public static int item_service = 2131624005;
    public static int screen_about_hotel_detail = 2131624157;
    public static int screen_about_hotels = 2131624158;
    public static int screen_applications = 2131624159;
    public static int screen_check_out_device = 2131624160;
    public static int screen_home = 2131624161;
    public static int screen_main = 2131624162;
    public static int screen_modules = 2131624163;
    public static int screen_place_detail = 2131624164;
    public static int screen_places = 2131624165;
    public static int screen_service_detail = 2131624166;
    public static int screen_services = 2131624167;
    public static int screen_welcome = 2131624168;
    public static int screen_where_to_go_list = 2131624169;
}
