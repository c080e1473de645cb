// Part of the stand-in backend (see BackendServer): a rider account and what the server knows of it.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Rider {

    /** Vehicle ids 2..8, named as in the app's vehicles array. */
    static final String[] VEHICLES = {"电动车", "小型平板车", "小面包车", "小型厢货", "厢式货车", "小型货车", "中型货车"};

    public final int id;
    public String mobile;
    public String password;
    /** When the rider last proved the phone with an SMS code (login.verifycode), 0 = not since. */
    public long phoneVerifiedAt;
    public String name;
    /** The service area named in the identity papers (address). */
    public String serviceArea = "";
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
    /** Deposit (bond) paid in, yuan; orders need settings "bond_quota" or more (none when unset or 0). */
    public double bondBalance;
    /** Bought the platform insurance; orders need it while settings "pingan_insure_switch" is "1". */
    public boolean insured;
    /** Account screens (AccountMethods): uploaded avatar url, chosen preset picture ("0" = none). */
    public String avatar = "", avatarChoice = "0";
    /** Why the last identity or vehicle review was refused (shown while refused). */
    public String auditReason = "";
    /** Health card: photo url, date on it (yyyy-MM-dd), review (-1 none, 0 in review, 1 approved, 2 rejected), reason. */
    public String healthCard = "", healthDate = "", healthReason = "";
    public int healthAudit = -1;
    /** Withdrawal account: type 0 none, 1 Alipay, 2 WeChat, 3 bank card; account, holder, bank. */
    public int cashType;
    public String cashAccount = "", cashName = "", cashBank = "";
    /** When the deposit may be taken back (s). */
    public long bondRefundAt;
    /** Oldest first, as the beans read them: balance changes, deposit changes, insurance policies. */
    public final List<Map<String, Object>> balanceLog = new ArrayList<>(), bondLog = new ArrayList<>(),
            policies = new ArrayList<>();
    /** Deposit and insurance payments by voucher number. */
    final Map<String, AccountMethods.Payment> payments = new LinkedHashMap<>();
    /** Body temperature by date (yyyy-MM-dd). */
    public final Map<String, Double> temperatures = new LinkedHashMap<>();
    public final Set<Integer> readNotices = new HashSet<>();
    /** Orders whose newOrder push the app confirmed (log.pushstatus). */
    public final Set<String> pushConfirmed = new HashSet<>();
    /** System messages (info.getsystemmessage), oldest first: id, title, content, time. */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /** Resident areas set (autodispatch.dispatchareaset), the current one first: address, lat, lon. */
    public final List<Map<String, Object>> areas = new ArrayList<>();
    /** Feedback sent (feedback.submit): type, content, contact. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Spot checks (ExtraMethods), oldest first; people who signed up through the rider's share and the rewards; party-member appeals. */
    final List<ExtraMethods.SpotCheck> spotChecks = new ArrayList<>();
    public final List<Map<String, Object>> invites = new ArrayList<>(), shareRewards = new ArrayList<>(),
            partyAppeals = new ArrayList<>();
    /** The rider's own order switches; null = the platform's setting. */
    public Integer autoOrder;
    public String slideSwitch, orderUpSwitch, newOrderSwitch;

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
