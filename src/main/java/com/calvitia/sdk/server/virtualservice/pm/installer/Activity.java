/*
 * Holds integer install result codes under fixed names and turns a code into readable text or a
 * coarse category number. describe maps a code to its status name, optionally followed by a
 * message, and category sorts the same codes into small integers; both treat 1 as the one success
 * value. The two mappings are separate switches, so a code can have a category without a name
 * (-26) or a name without a listed category (-110), and unmatched codes fall back to their decimal
 * text or to category 1. deleteStatus is a separate helper that names a boolean delete outcome.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

public class Activity {
    /**
     * These are plain ints, and several values are shared by more than one name (LoaderManager and
     * Environment are both -8, Uri and IntentFilter both -100), so once reduced to a number the
     * names cannot be told apart; ActionBar and SQLiteClosable hold 1, the value describe and
     * category treat as success.
     */
    public static final int StateListAnimator = -3;
    public static final int ActionBar = 1;
    public static final int Drawable = -4;
    public static final int Typeface = -2;
    public static final int MediaController = -1;
    public static final int TaskStackBuilder = -12;
    public static final int PictureInPictureParams = -11;
    public static final int VoiceInteractor = -10;
    public static final int PendingIntent = -9;
    public static final int LoaderManager = -8;
    public static final int Environment = -8;
    public static final int BaseBundle = -7;
    public static final int FragmentManager = -7;
    public static final int Fragment = -6;
    public static final int IBinder = -6;
    public static final int Callback = -3;
    public static final int Point = -3;
    public static final int Application = -4;
    public static final int Paint = -4;
    public static final int Dialog = -5;
    public static final int Handler = -5;
    public static final int Matrix = -5;
    public static final int TaskDescription = -2;
    public static final int Mode = -2;
    public static final int Activity = -1;
    public static final int Rect = -1;
    public static final int SQLiteClosable = 1;
    public static final int Uri = -100;
    public static final int IntentFilter = -100;
    public static final int ApplicationInfo = -101;
    public static final int IntentSender = -102;
    public static final int ColorStateList = -103;
    public static final int PackageItemInfo = -104;
    public static final int Configuration = -105;
    public static final int AssetManager = -106;
    public static final int PackageManager = -107;
    public static final int Resources = -108;
    public static final int DatabaseErrorHandler = -109;
    public static final int Cursor = -110;
    public static final int Theme = -111;
    public static final int TypedArray = -112;
    public static final int SQLiteDatabase = -113;
    /**
     * CursorFactory (-114) and Bitmap (-116) have no case in describe, so they render as "-114"
     * and "-116", while Canvas (-115) is named INSTALL_FAILED_ABORTED and is the code category
     * checks before its switch.
     */
    public static final int CursorFactory = -114;
    public static final int Canvas = -115;
    public static final int Bitmap = -116;
    /**
     * This block fills -13 to -26 with no gaps; SharedPreferences (-26) has a category (4) but no
     * describe case, so its text is just "-26".
     */
    public static final int Context = -24;
    public static final int ServiceConnection = -25;
    public static final int SharedPreferences = -26;
    public static final int ContentResolver = -23;
    public static final int ContextWrapper = -22;
    public static final int Intent = -21;
    public static final int DialogInterface = -20;
    public static final int ComponentCallbacks = -19;
    public static final int BroadcastReceiver = -18;
    public static final int ComponentCallbacks2 = -17;
    public static final int ComponentName = -16;
    public static final int ClipData = -15;
    public static final int AssistContent = -14;
    public static final int SharedElementCallback = -13;

    /**
     * Builds on the one-argument describe: a null message leaves the name as is, while any other
     * message, even an empty one, is added after ": ", so (-4, "no space") gives
     * "INSTALL_FAILED_INSUFFICIENT_STORAGE: no space".
     */
    public static String describe(int returnCode, String message) {
        String msg = describe(returnCode);
        if (message != null) msg += ": " + message;
        return msg;
    }

    public static String deleteStatus(boolean succeeded) {
        return succeeded ? "DELETE_SUCCEEDED" : "DELETE_FAILED";
    }

    // Maps an install return code to its readable name.
    public static String describe(int returnCode) {
        // Success is tested before the switch; every other code, including positive ones other
        // than 1, goes through the switch.
        if (returnCode == 1) {
            return "INSTALL_SUCCEEDED";
        } else {
            switch (returnCode) {
                case -20:
                    return "INSTALL_FAILED_MEDIA_UNAVAILABLE";
                case -22:
                    return "INSTALL_FAILED_VERIFICATION_FAILURE";
                case -21:
                    return "INSTALL_FAILED_VERIFICATION_TIMEOUT";
                case -17:
                    return "INSTALL_FAILED_MISSING_FEATURE";
                case -24:
                    return "INSTALL_FAILED_UID_CHANGED";
                case -8:
                    return "INSTALL_FAILED_SHARED_USER_INCOMPATIBLE";
                case -3:
                    return "INSTALL_FAILED_INVALID_URI";
                case -2:
                    return "INSTALL_FAILED_INVALID_APK";
                case -1:
                    return "INSTALL_FAILED_ALREADY_EXISTS";
                case -5:
                    return "INSTALL_FAILED_DUPLICATE_PACKAGE";
                case -112:
                    return "INSTALL_FAILED_DUPLICATE_PERMISSION";
                case -6:
                    return "INSTALL_FAILED_NO_SHARED_USER";
                case -12:
                    return "INSTALL_FAILED_OLDER_SDK";
                case -13:
                    return "INSTALL_FAILED_CONFLICTING_PROVIDER";
                case -14:
                    return "INSTALL_FAILED_NEWER_SDK";
                case -15:
                    return "INSTALL_FAILED_TEST_ONLY";
                case -4:
                    return "INSTALL_FAILED_INSUFFICIENT_STORAGE";
                case -7:
                    return "INSTALL_FAILED_UPDATE_INCOMPATIBLE";
                case -23:
                    return "INSTALL_FAILED_PACKAGE_CHANGED";
                case -18:
                    return "INSTALL_FAILED_CONTAINER_ERROR";
                case -19:
                    return "INSTALL_FAILED_INVALID_INSTALL_LOCATION";
                case -9:
                    return "INSTALL_FAILED_MISSING_SHARED_LIBRARY";
                case -10:
                    return "INSTALL_FAILED_REPLACE_COULDNT_DELETE";
                case -11:
                    return "INSTALL_FAILED_DEXOPT";
                case -25:
                    return "INSTALL_FAILED_VERSION_DOWNGRADE";
                case -16:
                    return "INSTALL_FAILED_CPU_ABI_INCOMPATIBLE";
                case -100:
                    return "INSTALL_PARSE_FAILED_NOT_APK";
                case -101:
                    return "INSTALL_PARSE_FAILED_BAD_MANIFEST";
                case -102:
                    return "INSTALL_PARSE_FAILED_UNEXPECTED_EXCEPTION";
                case -103:
                    return "INSTALL_PARSE_FAILED_NO_CERTIFICATES";
                case -104:
                    return "INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES";
                case -105:
                    return "INSTALL_PARSE_FAILED_CERTIFICATE_ENCODING";
                case -106:
                    return "INSTALL_PARSE_FAILED_BAD_PACKAGE_NAME";
                case -107:
                    return "INSTALL_PARSE_FAILED_BAD_SHARED_USER_ID";
                case -108:
                    return "INSTALL_PARSE_FAILED_MANIFEST_MALFORMED";
                case -109:
                    return "INSTALL_PARSE_FAILED_MANIFEST_EMPTY";
                case -110:
                    return "INSTALL_FAILED_INTERNAL_ERROR";
                case -111:
                    return "INSTALL_FAILED_USER_RESTRICTED";
                case -113:
                    return "INSTALL_FAILED_NO_MATCHING_ABIS";
                case -115:
                    return "INSTALL_FAILED_ABORTED";
                // Any code without a case returns its decimal text, e.g. 7 gives "7" and -114
                // gives "-114", so the result is never null.
                default:
                    return Integer.toString(returnCode);
            }
        }
    }

    // Maps an install return code to a failure category.
    public static int category(int returnCode) {
        // Category 0 belongs to code 1 alone; -115 is pulled out before the switch and gets 3, the
        // same as the two verification codes -22 and -21.
        if (returnCode == 1) {
            return 0;
        } else if (returnCode != -115) {
            // Equal results are spread over several groups, so to find a code's category check
            // every group: -112 and -13 return 5 like -1, and -12, -14, -9 and -111 return 7 like
            // -16.
            switch (returnCode) {
                case -1:
                case -5:
                case -6:
                case -7:
                case -10:
                case -8:
                    return 5;
                case -18:
                case -19:
                case -20:
                case -4:
                    return 6;
                case -113:
                case -16:
                case -17:
                    return 7;
                case -22:
                case -21:
                    return 3;
                case -26:
                case -25:
                case -24:
                case -23:
                case -15:
                    return 4;
                case -112:
                case -13:
                    return 5;
                case -12:
                case -14:
                case -9:
                    return 7;
                case -11:
                case -100:
                case -101:
                case -102:
                case -103:
                case -104:
                case -105:
                case -106:
                case -107:
                case -108:
                case -109:
                case -2:
                case -3:
                    return 4;
                case -111:
                    return 7;
                // Unlisted codes fall back to 1, among them -110, which describe does name, and
                // any positive code other than 1.
                default:
                    return 1;
            }
        } else {
            return 3;
        }
    }
}
