// Stand-in for the app's backend, for local runs and tests: java stubs/server/BackendServer.java <port> <data file>
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import javax.imageio.ImageIO;

/** Serves the app's endpoints from a data file, keeping its state in memory. */
public class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[] SHOP_KEYS = {"name", "sub_name", "saving_method", "saving_mode", "theme",
            "add_friends_view", "phone_number_secret", "use_custom_save_point", "str_save_point", "default_010_yn",
            "tablet_save_yn", "coupon_many_use_yn", "base_color", "base_text_color", "background_image",
            "tablet_image_yn", "tablet_image", "image_view_time"};

    private final HttpServer http;
    private Map<String, String> version = new HashMap<>();
    private final Map<String, Map<String, String>> shops = new HashMap<>();
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<String, Customer> customers = new HashMap<>();
    private final List<Map<String, String>> giveaways = new ArrayList<>();
    private final List<Coupon> coupons = new ArrayList<>();
    private final Map<String, Integer> sales = new HashMap<>();
    private int dealIds;

    static class Customer {
        final int id;
        final String phone;
        String birthday, gender;
        int stamps, points;
        LocalDate lastSave;
        final List<Object> deals = new ArrayList<>();

        Customer(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    static class Coupon {
        final int id;
        final String shop, phone, name, time;
        boolean used;

        Coupon(int id, String shop, String phone, String name, String time) {
            this.id = id;
            this.shop = shop;
            this.phone = phone;
            this.name = name;
            this.time = time;
        }

        Map<String, Object> json() {
            return map("id", id, "name", name, "available_time", time, "state", used ? "u" : "a");
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    private BackendServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            int space = line.indexOf(' ');
            Map<String, String> r = new HashMap<>();
            for (String pair : line.substring(space + 1).split(";")) {
                int eq = pair.indexOf('=');
                r.put(pair.substring(0, eq).strip(), pair.substring(eq + 1).strip());
            }
            switch (line.substring(0, space)) {
                case "version" -> version = r;
                case "shop" -> shops.put(r.get("id"), r);
                case "user" -> {
                    r.put("token", UUID.randomUUID().toString().replace("-", ""));
                    users.put(r.get("username"), r);
                }
                case "customer" -> {
                    Customer c = customer(r.get("shop"), r.get("phone"));
                    c.birthday = r.get("birthday");
                    c.gender = r.get("gender");
                    c.stamps = Integer.parseInt(r.getOrDefault("stamps", "0"));
                    c.points = Integer.parseInt(r.getOrDefault("points", "0"));
                }
                case "giveaway" -> giveaways.add(r);
                case "coupon" -> coupons.add(new Coupon(coupons.size() + 1, r.get("shop"), r.get("phone"),
                        r.get("name"), r.get("available_time")));
                case "sale" -> sales.put(r.get("shop") + ":" + r.get("phone"), Integer.valueOf(r.get("amount")));
                default -> throw new IllegalArgumentException("Unknown line: " + line);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) with the state read from dataFile. */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        BackendServer server = new BackendServer(port, dataFile);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Listening on http://127.0.0.1:" + server.port() + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            out = route(ex, ex.getRequestMethod() + " " + ex.getRequestURI().getPath().replaceAll("/+$", ""));
        } catch (Fail f) {
            code = f.code;
            out = map("detail", f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = map("detail", e.toString());
        }
        byte[] body = out instanceof byte[] png ? png : json(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Object route(HttpExchange ex, String request) throws IOException {
        String last = request.substring(request.lastIndexOf('/') + 1);
        if (request.equals("GET /api/v1/spversions/latest")) {
            return map("currentVersionCode", typed(version.get("currentVersionCode")),
                    "forceUpdate", typed(version.get("forceUpdate")));
        }
        if (request.startsWith("GET /images/")) return image(last);
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        if (request.equals("POST /api/v1/token-auth")) {
            Map<String, String> user = users.get(form.get("username"));
            if (user == null || !user.get("password").equals(form.get("password"))) {
                throw new Fail(400, "Unable to log in with provided credentials.");
            }
            return map("token", user.get("token"));
        }
        Map<String, String> shop = auth(ex.getRequestHeaders().getFirst("Authorization"));
        String shopId = shop.get("id");
        if (request.equals("GET /api/v1/stores/me")) {
            Map<String, Object> json = new LinkedHashMap<>();
            for (String key : SHOP_KEYS) {
                String value = shop.get(key);
                boolean image = key.endsWith("_image") && value != null && !value.isEmpty();
                json.put(key, image ? "http://127.0.0.1:" + port() + "/images/" + value : typed(value));
            }
            return json;
        }
        if (request.equals("POST /api/v1/saving")) return saveStamps(shop, form.get("phone_number"), Integer.parseInt(form.get("count")));
        if (request.equals("POST /api/v1/point-saving")) return savePoints(shop, form.get("phone_number"));
        if (request.startsWith("GET /api/v1/points/")) {
            Customer c = customers.get(shopId + ":" + last);
            if (c == null) throw new Fail(404, "No such customer.");
            return pointInfo(shop, c);
        }
        if (request.matches("GET /api/v1/coupons/[^/]+")) {
            List<Object> results = new ArrayList<>();
            for (Coupon k : coupons) {
                if (!k.used && k.shop.equals(shopId) && k.phone.equals(last)) results.add(k.json());
            }
            return map("count", results.size(), "results", results);
        }
        if (request.matches("POST /api/v1/coupons/\\d+/use")) {
            int id = Integer.parseInt(request.split("/")[4]);
            Coupon k = id >= 1 && id <= coupons.size() ? coupons.get(id - 1) : null;
            if (k == null || !k.shop.equals(shopId)) throw new Fail(404, "No such coupon.");
            if (k.used) throw new Fail(400, "The coupon is already used.");
            k.used = true;
            return k.json();
        }
        if (request.equals("PUT /api/v1/customers")) {
            Customer c = customer(shopId, form.get("phone_number"));
            c.birthday = form.get("birthday");
            c.gender = form.get("gender");
            return customerJson(c);
        }
        if (request.equals("GET /api/v1/giveawaies")) {
            List<Object> results = new ArrayList<>();
            for (Map<String, String> g : giveaways) {
                if (g.get("shop").equals(shopId)) results.add(map("name", g.get("name"), "visit_count", typed(g.get("visit_count"))));
            }
            return map("results", results);
        }
        throw new Fail(404, "Not found.");
    }

    private Map<String, String> auth(String header) {
        for (Map<String, String> user : users.values()) {
            if (("Token " + user.get("token")).equals(header)) return shops.get(user.get("shop"));
        }
        throw new Fail(401, "Invalid token.");
    }

    private Customer customer(String shopId, String phone) {
        return customers.computeIfAbsent(shopId + ":" + phone, k -> new Customer(customers.size() + 1, phone));
    }

    /** The checks every save makes, in the order the codes are given; then the visit is recorded. */
    private Customer visit(Map<String, String> shop, String method, String phone) {
        String key = shop.get("id") + ":" + phone;
        if (!shop.get("saving_method").equals(method)) throw new Fail(408, "The shop does not save this way.");
        Customer known = customers.get(key);
        if (known != null && LocalDate.now().equals(known.lastSave)) throw new Fail(406, "Saving is allowed once a day.");
        if (method.equals("1") && !sales.containsKey(key)) throw new Fail(405, "Enter the sale at the POS first.");
        Customer c = customer(shop.get("id"), phone);
        c.lastSave = LocalDate.now();
        return c;
    }

    private Object saveStamps(Map<String, String> shop, String phone, int count) {
        if (count < 1 || count > 99) throw new Fail(400, "The count must be 1 to 99.");
        Customer c = visit(shop, "0", phone);
        int max = Integer.parseInt(shop.get("max_stamp"));
        String issued = null;
        for (int i = 0; i < count; i++) {
            c.stamps = c.stamps % max + 1;
            for (Map<String, String> g : giveaways) {
                if (g.get("shop").equals(shop.get("id")) && Integer.parseInt(g.get("visit_count")) == c.stamps) {
                    issued = g.get("name");
                    String time = LocalDate.now().plusDays(90).atTime(23, 59, 59).format(TIME);
                    coupons.add(new Coupon(coupons.size() + 1, shop.get("id"), phone, issued, time));
                }
            }
        }
        return map("max_stamp", max, "current_stamp", c.stamps, "store", storeJson(shop),
                "customer", customerJson(c), "coupons", map("name", issued));
    }

    private Object savePoints(Map<String, String> shop, String phone) {
        Customer c = visit(shop, "1", phone);
        int amount = sales.remove(shop.get("id") + ":" + phone);
        int points = (int) (amount * Float.parseFloat(shop.get("saving_rate")) / 100);
        c.points += points;
        c.deals.add(0, map("id", ++dealIds, "deal_dt", LocalDateTime.now().format(TIME), "deal_division", "S",
                "deal_division_text", "\uC801\uB9BD", "store_nm", shop.get("name"), "sales_amt", amount,
                "deal_point", points, "deal_af_point", c.points));
        return pointInfo(shop, c);
    }

    private Object pointInfo(Map<String, String> shop, Customer c) {
        return map("store", storeJson(shop), "customer", customerJson(c),
                "point", map("id", c.id, "rem_point", c.points), "deal", c.deals);
    }

    private static Object storeJson(Map<String, String> shop) {
        return map("id", typed(shop.get("id")), "name", shop.get("name"));
    }

    private static Object customerJson(Customer c) {
        return map("phone_number", c.phone, "need_registration", c.birthday == null);
    }

    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, name.hashCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A data-file value as JSON: true/false and whole numbers unquoted, anything else a string. */
    private static Object typed(String value) {
        if (value == null) return null;
        if (value.matches("true|false")) return Boolean.valueOf(value);
        return value.matches("-?\\d+") ? (Object) Integer.valueOf(value) : value;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static String json(Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) return String.valueOf(o);
        StringJoiner j;
        if (o instanceof Map<?, ?> m) {
            j = new StringJoiner(",", "{", "}");
            m.forEach((k, v) -> j.add(json(k) + ":" + json(v)));
        } else if (o instanceof List<?> l) {
            j = new StringJoiner(",", "[", "]");
            l.forEach(v -> j.add(json(v)));
        } else {
            return "\"" + o.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        return j.toString();
    }
}
