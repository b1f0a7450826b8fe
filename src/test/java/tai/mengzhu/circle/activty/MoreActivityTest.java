/*
 * Tests MoreActivity's second page. It starts the screen with pos 1, expects twenty rows and
 * checks that no database cursor was reclaimed without being closed. It then reads the first row's
 * title and description, opens that row's article and closes it with the back button.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ijuanu.uagiyy.qnn.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    @Test
    public void pageOneListsTwentyRowsFromThe21stAndOpensTheirText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("pos", 1);
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(20, list.getAdapter().getItemCount());
        // ShadowCloseGuard collects objects released without close, so any Cursor in its errors
        // means a query's cursor was left open.
        assertFalse("cursor left open", ShadowCloseGuard.getErrors().toString().contains("Cursor"));
        View row = list.getChildAt(0);
        assertEquals("三个月宝宝的哭闹", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("读懂宝宝哭声背后的需求。", ((TextView) row.findViewById(R.id.des)).getText().toString());

        row.performClick();
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The article shows model.content unchanged, so the row was opened with type 1, where the
        // content is the text rather than an asset path.
        DataModel model = (DataModel) article.getIntent().getSerializableExtra("model");
        assertEquals("三个月宝宝的哭闹", model.title);
        assertEquals(model.content, ((TextView) article.findViewById(R.id.content)).getText().toString());
        assertTrue(model.content.startsWith("宝宝哭闹"));

        ArrayList<View> back = new ArrayList<>();
        article.findViewById(R.id.topbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_TEXT);
        // The back button is found by its 返回 label and must finish the article screen.
        back.get(0).performClick();
        assertTrue(article.isFinishing());
    }
}
