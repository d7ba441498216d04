/*
 * Groups the three roles of the demo: the view the activity implements, the model that supplies a
 * count, and the presenter that turns input into view updates.
 */
package com.syrirel.gasmanager.modules.dmeomodules;

import android.content.Context;

public interface DemoContract {
    /*
    view（v层）接口
     */
    interface DemoView {
        void onChangeTextHead(String content);//修改tv_demo内容

        void setChangeTextState(Boolean textState);//控制tv_demo显示状态

        Context getContext();
    }

    /*
    Model（m层）接口
     */
    interface Model {
        //输入你想要模拟显示内容的长度，返回相应长度的bean进行处理
        int getDemoBeanCount(int length);
    }

    /*
    Presenter（p层）接口
     */
    interface Presenter {
        void setChangeTextHead(String content);//按钮1处理逻辑

        void changeTextState(Boolean textState);//按钮2处理方法
    }
}
