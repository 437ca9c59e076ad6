/*
 * Gives every game resource an integer identifier as a named constant, grouped by name prefix: f_,
 * snd_ and bgm_, voc_, c_, a_, i_ and img_, scene_, story_ and file_. There are no methods and no
 * state, and every field is a constant. Within a group, values mostly come in unbroken runs that
 * start on multiples of 200. Several groups list the themes bikini, breast, director, pinup and
 * hip in that same order. Numbers repeat across groups, so a value names an entry only together
 * with the group it is used for.
 */
package com.ellator.game.maniakoi;

/**
 * Final, with only static fields, so it is never subclassed and holds no per-object data. Each
 * field is a static final int set from a literal, so Java treats it as a constant variable. Its
 * value is copied into every class that reads it when that class is compiled, and a changed number
 * here reaches those classes only after they are recompiled. No constructor is declared, so the
 * compiler supplies a public no-argument one.
 */
final public class Rid
{
   /**
    * The f_ entries take 0, 1 and 2, the same numbers as snd_btn_move, snd_btn_select and
    * snd_btn_out. Which of the two a number means depends on where it is used, not on the number
    * itself.
    */
   public final static int f_global_scr = 0;
   public final static int f_anipack = 1;
   public final static int f_objscript = 2;
   /**
    * hero_allin stands alone at 3000; no other field here has that value, and the nearest,
    * story_game_reconnect, is 3001.
    */
   public final static int hero_allin = 3000;
   /**
    * Resource_End is -1, and every other field in this class is zero or positive, so -1 can never
    * equal any of the listed identifiers in any group.
    */
   public final static int Resource_End = -1;
   /**
    * The snd_ and bgm_ entries form one unbroken run from 0 to 59, declared in value order one per
    * line, so the first value after the run is 60; snd_btn_move at 0 is the lowest.
    */
   public final static int snd_btn_move = 0;
   public final static int snd_btn_select = 1;
   public final static int snd_btn_out = 2;
   public final static int snd_warning = 3;
   public final static int snd_popup = 4;
   public final static int snd_my_order = 5;
   public final static int snd_card_select = 6;
   public final static int snd_card_up = 7;
   public final static int snd_card_strike = 8;
   public final static int snd_card_strike_2 = 9;
   public final static int snd_card_duck = 10;
   public final static int snd_card_take = 11;
   public final static int snd_game_popup = 12;
   public final static int snd_eff_allthree = 13;
   public final static int snd_eff_shake = 14;
   public final static int snd_eff_bomb = 15;
   public final static int snd_eff_kiss = 16;
   public final static int snd_eff_equalhit = 17;
   /**
    * Mission, emergency and attack sounds take 18–22, then a first slot group takes 23–26 ahead of
    * the effect sounds at 27–33. The slot sounds are therefore split, with a second slot group at
    * 45–55.
    */
   public final static int snd_mission_start = 18;
   public final static int snd_mission_success = 19;
   public final static int snd_eff_first_score = 20;
   public final static int snd_eff_emergency = 21;
   public final static int snd_attack_enemy = 22;
   public final static int snd_slot_rotate = 23;
   public final static int snd_slot_slow = 24;
   public final static int snd_slot_none = 25;
   public final static int snd_slot_good = 26;
   public final static int snd_eff_heading = 27;
   public final static int snd_eff_big_heading = 28;
   public final static int snd_eff_push = 29;
   public final static int snd_eff_vs = 30;
   public final static int snd_eff_bless_up = 31;
   public final static int snd_eff_bless_down = 32;
   public final static int snd_big_sting = 33;
   /**
    * 34–42 are nine weapon and impact sounds, from snd_weap_phaser at 34 to snd_laser_short at 42,
    * declared in value order.
    */
   public final static int snd_weap_phaser = 34;
   public final static int snd_sword_cut = 35;
   public final static int snd_sword_cut2 = 36;
   public final static int snd_laser_burst = 37;
   public final static int snd_water_drip = 38;
   public final static int snd_eff_coin_crash = 39;
   public final static int snd_splatter1 = 40;
   public final static int snd_splatter2 = 41;
   public final static int snd_laser_short = 42;
   /**
    * The two result sounds at 43 and 44 sit between the impact sounds ending at 42 and the second
    * slot group, which resumes at 45 and runs to snd_slot_pullbtn at 55.
    */
   public final static int snd_result_victory = 43;
   public final static int snd_result_lose = 44;
   public final static int snd_slot_win = 45;
   public final static int snd_slot_winwin = 46;
   public final static int snd_slot_add_spin = 47;
   public final static int snd_slot_bat_success = 48;
   public final static int snd_slot_big_win = 49;
   public final static int snd_slot_draw = 50;
   public final static int snd_slot_lose = 51;
   public final static int snd_slot_spin = 52;
   public final static int snd_slot_tting = 53;
   public final static int snd_slot_btn = 54;
   public final static int snd_slot_pullbtn = 55;
   /**
    * bgm_intro, bgm_game_1 and bgm_game_2 take 56 to 58 inside the same run, and snd_slot_base_bgm
    * follows at 59. Background tracks therefore share one number space with the short effects
    * rather than having their own block.
    */
   public final static int bgm_intro = 56;
   public final static int bgm_game_1 = 57;
   public final static int bgm_game_2 = 58;
   public final static int snd_slot_base_bgm = 59;
   /**
    * The voc_sexy_ set runs from 1000 to 1066, 67 entries. The voc_cute_ set at 800 and the
    * voc_csma_ set at 1200 repeat the same names in the same order, so each entry sits at the same
    * offset from its set's base. For example, go1_c is offset 58: 1000 + 58 = 1058 here, 800 + 58
    * = 858 for cute and 1200 + 58 = 1258 for csma.
    */
   public final static int voc_sexy_good_p1 = 1000;
   public final static int voc_sexy_good_p2 = 1001;
   public final static int voc_sexy_good_p3 = 1002;
   public final static int voc_sexy_good_p4 = 1003;
   public final static int voc_sexy_good_p5 = 1004;
   public final static int voc_sexy_good_p6 = 1005;
   public final static int voc_sexy_good_p7 = 1006;
   /**
    * The bad_p entries continue directly after good_p7 at offsets 7 to 10, so each set has seven
    * good_p and four bad_p lines. Two each of laugh, cpy and softly follow at offsets 11 to 16.
    */
   public final static int voc_sexy_bad_p1 = 1007;
   public final static int voc_sexy_bad_p2 = 1008;
   public final static int voc_sexy_bad_p3 = 1009;
   public final static int voc_sexy_bad_p4 = 1010;
   public final static int voc_sexy_laugh_p1 = 1011;
   public final static int voc_sexy_laugh_p2 = 1012;
   public final static int voc_sexy_cpy_p1 = 1013;
   public final static int voc_sexy_cpy_p2 = 1014;
   public final static int voc_sexy_softly_p1 = 1015;
   public final static int voc_sexy_softly_p2 = 1016;
   /**
    * Offsets 17 to 27 hold single lines in this order: hellow, bye, enter, thanks, buy_help,
    * open_help, gamestart, gameclear, gameover, gamewin, gamelose.
    */
   public final static int voc_sexy_hellow = 1017;
   public final static int voc_sexy_bye = 1018;
   public final static int voc_sexy_enter = 1019;
   public final static int voc_sexy_thanks = 1020;
   public final static int voc_sexy_buy_help = 1021;
   public final static int voc_sexy_open_help = 1022;
   public final static int voc_sexy_gamestart = 1023;
   public final static int voc_sexy_gameclear = 1024;
   public final static int voc_sexy_gameover = 1025;
   public final static int voc_sexy_gamewin = 1026;
   public final static int voc_sexy_gamelose = 1027;
   /**
    * ss_1 to ss_6 take offsets 28–33 (1028–1033 here), and ss_bad_1 to ss_bad_4 take the next
    * four, 34–37 (1034–1037).
    */
   public final static int voc_sexy_ss_1 = 1028;
   public final static int voc_sexy_ss_2 = 1029;
   public final static int voc_sexy_ss_3 = 1030;
   public final static int voc_sexy_ss_4 = 1031;
   public final static int voc_sexy_ss_5 = 1032;
   public final static int voc_sexy_ss_6 = 1033;
   public final static int voc_sexy_ss_bad_1 = 1034;
   public final static int voc_sexy_ss_bad_2 = 1035;
   public final static int voc_sexy_ss_bad_3 = 1036;
   public final static int voc_sexy_ss_bad_4 = 1037;
   public final static int voc_sexy_shame_look = 1038;
   /**
    * Offsets 38 to 44 hold shame_look, then pairs of strip lines, two per item, at 39–40, 41–42
    * and 43–44.
    */
   public final static int voc_sexy_strip_cloth_1 = 1039;
   public final static int voc_sexy_strip_cloth_2 = 1040;
   public final static int voc_sexy_strip_bra_1 = 1041;
   public final static int voc_sexy_strip_bra_2 = 1042;
   public final static int voc_sexy_strip_panty_1 = 1043;
   public final static int voc_sexy_strip_panty_2 = 1044;
   /**
    * allin is offset 45 (1045 here). take_p1 and take_p2 follow at 46 and 47, then stop and
    * stop_p1 at 48 and 49.
    */
   public final static int voc_sexy_allin = 1045;
   public final static int voc_sexy_take_p1 = 1046;
   public final static int voc_sexy_take_p2 = 1047;
   public final static int voc_sexy_stop = 1048;
   public final static int voc_sexy_stop_p1 = 1049;
   /**
    * go at offset 50 is followed by seven numbered go lines at 51–57 and six go_c lines at 58–63.
    * go_c stops at go6_c, so card_give comes at 64, with 4card at 65 and nagary closing the set at
    * 66.
    */
   public final static int voc_sexy_go = 1050;
   public final static int voc_sexy_go1 = 1051;
   public final static int voc_sexy_go2 = 1052;
   public final static int voc_sexy_go3 = 1053;
   public final static int voc_sexy_go4 = 1054;
   public final static int voc_sexy_go5 = 1055;
   public final static int voc_sexy_go6 = 1056;
   public final static int voc_sexy_go7 = 1057;
   public final static int voc_sexy_go1_c = 1058;
   public final static int voc_sexy_go2_c = 1059;
   public final static int voc_sexy_go3_c = 1060;
   public final static int voc_sexy_go4_c = 1061;
   public final static int voc_sexy_go5_c = 1062;
   public final static int voc_sexy_go6_c = 1063;
   public final static int voc_sexy_card_give = 1064;
   public final static int voc_sexy_4card = 1065;
   public final static int voc_sexy_nagary = 1066;
   /**
    * Same 67-entry layout as the voc_sexy_ set, based at 800: offset n is 800 + n. So
    * voc_cute_allin at offset 45 is 845, and voc_cute_nagary at offset 66 is 866.
    */
   public final static int voc_cute_good_p1 = 800;
   public final static int voc_cute_good_p2 = 801;
   public final static int voc_cute_good_p3 = 802;
   public final static int voc_cute_good_p4 = 803;
   public final static int voc_cute_good_p5 = 804;
   public final static int voc_cute_good_p6 = 805;
   public final static int voc_cute_good_p7 = 806;
   public final static int voc_cute_bad_p1 = 807;
   public final static int voc_cute_bad_p2 = 808;
   public final static int voc_cute_bad_p3 = 809;
   public final static int voc_cute_bad_p4 = 810;
   public final static int voc_cute_laugh_p1 = 811;
   public final static int voc_cute_laugh_p2 = 812;
   public final static int voc_cute_cpy_p1 = 813;
   public final static int voc_cute_cpy_p2 = 814;
   public final static int voc_cute_softly_p1 = 815;
   public final static int voc_cute_softly_p2 = 816;
   public final static int voc_cute_hellow = 817;
   public final static int voc_cute_bye = 818;
   public final static int voc_cute_enter = 819;
   public final static int voc_cute_thanks = 820;
   public final static int voc_cute_buy_help = 821;
   public final static int voc_cute_open_help = 822;
   public final static int voc_cute_gamestart = 823;
   public final static int voc_cute_gameclear = 824;
   public final static int voc_cute_gameover = 825;
   public final static int voc_cute_gamewin = 826;
   public final static int voc_cute_gamelose = 827;
   public final static int voc_cute_ss_1 = 828;
   public final static int voc_cute_ss_2 = 829;
   public final static int voc_cute_ss_3 = 830;
   public final static int voc_cute_ss_4 = 831;
   public final static int voc_cute_ss_5 = 832;
   public final static int voc_cute_ss_6 = 833;
   public final static int voc_cute_ss_bad_1 = 834;
   public final static int voc_cute_ss_bad_2 = 835;
   public final static int voc_cute_ss_bad_3 = 836;
   public final static int voc_cute_ss_bad_4 = 837;
   public final static int voc_cute_shame_look = 838;
   public final static int voc_cute_strip_cloth_1 = 839;
   public final static int voc_cute_strip_cloth_2 = 840;
   public final static int voc_cute_strip_bra_1 = 841;
   public final static int voc_cute_strip_bra_2 = 842;
   public final static int voc_cute_strip_panty_1 = 843;
   public final static int voc_cute_strip_panty_2 = 844;
   public final static int voc_cute_allin = 845;
   public final static int voc_cute_take_p1 = 846;
   public final static int voc_cute_take_p2 = 847;
   public final static int voc_cute_stop = 848;
   public final static int voc_cute_stop_p1 = 849;
   public final static int voc_cute_go = 850;
   public final static int voc_cute_go1 = 851;
   public final static int voc_cute_go2 = 852;
   public final static int voc_cute_go3 = 853;
   public final static int voc_cute_go4 = 854;
   public final static int voc_cute_go5 = 855;
   public final static int voc_cute_go6 = 856;
   public final static int voc_cute_go7 = 857;
   public final static int voc_cute_go1_c = 858;
   public final static int voc_cute_go2_c = 859;
   public final static int voc_cute_go3_c = 860;
   public final static int voc_cute_go4_c = 861;
   public final static int voc_cute_go5_c = 862;
   public final static int voc_cute_go6_c = 863;
   public final static int voc_cute_card_give = 864;
   public final static int voc_cute_4card = 865;
   public final static int voc_cute_nagary = 866;
   /**
    * Same layout again, based at 1200 and ending with voc_csma_nagary at 1266. The three bases
    * 800, 1000 and 1200 are 200 apart. With 67 entries each, every set has 133 unused offsets, 67
    * to 199, before the next base.
    */
   public final static int voc_csma_good_p1 = 1200;
   public final static int voc_csma_good_p2 = 1201;
   public final static int voc_csma_good_p3 = 1202;
   public final static int voc_csma_good_p4 = 1203;
   public final static int voc_csma_good_p5 = 1204;
   public final static int voc_csma_good_p6 = 1205;
   public final static int voc_csma_good_p7 = 1206;
   public final static int voc_csma_bad_p1 = 1207;
   public final static int voc_csma_bad_p2 = 1208;
   public final static int voc_csma_bad_p3 = 1209;
   public final static int voc_csma_bad_p4 = 1210;
   public final static int voc_csma_laugh_p1 = 1211;
   public final static int voc_csma_laugh_p2 = 1212;
   public final static int voc_csma_cpy_p1 = 1213;
   public final static int voc_csma_cpy_p2 = 1214;
   public final static int voc_csma_softly_p1 = 1215;
   public final static int voc_csma_softly_p2 = 1216;
   public final static int voc_csma_hellow = 1217;
   public final static int voc_csma_bye = 1218;
   public final static int voc_csma_enter = 1219;
   public final static int voc_csma_thanks = 1220;
   public final static int voc_csma_buy_help = 1221;
   public final static int voc_csma_open_help = 1222;
   public final static int voc_csma_gamestart = 1223;
   public final static int voc_csma_gameclear = 1224;
   public final static int voc_csma_gameover = 1225;
   public final static int voc_csma_gamewin = 1226;
   public final static int voc_csma_gamelose = 1227;
   public final static int voc_csma_ss_1 = 1228;
   public final static int voc_csma_ss_2 = 1229;
   public final static int voc_csma_ss_3 = 1230;
   public final static int voc_csma_ss_4 = 1231;
   public final static int voc_csma_ss_5 = 1232;
   public final static int voc_csma_ss_6 = 1233;
   public final static int voc_csma_ss_bad_1 = 1234;
   public final static int voc_csma_ss_bad_2 = 1235;
   public final static int voc_csma_ss_bad_3 = 1236;
   public final static int voc_csma_ss_bad_4 = 1237;
   public final static int voc_csma_shame_look = 1238;
   public final static int voc_csma_strip_cloth_1 = 1239;
   public final static int voc_csma_strip_cloth_2 = 1240;
   public final static int voc_csma_strip_bra_1 = 1241;
   public final static int voc_csma_strip_bra_2 = 1242;
   public final static int voc_csma_strip_panty_1 = 1243;
   public final static int voc_csma_strip_panty_2 = 1244;
   public final static int voc_csma_allin = 1245;
   public final static int voc_csma_take_p1 = 1246;
   public final static int voc_csma_take_p2 = 1247;
   public final static int voc_csma_stop = 1248;
   public final static int voc_csma_stop_p1 = 1249;
   public final static int voc_csma_go = 1250;
   public final static int voc_csma_go1 = 1251;
   public final static int voc_csma_go2 = 1252;
   public final static int voc_csma_go3 = 1253;
   public final static int voc_csma_go4 = 1254;
   public final static int voc_csma_go5 = 1255;
   public final static int voc_csma_go6 = 1256;
   public final static int voc_csma_go7 = 1257;
   public final static int voc_csma_go1_c = 1258;
   public final static int voc_csma_go2_c = 1259;
   public final static int voc_csma_go3_c = 1260;
   public final static int voc_csma_go4_c = 1261;
   public final static int voc_csma_go5_c = 1262;
   public final static int voc_csma_go6_c = 1263;
   public final static int voc_csma_card_give = 1264;
   public final static int voc_csma_4card = 1265;
   public final static int voc_csma_nagary = 1266;
   /**
    * Lines not tied to a voice set take one run from 1600 to 1607.
    */
   public final static int voc_mission = 1600;
   public final static int voc_mission_success = 1601;
   public final static int voc_betting = 1602;
   public final static int voc_result_victory = 1603;
   public final static int voc_result_fail = 1604;
   public final static int voc_result_draw = 1605;
   public final static int voc_unit_moon = 1606;
   public final static int voc_unit_en = 1607;
   /**
    * The voc_spec_ entries run 1400–1408, and the voc_card_ entries continue the same run at
    * 1409–1412, so both prefixes draw from one block.
    */
   public final static int voc_spec_godory = 1400;
   public final static int voc_spec_chungdan = 1401;
   public final static int voc_spec_hongdan = 1402;
   public final static int voc_spec_hanami = 1403;
   public final static int voc_spec_tsukimi = 1404;
   public final static int voc_spec_3gwang = 1405;
   public final static int voc_spec_4gwang_be = 1406;
   public final static int voc_spec_4gwang = 1407;
   public final static int voc_spec_5gwang = 1408;
   public final static int voc_card_gwang = 1409;
   public final static int voc_card_10 = 1410;
   public final static int voc_card_tti = 1411;
   public final static int voc_card_pee = 1412;
   /**
    * voc_num_1 to voc_num_9 take 1800–1808, and the tens 10 to 90 take 1809–1817. A single digit d
    * is therefore 1799 + d, and a tens value 10·t is 1808 + t; for 40, t is 4 and the id is 1812.
    * No other numbers, such as 11 or 100, have an entry.
    */
   public final static int voc_num_1 = 1800;
   public final static int voc_num_2 = 1801;
   public final static int voc_num_3 = 1802;
   public final static int voc_num_4 = 1803;
   public final static int voc_num_5 = 1804;
   public final static int voc_num_6 = 1805;
   public final static int voc_num_7 = 1806;
   public final static int voc_num_8 = 1807;
   public final static int voc_num_9 = 1808;
   public final static int voc_num_10 = 1809;
   public final static int voc_num_20 = 1810;
   public final static int voc_num_30 = 1811;
   public final static int voc_num_40 = 1812;
   public final static int voc_num_50 = 1813;
   public final static int voc_num_60 = 1814;
   public final static int voc_num_70 = 1815;
   public final static int voc_num_80 = 1816;
   public final static int voc_num_90 = 1817;
   /**
    * c_ entries sit at 20000 and up, one block per theme 200 apart: bikini 20000, breast 20200,
    * director 20400, pinup 20600, hip 20800. The director block is declared first and takes
    * 20400–20407, eight entries numbered 01 to 08 in value order.
    */
   public final static int c_director_01 = 20400;
   public final static int c_director_02 = 20401;
   public final static int c_director_03 = 20402;
   public final static int c_director_04 = 20403;
   public final static int c_director_05 = 20404;
   public final static int c_director_06 = 20405;
   public final static int c_director_07 = 20406;
   public final static int c_director_08 = 20407;
   /**
    * c_bikini_01 to c_bikini_08 are 20000–20007, so c_bikini_n is 19999 + n. c_bikini_hero,
    * declared further down, takes the next value, 20008.
    */
   public final static int c_bikini_01 = 20000;
   public final static int c_bikini_02 = 20001;
   public final static int c_bikini_03 = 20002;
   public final static int c_bikini_04 = 20003;
   public final static int c_bikini_05 = 20004;
   public final static int c_bikini_06 = 20005;
   public final static int c_bikini_07 = 20006;
   public final static int c_bikini_08 = 20007;
   /**
    * The breast block takes 20200–20207, eight entries in suffix order, with no hero entry after
    * them.
    */
   public final static int c_breast_01 = 20200;
   public final static int c_breast_02 = 20201;
   public final static int c_breast_03 = 20202;
   public final static int c_breast_04 = 20203;
   public final static int c_breast_05 = 20204;
   public final static int c_breast_06 = 20205;
   public final static int c_breast_07 = 20206;
   public final static int c_breast_08 = 20207;
   /**
    * The hip block takes 20800–20807 in suffix order, and c_hip_hero, declared below, adds 20808,
    * as with bikini.
    */
   public final static int c_hip_01 = 20800;
   public final static int c_hip_02 = 20801;
   public final static int c_hip_03 = 20802;
   public final static int c_hip_04 = 20803;
   public final static int c_hip_05 = 20804;
   public final static int c_hip_06 = 20805;
   public final static int c_hip_07 = 20806;
   public final static int c_hip_08 = 20807;
   /**
    * The pinup block spans 20600–20607, but the name suffix is not the offset. 01 and 02 take
    * 20600 and 20601, then 07, 08, 06, 04, 05 and 03 take 20602 to 20607 in that order. So 20600 +
    * (n − 1) matches the named constant only for n of 1 and 2; for n = 3 it gives 20602, which is
    * c_pinup_07.
    */
   public final static int c_pinup_01 = 20600;
   public final static int c_pinup_02 = 20601;
   public final static int c_pinup_07 = 20602;
   public final static int c_pinup_08 = 20603;
   public final static int c_pinup_06 = 20604;
   public final static int c_pinup_04 = 20605;
   public final static int c_pinup_05 = 20606;
   public final static int c_pinup_03 = 20607;
   /**
    * Each of the two hero entries takes the value right after the last numbered entry of its
    * theme's block: bikini at 20008 and hip at 20808.
    */
   public final static int c_bikini_hero = 20008;
   public final static int c_hip_hero = 20808;
   /**
    * a_ entries use bases that are multiples of 200: 10000, 10200, 10400, 10800, 11000, 11400 and
    * 11800. Each base holds one small run, and a_vs alone fills the 10000 block.
    */
   public final static int a_vs = 10000;
   /**
    * a_levelup, declared below, takes the base 10400. a_clear, a_eff_win, a_eff_win_endless,
    * a_eff_lose and a_eff_good_circle fill 10401 to 10405, though they are not declared in value
    * order.
    */
   public final static int a_clear = 10401;
   public final static int a_eff_good_circle = 10405;
   /**
    * a_btn_clr is the only entry in the 10200 block.
    */
   public final static int a_btn_clr = 10200;
   public final static int a_eff_win = 10402;
   public final static int a_eff_win_endless = 10403;
   public final static int a_eff_lose = 10404;
   /**
    * Two stop entries and two go entries fill 11000–11003, the stops first.
    */
   public final static int a_eff_stop_1 = 11000;
   public final static int a_eff_stop_2 = 11001;
   public final static int a_eff_go_1 = 11002;
   public final static int a_eff_go_2 = 11003;
   /**
    * a_jockbo_back at 10800 and a_nagary at 10801 form a two-entry block.
    */
   public final static int a_jockbo_back = 10800;
   public final static int a_levelup = 10400;
   public final static int a_nagary = 10801;
   /**
    * Five effect entries fill 11400–11404. explosion_001 and explosion_003 are consecutive values,
    * 11400 and 11401.
    */
   public final static int a_eff_explosion_001 = 11400;
   public final static int a_eff_explosion_003 = 11401;
   public final static int a_eff_target_001 = 11402;
   public final static int a_eff_target_002 = 11403;
   public final static int a_eff_hit_001 = 11404;
   /**
    * a_bg_01 to a_bg_09 are 11800–11808, so a_bg_n is 11799 + n. That is nine entries, the same
    * count as each theme's i_bg_ set.
    */
   public final static int a_bg_01 = 11800;
   public final static int a_bg_02 = 11801;
   public final static int a_bg_03 = 11802;
   public final static int a_bg_04 = 11803;
   public final static int a_bg_05 = 11804;
   public final static int a_bg_06 = 11805;
   public final static int a_bg_07 = 11806;
   public final static int a_bg_08 = 11807;
   public final static int a_bg_09 = 11808;
   /**
    * From here the i_ entries are declared by purpose, not by value, so each number run is
    * scattered across the file. One run covers 600–626 with no gaps: i_arrow_left_light takes the
    * base 600, and lines throughout the file supply the rest, up to i_menu_flim_back at 626. To
    * find a free value in any run, every i_ line has to be checked, not just the neighbouring
    * ones.
    */
   public final static int i_arrow_left_light = 600;
   /**
    * 4415 belongs to the 4400–4430 run that is mostly declared further down, next to
    * i_list_bar_simple at 4414.
    */
   public final static int i_arrow_left_light_sm = 4415;
   /**
    * 4422 is also part of the 4400–4430 run.
    */
   public final static int i_black_rect_small_trans = 4422;
   /**
    * 1205 sits in the 1200–1209 run that is declared with i_icon_complete further down.
    */
   public final static int i_cursor_finger = 1205;
   public final static int i_mode_bottom = 605;
   public final static int i_ui_option_frame = 601;
   public final static int i_round_line_rect = 615;
   /**
    * The card and play entries take 800–817 with no gaps. i_card_mark at 814 is declared after 815
    * and 816 and fills the one slot that the declaration order skips.
    */
   public final static int i_card_big = 800;
   public final static int i_card_middle = 801;
   public final static int i_card_small = 802;
   public final static int i_game_board_gostop = 803;
   public final static int i_play_arrow_largy_select = 804;
   public final static int i_card_arrow = 805;
   public final static int i_lamp_emergency = 806;
   public final static int i_card_flash = 807;
   public final static int i_eff_emergency_free = 808;
   public final static int i_card_dirty = 809;
   public final static int i_card_strike = 810;
   public final static int i_card_icon_mission = 811;
   public final static int i_play_btn_item = 812;
   public final static int i_play_arrow_txt_go = 813;
   public final static int i_result_winner = 815;
   public final static int i_play_txt_view_back = 816;
   public final static int i_card_mark = 814;
   public final static int i_play_btn_role = 817;
   /**
    * 607 here, and 613, 610–612, 622, 621, 620 and 614–619 below, all belong to the 600–626 run.
    */
   public final static int i_popup_messagebox_obj = 607;
   public final static int i_reward_popup = 613;
   public final static int i_wood_common_listbar = 610;
   public final static int i_wood_common_popup = 611;
   public final static int i_works_gage = 612;
   public final static int i_pz_icon_star = 622;
   public final static int i_mark_book_red = 621;
   public final static int i_mark_skin_brown = 620;
   public final static int i_txt_btn_comm = 614;
   public final static int i_stone_popup_back = 616;
   public final static int i_item_check_circle = 617;
   public final static int i_item_check_num = 618;
   public final static int i_item_check_num_sm = 619;
   /**
    * Six text entries take 1400–1405 in value order, with i_help_common ending the run.
    */
   public final static int i_ttxt_menu = 1400;
   public final static int i_ttxt_help = 1401;
   public final static int i_txt_explain_gallery_strip = 1402;
   public final static int i_txt_strip = 1403;
   public final static int i_mtxt_mission = 1404;
   public final static int i_help_common = 1405;
   /**
    * 609 and 602 go back to the 600–626 run. 4822 is the last value of the 4800–4822 run, which is
    * otherwise declared near the end.
    */
   public final static int i_title_bandbar = 609;
   public final static int i_clear_stage_baloon = 602;
   public final static int i_clear_next = 4822;
   /**
    * 1600–1614 is one run shared by i_ and img_ names. i_vs03 takes 1600, effects declared out of
    * order take 1601–1611, and the img_ entries declared much further down take 1612–1614.
    */
   public final static int i_vs03 = 1600;
   public final static int i_level_gold_star = 1604;
   public final static int i_level_aroud_light = 1606;
   public final static int i_level_txt_levelup = 1605;
   /**
    * 4206 fills the gap in the 4200–4219 run declared further down, between i_combo_number at 4205
    * and i_number_combo_largy at 4207.
    */
   public final static int i_level_number = 4206;
   public final static int i_eff_backlight = 1607;
   public final static int i_eff_spot_light_red = 1603;
   public final static int i_eff_light_paticle_middle = 1602;
   public final static int i_eff_light_paticle_largy = 1601;
   public final static int i_eff_good_circle = 1609;
   public final static int i_eff_target_001_01 = 1610;
   public final static int i_eff_target_002_01 = 1611;
   public final static int i_eff_tear = 1608;
   /**
    * These entries, 3814–3831, continue the 3800 run whose first members are the i_play_ entries
    * below. With i_eff_txt_line_deco at 3813, the whole run 3800–3831 has no gaps.
    */
   public final static int i_eff_nagary = 3815;
   public final static int i_eff_txt_num_mon = 3814;
   /**
    * By position, 3816–3824 follow the nine voc_spec_ entries 1400–1408, an offset of 2416. The
    * last three text entries, 3825–3827, follow voc_card_10, voc_card_tti and voc_card_pee, an
    * offset of 2415. No entry here sits beside voc_card_gwang, which is why the offset drops by
    * one.
    */
   public final static int i_eff_txt_godory = 3816;
   public final static int i_eff_txt_chungdan = 3817;
   public final static int i_eff_txt_hongdan = 3818;
   public final static int i_eff_txt_flower = 3819;
   public final static int i_eff_txt_moon = 3820;
   public final static int i_eff_txt_gwang3 = 3821;
   public final static int i_eff_txt_gwang4_be = 3822;
   public final static int i_eff_txt_gwang4 = 3823;
   public final static int i_eff_txt_gwang5 = 3824;
   public final static int i_eff_txt_10 = 3825;
   public final static int i_eff_txt_tti = 3826;
   public final static int i_eff_txt_pee = 3827;
   public final static int i_eff_4card = 3828;
   public final static int i_eff_same_4 = 3829;
   public final static int i_eff_4card_back = 3830;
   public final static int i_eff_txt_mission_success = 3831;
   /**
    * i_play_go_1 to i_play_go_9 are 3801–3809, so i_play_go_n is 3800 + n. i_play_go follows at
    * 3810, and i_play_stop_txt below holds the base, 3800.
    */
   public final static int i_play_go_1 = 3801;
   public final static int i_play_go_2 = 3802;
   public final static int i_play_go_3 = 3803;
   public final static int i_play_go_4 = 3804;
   public final static int i_play_go_5 = 3805;
   public final static int i_play_go_6 = 3806;
   public final static int i_play_go_7 = 3807;
   public final static int i_play_go_8 = 3808;
   public final static int i_play_go_9 = 3809;
   public final static int i_play_go = 3810;
   /**
    * gobak is declared first but takes 3812, one above doubleup at 3811.
    */
   public final static int i_play_eff_gobak = 3812;
   public final static int i_play_eff_doubleup = 3811;
   public final static int i_play_stop_txt = 3800;
   public final static int i_eff_circle_thin = 604;
   public final static int i_commpop = 603;
   public final static int i_popup_gamemenu = 606;
   public final static int i_menu_back = 625;
   /**
    * 5200 and 5201 form their own block. The other i_ blocks at 5000 and above also start on
    * multiples of 200: face icons at 5000–5004, the logo at 5400 and the slide bar at 5600.
    */
   public final static int i_title_banner = 5200;
   public final static int i_title_banner_coming = 5201;
   /**
    * 4414 and 4411 belong to the 4400–4430 run.
    */
   public final static int i_list_bar_simple = 4414;
   public final static int i_display_line_notice = 4411;
   /**
    * 1011 is in the 1000–1013 button run, and 4404 is in the 4400–4430 run.
    */
   public final static int i_btn_comm = 1011;
   public final static int i_btn_frame_round = 4404;
   public final static int i_btn_gameplay = 1009;
   /**
    * The i_bikini_c01_ set spans 2000–2023, 24 entries. The faces at 2000–2005 are declared below;
    * body and clothing take 2006–2010, hands 2011–2012, the a01–a03 groups 2013–2020, and three
    * parts 2021–2023. The c02 set starts at the next value, 2024.
    */
   public final static int i_bikini_c01_body = 2006;
   public final static int i_bikini_c01_bra = 2007;
   public final static int i_bikini_c01_panty = 2008;
   public final static int i_bikini_c01_dress = 2009;
   public final static int i_bikini_c01_dress_skirt = 2010;
   /**
    * The six faces take 2000–2005 in a fixed order: normal, smile, cry, shame, excite, arouse.
    * Every other bikini character starts its set with six faces in this same order.
    */
   public final static int i_bikini_c01_face_normal = 2000;
   public final static int i_bikini_c01_face_smile = 2001;
   public final static int i_bikini_c01_face_cry = 2002;
   public final static int i_bikini_c01_face_shame = 2003;
   public final static int i_bikini_c01_face_excite = 2004;
   public final static int i_bikini_c01_face_arouse = 2005;
   public final static int i_bikini_c01_hand_right = 2011;
   public final static int i_bikini_c01_hand_left = 2012;
   /**
    * Each a group pairs body pieces with an entry ending in _01. In c01, a01 has a single body
    * entry, while a02 and a03 each split into lowbody and upbody, giving 2013–2014, 2015–2017 and
    * 2018–2020.
    */
   public final static int i_bikini_c01_a01_body = 2013;
   public final static int i_bikini_c01_a01_01 = 2014;
   public final static int i_bikini_c01_a02_lowbody = 2015;
   public final static int i_bikini_c01_a02_upbody = 2016;
   public final static int i_bikini_c01_a02_01 = 2017;
   public final static int i_bikini_c01_a03_lowbody = 2018;
   public final static int i_bikini_c01_a03_upbody = 2019;
   public final static int i_bikini_c01_a03_01 = 2020;
   public final static int i_bikini_c01_bra_part = 2021;
   public final static int i_bikini_c01_nipple = 2022;
   public final static int i_bikini_c01_genital = 2023;
   /**
    * The button run 1000–1013 has no gaps. i_btn_return is 1000 and the next five are 1001–1005
    * below; i_btn_pause and i_btn_payout take 1006–1007, i_play_btn_buy_chip 1008 and
    * i_btn_gameplay 1009 above, and i_btn_back 1010 is further down. i_btn_comm is 1011, this
    * entry 1012 and i_btn_reward 1013.
    */
   public final static int i_btn_mainmenu_bottom = 1012;
   public final static int i_btn_pause = 1006;
   public final static int i_btn_payout = 1007;
   public final static int i_play_btn_buy_chip = 1008;
   public final static int i_btn_return = 1000;
   public final static int i_btn_reward = 1013;
   public final static int i_btn_round_trans_ok = 1003;
   public final static int i_btn_round_yellow = 1002;
   public final static int i_btn_small_x = 1001;
   public final static int i_btn_x_light = 1004;
   public final static int i_btn_yellow_rect = 1005;
   /**
    * The five money entries are declared in falling order, from 4428 down to 4424.
    */
   public final static int i_money_unit_chip_small = 4428;
   public final static int i_money_unit_chip_middle_red = 4427;
   public final static int i_money_unit_chip_middle = 4426;
   public final static int i_money_unit_yellow_aura = 4425;
   public final static int i_money_unit_gold = 4424;
   /**
    * The bikini character sets are packed back to back, and their sizes differ: c01 24, c02 22
    * (2024–2045), c03 22 (2046–2067), c04 23 (2068–2090), c05 21 (2091–2111), c06 23 (2112–2134),
    * c07 20 (2135–2154) and c08 22 (2155–2176). A character's first value is the previous set's
    * last plus one, not 2000 plus a fixed stride. Any value added after a set's last entry is the
    * next set's face_normal.
    */
   public final static int i_bikini_c02_face_normal = 2024;
   public final static int i_bikini_c02_face_smile = 2025;
   public final static int i_bikini_c02_face_cry = 2026;
   public final static int i_bikini_c02_face_shame = 2027;
   public final static int i_bikini_c02_face_excite = 2028;
   public final static int i_bikini_c02_face_arouse = 2029;
   public final static int i_bikini_c02_body = 2030;
   public final static int i_bikini_c02_bra = 2031;
   public final static int i_bikini_c02_panty = 2032;
   public final static int i_bikini_c02_dress = 2033;
   public final static int i_bikini_c02_skirt = 2034;
   public final static int i_bikini_c02_leg = 2035;
   public final static int i_bikini_c02_net_back = 2036;
   public final static int i_bikini_c02_net_front = 2037;
   public final static int i_bikini_c02_a02_lowbody = 2038;
   public final static int i_bikini_c02_a02_upbody = 2039;
   public final static int i_bikini_c02_a02_01 = 2040;
   public final static int i_bikini_c02_a03_lowbody = 2041;
   public final static int i_bikini_c02_a03_upbody = 2042;
   public final static int i_bikini_c02_a03_01 = 2043;
   public final static int i_bikini_c02_leg_part = 2044;
   public final static int i_bikini_c02_nipple = 2045;
   public final static int i_bikini_c03_face_normal = 2046;
   public final static int i_bikini_c03_face_smile = 2047;
   public final static int i_bikini_c03_face_cry = 2048;
   public final static int i_bikini_c03_face_shame = 2049;
   public final static int i_bikini_c03_face_excite = 2050;
   public final static int i_bikini_c03_face_arouse = 2051;
   public final static int i_bikini_c03_body = 2052;
   public final static int i_bikini_c03_bra = 2053;
   public final static int i_bikini_c03_dress = 2054;
   public final static int i_bikini_c03_skrit = 2055;
   public final static int i_bikini_c03_hair_part = 2056;
   public final static int i_bikini_c03_a01_lowbody = 2057;
   public final static int i_bikini_c03_a01_upbody = 2058;
   public final static int i_bikini_c03_a01_01 = 2059;
   public final static int i_bikini_c03_a02_lowbody = 2060;
   public final static int i_bikini_c03_a02_upbody = 2061;
   public final static int i_bikini_c03_a02_01 = 2062;
   public final static int i_bikini_c03_a03_lowbody = 2063;
   public final static int i_bikini_c03_a03_upbody = 2064;
   public final static int i_bikini_c03_a03_01 = 2065;
   public final static int i_bikini_c03_nipple = 2066;
   public final static int i_bikini_c03_genital = 2067;
   public final static int i_bikini_c04_face_normal = 2068;
   public final static int i_bikini_c04_face_smile = 2069;
   public final static int i_bikini_c04_face_cry = 2070;
   public final static int i_bikini_c04_face_shame = 2071;
   public final static int i_bikini_c04_face_excite = 2072;
   public final static int i_bikini_c04_face_arouse = 2073;
   public final static int i_bikini_c04_body = 2074;
   public final static int i_bikini_c04_bra = 2075;
   public final static int i_bikini_c04_panty = 2076;
   public final static int i_bikini_c04_dress = 2077;
   public final static int i_bikini_c04_dress_sweat = 2078;
   public final static int i_bikini_c04_hand = 2079;
   public final static int i_bikini_c04_hair_part = 2080;
   public final static int i_bikini_c04_a01_body = 2081;
   public final static int i_bikini_c04_a01_01 = 2082;
   public final static int i_bikini_c04_a02_lowbody = 2083;
   public final static int i_bikini_c04_a02_upbody = 2084;
   public final static int i_bikini_c04_a02_01 = 2085;
   public final static int i_bikini_c04_a03_lowbody = 2086;
   public final static int i_bikini_c04_a03_upbody = 2087;
   public final static int i_bikini_c04_a03_01 = 2088;
   public final static int i_bikini_c04_nipple = 2089;
   public final static int i_bikini_c04_genital = 2090;
   public final static int i_bikini_c05_face_normal = 2091;
   public final static int i_bikini_c05_face_smile = 2092;
   public final static int i_bikini_c05_face_cry = 2093;
   public final static int i_bikini_c05_face_shame = 2094;
   public final static int i_bikini_c05_face_excite = 2095;
   public final static int i_bikini_c05_face_arouse = 2096;
   public final static int i_bikini_c05_body = 2097;
   public final static int i_bikini_c05_bra = 2098;
   public final static int i_bikini_c05_panty = 2099;
   public final static int i_bikini_c05_dress = 2100;
   public final static int i_bikini_c05_skirt = 2101;
   public final static int i_bikini_c05_hand = 2102;
   public final static int i_bikini_c05_a01_body = 2103;
   public final static int i_bikini_c05_a01_05 = 2104;
   public final static int i_bikini_c05_a02_lowbody = 2105;
   public final static int i_bikini_c05_a02_upbody = 2106;
   public final static int i_bikini_c05_a02_01 = 2107;
   public final static int i_bikini_c05_a03_lowbody = 2108;
   public final static int i_bikini_c05_a03_upbody = 2109;
   public final static int i_bikini_c05_a03_01 = 2110;
   public final static int i_bikini_c05_nipple = 2111;
   public final static int i_bikini_c06_face_normal = 2112;
   public final static int i_bikini_c06_face_smile = 2113;
   public final static int i_bikini_c06_face_cry = 2114;
   public final static int i_bikini_c06_face_shame = 2115;
   public final static int i_bikini_c06_face_excite = 2116;
   public final static int i_bikini_c06_face_arouse = 2117;
   public final static int i_bikini_c06_body = 2118;
   public final static int i_bikini_c06_bra = 2119;
   public final static int i_bikini_c06_panty = 2120;
   public final static int i_bikini_c06_dress_up = 2121;
   public final static int i_bikini_c06_dress_down = 2122;
   public final static int i_bikini_c06_bench = 2123;
   public final static int i_bikini_c06_wine = 2124;
   public final static int i_bikini_c06_finger = 2125;
   public final static int i_bikini_c06_leg_part = 2126;
   public final static int i_bikini_c06_01_lowbody = 2127;
   public final static int i_bikini_c06_01_upbody = 2128;
   public final static int i_bikini_c06_a01_01 = 2129;
   public final static int i_bikini_c06_02_lowbody = 2130;
   public final static int i_bikini_c06_a02_01 = 2131;
   public final static int i_bikini_c06_a03_lowbody = 2132;
   public final static int i_bikini_c06_a03_01 = 2133;
   public final static int i_bikini_c06_nipple = 2134;
   public final static int i_bikini_c07_face_normal = 2135;
   public final static int i_bikini_c07_face_smile = 2136;
   public final static int i_bikini_c07_face_cry = 2137;
   public final static int i_bikini_c07_face_shame = 2138;
   public final static int i_bikini_c07_face_excite = 2139;
   public final static int i_bikini_c07_face_arouse = 2140;
   public final static int i_bikini_c07_body = 2141;
   public final static int i_bikini_c07_bra = 2142;
   public final static int i_bikini_c07_panty = 2143;
   public final static int i_bikini_c07_dress = 2144;
   public final static int i_bikini_c07_skirt = 2145;
   public final static int i_bikini_c07_water = 2146;
   public final static int i_bikini_c07_a01_body = 2147;
   public final static int i_bikini_c07_a01_01 = 2148;
   public final static int i_bikini_c07_a02_body = 2149;
   public final static int i_bikini_c07_a02_01 = 2150;
   public final static int i_bikini_c07_a03_body = 2151;
   public final static int i_bikini_c07_a03_01 = 2152;
   public final static int i_bikini_c07_nipple = 2153;
   public final static int i_bikini_c07_genital = 2154;
   public final static int i_bikini_c08_face_normal = 2155;
   public final static int i_bikini_c08_face_smile = 2156;
   public final static int i_bikini_c08_face_cry = 2157;
   public final static int i_bikini_c08_face_shame = 2158;
   public final static int i_bikini_c08_face_excite = 2159;
   public final static int i_bikini_c08_face_arouse = 2160;
   public final static int i_bikini_c08_body = 2161;
   public final static int i_bikini_c08_bra = 2162;
   public final static int i_bikini_c08_panty = 2163;
   public final static int i_bikini_c08_dress = 2164;
   public final static int i_bikini_c08_skirt = 2165;
   public final static int i_bikini_c08_finger_part = 2166;
   public final static int i_bikini_c08_a01_body = 2167;
   public final static int i_bikini_c08_a01_01 = 2168;
   public final static int i_bikini_c08_a02_lowbody = 2169;
   public final static int i_bikini_c08_a02_upbody = 2170;
   public final static int i_bikini_c08_a02_01 = 2171;
   public final static int i_bikini_c08_a03_lowbody = 2172;
   public final static int i_bikini_c08_a03_01 = 2173;
   public final static int i_bikini_c08_foot_part = 2174;
   public final static int i_bikini_c08_nipple = 2175;
   public final static int i_bikini_c08_genital = 2176;
   /**
    * The hero set takes 2177–2182, directly after i_bikini_c08_genital at 2176. It has three
    * numbered face entries instead of the six named ones.
    */
   public final static int i_bikini_hero_body = 2177;
   public final static int i_bikini_hero_face01 = 2178;
   public final static int i_bikini_hero_face02 = 2179;
   public final static int i_bikini_hero_face03 = 2180;
   public final static int i_bikini_hero_head = 2181;
   public final static int i_bikini_hero_hair = 2182;
   /**
    * Together with i_cursor_finger at 1205 above, these lines fill 1200–1209 with no gaps.
    */
   public final static int i_icon_complete = 1201;
   public final static int i_icon_gallery = 1200;
   public final static int i_icon_question_balloon = 1204;
   public final static int i_item_obj = 1209;
   public final static int i_item_popup = 1208;
   public final static int i_rank_icon_1 = 1202;
   public final static int i_star_icon_yellow = 1203;
   public final static int i_icon_strip_step = 1206;
   public final static int i_icon_strip_step_num = 1207;
   /**
    * 4401 belongs to the 4400–4430 run and 608 to the 600–626 run.
    */
   public final static int i_shell_rect = 4401;
   public final static int i_popup_warn = 608;
   /**
    * There are nine backgrounds per theme, packed from 1800 in the order bikini, breast, director,
    * pinup, hip, so i_bg_<theme>_k is 1800 + 9·t + (k − 1), with t from 0 for bikini to 4 for hip.
    * For i_bg_director_5, t is 2: 1800 + 18 + 4 = 1822. The last, i_bg_hip_9, is 1844.
    */
   public final static int i_bg_bikini_1 = 1800;
   public final static int i_bg_bikini_2 = 1801;
   public final static int i_bg_bikini_3 = 1802;
   public final static int i_bg_bikini_4 = 1803;
   public final static int i_bg_bikini_5 = 1804;
   public final static int i_bg_bikini_6 = 1805;
   public final static int i_bg_bikini_7 = 1806;
   public final static int i_bg_bikini_8 = 1807;
   public final static int i_bg_bikini_9 = 1808;
   public final static int i_bg_breast_1 = 1809;
   public final static int i_bg_breast_2 = 1810;
   public final static int i_bg_breast_3 = 1811;
   public final static int i_bg_breast_4 = 1812;
   public final static int i_bg_breast_5 = 1813;
   public final static int i_bg_breast_6 = 1814;
   public final static int i_bg_breast_7 = 1815;
   public final static int i_bg_breast_8 = 1816;
   public final static int i_bg_breast_9 = 1817;
   public final static int i_bg_director_1 = 1818;
   public final static int i_bg_director_2 = 1819;
   public final static int i_bg_director_3 = 1820;
   public final static int i_bg_director_4 = 1821;
   public final static int i_bg_director_5 = 1822;
   public final static int i_bg_director_6 = 1823;
   public final static int i_bg_director_7 = 1824;
   public final static int i_bg_director_8 = 1825;
   public final static int i_bg_director_9 = 1826;
   public final static int i_bg_pinup_1 = 1827;
   public final static int i_bg_pinup_2 = 1828;
   public final static int i_bg_pinup_3 = 1829;
   public final static int i_bg_pinup_4 = 1830;
   public final static int i_bg_pinup_5 = 1831;
   public final static int i_bg_pinup_6 = 1832;
   public final static int i_bg_pinup_7 = 1833;
   public final static int i_bg_pinup_8 = 1834;
   public final static int i_bg_pinup_9 = 1835;
   public final static int i_bg_hip_1 = 1836;
   public final static int i_bg_hip_2 = 1837;
   public final static int i_bg_hip_3 = 1838;
   public final static int i_bg_hip_4 = 1839;
   public final static int i_bg_hip_5 = 1840;
   public final static int i_bg_hip_6 = 1841;
   public final static int i_bg_hip_7 = 1842;
   public final static int i_bg_hip_8 = 1843;
   public final static int i_bg_hip_9 = 1844;
   /**
    * 1010 fills the slot between i_btn_gameplay at 1009 and i_btn_comm at 1011.
    */
   public final static int i_btn_back = 1010;
   /**
    * These img_ entries take 1612–1614, continuing the run that ends with i_eff_target_002_01 at
    * 1611.
    */
   public final static int img_eff_explosion_001_01 = 1612;
   public final static int img_eff_explosion_003_01 = 1613;
   public final static int img_eff_hit_001_01 = 1614;
   /**
    * The i_breast_ sets follow the bikini layout from 2200: faces first in the same order, packed
    * back to back. c01 has 2200–2225 (26), c02 2226–2244 (19), c03 2245–2264 (20), c04 2265–2281
    * (17), c05 2282–2298 (17), c06 2299–2315 (17), c07 2316–2335 (20) and c08 2336–2355 (20).
    */
   public final static int i_breast_c01_face_normal = 2200;
   public final static int i_breast_c01_face_smile = 2201;
   public final static int i_breast_c01_face_cry = 2202;
   public final static int i_breast_c01_face_shame = 2203;
   public final static int i_breast_c01_face_excite = 2204;
   public final static int i_breast_c01_face_arouse = 2205;
   public final static int i_breast_c01_body = 2206;
   public final static int i_breast_c01_bra = 2207;
   public final static int i_breast_c01_panty = 2208;
   public final static int i_breast_c01_dress = 2209;
   public final static int i_breast_c01_dress_ribbon = 2210;
   public final static int i_breast_c01_hand_right = 2211;
   public final static int i_breast_c01_hand_left = 2212;
   /**
    * c01 splits each a group into back, lowbody and 01 entries at 2213–2221. It then adds a01_hand
    * and a03_hand at 2222 and 2223, with no hand entry for a02.
    */
   public final static int i_breast_c01_a01_back = 2213;
   public final static int i_breast_c01_a01_lowbody = 2214;
   public final static int i_breast_c01_a01_01 = 2215;
   public final static int i_breast_c01_a02_back = 2216;
   public final static int i_breast_c01_a02_lowbody = 2217;
   public final static int i_breast_c01_a02_01 = 2218;
   public final static int i_breast_c01_a03_back = 2219;
   public final static int i_breast_c01_a03_lowbody = 2220;
   public final static int i_breast_c01_a03_01 = 2221;
   public final static int i_breast_c01_a01_hand = 2222;
   public final static int i_breast_c01_a03_hand = 2223;
   public final static int i_breast_c01_nipple = 2224;
   public final static int i_breast_c01_genital = 2225;
   public final static int i_breast_c02_face_normal = 2226;
   public final static int i_breast_c02_face_smile = 2227;
   public final static int i_breast_c02_face_cry = 2228;
   public final static int i_breast_c02_face_shame = 2229;
   public final static int i_breast_c02_face_excite = 2230;
   public final static int i_breast_c02_face_arouse = 2231;
   public final static int i_breast_c02_body = 2232;
   public final static int i_breast_c02_hair_up = 2233;
   public final static int i_breast_c02_hair_down = 2234;
   public final static int i_breast_c02_bra = 2235;
   public final static int i_breast_c02_panty = 2236;
   public final static int i_breast_c02_dress = 2237;
   public final static int i_breast_c02_a01_lowbody = 2238;
   public final static int i_breast_c02_a01_01 = 2239;
   public final static int i_breast_c02_a02_lowbody = 2240;
   public final static int i_breast_c02_a02_01 = 2241;
   public final static int i_breast_c02_a03_lowbody = 2242;
   public final static int i_breast_c02_a03_01 = 2243;
   public final static int i_breast_c02_nipple = 2244;
   public final static int i_breast_c03_face_normal = 2245;
   public final static int i_breast_c03_face_smile = 2246;
   public final static int i_breast_c03_face_cry = 2247;
   public final static int i_breast_c03_face_shame = 2248;
   public final static int i_breast_c03_face_excite = 2249;
   public final static int i_breast_c03_face_arouse = 2250;
   public final static int i_breast_c03_body = 2251;
   public final static int i_breast_c03_bra = 2252;
   public final static int i_breast_c03_panty = 2253;
   public final static int i_breast_c03_dress = 2254;
   public final static int i_breast_c03_hand = 2255;
   public final static int i_breast_c03_arm = 2256;
   public final static int i_breast_c03_a01_lowbody = 2257;
   public final static int i_breast_c03_a01_01 = 2258;
   public final static int i_breast_c03_a02_lowbody = 2259;
   public final static int i_breast_c03_a02_01 = 2260;
   public final static int i_breast_c03_a03_lowbody = 2261;
   public final static int i_breast_c03_a03_01 = 2262;
   public final static int i_breast_c03_nipple = 2263;
   public final static int i_breast_c03_genital = 2264;
   public final static int i_breast_c04_face_normal = 2265;
   public final static int i_breast_c04_face_smile = 2266;
   public final static int i_breast_c04_face_cry = 2267;
   public final static int i_breast_c04_face_shame = 2268;
   public final static int i_breast_c04_face_excite = 2269;
   public final static int i_breast_c04_face_arouse = 2270;
   public final static int i_breast_c04_body = 2271;
   public final static int i_breast_c04_bra = 2272;
   public final static int i_breast_c04_panty = 2273;
   public final static int i_breast_c04_dress = 2274;
   public final static int i_breast_c04_hand = 2275;
   /**
    * c04's set has a01 and a03 groups but no a02 entry, so a03_lowbody follows a01_01 directly at
    * 2278.
    */
   public final static int i_breast_c04_a01_lowbody = 2276;
   public final static int i_breast_c04_a01_01 = 2277;
   public final static int i_breast_c04_a03_lowbody = 2278;
   public final static int i_breast_c04_a03_01 = 2279;
   public final static int i_breast_c04_nipple = 2280;
   public final static int i_breast_c04_genital = 2281;
   public final static int i_breast_c05_face_normal = 2282;
   public final static int i_breast_c05_face_smile = 2283;
   public final static int i_breast_c05_face_cry = 2284;
   public final static int i_breast_c05_face_shame = 2285;
   public final static int i_breast_c05_face_excite = 2286;
   public final static int i_breast_c05_face_arouse = 2287;
   public final static int i_breast_c05_body = 2288;
   public final static int i_breast_c05_breast = 2289;
   public final static int i_breast_c05_bra = 2290;
   public final static int i_breast_c05_panty = 2291;
   public final static int i_breast_c05_dress = 2292;
   public final static int i_breast_c05_a01_low = 2293;
   public final static int i_breast_c05_a01_01 = 2294;
   public final static int i_breast_c05_a02_01 = 2295;
   public final static int i_breast_c05_a03_01 = 2296;
   public final static int i_breast_c05_nipple = 2297;
   public final static int i_breast_c05_genital = 2298;
   public final static int i_breast_c06_face_normal = 2299;
   public final static int i_breast_c06_face_smile = 2300;
   public final static int i_breast_c06_face_cry = 2301;
   public final static int i_breast_c06_face_shame = 2302;
   public final static int i_breast_c06_face_excite = 2303;
   public final static int i_breast_c06_face_arouse = 2304;
   public final static int i_breast_c06_body = 2305;
   public final static int i_breast_c06_bra = 2306;
   public final static int i_breast_c06_panty = 2307;
   public final static int i_breast_c06_dress_up = 2308;
   public final static int i_breast_c06_dress_down = 2309;
   public final static int i_breast_c06_arm = 2310;
   public final static int i_breast_c06_ani_body = 2311;
   public final static int i_breast_c06_a01_01 = 2312;
   public final static int i_breast_c06_a02_01 = 2313;
   public final static int i_breast_c06_a03_01 = 2314;
   public final static int i_breast_c06_nipple = 2315;
   /**
    * Here the face values break the shared order: normal is 2316, then shame 2317, cry 2318 and
    * smile 2319, while excite and arouse keep their places at 2320 and 2321. In every other bikini
    * and breast set, normal + 1 is smile; here it is shame.
    */
   public final static int i_breast_c07_face_normal = 2316;
   public final static int i_breast_c07_face_smile = 2319;
   public final static int i_breast_c07_face_cry = 2318;
   public final static int i_breast_c07_face_shame = 2317;
   public final static int i_breast_c07_face_excite = 2320;
   public final static int i_breast_c07_face_arouse = 2321;
   public final static int i_breast_c07_body = 2322;
   public final static int i_breast_c07_bra = 2323;
   public final static int i_breast_c07_panty = 2324;
   public final static int i_breast_c07_dress = 2325;
   public final static int i_breast_c07_hand_right = 2326;
   public final static int i_breast_c07_hand_left = 2327;
   public final static int i_breast_c07_balloon = 2328;
   /**
    * The a-group entries are declared out of value order: a01_right 2329, a01_01 2330, a02_01
    * 2331, a03_right 2332, a03_01 2333, and a02_right last at 2334.
    */
   public final static int i_breast_c07_a01_right = 2329;
   public final static int i_breast_c07_a01_01 = 2330;
   public final static int i_breast_c07_a02_01 = 2331;
   public final static int i_breast_c07_a03_right = 2332;
   public final static int i_breast_c07_a03_01 = 2333;
   public final static int i_breast_c07_a02_right = 2334;
   public final static int i_breast_c07_nipple = 2335;
   public final static int i_breast_c08_face_normal = 2336;
   public final static int i_breast_c08_face_smile = 2337;
   public final static int i_breast_c08_face_cry = 2338;
   public final static int i_breast_c08_face_shame = 2339;
   public final static int i_breast_c08_face_excite = 2340;
   public final static int i_breast_c08_face_arouse = 2341;
   public final static int i_breast_c08_body = 2342;
   public final static int i_breast_c08_bra = 2343;
   public final static int i_breast_c08_panty = 2344;
   public final static int i_breast_c08_dress = 2345;
   public final static int i_breast_c08_hands = 2346;
   public final static int i_breast_c08_a01_lowbody = 2347;
   public final static int i_breast_c08_a01_01 = 2348;
   public final static int i_breast_c08_a02_lowbody = 2349;
   public final static int i_breast_c08_a02_01 = 2350;
   public final static int i_breast_c08_a03_lowbody = 2351;
   public final static int i_breast_c08_a03_01 = 2352;
   public final static int i_breast_c08_a01_hands = 2353;
   public final static int i_breast_c08_nipple = 2354;
   public final static int i_breast_c08_genital = 2355;
   /**
    * 3813 fills the gap in the 3800–3831 run between i_play_eff_gobak at 3812 and
    * i_eff_txt_num_mon at 3814.
    */
   public final static int i_eff_txt_line_deco = 3813;
   /**
    * The i_card_cude_ suffix is two numbers written together: a first from 0 to 12 and a second
    * from 0 to 3. The value is 4605 + 4·first + second. For i_card_cude_102 the first is 10 and
    * the second 2, so 4605 + 40 + 2 = 4647. i_card_cude_120 fits the same formula at 4653 and is
    * the only entry whose first number is 12.
    */
   public final static int i_card_cude_00 = 4605;
   public final static int i_card_cude_01 = 4606;
   public final static int i_card_cude_02 = 4607;
   public final static int i_card_cude_03 = 4608;
   public final static int i_card_cude_10 = 4609;
   public final static int i_card_cude_11 = 4610;
   public final static int i_card_cude_12 = 4611;
   public final static int i_card_cude_13 = 4612;
   public final static int i_card_cude_20 = 4613;
   public final static int i_card_cude_21 = 4614;
   public final static int i_card_cude_22 = 4615;
   public final static int i_card_cude_23 = 4616;
   public final static int i_card_cude_30 = 4617;
   public final static int i_card_cude_31 = 4618;
   public final static int i_card_cude_32 = 4619;
   public final static int i_card_cude_33 = 4620;
   public final static int i_card_cude_40 = 4621;
   public final static int i_card_cude_41 = 4622;
   public final static int i_card_cude_42 = 4623;
   public final static int i_card_cude_43 = 4624;
   public final static int i_card_cude_50 = 4625;
   public final static int i_card_cude_51 = 4626;
   public final static int i_card_cude_52 = 4627;
   public final static int i_card_cude_53 = 4628;
   public final static int i_card_cude_60 = 4629;
   public final static int i_card_cude_61 = 4630;
   public final static int i_card_cude_62 = 4631;
   public final static int i_card_cude_63 = 4632;
   public final static int i_card_cude_70 = 4633;
   public final static int i_card_cude_71 = 4634;
   public final static int i_card_cude_72 = 4635;
   public final static int i_card_cude_73 = 4636;
   public final static int i_card_cude_80 = 4637;
   public final static int i_card_cude_81 = 4638;
   public final static int i_card_cude_82 = 4639;
   public final static int i_card_cude_83 = 4640;
   public final static int i_card_cude_90 = 4641;
   public final static int i_card_cude_91 = 4642;
   public final static int i_card_cude_92 = 4643;
   public final static int i_card_cude_93 = 4644;
   public final static int i_card_cude_100 = 4645;
   public final static int i_card_cude_101 = 4646;
   public final static int i_card_cude_102 = 4647;
   public final static int i_card_cude_103 = 4648;
   public final static int i_card_cude_110 = 4649;
   public final static int i_card_cude_111 = 4650;
   public final static int i_card_cude_112 = 4651;
   public final static int i_card_cude_113 = 4652;
   public final static int i_card_cude_120 = 4653;
   /**
    * The hand entries take 4600–4604, so the card entries start at 4605, and the whole run
    * 4600–4653 has no gaps.
    */
   public final static int i_hand_normal_finger = 4600;
   public final static int i_hand_normal = 4601;
   public final static int i_hand_take = 4602;
   public final static int i_hand_hang = 4603;
   public final static int i_hand_hit = 4604;
   /**
    * 4800–4821 are declared here in value order. i_clear_next, declared near the top, completes
    * the run at 4822.
    */
   public final static int i_gst_btn_exit = 4800;
   public final static int i_btn_result_detail = 4801;
   public final static int i_shake_bell = 4802;
   public final static int i_skill_defence_board = 4803;
   public final static int i_play_txt_select_start_card = 4804;
   public final static int i_gst_num_mission = 4805;
   public final static int i_gst_num_user_mult = 4806;
   public final static int i_gst_num_score = 4807;
   public final static int i_gst_start_mission = 4808;
   public final static int i_gst_btn_pic_off = 4809;
   public final static int i_jocbo_txt_sm = 4810;
   public final static int i_gst_item_popup = 4811;
   public final static int i_skill_icon_take_gwang = 4812;
   public final static int i_gst_item_select = 4813;
   public final static int i_gst_icon_replay = 4814;
   public final static int i_gst_itempack_rand = 4815;
   public final static int i_gst_icon_package = 4816;
   public final static int i_chance_buy_frame = 4817;
   public final static int i_chance_buy_big = 4818;
   public final static int i_chance_buy_jocbo = 4819;
   public final static int i_chance_buy_reverse = 4820;
   public final static int i_chance_buy_bigspecial = 4821;
   /**
    * The number entries take 4200–4219 with no gaps, with i_numberr_gold_middle at the base. 4206
    * is i_level_number, declared with the level-up entries.
    */
   public final static int i_number_yellow_aura = 4202;
   public final static int i_number_yellow_small = 4201;
   public final static int i_number_round_small = 4203;
   public final static int i_numberr_gold_middle = 4200;
   public final static int i_number_money_black = 4204;
   public final static int i_combo_number = 4205;
   public final static int i_number_combo_largy = 4207;
   public final static int i_number_digit_red = 4208;
   public final static int i_number_chip_small = 4209;
   public final static int i_number_chip_middle = 4210;
   public final static int i_number_sale_small = 4211;
   public final static int i_number_digit_yellow = 4212;
   public final static int i_number_lv = 4213;
   public final static int i_number_itempack = 4214;
   public final static int i_number_money = 4215;
   public final static int i_number_money_mid = 4216;
   public final static int i_number_scope = 4217;
   public final static int i_number_level = 4218;
   public final static int i_number_bat_chip = 4219;
   /**
    * The 4400–4430 run: 4400–4410 here in value order, 4411 and 4414 with the list and notice
    * lines above, 4415 and 4422 near the top, 4412–4413 and 4416–4421 below, 4423 after them, the
    * money entries at 4424–4428, and the two heart entries at 4429–4430 to end it.
    */
   public final static int i_common_interface = 4400;
   public final static int i_icon_rect_trans = 4402;
   public final static int i_popup_frame_black = 4403;
   public final static int i_key_rock = 4405;
   public final static int i_speech_next_mark = 4406;
   public final static int i_speech_balloon = 4407;
   public final static int i_ui_pannel_upper = 4408;
   public final static int i_ui_pannel_bottom = 4409;
   public final static int i_order_dot = 4410;
   public final static int i_gold_chip_icon = 4413;
   public final static int i_list_bar_simple_sm = 4421;
   public final static int i_icon_level_star = 4417;
   public final static int i_light_line_horz = 4416;
   public final static int i_icon_check = 4412;
   public final static int i_playmode_side_red = 4419;
   public final static int i_ui_chip_frame_menu = 4418;
   public final static int i_ui_speech_deco_top = 4420;
   public final static int i_ui_down_arrow = 4423;
   public final static int i_woman_heart1_1 = 4429;
   public final static int i_woman_heart2_1 = 4430;
   /**
    * 624, 623 and 626 finish the 600–626 run.
    */
   public final static int i_ui_topboard = 624;
   public final static int i_coin_scene = 623;
   public final static int i_menu_flim_back = 626;
   /**
    * The face icons take 5000–5004, one per theme, in the order bikini, breast, director, pinup,
    * hip. With t from 0 to 4 in that order, the class places c_ blocks at 20000 + 200·t, scene_
    * blocks at 400 + 200·t, i_bg_ sets at 1800 + 9·t and these icons at 5000 + t. For pinup, t is
    * 3, giving 20600, 1000, 1827 and 5003.
    */
   public final static int i_face_icon_bikini_01 = 5000;
   public final static int i_face_icon_breast_01 = 5001;
   public final static int i_face_icon_director_01 = 5002;
   public final static int i_face_icon_pinup_01 = 5003;
   public final static int i_face_icon_hip_01 = 5004;
   /**
    * 5400 and 5600 each hold a single entry.
    */
   public final static int i_logo_company = 5400;
   public final static int i_slidebar_virt = 5600;
   /**
    * Pinup scenes 1000–1047 hold eight chapters of six, with value = 1000 + 6·(chapter − 1) +
    * (step − 1), so scene_pinup_06_2 is 1000 + 30 + 1 = 1031. scene_pinup_prol, declared first,
    * comes after all the chapters at 1048, and scene_pinup_epil is 1049.
    */
   public final static int scene_pinup_prol = 1048;
   public final static int scene_pinup_01_1 = 1000;
   public final static int scene_pinup_01_2 = 1001;
   public final static int scene_pinup_01_3 = 1002;
   public final static int scene_pinup_01_4 = 1003;
   public final static int scene_pinup_01_5 = 1004;
   public final static int scene_pinup_01_6 = 1005;
   public final static int scene_pinup_02_1 = 1006;
   public final static int scene_pinup_02_2 = 1007;
   public final static int scene_pinup_02_3 = 1008;
   public final static int scene_pinup_02_4 = 1009;
   public final static int scene_pinup_02_5 = 1010;
   public final static int scene_pinup_02_6 = 1011;
   public final static int scene_pinup_03_1 = 1012;
   public final static int scene_pinup_03_2 = 1013;
   public final static int scene_pinup_03_3 = 1014;
   public final static int scene_pinup_03_4 = 1015;
   public final static int scene_pinup_03_5 = 1016;
   public final static int scene_pinup_03_6 = 1017;
   public final static int scene_pinup_04_1 = 1018;
   public final static int scene_pinup_04_2 = 1019;
   public final static int scene_pinup_04_3 = 1020;
   public final static int scene_pinup_04_4 = 1021;
   public final static int scene_pinup_04_5 = 1022;
   public final static int scene_pinup_04_6 = 1023;
   public final static int scene_pinup_05_1 = 1024;
   public final static int scene_pinup_05_2 = 1025;
   public final static int scene_pinup_05_3 = 1026;
   public final static int scene_pinup_05_4 = 1027;
   public final static int scene_pinup_05_5 = 1028;
   public final static int scene_pinup_05_6 = 1029;
   public final static int scene_pinup_06_1 = 1030;
   public final static int scene_pinup_06_2 = 1031;
   public final static int scene_pinup_06_3 = 1032;
   public final static int scene_pinup_06_4 = 1033;
   public final static int scene_pinup_06_5 = 1034;
   public final static int scene_pinup_06_6 = 1035;
   public final static int scene_pinup_07_1 = 1036;
   public final static int scene_pinup_07_2 = 1037;
   public final static int scene_pinup_07_3 = 1038;
   public final static int scene_pinup_07_4 = 1039;
   public final static int scene_pinup_07_5 = 1040;
   public final static int scene_pinup_07_6 = 1041;
   public final static int scene_pinup_08_1 = 1042;
   public final static int scene_pinup_08_2 = 1043;
   public final static int scene_pinup_08_3 = 1044;
   public final static int scene_pinup_08_4 = 1045;
   public final static int scene_pinup_08_5 = 1046;
   public final static int scene_pinup_08_6 = 1047;
   public final static int scene_pinup_epil = 1049;
   /**
    * Breast scenes span 600–647 with the same six-per-chapter formula from 600. Chapter 8 steps
    * 4–6, at 645–647, are declared first, so the run looks out of order but has no gaps. This
    * theme has no prol or epil entry.
    */
   public final static int scene_breast_08_4 = 645;
   public final static int scene_breast_08_5 = 646;
   public final static int scene_breast_08_6 = 647;
   public final static int scene_breast_01_1 = 600;
   public final static int scene_breast_01_2 = 601;
   public final static int scene_breast_01_3 = 602;
   public final static int scene_breast_01_4 = 603;
   public final static int scene_breast_01_5 = 604;
   public final static int scene_breast_01_6 = 605;
   public final static int scene_breast_02_1 = 606;
   public final static int scene_breast_02_2 = 607;
   public final static int scene_breast_02_3 = 608;
   public final static int scene_breast_02_4 = 609;
   public final static int scene_breast_02_5 = 610;
   public final static int scene_breast_02_6 = 611;
   public final static int scene_breast_03_1 = 612;
   public final static int scene_breast_03_2 = 613;
   public final static int scene_breast_03_3 = 614;
   public final static int scene_breast_03_4 = 615;
   public final static int scene_breast_03_5 = 616;
   public final static int scene_breast_03_6 = 617;
   public final static int scene_breast_04_1 = 618;
   public final static int scene_breast_04_2 = 619;
   public final static int scene_breast_04_3 = 620;
   public final static int scene_breast_04_4 = 621;
   public final static int scene_breast_04_5 = 622;
   public final static int scene_breast_04_6 = 623;
   public final static int scene_breast_05_1 = 624;
   public final static int scene_breast_05_2 = 625;
   public final static int scene_breast_05_3 = 626;
   public final static int scene_breast_05_4 = 627;
   public final static int scene_breast_05_5 = 628;
   public final static int scene_breast_05_6 = 629;
   public final static int scene_breast_06_1 = 630;
   public final static int scene_breast_06_2 = 631;
   public final static int scene_breast_06_3 = 632;
   public final static int scene_breast_06_4 = 633;
   public final static int scene_breast_06_5 = 634;
   public final static int scene_breast_06_6 = 635;
   public final static int scene_breast_07_1 = 636;
   public final static int scene_breast_07_2 = 637;
   public final static int scene_breast_07_3 = 638;
   public final static int scene_breast_07_4 = 639;
   public final static int scene_breast_07_5 = 640;
   public final static int scene_breast_07_6 = 641;
   public final static int scene_breast_08_1 = 642;
   public final static int scene_breast_08_2 = 643;
   public final static int scene_breast_08_3 = 644;
   /**
    * Director scenes use eight steps per chapter instead of six: value = 800 + 8·(chapter − 1) +
    * (step − 1), so scene_director_05_3 is 800 + 32 + 2 = 834. Chapter 8 ends at 863, leaving prol
    * at 864 and epil at 865.
    */
   public final static int scene_director_01_1 = 800;
   public final static int scene_director_01_2 = 801;
   public final static int scene_director_01_3 = 802;
   public final static int scene_director_01_4 = 803;
   public final static int scene_director_01_5 = 804;
   public final static int scene_director_01_6 = 805;
   public final static int scene_director_01_7 = 806;
   public final static int scene_director_01_8 = 807;
   public final static int scene_director_02_1 = 808;
   public final static int scene_director_02_2 = 809;
   public final static int scene_director_02_3 = 810;
   public final static int scene_director_02_4 = 811;
   public final static int scene_director_02_5 = 812;
   public final static int scene_director_02_6 = 813;
   public final static int scene_director_02_7 = 814;
   public final static int scene_director_02_8 = 815;
   public final static int scene_director_03_1 = 816;
   public final static int scene_director_03_2 = 817;
   public final static int scene_director_03_3 = 818;
   public final static int scene_director_03_4 = 819;
   public final static int scene_director_03_5 = 820;
   public final static int scene_director_03_6 = 821;
   public final static int scene_director_03_7 = 822;
   public final static int scene_director_03_8 = 823;
   public final static int scene_director_04_1 = 824;
   public final static int scene_director_04_2 = 825;
   public final static int scene_director_04_3 = 826;
   public final static int scene_director_04_4 = 827;
   public final static int scene_director_04_5 = 828;
   public final static int scene_director_04_6 = 829;
   public final static int scene_director_04_7 = 830;
   public final static int scene_director_04_8 = 831;
   public final static int scene_director_05_1 = 832;
   public final static int scene_director_05_2 = 833;
   public final static int scene_director_05_3 = 834;
   public final static int scene_director_05_4 = 835;
   public final static int scene_director_05_5 = 836;
   public final static int scene_director_05_6 = 837;
   public final static int scene_director_05_7 = 838;
   public final static int scene_director_05_8 = 839;
   public final static int scene_director_06_1 = 840;
   public final static int scene_director_06_2 = 841;
   public final static int scene_director_06_3 = 842;
   public final static int scene_director_06_4 = 843;
   public final static int scene_director_06_5 = 844;
   public final static int scene_director_06_6 = 845;
   public final static int scene_director_06_7 = 846;
   public final static int scene_director_06_8 = 847;
   public final static int scene_director_07_1 = 848;
   public final static int scene_director_07_2 = 849;
   public final static int scene_director_07_3 = 850;
   public final static int scene_director_07_4 = 851;
   public final static int scene_director_07_5 = 852;
   public final static int scene_director_07_6 = 853;
   public final static int scene_director_07_7 = 854;
   public final static int scene_director_07_8 = 855;
   public final static int scene_director_08_1 = 856;
   public final static int scene_director_08_2 = 857;
   public final static int scene_director_08_3 = 858;
   public final static int scene_director_08_4 = 859;
   public final static int scene_director_08_5 = 860;
   public final static int scene_director_08_6 = 861;
   public final static int scene_director_08_7 = 862;
   public final static int scene_director_08_8 = 863;
   public final static int scene_director_prol = 864;
   public final static int scene_director_epil = 865;
   /**
    * Hip scenes 1200–1247 use the six-per-chapter formula from 1200, so scene_hip_04_5 is 1200 +
    * 18 + 4 = 1222.
    */
   public final static int scene_hip_01_1 = 1200;
   public final static int scene_hip_01_2 = 1201;
   public final static int scene_hip_01_3 = 1202;
   public final static int scene_hip_01_4 = 1203;
   public final static int scene_hip_01_5 = 1204;
   public final static int scene_hip_01_6 = 1205;
   public final static int scene_hip_02_1 = 1206;
   public final static int scene_hip_02_2 = 1207;
   public final static int scene_hip_02_3 = 1208;
   public final static int scene_hip_02_4 = 1209;
   public final static int scene_hip_02_5 = 1210;
   public final static int scene_hip_02_6 = 1211;
   public final static int scene_hip_03_1 = 1212;
   public final static int scene_hip_03_2 = 1213;
   public final static int scene_hip_03_3 = 1214;
   public final static int scene_hip_03_4 = 1215;
   public final static int scene_hip_03_5 = 1216;
   public final static int scene_hip_03_6 = 1217;
   public final static int scene_hip_04_1 = 1218;
   public final static int scene_hip_04_2 = 1219;
   public final static int scene_hip_04_3 = 1220;
   public final static int scene_hip_04_4 = 1221;
   public final static int scene_hip_04_5 = 1222;
   public final static int scene_hip_04_6 = 1223;
   public final static int scene_hip_05_1 = 1224;
   public final static int scene_hip_05_2 = 1225;
   public final static int scene_hip_05_3 = 1226;
   public final static int scene_hip_05_4 = 1227;
   public final static int scene_hip_05_5 = 1228;
   public final static int scene_hip_05_6 = 1229;
   public final static int scene_hip_06_1 = 1230;
   public final static int scene_hip_06_2 = 1231;
   public final static int scene_hip_06_3 = 1232;
   public final static int scene_hip_06_4 = 1233;
   public final static int scene_hip_06_5 = 1234;
   public final static int scene_hip_06_6 = 1235;
   public final static int scene_hip_07_1 = 1236;
   public final static int scene_hip_07_2 = 1237;
   public final static int scene_hip_07_3 = 1238;
   public final static int scene_hip_07_4 = 1239;
   public final static int scene_hip_07_5 = 1240;
   public final static int scene_hip_07_6 = 1241;
   public final static int scene_hip_08_1 = 1242;
   public final static int scene_hip_08_2 = 1243;
   public final static int scene_hip_08_3 = 1244;
   public final static int scene_hip_08_4 = 1245;
   public final static int scene_hip_08_5 = 1246;
   public final static int scene_hip_08_6 = 1247;
   /**
    * The b entries start right after the last regular chapter, at 1248, with four steps per
    * chapter: value = 1248 + 4·(chapter − 1) + (step − 1). So scene_hip_03_b_2 is 1248 + 8 + 1 =
    * 1257, and the set ends at 1279.
    */
   public final static int scene_hip_01_b_1 = 1248;
   public final static int scene_hip_01_b_2 = 1249;
   public final static int scene_hip_01_b_3 = 1250;
   public final static int scene_hip_01_b_4 = 1251;
   public final static int scene_hip_02_b_1 = 1252;
   public final static int scene_hip_02_b_2 = 1253;
   public final static int scene_hip_02_b_3 = 1254;
   public final static int scene_hip_02_b_4 = 1255;
   public final static int scene_hip_03_b_1 = 1256;
   public final static int scene_hip_03_b_2 = 1257;
   public final static int scene_hip_03_b_3 = 1258;
   public final static int scene_hip_03_b_4 = 1259;
   public final static int scene_hip_04_b_1 = 1260;
   public final static int scene_hip_04_b_2 = 1261;
   public final static int scene_hip_04_b_3 = 1262;
   public final static int scene_hip_04_b_4 = 1263;
   public final static int scene_hip_05_b_1 = 1264;
   public final static int scene_hip_05_b_2 = 1265;
   public final static int scene_hip_05_b_3 = 1266;
   public final static int scene_hip_05_b_4 = 1267;
   public final static int scene_hip_06_b_1 = 1268;
   public final static int scene_hip_06_b_2 = 1269;
   public final static int scene_hip_06_b_3 = 1270;
   public final static int scene_hip_06_b_4 = 1271;
   public final static int scene_hip_07_b_1 = 1272;
   public final static int scene_hip_07_b_2 = 1273;
   public final static int scene_hip_07_b_3 = 1274;
   public final static int scene_hip_07_b_4 = 1275;
   public final static int scene_hip_08_b_1 = 1276;
   public final static int scene_hip_08_b_2 = 1277;
   public final static int scene_hip_08_b_3 = 1278;
   public final static int scene_hip_08_b_4 = 1279;
   /**
    * Bikini scenes 400–447 use the six-per-chapter formula from 400, so scene_bikini_05_3 is 400 +
    * 24 + 2 = 426. prol at 448 and epil at 449 follow, the same shape as pinup but declared in
    * value order.
    */
   public final static int scene_bikini_01_1 = 400;
   public final static int scene_bikini_01_2 = 401;
   public final static int scene_bikini_01_3 = 402;
   public final static int scene_bikini_01_4 = 403;
   public final static int scene_bikini_01_5 = 404;
   public final static int scene_bikini_01_6 = 405;
   public final static int scene_bikini_02_1 = 406;
   public final static int scene_bikini_02_2 = 407;
   public final static int scene_bikini_02_3 = 408;
   public final static int scene_bikini_02_4 = 409;
   public final static int scene_bikini_02_5 = 410;
   public final static int scene_bikini_02_6 = 411;
   public final static int scene_bikini_03_1 = 412;
   public final static int scene_bikini_03_2 = 413;
   public final static int scene_bikini_03_3 = 414;
   public final static int scene_bikini_03_4 = 415;
   public final static int scene_bikini_03_5 = 416;
   public final static int scene_bikini_03_6 = 417;
   public final static int scene_bikini_04_1 = 418;
   public final static int scene_bikini_04_2 = 419;
   public final static int scene_bikini_04_3 = 420;
   public final static int scene_bikini_04_4 = 421;
   public final static int scene_bikini_04_5 = 422;
   public final static int scene_bikini_04_6 = 423;
   public final static int scene_bikini_05_1 = 424;
   public final static int scene_bikini_05_2 = 425;
   public final static int scene_bikini_05_3 = 426;
   public final static int scene_bikini_05_4 = 427;
   public final static int scene_bikini_05_5 = 428;
   public final static int scene_bikini_05_6 = 429;
   public final static int scene_bikini_06_1 = 430;
   public final static int scene_bikini_06_2 = 431;
   public final static int scene_bikini_06_3 = 432;
   public final static int scene_bikini_06_4 = 433;
   public final static int scene_bikini_06_5 = 434;
   public final static int scene_bikini_06_6 = 435;
   public final static int scene_bikini_07_1 = 436;
   public final static int scene_bikini_07_2 = 437;
   public final static int scene_bikini_07_3 = 438;
   public final static int scene_bikini_07_4 = 439;
   public final static int scene_bikini_07_5 = 440;
   public final static int scene_bikini_07_6 = 441;
   public final static int scene_bikini_08_1 = 442;
   public final static int scene_bikini_08_2 = 443;
   public final static int scene_bikini_08_3 = 444;
   public final static int scene_bikini_08_4 = 445;
   public final static int scene_bikini_08_5 = 446;
   public final static int scene_bikini_08_6 = 447;
   public final static int scene_bikini_prol = 448;
   public final static int scene_bikini_epil = 449;
   /**
    * The story_ entries are 2800 on its own, then 3001 and 3002 as a pair. The 3000 between them
    * belongs to hero_allin, a different group.
    */
   public final static int story_reconnect_word = 2800;
   public final static int story_game_reconnect = 3001;
   public final static int story_game_reconnect_back = 3002;
   /**
    * The file_ entries take 200–202, values that no other field in this class uses.
    */
   public final static int file_game_explain = 200;
   public final static int file_game_network = 201;
   public final static int file_game_tooltip = 202;

   /**
    * SND_MAXNUMBER is 300. Every snd_ and bgm_ value here, 0 to 59, is below it, and every voc_
    * value, 800 and up, is above it.
    */
   public final static int SND_MAXNUMBER = 300;
}
