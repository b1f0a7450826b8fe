/*
 * Tests the check-up screen. setUp builds a fresh FormActivity for each test, and pick drives the
 * date dialog opened from the top bar's right button. The tests then read the EDC preferences, the
 * LitePal RecordModel table and the list. The first test sets a due date, checks the twelve
 * records, picks a later date and checks that the same rows are rewritten, then opens a row's
 * article. The second checks that a due date a year ahead is refused, and the third checks the
 * back button.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.ijuanu.uagiyy.qnn.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.util.CommonUtil;

@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {
    private FormActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
    }

    /** Opens the picker with 修改, sets the wheels to the date and confirms. */
    private void pick(Calendar date) {
        activity.findViewById(R.id.topbar_right_btn).performClick();
        // The dialog is taken as the latest one shown, so the click must show it at once. The
        // wheel layout puts each wheel before its label, so the year, month and day wheels are
        // children 0, 2 and 4. The month wheel counts 1 to 12, which is why Calendar's zero-based
        // month gets 1 added.
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWheelLayout().getChildAt(0)).setValue(date.get(Calendar.YEAR));
        ((NumberPicker) picker.getWheelLayout().getChildAt(2)).setValue(date.get(Calendar.MONTH) + 1);
        ((NumberPicker) picker.getWheelLayout().getChildAt(4)).setValue(date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets the work posted by the confirm handler finish before results are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String savedDate() {
        // Returns null when no date was saved, which the refusal test relies on.
        return activity.getSharedPreferences("EDC", Context.MODE_PRIVATE).getString("DATE", null);
    }

    /** Checks the 12 check-ups against the due date and returns them. */
    private List<RecordModel> assertSchedule(Calendar due) {
        List<RecordModel> records = LitePal.findAll(RecordModel.class);
        assertEquals(12, records.size());
        assertEquals(12, list.getAdapter().getItemCount());
        Calendar today = Calendar.getInstance();
        for (RecordModel record : records) {
            Calendar date = (Calendar) due.clone();
            // The weeks offset is days minus 40. A record with days 12 therefore lands 28 weeks,
            // or 196 days, before the due date, and days 40 lands on the due date itself. isCheck
            // is 1 for dates up to today and 0 for later ones.
            date.add(Calendar.DAY_OF_YEAR, (record.days - 40) * 7);
            assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getTime()), record.date);
            assertEquals(date.after(today) ? 0 : 1, record.isCheck);
        }
        return records;
    }

    @Test
    public void dueDateCreatesTheCheckUpsThenRewritesTheirDates() {
        Calendar today = Calendar.getInstance();
        pick(today);
        // The saved date is not zero-padded, so the 5th of March reads as year-3-5, unlike the
        // yyyy-MM-dd record dates.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
                + today.get(Calendar.DAY_OF_MONTH), savedDate());
        List<RecordModel> created = assertSchedule(today);
        // The last record, index 11, takes its text from the asset inspect/10.txt.
        assertEquals(CommonUtil.readAssetText("inspect/10.txt"), created.get(11).content);
        assertTrue(created.get(11).content.startsWith("第38至40周"));

        Calendar later = Calendar.getInstance();
        later.add(Calendar.MONTH, 1);
        later.set(Calendar.DAY_OF_MONTH, 1);
        pick(later);
        List<RecordModel> rewritten = assertSchedule(later);
        // The second pick must update the existing rows rather than add new ones, so the first row
        // keeps its id. The week-40 record now falls after today, so it is unchecked.
        assertEquals(created.get(0).id, rewritten.get(0).id);
        assertEquals(0, rewritten.get(11).isCheck);
        View row = list.getChildAt(0);
        assertEquals(rewritten.get(0).date, ((TextView) row.findViewById(R.id.date)).getText().toString());

        // Clicking the first row must start ArticleDetailActivity with that record's title and
        // text and type 1, so the stored text is shown as it is.
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        DataModel model = (DataModel) intent.getSerializableExtra("model");
        assertEquals("第1次正式产检（第12周）", model.title);
        assertEquals(created.get(0).content, model.content);
        assertEquals(1, intent.getIntExtra("type", 0));
    }

    @Test
    public void dueDateBeyond280DaysIsRefused() {
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // A date a year ahead exceeds 280 days, so the pick must give a toast and leave no records
        // and no saved date.
        pick(nextYear);
        assertEquals("预产期超过了实际天数", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(RecordModel.class).isEmpty());
        assertNull(savedDate());
    }

    @Test
    public void backClosesTheScreen() {
        ArrayList<View> back = new ArrayList<>();
        activity.findViewById(R.id.topbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_TEXT);
        // The back button is found by its 返回 label, and get(0) throws if nothing matched.
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
