package stubserver;

import com.google.gson.Gson;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory model of the stand-in backend, seeded from stubs/server/seed.json.
 * Times are kept as "yyyy-MM-dd HH:mm:ss" text (sorts in time order). Order status: 1 pending, 3 paid, 4 refunded.
 */
class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final long CODE_TTL = 5 * 60 * 1000L;
    static final long TOKEN_TTL_SECONDS = 7200;

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Merchant {
        String merchantId, name, thirdId, bankCard, bankName, aliAccount = "", aliName = "", refundPassword = "", createdTime;
        int createdDaysAgo, scSubSth = 1, tsSubSth = 1;
        List<Map<String, String>> rated;
        String city = "", address = "";
    }

    static class Store {
        String id, name, address;
        // HttpApi store fields (the app's StoreBean keys); business: 0 待营业, 1 营业中, 2 已关闭
        String mobile = "", cate = "", catetitle = "", server_cate = "", servertitle = "", opening_hours = "", about = "",
                coordinates = "", stores_logo = "", stores_top = "", stores_checkstand = "", stores_indoor = "", business_licence = "", business_title = "", business_number = "", business_permit = "", business_timeout = "",
                business_credential = "";
        int business = 1, business_type;
    }

    /** A store category (pid: its parent, 0 = top level) or a store service. */
    static class Cate {
        int id, pid;
        String title;
    }

    static class User {
        long id;
        String username, password, name, mobile, storeId = "", icon = "", setting = "", createdTime = "";
        int userType, isCashier = 1, isRefund;
        String merchantId = "";   // "" = the seeded merchant; else a merchant registered in the app (no stores or orders yet)
    }

    static class Order {
        String orderNo, storeId, tradeType, mark = "", subject = "", sellerName = "", createdTime, payTime = "";
        long sellerId;
        BigDecimal amount;
        int status = 3, period;
        // seed only
        int daysAgo;
        String time;
        boolean refunded;
        transient int polls;
        transient Refund refund;
    }

    static class Refund {
        String id, orderNo, time, sellerName;
        BigDecimal amount;
    }

    /** A staff role: built-in (pid 0, owner 0; ids 1, 2, 4 = the user types) or the merchant's own (pid = its built-in role, owner = creator). */
    static class Role {
        String id, name, hascash = "1", remark = "";
        int pid, owner;
    }

    static class Device {
        String deviceId, sn, deviceTypeName, storeId, lastBindTime, pictureUrl;
        int useMode;
    }

    /** One line of the bill lists: a payment (positive amount) or a refund (negative amount). */
    static class Row {
        String time;
        BigDecimal amount;
        Order order;
        Refund refund;
    }

    /** A member of the seeded merchant, registered regDaysAgo days ago, with its stored-value moves. */
    static class Member {
        String name, mobile;
        int regDaysAgo;
        List<Move> moves;
    }

    /** kind: cash / online (a recharge), reward (bonus on a recharge), trade (paid from the balance). */
    static class Move {
        String kind;
        int daysAgo;
        BigDecimal amount;
    }

    static class Seed {
        List<Member> members;
        Merchant merchant;
        List<Store> stores;
        List<User> users;
        List<Order> orders;
        List<Device> devices;
        List<Role> roles;
        List<Cate> storeCates, storeServers;
        List<Map<String, Object>> ads, messages, agreements;
        Map<String, Object> appVersion;
        Map<String, String> images;
    }

    static class Code {
        String code;
        long at;
    }

    Merchant merchant;
    List<Merchant> registered = new ArrayList<>();
    List<Store> stores;
    List<User> users;
    List<Order> orders;
    List<Refund> refunds = new ArrayList<>();
    List<Device> devices;
    List<Role> roles;
    List<Member> members;
    List<Cate> storeCates, storeServers;
    List<Map<String, Object>> ads, messages, agreements;
    Map<String, Object> appVersion;
    final Map<String, long[]> accessTokens = new HashMap<>();   // token -> {userId, expiresAtMillis}
    final Map<String, Long> refreshTokens = new HashMap<>();    // token -> userId
    final Map<String, long[]> refundTokens = new HashMap<>();   // token -> {userId, expiresAtMillis}
    final Map<String, Code> codes = new HashMap<>();            // username -> last SMS code
    final Map<String, byte[]> files = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();  // feedback sent: {userId, url, time}
    final SecureRandom random = new SecureRandom();
    long nextUserId;
    int nextRoleId;
    int seq;

    static State load(String path) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        Seed seed = new Gson().fromJson(json, Seed.class);
        State s = new State();
        s.merchant = seed.merchant;
        s.merchant.createdTime = LocalDate.now().minusDays(seed.merchant.createdDaysAgo) + " 09:00:00";
        s.stores = seed.stores;
        s.users = seed.users;
        s.devices = seed.devices;
        s.roles = seed.roles;
        s.members = seed.members;
        s.storeCates = seed.storeCates;
        s.storeServers = seed.storeServers;
        for (Role r : s.roles) s.nextRoleId = Math.max(s.nextRoleId, Integer.parseInt(r.id) + 1);
        s.ads = seed.ads;
        s.messages = seed.messages;
        s.agreements = seed.agreements;
        s.appVersion = seed.appVersion;
        for (User u : s.users) {
            u.createdTime = s.merchant.createdTime;
            s.nextUserId = Math.max(s.nextUserId, u.id + 1);
        }
        for (Map<String, Object> m : s.messages) {
            int days = ((Number) m.remove("daysAgo")).intValue();
            m.put("time", LocalDate.now().minusDays(days) + " 10:00:00");
        }
        String now = s.now();
        for (Order o : seed.orders) {
            String t = LocalDate.now().minusDays(o.daysAgo) + " " + o.time;
            if (t.compareTo(now) > 0) {
                // a time still to come moves back to now, a second earlier for each later one, so the order stays
                long later = seed.orders.stream().filter(x -> x.daysAgo == o.daysAgo && x.time.compareTo(o.time) > 0).count();
                t = LocalDateTime.parse(now, TIME).minusSeconds(later).format(TIME);
            }
            o.payTime = o.createdTime = t;
            o.orderNo = s.newNo("P", o.payTime);
            User seller = s.user(o.sellerId);
            o.sellerName = seller == null ? "" : seller.name;
            o.subject = s.store(o.storeId).name + ":App收款";
            if (o.refunded) {
                String rt = LocalDateTime.parse(o.payTime, TIME).plusMinutes(10).format(TIME);
                s.refund(o, rt.compareTo(now) > 0 ? now : rt, o.sellerName);
            }
        }
        s.orders = seed.orders;
        for (Map.Entry<String, String> e : seed.images.entrySet()) {
            s.files.put(e.getKey(), solidPng(Color.decode(e.getValue())));
        }
        return s;
    }

    static byte[] solidPng(Color c) throws Exception {
        BufferedImage img = new BufferedImage(640, 300, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 640, 300);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "PNG", out);
        return out.toByteArray();
    }

    String now() {
        return LocalDateTime.now().format(TIME);
    }

    String newNo(String prefix, String time) {
        return prefix + time.replaceAll("[^0-9]", "") + String.format("%04d", ++seq);
    }

    String token() {
        return String.format("%016x%016x", random.nextLong(), random.nextLong());
    }

    User user(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByName(String username) {
        for (User u : users) if (u.username.equals(username)) return u;
        return null;
    }

    Store store(String id) {
        for (Store s : stores) if (s.id.equals(id)) return s;
        return null;
    }

    String storeName(String id) {
        Store s = store(id);
        return s == null ? "" : s.name;
    }

    Order order(String no) {
        for (Order o : orders) if (o.orderNo.equals(no)) return o;
        return null;
    }

    Refund refundById(String id) {
        for (Refund r : refunds) if (r.id.equals(id)) return r;
        return null;
    }

    Refund refund(Order o, String time, String sellerName) {
        Refund r = new Refund();
        r.id = newNo("R", time);
        r.orderNo = o.orderNo;
        r.time = time;
        r.sellerName = sellerName;
        r.amount = o.amount;
        refunds.add(r);
        o.refund = r;
        o.status = 4;
        return r;
    }

    static String typeName(int userType) {
        return userType == 1 ? "老板" : userType == 2 ? "店长" : userType == 3 ? "服务员" : "收银员";
    }

    static String tradeTypeName(String t) {
        return "WECHAT".equals(t) ? "微信" : "ALIPAY".equals(t) ? "支付宝" : "UNIONPAY".equals(t) ? "银联" : t;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Owner sees the whole merchant, a store manager his store, a cashier his own takings. */
    boolean visible(User u, Order o) {
        if (!u.merchantId.isEmpty()) return false;
        if (u.userType == 1) return true;
        if (u.userType == 2) return u.storeId.equals(o.storeId);
        return o.sellerId == u.id;
    }

    boolean canSeeStore(User u, String storeId) {
        return u.merchantId.isEmpty() && (u.userType == 1 ? store(storeId) != null : u.storeId.equals(storeId));
    }

    Merchant merchantOf(User u) {
        for (Merchant m : registered) if (m.merchantId.equals(u.merchantId)) return m;
        return merchant;
    }

    /** Paid orders and refunds the user may see, newest first. */
    List<Row> rows(User u) {
        List<Row> out = new ArrayList<>();
        for (Order o : orders) {
            if (o.status == 1 || !visible(u, o)) continue;
            out.add(row(o.payTime, o.amount, o, null));
            if (o.refund != null) out.add(row(o.refund.time, o.amount.negate(), o, o.refund));
        }
        out.sort((a, b) -> b.time.compareTo(a.time));
        return out;
    }

    private static Row row(String time, BigDecimal amount, Order o, Refund r) {
        Row row = new Row();
        row.time = time;
        row.amount = amount;
        row.order = o;
        row.refund = r;
        return row;
    }

    /** Makes a 6-digit code for the account, keeps it with its time and prints it (the "SMS"). */
    String sendCode(User u, String why) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.at = System.currentTimeMillis();
        codes.put(u.username, c);
        System.out.println("[sms] to " + u.mobile + " (account " + u.username + ", " + why + "): code " + c.code);
        return c.code;
    }

    /** Wrong -> failCode/"验证码错误", older than 5 minutes -> expiredCode/"验证码已失效". */
    void checkCode(User u, String code, String failCode, String expiredCode) {
        Code c = codes.get(u.username);
        if (c == null || !c.code.equals(code)) throw new Fail(failCode, "验证码错误");
        if (System.currentTimeMillis() - c.at > CODE_TTL) throw new Fail(expiredCode, "验证码已失效");
    }
}
