/*
 * Models one frame read from the order socket, where type decides which of the other fields carry
 * meaning and the rest keep their defaults. The nested DataBean and its OrderArrayBean implement
 * Parcelable, so an order message can travel between components inside an Intent or Bundle.
 * writeToParcel flattens each field in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The outer frame is not Parcelable,
 * so only its data part can be passed on this way.
 */
package com.ixsalia.fap.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One frame from the order socket: type names the message (see SocketApi), client_id comes
 * with init, val with time, uid with position, data with the order messages.
 */
public class SocketResultBean {

    private String type;
    private String client_id;
    /**
     * Boxed Long rather than long, so a frame without val leaves it null; unboxing it into a long
     * on such a frame throws NullPointerException.
     */
    private Long val;
    private String uid;
    private DataBean data;

    public String getType() {
        return type;
    }

    public String getClient_id() {
        return client_id;
    }

    public Long getVal() {
        return val;
    }

    public String getUid() {
        return uid;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Payload of an order message, sent on in broadcasts, hence Parcelable.
     */
    public static class DataBean implements Parcelable {

        private String order_id;
        private int dispatch_id;
        /**
         * This status is an int, while OrderArrayBean.status is a String; the two go through
         * writeInt and writeString respectively and must not be swapped.
         */
        private int status;
        private String first_push;
        private String title;
        private String content;
        /**
         * The three check_ fields stay strings, unlike limit_days, which is an int; each one goes
         * through the matching writeString or writeInt below.
         */
        private String check_limit_days;
        private String check_refuse_info;
        private String check_remaining_time;
        private int limit_days;
        private OrderArrayBean order_array;

        public String getOrder_id() {
            return order_id;
        }

        public int getDispatch_id() {
            return dispatch_id;
        }

        public int getStatus() {
            return status;
        }

        public String getFirst_push() {
            return first_push;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCheck_limit_days() {
            return check_limit_days;
        }

        public String getCheck_refuse_info() {
            return check_refuse_info;
        }

        public String getCheck_remaining_time() {
            return check_remaining_time;
        }

        public int getLimit_days() {
            return limit_days;
        }

        public OrderArrayBean getOrder_array() {
            return order_array;
        }

        /**
         * Public no-argument constructor beside the protected Parcel one; without it, code outside
         * this package could only get a DataBean through CREATOR.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            // 0 tells the Parcel machinery that the object holds no file descriptors, which holds
            // because every field is a string, a number or a nested Parcelable.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the parcel layout: the Parcel constructor below reads the same
            // eleven values in the same order and with the same types. Adding a field means adding
            // it at the same position in both places. If a new string went in before limit_days
            // here only, the readInt for limit_days would take that string's bytes and every later
            // read would be shifted.
            dest.writeString(this.order_id);
            dest.writeInt(this.dispatch_id);
            dest.writeInt(this.status);
            dest.writeString(this.first_push);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.check_limit_days);
            dest.writeString(this.check_refuse_info);
            dest.writeString(this.check_remaining_time);
            dest.writeInt(this.limit_days);
            // writeParcelable also records the class name, so a null order_array writes a null
            // marker and reads back as null; flags is passed on unchanged.
            dest.writeParcelable(this.order_array, flags);
        }

        protected DataBean(Parcel in) {
            // Mirror of writeToParcel: each read must match the write at the same position, both
            // in type (int or string) and in order.
            this.order_id = in.readString();
            this.dispatch_id = in.readInt();
            this.status = in.readInt();
            this.first_push = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.check_limit_days = in.readString();
            this.check_refuse_info = in.readString();
            this.check_remaining_time = in.readString();
            this.limit_days = in.readInt();
            // Passing OrderArrayBean's class loader lets readParcelable find the nested class by
            // the name writeParcelable recorded; a null loader falls back to the framework's,
            // which cannot see app classes.
            this.order_array = in.readParcelable(OrderArrayBean.class.getClassLoader());
        }

        /**
         * Android looks up a public static final field named exactly CREATOR to rebuild the
         * object; renaming it or making it non-public breaks unparceling at runtime, not at
         * compile time.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns a fresh array of nulls of the requested size, used when a parcel holds
                // an array of DataBean.
                return new DataBean[size];
            }
        };

        /**
         * The order offered in a one-to-one transfer. delivery_time is in minutes,
         * payment_time and reservation_time are in seconds.
         */
        public static class OrderArrayBean implements Parcelable {

            private String order_id;
            private String status;
            private int order_type;
            /**
             * The int fields from order_type down to to_store_time are primitives, so a value that
             * never arrives reads as 0; each one is written with writeInt.
             */
            private int is_timeout;
            private int is_incubator;
            private int is_invoice;
            private int is_zhuan;
            private int is_good_reputation;
            private int is_freight_collect;
            private int on_the_way;
            private int delivery_confirm;
            private int to_store_time;
            /**
             * give_price is the only float and goes through writeFloat and readFloat; changing its
             * type means changing both calls.
             */
            private float give_price;
            /**
             * These five values stay strings and are never parsed here.
             */
            private String dispatch_income;
            private String fee;
            private String insured_price;
            private String reward_balance;
            private String transfer_reward;
            /**
             * Time values in different units sit side by side: to compare delivery_time with
             * payment_time, convert minutes to seconds first, so "30" becomes 30 × 60 = 1800.
             */
            private String delivery_time;
            private String payment_time;
            private String reservation_time;
            private String reservation_date;
            private String diningout_time;
            private String business_tag;
            private String res_type;
            private String source;
            private String photo_order_url;
            private String distance;
            private String total_mileage;
            private String send_address;
            private String send_address_floor;
            private String send_details_address;
            private String reci_address;
            private String reci_address_floor;
            private String reci_details_address;

            public String getOrder_id() {
                return order_id;
            }

            public String getStatus() {
                return status;
            }

            public int getOrder_type() {
                return order_type;
            }

            public int getIs_timeout() {
                return is_timeout;
            }

            public int getIs_incubator() {
                return is_incubator;
            }

            public int getIs_invoice() {
                return is_invoice;
            }

            public int getIs_zhuan() {
                return is_zhuan;
            }

            public int getIs_good_reputation() {
                return is_good_reputation;
            }

            public int getIs_freight_collect() {
                return is_freight_collect;
            }

            public int getOn_the_way() {
                return on_the_way;
            }

            public int getDelivery_confirm() {
                return delivery_confirm;
            }

            public int getTo_store_time() {
                return to_store_time;
            }

            public float getGive_price() {
                return give_price;
            }

            public String getDispatch_income() {
                return dispatch_income;
            }

            public String getFee() {
                return fee;
            }

            public String getInsured_price() {
                return insured_price;
            }

            public String getReward_balance() {
                return reward_balance;
            }

            public String getTransfer_reward() {
                return transfer_reward;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public String getReservation_time() {
                return reservation_time;
            }

            public String getReservation_date() {
                return reservation_date;
            }

            public String getDiningout_time() {
                return diningout_time;
            }

            public String getBusiness_tag() {
                return business_tag;
            }

            public String getRes_type() {
                return res_type;
            }

            public String getSource() {
                return source;
            }

            public String getPhoto_order_url() {
                return photo_order_url;
            }

            public String getDistance() {
                return distance;
            }

            public String getTotal_mileage() {
                return total_mileage;
            }

            public String getSend_address() {
                return send_address;
            }

            public String getSend_address_floor() {
                return send_address_floor;
            }

            public String getSend_details_address() {
                return send_details_address;
            }

            public String getReci_address() {
                return reci_address;
            }

            public String getReci_address_floor() {
                return reci_address_floor;
            }

            public String getReci_details_address() {
                return reci_details_address;
            }

            /**
             * Public no-argument constructor, kept for the same reason as DataBean's, beside the
             * protected Parcel constructor.
             */
            public OrderArrayBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The layout is two strings, ten ints, one float, then twenty-two strings, 35
                // values in all, and the constructor below must read exactly this sequence. A
                // string written where an int is read back raises no error at that point; it
                // yields a wrong value and misaligns every later field.
                dest.writeString(this.order_id);
                dest.writeString(this.status);
                dest.writeInt(this.order_type);
                dest.writeInt(this.is_timeout);
                dest.writeInt(this.is_incubator);
                dest.writeInt(this.is_invoice);
                dest.writeInt(this.is_zhuan);
                dest.writeInt(this.is_good_reputation);
                dest.writeInt(this.is_freight_collect);
                dest.writeInt(this.on_the_way);
                dest.writeInt(this.delivery_confirm);
                dest.writeInt(this.to_store_time);
                dest.writeFloat(this.give_price);
                dest.writeString(this.dispatch_income);
                dest.writeString(this.fee);
                dest.writeString(this.insured_price);
                dest.writeString(this.reward_balance);
                dest.writeString(this.transfer_reward);
                dest.writeString(this.delivery_time);
                dest.writeString(this.payment_time);
                dest.writeString(this.reservation_time);
                dest.writeString(this.reservation_date);
                dest.writeString(this.diningout_time);
                dest.writeString(this.business_tag);
                dest.writeString(this.res_type);
                dest.writeString(this.source);
                dest.writeString(this.photo_order_url);
                dest.writeString(this.distance);
                dest.writeString(this.total_mileage);
                dest.writeString(this.send_address);
                dest.writeString(this.send_address_floor);
                dest.writeString(this.send_details_address);
                dest.writeString(this.reci_address);
                dest.writeString(this.reci_address_floor);
                dest.writeString(this.reci_details_address);
            }

            /**
             * Reads the 35 values back in writeToParcel's order; keep the two lists aligned line
             * by line when editing either one.
             */
            protected OrderArrayBean(Parcel in) {
                this.order_id = in.readString();
                this.status = in.readString();
                this.order_type = in.readInt();
                this.is_timeout = in.readInt();
                this.is_incubator = in.readInt();
                this.is_invoice = in.readInt();
                this.is_zhuan = in.readInt();
                this.is_good_reputation = in.readInt();
                this.is_freight_collect = in.readInt();
                this.on_the_way = in.readInt();
                this.delivery_confirm = in.readInt();
                this.to_store_time = in.readInt();
                // Matches writeFloat; a readInt here would reinterpret the float's bits as an
                // integer.
                this.give_price = in.readFloat();
                this.dispatch_income = in.readString();
                this.fee = in.readString();
                this.insured_price = in.readString();
                this.reward_balance = in.readString();
                this.transfer_reward = in.readString();
                this.delivery_time = in.readString();
                this.payment_time = in.readString();
                this.reservation_time = in.readString();
                this.reservation_date = in.readString();
                this.diningout_time = in.readString();
                this.business_tag = in.readString();
                this.res_type = in.readString();
                this.source = in.readString();
                this.photo_order_url = in.readString();
                this.distance = in.readString();
                this.total_mileage = in.readString();
                this.send_address = in.readString();
                this.send_address_floor = in.readString();
                this.send_details_address = in.readString();
                this.reci_address = in.readString();
                this.reci_address_floor = in.readString();
                this.reci_details_address = in.readString();
            }

            /**
             * The same CREATOR rule applies as for DataBean; DataBean's Parcel constructor reaches
             * this class through readParcelable with its class loader.
             */
            public static final Creator<OrderArrayBean> CREATOR = new Creator<OrderArrayBean>() {
                @Override
                public OrderArrayBean createFromParcel(Parcel source) {
                    return new OrderArrayBean(source);
                }

                @Override
                public OrderArrayBean[] newArray(int size) {
                    return new OrderArrayBean[size];
                }
            };
        }
    }
}
