/*
 * When run, re-enables the view it was given, so a view disabled elsewhere can be turned back on
 * later.
 */
package app.ui.fragment;

import android.view.View;

public class ViewEnabler implements Runnable {
        public final View v;

        public ViewEnabler(DelayedClickListener texture, View v) {
            this.v = v;
        }

        @Override
        public void run() {
            this.v.setEnabled(true);
        }
    }
