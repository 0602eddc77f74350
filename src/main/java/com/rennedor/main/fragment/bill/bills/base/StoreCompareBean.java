/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.rennedor.main.fragment.bill.bills.base;

import java.io.Serializable;

public class StoreCompareBean implements Serializable {

}
