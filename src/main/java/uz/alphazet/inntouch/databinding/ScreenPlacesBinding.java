/*
 * Binds the places_rv grid inside an already inflated view. There is no inflate method here, so
 * the caller must inflate the layout some other way and pass its root to bind.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenPlacesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView placesRv;

  public ScreenPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGridView placesRv) {
    this.rootView = rootView;
    this.placesRv = placesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.places_rv;
      VerticalGridView placesRv = ViewBindings.findChildViewById(rootView, id);
      if (placesRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ScreenPlacesBinding((ConstraintLayout) rootView, placesRv);
    }
    // Reached only when places_rv is absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
