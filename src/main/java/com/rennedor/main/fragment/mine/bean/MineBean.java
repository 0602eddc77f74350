/*
 * Adds nothing to BaseResponseBody; it only gives that response type its own name.
 */
package com.rennedor.main.fragment.mine.bean;

import com.rennedor.network.BaseResponseBody;

public class MineBean extends BaseResponseBody {

}
