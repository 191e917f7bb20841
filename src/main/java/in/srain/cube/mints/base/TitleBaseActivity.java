/*
 * Builds every screen inside a frame: onCreate sets a layout with a title header bar over a
 * LinearLayout, and the overridden setContentView inflates the subclass's layout into that
 * LinearLayout. The back arrow, message, loading-dialog and keyboard helpers all act on this
 * activity's window. One loading dialog is created lazily and reused across show and dismiss
 * calls.
 */
package in.srain.cube.mints.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valmetro.util.AndroidUtils;

import in.srain.cube.R;
import in.srain.cube.views.LoadingDialog;

/**
 * The app's own copy of cube-sdk's TitleBaseActivity: a title header bar above the content that
 * subclasses set with setContentView, plus the short-message, loading-dialog and keyboard helpers
 * the screens call.
 */
public abstract class TitleBaseActivity extends MintsBaseActivity {

    public TitleHeaderBar mTitleHeaderBar;
    protected LinearLayout mContentContainer;

    /**
     * Created on the first show and kept; later calls only change its message and whether it can
     * be cancelled.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call setContentView only after super.onCreate, because mContentContainer
        // stays null until the frame is set here.
        setupFrame();
    }

    /**
     * An override must still contain views with the title-header and content ids, which setupFrame
     * looks up and casts.
     */
    protected int getFrameLayoutId() {
        return R.layout.cube_mints_base_content_frame_with_title_header;
    }

    private void setupFrame() {
        // Calls the superclass directly so the frame itself does not go through the override below
        // into a container that does not exist yet.
        super.setContentView(getFrameLayoutId());
        mTitleHeaderBar = (TitleHeaderBar) findViewById(R.id.cube_mints_content_frame_title_header);
        mContentContainer = (LinearLayout) findViewById(R.id.cube_mints_content_frame_content);
        if (enableDefaultBack()) {
            mTitleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // processBackPressed gets the first chance; only when it returns false does
                    // the tap leave through doReturnBack.
                    if (!processBackPressed()) {
                        doReturnBack();
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the left slot's space in the header.
            mTitleHeaderBar.getLeftViewContainer().setVisibility(View.INVISIBLE);
        }
    }

    protected boolean enableDefaultBack() {
        return true;
    }

    /**
     * The layout goes into the content area below the title header bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the root's own layout parameters are dropped and replaced
        // by the match-parent ones set below.
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        mContentContainer.addView(view);
    }

    public void setHeaderTitle(int resId) {
        mTitleHeaderBar.getTitleTextView().setText(resId);
    }

    public void setHeaderTitle(String title) {
        mTitleHeaderBar.setTitle(title);
    }

    /**
     * Hides the status bar; the title header bar is left as it is.
     */
    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** An empty message (a failed request's event without text) shows nothing. */
    public void showTrip(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showTrips(int resId) {
        showTrip(getString(resId));
    }

    public void showLoadingDialog(String message) {
        showLoadingDialog(message, true);
    }

    public void showLoadingDialog(String message, boolean cancelable) {
        // A finishing activity gets no dialog, and no dialog is created for it.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, message);
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideKeyboardForCurrentFocus(View view) {
        if (view == null) {
            return;
        }
        AndroidUtils.hideKeyboardForView(this, view);
    }

    public void forceHideKeyboard() {
        View focus = getCurrentFocus();
        // With nothing focused the decor view is used, so there is always a view to hand on.
        hideKeyboardForCurrentFocus(focus != null ? focus : getWindow().getDecorView());
    }

    public void forceShowKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles the input window, so calling this while the keyboard is already
        // open can close it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
