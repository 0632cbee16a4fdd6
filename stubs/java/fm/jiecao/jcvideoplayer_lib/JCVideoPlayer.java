/*
 * Stand-in for JCVideoPlayer's base player view (fm.jiecao.jcvideoplayer_lib.JCVideoPlayer of the
 * JieCao video player library). Video playback needs a device decoder, so nothing here decodes or
 * plays anything: the view keeps the url, title and state a player would have, and a click on its
 * start button records the player as "playing" through hooks that subclasses may override.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener {

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int SCREEN_WINDOW_TINY = 3;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The one player that is playing, or null: starting a player stops the one before. */
    private static JCVideoPlayer sCurrentPlayer;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = -1;
    public String url = "";
    public Object[] objects = null;

    public ImageView startButton;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setContentDescription("play");
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Sets the video of this player. Returns false, changing nothing, when the same url is set
     * again; otherwise the player goes back to its normal (not playing) state and returns true.
     * objects[0], if any, is the title.
     */
    public boolean setUp(String url, int screen, Object... objects) {
        if (!TextUtils.isEmpty(this.url) && TextUtils.equals(this.url, url)) {
            return false;
        }
        if (sCurrentPlayer == this) {
            sCurrentPlayer = null;
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v != startButton) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (currentState == CURRENT_STATE_PLAYING) {
            setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
        } else if (currentState == CURRENT_STATE_PAUSE && sCurrentPlayer == this) {
            setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
        } else {
            startVideo();
        }
    }

    /** Stops the player that was playing, if another, and records this one as playing. */
    public void startVideo() {
        if (sCurrentPlayer != null && sCurrentPlayer != this) {
            releaseAllVideos();
        }
        sCurrentPlayer = this;
        setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
    }

    /** Every state change goes through here; subclasses override it to redraw. */
    public void setUiWitStateAndScreen(int state) {
        currentState = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Stops this player if it is the one playing. */
    public void release() {
        if (sCurrentPlayer == this) {
            releaseAllVideos();
        }
    }

    /** Stops the player that is playing, if any. */
    public static void releaseAllVideos() {
        JCVideoPlayer player = sCurrentPlayer;
        sCurrentPlayer = null;
        if (player != null) {
            player.setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        }
    }

    /**
     * Returns true when a back press was taken to leave a full-screen or tiny player window. The
     * stand-in opens no such window, so it is always false.
     */
    public static boolean backPress() {
        return false;
    }
}
