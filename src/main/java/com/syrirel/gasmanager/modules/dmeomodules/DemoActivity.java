/*
 * Demonstrates a view-presenter split. The activity binds its widgets and forwards button clicks
 * to a DemoPresenter, and the presenter answers by calling back the DemoView methods this activity
 * implements. Button one sends the typed text, and the view receives a JSON string to display.
 * Button two toggles whether tv_demo is visible. The textState field keeps the current visibility,
 * so each click asks for the opposite.
 */
package com.syrirel.gasmanager.modules.dmeomodules;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.ToastUtils;

public class DemoActivity extends AppCompatActivity implements DemoContract.DemoView {
    @BindView(R.id.edt_demo)
    EditText edt_demo;
    @BindView(R.id.tv_demo)
    TextView tv_demo;
    @BindView(R.id.btn_demo1)
    Button btn_demo1;
    @BindView(R.id.btn_demo2)
    Button btn_demo2;

    DemoPresenter demoPresenter;
    //可选：tv_demo默认显示
    boolean textState = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_view);
        ButterKnife.bind(this);//绑定ButterKnife注解框架
        // The activity passes itself twice: once as the Context and once as the DemoView that
        // receives results.
        demoPresenter = new DemoPresenter(this, this);  //（重要：p层）初始化demoPresenter对象

        /*
        按钮1：设置tv_demo显示内容
         */
        btn_demo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected with a toast, so the presenter only ever gets text of
                // length one or more.
                if (TextUtils.isEmpty(edt_demo.getText().toString())) {
                    ToastUtils.showToast("输入内容不能为空！");
                } else {
                    demoPresenter.setChangeTextHead(edt_demo.getText().toString());//（重要）调用p层对应方法
                }
            }
        });

        /*
        按钮2：显示、隐藏tv_demo
         */
        btn_demo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The opposite state is sent first and then stored. Starting from true, the first
                // click hides tv_demo (GONE) and sets textState to false. The second click shows
                // it again.
                demoPresenter.changeTextState(!textState);//（重要）调用p层对应方法
                textState = !textState; //可选：设置tv_demo显示、隐藏状态
            }
        });
    }

    /*
    重写接口方法
     */
    @Override
    public void onChangeTextHead(String content) {
        tv_demo.setText(content);
    }

    @Override
    public void setChangeTextState(Boolean textState) {
        tv_demo.setVisibility(textState ? View.VISIBLE : View.GONE);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
