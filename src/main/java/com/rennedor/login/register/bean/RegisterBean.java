/*
 * Network response type that adds nothing to BaseResponseBody and only gives it its own type name.
 */
package com.rennedor.login.register.bean;

import com.rennedor.network.BaseResponseBody;

public class RegisterBean extends BaseResponseBody {
}
