/*
 * Tests the launcher screen built by MainActivity. list checks a RecyclerView's child row count,
 * and title reads a row's title text. The first test compares rows with ContentRepository and
 * DataDao, then clicks the check-up button, a home2 row and a home1 row and checks the screens
 * each one starts. The second test rebinds tab2_list2 with a fourth item and checks that its rank
 * digit is not drawn in a transparent colour.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ijuanu.uagiyy.qnn.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.adpter.Tab2Adapter2;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.util.CommonUtil;
import tai.mengzhu.circle.util.ContentRepository;
import tai.mengzhu.circle.util.DataDao;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private RecyclerView list(int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // getChildCount counts the row views attached to the list, not the adapter's items.
        assertEquals(rows, list.getChildCount());
        return list;
    }

    private String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void showsEveryListAndOpensItsScreens() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home1 = list(R.id.home_list1, 2);
        // The first home row's title is its describe text behind a fixed prefix.
        assertEquals("胎宝宝变化：" + ContentRepository.getHomeItems().get(0).describe, title(home1, 0));
        RecyclerView home2 = list(R.id.home_list2, 2);
        list(R.id.tab2_list1, 2);
        assertEquals("3 孕中期如何缓解腿脚肿？", title(list(R.id.tab2_list2, 3), 2));
        assertEquals(DataDao.loadAllItems().get(3).title, title(list(R.id.tab2_list3, 4), 3));
        assertEquals("宝宝抚触按摩", title(list(R.id.tab3_list, 3), 2));

        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals(FormActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        home2.getChildAt(1).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // Tapping the second home2 row must pass position 1 as the pos extra.
        assertEquals(1, more.getIntExtra("pos", 0));

        home1.getChildAt(1).performClick();
        // The started intent builds the article screen, which with type 0 reads the second home
        // item's asset, home/2.txt.
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        String text = ((TextView) article.findViewById(R.id.content)).getText().toString();
        assertFalse(text.isEmpty());
        assertEquals(CommonUtil.readAssetText("home/2.txt"), text);
    }

    @Test
    public void rankFourKeepsItsNumberVisible() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tab2_list2);
        Tab2Adapter2 adapter = (Tab2Adapter2) list.getAdapter();
        // The list is copied before a fourth item is added, so the list ContentRepository returned
        // is not changed.
        List<DataModel> items = new ArrayList<>(ContentRepository.getTab2Items());
        items.add(DataDao.loadAllItems().get(0));
        adapter.setNewInstance(items);
        // A holder is created and bound by hand at position 3, the added item, whose title must
        // begin with the rank 4.
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 3);
        Spanned title = (Spanned) ((TextView) row.itemView.findViewById(R.id.title)).getText();
        assertEquals('4', title.charAt(0));
        // Every foreground span over the first character must have a non-zero alpha; if there are
        // no spans, the loop checks nothing.
        for (ForegroundColorSpan span : title.getSpans(0, 1, ForegroundColorSpan.class)) {
            assertNotEquals(0, Color.alpha(span.getForegroundColor()));
        }
    }
}
