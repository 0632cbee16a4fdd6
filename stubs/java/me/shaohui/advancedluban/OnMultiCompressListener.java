/*
 * Stand-in for Luban's listener of a compression run (me.shaohui.advancedluban.OnMultiCompressListener
 * of Advanced Luban). All three calls come on the main looper.
 */
package me.shaohui.advancedluban;

import java.io.File;
import java.util.List;

public interface OnMultiCompressListener {

    void onStart();

    /** The compressed files, in the order of the files given. */
    void onSuccess(List<File> fileList);

    void onError(Throwable e);
}
