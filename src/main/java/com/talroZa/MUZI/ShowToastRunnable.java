/*
 * Runnable posted by showDetailsLog that shows its text as a short toast, using the listener's
 * activity's application context read when it runs.
 */
package com.talroZa.MUZI;

import android.widget.Toast;

class ShowToastRunnable implements Runnable {

    final MUZIActivityListener listener;
    final String text;

    ShowToastRunnable(MUZIActivityListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(listener.activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
