/*
 * Binds sixteen view fields of GraphicActivity to views found by id in a source, and routes clicks
 * on four of them (ivBack, cardAdd, clPerson and tvPay) to the activity's shared onClick. All
 * lookups happen in the constructor in a single pass. A missing view or a view of the wrong class
 * throws at that point, and the fields after it are left unset. unbind reverses the work once: it
 * nulls the activity's fields, detaches the four listeners through references kept here, and drops
 * the target.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

public class GraphicActivity_ViewBinding<T extends GraphicActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views uncast so that unbind can clear their listeners.
   */
  private View view2131297231;

  private View view2131296578;

  private View view2131296638;

  private View view2131298424;

  /**
   * target is final so each anonymous listener can call target.onClick on the bound activity.
   */
  public GraphicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // civTitle is only looked up here and gets no listener, so a tap on it reaches no handler from
    // this class.
    target.civTitle = finder.findRequiredViewAsType(source, R.id.civTitle, "field 'civTitle'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.textPicture = finder.findRequiredViewAsType(source, R.id.textPicture, "field 'textPicture'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    // castView fails if the layout puts a view that is not a CardView under cardAdd.
    view = finder.findRequiredView(source, R.id.cardAdd, "field 'cardAdd' and method 'onClick'");
    target.cardAdd = finder.castView(view, R.id.cardAdd, "field 'cardAdd'", CardView.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvPatients = finder.findRequiredViewAsType(source, R.id.tvPatients, "field 'tvPatients'", TextView.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.clPerson, "field 'clPerson' and method 'onClick'");
    target.clPerson = finder.castView(view, R.id.clPerson, "field 'clPerson'", ConstraintLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This class stores only references to etDescribe and rvPicture and attaches nothing else to
    // them.
    target.etDescribe = finder.findRequiredViewAsType(source, R.id.etDescribe, "field 'etDescribe'", EditText.class);
    target.rvPicture = finder.findRequiredViewAsType(source, R.id.rvPicture, "field 'rvPicture'", RecyclerView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    view2131298424 = view;
    // tvPay's clicks reach the same onClick as the other three, through a debouncing wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than dereferencing the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.civTitle = null;
    target.tvName = null;
    target.tvJob = null;
    target.textPicture = null;
    target.tvAdd = null;
    target.cardAdd = null;
    target.ivRight = null;
    target.tvPatients = null;
    target.tvInfo = null;
    target.clPerson = null;
    target.etDescribe = null;
    target.rvPicture = null;
    target.tvPrice = null;
    target.tvPay = null;

    // Removing each listener breaks the view's hold on the captured activity, and nulling the
    // field releases the view.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298424.setOnClickListener(null);
    view2131298424 = null;

    // A null target marks the binding as cleared for the check above.
    this.target = null;
  }
}
