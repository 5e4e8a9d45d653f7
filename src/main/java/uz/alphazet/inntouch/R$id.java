package uz.alphazet.inntouch;

/**
 * Each field is an int resource id that the binding classes pass to findChildViewById. It must
 * match the id given to the view in its layout, or the lookup returns null and bind throws.
 */
public abstract class R$id {
    /**
     * The fields are not final, so their values are read at run time rather than fixed where they
     * are used.
     */
    public static int about_hotel_rv = 2131427347;
    public static int about_hotel_title = 2131427348;
    public static int app_settings = 2131427418;
    public static int apps_rv = 2131427419;
    public static int apps_title = 2131427420;
    public static int background_image = 2131427431;
    public static int catalogContainer = 2131427459;
    public static int channelsRv = 2131427468;
    public static int check_in_date = 2131427469;
    public static int check_out_date = 2131427470;
    public static int choose_lang = 2131427474;
    public static int controllerChannel = 2131427497;
    public static int date = 2131427511;
    public static int description = 2131427520;
    public static int device_id = 2131427538;
    public static int english = 2131427565;
    public static int exo_content_frame = 2131427579;
    public static int horizontal_line = 2131427685;
    public static int hotel_image = 2131427686;
    public static int hotel_logo = 2131427687;
    public static int icon = 2131427689;
    public static int image = 2131427696;
    public static int install = 2131427704;
    public static int ip_address = 2131427707;
    public static int language = 2131427715;
    public static int language_container = 2131427716;
    public static int line = 2131427754;
    public static int logo = 2131427762;
    public static int lottie = 2131427763;
    public static int menuRG = 2131427808;
    public static int menuScrollable = 2131427809;
    public static int module_rv = 2131427813;
    public static int my_information = 2131427846;
    public static int name = 2131427847;
    public static int nested = 2131427858;
    public static int network_settings = 2131427859;
    public static int ok = 2131427868;
    public static int placesRv = 2131427904;
    /**
     * places_rv and placesRv are separate ids; a view found under one is not found under the
     * other.
     */
    public static int places_rv = 2131427905;
    public static int playerView = 2131427910;
    public static int progress = 2131427916;
    public static int progressText = 2131427917;
    public static int retry = 2131427927;
    public static int room_number = 2131427934;
    public static int russian = 2131427941;
    public static int services_rv = 2131427972;
    public static int services_title = 2131427973;
    public static int start = 2131428003;
    public static int time = 2131428048;
    public static int title = 2131428049;
    public static int user_name = 2131428078;
    public static int uzbek = 2131428079;
    public static int vertical_line = 2131428080;
    public static int weather = 2131428091;
    public static int welcome_container = 2131428092;
    public static int welcome_title = 2131428093;
}
