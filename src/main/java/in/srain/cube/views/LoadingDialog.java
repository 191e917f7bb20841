/*
 * Loading dialog built from a fixed layout and style; it can be cancelled with back but not by
 * touching outside it.
 */
package in.srain.cube.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import com.android.valmetro.R;

public class LoadingDialog extends Dialog {

    private Context context;
    private TextView messageView;
    private String message;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.dialog_no_black);
        this.message = message;
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.request_loading_bg);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
    }

    @Override
    public void dismiss() {
        // Guarding on isShowing turns a dismiss on a hidden dialog into a no-op instead of a call
        // to the platform.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
