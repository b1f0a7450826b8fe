/*
 * Opens the article screen through start, which puts the DataModel and a type into the intent;
 * initView, which the base class calls once the layout is set, puts the title in the top bar and
 * the text in the content view.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ijuanu.uagiyy.qnn.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.util.CommonUtil;

/**
 * Shows one article; with type 1 its content is the text itself, otherwise the asset path of it.
 */
public class ArticleDetailActivity extends AdActivity {

    public static void start(Context context, DataModel model, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // The model must have been put in by start, because a missing extra gives null and the
        // title line then throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(model.title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        TextView content = findViewById(R.id.content);
        // A missing type extra reads as 0, so such an intent takes the asset branch.
        content.setText(getIntent().getIntExtra("type", 0) == 1
                ? model.content : CommonUtil.readAssetText(model.content));
    }
}
