package com.lornenix.eleganthouse.ui.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.util.AndroidUtils;

/**
 * Gender choice: 男 and 女 rows and 取消. The argument "key" is the gender shown now; the row it
 * names ("男" or "1" for 男, "女" or "2" for 女) is shown selected. A tap on a row hands its
 * position (0 男, 1 女) and this dialog to the listener, which closes it; 取消 only closes it.
 */
public class SexSelectionDialogFragment extends DialogFragment {

    private DialogOnClickListener mDialogOnClickListener;

    public interface DialogOnClickListener {
        void onListener(int type, DialogFragment dialog);
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.mDialogOnClickListener = dialogOnClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sex_selection, container, false);
        TextView tvMan = view.findViewById(R.id.tv_man);
        TextView tvWoman = view.findViewById(R.id.tv_woman);

        String key = getArguments() == null ? "" : getArguments().getString("key", "");
        tvMan.setSelected("男".equals(key) || "1".equals(key));
        tvWoman.setSelected("女".equals(key) || "2".equals(key));

        tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogOnClickListener != null) {
                    mDialogOnClickListener.onListener(0, SexSelectionDialogFragment.this);
                }
            }
        });
        tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogOnClickListener != null) {
                    mDialogOnClickListener.onListener(1, SexSelectionDialogFragment.this);
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The floating window would wrap its widest row; it takes 80% of the screen width instead.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (AndroidUtils.getScreenWidth(getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
