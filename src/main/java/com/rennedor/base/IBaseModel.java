/*
 * Empty interface. Implementing it adds no methods.
 */
package com.rennedor.base;

public interface IBaseModel {
}
