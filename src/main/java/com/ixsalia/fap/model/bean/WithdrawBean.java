/*
 * Holds what a withdrawal screen needs: the available balance, the minimum amount and its display
 * text, the fee text, and the payee details for each payout method. Values pass through getters
 * and setters unchanged; nothing here checks the balance against the minimum or picks an account
 * by type.
 */
package com.ixsalia.fap.model.bean;

public class WithdrawBean {
    /**
     * Balance and minimum are floats while the fee and the minimum's display text are Strings, so
     * a check such as balance >= minimum compares floats; for example, 9.5f >= 10.0f is false.
     */
    private float cash_balance;//可用余额
    private String dispatch_name;  //名称
    private String cash_account;  //收款账号
    private String cash_account_name;  //收款名
    /**
     * An unset type reads 0, which matches none of the three listed methods.
     */
    private int cash_account_type;  //收款方式,1-支付宝；2-微信；3-银行卡
    /**
     * Each payout method has its own account field; this class does not fill cash_account or
     * cash_account_name from them.
     */
    private String alipay_account;  //支付宝账号
    private String wechat_account;  //微信账号
    private String bank_account;  //银行账号
    private String bank_name;  //银行名称
    private String cardholder;  //持卡人
    private float withdrawCash; //最小提现金额
   private String put_forward; //最小提现金额文本
    /**
     * The service charge is kept as text, and no format for it is defined here.
     */
    private String service_charge;

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public int getCash_account_type() {
        return cash_account_type;
    }

    public void setCash_account_type(int cash_account_type) {
        this.cash_account_type = cash_account_type;
    }

    public String getCash_account_name() {
        return cash_account_name;
    }

    public void setCash_account_name(String cash_account_name) {
        this.cash_account_name = cash_account_name;
    }

    public String getCash_account() {
        return cash_account;
    }

    public void setCash_account(String cash_account) {
        this.cash_account = cash_account;
    }

    public float getWithdrawCash() {
       return withdrawCash;
    }

    public void setWithdrawCash(float withdrawCash) {
        this.withdrawCash = withdrawCash;
    }

    public String getPut_forward() {
        return put_forward;
    }

    public void setPut_forward(String put_forward) {
        this.put_forward = put_forward;
    }

    public float getCash_balance() {
        return cash_balance;
    }

    public void setCash_balance(float cash_balance) {
        this.cash_balance = cash_balance;
    }

    public String getDispatch_name() { return dispatch_name; }

    public void setDispatch_name(String dispatch_name) { this.dispatch_name = dispatch_name; }

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }
}
