// Stand-in for jzxiang TimePickerDialog Type: which wheels the picker has.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL,
    HOURS_MINS
}
