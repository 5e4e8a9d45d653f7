/*
 * Binds a channel item layout: an image, a Lottie animation view and a name text view under a
 * ConstraintLayout root. bind looks them up in that order and returns a binding only when all
 * three are present. Otherwise it throws a NullPointerException naming the first ID it failed to
 * find.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import uz.alphazet.inntouch.R;

public final class ItemChannelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView image;
    public final LottieAnimationView lottie;
    public final AppCompatTextView name;

    public ItemChannelBinding(ConstraintLayout rootView, ShapeableImageView image, LottieAnimationView lottie, AppCompatTextView name) {
        this.rootView = rootView;
        this.image = image;
        this.lottie = lottie;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemChannelBinding bind(View rootView) {
        // id is updated before each lookup. If image exists but lottie does not, id holds
        // R.id.lottie, the name lookup is skipped, and the message names lottie.
        int id = R.id.image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.lottie;
            LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottie != null) {
                id = R.id.name;
                AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    // Reached only after all three null checks pass; the root is then cast to
                    // ConstraintLayout without a check.
                    return new ItemChannelBinding((ConstraintLayout) rootView, image, lottie, name);
                }
            }
        }
        // Shared failure path for the three checks; getResourceName turns the current id into the
        // text of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
