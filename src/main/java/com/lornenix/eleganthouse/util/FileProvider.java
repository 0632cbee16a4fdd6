package com.lornenix.eleganthouse.util;

/**
 * The app's own FileProvider (authority "com.lornenix.eleganthouse.fileprovider", declared in the
 * manifest): shares files under Constants.APP_PATH_ROOT, such as the downloaded update apk, as
 * content:// uris (res/xml/file_paths.xml). getUriForFile is the support library's.
 */
public class FileProvider extends android.support.v4.content.FileProvider {
}
