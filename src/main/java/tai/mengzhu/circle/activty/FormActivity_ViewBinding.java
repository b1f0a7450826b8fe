package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ijuanu.uagiyy.qnn.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FormActivity_ViewBinding implements Unbinder {

  @UiThread
  public FormActivity_ViewBinding(FormActivity target, View source) {
    // Each lookup is by id and cast to the field's type.
    target.topbar = Utils.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.c(source, R.id.list, "field 'list'", RecyclerView.class);
  }
}
