// Stands in for CircleDialog's ConfigButton (com.mylhyl:circleDialog, not served).
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
