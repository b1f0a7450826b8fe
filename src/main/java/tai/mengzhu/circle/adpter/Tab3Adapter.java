/*
 * Renders each VideoModel as a tab3_item row with its image loaded through Glide and its title.
 */
package tai.mengzhu.circle.adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ijuanu.uagiyy.qnn.R;

import tai.mengzhu.circle.entity.VideoModel;

public class Tab3Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.tab3_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoModel item) {

        // The launcher icon shows until Glide has loaded getImg() into the img view; the load is
        // tied to the adapter's context.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.getTitle());
    }
}
