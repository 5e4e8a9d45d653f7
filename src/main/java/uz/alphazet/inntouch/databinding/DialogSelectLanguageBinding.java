/*
 * Binds the language selection dialog: three checkable text views and a title text view inside a
 * ConstraintLayout root. bind checks english, russian, title and uzbek in turn. It throws a
 * NullPointerException naming the first ID it cannot find; otherwise it returns a binding with all
 * four views.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatCheckedTextView english;
    public final AppCompatCheckedTextView russian;
    public final AppCompatTextView title;
    public final AppCompatCheckedTextView uzbek;

    public DialogSelectLanguageBinding(ConstraintLayout rootView, AppCompatCheckedTextView english, AppCompatCheckedTextView russian, AppCompatTextView title, AppCompatCheckedTextView uzbek) {
        this.rootView = rootView;
        this.english = english;
        this.russian = russian;
        this.title = title;
        this.uzbek = uzbek;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectLanguageBinding bind(View rootView) {
        int id = R.id.english;
        // Each lookup runs only if the previous one found its view, so the order of checks decides
        // which ID an error reports.
        AppCompatCheckedTextView english = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (english != null) {
            id = R.id.russian;
            AppCompatCheckedTextView russian = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (russian != null) {
                id = R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.uzbek;
                    // Checked last, so a layout missing both russian and uzbek reports russian,
                    // because the uzbek lookup never runs.
                    AppCompatCheckedTextView uzbek = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                    if (uzbek != null) {
                        // The root must be a ConstraintLayout, since it is cast without a check
                        // once all four children are found.
                        return new DialogSelectLanguageBinding((ConstraintLayout) rootView, english, russian, title, uzbek);
                    }
                }
            }
        }
        // id still holds the ID of the first failed lookup, so the message names exactly that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
