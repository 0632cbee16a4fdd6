/*
 * Robolectric test of the About screen. It waits for the company details from the backend, opens
 * the call dialog from the phone number, and checks that confirming starts a dial intent for that
 * number.
 */
package com.lornenix.eleganthouse.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.AboutActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * About us from the Mine tab: the company's details and the call dialog.
 */
public class AboutTest extends MineTestBase {

    @Test
    public void aboutShowsTheCompanyAndCallsItsNumber() {
        AboutActivity about = start(AboutActivity.class, null);
        assertEquals("关于我们", text(about, R.id.tv_title));
        // The phone number arrives from the backend after start, so the test waits for it before
        // reading the other fields.
        idleUntil(() -> text(about, R.id.about_phone_tv).equals("400-820-1300"));
        assertEquals("eleganthouse_deco", text(about, R.id.about_wx_tv));
        assertEquals("www.eleganthouse.example", text(about, R.id.about_url_tv));
        assertTrue(text(about, R.id.about_data_tv).startsWith("雅居装饰成立于2008年"));

        click(about, R.id.about_phone_tv);
        // Waits for a shown dialog holding the confirm button, which is the call dialog.
        Dialog call = awaitDialogWith(R.id.right_comint);
        TextView number = call.findViewById(R.id.dialog_content);
        assertEquals("400-820-1300", number.getText().toString());
        // The dialog shows the number in bold type.
        assertEquals(Typeface.BOLD, number.getTypeface().getStyle());
        click(call.findViewById(R.id.right_comint));
        // Confirming starts Intent.ACTION_DIAL with a tel: URI of the same number.
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-1300", dial.getDataString());
    }
}
