/*
 * Single-method callback that hands a value of type T to its receiver.
 */
package com.rennedor.interfaceutils;

public interface InterfaceUtils<T> {
    void getData(T data);
}
