/*
 * Binds the download-state dialog layout: an image, an install button, a progress bar and two text
 * views under a ConstraintLayout root. bind looks the children up in a fixed order. It builds the
 * binding only if all five are found; otherwise it throws a NullPointerException.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class DialogDownloadStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageFilterView image;
    public final AppCompatButton install;
    public final ProgressBar progress;
    public final AppCompatTextView progressText;
    public final AppCompatTextView title;

    public DialogDownloadStateBinding(ConstraintLayout rootView, ImageFilterView image, AppCompatButton install, ProgressBar progress, AppCompatTextView progressText, AppCompatTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.install = install;
        this.progress = progress;
        this.progressText = progressText;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogDownloadStateBinding bind(View rootView) {
        // id is reassigned just before each lookup, and each failed null check skips every later
        // lookup. When the throw is reached, id therefore holds the first missing view's ID. For
        // example, if image and install exist but progress does not, the message names
        // R.id.progress.
        int id = R.id.image;
        ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.install;
            AppCompatButton install = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (install != null) {
                id = R.id.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = R.id.progressText;
                    AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (progressText != null) {
                        id = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The root is cast only after all five lookups succeed, and it must be
                            // a ConstraintLayout.
                            return new DialogDownloadStateBinding((ConstraintLayout) rootView, image, install, progress, progressText, title);
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the stored numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
