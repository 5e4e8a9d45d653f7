/*
 * Binds an item layout made of a ConstraintLayout root with one ShapeableImageView child. bind
 * returns a binding when the image is found and throws a NullPointerException naming R.id.image
 * when it is not.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.alphazet.inntouch.R;

public final class ItemAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView image;

    public ItemAppBinding(ConstraintLayout rootView, ShapeableImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemAppBinding bind(View rootView) {
        int id = R.id.image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            // The root is cast without a check, so it must be a ConstraintLayout or the cast
            // throws.
            return new ItemAppBinding((ConstraintLayout) rootView, image);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
