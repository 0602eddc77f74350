/*
 * Lets the user edit a short remark and hand it back to the screen that opened it. initData
 * pre-fills the box from the incoming "content" extra. initListener keeps the counter in step with
 * each edit. onViewClicked clears the text, goes back, or returns the text as the "content" extra
 * with RESULT_OK. initView sets the titles and attaches the emoji filter to the box.
 */
package com.rennedor.home.receipts.remark;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.utils.EditeTextUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

public class RemarkActivity extends BaseActivity implements RemarkContract.IView {
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txtWordsCount)
    TextView txtWordsCount;


    @Override
    public int getLayoutId() {
        return R.layout.remark_activity;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // May be null when the caller sends no extra; the box then starts empty and the counter
        // keeps its layout text until the first edit.
        String content = intent.getStringExtra("content");
        edtContent.setText(content);
        edtContent.setTextColor(getResources().getColor(R.color.black));
        if (!StringUtil.isEmpty(content)) {//原先内容不为空
            edtContent.setSelection(content.length());//光标定位于末尾
            // The counter shows the length in chars, so "abc" shows 3.
            int length = edtContent.getText().length();
            txtWordsCount.setText(length + "");//字数
        }
    }

    @Override
    public void initListener() {
        // Runs on every change, including setText("") from the clear action, so the counter falls
        // to 0 after clearing.
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtContent.getText();
                edtContent.setTextColor(getResources().getColor(R.color.black));
                int length = editable.length();
                txtWordsCount.setText(length + "");
                // Only warns and does not cut the text, so every further change at or above 20
                // chars shows the toast again.
                if (length >= 20) {
                    ToastUtil.showToast(RemarkActivity.this, "输入字数不能超过20字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("备注");
        tableBaseText.setText("清空");
        EditeTextUtil.setEditTextEmojiFilter(edtContent);//防止emoji表情
    }

    @Override
    protected void createPresenter() {
        // The presenter receives this activity as its view; the instance is not kept in a field
        // here.
        new RemarkPresenter(this);
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.table_base_text:
                // Clearing goes through the TextWatcher, which resets the counter to 0.
                edtContent.setText("");
                break;
            case R.id.btn_submit:
                // An empty box still returns RESULT_OK with an empty "content", so the caller can
                // tell an explicit clear from backing out, which leaves the default cancelled
                // result.
                String msg = edtContent.getText().toString();
                Intent intent = new Intent();
                if (msg != null) {
                    intent.putExtra("content", msg);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }


}
