package com.ixsalia.fap.model.event;

/**
 * 提现成功
 */
public class WithdrawSuccessEvent {
}
