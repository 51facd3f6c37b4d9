/*
 * Has only the constructor that XML inflation uses, so building it in code needs the two-argument
 * call.
 */
package com.minolio.salesplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/**
 * The birthday picker of the registration screen, inflated from XML.
 */
public class KsDatePicker extends DatePicker {

    public KsDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
