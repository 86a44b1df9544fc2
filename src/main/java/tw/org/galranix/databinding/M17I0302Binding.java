/*
 * Wraps the views of layout m17_i03_02 in typed fields, including a nested binding for the header
 * view. inflate builds the tree from that layout, adds it to a parent if asked, and passes the
 * root to bind. bind looks up seventeen ids in a fixed order and turns the header view into a
 * LayoutHeaderBinding as soon as it is found. It constructs the binding only after every lookup
 * has succeeded. The sixteen TextView fields come in title/content pairs that share a suffix, such
 * as titleEducation and contentEducation.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M17I0302Binding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentCertification;

  @NonNull
  public final TextView contentEducation;

  @NonNull
  public final TextView contentExperience;

  @NonNull
  public final TextView contentJobTitle;

  @NonNull
  public final TextView contentLanguage;

  @NonNull
  public final TextView contentResearch;

  @NonNull
  public final TextView contentSpecialty;

  /**
   * Field names mirror the ids bind looks up, so R.id.content_techingTitle fills
   * contentTechingTitle and R.id.title_techingTitle fills titleTechingTitle.
   */
  @NonNull
  public final TextView contentTechingTitle;

  /**
   * Holds the binding made from the view found under R.id.header, not that view itself, so the
   * header's widgets are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView titleCertification;

  @NonNull
  public final TextView titleEducation;

  @NonNull
  public final TextView titleExperience;

  @NonNull
  public final TextView titleJobTitle;

  @NonNull
  public final TextView titleLanguage;

  @NonNull
  public final TextView titleResearch;

  @NonNull
  public final TextView titleSpecialty;

  @NonNull
  public final TextView titleTechingTitle;

  /**
   * The constructor is private, so instances come only from bind, which hands over all seventeen
   * values only after each has been found.
   */
  private M17I0302Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentCertification, @NonNull TextView contentEducation,
      @NonNull TextView contentExperience, @NonNull TextView contentJobTitle,
      @NonNull TextView contentLanguage, @NonNull TextView contentResearch,
      @NonNull TextView contentSpecialty, @NonNull TextView contentTechingTitle,
      @NonNull LayoutHeaderBinding header, @NonNull TextView titleCertification,
      @NonNull TextView titleEducation, @NonNull TextView titleExperience,
      @NonNull TextView titleJobTitle, @NonNull TextView titleLanguage,
      @NonNull TextView titleResearch, @NonNull TextView titleSpecialty,
      @NonNull TextView titleTechingTitle) {
    this.rootView = rootView;
    this.contentCertification = contentCertification;
    this.contentEducation = contentEducation;
    this.contentExperience = contentExperience;
    this.contentJobTitle = contentJobTitle;
    this.contentLanguage = contentLanguage;
    this.contentResearch = contentResearch;
    this.contentSpecialty = contentSpecialty;
    this.contentTechingTitle = contentTechingTitle;
    this.header = header;
    this.titleCertification = titleCertification;
    this.titleEducation = titleEducation;
    this.titleExperience = titleExperience;
    this.titleJobTitle = titleJobTitle;
    this.titleLanguage = titleLanguage;
    this.titleResearch = titleResearch;
    this.titleSpecialty = titleSpecialty;
    this.titleTechingTitle = titleTechingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M17I0302Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no parent-based layout params and is not
    // attached anywhere; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M17I0302Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent,
    // while parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.m17_i03_02, parent, false);
    // Passing true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M17I0302Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails and control jumps past the block,
    // it identifies exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.content_certification;
      // Each lookup searches below rootView, and the first null breaks out of the labeled block.
      // With several views missing, only the earliest in this order, content_certification first
      // and title_techingTitle last, is reported.
      TextView contentCertification = ViewBindings.findChildViewById(rootView, id);
      if (contentCertification == null) {
        break missingId;
      }

      id = R.id.content_education;
      TextView contentEducation = ViewBindings.findChildViewById(rootView, id);
      if (contentEducation == null) {
        break missingId;
      }

      id = R.id.content_experience;
      TextView contentExperience = ViewBindings.findChildViewById(rootView, id);
      if (contentExperience == null) {
        break missingId;
      }

      id = R.id.content_jobTitle;
      TextView contentJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentJobTitle == null) {
        break missingId;
      }

      id = R.id.content_language;
      TextView contentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (contentLanguage == null) {
        break missingId;
      }

      id = R.id.content_research;
      TextView contentResearch = ViewBindings.findChildViewById(rootView, id);
      if (contentResearch == null) {
        break missingId;
      }

      id = R.id.content_specialty;
      TextView contentSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (contentSpecialty == null) {
        break missingId;
      }

      id = R.id.content_techingTitle;
      TextView contentTechingTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTechingTitle == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because only its subtree is needed to build the nested binding;
      // the view itself is not stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before the title lookups that follow, so if one of those fails, this header binding
      // is dropped and the exception is all the caller sees.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.title_certification;
      TextView titleCertification = ViewBindings.findChildViewById(rootView, id);
      if (titleCertification == null) {
        break missingId;
      }

      id = R.id.title_education;
      TextView titleEducation = ViewBindings.findChildViewById(rootView, id);
      if (titleEducation == null) {
        break missingId;
      }

      id = R.id.title_experience;
      TextView titleExperience = ViewBindings.findChildViewById(rootView, id);
      if (titleExperience == null) {
        break missingId;
      }

      id = R.id.title_jobTitle;
      TextView titleJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleJobTitle == null) {
        break missingId;
      }

      id = R.id.title_language;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      id = R.id.title_research;
      TextView titleResearch = ViewBindings.findChildViewById(rootView, id);
      if (titleResearch == null) {
        break missingId;
      }

      id = R.id.title_specialty;
      TextView titleSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (titleSpecialty == null) {
        break missingId;
      }

      id = R.id.title_techingTitle;
      TextView titleTechingTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTechingTitle == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new M17I0302Binding((ConstraintLayout) rootView, contentCertification, contentEducation,
          contentExperience, contentJobTitle, contentLanguage, contentResearch, contentSpecialty,
          contentTechingTitle, binding_header, titleCertification, titleEducation, titleExperience,
          titleJobTitle, titleLanguage, titleResearch, titleSpecialty, titleTechingTitle);
    }
    // Example: if title_language is the first missing id, id still holds R.id.title_language, and
    // the message becomes "Missing required view with ID: " followed by a name of the form
    // package:id/title_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
