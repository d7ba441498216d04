/*
 * Presenter for the demo. It holds the view it reports to and a DemoModel, turns submitted text
 * into a JSON list, and passes visibility requests straight through to the view.
 */
package com.syrirel.gasmanager.modules.dmeomodules;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DemoPresenter implements DemoContract.Presenter {
    private DemoContract.DemoView demoView;
    private DemoModel demoModel;

    public DemoPresenter(Context context, DemoContract.DemoView demoView) {
        this.demoView = demoView;
        demoModel = new DemoModel(context);
    }

    /*
    按钮1处理逻辑
     */
    @Override
    public void setChangeTextHead(String content) {
        List<DemoBean> list = new ArrayList<>();
        // The bound is asked of the model on every pass. For "abc" it is 3, giving beans item=0 to
        // item=2, and Gson serializes them into one JSON array string.
        for(int i = 0; i <demoModel.getDemoBeanCount(content.length()); i++)
        {
            DemoBean bean = new DemoBean();
            bean.setDemoName("item="+i+"---\n");
            list.add(bean);
        }

        demoView.onChangeTextHead(new Gson().toJson(list));
    }

    @Override
    public void changeTextState(Boolean textState) {
        demoView.setChangeTextState(textState);
    }
}
