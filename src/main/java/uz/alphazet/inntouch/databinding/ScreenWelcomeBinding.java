/*
 * Holds references to the ten views of the screen_welcome layout, including the three language
 * buttons, their container and the start button. inflate builds the tree and passes it to bind;
 * bind can also be called on a tree inflated elsewhere. bind looks up each view in a fixed order
 * and builds the object only when all ten are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package uz.alphazet.inntouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain TextView, so any TextView subclass with this id is accepted, while most other
   * fields require an AppCompat class.
   */
  @NonNull
  public final TextView chooseLang;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton english;

  @NonNull
  public final AppCompatImageView hotelImage;

  @NonNull
  public final LinearLayoutCompat languageContainer;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatButton russian;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final AppCompatButton uzbek;

  @NonNull
  public final AppCompatTextView welcomeTitle;

  /**
   * Assigns the references without checks; only bind makes sure they are non-null.
   */
  public ScreenWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chooseLang,
      @NonNull AppCompatTextView description, @NonNull AppCompatButton english,
      @NonNull AppCompatImageView hotelImage, @NonNull LinearLayoutCompat languageContainer,
      @NonNull AppCompatImageView logo, @NonNull AppCompatButton russian,
      @NonNull AppCompatButton start, @NonNull AppCompatButton uzbek,
      @NonNull AppCompatTextView welcomeTitle) {
    this.rootView = rootView;
    this.chooseLang = chooseLang;
    this.description = description;
    this.english = english;
    this.hotelImage = hotelImage;
    this.languageContainer = languageContainer;
    this.logo = logo;
    this.russian = russian;
    this.start = start;
    this.uzbek = uzbek;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout params; attaching is
    // done below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWelcomeBinding bind(@NonNull View rootView) {
    // Stays set to the id of the current lookup, so after a break it names the view that was not
    // found.
    int id;
    // The block is left at the first null lookup, skipping the rest. For example, if english is
    // missing, the message names R.id.english, even when uzbek is missing as well.
    missingId: {
      id = R.id.choose_lang;
      TextView chooseLang = ViewBindings.findChildViewById(rootView, id);
      if (chooseLang == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.english;
      AppCompatButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.hotel_image;
      AppCompatImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.language_container;
      // The view must be a LinearLayoutCompat; a view of another type with this id throws
      // ClassCastException on assignment.
      LinearLayoutCompat languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.russian;
      AppCompatButton russian = ViewBindings.findChildViewById(rootView, id);
      if (russian == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.uzbek;
      AppCompatButton uzbek = ViewBindings.findChildViewById(rootView, id);
      if (uzbek == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      AppCompatTextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root must be a ConstraintLayout, or
      // the cast throws.
      return new ScreenWelcomeBinding((ConstraintLayout) rootView, chooseLang, description, english,
          hotelImage, languageContainer, logo, russian, start, uzbek, welcomeTitle);
    }
    // The leftover id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever seeing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
