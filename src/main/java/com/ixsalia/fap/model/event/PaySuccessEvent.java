package com.ixsalia.fap.model.event;

/**
 * 支付成功
 */
public class PaySuccessEvent {

}
