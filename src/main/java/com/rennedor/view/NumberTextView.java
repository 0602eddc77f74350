/*
 * Text view with no added behavior; all three constructors just call AppCompatTextView's.
 */
package com.rennedor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NumberTextView extends AppCompatTextView {

    public NumberTextView(Context context) {
        super(context);

    }
    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    /**
     * Inflating from an XML layout calls this constructor.
     */
    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
