// Part of the stand-in backend (see BackendServer): a rider account and what the server knows of it.
package backend;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Rider {

    /** Vehicle ids 2..8, named as in the app's vehicles array. */
    static final String[] VEHICLES = {"电动车", "小型平板车", "小面包车", "小型厢货", "厢式货车", "小型货车", "中型货车"};

    public final int id;
    public final String mobile;
    public String password;
    public String name;
    /** Identity review: 0 not submitted, 1 in review, 2 approved, 3 rejected. */
    public int isAudit;
    /** Current vehicle (2..8), 0 = none chosen. */
    public int vehicle;
    /** Registered vehicles and their review: 0 in review, 1 approved, 2 rejected. */
    public final Map<Integer, Integer> vehicles = new LinkedHashMap<>();
    /** 1 on duty, 0 off. */
    public int workStatus;
    /** 1 when a resident area is set. */
    public int isArea;
    public double lat, lon;
    public long positionAt;
    public String balance = "0.00";
    /** Body temperature by date (yyyy-MM-dd). */
    public final Map<String, Double> temperatures = new LinkedHashMap<>();
    public final Set<Integer> readNotices = new HashSet<>();
    /** Orders whose newOrder push the app confirmed (log.pushstatus). */
    public final Set<String> pushConfirmed = new HashSet<>();

    Rider(int id, String mobile, String password) {
        this.id = id;
        this.mobile = mobile;
        this.password = password;
        this.name = "骑手" + mobile.substring(Math.max(0, mobile.length() - 4));
    }

    static String vehicleName(int vehicle) {
        return vehicle >= 2 && vehicle - 2 < VEHICLES.length ? VEHICLES[vehicle - 2] : "";
    }

    void setPosition(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        positionAt = BackendServer.now();
    }

    boolean hasPosition() {
        return positionAt > 0;
    }
}
