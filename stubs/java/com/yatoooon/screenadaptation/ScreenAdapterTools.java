// Stand-in for ScreenAdapterTools (com.yatoooon.screenadaptation.ScreenAdapterTools), which rescales
// view sizes from a design width. No job rests on the rescaling, so loadView leaves the sizes, margins,
// paddings and text sizes exactly as the layout gives them.
package com.yatoooon.screenadaptation;

import android.view.View;

public class ScreenAdapterTools {

    private static final ScreenAdapterTools INSTANCE = new ScreenAdapterTools();

    private ScreenAdapterTools() {
    }

    public static ScreenAdapterTools getInstance() {
        return INSTANCE;
    }

    /** Would rescale the view tree; here it leaves the views unchanged. */
    public void loadView(View view) {
    }
}
