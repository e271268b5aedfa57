/*
 * Holds the list of AdapterItem sections. setItems swaps in the whole list through replaceItems
 * and never appends.
 */
package app.ui.adapter;

import android.content.Context;

import java.util.List;

import app.ui.AdapterItem;
import app.ui.BaseAdapter;

/**
 * The home pages' list of recommendation sections, one AdapterItem per section.
 */
public class HomeRecommendAdapter extends BaseAdapter {

    public HomeRecommendAdapter(Context context) {
        super(context);
    }

    public void setItems(List<AdapterItem> items) {
        replaceItems(items);
    }
}
