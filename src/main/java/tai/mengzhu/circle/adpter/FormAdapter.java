/*
 * Renders each RecordModel as a form_item row showing its title and its computed check date;
 * FormActivity feeds it rows from the database.
 */
package tai.mengzhu.circle.adpter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ijuanu.uagiyy.qnn.R;

import tai.mengzhu.circle.entity.RecordModel;

public class FormAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {
    public FormAdapter() {
        super(R.layout.form_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordModel item) {
        helper.setText(R.id.title, item.title);
        // Shows the stored date string as it is, in the "yyyy-MM-dd" form FormActivity saves.
        helper.setText(R.id.date, item.date);
    }


}
