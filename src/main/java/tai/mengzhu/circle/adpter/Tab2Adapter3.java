/*
 * Renders each DataModel as a tab2_item3 row with its img loaded through Glide, its title, and a
 * viewer count.
 */
package tai.mengzhu.circle.adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ijuanu.uagiyy.qnn.R;

import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.util.CommonUtil;

public class Tab2Adapter3 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Tab2Adapter3() {
        super(R.layout.tab2_item3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {

        // The launcher icon shows until Glide has loaded item.img into the row's img view.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
        // The count is not stored on the item but drawn fresh from randomInt(100, 1000) on every
        // bind, so it changes when a row is rebound.
        helper.setText(R.id.count, CommonUtil.randomInt(100, 1000)+ "人观看");
    }
}
