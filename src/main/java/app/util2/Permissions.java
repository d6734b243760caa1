package app.util2;

import android.Manifest;

/**
 * The groups of runtime permissions the screens ask for.
 */
public class Permissions {

    /**
     * These arrays are shared statics. Callers must not change their entries, because every later
     * request would see the change. Each array is asked for as one request.
     */
    public static final String[] callPhonePermission = {Manifest.permission.CALL_PHONE};

    public static final String[] writeStoragePermission = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Picking a photo also lets the user take one.
     */
    public static final String[] ChooseImgPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Recording a video: storage, microphone and camera.
     */
    public static final String[] mediaPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    public static final String[] phoneAndStoragePermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
