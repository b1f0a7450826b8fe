/*
 * Each item is an image resource id, shown in the row's iv view of the home_item2 layout.
 */
package tai.mengzhu.circle.adpter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ijuanu.uagiyy.qnn.R;

public class HomeAdapter2 extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HomeAdapter2() {
        super(R.layout.home_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {

        helper.setImageResource(R.id.iv, item);
    }


}
