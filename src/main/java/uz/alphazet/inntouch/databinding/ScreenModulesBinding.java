/*
 * Keeps references to the five child views of the screen_modules layout, found once when the tree
 * is bound. inflate builds the layout and passes it to bind; bind can also be called on a tree
 * inflated elsewhere. If any lookup fails, the id of the first missing view is reported in a
 * NullPointerException, and no binding is returned.
 */
package uz.alphazet.inntouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenModulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrowseFrameLayout catalogContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup menuRG;

  @NonNull
  public final ScrollView menuScrollable;

  /**
   * Performs no checks. The non-null fields rely on bind having found every view before this is
   * called.
   */
  public ScreenModulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowseFrameLayout catalogContainer, @NonNull AppCompatImageView image,
      @NonNull View line, @NonNull RadioGroup menuRG, @NonNull ScrollView menuScrollable) {
    this.rootView = rootView;
    this.catalogContainer = catalogContainer;
    this.image = image;
    this.line = line;
    this.menuRG = menuRG;
    this.menuScrollable = menuScrollable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can produce matching layout params. Attaching
    // happens in the next step, and that step needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.screen_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenModulesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, catalogContainer first and menuScrollable last, so the
    // error names the earliest missing id in that order.
    missingId: {
      id = R.id.catalogContainer;
      // The result must be a BrowseFrameLayout; a view with this id but of another type throws
      // ClassCastException here.
      BrowseFrameLayout catalogContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menuRG;
      RadioGroup menuRG = ViewBindings.findChildViewById(rootView, id);
      if (menuRG == null) {
        break missingId;
      }

      id = R.id.menuScrollable;
      ScrollView menuScrollable = ViewBindings.findChildViewById(rootView, id);
      if (menuScrollable == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ScreenModulesBinding((ConstraintLayout) rootView, catalogContainer, image, line,
          menuRG, menuScrollable);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
