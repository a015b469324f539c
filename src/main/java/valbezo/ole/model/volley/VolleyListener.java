/*
 * Base callback passed to VolleyClient: start shows a loading dialog, and the wrapped Volley
 * success and error listeners dismiss it through onFinish before calling the overridable onSuccess
 * or onError hooks.
 */
package valbezo.ole.model.volley;

import android.app.Activity;
import android.content.Context;

import valbezo.ole.util.Logger;
import valbezo.ole.view.widget.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.inet.ole.R;

public abstract class VolleyListener {

    private ProgressDialog progressDialog;
    private Context appContext;
    private Activity activity;

    private Response.Listener<String> success;
    private Response.ErrorListener error;

    /**
     * activity must be non-null, since getApplicationContext is called on it; both listeners are
     * created once here, so the getters return the same instances on every call.
     */
    public VolleyListener(Activity activity){
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.success = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // onFinish runs first, so the dialog is gone before the subclass handles the
                // response.
                onFinish();
                onSuccess(response);
            }
        };
        this.error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onFinish();
                onError(error);
            }
        };
    }

    public Response.Listener<String> getSuccessListener(){
        return this.success;
    }

    public Response.ErrorListener getErrorListener(){
        return this.error;
    }

    public boolean start(){
        onStart();
        return true;
    }

    public void onStart(){
        // Any exception while building or showing the dialog is printed and ignored, so start
        // still returns true and the request is still queued.
        try {
            progressDialog = new ProgressDialog(activity, activity.getResources().getString(R.string.loading));
            progressDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onSuccess(String response) {
        Logger.d(response);
    }

    public void onError(VolleyError error) {
        Logger.e(error.getMessage());
    }

    public void onFinish(){
        // The null check covers onStart failing before assignment, and isShowing skips a dialog
        // that has already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
