/*
 * Declares an empty class with no fields or methods.
 */
package com.rennedor.retrofitUtils;

public class NetworkSubscribe {
}
