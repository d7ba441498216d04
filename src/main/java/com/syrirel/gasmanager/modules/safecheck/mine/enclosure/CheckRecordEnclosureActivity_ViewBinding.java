/*
 * Binds the activity's four view fields by looking up their ids in a source view, and clears them
 * again on unbind. Every lookup is required, so a missing view or a view of the wrong type fails
 * during binding rather than leaving a field null.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.enclosure;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class CheckRecordEnclosureActivity_ViewBinding implements Unbinder {
  private CheckRecordEnclosureActivity target;

  public CheckRecordEnclosureActivity_ViewBinding(CheckRecordEnclosureActivity target) {
    // With only the activity given, the window's decor view is the root that is searched, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CheckRecordEnclosureActivity_ViewBinding(CheckRecordEnclosureActivity target, View source
      ) {
    this.target = target;

    // The toolbar id comes from the picture library's R class, matching the @BindView on the
    // activity; the other three ids come from the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class
        );
    target.attachGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class
        );
    target.kvvRemark = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_remark, "field 'kvvRemark'", KeyValueView.class
        );
    target.submitBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class
        );
  }

  @Override
  public void unbind() {
    CheckRecordEnclosureActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.attachGrid = null;
    target.kvvRemark = null;
    target.submitBtn = null;
  }
}
