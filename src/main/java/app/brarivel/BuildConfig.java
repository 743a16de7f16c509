package app.brarivel;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
    
  public static final String STRAPI_URL = "https://api.content-service.example";
  public static final String APPLICATION_ID = "app.brarivel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 220;
  public static final String VERSION_NAME = "1.10.1 (220)";
}
