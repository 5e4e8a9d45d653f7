/*
 * Binds a screen with a logo, a title, device id and IP address texts, and retry and network
 * settings buttons, all under a ConstraintLayout root. The two inflate overloads inflate the
 * layout and pass the root to bind, and bind also accepts a view inflated elsewhere. bind checks
 * the six children in a fixed order. It returns a binding holding all of them, or throws a
 * NullPointerException naming the first child it could not find.
 */
package uz.alphazet.inntouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.alphazet.inntouch.R;

public final class ScreenCheckOutDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceId;

  @NonNull
  public final AppCompatTextView ipAddress;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatButton networkSettings;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final AppCompatTextView title;

  public ScreenCheckOutDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceId, @NonNull AppCompatTextView ipAddress,
      @NonNull AppCompatImageView logo, @NonNull AppCompatButton networkSettings,
      @NonNull AppCompatButton retry, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.ipAddress = ipAddress;
    this.logo = logo;
    this.networkSettings = networkSettings;
    this.retry = retry;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCheckOutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCheckOutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is never asked to attach. The
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.screen_check_out_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCheckOutDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the message. If both retry and title were missing, the search stops at retry,
    // so id still holds R.id.retry and the text ends with a name like package:id/retry.
    missingId: {
      id = R.id.device_id;
      AppCompatTextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.ip_address;
      AppCompatTextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.network_settings;
      AppCompatButton networkSettings = ViewBindings.findChildViewById(rootView, id);
      if (networkSettings == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // ConstraintLayout.
      return new ScreenCheckOutDeviceBinding((ConstraintLayout) rootView, deviceId, ipAddress, logo,
          networkSettings, retry, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
