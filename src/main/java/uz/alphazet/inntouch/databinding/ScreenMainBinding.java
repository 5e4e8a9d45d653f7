/*
 * Keeps direct references to the views of the screen_main layout so callers can reach them without
 * looking each one up again. An instance comes either from inflate, which builds the layout and
 * hands the new tree to bind, or from bind on a tree that is already inflated. bind finds all
 * fourteen child views by id in a fixed order and builds the object only when every one is
 * present. The first missing view stops the search with an exception that names its id.
 */
package uz.alphazet.inntouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenMainBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appSettings;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final TextClock date;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView hotelLogo;

  @NonNull
  public final AppCompatButton language;

  @NonNull
  public final RecyclerView moduleRv;

  @NonNull
  public final AppCompatButton myInformation;

  @NonNull
  public final AppCompatTextView roomNumber;

  @NonNull
  public final TextClock time;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final AppCompatTextView weather;

  @NonNull
  public final ConstraintLayout welcomeContainer;

  @NonNull
  public final AppCompatTextView welcomeTitle;

  public ScreenMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton appSettings,
      @NonNull AppCompatImageView backgroundImage, @NonNull TextClock date,
      @NonNull View horizontalLine, @NonNull AppCompatImageView hotelLogo,
      @NonNull AppCompatButton language, @NonNull RecyclerView moduleRv,
      @NonNull AppCompatButton myInformation, @NonNull AppCompatTextView roomNumber,
      @NonNull TextClock time, @NonNull View verticalLine, @NonNull AppCompatTextView weather,
      @NonNull ConstraintLayout welcomeContainer, @NonNull AppCompatTextView welcomeTitle) {
    this.rootView = rootView;
    this.appSettings = appSettings;
    this.backgroundImage = backgroundImage;
    this.date = date;
    this.horizontalLine = horizontalLine;
    this.hotelLogo = hotelLogo;
    this.language = language;
    this.moduleRv = moduleRv;
    this.myInformation = myInformation;
    this.roomNumber = roomNumber;
    this.time = time;
    this.verticalLine = verticalLine;
    this.weather = weather;
    this.welcomeContainer = welcomeContainer;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view; attaching is then done by the check below.
    View root = inflater.inflate(R.layout.screen_main, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // The first null lookup breaks out of this block, which skips construction and leaves the
    // lookups after it untried. For example, if background_image is absent, id is left as
    // R.id.background_image even when later views are missing too.
    missingId: {
      id = R.id.app_settings;
      // A null result means no view with this id sits beneath rootView. A view that has the id but
      // is of another type fails with ClassCastException at this assignment.
      AppCompatButton appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.date;
      TextClock date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.hotel_logo;
      AppCompatImageView hotelLogo = ViewBindings.findChildViewById(rootView, id);
      if (hotelLogo == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatButton language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.module_rv;
      RecyclerView moduleRv = ViewBindings.findChildViewById(rootView, id);
      if (moduleRv == null) {
        break missingId;
      }

      id = R.id.my_information;
      AppCompatButton myInformation = ViewBindings.findChildViewById(rootView, id);
      if (myInformation == null) {
        break missingId;
      }

      id = R.id.room_number;
      AppCompatTextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.time;
      TextClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.weather;
      AppCompatTextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.welcome_container;
      ConstraintLayout welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      AppCompatTextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ScreenMainBinding((ConstraintLayout) rootView, appSettings, backgroundImage, date,
          horizontalLine, hotelLogo, language, moduleRv, myInformation, roomNumber, time,
          verticalLine, weather, welcomeContainer, welcomeTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with a null field, keeps every field non-null
    // for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
