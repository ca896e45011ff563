package com.lormevel.picsy;

import androidx.databinding.DataBinderMapper;

/**
 * Extends androidx DataBinderMapper. The shown body holds only private static final int constants,
 * one per layout name, and no methods. Being private, no other class can refer to these values, so
 * renumbering them affects only code inside this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Numbering starts at 1, not 0, so no constant equals 0 and a default int of 0 never matches
     * any of them. From here to the end the values rise by exactly 1 per declaration, with no gaps
     * and no repeats.
     */
    private static final int LAYOUT_ABOOKZOOMVIEW = 1;

    private static final int LAYOUT_ACHANGELAYOUT = 2;

    private static final int LAYOUT_ACHANGESIZEANDSTYLE = 3;

    private static final int LAYOUT_ACHANGESIZEANDSTYLECANVAS = 4;

    private static final int LAYOUT_ACREATEPHOTOPRINT = 5;

    private static final int LAYOUT_AFIXINGORDER = 6;

    private static final int LAYOUT_AGRID = 7;

    private static final int LAYOUT_AMASTERGRIDPREVIEW = 8;

    private static final int LAYOUT_AMYSAVEDDESIGN = 9;

    private static final int LAYOUT_AOPTVERIFICATION = 10;

    private static final int LAYOUT_AORDEREDPHOTOCANVASPREVIEW = 11;

    private static final int LAYOUT_APHOTOCANVASPREVIEW = 12;

    private static final int LAYOUT_APHOTOCANVASROOMPREVIEW = 13;

    private static final int LAYOUT_APHOTOPRINTCROP = 14;

    private static final int LAYOUT_APHOTOPRINTPREVIEW = 15;

    private static final int LAYOUT_APRODUCTEDITING = 16;

    private static final int LAYOUT_AREARRANGE = 17;

    private static final int LAYOUT_AWELCOMESCREEN = 18;

    /**
     * Values follow declaration position, not alphabetical order of the constant names. The
     * ACTIVITY names come after LAYOUT_AWELCOMESCREEN (18) even though "AC" sorts before "AW".
     */
    private static final int LAYOUT_ACTIVITYACHILDDASHBOARD = 19;

    private static final int LAYOUT_ACTIVITYADISPLAYIMAGE = 20;

    private static final int LAYOUT_ACTIVITYAGIFTCARD = 21;

    private static final int LAYOUT_ACTIVITYAPARTNER = 22;

    private static final int LAYOUT_ACTIVITYAPENDINGPHOTOS = 23;

    private static final int LAYOUT_ACTIVITYAPPROVEREJECTPHOTO = 24;

    private static final int LAYOUT_ACTIVITYASCHOOLPHOTOES = 25;

    private static final int LAYOUT_ACTIVITYASHAREDALBUMS = 26;

    private static final int LAYOUT_ACTIVITYAUSERYEARBOOKLIST = 27;

    private static final int LAYOUT_ACTIVITYCATEGORYLIST = 28;

    private static final int LAYOUT_ACTIVITYDASHBOARD = 29;

    private static final int LAYOUT_ACTIVITYDISPLAYMYSINGLE = 30;

    private static final int LAYOUT_ACTIVITYFACEDETECTIONSELFIE = 31;

    private static final int LAYOUT_ACTIVITYGETINTOUCH = 32;

    private static final int LAYOUT_ACTIVITYHELP = 33;

    private static final int LAYOUT_ACTIVITYHTMLPAGES = 34;

    private static final int LAYOUT_ACTIVITYIMAGEPICKERNEW = 35;

    private static final int LAYOUT_ACTIVITYIMAGEUPLOADSTATUS = 36;

    private static final int LAYOUT_ACTIVITYLOGIN = 37;

    /**
     * Distinct from LAYOUT_ACTIVITYLOGIN (37). Near-identical names carry separate numbers, so two
     * entries must not be merged on the strength of similar names.
     */
    private static final int LAYOUT_ACTIVITYLOGINNEW = 38;

    private static final int LAYOUT_ACTIVITYMYACCOUNT = 39;

    private static final int LAYOUT_ACTIVITYMYORDER = 40;

    private static final int LAYOUT_ACTIVITYMYPROFILENEW = 41;

    private static final int LAYOUT_ACTIVITYMYPROFILEPHOTO = 42;

    private static final int LAYOUT_ACTIVITYNOTIFICATION = 43;

    private static final int LAYOUT_ACTIVITYORDER = 44;

    private static final int LAYOUT_ACTIVITYPARENTPROFILE = 45;

    private static final int LAYOUT_ACTIVITYPHOTOBOOKLIST = 46;

    private static final int LAYOUT_ACTIVITYPHOTOPRINTEDITING = 47;

    private static final int LAYOUT_ACTIVITYPHOTOPRINTGRID = 48;

    private static final int LAYOUT_ACTIVITYPHOTOPRINTSIZE = 49;

    private static final int LAYOUT_ACTIVITYREGISTRATION = 50;

    /**
     * Distinct from LAYOUT_ACTIVITYREGISTRATION (50), for the same reason as the LOGIN pair above.
     */
    private static final int LAYOUT_ACTIVITYREGISTRATIONNEW = 51;

    private static final int LAYOUT_ACTIVITYSHAREPRODUCT = 52;

    private static final int LAYOUT_ACTIVITYSPALSHSCREEN = 53;

    private static final int LAYOUT_ACTIVITYSTUDENTPROFILE = 54;

    private static final int LAYOUT_ACTIVITYTERMSOFUSE = 55;

    private static final int LAYOUT_ACTIVITYUSERMATCHEDPHOTOS = 56;

    private static final int LAYOUT_ACTIVITYUSERPHOTOS = 57;

    private static final int LAYOUT_ACTIVITYVIEWSINGLEORDERNEW = 58;

    private static final int LAYOUT_ACTIVITYWELCOMESCREEN = 59;

    private static final int LAYOUT_ACTIVITYYEARBOOKPREVIEW = 60;

    private static final int LAYOUT_ADCHANGEPAGELAYOUT = 61;

    private static final int LAYOUT_ADFILTERDATA = 62;

    private static final int LAYOUT_ADPAGETITLEVERTICALDETAIL = 63;

    private static final int LAYOUT_ADPHOTOLIST = 64;

    private static final int LAYOUT_ADPRODUCTPAGEELEMENTDETAIL = 65;

    private static final int LAYOUT_ADPRODUCTPAGEELEMENTWITHTITLE = 66;

    private static final int LAYOUT_ADSWAPPHOTO = 67;

    /**
     * Again declaration order, not name order, sets the number: this entry sits after
     * LAYOUT_ADSWAPPHOTO (67) and so takes 68.
     */
    private static final int LAYOUT_ADDDOUBLEPAGELAYOUT = 68;

    private static final int LAYOUT_AGIFTCARDSHARE = 69;

    private static final int LAYOUT_APPBAR = 70;

    private static final int LAYOUT_APPBARCHILDDASHBOARD = 71;

    private static final int LAYOUT_APPBARDASHBOARD = 72;

    private static final int LAYOUT_APPBARIMAGEPICKERNEW = 73;

    private static final int LAYOUT_APPBARLAYOUT = 74;

    private static final int LAYOUT_APPBARLAYOUTWITHIMAGEVIEW = 75;

    private static final int LAYOUT_BOTTOMNAVIGATIONVIEW = 76;

    private static final int LAYOUT_CBGRIDFRONTITEM = 77;

    private static final int LAYOUT_CBGRIDITEM = 78;

    private static final int LAYOUT_CBMASTERGRIDFRONTITEM = 79;

    private static final int LAYOUT_CBMASTERGRIDITEM = 80;

    private static final int LAYOUT_CONTENTAFIXINGORDER = 81;

    private static final int LAYOUT_CONTENTANOTIFICATION = 82;

    private static final int LAYOUT_CONTENTAPPROVEREJECTPHOTO = 83;

    /**
     * Shares a base name with LAYOUT_ACHANGELAYOUT (2) but is a separate entry with its own value.
     */
    private static final int LAYOUT_CONTENTCHANGELAYOUT = 84;

    private static final int LAYOUT_CONTENTCHANGESIZEANDSTYLE = 85;

    private static final int LAYOUT_CONTENTCHANGESIZEANDSTYLECANVAS = 86;

    private static final int LAYOUT_CONTENTCHILDDASHBOARD = 87;

    private static final int LAYOUT_CONTENTCOLLABORATIONDASHBOARD = 88;

    private static final int LAYOUT_CONTENTDISPLAYPHOTO = 89;

    private static final int LAYOUT_CONTENTFACEDETECTIONSELFIE = 90;

    private static final int LAYOUT_CONTENTFAVOURITEMENU = 91;

    private static final int LAYOUT_CONTENTFOOTER = 92;

    private static final int LAYOUT_CONTENTFRAGMENTDASHBOARD = 93;

    private static final int LAYOUT_CONTENTGETINTOUCH = 94;

    private static final int LAYOUT_CONTENTGIFTCARD = 95;

    private static final int LAYOUT_CONTENTGIFTCARDACITIVITY = 96;

    private static final int LAYOUT_CONTENTHELP = 97;

    private static final int LAYOUT_CONTENTHTMLPAGES = 98;

    private static final int LAYOUT_CONTENTIMAGEPICKERNEW = 99;

    private static final int LAYOUT_CONTENTIMAGEUPLOADSTATUS = 100;

    private static final int LAYOUT_CONTENTLOGIN = 101;

    private static final int LAYOUT_CONTENTMATCHEDPHOTO = 102;

    private static final int LAYOUT_CONTENTORDER = 103;

    private static final int LAYOUT_CONTENTORDERSLIDER = 104;

    private static final int LAYOUT_CONTENTPARENTPROFILE = 105;

    private static final int LAYOUT_CONTENTPROFILEPHOTOS = 106;

    private static final int LAYOUT_CONTENTREVIEW = 107;

    private static final int LAYOUT_CONTENTTERMOFUSE = 108;

    private static final int LAYOUT_CONTENTUSERPHOTOS = 109;

    private static final int LAYOUT_CONTENTWELCOMESCREEN = 110;

    private static final int LAYOUT_CONTEXTMOREOPTIONMENU = 111;

    private static final int LAYOUT_CUSTOM3DVIEW = 112;

    private static final int LAYOUT_CUSTOMACTIONBAR = 113;

    private static final int LAYOUT_CUSTOMACTIONBARGALLERY = 114;

    private static final int LAYOUT_CUSTOMDISPLAYVIEW = 115;

    private static final int LAYOUT_CUSTOMFRAMELAYOUT = 116;

    private static final int LAYOUT_CUSTOMFRAMEVIEW = 117;

    private static final int LAYOUT_DFADDPAGES = 118;

    private static final int LAYOUT_DFADDREFERRALCODE = 119;

    private static final int LAYOUT_DFADDVERIFIEDCODE = 120;

    private static final int LAYOUT_DFCHANGEMONTH = 121;

    private static final int LAYOUT_DFCOACHMARK = 122;

    private static final int LAYOUT_DFRATEUS = 123;

    private static final int LAYOUT_DFREMAININGIMAGE = 124;

    private static final int LAYOUT_DFUPDATECOVERTYPE = 125;

    private static final int LAYOUT_DIALOGAPPLYTOALL = 126;

    private static final int LAYOUT_DIALOGREFERRALCODE = 127;

    private static final int LAYOUT_DIALOGREPORTWRONGPHOTOCOMMENT = 128;

    private static final int LAYOUT_DROPDOWNVIEWCHILD = 129;

    private static final int LAYOUT_DROPDOWNVIEWHEADER = 130;

    private static final int LAYOUT_EDITALBUM = 131;

    private static final int LAYOUT_EMPTYSCREENNOTIFICATION = 132;

    private static final int LAYOUT_FADDITIONOPTIONALCANVAS = 133;

    private static final int LAYOUT_FALBUMBOTTOMSHEETDIALOG = 134;

    /**
     * Not the same entry as LAYOUT_DFCOACHMARK (122). The two names differ only in the leading
     * letters, and their values differ.
     */
    private static final int LAYOUT_FCOACHMARK = 135;

    private static final int LAYOUT_FCREATEPHOTOPRINT = 136;

    private static final int LAYOUT_FEDITINGPAGEDETAIL = 137;

    private static final int LAYOUT_FLAYOUTOPTIONPAGE = 138;

    private static final int LAYOUT_FLAYOUTOPTIONPAGEBOTTOMVIEW = 139;

    private static final int LAYOUT_FMYSAVEDDESIGN = 140;

    private static final int LAYOUT_FPRODUCTPAGEELEMENTEDITING = 141;

    private static final int LAYOUT_FSELECTORCREATEALBUMS = 142;

    private static final int LAYOUT_FYBSIZESELECTION = 143;

    private static final int LAYOUT_FZOOMVIEWMASTERPAGEVP = 144;

    private static final int LAYOUT_FZOOMVIEWPAGEVP = 145;

    private static final int LAYOUT_FOOTERLAYOUT = 146;

    private static final int LAYOUT_FRAGMENTALBUMS = 147;

    private static final int LAYOUT_FRAGMENTCARDTITLE = 148;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 149;

    private static final int LAYOUT_FRAGMENTDASHBORDMYSAVEDDESIGN = 150;

    private static final int LAYOUT_FRAGMENTDISPLAYUSERYEARBOOKPAGESINGRID = 151;

    private static final int LAYOUT_FRAGMENTDROPDOWNLIST = 152;

    private static final int LAYOUT_FRAGMENTFFOOTER = 153;

    private static final int LAYOUT_FRAGMENTFBANNER = 154;

    private static final int LAYOUT_FRAGMENTFCOLLABORATIONGIFT = 155;

    private static final int LAYOUT_FRAGMENTFGIFTCARD = 156;

    private static final int LAYOUT_FRAGMENTFGRAYBOARDER = 157;

    private static final int LAYOUT_FRAGMENTFILTERTYPELIST = 158;

    private static final int LAYOUT_FRAGMENTFIMAGE = 159;

    private static final int LAYOUT_FRAGMENTFMATCHEDPHOTO = 160;

    private static final int LAYOUT_FRAGMENTFOLDERLIST = 161;

    private static final int LAYOUT_FRAGMENTFPAGER = 162;

    private static final int LAYOUT_FRAGMENTFPENDINGPHOTOS = 163;

    private static final int LAYOUT_FRAGMENTFSCHOOLPHOTO = 164;

    private static final int LAYOUT_FRAGMENTFUSERMOVEPHOTO = 165;

    private static final int LAYOUT_FRAGMENTFUSERPHOTO = 166;

    private static final int LAYOUT_FRAGMENTFWHITEBOARDER = 167;

    private static final int LAYOUT_FRAGMENTGALLERYIMAGES = 168;

    private static final int LAYOUT_FRAGMENTGRIDVIEW = 169;

    private static final int LAYOUT_FRAGMENTHELPBANNER = 170;

    private static final int LAYOUT_FRAGMENTIMAGEWITHINDICATOR = 171;

    private static final int LAYOUT_FRAGMENTOTP = 172;

    private static final int LAYOUT_FRAGMENTPARENTCHILDITEM = 173;

    private static final int LAYOUT_FRAGMENTPRODUCTLIST = 174;

    private static final int LAYOUT_FRAGMENTPROFILE = 175;

    private static final int LAYOUT_FRAGMENTREGISTRATION = 176;

    private static final int LAYOUT_FRAGMENTREPORTMATCHPHOTOLIST = 177;

    private static final int LAYOUT_FRAGMENTSCHOOLFILTER = 178;

    private static final int LAYOUT_FRAGMENTWHITEBOTTOMBORDER = 179;

    private static final int LAYOUT_HEADERLAYOUT = 180;

    private static final int LAYOUT_INTERNETERROR = 181;

    private static final int LAYOUT_ITEMLAYOUT = 182;

    private static final int LAYOUT_ITEMMYSAVEDDESIGN = 183;

    private static final int LAYOUT_ITEMPHOTOPRINTFILTER = 184;

    private static final int LAYOUT_ITEMPHOTOPRINTGRIDVIEW = 185;

    private static final int LAYOUT_ITEMPHOTOPRINTPREVIEWGRID = 186;

    private static final int LAYOUT_LAYOUTAPPROVEPHOTOS = 187;

    private static final int LAYOUT_LAYOUTBOOKTITLE = 188;

    private static final int LAYOUT_LAYOUTFULLSCREENIMAGE = 189;

    private static final int LAYOUT_LAYOUTNOALBUMSCREEN = 190;

    private static final int LAYOUT_LAYOUTNOCOLLECTIONCREATEDEMPTYSCREEN = 191;

    private static final int LAYOUT_LAYOUTNODATA = 192;

    private static final int LAYOUT_LAYOUTNODATAMATCHEDPHOTO = 193;

    private static final int LAYOUT_LAYOUTNOMYORDER = 194;

    private static final int LAYOUT_LAYOUTNOUSERPHOTOUPLOADEDEMPTYSCREEN = 195;

    private static final int LAYOUT_LAYOUTORDERPLACEDSUCCESSFUL = 196;

    private static final int LAYOUT_LAYOUTORDERPLACEDUNSUCCESSFUL = 197;

    private static final int LAYOUT_LAYOUTUPDATINGDATA = 198;

    private static final int LAYOUT_NAVIGATIONDRAWER = 199;

    private static final int LAYOUT_NOLAYOUTOPTIONAVAILABLE = 200;

    private static final int LAYOUT_NOMASTERYEARBOOKCREATED = 201;

    private static final int LAYOUT_NOPROFILEPHOTOADDEDMATCHPHOTOS = 202;

    private static final int LAYOUT_NOSCHOOLPHOTOFOUND = 203;

    private static final int LAYOUT_NOSHAREDPHOTOSERROR = 204;

    private static final int LAYOUT_NOUSERYEARBOOKCREATED = 205;

    private static final int LAYOUT_OGITEM = 206;

    private static final int LAYOUT_PARENTDASHBOARDHEADERVIEW = 207;

    private static final int LAYOUT_PRODUCTDETAILSDIALOG = 208;

    private static final int LAYOUT_ROWCONTENTGRIDBANNER = 209;

    private static final int LAYOUT_ROWCONTENTGRIDCARDBANNER = 210;

    private static final int LAYOUT_ROWCONTENTHELPBANNER = 211;

    private static final int LAYOUT_ROWCONTENTTRENDINGBANNER = 212;

    private static final int LAYOUT_ROWCONTENTWARMMEMORIESBANNER = 213;

    private static final int LAYOUT_ROWEMBEDDEDVIDEO = 214;

    private static final int LAYOUT_ROWMULTIPHOTOITEM = 215;

    private static final int LAYOUT_ROWREARRANGEGRIDITEM = 216;

    private static final int LAYOUT_RVALBUMLIST = 217;

    private static final int LAYOUT_RVALBUMNAMELIST = 218;

    private static final int LAYOUT_RVBANNERLAYOUT = 219;

    private static final int LAYOUT_RVBOOKINFO = 220;

    private static final int LAYOUT_RVCALENDARMONTH = 221;

    private static final int LAYOUT_RVCALENDARSIZEHORIZONTAL = 222;

    private static final int LAYOUT_RVCATEGORYHORIZONTAL = 223;

    private static final int LAYOUT_RVCATEGORYHORIZONTALLIST = 224;

    private static final int LAYOUT_RVCATEGORYLIST = 225;

    private static final int LAYOUT_RVCATEGORYMASTERLIST = 226;

    private static final int LAYOUT_RVCHANGEPHOTOLIST = 227;

    private static final int LAYOUT_RVCHANGESIZESELECTION = 228;

    private static final int LAYOUT_RVCHILDLIST = 229;

    private static final int LAYOUT_RVCOLLABORATIONPARTNERLOGO = 230;

    private static final int LAYOUT_RVCOLOR = 231;

    private static final int LAYOUT_RVCOMMONDASHBOARDADAPTER = 232;

    private static final int LAYOUT_RVCONTAINER = 233;

    private static final int LAYOUT_RVCREATEDPHOTOPRINT = 234;

    private static final int LAYOUT_RVDASHBOARDPHOTOLIST = 235;

    private static final int LAYOUT_RVEVENTLIST = 236;

    private static final int LAYOUT_RVFILTEROPTIONLIST = 237;

    private static final int LAYOUT_RVFILTERTYPELIST = 238;

    private static final int LAYOUT_RVFOLDERCHILD = 239;

    /**
     * Highest value in the class. Because numbering runs from 1 in steps of 1, the number of
     * constants equals this value: 240 entries. A new constant needs 241 or above to stay distinct
     * from every existing one. Inserting it mid-list with a reused number would give two names the
     * same value.
     */
    private static final int LAYOUT_RVFOLDERLIST = 240;

}
