/*
 * Binds the applications screen, a ConstraintLayout root with a single VerticalGridView. The
 * caller inflates the view and passes it to bind, which returns the binding or throws if the grid
 * is absent.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenApplicationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView appsRv;

  public ScreenApplicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGridView appsRv) {
    this.rootView = rootView;
    this.appsRv = appsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenApplicationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the missing-view message can only name apps_rv.
    missingId: {
      id = R.id.apps_rv;
      VerticalGridView appsRv = ViewBindings.findChildViewById(rootView, id);
      if (appsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ScreenApplicationsBinding((ConstraintLayout) rootView, appsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
