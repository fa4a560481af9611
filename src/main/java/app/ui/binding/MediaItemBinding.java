/*
 * Binds the media_item layout, giving a list cell its ConstraintLayout root, a check image, a
 * duration label, a thumbnail image and a video info container. inflate builds the cell and bind
 * resolves the four child ids in order. bind returns a binding with all four views, or throws with
 * the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zensatia.appp.R;

public final class MediaItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout videoInfo;

  public MediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView duration, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout videoInfo) {
    this.rootView = rootView;
    this.check = check;
    this.duration = duration;
    this.thumbnail = thumbnail;
    this.videoInfo = videoInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller that lets a container attach the view later should pass that container with
    // attachToParent false, so layout params still come from it.
    View root = inflater.inflate(R.layout.media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // The id is imageview but the field is thumbnail; the layout must keep the imageview id for
      // this lookup to succeed.
      id = R.id.imageview;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video_info;
      RelativeLayout videoInfo = rootView.findViewById(id);
      if (videoInfo == null) {
        break missingId;
      }

      // The cast requires the cell's root to be a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new MediaItemBinding((ConstraintLayout) rootView, check, duration, thumbnail,
          videoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
