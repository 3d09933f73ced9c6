/*
 * Shows a modal, non-cancelable dialog with a message and can block its caller until an integer
 * result is chosen. showAndWait installs a handler, shows the dialog and runs a nested message
 * loop. dismissWithCode closes the dialog, stores the code and posts a message whose handler
 * throws to end that loop, after which showAndWait returns the code. showAndWait must run first,
 * because handler is null until it does.
 */
package com.lansarix.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.lansarix.utils.ResourceIds;

public class ErrorDialog extends Dialog {
    public int resultCode;
    public Handler handler;

    public ErrorDialog(Activity activity, String messageText) {
        super(activity);
        this.setOwnerActivity(activity);
        this.inflateLayout();
        this.setCancelable(false);
        ((TextView) this.findViewById(ResourceIds.Id.ID_IMAGE)).setText(messageText);
    }

    public void dismissWithCode(int resultCode) {
        this.dismiss();
        // The code is stored before the message is sent, so it is already set when the loop
        // unwinds and showAndWait reads it.
        this.setResultCode(resultCode);
        Message m = this.handler.obtainMessage();
        this.handler.sendMessage(m);
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void inflateLayout() {
        this.setContentView(ResourceIds.Layout.LAYOUT_VIEW);
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    // Blocks in a nested message loop until dismissWithCode ends it by throwing from the handler.
    public int showAndWait() {
        // A Handler built without a looper binds to the calling thread's looper, the same one
        // Looper.loop runs below, so its message is handled inside the nested loop.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                throw new RuntimeException();
            }
        };
        super.show();

        try {
            Looper.getMainLooper();
            // Processes the thread's message queue until handleMessage throws; catching that
            // exception is what ends the wait.
            Looper.loop();
        } catch (RuntimeException ignored) {
        }
        return this.resultCode;
    }
}
