/*
 * Binds a place item layout: a shapeable image and a name text view under a ConstraintLayout root.
 * bind checks image first, then name, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.alphazet.inntouch.R;

public final class ItemPlaceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView image;
    public final AppCompatTextView name;

    public ItemPlaceBinding(ConstraintLayout rootView, ShapeableImageView image, AppCompatTextView name) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPlaceBinding bind(View rootView) {
        // If image is missing, the name lookup is skipped and the message names R.id.image, even
        // when name is missing too.
        int id = R.id.image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.name;
            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                // Created only when both children exist; the root is cast to ConstraintLayout
                // without a check.
                return new ItemPlaceBinding((ConstraintLayout) rootView, image, name);
            }
        }
        // The message uses the resource name of the id from the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
