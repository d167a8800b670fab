package uni.UNI845370E;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNI845370E";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.0";
  public static final int VERSION_CODE = 100;
  public static final String UTSVersion = "38343533373045";
  public static final String OAK = "YOUR_OAK_HERE";
}
