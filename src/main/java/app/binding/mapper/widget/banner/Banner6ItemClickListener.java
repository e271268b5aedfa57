/*
 * Takes the banner and the item but keeps neither, so onClick has no state to act on and a tap
 * changes nothing.
 */
package app.binding.mapper.widget.banner;

import android.view.View;

import com.melvitix.tool.widget.banner.Banner6;

/**
 * A tap on a Banner6 page. Banner6.OnItemClickListener declares no callback, so there is nothing
 * to report the page's image index to.
 */
public class Banner6ItemClickListener implements View.OnClickListener {

    public Banner6ItemClickListener(Banner6 banner, Banner6.Item item) {
    }

    @Override
    public void onClick(View v) {
    }
}
