package ua.alnotor.tools.translit;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 0x7f020002;
        public static int colorAccent = 0x7f020005;
        public static int colorPrimary = 0x7f020006;
        public static int colorPrimaryDark = 0x7f020007;
        public static int white = 0x7f02000c;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_copy = 0x7f040006;
        public static int ic_launcher_background = 0x7f040007;
        public static int ic_launcher_foreground = 0x7f040008;
        public static int ic_share = 0x7f040009;

        private drawable() {
        }
    }

    public static final class font {
        public static int rubik = 0x7f050000;

        private font() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f090000;
        public static int ic_launcher_round = 0x7f090001;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int american_1965 = 0x7f0a0000;
        public static int american_1965_test = 0x7f0a0001;
        public static int geographic_1996 = 0x7f0a0002;
        public static int geographic_1996_test = 0x7f0a0003;
        public static int manifest = 0x7f0a0004;
        public static int manifest_test = 0x7f0a0005;
        public static int morze = 0x7f0a0006;
        public static int morze_test = 0x7f0a0007;
        public static int passport_2010 = 0x7f0a0008;
        public static int passport_2010_test = 0x7f0a0009;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f0b0001;
        public static int clipboard_copied = 0x7f0b0009;
        public static int input_cyrillic = 0x7f0b0011;
        public static int input_latin = 0x7f0b0012;
        public static int menu_copy = 0x7f0b004b;
        public static int menu_share = 0x7f0b004c;
        public static int type_select = 0x7f0b005a;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Transliteration = 0x7f0c0008;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f0e0000;
        public static int data_extraction_rules = 0x7f0e0001;

        private xml() {
        }
    }
}
