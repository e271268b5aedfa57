/*
 * Adds nothing to BaseAdapter and only passes the context through.
 */
package app.ui.adapter;

import android.content.Context;

import app.ui.BaseAdapter;

public class PlainAdapter extends BaseAdapter {

    public PlainAdapter(Context context) {
        super(context);
    }

}
