/*
 * Wires PersonManagerDetActivity's views to its fields and click handling. The constructor finds
 * each view by id under a root view, stores the typed views on the activity and gives
 * noDataLayout, commitValue and back_image_value debounced listeners that all call the activity's
 * onClick. unbind clears those fields and listeners once; calling it again throws.
 */
package com.pellezo.jlcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.PersonManageView;

public class PersonManagerDetActivity_ViewBinding implements Unbinder {
  private PersonManagerDetActivity target;

  private View view2131297492;

  private View view2131296664;

  private View view2131296383;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public PersonManagerDetActivity_ViewBinding(PersonManagerDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonManagerDetActivity_ViewBinding(final PersonManagerDetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is missing or of the wrong
    // type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.personManagerView = Utils.findRequiredViewAsType(source, R.id.person_manager_view, "field 'personManagerView'", PersonManageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // commitValue is found once and used both as the Button field and as a click source.
    view = Utils.findRequiredView(source, R.id.commit_value, "field 'commitValue' and method 'onClick'");
    target.commitValue = Utils.castView(view, R.id.commit_value, "field 'commitValue'", Button.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_image_value has no field; only its listener and the reference kept for unbind are set.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonManagerDetActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.personManagerView = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.commitValue = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
