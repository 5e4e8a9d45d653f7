/*
 * Binds a module item layout: an icon image view, a shapeable image and a title text view inside a
 * ConstraintLayout root. bind finds them in the order icon, image, title and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uz.alphazet.inntouch.R;

public final class ItemModuleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final ShapeableImageView image;
    public final AppCompatTextView title;

    public ItemModuleBinding(ConstraintLayout rootView, AppCompatImageView icon, ShapeableImageView image, AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemModuleBinding bind(View rootView) {
        // Each later lookup runs only if the earlier one succeeded. If icon is present but image
        // is absent, id holds R.id.image, title is never searched, and the message names image.
        int id = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Built once all three children are found; the root cast assumes a
                    // ConstraintLayout.
                    return new ItemModuleBinding((ConstraintLayout) rootView, icon, image, title);
                }
            }
        }
        // Every failed check ends here, reporting the resource name of the id that was being
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
