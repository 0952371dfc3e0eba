package com.talvatec.app;

public final class R {
    public static final class anim {
        public static final int anim_txt_rotate=0x7f040000;
        public static final int fade=0x7f040001;
        public static final int layout_grid_fade=0x7f040002;
    }
    public static final class array {
        public static final int layers_array=0x7f0a0000;
    }
    public static final class attr {
        public static final int mapType=0x7f010000;
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f060009;
        public static final int common_signin_btn_dark_text_default=0x7f060000;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060001;
        public static final int common_signin_btn_default_background=0x7f060008;
        public static final int common_signin_btn_light_text_default=0x7f060004;
        public static final int common_signin_btn_light_text_disabled=0x7f060006;
        public static final int common_signin_btn_light_text_focused=0x7f060007;
        public static final int common_signin_btn_light_text_pressed=0x7f060005;
        public static final int common_signin_btn_text_dark=0x7f06001e;
        public static final int common_signin_btn_text_light=0x7f06001f;
        public static final int improvingBeigeBackground=0x7f060016;
        public static final int improvingBeigeButton=0x7f060015;
        public static final int improvingBeigeButtonBorderColor=0x7f060017;
        public static final int improvingGrayBorderTextMonth=0x7f06001c;
        public static final int improvingGrayOptionsMenu=0x7f06001b;
        public static final int improvingGreenBorder=0x7f06001a;
        public static final int improvingGreenText=0x7f06001d;
        public static final int improvingOrangeSelectedMonth=0x7f060014;
        public static final int improvingOrangeUnselectedMonth=0x7f060013;
        public static final int improvingOrangeWeekendColorDay=0x7f060012;
        public static final int improvingTableBackgroundBeiger=0x7f060019;
        public static final int improvingTableGraySeparator=0x7f060018;
        public static final int red=0x7f060011;
        public static final int translucid_black=0x7f06000e;
        public static final int translucid_black_plus=0x7f06000f;
        public static final int app_beige=0x7f06000a;
        public static final int clear=0x7f06000d;
        public static final int app_white=0x7f06000c;
        public static final int app_beige_translucid=0x7f06000b;
        public static final int black=0x7f060010;
    }
    public static final class dimen {
        public static final int action_bar_lower_padding=0x7f090000;
        public static final int action_bar_lower_margin=0x7f090001;
        public static final int action_bar_height=0x7f090002;
        public static final int single_cloth_padding=0x7f090003;
        public static final int detail_type_image_size=0x7f090004;
        public static final int basic_text_size=0x7f090005;
        public static final int basic_text_padding=0x7f090006;
        public static final int calendar_title_size=0x7f090007;
        public static final int basic_title=0x7f090008;
        public static final int temporada_img_size=0x7f090009;
        public static final int editTextMarginLeftRight=0x7f09000a;
        public static final int editTextMarginTopBottom=0x7f09000b;
        public static final int editTextHeight=0x7f09000c;
        public static final int txtWeatherSmall=0x7f09000d;
        public static final int txtWeatherNumber=0x7f09000e;
        public static final int txtWeatherTitle=0x7f09000f;
        public static final int txtWeatherDays=0x7f090010;
        public static final int txtLogin1=0x7f090011;
        public static final int settings_weather_title=0x7f090012;
        public static final int settings_weather_text=0x7f090013;
        public static final int settings_weather_title2=0x7f090014;
        public static final int twitter_title_1=0x7f090015;
        public static final int twitter_title_2=0x7f090016;
        public static final int twitter_title_3=0x7f090017;
        public static final int calendar_logo=0x7f090018;
        public static final int calendar_logo_txt=0x7f090019;
        public static final int calendar_scroller_height=0x7f09001a;
        public static final int calendar_task_txt=0x7f09001b;
        public static final int calendar_layout_dayweek_height=0x7f09001c;
        public static final int calendar_layout_dayweek_width=0x7f09001d;
        public static final int calendar_dayofweek_size=0x7f09001e;
        public static final int calendar_daynumber_size=0x7f09001f;
        public static final int calendar_daynumber_vertical_separator=0x7f090020;
        public static final int calendar_width=0x7f090021;
        public static final int alarm_hour_size=0x7f090022;
        public static final int alarm_title_size=0x7f090023;
        public static final int alarm_repetition_size=0x7f090024;
        public static final int calendar_daynumber_separator=0x7f090025;
        public static final int calendar_month_title_size=0x7f090026;
        public static final int calendar_promo_size=0x7f090027;
        public static final int txt_title_size=0x7f090028;
        public static final int txt_moves_size=0x7f090029;
    }
    public static final class drawable {
        public static final int background_gray=0x7f020000;
        public static final int bb=0x7f020001;
        public static final int benasque=0x7f020002;
        public static final int benasque01=0x7f020003;
        public static final int benasque02=0x7f020004;
        public static final int benasque03=0x7f020005;
        public static final int benasque04=0x7f020006;
        public static final int benasque05=0x7f020007;
        public static final int benasque06=0x7f020008;
        public static final int benasque07=0x7f020009;
        public static final int bk=0x7f02000a;
        public static final int bn=0x7f02000b;
        public static final int board_shadow=0x7f02000c;
        public static final int boton_blanco=0x7f02000d;
        public static final int boton_gris=0x7f02000e;
        public static final int boton_gris2=0x7f02000f;
        public static final int boton_negro=0x7f020010;
        public static final int bp=0x7f020011;
        public static final int bq=0x7f020012;
        public static final int br=0x7f020013;
        public static final int bus_icon=0x7f020014;
        public static final int calendar_background=0x7f020015;
        public static final int calendar_cell_current_day=0x7f020016;
        public static final int calendar_cell_gradient=0x7f020017;
        public static final int calendar_cell_highlight=0x7f020018;
        public static final int calendar_cell_normal=0x7f020019;
        public static final int calendar_cell_other_month=0x7f02001a;
        public static final int chess=0x7f02001b;
        public static final int common_signin_btn_icon_dark=0x7f02001c;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02001d;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001e;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02001f;
        public static final int common_signin_btn_icon_disabled_light=0x7f020020;
        public static final int common_signin_btn_icon_focus_dark=0x7f020021;
        public static final int common_signin_btn_icon_focus_light=0x7f020022;
        public static final int common_signin_btn_icon_light=0x7f020023;
        public static final int common_signin_btn_icon_normal_dark=0x7f020024;
        public static final int common_signin_btn_icon_normal_light=0x7f020025;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020026;
        public static final int common_signin_btn_icon_pressed_light=0x7f020027;
        public static final int common_signin_btn_text_dark=0x7f020028;
        public static final int common_signin_btn_text_disabled_dark=0x7f020029;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02002a;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02002b;
        public static final int common_signin_btn_text_disabled_light=0x7f02002c;
        public static final int common_signin_btn_text_focus_dark=0x7f02002d;
        public static final int common_signin_btn_text_focus_light=0x7f02002e;
        public static final int common_signin_btn_text_light=0x7f02002f;
        public static final int common_signin_btn_text_normal_dark=0x7f020030;
        public static final int common_signin_btn_text_normal_light=0x7f020031;
        public static final int common_signin_btn_text_pressed_dark=0x7f020032;
        public static final int common_signin_btn_text_pressed_light=0x7f020033;
        public static final int compass=0x7f020034;
        public static final int grid_shadow=0x7f020035;
        public static final int grid_shadow_right=0x7f020036;
        public static final int hospital_icon=0x7f020037;
        public static final int hotel_icon=0x7f020038;
        public static final int ic_launcher=0x7f020039;
        public static final int icon_calendar=0x7f02003a;
        public static final int icon_chess_game=0x7f02003b;
        public static final int icon_new=0x7f02003c;
        public static final int icon_valley=0x7f02003d;
        public static final int icon_weather=0x7f02003e;
        public static final int img_bullet_promo=0x7f02003f;
        public static final int img_bullet_selected=0x7f020040;
        public static final int img_bullet_today=0x7f020041;
        public static final int img_flecha_cell_hora=0x7f020042;
        public static final int img_fondo_flotantes_claro=0x7f020043;
        public static final int img_icon_alarma=0x7f020044;
        public static final int img_icono_navi_agenda=0x7f020045;
        public static final int img_icono_navi_noticias=0x7f020046;
        public static final int img_linea_horas=0x7f020047;
        public static final int img_marcador_hora=0x7f020048;
        public static final int img_nophoto=0x7f020049;
        public static final int img_remove=0x7f02004a;
        public static final int img_scroller_bottom_frame=0x7f02004b;
        public static final int img_scroller_left_frame=0x7f02004c;
        public static final int img_scroller_left_frame2=0x7f02004d;
        public static final int img_scroller_right_frame=0x7f02004e;
        public static final int img_scroller_top_frame=0x7f02004f;
        public static final int img_tarea_noprioritaria=0x7f020050;
        public static final int img_tarea_prioritaria=0x7f020051;
        public static final int img_yahoo_title=0x7f020052;
        public static final int information=0x7f020053;
        public static final int itinerary=0x7f020054;
        public static final int kal_grid_background=0x7f020055;
        public static final int kal_grid_week_days=0x7f020056;
        public static final int kal_left_arrow=0x7f020057;
        public static final int kal_right_arrow=0x7f020058;
        public static final int kal_tile=0x7f020059;
        public static final int kal_tile_selected=0x7f02005a;
        public static final int kal_tile_text_fill=0x7f02005b;
        public static final int kal_tile_today=0x7f02005c;
        public static final int kal_tile_today_selected=0x7f02005d;
        public static final int mapinfo001=0x7f02005e;
        public static final int mapinfo002=0x7f02005f;
        public static final int mapinfo003=0x7f020060;
        public static final int mapinfo004=0x7f020061;
        public static final int mapinfo005=0x7f020062;
        public static final int mapinfo006=0x7f020063;
        public static final int mapinfo007=0x7f020064;
        public static final int next_icon=0x7f020065;
        public static final int previous_icon=0x7f020066;
        public static final int progress_vertical=0x7f020067;
        public static final int refresh=0x7f020068;
        public static final int restaurant_icon=0x7f020069;
        public static final int seat_pax_background_layout=0x7f02006a;
        public static final int seat_pax_background_layout_invalid=0x7f02006b;
        public static final int seat_pax_background_rounded=0x7f02006c;
        public static final int seat_pax_background_seat=0x7f02006d;
        public static final int seat_shadow=0x7f02006e;
        public static final int seek_thumb=0x7f02006f;
        public static final int seek_thumb_normal=0x7f020070;
        public static final int seek_thumb_normal_wide=0x7f020071;
        public static final int seek_thumb_pressed=0x7f020072;
        public static final int seek_thumb_pressed_wide=0x7f020073;
        public static final int seek_thumb_round=0x7f020074;
        public static final int seek_thumb_selected=0x7f020075;
        public static final int seek_thumb_selected_wide=0x7f020076;
        public static final int seek_thumb_wide=0x7f020077;
        public static final int table_rounded_actions_transparent=0x7f020078;
        public static final int wb=0x7f020079;
        public static final int webcam=0x7f02007a;
        public static final int wk=0x7f02007b;
        public static final int wn=0x7f02007c;
        public static final int wp=0x7f02007d;
        public static final int wq=0x7f02007e;
        public static final int wr=0x7f02007f;
        public static final int yellow_box_background=0x7f020080;
    }
    public static final class id {
        public static final int hybrid=0x7f070004;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int satellite=0x7f070002;
        public static final int terrain=0x7f070003;
        public static final int id_txt_title_agenda=0x7f070005;
        public static final int id_fragment_scroller_calendar=0x7f070006;
        public static final int id_event_title=0x7f070007;
        public static final int id_event_description=0x7f070008;
        public static final int id_event_image=0x7f070009;
        public static final int layout_main=0x7f07000a;
        public static final int id_title_calendar=0x7f07000b;
        public static final int pager_calendar=0x7f07000c;
        public static final int id_test=0x7f07000d;
        public static final int myviewpager=0x7f07000e;
        public static final int id_list_items=0x7f07000f;
        public static final int id_txt_title=0x7f070010;
        public static final int id_img=0x7f070011;
        public static final int id_kml_title=0x7f070012;
        public static final int map=0x7f070013;
        public static final int id_leyenda=0x7f070014;
        public static final int id_layout_agenda=0x7f070015;
        public static final int id_layout_meteo=0x7f070016;
        public static final int id_layout_valley=0x7f070017;
        public static final int id_layout_news=0x7f070018;
        public static final int layers_spinner=0x7f070019;
        public static final int my_location=0x7f07001a;
        public static final int filter_transports=0x7f07001b;
        public static final int filter_hospitals=0x7f07001c;
        public static final int filter_hotels=0x7f07001d;
        public static final int filter_restaurantes=0x7f07001e;
        public static final int id_checkin_webview=0x7f07001f;
        public static final int id_refresh1=0x7f070021;
        public static final int id_webcam1=0x7f070020;
        public static final int id_refresh2=0x7f070023;
        public static final int id_webcam2=0x7f070022;
        public static final int root=0x7f070024;
        public static final int id_layout_cell_seat=0x7f070025;
        public static final int id_img_carrousel=0x7f070026;
        public static final int id_img_remove=0x7f070027;
        public static final int id_cell_button_lateral_event=0x7f07002e;
        public static final int id_img_cell_agenda_evento=0x7f070028;
        public static final int id_txt_cell_agenda_evento=0x7f070029;
        public static final int layout_cell_lineahoras=0x7f07002a;
        public static final int id_img_linea_horas=0x7f07002b;
        public static final int id_img_flecha_cell_hora=0x7f07002c;
        public static final int id_txt_cell_hour=0x7f07002d;
        public static final int id_txt_task_label=0x7f07002f;
        public static final int id_txt_task_name=0x7f070030;
        public static final int id_txt_task_description=0x7f070031;
        public static final int id_txt_task_date=0x7f070032;
        public static final int id_board_layout=0x7f070039;
        public static final int id_img_next=0x7f07003c;
        public static final int id_txt_game_moves=0x7f07003a;
        public static final int id_img_previous=0x7f07003b;
        public static final int id_fragment_wrapper=0x7f070033;
        public static final int id_fragment_weather_1=0x7f070034;
        public static final int id_imagen=0x7f070035;
        public static final int id_nombre=0x7f070036;
        public static final int id_descripcion=0x7f070037;
        public static final int id_distance=0x7f070038;
        public static final int id_img_previous_month=0x7f07003f;
        public static final int id_calendar_month=0x7f070040;
        public static final int visibleMonthLayout=0x7f07003e;
        public static final int id_img_next_month=0x7f070041;
        public static final int id_layout_calendar=0x7f07003d;
        public static final int weekDaysLayout=0x7f070042;
        public static final int calendarGrid=0x7f070043;
        public static final int id_img_leyenda_promo=0x7f070045;
        public static final int id_layout_leyenda_promo=0x7f070044;
        public static final int id_txt_leyenda_promo=0x7f070046;
        public static final int id_img_leyenda_selected=0x7f070047;
        public static final int id_txt_leyenda_selected_day=0x7f070048;
        public static final int id_img_leyenda_today=0x7f070049;
        public static final int id_txt_leyenda_today=0x7f07004a;
        public static final int calendarCellBackground=0x7f07004b;
        public static final int calendarCellText=0x7f07004c;
        public static final int calendarCellTextPromo=0x7f07004d;
        public static final int id_weather_cityname=0x7f07004e;
        public static final int id_txt_noweatherconnected=0x7f07004f;
        public static final int id_img_weather_today=0x7f070051;
        public static final int id_weather_temp=0x7f070052;
        public static final int id_weather_temp_max=0x7f070053;
        public static final int id_weather_temp_min=0x7f070054;
        public static final int id_weather_layout_medio=0x7f070055;
        public static final int id_weather_wind_dir=0x7f070056;
        public static final int id_weather_wind_sens=0x7f070057;
        public static final int id_weather_wind_speed=0x7f070058;
        public static final int id_weather_atm_vis=0x7f07005a;
        public static final int id_weather_atm_hum=0x7f070059;
        public static final int id_weather_atm_pres=0x7f07005b;
        public static final int id_weather_layout_inferior=0x7f07005c;
        public static final int id_img_weather_1=0x7f07005d;
        public static final int id_weather_day1_name=0x7f07005e;
        public static final int id_weather_day1_max=0x7f07005f;
        public static final int id_weather_day1_min=0x7f070060;
        public static final int id_img_weather_2=0x7f070061;
        public static final int id_weather_day2_name=0x7f070062;
        public static final int id_weather_day2_max=0x7f070063;
        public static final int id_weather_day2_min=0x7f070064;
        public static final int id_img_weather_3=0x7f070065;
        public static final int id_weather_day3_name=0x7f070066;
        public static final int id_weather_day3_max=0x7f070067;
        public static final int id_weather_day3_min=0x7f070068;
        public static final int id_img_weather_4=0x7f070069;
        public static final int id_weather_day4_name=0x7f07006a;
        public static final int id_weather_day4_max=0x7f07006b;
        public static final int id_weather_day4_min=0x7f07006c;
        public static final int id_weather_layout_superior=0x7f070050;
        public static final int id_img_scroller_top_frame=0x7f07006f;
        public static final int id_layout_scroller_top_frame=0x7f07006e;
        public static final int id_layout_linear_top_frame=0x7f070070;
        public static final int id_img_scroller_left_frame=0x7f070071;
        public static final int id_agenda_seekbar=0x7f070072;
        public static final int id_hours_scroller=0x7f070073;
        public static final int textView1=0x7f070076;
        public static final int id_list_agenda_allday_events=0x7f070075;
        public static final int id_txt_tasks=0x7f070077;
        public static final int id_txt_partial_move=0x7f070078;
        public static final int name=0x7f070079;
        public static final int id_layout_scroller_right_frame=0x7f070074;
        public static final int layout_scroller_hours=0x7f07006d;
        public static final int menu_settings=0x7f07007b;
        public static final int webview=0x7f07007a;
    }
    public static final class layout {
        public static final int activity_agenda=0x7f030000;
        public static final int activity_calendar=0x7f030001;
        public static final int activity_carrousel=0x7f030002;
        public static final int activity_elvalle=0x7f030003;
        public static final int activity_excursiones=0x7f030004;
        public static final int activity_image=0x7f030005;
        public static final int activity_info=0x7f030006;
        public static final int activity_kmlexcursion=0x7f030007;
        public static final int activity_main=0x7f030008;
        public static final int activity_mapa=0x7f030009;
        public static final int activity_weather=0x7f03000a;
        public static final int activity_web_view=0x7f03000b;
        public static final int activity_webcam=0x7f03000c;
        public static final int carousel_cell=0x7f03000d;
        public static final int cell_agenda_evento=0x7f03000e;
        public static final int cell_agenda_hora=0x7f03000f;
        public static final int cell_button_lateral_allday_event=0x7f030010;
        public static final int cell_hour_marker=0x7f030011;
        public static final int cell_task_postit=0x7f030012;
        public static final int fragment_wrapper_weather=0x7f030013;
        public static final int item_list=0x7f030014;
        public static final int item_list_starred=0x7f030015;
        public static final int layout_activity_game=0x7f030016;
        public static final int layout_calendar=0x7f030017;
        public static final int layout_calendar_cell=0x7f030018;
        public static final int layout_module_weather_smartphone=0x7f030019;
        public static final int main=0x7f03001a;
        public static final int module_agenda=0x7f03001b;
        public static final int promotion_list_item=0x7f03001c;
        public static final int row=0x7f03001d;
        public static final int row_tournament_list=0x7f03001e;
        public static final int web_view=0x7f03001f;
    }
    public static final class menu {
        public static final int activity_agenda=0x7f0c0000;
        public static final int activity_excursiones=0x7f0c0001;
        public static final int activity_image=0x7f0c0002;
        public static final int activity_info=0x7f0c0003;
        public static final int activity_kmlexcursion=0x7f0c0004;
        public static final int activity_mapa=0x7f0c0005;
        public static final int activity_weather=0x7f0c0006;
        public static final int activity_webcam=0x7f0c0007;
    }
    public static final class raw {
        public static final int aif=0x7f050000;
        public static final int chm=0x7f050001;
        public static final int configuration=0x7f050002;
        public static final int dat=0x7f050003;
        public static final int doc=0x7f050004;
        public static final int dot=0x7f050005;
        public static final int dvd=0x7f050006;
        public static final int file=0x7f050007;
        public static final int inf=0x7f050008;
        public static final int ini=0x7f050009;
        public static final int ip=0x7f05000a;
        public static final int max=0x7f05000b;
        public static final int mp3=0x7f05000c;
        public static final int pdf=0x7f05000d;
        public static final int ppt=0x7f05000e;
        public static final int qt=0x7f05000f;
        public static final int ram=0x7f050010;
        public static final int swf=0x7f050011;
        public static final int sys=0x7f050012;
        public static final int theme=0x7f050013;
        public static final int ttf=0x7f050014;
        public static final int vsd=0x7f050015;
        public static final int wma=0x7f050016;
        public static final int wmv=0x7f050017;
        public static final int xml=0x7f050018;
        public static final int zip=0x7f050019;
    }
    public static final class string {
        public static final int auth_client_availability_notification_title=0x7f08000f;
        public static final int auth_client_play_services_err_notification_msg=0x7f080010;
        public static final int auth_client_requested_by_msg=0x7f080011;
        public static final int location_client_ulr_inactive_age_under_13=0x7f080012;
        public static final int location_client_ulr_inactive_age_unknown=0x7f080013;
        public static final int location_client_ulr_inactive_unknown_restriction=0x7f080014;
        public static final int hello=0x7f080015;
        public static final int app_name=0x7f080016;
        public static final int global_yes=0x7f080017;
        public static final int global_no=0x7f080018;
        public static final int global_continue=0x7f080019;
        public static final int global_back=0x7f08001a;
        public static final int global_close=0x7f08001b;
        public static final int global_cancel=0x7f08001c;
        public static final int global_new=0x7f08001d;
        public static final int global_save=0x7f08001e;
        public static final int global_mondays=0x7f08001f;
        public static final int global_tuesdays=0x7f080020;
        public static final int global_wednesdays=0x7f080021;
        public static final int global_thursdays=0x7f080022;
        public static final int global_fridays=0x7f080023;
        public static final int global_saturdays=0x7f080024;
        public static final int global_sundays=0x7f080025;
        public static final int share_sharing=0x7f080068;
        public static final int date_nodate=0x7f080069;
        public static final int historia_geografia=0x7f08015f;
        public static final int historia_comunicaciones=0x7f080160;
        public static final int historia_clima=0x7f080161;
        public static final int historia_historia=0x7f080162;
        public static final int historia_economia=0x7f080163;
        public static final int title_activity_image=0x7f080164;
        public static final int title_activity_activity_excursiones=0x7f080165;
        public static final int title_activity_activity_kmlexcursion=0x7f080166;
        public static final int normal=0x7f080167;
        public static final int hybrid=0x7f080168;
        public static final int satellite=0x7f080169;
        public static final int terrain=0x7f08016a;
        public static final int title_activity_mapa=0x7f080154;
        public static final int title_activity_activity_agenda=0x7f080156;
        public static final int title_activity_weather=0x7f080155;
        public static final int layout_agenda_allday=0x7f080150;
        public static final int layout_agenda_tasks=0x7f080151;
        public static final int hello_world=0x7f080152;
        public static final int title_activity_activity_webcam=0x7f08015d;
        public static final int title_activity_info=0x7f08015e;
        public static final int menu_settings=0x7f080153;
        public static final int layout_calendar_today=0x7f08009c;
        public static final int layout_calendar_logo=0x7f08009d;
        public static final int layout_alarm_cancel=0x7f08008a;
        public static final int layout_alarm_notify=0x7f080089;
        public static final int layout_alarm_cancel2=0x7f08008c;
        public static final int layout_alarm_create=0x7f08008b;
        public static final int layout_alarm_save=0x7f08008d;
        public static final int layout_alarm_hint_title=0x7f08008e;
        public static final int layout_alarm_delay=0x7f08008f;
        public static final int layout_alarm_allday=0x7f080090;
        public static final int layout_alarm_mondays=0x7f080091;
        public static final int alarm_activate=0x7f08002a;
        public static final int alarm_deactivate=0x7f08002b;
        public static final int alarm_discard_changes=0x7f080028;
        public static final int alarm_no_save=0x7f080026;
        public static final int alarm_no_scheduled=0x7f080029;
        public static final int alarm_warning=0x7f080027;
        public static final int calendar_all_day=0x7f080040;
        public static final int calendar_error_device=0x7f080064;
        public static final int calendar_error_name=0x7f080066;
        public static final int calendar_error_retrieving=0x7f080063;
        public static final int calendar_error_saving=0x7f080065;
        public static final int calendar_exit_app=0x7f080043;
        public static final int calendar_load_events_server=0x7f080041;
        public static final int calendar_loading_events=0x7f08003f;
        public static final int calendar_nogcalendar=0x7f080062;
        public static final int calendar_warning=0x7f080042;
        public static final int category_error_retrieveing=0x7f080067;
        public static final int common_google_play_services_enable_button=0x7f080006;
        public static final int common_google_play_services_enable_text=0x7f080005;
        public static final int common_google_play_services_enable_title=0x7f080004;
        public static final int common_google_play_services_install_button=0x7f080003;
        public static final int common_google_play_services_install_text_phone=0x7f080001;
        public static final int common_google_play_services_install_text_tablet=0x7f080002;
        public static final int common_google_play_services_install_title=0x7f080000;
        public static final int common_google_play_services_unknown_issue=0x7f080009;
        public static final int common_google_play_services_unsupported_text=0x7f08000b;
        public static final int common_google_play_services_unsupported_title=0x7f08000a;
        public static final int common_google_play_services_update_button=0x7f08000c;
        public static final int common_google_play_services_update_text=0x7f080008;
        public static final int common_google_play_services_update_title=0x7f080007;
        public static final int common_signin_button_text=0x7f08000d;
        public static final int common_signin_button_text_long=0x7f08000e;
        public static final int element_discard_changes=0x7f08004c;
        public static final int element_error_identifier=0x7f08004a;
        public static final int element_error_saving=0x7f080046;
        public static final int element_error_saving_alarm=0x7f08004f;
        public static final int element_error_saving_task=0x7f08004e;
        public static final int element_error_updating=0x7f080047;
        public static final int element_fields=0x7f080044;
        public static final int element_inconsistent_dates=0x7f08004d;
        public static final int element_ok_saving=0x7f080048;
        public static final int element_ok_updating=0x7f080049;
        public static final int element_time=0x7f080045;
        public static final int element_warning=0x7f08004b;
        public static final int event_alert=0x7f080054;
        public static final int event_allday=0x7f080050;
        public static final int event_img=0x7f080057;
        public static final int event_noalert=0x7f080053;
        public static final int event_nocal=0x7f080055;
        public static final int event_nocat=0x7f080056;
        public static final int event_noimg=0x7f080058;
        public static final int event_nonotes=0x7f080059;
        public static final int event_norep=0x7f080051;
        public static final int event_notasks=0x7f08005b;
        public static final int event_rep=0x7f080052;
        public static final int event_tasks=0x7f08005a;
        public static final int evento1=0x7f080157;
        public static final int evento2=0x7f080158;
        public static final int evento3=0x7f080159;
        public static final int evento4=0x7f08015a;
        public static final int evento5=0x7f08015b;
        public static final int evento6=0x7f08015c;
        public static final int layout_alarm_deactivate=0x7f080098;
        public static final int layout_alarm_delete=0x7f080099;
        public static final int layout_alarm_fridays=0x7f080095;
        public static final int layout_alarm_list=0x7f08009a;
        public static final int layout_alarm_new=0x7f08009b;
        public static final int layout_alarm_saturdays=0x7f080096;
        public static final int layout_alarm_sundays=0x7f080097;
        public static final int layout_alarm_thursdays=0x7f080094;
        public static final int layout_alarm_tuesdays=0x7f080092;
        public static final int layout_alarm_wednesdays=0x7f080093;
        public static final int layout_alert_10=0x7f0800bd;
        public static final int layout_alert_15=0x7f0800be;
        public static final int layout_alert_1day=0x7f0800c1;
        public static final int layout_alert_1hour=0x7f0800bf;
        public static final int layout_alert_2day=0x7f0800c2;
        public static final int layout_alert_2hour=0x7f0800c0;
        public static final int layout_alert_5=0x7f0800bc;
        public static final int layout_alert_moment=0x7f0800bb;
        public static final int layout_alert_noalert=0x7f0800ba;
        public static final int layout_alert_repeat=0x7f0800b9;
        public static final int layout_attach_add=0x7f0800c4;
        public static final int layout_attach_attach=0x7f0800c3;
        public static final int layout_attach_save=0x7f0800c5;
        public static final int layout_calendar_add=0x7f0800cf;
        public static final int layout_calendar_calendar=0x7f0800cc;
        public static final int layout_calendar_name=0x7f0800ce;
        public static final int layout_calendar_save=0x7f0800cd;
        public static final int layout_category_add=0x7f0800d3;
        public static final int layout_category_category=0x7f0800d0;
        public static final int layout_category_name=0x7f0800d2;
        public static final int layout_category_save=0x7f0800d1;
        public static final int layout_cell_listitemtask=0x7f080082;
        public static final int layout_connections_addbirthdays=0x7f08011d;
        public static final int layout_connections_connections=0x7f08011b;
        public static final int layout_connections_credentials=0x7f08011e;
        public static final int layout_connections_save=0x7f08011c;
        public static final int layout_dateformat_firstday=0x7f080121;
        public static final int layout_dateformat_format=0x7f08011f;
        public static final int layout_dateformat_monday=0x7f080123;
        public static final int layout_dateformat_save=0x7f080120;
        public static final int layout_dateformat_sunday=0x7f080122;
        public static final int layout_event_alarm=0x7f0800a2;
        public static final int layout_event_cancel=0x7f08009f;
        public static final int layout_event_create=0x7f08009e;
        public static final int layout_event_event=0x7f0800a0;
        public static final int layout_event_selecttype=0x7f0800a3;
        public static final int layout_event_task=0x7f0800a1;
        public static final int layout_facebook_notconnected=0x7f0800a4;
        public static final int layout_facebook_settings=0x7f0800a5;
        public static final int layout_login_enter=0x7f080086;
        public static final int layout_login_mail=0x7f080084;
        public static final int layout_login_password=0x7f080085;
        public static final int layout_login_recovery=0x7f080088;
        public static final int layout_login_terms=0x7f080087;
        public static final int layout_login_wellcome=0x7f080083;
        public static final int layout_meteo_atm=0x7f0800b4;
        public static final int layout_meteo_dir=0x7f0800b1;
        public static final int layout_meteo_hum=0x7f0800b5;
        public static final int layout_meteo_nocity=0x7f0800b8;
        public static final int layout_meteo_pres=0x7f0800b7;
        public static final int layout_meteo_sens=0x7f0800b2;
        public static final int layout_meteo_temp=0x7f0800ae;
        public static final int layout_meteo_today=0x7f0800af;
        public static final int layout_meteo_vel=0x7f0800b3;
        public static final int layout_meteo_vis=0x7f0800b6;
        public static final int layout_meteo_wind=0x7f0800b0;
        public static final int layout_newevent_address=0x7f0800ef;
        public static final int layout_newevent_alert=0x7f0800f2;
        public static final int layout_newevent_allday=0x7f0800cb;
        public static final int layout_newevent_attach=0x7f0800f8;
        public static final int layout_newevent_calendar=0x7f0800f4;
        public static final int layout_newevent_cancel=0x7f0800ec;
        public static final int layout_newevent_category=0x7f0800f6;
        public static final int layout_newevent_create=0x7f0800eb;
        public static final int layout_newevent_delete=0x7f0800fe;
        public static final int layout_newevent_ends=0x7f0800c9;
        public static final int layout_newevent_noalert=0x7f0800f3;
        public static final int layout_newevent_nocategory=0x7f0800f7;
        public static final int layout_newevent_noimgs=0x7f0800f9;
        public static final int layout_newevent_norepeat=0x7f0800f1;
        public static final int layout_newevent_notasks=0x7f0800fd;
        public static final int layout_newevent_notes=0x7f0800fa;
        public static final int layout_newevent_notes2=0x7f0800fb;
        public static final int layout_newevent_place=0x7f0800ee;
        public static final int layout_newevent_repeat=0x7f0800f0;
        public static final int layout_newevent_save=0x7f0800c7;
        public static final int layout_newevent_share=0x7f0800f5;
        public static final int layout_newevent_start=0x7f0800c8;
        public static final int layout_newevent_startend=0x7f0800c6;
        public static final int layout_newevent_startend2=0x7f0800ca;
        public static final int layout_newevent_tasks=0x7f0800fc;
        public static final int layout_newevent_title=0x7f0800ed;
        public static final int layout_news_add=0x7f08010a;
        public static final int layout_news_add2=0x7f08010b;
        public static final int layout_news_expand=0x7f08010e;
        public static final int layout_news_feed2=0x7f080110;
        public static final int layout_news_found=0x7f08010c;
        public static final int layout_news_logo=0x7f08010f;
        public static final int layout_news_news=0x7f080109;
        public static final int layout_news_noselect=0x7f08010d;
        public static final int layout_news_select=0x7f080111;
        public static final int layout_notes_notes=0x7f0800d7;
        public static final int layout_notes_save=0x7f0800d8;
        public static final int layout_options_agenda=0x7f0800a9;
        public static final int layout_options_noticias=0x7f0800ac;
        public static final int layout_options_portada=0x7f0800ab;
        public static final int layout_options_settings=0x7f0800aa;
        public static final int layout_options_trafico=0x7f0800ad;
        public static final int layout_personal_borndate=0x7f080128;
        public static final int layout_personal_data=0x7f080124;
        public static final int layout_personal_name=0x7f080126;
        public static final int layout_personal_save=0x7f080125;
        public static final int layout_personal_surname=0x7f080127;
        public static final int layout_portada_citas=0x7f080116;
        public static final int layout_portada_hours=0x7f08011a;
        public static final int layout_portada_lived=0x7f080117;
        public static final int layout_portada_months=0x7f080119;
        public static final int layout_portada_news=0x7f080114;
        public static final int layout_portada_noevents=0x7f080112;
        public static final int layout_portada_nonews=0x7f080115;
        public static final int layout_portada_nonotifications=0x7f080113;
        public static final int layout_portada_years=0x7f080118;
        public static final int layout_repeat_2weeks=0x7f0800de;
        public static final int layout_repeat_alldays=0x7f0800dc;
        public static final int layout_repeat_allweeks=0x7f0800dd;
        public static final int layout_repeat_fridays=0x7f0800e5;
        public static final int layout_repeat_mondays=0x7f0800e1;
        public static final int layout_repeat_months=0x7f0800df;
        public static final int layout_repeat_norepeat=0x7f0800db;
        public static final int layout_repeat_repeat=0x7f0800d9;
        public static final int layout_repeat_saturdays=0x7f0800e6;
        public static final int layout_repeat_save=0x7f0800da;
        public static final int layout_repeat_sundays=0x7f0800e7;
        public static final int layout_repeat_thursdays=0x7f0800e4;
        public static final int layout_repeat_tuesdays=0x7f0800e2;
        public static final int layout_repeat_wednesdays=0x7f0800e3;
        public static final int layout_repeat_years=0x7f0800e0;
        public static final int layout_security_save=0x7f08012a;
        public static final int layout_security_security=0x7f080129;
        public static final int layout_security_session=0x7f08012b;
        public static final int layout_settings_appearance=0x7f080142;
        public static final int layout_settings_back=0x7f08013d;
        public static final int layout_settings_connections=0x7f080140;
        public static final int layout_settings_format=0x7f08013f;
        public static final int layout_settings_personal=0x7f08013e;
        public static final int layout_settings_security=0x7f080141;
        public static final int layout_settings_settings=0x7f08013c;
        public static final int layout_settings_traffic=0x7f080143;
        public static final int layout_settings_weather=0x7f080144;
        public static final int layout_share_connections=0x7f0800d4;
        public static final int layout_share_other=0x7f0800d6;
        public static final int layout_share_save=0x7f0800d5;
        public static final int layout_task_cancel=0x7f080100;
        public static final int layout_task_create=0x7f0800ff;
        public static final int layout_task_delete=0x7f080108;
        public static final int layout_task_description=0x7f080104;
        public static final int layout_task_exists=0x7f080106;
        public static final int layout_task_finished=0x7f080107;
        public static final int layout_task_notes=0x7f080105;
        public static final int layout_task_save=0x7f080101;
        public static final int layout_task_title=0x7f080102;
        public static final int layout_task_title2=0x7f080103;
        public static final int layout_tasks=0x7f0800a6;
        public static final int layout_tasks_add=0x7f0800ea;
        public static final int layout_tasks_delete=0x7f0800a8;
        public static final int layout_tasks_finished=0x7f0800a7;
        public static final int layout_tasks_save=0x7f0800e9;
        public static final int layout_tasks_tasks=0x7f0800e8;
        public static final int layout_theme_appearance=0x7f08012c;
        public static final int layout_theme_background=0x7f08012e;
        public static final int layout_theme_background2=0x7f08012f;
        public static final int layout_theme_maincolor=0x7f080130;
        public static final int layout_theme_save=0x7f08012d;
        public static final int layout_theme_secondarycolor=0x7f080131;
        public static final int layout_traffic_availability=0x7f08014b;
        public static final int layout_traffic_city=0x7f080134;
        public static final int layout_traffic_cycle=0x7f08014a;
        public static final int layout_traffic_hybrid=0x7f080147;
        public static final int layout_traffic_logo=0x7f08014d;
        public static final int layout_traffic_map=0x7f080145;
        public static final int layout_traffic_satellite=0x7f080146;
        public static final int layout_traffic_save=0x7f080133;
        public static final int layout_traffic_search=0x7f080136;
        public static final int layout_traffic_searchcity=0x7f080135;
        public static final int layout_traffic_select=0x7f080137;
        public static final int layout_traffic_selectcity=0x7f08014f;
        public static final int layout_traffic_settings=0x7f08014c;
        public static final int layout_traffic_terrain=0x7f080148;
        public static final int layout_traffic_traffic=0x7f080132;
        public static final int layout_traffic_traffic2=0x7f080149;
        public static final int layout_traffic_types=0x7f08014e;
        public static final int layout_weather_city=0x7f08013b;
        public static final int layout_weather_save=0x7f080139;
        public static final int layout_weather_temp=0x7f08013a;
        public static final int layout_weather_weather=0x7f080138;
        public static final int login_autenticating=0x7f080031;
        public static final int login_check_code=0x7f08002e;
        public static final int login_check_mail=0x7f08002f;
        public static final int login_code_hint=0x7f08003d;
        public static final int login_creating_user=0x7f08003b;
        public static final int login_creating_user2=0x7f08003c;
        public static final int login_empty_user=0x7f08002c;
        public static final int login_firsttime=0x7f080038;
        public static final int login_insert_code=0x7f080030;
        public static final int login_invalid_password=0x7f080033;
        public static final int login_loading_data=0x7f08003a;
        public static final int login_password_hint=0x7f08003e;
        public static final int login_restore=0x7f080039;
        public static final int login_restore_code=0x7f08002d;
        public static final int login_user_created=0x7f080036;
        public static final int login_user_creating=0x7f080035;
        public static final int login_user_inactive=0x7f080034;
        public static final int login_user_problem=0x7f080037;
        public static final int login_validating=0x7f080032;
        public static final int noticias_noitem=0x7f08006e;
        public static final int noticias_norss=0x7f08006a;
        public static final int noticias_remove=0x7f08006d;
        public static final int noticias_searching=0x7f08006b;
        public static final int noticias_warning=0x7f08006c;
        public static final int portada_error_meteo=0x7f080070;
        public static final int portada_error_rss=0x7f080071;
        public static final int portada_fcbk_twitter=0x7f08006f;
        public static final int settings_choose_color=0x7f080077;
        public static final int settings_facebook_birthdays_ok=0x7f080075;
        public static final int settings_facebook_download_birthdays=0x7f080074;
        public static final int settings_facebook_ko=0x7f080073;
        public static final int settings_facebook_ok=0x7f080072;
        public static final int settings_twitter_login=0x7f080076;
        public static final int tasks_delete_task=0x7f08005e;
        public static final int tasks_edit=0x7f08005f;
        public static final int tasks_error_removing=0x7f080061;
        public static final int tasks_notasks=0x7f08005c;
        public static final int tasks_title_mandatory=0x7f080060;
        public static final int tasks_warning=0x7f08005d;
        public static final int traffic_city=0x7f080078;
        public static final int traffic_loading_cities=0x7f08007a;
        public static final int traffic_nocities=0x7f08007b;
        public static final int traffic_search_validate=0x7f080079;
        public static final int weather_intro_city=0x7f08007c;
        public static final int weather_loading_cities=0x7f08007e;
        public static final int weather_nocities=0x7f08007f;
        public static final int weather_nometeo=0x7f080081;
        public static final int weather_search_city=0x7f08007d;
        public static final int weather_updating=0x7f080080;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        /**  Application theme.
        */
        public static final int AppTheme=0x7f0b0001;
        public static final int LayoutText=0x7f0b0002;
    }
    public static final class styleable {
        public static final int[] MapAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] ProgressBar = {
            0x0101011f, 0x01010120, 0x01010136, 0x01010137,
            0x01010138, 0x0101013c, 0x0101013f, 0x01010140
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#max}
          attribute's value can be found in the {@link #ProgressBar} array.


          @attr android:max
         */
        public static final int ProgressBar_android_max = 2;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#maxHeight}
          attribute's value can be found in the {@link #ProgressBar} array.


          @attr android:maxHeight
         */
        public static final int ProgressBar_android_maxHeight = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#maxWidth}
          attribute's value can be found in the {@link #ProgressBar} array.


          @attr android:maxWidth
         */
        public static final int ProgressBar_android_maxWidth = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#minHeight}
          attribute's value can be found in the {@link #ProgressBar} array.


          @attr android:minHeight
         */
        public static final int ProgressBar_android_minHeight = 7;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#minWidth}
          attribute's value can be found in the {@link #ProgressBar} array.


          @attr android:minWidth
         */
        public static final int ProgressBar_android_minWidth = 6;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#progress}
          attribute's value can be found in the {@link #ProgressBar} array.


          @attr android:progress
         */
        public static final int ProgressBar_android_progress = 3;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#progressDrawable}
          attribute's value can be found in the {@link #ProgressBar} array.


          @attr android:progressDrawable
         */
        public static final int ProgressBar_android_progressDrawable = 5;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#secondaryProgress}
          attribute's value can be found in the {@link #ProgressBar} array.


          @attr android:secondaryProgress
         */
        public static final int ProgressBar_android_secondaryProgress = 4;
        public static final int[] SeekBar = {
            0x01010142, 0x01010143
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#thumb}
          attribute's value can be found in the {@link #SeekBar} array.


          @attr android:thumb
         */
        public static final int SeekBar_android_thumb = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#thumbOffset}
          attribute's value can be found in the {@link #SeekBar} array.


          @attr android:thumbOffset
         */
        public static final int SeekBar_android_thumbOffset = 1;
        public static final int[] Theme = {
            0x01010033
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#disabledAlpha}
          attribute's value can be found in the {@link #Theme} array.


          @attr android:disabledAlpha
         */
        public static final int Theme_android_disabledAlpha = 0;
    };
}
