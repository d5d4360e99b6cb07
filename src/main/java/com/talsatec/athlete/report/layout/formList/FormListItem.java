/*
 * A LinearLayout that inflates the form item layout into itself and, when built from XML, shows
 * the item_title attribute as its title text.
 */
package com.talsatec.athlete.report.layout.formList;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatec.athlete.R;

public class FormListItem extends LinearLayout {

    private TextView mTitleView;

    /**
     * Built in code there are no attributes, so no title is read here.
     */
    public FormListItem(Context context) {
        super(context);
        init();
    }

    public FormListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // init must run first, since settAttrs writes into the title view that init looks up.
        settAttrs(attrs);
    }

    public FormListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        settAttrs(attrs);
    }

    public FormListItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        settAttrs(attrs);
    }

    private void init() {
        // Attaching to this view makes the inflated content children of the item itself.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_form_item, this, true);
        mTitleView = (TextView) findViewById(R.id.textView_form_item_title);
    }

    private void settAttrs(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                com.talsatec.views.common.R.styleable.FormListItem);

        String title = a.getString(com.talsatec.views.common.R.styleable.FormListItem_item_title);
        mTitleView.setText(title);

        // The TypedArray is returned to the system once the title has been read.
        a.recycle();
    }
}
