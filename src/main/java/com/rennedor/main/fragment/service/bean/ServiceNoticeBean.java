/*
 * Empty response body type adding nothing to its BaseResponseBody parent.
 */
package com.rennedor.main.fragment.service.bean;

import com.rennedor.network.BaseResponseBody;

public class ServiceNoticeBean extends BaseResponseBody {
}
