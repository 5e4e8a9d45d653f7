/*
 * Binds the TV channels player layout to typed fields, exposing its root ConstraintLayout and a
 * required PlayerView. Callers either inflate the layout, which then hands the new view to bind,
 * or call bind on a view they already have. bind throws a NullPointerException naming the missing
 * ID if the player view is absent.
 */
package uz.alphazet.inntouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ActivityTvChannelsPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PlayerView playerView;

    public ActivityTvChannelsPlayerBinding(ConstraintLayout rootView, PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTvChannelsPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTvChannelsPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand. parent must therefore be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tv_channels_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvChannelsPlayerBinding bind(View rootView) {
        int id = R.id.playerView;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast without a check, so a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ActivityTvChannelsPlayerBinding((ConstraintLayout) rootView, playerView);
    }
}
