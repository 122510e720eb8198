/*
 * Holds typed references to the close icon, caption text and ZXingScannerView of the QR-scan
 * layout, with a LinearLayout as its root. inflate creates the view tree and hands its root to
 * bind. bind looks each child up by id in turn, then either builds the binding or throws an
 * exception naming the first view it could not find.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeScanAction;

  @NonNull
  public final TextView contentQRCodeCamera;

  @NonNull
  public final ZXingScannerView mScannerView;

  private FragmentScanQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeScanAction, @NonNull TextView contentQRCodeCamera,
      @NonNull ZXingScannerView mScannerView) {
    this.rootView = rootView;
    this.closeScanAction = closeScanAction;
    this.contentQRCodeCamera = contentQRCodeCamera;
    this.mScannerView = mScannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from parent. The add itself is done below, and only when it is asked for.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Calling bind on the fresh tree means a layout lacking one of the ids fails right away, not
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Any failed lookup jumps out of this labeled block, past the constructor call, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.closeScanAction;
      // The result's type is inferred from the variable, so a view of a different class with this
      // id fails with a ClassCastException instead of taking the missing-view path.
      ImageView closeScanAction = ViewBindings.findChildViewById(rootView, id);
      if (closeScanAction == null) {
        break missingId;
      }

      id = R.id.contentQRCodeCamera;
      TextView contentQRCodeCamera = ViewBindings.findChildViewById(rootView, id);
      if (contentQRCodeCamera == null) {
        break missingId;
      }

      id = R.id.mScannerView;
      ZXingScannerView mScannerView = ViewBindings.findChildViewById(rootView, id);
      if (mScannerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with a ClassCastException.
      return new FragmentScanQrCodeBinding((LinearLayout) rootView, closeScanAction,
          contentQRCodeCamera, mScannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // com.quabedex.parentportal:id/mScannerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
