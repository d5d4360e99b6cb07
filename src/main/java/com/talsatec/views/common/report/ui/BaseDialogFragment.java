/*
 * Base full-screen dialog for the report screens. onCreate picks a frameless full-screen style and
 * onCreateView inflates the layout id the subclass supplies. onActivityCreated then resizes the
 * window and passes control to the subclass's setupLayout. onStart applies the window animations,
 * and each dismissal first notifies an optional listener set through setOnDismissListener.
 */
package com.talsatec.views.common.report.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.talsatec.views.common.R;

public abstract class BaseDialogFragment extends DialogFragment {

    private OnDismissListener mOnDismissListener;
    private long mLoadStartTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadStartTime = System.currentTimeMillis();
        setStyle(STYLE_NO_FRAME, R.style.AthleteFullscreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the dialog window exists and the subclass views are
        // already inflated when setupLayout is called. The transparent drawable replaces the
        // theme's window background, and MATCH_PARENT sizes the window to the whole screen.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setupLayout();
    }

    protected abstract int getLayoutResource();

    protected abstract void setupLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog){
        // The listener is optional. It is called before the base class completes the dismissal,
        // and it stays set for later dismissals.
        if(mOnDismissListener!=null) {
            mOnDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    protected abstract View getBlurTargetView();
}
