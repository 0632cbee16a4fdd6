/*
 * Concrete BaseActivity whose two load callbacks ignore every result and error.
 */
package com.lornenix.eleganthouse.ui.base;

public class NormalBaseActivity extends BaseActivity {
    @Override
    public void onLoadComplete(Object data) {

    }

    @Override
    public void onLoadComplete(int code, Object data) {

    }
}
