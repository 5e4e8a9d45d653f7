/*
 * Wraps the about-hotels screen, whose ConstraintLayout root holds one VerticalGridView. The class
 * offers no inflate method, so bind finds that grid by its id under a view the caller has already
 * inflated.
 */
package uz.alphazet.inntouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenAboutHotelsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView aboutHotelRv;

  public ScreenAboutHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGridView aboutHotelRv) {
    this.rootView = rootView;
    this.aboutHotelRv = aboutHotelRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAboutHotelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.about_hotel_rv;
      VerticalGridView aboutHotelRv = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // the grid was found.
      return new ScreenAboutHotelsBinding((ConstraintLayout) rootView, aboutHotelRv);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message points at
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
