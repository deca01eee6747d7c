/*
 * Holds the key names that SharedPreference reads and writes, and the four text sizes that
 * FontSize stores under the FONT_SIZE key.
 */
package dravenix.liem.freeloancalculator.settinactivity.Utilis;

import android.content.Context;

public class Constants {

  //constants used by sharedpreference
  public static final String LAUNCH = "launch";
  public static final String THEME = "THEME";
  public static final String DIGIT = "Digit";
  public static final String MODE = "MODE";
  public static final String SELECTED = "SELECTED";
  public static final String GRID ="grid" ;
  public static final String FONT_SIZE = "SIZE";
  public static final String LANGUAGE = "LANGUAGE";


  //FontSize
  public static final int LARGE = 20;
  /**
   * The sizes map to spinner positions in FontSize: LARGE is 0, MEDIUM 1, SMALL 2 and VERY_SMALL
   * 3.
   */
  public static final int MEDIUM = 18;
  public static final int SMALL = 16;
  public static final int VERY_SMALL = 14;

  public static int STAR;

  private Context context;

  public Constants(Context context) {
    this.context = context;
  }
}
