/*
 * A single-field text editor screen. It preloads the "content" string extra from the launching
 * intent and shows the running character count as the user types. It shows a toast once the length
 * reaches 20, without blocking further input. Save hands the current text back through setResult
 * with RESULT_OK and closes. Back leaves through onBackPressed without setting a result here.
 */
package com.rennedor.home.store.addition.introduce;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.utils.ToastUtil;

/**
 * 店铺简介
 */
public class IntroduceActivity extends BaseActivity {

    /**
     * These fields are filled by IntroduceActivity_ViewBinding and are usable only after that
     * binding has run.
     */
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.txtWordsCount)
    TextView txtWordsCount;

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.introduce_activity;
    }

    @Override
    public void initListener() {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the length of the whole field in UTF-16 chars, not of the changed
                // part; typing a fifth character shows 5.
                Editable editable = edtContent.getText();
                edtContent.setTextColor(getResources().getColor(R.color.black));
                int len = editable.length();
                txtWordsCount.setText(len+"");
                // This runs on every change while the length is 20 or more, so deleting from 25 to
                // 24 still shows the toast.
                if(len >= 20){
                    ToastUtil.showToast(IntroduceActivity.this,"输入字数不能超过20字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // Without the extra this is null, and setText(null) leaves the field empty.
        String content = getIntent().getStringExtra("content");
        edtContent.setText(content);
        edtContent.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("店铺简介");
        tableBaseText.setText("保存");
    }

    /**
     * txtWordsCount is wired to this handler but has no case below, so tapping it does nothing.
     */
    @OnClick({R.id.table_imageview_back, R.id.table_base_text, R.id.txtWordsCount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.table_base_text:
                // toString() on the field's text gives a non-null string, even an empty one, so
                // saving always returns it and finishes.
                String content = edtContent.getText().toString();
                Intent intent = new Intent();
                if(content != null){
                    intent.putExtra("content",content);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }
}
