/*
 * A switch with nothing added to SwitchCompat; both constructors only pass their arguments on, so
 * inflating it from XML with attributes works as for the base class.
 */
package com.valtefen.chatlive.ui.widget.switchbutton;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 开关按钮 (用法同 CompoundButton: setChecked, setOnCheckedChangeListener).
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
