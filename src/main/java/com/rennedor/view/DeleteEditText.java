/*
 * An edit text that shows a delete icon at its right end while it holds text, and clears the text
 * when a touch is released over that icon. initView loads the icon and installs a text watcher
 * that adds or removes it after each change, then calls deletePwd to attach the touch listener.
 * The watcher and the listener share state only through the view's compound drawables.
 */
package com.rennedor.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.rennedor.R;

public class DeleteEditText extends AppCompatEditText {

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DeleteEditText(Context context) {
        super(context);
        initView();
    }

    private void deletePwd() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right one. It is null while the field
                // is empty, because the watcher removes the icon then, so the touch is left to the
                // view.
                Drawable d = getCompoundDrawables()[2];
                if (d == null) {
                    return false;
                }

                // Down and move events are ignored; only the release is tested against the icon
                // area.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                //图标宽度
                int end = d.getIntrinsicWidth();

                // The hit area is a strip as wide as the icon, just left of the right padding. For
                // example, a 300 px view with 10 px padding and a 40 px icon clears on touches
                // with x above 250.
                if (event.getX() > (getWidth() - getPaddingRight() - end)) {
                    setText("");
                }
                // Returning false even after clearing leaves the touch unconsumed, so the base
                // view still handles it, for example for focus or the cursor.
                return false;
            }
        });
    }

    private void initView() {
        Drawable mDrawableDelete = ContextCompat.getDrawable(getContext(), R.drawable.ic_delete_pwd);
        // setCompoundDrawables draws a drawable within its existing bounds, so the bounds are set
        // here from the drawable's minimum size.
        mDrawableDelete.setBounds(0, 0, mDrawableDelete.getMinimumWidth(), mDrawableDelete.getMinimumHeight());

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    setCompoundDrawables(null, null, null, null);
                } else {
                    // Setting only the right slot also clears any left, top or bottom drawable.
                    setCompoundDrawables(null, null, mDrawableDelete, null);
                }
            }
        });

        deletePwd();
    }
}
