/*
 * Response type that adds no fields of its own to BaseResponseBody.
 */
package com.rennedor.main.fragment.home.bean;

import com.rennedor.network.BaseResponseBody;

public class BalanceBean extends BaseResponseBody {


}
