/*
 * getRequestQueue returns null until init has run. A second init replaces the shared queue with a
 * new one, and earlier references keep the old queue.
 */
package valbezo.ole.model.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app-wide Volley request queue, created once in Global.onCreate.
 */
public class MyVolley {
    private static RequestQueue mRequestQueue;

    public static void init(Context context) {
        mRequestQueue = Volley.newRequestQueue(context);
    }

    public static RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
