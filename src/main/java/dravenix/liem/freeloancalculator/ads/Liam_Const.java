package dravenix.liem.freeloancalculator.ads;

public class Liam_Const {

    // The policy page ships with the app in src/main/assets.
    public static String PRIVACY_POLICY = "file:///android_asset/privacy_policy.html";
    public static String AD_SCREEN_VISIBLE = "YES";
}
