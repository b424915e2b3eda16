/*
 * Central constants shared across the app: integer codes for the states a recycler list can be in,
 * a database name string, view identifiers, font asset paths, request codes for the image crop
 * dialogs, relative website paths with their numeric ids, and a store link. Every field is static
 * and final, so none of these values change at runtime.
 */
package com.beldarix.statics;

public class StaticsNames {

    // RecyclerData Types
    public static final int NODATA = 0;
    /**
     * The list-state codes are distinct values from 0 to 4, so a state can be matched by equality
     * or in a switch.
     */
    public static final int LOADING = 1;
    public static final int RETRYING = 2;
    public static final int RECYCLER = 3;
    public static final int NOTFOUND = 4;

    // Database Table Names
    public static final String DB_Name = "_DB";

    //Views
    public static final int Saved_View = 97;
    public static final int HashTag_View = 98;
    public static final int Home_View = 99;

    //App Fonts
    public static final String AppFontPath = "fonts/normal.ttf";
    public static final String AppFontPath_Light = "fonts/Roboto-Thin.ttf";
    public static final String AppFontPath_heavy = "fonts/Fox_Grotesque_Pro_Heavy.otf";
    public static final String AppFontPath_bold = "fonts/bold.ttf";

    //image crop dialog codes
    public static final int ONE_IMAGE_CROP = 20151;
    public static final int TWO_IMAGE_CROP = 20154;
    public static final int PROFILE_IMAGE_CROP = 20169;

    //Website Links
    public static final String RaccoonGooglePlayLink = "https://play.google.com/store/apps/details?id=com.raccoon";
    public static final String TermsOfServiceLink = "/terms_of_use";
    public static final String PrivacyPolicyLink = "/privacy_policy";
    public static final String AboutLink = "/about";

    // Website Db Ids
    public final static Long PrivacyPolicy_id = 10L;
    public final static Long TermsOfService_id = 11L;
    public final static Long About_id = 12L;
}
