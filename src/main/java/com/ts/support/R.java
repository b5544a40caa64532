package com.ts.support;

public final class R
{
  public static final class attr
  {
    public static final int layoutManager = 2130772006;
    public static final int reverseLayout = 2130772008;
    public static final int spanCount = 2130772007;
    public static final int stackFromEnd = 2130772009;
  }
  
  public static final class color
  {
    public static final int button_green = 2131296279;
  }
  
  public static final class dimen
  {
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427328;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131427330;
    public static final int item_touch_helper_swipe_escape_velocity = 2131427329;
  }
  
  public static final class drawable
  {
    public static final int adbar1 = 2130837504;
    public static final int adclose1 = 2130837505;
    public static final int alltime = 2130837506;
    public static final int back1 = 2130837507;
    public static final int backgames = 2130837508;
    public static final int bingoicon = 2130837509;
    public static final int blackjack = 2130837510;
    public static final int bmi = 2130837511;
    public static final int camp = 2130837512;
    public static final int car = 2130837513;
    public static final int casinopoker = 2130837514;
    public static final int cherryslot = 2130837520;
    public static final int coin_black = 2130837521;
    public static final int coin_gold = 2130837522;
    public static final int coin_white = 2130837523;
    public static final int coins = 2130837524;
    public static final int cowsbulls = 2130837551;
    public static final int crapsslot = 2130837552;
    public static final int crossad1 = 2130837553;
    public static final int crossad2 = 2130837554;
    public static final int crossad3 = 2130837555;
    public static final int crossad4 = 2130837556;
    public static final int crossadmain1 = 2130837557;
    public static final int cubix = 2130837558;
    public static final int day = 2130837559;
    public static final int dimnd = 2130837560;
    public static final int dollar = 2130837561;
    public static final int download = 2130837562;
    public static final int fbimage = 2130837563;
    public static final int fivereelicon72 = 2130837564;
    public static final int games = 2130837565;
    public static final int gift = 2130837566;
    public static final int giftmsg = 2130837567;
    public static final int giftopen = 2130837568;
    public static final int gold = 2130837569;
    public static final int hangman = 2130837570;
    public static final int heyzap_checkin_button_mdpi = 2130837571;
    public static final int housieicon = 2130837572;
    public static final int ic_action_search = 2130837573;
    public static final int icon1 = 2130837579;
    public static final int icon4096 = 2130837580;
    public static final int icon_getjar = 2130837581;
    public static final int icon_googlewallet = 2130837582;
    public static final int iconbingo = 2130837583;
    public static final int iconbubbleshift = 2130837584;
    public static final int iconbubbleshooter = 2130837585;
    public static final int icondominoes = 2130837586;
    public static final int icongamestory = 2130837587;
    public static final int icongrocery = 2130837588;
    public static final int iconhousie = 2130837589;
    public static final int iconroulette = 2130837590;
    public static final int iconsmstext = 2130837591;
    public static final int iconsocialslot = 2130837592;
    public static final int iconteenpatti = 2130837593;
    public static final int jezzball = 2130837594;
    public static final int lcuckychance = 2130837595;
    public static final int memoryblocks = 2130837596;
    public static final int memorygrid = 2130837597;
    public static final int minesweeper = 2130837598;
    public static final int money = 2130837599;
    public static final int month = 2130837600;
    public static final int playearahead = 2130837601;
    public static final int pokerslot = 2130837602;
    public static final int ranknotibackground = 2130837605;
    public static final int rapidmath = 2130837606;
    public static final int ringtoss = 2130837607;
    public static final int rouletteicon = 2130837608;
    public static final int rps = 2130837609;
    public static final int slolitaire = 2130837610;
    public static final int slot9 = 2130837611;
    public static final int slotm = 2130837612;
    public static final int spacetrip = 2130837613;
    public static final int star = 2130837614;
    public static final int sticks = 2130837615;
    public static final int stocks = 2130837616;
    public static final int submit = 2130837617;
    public static final int syncprofile = 2130837618;
    public static final int tictactoe = 2130837619;
    public static final int treasure = 2130837620;
    public static final int trip = 2130837621;
    public static final int videopoker = 2130837622;
    public static final int week = 2130837623;
    public static final int wordscrambler = 2130837624;
    public static final int wordtwist = 2130837625;
    public static final int worldtrip = 2130837626;
    public static final int yacht = 2130837627;
  }
  
