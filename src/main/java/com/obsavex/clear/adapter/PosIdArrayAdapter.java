/*
 * An ArrayAdapter for dropdowns that shows the entry at the selected position in dark fake-bold
 * text and every other entry in grey regular text. The caller must call setSelectedPos when the
 * selection changes; until then the default 0 highlights the first entry.
 */
package com.obsavex.clear.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class PosIdArrayAdapter extends ArrayAdapter {
    private int selectedPos;

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public PosIdArrayAdapter(@NonNull Context context, int resource, @NonNull Object[] objects) {
        super(context, resource, objects);
    }

    public PosIdArrayAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The cast requires the dropdown row's root view to be a TextView; a layout whose text
        // view is nested inside another view would fail here.
        TextView tv = (TextView) view;
        if (selectedPos == position) {
            // Both branches set the colour and the bold flag, because convertView may be a
            // recycled row that was last styled for the other state.
            tv.setTextColor(0xFF373741);
            TextPaint tp = tv.getPaint();
            tp.setFakeBoldText(true);
        } else {
            tv.setTextColor(0xFF6D6D6D);
            TextPaint tp = tv.getPaint();
            tp.setFakeBoldText(false);
        }
        return view;
    }
}
