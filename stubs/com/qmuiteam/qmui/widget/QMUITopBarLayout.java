package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for QMUI's top bar, which can't be built here: a title in the middle and text buttons
 * on either side.
 */
public class QMUITopBarLayout extends RelativeLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setTextSize(18);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(title, params);
    }

    /** Sets the title. */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /** Adds a text button on the right with the given id. */
    public Button addRightTextButton(String text, int id) {
        Button button = addButton(text, ALIGN_PARENT_RIGHT);
        button.setId(id);
        return button;
    }

    /** Adds a back button on the left. */
    public Button addLeftBackImageButton() {
        // A text button here; QMUI's is an image button with no 返回 text.
        return addButton("返回", ALIGN_PARENT_LEFT);
    }

    private Button addButton(String text, int side) {
        Button button = new Button(getContext());
        button.setText(text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(side);
        params.addRule(CENTER_VERTICAL);
        addView(button, params);
        return button;
    }
}
