/*
 * Stand-in for JCVideoPlayer's standard player view (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
 * of the JieCao video player library): a FrameLayout holding the thumbnail ImageView under the start
 * button. The thumbnail shows while the player is not playing. Nothing decodes video.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView thumbImageView;

    public JCVideoPlayerStandard(Context context) {
        super(context);
        addThumb(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        addThumb(context);
    }

    private void addThumb(Context context) {
        thumbImageView = new ImageView(context);
        addView(thumbImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        if (thumbImageView != null) {
            thumbImageView.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
                    ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
