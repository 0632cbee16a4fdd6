package com.lornenix.eleganthouse.decoration;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.testing.AppTest;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import server.Req;

import static org.robolectric.Shadows.shadowOf;

/** What the find-decoration tests share: no location fix at the start, taps, rows, toasts, calls. */
abstract class DecorationBase extends AppTest {

    @Before
    public void noFixYet() throws ReflectiveOperationException {
        MyApplication.mBdLocation = null;
        System.clearProperty("location.fail");
        System.clearProperty("location.citycode");
    }


    /** Taps the view and runs what the tap posted (ButterKnife takes no second tap before that). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** The row at position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest request to path, or null. */
    static Req lastCall(String path) {
        List<Req> calls = backend.calls();
        for (int i = calls.size() - 1; i >= 0; i--)
            if (calls.get(i).path().equals(path))
                return calls.get(i);
        return null;
    }

    static List<JSONObject> table(String name) {
        synchronized (backend.store()) {
            return new ArrayList<>(backend.store().table(name));
        }
    }
}
