/*
 * Holds the image, horizontal grid and title views of the screen_where_to_go_list layout. inflate
 * builds the layout and passes it to bind, and bind also accepts a tree inflated elsewhere. The
 * binding is built only after all three views are found; otherwise a NullPointerException names
 * the first missing id.
 */
package uz.alphazet.inntouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenWhereToGoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final HorizontalGridView placesRv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores references without checks; the non-null fields rely on bind.
   */
  public ScreenWhereToGoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull HorizontalGridView placesRv,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.placesRv = placesRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWhereToGoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWhereToGoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout params without attaching; a true flag
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_where_to_go_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWhereToGoListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: image, placesRv, title. The first null ends the block, and id
    // names that view.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This looks up R.id.placesRv, a different resource id from the places_rv that the places
      // screen binding uses.
      id = R.id.placesRv;
      HorizontalGridView placesRv = ViewBindings.findChildViewById(rootView, id);
      if (placesRv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ScreenWhereToGoListBinding((ConstraintLayout) rootView, image, placesRv, title);
    }
    // The failed id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
