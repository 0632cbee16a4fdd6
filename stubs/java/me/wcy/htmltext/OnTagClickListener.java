// Stand-in for HtmlText (me.wcy.htmltext.OnTagClickListener): taps on the rendered HTML's images and links.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

public interface OnTagClickListener {

    /** @param imageUrlList every image URL of the HTML, in order; position is the tapped one's index */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
