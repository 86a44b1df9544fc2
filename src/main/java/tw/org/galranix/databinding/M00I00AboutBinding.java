/*
 * Binds the views of the about screen layout to typed, non-null fields, so callers reach them
 * without repeated lookups. Callers either use one of the inflate methods, which always end in
 * bind, or pass an already inflated tree to bind directly. bind looks up the required child ids in
 * a fixed order and calls the private constructor only when every one is present; otherwise it
 * throws, naming the first id it could not find. The resulting object holds nothing but these
 * references, and getRoot returns the top ScrollView for setContentView or for adding to a parent.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M00I00AboutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as ScrollView1 because
   * bind fills both from rootView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final ImageView imgM00i00Cidt;

  @NonNull
  public final ImageView imgM00i00Logo;

  @NonNull
  public final ImageView imgM00i00Seedoctor;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView sqlcipherLicense;

  @NonNull
  public final TextView txtM00i00AboutDesc;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  @NonNull
  public final TextView txtM00i00AboutDesc04;

  @NonNull
  public final TextView txtM00i00AboutDesc05;

  @NonNull
  public final TextView txtM00i00DeviceId;

  @NonNull
  public final TextView txtM00i00DeviceToken;

  @NonNull
  public final TextView txtM00i00Title;

  @NonNull
  public final TextView txtM03I13Title;

  @NonNull
  public final TextView txtVersion;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null, so it
   * just stores the references.
   */
  private M00I00AboutBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
      @NonNull Button btnActivityBack, @NonNull ImageView imgM00i00Cidt,
      @NonNull ImageView imgM00i00Logo, @NonNull ImageView imgM00i00Seedoctor,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView sqlcipherLicense,
      @NonNull TextView txtM00i00AboutDesc, @NonNull TextView txtM00i00AboutDesc02,
      @NonNull TextView txtM00i00AboutDesc03, @NonNull TextView txtM00i00AboutDesc04,
      @NonNull TextView txtM00i00AboutDesc05, @NonNull TextView txtM00i00DeviceId,
      @NonNull TextView txtM00i00DeviceToken, @NonNull TextView txtM00i00Title,
      @NonNull TextView txtM03I13Title, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnActivityBack = btnActivityBack;
    this.imgM00i00Cidt = imgM00i00Cidt;
    this.imgM00i00Logo = imgM00i00Logo;
    this.imgM00i00Seedoctor = imgM00i00Seedoctor;
    this.relativeLayout1 = relativeLayout1;
    this.sqlcipherLicense = sqlcipherLicense;
    this.txtM00i00AboutDesc = txtM00i00AboutDesc;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
    this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
    this.txtM00i00AboutDesc05 = txtM00i00AboutDesc05;
    this.txtM00i00DeviceId = txtM00i00DeviceId;
    this.txtM00i00DeviceToken = txtM00i00DeviceToken;
    this.txtM00i00Title = txtM00i00Title;
    this.txtM03I13Title = txtM03I13Title;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params declared on the XML root are not resolved against
   * any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static M00I00AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I00AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself, while the parent is
    // still used to build layout params; attaching is done below, so one path serves both cases.
    View root = inflater.inflate(R.layout.m00_i00_about, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The root must itself be a ScrollView; any other root type fails with ClassCastException at the
   * first cast, before any id lookup.
   */
  @NonNull
  public static M00I00AboutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw below,
    // with id still holding the id that failed.
    missingId: {
      // ScrollView1 is taken by casting the root rather than by a lookup, so it and rootView
      // always refer to the same view, and this step never sets id or breaks.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.btn_activity_back;
      // Example: if btn_activity_back is absent, id equals R.id.btn_activity_back when the break
      // runs, and no later lookup is attempted.
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.img_m00i00_cidt;
      ImageView imgM00i00Cidt = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i00Cidt == null) {
        break missingId;
      }

      id = R.id.img_m00i00_logo;
      ImageView imgM00i00Logo = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i00Logo == null) {
        break missingId;
      }

      id = R.id.img_m00i00_seedoctor;
      ImageView imgM00i00Seedoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i00Seedoctor == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.sqlcipher_license;
      TextView sqlcipherLicense = ViewBindings.findChildViewById(rootView, id);
      if (sqlcipherLicense == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc;
      TextView txtM00i00AboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_02;
      TextView txtM00i00AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_03;
      TextView txtM00i00AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc03 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_04;
      TextView txtM00i00AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_05;
      TextView txtM00i00AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc05 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_device_id;
      TextView txtM00i00DeviceId = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00DeviceId == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_device_token;
      TextView txtM00i00DeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00DeviceToken == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_title;
      TextView txtM00i00Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00Title == null) {
        break missingId;
      }

      id = R.id.txtM03I13Title;
      TextView txtM03I13Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03I13Title == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again here and passed
      // both as rootView and as ScrollView1.
      return new M00I00AboutBinding((ScrollView) rootView, ScrollView1, btnActivityBack,
          imgM00i00Cidt, imgM00i00Logo, imgM00i00Seedoctor, relativeLayout1, sqlcipherLicense,
          txtM00i00AboutDesc, txtM00i00AboutDesc02, txtM00i00AboutDesc03, txtM00i00AboutDesc04,
          txtM00i00AboutDesc05, txtM00i00DeviceId, txtM00i00DeviceToken, txtM00i00Title,
          txtM03I13Title, txtVersion);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends with
    // id/btn_activity_back when the back button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it signals a layout that
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
