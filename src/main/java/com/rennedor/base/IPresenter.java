/*
 * Empty interface. Screen contracts extend it to type their presenters.
 */
package com.rennedor.base;

public interface IPresenter {
}
