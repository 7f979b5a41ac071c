// Stand-in for RxErrorHandler (no registry serves it), with only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.widget.Toast;

/** Where the loads send an error: the user sees its text as a Toast. Call it on the main thread. */
public class RxErrorHandler {
    private final Context context;

    public RxErrorHandler(Context context) {
        this.context = context;
    }

    public void handleError(Throwable error) {
        Toast.makeText(context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
