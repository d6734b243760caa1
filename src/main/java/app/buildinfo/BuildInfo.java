/*
 * Fixed build constants for a release build with debugging off, no flavor, version code 2 and name
 * 0.0.2.
 */
package app.buildinfo;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "0.0.2";
}
