/*
 * Renders each DataModel as a more_item row with its title and its describe text; MoreActivity
 * feeds it one page of items.
 */
package tai.mengzhu.circle.adpter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ijuanu.uagiyy.qnn.R;

import tai.mengzhu.circle.entity.DataModel;

public class MoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public MoreAdapter() {
        super(R.layout.more_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.des, item.describe);
        helper.setText(R.id.title, item.title);
    }


}
