/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.rennedor.utils;

public class RxNull {
}
