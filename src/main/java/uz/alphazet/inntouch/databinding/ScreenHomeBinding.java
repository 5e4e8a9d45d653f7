/*
 * Binds the home screen layout: a ConstraintLayout root with three HorizontalGridView rows for
 * about-hotel entries, applications and services, each with a title. It also holds two TextClock
 * views for date and time, room number and weather texts, a welcome container and welcome title, a
 * background image, a hotel logo, a NestedScrollView, two divider views and three buttons. Both
 * inflate overloads inflate the layout and hand the root to bind, which resolves all twenty
 * children by id in a fixed order. Every field is final and set only in the constructor, so a
 * binding holds every child or is never built.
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
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView aboutHotelRv;

  @NonNull
  public final AppCompatTextView aboutHotelTitle;

  @NonNull
  public final AppCompatButton appSettings;

  @NonNull
  public final HorizontalGridView appsRv;

  @NonNull
  public final AppCompatTextView appsTitle;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final TextClock date;

  /**
   * Typed as plain View, so any view with this id fits the field.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView hotelLogo;

  @NonNull
  public final AppCompatButton language;

  @NonNull
  public final AppCompatButton myInformation;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final AppCompatTextView roomNumber;

  @NonNull
  public final HorizontalGridView servicesRv;

  @NonNull
  public final AppCompatTextView servicesTitle;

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

  /**
   * The constructor does no checks of its own. Any caller other than bind must pass the twenty
   * children in this parameter order, after the root.
   */
  public ScreenHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView aboutHotelRv, @NonNull AppCompatTextView aboutHotelTitle,
      @NonNull AppCompatButton appSettings, @NonNull HorizontalGridView appsRv,
      @NonNull AppCompatTextView appsTitle, @NonNull AppCompatImageView backgroundImage,
      @NonNull TextClock date, @NonNull View horizontalLine, @NonNull AppCompatImageView hotelLogo,
      @NonNull AppCompatButton language, @NonNull AppCompatButton myInformation,
      @NonNull NestedScrollView nested, @NonNull AppCompatTextView roomNumber,
      @NonNull HorizontalGridView servicesRv, @NonNull AppCompatTextView servicesTitle,
      @NonNull TextClock time, @NonNull View verticalLine, @NonNull AppCompatTextView weather,
      @NonNull ConstraintLayout welcomeContainer, @NonNull AppCompatTextView welcomeTitle) {
    this.rootView = rootView;
    this.aboutHotelRv = aboutHotelRv;
    this.aboutHotelTitle = aboutHotelTitle;
    this.appSettings = appSettings;
    this.appsRv = appsRv;
    this.appsTitle = appsTitle;
    this.backgroundImage = backgroundImage;
    this.date = date;
    this.horizontalLine = horizontalLine;
    this.hotelLogo = hotelLogo;
    this.language = language;
    this.myInformation = myInformation;
    this.nested = nested;
    this.roomNumber = roomNumber;
    this.servicesRv = servicesRv;
    this.servicesTitle = servicesTitle;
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

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attaching is always false here.
    // The addView below attaches instead, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.screen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves id set before its null check, so leaving the block carries the failing id
    // out. For example, if both date and time are missing, date is checked first, so id is
    // R.id.date and time is never looked up. The message then ends in a name like package:id/date.
    missingId: {
      id = R.id.about_hotel_rv;
      HorizontalGridView aboutHotelRv = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelRv == null) {
        break missingId;
      }

      id = R.id.about_hotel_title;
      AppCompatTextView aboutHotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelTitle == null) {
        break missingId;
      }

      id = R.id.app_settings;
      AppCompatButton appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      id = R.id.apps_rv;
      HorizontalGridView appsRv = ViewBindings.findChildViewById(rootView, id);
      if (appsRv == null) {
        break missingId;
      }

      id = R.id.apps_title;
      AppCompatTextView appsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appsTitle == null) {
        break missingId;
      }

      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.date;
      // Assigning the lookup result to TextClock inserts a cast, so a view with this id but
      // another type fails with ClassCastException before the null check.
      TextClock date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      // Declared as plain View, so any view with this id is accepted and only its absence fails.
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

      id = R.id.my_information;
      AppCompatButton myInformation = ViewBindings.findChildViewById(rootView, id);
      if (myInformation == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.room_number;
      AppCompatTextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.services_rv;
      HorizontalGridView servicesRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRv == null) {
        break missingId;
      }

      id = R.id.services_title;
      AppCompatTextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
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
      // The welcome container is a ConstraintLayout separate from the root and is looked up like
      // any other child.
      ConstraintLayout welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      AppCompatTextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast still throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new ScreenHomeBinding((ConstraintLayout) rootView, aboutHotelRv, aboutHotelTitle,
          appSettings, appsRv, appsTitle, backgroundImage, date, horizontalLine, hotelLogo,
          language, myInformation, nested, roomNumber, servicesRv, servicesTitle, time, verticalLine,
          weather, welcomeContainer, welcomeTitle);
    }
    // The id left set by the early exit identifies the single missing view that the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
