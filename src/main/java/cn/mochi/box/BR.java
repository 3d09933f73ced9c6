package cn.mochi.box;

/**
 * Ids of the app's bindable properties and layout variables, the numbers that the bindings' setVariable
 * and the app mapper's InnerBrLookup use: 0 is "_all", the rest follow the names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int account = 1;

  public static final int address = 2;

  public static final int appChannelUtil = 3;

  public static final int appInfo = 4;

  public static final int appItemEx = 5;

  public static final int appLatLongBean = 6;

  public static final int bindIntegral = 7;

  public static final int buyVipDataBean = 8;

  public static final int channel = 9;

  public static final int code = 10;

  public static final int codeStr = 11;

  public static final int collect = 12;

  public static final int collectMapLocationBean = 13;

  public static final int completeMode = 14;

  public static final int completeModeStr = 15;

  public static final int createTime = 16;

  public static final int dialogMenuBean = 17;

  public static final int discount = 18;

  public static final int endNodeTip = 19;

  public static final int iconUri = 20;

  public static final int id = 21;

  public static final int inub = 22;

  public static final int isLogin = 23;

  public static final int isNew = 24;

  public static final int isRechargeState = 25;

  public static final int isShow = 26;

  public static final int latitude = 27;

  public static final int locationInfoBean = 28;

  public static final int longitude = 29;

  public static final int mapPathBean = 30;

  public static final int mapPathNodeBean = 31;

  public static final int nickName = 32;

  public static final int nodeTip = 33;

  public static final int num = 34;

  public static final int openId = 35;

  public static final int packageName = 36;

  public static final int payType = 37;

  public static final int phoneDveBean = 38;

  public static final int phonesBean = 39;

  public static final int playMode = 40;

  public static final int poiItemV2 = 41;

  public static final int price = 42;

  public static final int search = 43;

  public static final int searchStr = 44;

  public static final int selectCollectMapLocationBean = 45;

  public static final int showMsg = 46;

  public static final int speed = 47;

  public static final int state = 48;

  public static final int streetSweepingMode = 49;

  public static final int token = 50;

  public static final int toolsBean = 51;

  public static final int type = 52;

  public static final int userId = 53;

  public static final int userInfoBean = 54;

  public static final int userType = 55;

  public static final int vipDateStr = 56;

  public static final int vipDetailBean = 57;

  public static final int vipTime = 58;

  public static final int vipType = 59;

  public static final int waiteRedLight = 60;
}
