// Small stand-in for the nice-spinner library (org.angmarch.views), written from its callers: a text
// view showing the selected item of the attached list; a tap opens the list to pick another.
package org.angmarch.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {

    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        // No arrow is drawn; the library shows one at the end that turns as the list opens.
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    /**
     * Replaces the items, shown by their toString, and selects the first.
     */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : items.get(0).toString());
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        setText(items.get(position).toString());
    }

    @Override
    public boolean performClick() {
        showList();
        return super.performClick();
    }

    private void showList() {
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        // The popup lists every item, the selected one too, while the library's dropdown leaves
        // the selected item out.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                popup.dismiss();
            }
        });
        popup.show();
    }
}
