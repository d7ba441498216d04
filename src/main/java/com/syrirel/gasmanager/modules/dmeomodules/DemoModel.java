/*
 * Demo model that answers getDemoBeanCount by returning its argument unchanged, so the presenter
 * builds one bean per input character.
 */
package com.syrirel.gasmanager.modules.dmeomodules;

import android.content.Context;

import com.syrirel.gasmanager.modules.user.BaseUserModel;

public class DemoModel extends BaseUserModel implements DemoContract.Model {
    private Context context;

    public DemoModel(Context context) {
        super(context);
        this.context=context;
    }
    /*
    重写获取方法，输入param长度返回相应长度的bean
     */
    @Override
    public int getDemoBeanCount(int param) {
        return param;
    }

}
