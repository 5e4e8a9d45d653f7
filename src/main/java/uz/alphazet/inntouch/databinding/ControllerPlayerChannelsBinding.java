/*
 * Wraps an already inflated channel controller layout: it finds the RecyclerView by ID and exposes
 * the root under two field names. Only bind is offered, so the caller must supply the view. If
 * channelsRv is missing, bind throws a NullPointerException whose message includes the resource
 * name.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ControllerPlayerChannelsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView channelsRv;
    public final ConstraintLayout controllerChannel;

    public ControllerPlayerChannelsBinding(ConstraintLayout rootView, RecyclerView channelsRv, ConstraintLayout controllerChannel) {
        this.rootView = rootView;
        this.channelsRv = channelsRv;
        this.controllerChannel = controllerChannel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ControllerPlayerChannelsBinding bind(View rootView) {
        int id = R.id.channelsRv;
        RecyclerView channelsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (channelsRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // No lookup is done here; the root itself becomes controllerChannel, so rootView and
        // controllerChannel point to the same object.
        ConstraintLayout controllerChannel = (ConstraintLayout) rootView;
        return new ControllerPlayerChannelsBinding((ConstraintLayout) rootView, channelsRv, controllerChannel);
    }
}
