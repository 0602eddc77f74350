/*
 * Shows one fixed announcement, choosing the title and body text from the "tag" extra of the
 * starting intent. Views are bound in onCreate after setContentView and unbound in onDestroy. The
 * back arrow closes the screen.
 */
package com.rennedor.main.fragment.service;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennedor.R;

public class MessageOneActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;

    @BindView(R.id.tv)
    TextView tv;

    private void initview(){
        Intent intent = getIntent();
        String tag = intent.getStringExtra("tag");
        // Only "title1" and "title2" set text; any other tag leaves the layout's default text in
        // place.
        if(tag.equals("title1")){
            tableBaseTitle.setText("示例商户APP1.0正式发布");
            tv.setText("示例商户APP1.0正式发布");
        }
        if(tag.equals("title2")){
            tableBaseTitle.setText("示例支付上线啦");
            tv.setText("示例支付上线啦！");
        }
        tableImageviewBack.setOnClickListener(v ->{
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_one);
        // Must follow setContentView, because the binding searches the window's decor view for the
        // required ids.
        mUnbinder = ButterKnife.bind(this);
        initview();
    }


    @Override
    protected void onDestroy() {
        // Clears the injected view fields before the activity is destroyed; the binder is nulled
        // so it is not used again.
        mUnbinder.unbind();
        mUnbinder = null;
        super.onDestroy();
    }
}
