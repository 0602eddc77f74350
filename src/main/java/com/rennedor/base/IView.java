package com.rennedor.base;

import androidx.lifecycle.LifecycleOwner;

/**
 * 视图基类，presenter 随视图的生命周期解绑
 */
public interface IView extends LifecycleOwner {
}
