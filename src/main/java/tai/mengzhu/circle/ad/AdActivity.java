package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds its views, then lets the screen fill them.
 */
public abstract class AdActivity extends Activity {
    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView, which subclasses use to start other screens.
        context = this;
        activity = this;
        // Order matters: the layout must exist before binding, and both before initView, which
        // finds and fills the views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected void showTip(View view, String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
