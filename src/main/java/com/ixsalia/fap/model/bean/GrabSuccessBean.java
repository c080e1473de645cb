/*
 * Holds what a successful grab returns: the red packet amount, the shop name, the reward's name
 * and the new-shop reward, all as strings.
 */
package com.ixsalia.fap.model.bean;

/**
 * Result of a grab: the red packet won ("0.00" when none) and the shop's first-order reward
 * ("0.00" when none).
 */
public class GrabSuccessBean {

    /**
     * Compare with "0.00" or parse it as a number; a string check against "0" would not match
     * "0.00".
     */
    private String amount;
    private String shop_name;
    private String red_reward_name;
    private String new_shop_reward;

    public String getAmount() {
        return amount;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getRed_reward_name() {
        return red_reward_name;
    }

    public String getNew_shop_reward() {
        return new_shop_reward;
    }
}
