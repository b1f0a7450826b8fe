/*
 * Builds the launcher screen. initView, which the base class calls after setting the layout, fills
 * six RecyclerViews through show and connects row clicks to the article, more and check-up
 * screens. Items come from ContentRepository, fixed drawable lists and DataDao. Asset-backed items
 * open through openAsset with type 0, and DataDao items open with type 1 because their content is
 * the text itself.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ijuanu.uagiyy.qnn.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adpter.HomeAdapter1;
import tai.mengzhu.circle.adpter.HomeAdapter2;
import tai.mengzhu.circle.adpter.Tab2Adapter1;
import tai.mengzhu.circle.adpter.Tab2Adapter2;
import tai.mengzhu.circle.adpter.Tab2Adapter3;
import tai.mengzhu.circle.adpter.Tab3Adapter;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.util.ContentRepository;
import tai.mengzhu.circle.util.DataDao;

/**
 * The launcher: home, tab2 and tab3 lists in one scrolling column, and the way to the check-ups.
 */
public class MainActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getString(R.string.app_name));
        // The button gets the id topbar_right_btn, which the tests click to reach FormActivity.
        topbar.addRightTextButton("产检", R.id.topbar_right_btn)
                .setOnClickListener(v -> startActivity(new Intent(context, FormActivity.class)));

        show(R.id.home_list1, new HomeAdapter1(), ContentRepository.getHomeItems())
                .setOnItemClickListener(this::openAsset);
        // The clicked position, 0 or 1 for the two drawables, goes to MoreActivity.start.
        show(R.id.home_list2, new HomeAdapter2(), Arrays.asList(R.drawable.home1, R.drawable.home2))
                .setOnItemClickListener((adapter, view, position) -> MoreActivity.start(context, position));
        // This list and tab3_list set no click listener, so tapping their rows does nothing.
        show(R.id.tab2_list1, new Tab2Adapter1(), Arrays.asList(R.drawable.tab2_1, R.drawable.tab2_2));
        show(R.id.tab2_list2, new Tab2Adapter2(), ContentRepository.getTab2Items())
                .setOnItemClickListener(this::openAsset);
        show(R.id.tab2_list3, new Tab2Adapter3(), DataDao.loadAllItems())
                .setOnItemClickListener((adapter, view, position) ->
                        ArticleDetailActivity.start(context, (DataModel) adapter.getItem(position), 1));
        show(R.id.tab3_list, new Tab3Adapter(), ContentRepository.getVideoItems());
    }

    /**
     * Gives the list a vertical LinearLayoutManager, attaches the adapter and hands it the items,
     * then returns the adapter so a click listener can be chained onto it. T ties the item list to
     * the adapter's item type.
     */
    private <T> BaseQuickAdapter<T, ?> show(int id, BaseQuickAdapter<T, ?> adapter, List<T> items) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setNewInstance(items);
        return adapter;
    }

    /**
     * The parameters match the adapter's click callback so this can be passed as a method
     * reference. The clicked item must be a DataModel, or the cast throws.
     */
    private void openAsset(BaseQuickAdapter adapter, View view, int position) {
        ArticleDetailActivity.start(context, (DataModel) adapter.getItem(position), 0);
    }
}
