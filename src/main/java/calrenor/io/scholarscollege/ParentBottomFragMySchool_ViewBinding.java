/*
 * Hooks the ten tiles of the My School fragment to its onViewClicked(View). For each id, the
 * constructor finds the view in the supplied root, keeps it in a field and installs a debouncing
 * click listener that passes the clicked view on, so the fragment dispatches on its id. No target
 * fields are assigned; the held views exist only so unbind can remove the listeners. Every id is
 * required, so the layout must contain all ten or binding fails.
 */
package calrenor.io.scholarscollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParentBottomFragMySchool_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private ParentBottomFragMySchool target;

  private View llAttendance;

  private View llDiary;

  private View llTimetable;

  private View llTransport;

  private View llCalendar;

  private View llFee;

  private View llMessg;

  private View llReportcard;

  private View llCircular;

  private View llGallery;

  /**
   * Reached through ButterKnife.bind(fragment, view), which hands this object back to the fragment
   * as its Unbinder.
   */
  @UiThread
  public ParentBottomFragMySchool_ViewBinding(final ParentBottomFragMySchool target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the layout has no such id, so a missing tile
    // shows up at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.ll_attendance, "method 'onViewClicked'");
    llAttendance = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished the
    // current one, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diary, "method 'onViewClicked'");
    llDiary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timetable, "method 'onViewClicked'");
    llTimetable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transport, "method 'onViewClicked'");
    llTransport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onViewClicked'");
    llCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fee, "method 'onViewClicked'");
    llFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_messg, "method 'onViewClicked'");
    llMessg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reportcard, "method 'onViewClicked'");
    llReportcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circular, "method 'onViewClicked'");
    llCircular = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'onViewClicked'");
    llGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBottomFragMySchool target = this.target;
    // Clearing target first marks the binding as released before any listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener captured the fragment, so removing it stops the views from holding
    // the fragment, and nulling the fields lets this binding stop holding the views.
    llAttendance.setOnClickListener(null);
    llAttendance = null;
    llDiary.setOnClickListener(null);
    llDiary = null;
    llTimetable.setOnClickListener(null);
    llTimetable = null;
    llTransport.setOnClickListener(null);
    llTransport = null;
    llCalendar.setOnClickListener(null);
    llCalendar = null;
    llFee.setOnClickListener(null);
    llFee = null;
    llMessg.setOnClickListener(null);
    llMessg = null;
    llReportcard.setOnClickListener(null);
    llReportcard = null;
    llCircular.setOnClickListener(null);
    llCircular = null;
    llGallery.setOnClickListener(null);
    llGallery = null;
  }
}
