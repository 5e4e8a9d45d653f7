/*
 * Binds the services_rv grid inside an already inflated view. It has no inflate method, so the
 * caller inflates the layout elsewhere and passes the root to bind.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView servicesRv;

  public ScreenServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGridView servicesRv) {
    this.rootView = rootView;
    this.servicesRv = servicesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.services_rv;
      VerticalGridView servicesRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ScreenServicesBinding((ConstraintLayout) rootView, servicesRv);
    }
    // Reached only when services_rv is absent; its resource name is reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
