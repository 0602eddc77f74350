/*
 * Network response type that adds a public message string and an integer status to
 * BaseResponseBody.
 */
package com.rennedor.login.register.bean;

import com.rennedor.network.BaseResponseBody;

public class InvitationCodeBean extends BaseResponseBody{


    public String message;
    public int status;
}
