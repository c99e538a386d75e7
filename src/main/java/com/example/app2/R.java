package com.example.app2;

public final class R {
    private R() {}
    public static final class color {
        public static int colorAccent = 2131034159;
        public static int colorPrimary = 2131034160;
        public static int colorPrimaryDark = 2131034161;
        public static int gray_dark = 2131034208;
        public static int gray_light = 2131034209;
        public static int gray_medium = 2131034210;
        public static int white = 2131035062;
        private color() {}
    }
    public static final class id {
        public static int activity_main_webview = 2131230791;
        public static int addScheduleButton = 2131230793;
        public static int alertTypeSpinner = 2131230796;
        public static int attendance = 2131230808;
        public static int bellLabel = 2131230821;
        public static int bellTime = 2131230822;
        public static int bellToggle = 2131230823;
        public static int classStatus = 2131230849;
        public static int classroomName = 2131230850;
        public static int classroomSpinner = 2131230851;
        public static int colorSpinner = 2131230858;
        public static int connection = 2131230861;
        public static int emergencyMessageInput = 2131230914;
        public static int labelInput = 2131230975;
        public static int ledClassroomSpinner = 2131230978;
        public static int ledMessageInput = 2131230979;
        public static int main = 2131230989;
        public static int menuCard = 2131231015;
        public static int menuDescription = 2131231016;
        public static int menuIcon = 2131231017;
        public static int menuRecyclerView = 2131231018;
        public static int menuTitle = 2131231019;
        public static int messageInput = 2131231021;
        public static int repeatCheckBox = 2131231119;
        public static int scheduleListView = 2131231133;
        public static int speedLabel = 2131231170;
        public static int speedSeekBar = 2131231171;
        public static int statusListView = 2131231189;
        public static int testVolumeButton = 2131231211;
        public static int timeInput = 2131231229;
        public static int toolbar = 2131231234;
        public static int volumeClassroomSpinner = 2131231267;
        public static int volumeLabel = 2131231268;
        public static int volumeSeekBar = 2131231269;
        private id() {}
    }
    public static final class layout {
        public static int activity_dashboard = 2131427356;
        public static int activity_main = 2131427357;
        public static int dialog_add_bell = 2131427374;
        public static int dialog_announcement = 2131427375;
        public static int dialog_bell_schedule = 2131427376;
        public static int dialog_class_status = 2131427377;
        public static int dialog_emergency = 2131427378;
        public static int dialog_led_message = 2131427379;
        public static int dialog_volume_control = 2131427380;
        public static int item_bell_schedule = 2131427383;
        public static int item_class_status = 2131427384;
        public static int item_menu_grid = 2131427385;
        public static int principal_dashboard = 2131427445;
        private layout() {}
    }
    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher1 = 2131558401;
        public static int ic_launcher_background = 2131558402;
        public static int ic_launcher_foreground = 2131558403;
        public static int ic_launcher_round = 2131558404;
        private mipmap() {}
    }
    public static final class string {
        public static int app_name = 2131689500;
        public static int web_url = 2131689645;
        private string() {}
    }
    public static final class style {
        public static int AppTheme = 2131755019;
        private style() {}
    }
}
