/*
 * Renders each DataModel as one line of text, "title：describe", in which the title and the colon
 * after it are drawn in 14 dp black text and the description keeps the layout's own style.
 */
package tai.mengzhu.circle.adpter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ijuanu.uagiyy.qnn.R;

import tai.mengzhu.circle.entity.DataModel;

public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter1() {
        super(R.layout.home_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        String text = item.title + "：" + item.describe;
        SpannableString ss = new SpannableString(text);

        AbsoluteSizeSpan absSpan = new AbsoluteSizeSpan(14,true);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
        // The span ends at title.length() + 1 so that it takes in the colon; a 2-character title
        // gives a span of 0 to 3, covering both characters and the colon.
        ss.setSpan(absSpan,0,item.title.length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan,0,item.title.length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.title, ss);
    }
}
