/*
 * Shows a confirmation dialog built from the notify_view layout: cancel simply dismisses it, while
 * confirm hands control to the DialogInter callback given at construction.
 */
package com.selnelor.tv.menu.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selnelor.tv.menu.R;

public class RestoreDialog extends AlertDialog {
    /**
     * Set once by the constructor and only read on confirm, so a null callback throws only when
     * confirm is clicked.
     */
    private DialogInter mDialogInter;

    public interface DialogInter{
        void sure();
    }

    public RestoreDialog(Context context, DialogInter dialogInter) {
        super(context, R.style.Translucent_NoTitle);
        this.mDialogInter = dialogInter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify_view);

        findViewById(R.id.notify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RestoreDialog.this.dismiss();
            }
        });

        findViewById(R.id.notify_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only runs the callback. This listener leaves the dialog open, so closing it
                // after confirm is up to sure().
                RestoreDialog.this.mDialogInter.sure();
            }
        });
    }
}
