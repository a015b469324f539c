/*
 * Dialog with no title and a transparent window background that shows a message next to an
 * indeterminate progress bar. The message is passed to the constructor but set on the view only in
 * onCreate, when dialog_progress is inflated. The bar's drawable is tinted with #EEEEEE using
 * MULTIPLY.
 */
package valbezo.ole.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.inet.ole.R;

public class ProgressDialog extends Dialog {

    private TextView message;
    private ProgressBar mProgress;

    public Context context;
    private String strMessage;

    public Handler mHandler = new Handler();

    public ProgressDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.strMessage = message;
        // requestWindowFeature must run before any content is set, so it is called in the
        // constructor, ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);

        message = (TextView) findViewById(R.id.progressDialogMessage);
        message.setText(strMessage);

        mProgress = (ProgressBar) findViewById(R.id.progress_bar);
        mProgress
                .getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#EEEEEE"),
                        PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Only forwards to dismiss. It overrides nothing in Dialog and is not a dismiss listener.
     */
    public void onDismiss() {
        dismiss();
    }
}
