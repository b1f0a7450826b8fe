/*
 * Shows one page of 20 DataModel items from DataDao in a list, with a back button in the top bar.
 * The page number comes from the "pos" extra that start puts in the intent, and initRecycler reads
 * it once when the view is built. Tapping a row opens ArticleDetailActivity with that item.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ijuanu.uagiyy.qnn.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adpter.MoreAdapter;
import tai.mengzhu.circle.util.DataDao;

public class MoreActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private MoreAdapter adapter;

    /**
     * The only way shown to pass a page number; initRecycler reads the "pos" extra set here.
     */
    public static void start(Context context, int pos) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topbar.setTitle("育婴");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        initRecycler();
    }

    private void initRecycler() {
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MoreAdapter();
        list.setAdapter(adapter);

        // The click handler is set before the data arrives, so every row on the page can be
        // tapped.
        adapter.setOnItemClickListener(this::onItemClick);

        // each page holds 20 items
        int pos = getIntent().getIntExtra("pos", 0);
        // Page pos starts at row pos*20 and holds 20 rows; pos 2 gives rows 41 to 60. A missing
        // extra gives page 0.
        adapter.setNewInstance(DataDao.loadItemPage(pos * 20, 20));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the DataModel itself, looked up through this.adapter because the lambda's adapter
        // parameter hides the field.
        ArticleDetailActivity.start(context, this.adapter.getItem(position), 1);
    }
}
