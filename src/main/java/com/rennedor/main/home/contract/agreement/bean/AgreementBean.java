package com.rennedor.main.home.contract.agreement.bean;

/**
 * Answer of the old agreement requests; its callback reads no field of it.
 */
public class AgreementBean {
}
