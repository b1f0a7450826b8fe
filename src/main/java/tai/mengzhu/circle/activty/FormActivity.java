/*
 * Shows the check-up schedule stored in the LitePal RecordModel table and lets the user pick a due
 * date that re-times every row. initView sets up the top bar and then initRecycler, which loads
 * whatever rows already exist, so the list is empty until a date has been picked once. The edit
 * button opens showDatePicker, whose pick goes to onDateSelected; that method saves the date,
 * rewrites or creates the rows, and reloads the list. Tapping a row opens ArticleDetailActivity
 * with that row's title and content.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.ijuanu.uagiyy.qnn.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adpter.FormAdapter;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.util.CommonUtil;
import tai.mengzhu.circle.util.ContentRepository;
import tai.mengzhu.circle.util.DateUtil;
import tai.mengzhu.circle.util.PrefsHelper;

public class FormActivity extends AdActivity {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private FormAdapter adapter;

    /**
     * Holds the row last tapped in the list; only onItemClick assigns it.
     */
    private RecordModel record;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_form;
    }

    @Override
    protected void initView() {

        topbar.setTitle("产检时间表");
        // The right-hand text button is the only way to reach the date picker and so to create or
        // change the rows.
        topbar.addRightTextButton("修改", R.id.topbar_right_btn).setOnClickListener(this::onEditClick);
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        initRecycler();
    }

    private void initRecycler() {
        adapter = new FormAdapter();
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);

        // Loads only rows already in the database; it does not create them, so a first run shows
        // an empty list.
        reloadRecords();
    }

    private void onEditClick(View view) {
        showDatePicker();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter because the lambda's adapter parameter hides the field.
        record = this.adapter.getItem(position);
        // Only title and content are passed on; date, days and isCheck stay behind.
        DataModel data = new DataModel(record.title, record.content);
        ArticleDetailActivity.start(context, data, 1);
    }

    private void onDateSelected(int year, int month, int day) {
        // Parts are not zero-padded, so a month of 3 and day of 5 give "-3-5"; the "yyyy-MM-dd"
        // parses below still read this, because SimpleDateFormat ignores the letter count when
        // parsing numbers split by separators.
        String dueDate = year + "-" + month + "-" + day;

        long daysLeft = DateUtil.daysUntil(dueDate);
        // 280 is 40 * 7, the same 40 that the offsets below subtract, so a due date more than 280
        // days ahead is refused and nothing is saved.
        if (daysLeft > 280) {
            showTip(topbar, "预产期超过了实际天数");
            return;
        }

        // The chosen date is written to the "EDC" preferences under "DATE" before any row is
        // touched.
        PrefsHelper prefs = new PrefsHelper(context, "EDC");
        prefs.putString("DATE", dueDate);

        Date d = null;

        // If the table has any rows, they are re-timed in place; otherwise the template records
        // are inserted once.
        if (LitePal.findAll(RecordModel.class).size()>0) {

            // 更新
            for (RecordModel r: LitePal.findAll(RecordModel.class)) {
                try {
                    // Each row's check date lies (days - 40) * 7 days from the due date; a row
                    // with days 12 gives (12 - 40) * 7 = -196, so 196 days before the due date.
                    d = DateUtil.addDays(new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).parse(dueDate), (r.days -40)*7);
                } catch (ParseException e) {
                    e.printStackTrace();
                    d = null;
                }
                String checkDate = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(d);

                ContentValues values = new ContentValues();
                values.put("date", checkDate);
                // isCheck is 1 when the new check date is today or earlier and 0 when it is later,
                // so it is recomputed every time the due date changes.
                values.put("isCheck", (DateUtil.isOnOrBeforeToday(checkDate) ? 1 : 0));

                // Updates by id with only date and isCheck, so title, content and days keep the
                // values set when the row was first saved.
                LitePal.update(RecordModel.class, values, r.id);

                LitePal.findAll(RecordModel.class);
            }
        } else {

            // Seeds the table from the repository's templates; days is copied as is and drives the
            // same offset as in the update branch.
            for (RecordModel data: ContentRepository.getInspectRecords()) {
                RecordModel r = new RecordModel();
                r.title = data.title;
                // The template's content is passed to readAssetText, and the returned text, not
                // the template value, is what gets stored.
                r.content = CommonUtil.readAssetText(data.content);
                r.days = data.days;

                try {
                    d = DateUtil.addDays(new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).parse(dueDate), (r.days -40)*7);
                } catch (ParseException e) {
                    e.printStackTrace();
                    d = null;
                }
                String checkDate = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(d);

                r.date = checkDate;

                r.isCheck = (DateUtil.isOnOrBeforeToday(r.date) ? 1 : 0);

                // Inserts a new row; after this pass the table is non-empty, so later picks take
                // the update branch.
                r.save();

            }
        }

        // Rereads the table so the list shows the new dates.
        reloadRecords();
    }

    private void reloadRecords() {
        List<RecordModel> list = LitePal.findAll(RecordModel.class);
       // setNewInstance replaces the adapter's whole data list rather than appending to it.
       adapter.setNewInstance(list);
    }


    @SuppressLint("SimpleDateFormat")
    private void showDatePicker() {
        DatePicker picker = new DatePicker(activity);
        picker.setBodyWidth(240);

        DateWheelLayout layout = picker.getWheelLayout();
        layout.setDateMode(0);
        layout.setDateLabel("年","月","日");

        layout.setResetWhenLinkage(false);
        // The picked year, month and day go straight to onDateSelected as ints.
        picker.setOnDatePickedListener(this::onDateSelected);
        picker.show();
    }

}
