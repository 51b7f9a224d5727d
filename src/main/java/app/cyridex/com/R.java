package app.cyridex.com;

/**
 * Resource ID tables, one nested class per resource type. The values must match the packaged
 * resource table; a wrong value resolves to another resource or fails the lookup.
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int green = 2131034221;
        public static int ic_launcher_background = 2131034224;
        public static int white = 2131034904;

        private color() {
        }
    }

    public static final class drawable {
        public static int arrow_back = 2131165304;
        public static int chat = 2131165315;
        public static int home = 2131165342;
        public static int ic_launcher_background = 2131165353;
        public static int ic_launcher_foreground = 2131165354;
        public static int ic_stat_onesignal_default = 2131165364;
        public static int library_books = 2131165366;
        public static int logo = 2131165367;
        public static int nav_item_color_state = 2131165426;
        public static int splash = 2131165441;
        public static int welcome = 2131165445;

        private drawable() {
        }
    }

    /**
     * activity_main must contain web_view, progressBar and nav_view, since MainActivity casts them
     * to WebView, ProgressBar and BottomNavigationView.
     */
    public static final class id {
        public static int lets_go = 2131230968;
        public static int main = 2131230976;
        public static int nav_view = 2131231037;
        /**
         * Has no branch of its own in MainActivity; it falls through to the back handling.
         */
        public static int navigation_back = 2131231038;
        public static int navigation_bookings = 2131231045;
        public static int navigation_home = 2131231047;
        public static int navigation_message = 2131231048;
        public static int progressBar = 2131231100;
        public static int web_view = 2131231239;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_splash = 2131427357;
        public static int activity_welcome = 2131427358;

        private layout() {
        }
    }

    public static final class menu {
        /**
         * Menu item IDs here must match navigation_home, navigation_bookings and
         * navigation_message for the tabs to load their URLs.
         */
        public static int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int back = 2131820574;
        public static int bookings = 2131820575;
        public static int home = 2131820622;
        public static int info = 2131820624;
        public static int message = 2131820668;
        public static int permission_desc = 2131820738;
        public static int warning = 2131820749;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_CyriDex = 2131886200;
        public static int Theme_CyriDex = 2131886715;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
