package tai.mengzhu.circle.adpter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ijuanu.uagiyy.qnn.R;

import tai.mengzhu.circle.entity.DataModel;

public class Tab2Adapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Tab2Adapter2() {
        super(R.layout.tab2_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.des, item.describe);

        // Rank is the 1-based position, so the top row shows "1".
        int rank = getItemPosition(item)+1;
        String text = rank + " " + item.title;

        // the first three ranks get their own color
        int color = 0;
        // Ranks above 3 keep color = 0 and get no span, so they keep the default color.
        if (rank == 1) color = Color.parseColor("#FC5959");
        else if (rank == 2) color = Color.parseColor("#FC966B");
        else if (rank == 3) color = Color.parseColor("#F9C166");

        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        // Only the first character is colored, which is the whole rank for the three colored ones.
        if (color != 0) ss.setSpan(colorSpan,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.title, ss);
    }
}
