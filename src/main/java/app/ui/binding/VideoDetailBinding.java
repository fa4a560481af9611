/*
 * Binds R.layout.activity_videodetail, keeping its RelativeLayout root, the btnClose container and
 * the ExoPlayer PlayerView. inflate creates the tree without attaching, optionally adds it to
 * parent, and passes it to bind, which checks both children before building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zensatia.appp.R;

public final class VideoDetailBinding {
    public final RelativeLayout root;
    public final RelativeLayout btnClose;
    public final PlayerView playerView;
    public VideoDetailBinding(RelativeLayout root, RelativeLayout btnClose, PlayerView playerView) {
        this.root = root;
        this.btnClose = btnClose;
        this.playerView = playerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static VideoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_videodetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoDetailBinding bind(View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_close;
            RelativeLayout btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.player_view;
            // The PlayerView class must match the one declared in the layout, or this assignment
            // throws ClassCastException rather than reporting a missing view.
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            return new VideoDetailBinding((RelativeLayout) rootView, btnClose, playerView);
        }
        // Only reachable through a break, so id holds whichever of btn_close and player_view was
        // found absent first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
