package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the quick-adapter library's row holder: finds a row's views by id and fills them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Void here; library returns the holder.
     */
    public void setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
    }

    public void setImageResource(int id, int drawable) {
        ((ImageView) findView(id)).setImageResource(drawable);
    }
}
