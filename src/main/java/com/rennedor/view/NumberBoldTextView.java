/*
 * Text view with no behavior of its own; each constructor only forwards to AppCompatTextView.
 */
package com.rennedor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NumberBoldTextView extends AppCompatTextView {

    public NumberBoldTextView(Context context) {
        super(context);

    }
    public NumberBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    /**
     * Layout inflation uses this form for views declared in XML.
     */
    public NumberBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
