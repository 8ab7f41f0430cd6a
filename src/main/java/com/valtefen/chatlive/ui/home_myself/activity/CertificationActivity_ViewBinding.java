/*
 * Connects the CertificationActivity form to its layout. The constructor looks up twenty-six views
 * as required and stores each one on the activity. Fourteen of them also get a debounced click
 * listener that forwards to the activity's onClick(View), so one method handles every tap on the
 * form and tells them apart by the view passed in. The edit fields, tvTitle, tvStatus and llBottom
 * are only assigned and get no listener. unbind undoes all of this once: it nulls the twenty-six
 * fields, detaches the fourteen listeners, then drops the target so a second call throws.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;

public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  /**
   * The activity that receives every bound view. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Fourteen private View fields, one per clickable view, start here. Within this class they are
   * read only by unbind, which uses them to take the listeners off again without going through the
   * activity's fields.
   */
  private View view2131297231;

  private View view2131298408;

  private View view2131298418;

  private View view2131298326;

  private View view2131298352;

  private View view2131298347;

  private View view2131297258;

  private View view2131297245;

  private View view2131297247;

  private View view2131298395;

  private View view2131297234;

  private View view2131297253;

  private View view2131297257;

  private View view2131298333;

  /**
   * Views are looked up in the order written, and each required lookup throws when source has no
   * view with that id. A layout missing, say, ivLicense therefore fails partway through, after the
   * earlier fields have already been assigned.
   */
  public CertificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view. It holds the uncast reference just long enough to cast it
    // into the activity field and copy it into the matching private field.
    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The back button follows the same steps as every clickable view below: find it as a plain
    // View, cast it for the activity field, keep the raw view, then attach the listener.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    // Each anonymous listener captures the final target, so until unbind removes it, the view
    // keeps a reference back to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three edit fields are only assigned. Their contents stay on the views for the activity
    // to read, and no click handling is attached.
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etNumber = finder.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etYear = finder.findRequiredViewAsType(source, R.id.etYear, "field 'etYear'", EditText.class);
    // tvNan and tvNv each get their own listener, but both reach the same onClick. Which one was
    // tapped can be told only from the view argument.
    view = finder.findRequiredView(source, R.id.tvNan, "field 'tvNan' and method 'onClick'");
    target.tvNan = finder.castView(view, R.id.tvNan, "field 'tvNan'", TextView.class);
    view2131298408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNv, "field 'tvNv' and method 'onClick'");
    target.tvNv = finder.castView(view, R.id.tvNv, "field 'tvNv'", TextView.class);
    view2131298418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next three text views (tvCity, tvDoctor, tvDepartment) are clickable in the same way and
    // go through the same forwarding listener.
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    view2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDoctor, "field 'tvDoctor' and method 'onClick'");
    target.tvDoctor = finder.castView(view, R.id.tvDoctor, "field 'tvDoctor'", TextView.class);
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDepartment, "field 'tvDepartment' and method 'onClick'");
    target.tvDepartment = finder.castView(view, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    view2131298347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three more plain edit fields, assigned with no listener, like etName above.
    target.etWenPrice = finder.findRequiredViewAsType(source, R.id.etWenPrice, "field 'etWenPrice'", EditText.class);
    target.etGuaPrice = finder.findRequiredViewAsType(source, R.id.etGuaPrice, "field 'etGuaPrice'", EditText.class);
    target.etIntroduction = finder.findRequiredViewAsType(source, R.id.etIntroduction, "field 'etIntroduction'", EditText.class);
    // The image views from here on (ivPhoto, ivFace, ivFront, ivCertificate, ivLicense, ivOther)
    // are all click targets. Each one's raw view is kept in its own private field for unbind.
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = finder.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCard = finder.findRequiredViewAsType(source, R.id.etCard, "field 'etCard'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivFace, "field 'ivFace' and method 'onClick'");
    target.ivFace = finder.castView(view, R.id.ivFace, "field 'ivFace'", ImageView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivFront, "field 'ivFront' and method 'onClick'");
    target.ivFront = finder.castView(view, R.id.ivFront, "field 'ivFront'", ImageView.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etHospitalName, like etCard and etAddress nearby, is only assigned, set between the
    // clickable views in the order the lookups are written.
    target.etHospitalName = finder.findRequiredViewAsType(source, R.id.etHospitalName, "field 'etHospitalName'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'onClick'");
    target.tvLevel = finder.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    view2131298395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = finder.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivCertificate, "field 'ivCertificate' and method 'onClick'");
    target.ivCertificate = finder.castView(view, R.id.ivCertificate, "field 'ivCertificate'", ImageView.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivLicense, "field 'ivLicense' and method 'onClick'");
    target.ivLicense = finder.castView(view, R.id.ivLicense, "field 'ivLicense'", ImageView.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivOther, "field 'ivOther' and method 'onClick'");
    target.ivOther = finder.castView(view, R.id.ivOther, "field 'ivOther'", ImageView.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCommit reaches the same onClick as the pickers and image views, and it is distinguished
    // only by the view passed in.
    view = finder.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    view2131298333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvStatus and llBottom are the last two lookups. They have no private View field, so unbind
    // only nulls them on the activity.
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind, because target and all fourteen listener fields are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-six activity fields are nulled first, including the non-clickable ones, so the
    // activity holds no views after unbinding.
    target.tvTitle = null;
    target.ivBack = null;
    target.etName = null;
    target.etNumber = null;
    target.etYear = null;
    target.tvNan = null;
    target.tvNv = null;
    target.tvCity = null;
    target.tvDoctor = null;
    target.tvDepartment = null;
    target.etWenPrice = null;
    target.etGuaPrice = null;
    target.etIntroduction = null;
    target.ivPhoto = null;
    target.etCard = null;
    target.ivFace = null;
    target.ivFront = null;
    target.etHospitalName = null;
    target.tvLevel = null;
    target.etAddress = null;
    target.ivCertificate = null;
    target.ivLicense = null;
    target.ivOther = null;
    target.tvCommit = null;
    target.tvStatus = null;
    target.llBottom = null;

    // For each pair, the listener is removed before the field is nulled. Swapping the two lines
    // would call setOnClickListener on null.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131298408.setOnClickListener(null);
    view2131298408 = null;
    view2131298418.setOnClickListener(null);
    view2131298418 = null;
    view2131298326.setOnClickListener(null);
    view2131298326 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
    view2131298347.setOnClickListener(null);
    view2131298347 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131298395.setOnClickListener(null);
    view2131298395 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131298333.setOnClickListener(null);
    view2131298333 = null;

    // Clearing the target last lets every line above still reach the activity's fields.
    this.target = null;
  }
}
