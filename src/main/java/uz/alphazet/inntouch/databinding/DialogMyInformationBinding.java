/*
 * Binds the information dialog layout: check-in and check-out text views, an OK button and a user
 * name text view inside a ConstraintLayout root. bind searches in that order and stops at the
 * first child it cannot find. A missing child ends in a NullPointerException naming it; otherwise
 * bind returns a binding holding all four views.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class DialogMyInformationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView checkInDate;
    public final AppCompatTextView checkOutDate;
    public final AppCompatButton ok;
    public final AppCompatTextView userName;

    public DialogMyInformationBinding(ConstraintLayout rootView, AppCompatTextView checkInDate, AppCompatTextView checkOutDate, AppCompatButton ok, AppCompatTextView userName) {
        this.rootView = rootView;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.ok = ok;
        this.userName = userName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogMyInformationBinding bind(View rootView) {
        // id tracks whichever lookup is in progress, and a failed check skips all later ones. So
        // if the ok button is missing, the message names R.id.ok even when user_name is also
        // absent.
        int id = R.id.check_in_date;
        AppCompatTextView checkInDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (checkInDate != null) {
            id = R.id.check_out_date;
            AppCompatTextView checkOutDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (checkOutDate != null) {
                id = R.id.ok;
                AppCompatButton ok = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (ok != null) {
                    id = R.id.user_name;
                    AppCompatTextView userName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (userName != null) {
                        // Constructed only when all four children were found; a root that is not a
                        // ConstraintLayout makes the cast fail.
                        return new DialogMyInformationBinding((ConstraintLayout) rootView, checkInDate, checkOutDate, ok, userName);
                    }
                }
            }
        }
        // Every failed null check falls through to here, and the resource name of the current id
        // forms the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