  public static final class id
  {
    public static final int ConvertCredits = 2131230781;
    public static final int Lowerlayout = 2131230757;
    public static final int PasswdSet = 2131230775;
    public static final int ad1 = 2131230760;
    public static final int ad2 = 2131230761;
    public static final int ad3 = 2131230762;
    public static final int ad4 = 2131230763;
    public static final int adFrameLayout = 2131230758;
    public static final int ad_unit = 2131230747;
    public static final int backupStatus = 2131230777;
    public static final int butCancel = 2131230771;
    public static final int butYes = 2131230770;
    public static final int close = 2131230782;
    public static final int houseFrameLayout = 2131230799;
    public static final int item_touch_helper_previous_elevation = 2131230721;
    public static final int layout = 2131230766;
    public static final int layoutscorebackup = 2131230767;
    public static final int lbCity = 2131230791;
    public static final int lbCountry = 2131230793;
    public static final int lbPlayer = 2131230787;
    public static final int lbScore = 2131230789;
    public static final int lbStatus = 2131230795;
    public static final int myRank = 2131230780;
    public static final int nativeAdBody = 2131230750;
    public static final int nativeAdCallToAction = 2131230751;
    public static final int nativeAdIcon = 2131230748;
    public static final int nativeAdMedia = 2131230752;
    public static final int nativeAdSocialContext = 2131230754;
    public static final int nativeAdStarRating = 2131230753;
    public static final int nativeAdTitle = 2131230749;
    public static final int passwdCancel = 2131230776;
    public static final int plCity = 2131230792;
    public static final int plCountry = 2131230794;
    public static final int plName = 2131230788;
    public static final int plScore = 2131230790;
    public static final int s1 = 2131230765;
    public static final int scorCancel = 2131230798;
    public static final int scorHeyZap = 2131230797;
    public static final int scorPasswd = 2131230783;
    public static final int scorRestore = 2131230784;
    public static final int scorSubmit = 2131230796;
    public static final int scoretable = 2131230778;
    public static final int sync = 2131230786;
    public static final int text1 = 2131230773;
    public static final int text13 = 2131230769;
    public static final int textMsg = 2131230774;
    public static final int toast_layout_root = 2131230772;
    public static final int toplayout = 2131230755;
    public static final int topscorer = 2131230785;
    public static final int topImage = 2131230759;
    public static final int tv1 = 2131230764;
    public static final int txtscore = 2131230779;
    public static final int upperlayout = 2131230756;
    public static final int webView1 = 2131230768;
  }
  
  public static final class layout
  {
    public static final int ad_unit = 2130903040;
    public static final int challenge = 2130903041;
    public static final int crossad = 2130903042;
    public static final int games2 = 2130903043;
    public static final int list_item = 2130903044;
    public static final int main11 = 2130903045;
    public static final int moregames = 2130903046;
    public static final int ranknotification = 2130903047;
    public static final int scorebackup = 2130903048;
    public static final int scorelist = 2130903049;
    public static final int scorelist1 = 2130903050;
    public static final int submitscore = 2130903051;
  }
  
  public static final class string
  {
    public static final int app_name = 2131165229;
    public static final int authFail = 2131165232;
    public static final int backupTitle = 2131165241;
    public static final int bkactivate = 2131165231;
    public static final int bkdeactivate = 2131165230;
    public static final int city = 2131165259;
    public static final int citycountry = 2131165267;
    public static final int citysize = 2131165274;
    public static final int close = 2131165263;
    public static final int country = 2131165260;
    public static final int countrysize = 2131165275;
    public static final int deactiv = 2131165233;
    public static final int error = 2131165270;
    public static final int firstsubmit = 2131165256;
    public static final int hello = 2131165228;
    public static final int invalidinput = 2131165246;
    public static final int key = 2131165238;
    public static final int keyMsg = 2131165235;
    public static final int myrank = 2131165251;
    public static final int nameincorrect = 2131165268;
    public static final int namesize = 2131165273;
    public static final int passLength = 2131165245;
    public static final int password = 2131165237;
    public static final int passwordMsg = 2131165234;
    public static final int player = 2131165264;
    public static final int playername = 2131165258;
    public static final int provideinfo = 2131165257;
    public static final int rank = 2131165265;
    public static final int restore = 2131165240;
    public static final int restoreMsg = 2131165242;
    public static final int score = 2131165261;
    public static final int score1 = 2131165266;
    public static final int scoreRestore = 2131165244;
    public static final int scoreRestore1 = 2131165247;
    public static final int scoreResMsg = 2131165248;
    public static final int scoreupdated = 2131165269;
    public static final int set = 2131165239;
    public static final int setMsg = 2131165243;
    public static final int setPassword = 2131165236;
    public static final int submit = 2131165262;
    public static final int submitscore = 2131165271;
    public static final int topscore = 2131165255;
    public static final int topscoredaily = 2131165252;
    public static final int topscoremonthly = 2131165254;
    public static final int topscoreweekly = 2131165253;
    public static final int topscr = 2131165272;
    public static final int waitloading = 2131165249;
    public static final int waitsubmit = 2131165250;
  }
  
  public static final class styleable
  {
    public static final int[] RecyclerView = { 16842948, 2130772006, 2130772007, 2130772008, 2130772009 };
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
  }
}
