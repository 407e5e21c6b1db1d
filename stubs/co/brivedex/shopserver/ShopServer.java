// A small working replacement for the shop's server, which can't be had: serves the app's API from seed data on this machine.
package co.brivedex.shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {

    /** A request as the handlers see it: path and query parameters by name, and the JSON body ({} when none). */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();

        int intParam(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }
    }

    interface Handler {
        JsonObject handle(Request request);
    }

    /** Answered as success 0 with this message. */
    static class Failure extends RuntimeException {
        Failure(String userMessage) {
            super(userMessage);
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString());
        }
    }

    private static final Pattern IMAGE = Pattern.compile("/images/([\\w-]+\\.png)");

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    /** Uploaded images by their /images/ path. */
    final Map<String, byte[]> uploads = new HashMap<>();
    public final JsonObject data;
    private final HttpServer server;
    private final String base;

    private ShopServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        route("GET", "app-menu", this::appMenu);
        route("GET", "markets/{id}", this::market);
        route("POST", "markets/search", this::searchMarkets);
        route("POST", "categories", this::categories);
        route("POST", "products/search", this::searchProducts);
        route("GET", "sliders", r -> ok("sliders", data.get("sliders")));
        route("GET", "messages", this::messages);
        route("GET", "user-groups", this::userGroups);
        route("GET", "addresses", r -> results("address", array(list("addresses"))));
        route("GET", "wallet", this::wallet);
        // each part of the app adds its own routes
        ProductRoutes.register(this);
        CartRoutes.register(this);
        OrderRoutes.register(this);
        ProfileRoutes.register(this);
        SupportRoutes.register(this);

        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::serve);
        base = "http://localhost:" + server.getAddress().getPort();
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer shop = new ShopServer(port);
        shop.server.start();
        return shop;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer shop = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Shop server: " + shop.base + "/api/");
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (uploads.containsKey(path)) {
                byte[] upload = uploads.get(path);
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(upload));
                send(exchange, 200, type != null ? type : "application/octet-stream", upload);
                return;
            }
            Matcher image = IMAGE.matcher(path);
            if (image.matches()) {
                InputStream in = ShopServer.class.getResourceAsStream("images/" + image.group(1));
                if (in != null) {
                    try (InputStream png = in) {
                        send(exchange, 200, "image/png", png.readAllBytes());
                    }
                    return;
                }
            }
            String page = path.startsWith("/pages/") ? ProfileRoutes.page(this, path.substring(7))
                    : path.equals("/gateway") ? CartRoutes.gatewayPage(this, exchange.getRequestURI().getRawQuery()) : null;
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/api/")) {
                for (Route route : routes) {
                    Matcher m = route.pattern.matcher(path.substring(5));
                    if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                        Request request = new Request();
                        for (int i = 0; i < route.names.size(); i++)
                            request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                        readQuery(exchange.getRequestURI().getRawQuery(), request.params);
                        String type = exchange.getRequestHeaders().getFirst("Content-Type");
                        byte[] raw = exchange.getRequestBody().readAllBytes();
                        String body = new String(raw, StandardCharsets.UTF_8);
                        if (type != null && type.startsWith("multipart/form-data"))
                            request.body = ProfileRoutes.formFields(this, type, raw);
                        else if (!body.isBlank())
                            request.body = JsonParser.parseString(body).getAsJsonObject();
                        sendJson(exchange, 200, answer(route.handler, request));
                        return;
                    }
                }
            }
            sendJson(exchange, 404, failure("آدرس درخواست‌شده پیدا نشد"));
        } catch (RuntimeException e) {
            sendJson(exchange, 400, failure("درخواست نامعتبر است"));
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(Handler handler, Request request) {
        try {
            return handler.handle(request);
        } catch (Failure f) {
            return failure(f.getMessage());
        }
    }

    static void readQuery(String query, Map<String, String> params) {
        if (query == null)
            return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(withUrls(json)).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A copy of the answer with this server's own paths ("/images/x.png") made into full URLs. */
    private JsonElement withUrls(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet())
                copy.add(entry.getKey(), withUrls(entry.getValue()));
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray())
                copy.add(withUrls(item));
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/"))
            return new JsonPrimitive(base + e.getAsString());
        return e;
    }

    // ---- answers ----

    static JsonObject ok(String key, JsonElement value) {
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.addProperty("user_message", "");
        if (key != null)
            json.add(key, value);
        return json;
    }

    static JsonObject results(String key, JsonElement value) {
        JsonObject results = new JsonObject();
        results.add(key, value);
        return ok("results", results);
    }

    static JsonObject failure(String userMessage) {
        JsonObject json = new JsonObject();
        json.addProperty("success", 0);
        json.addProperty("user_message", userMessage);
        return json;
    }

    // ---- data ----

    List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name))
            items.add(e.getAsJsonObject());
        return items;
    }

    /** One more than the largest id of the items ({id, ...}), 1 when there are none. */
    static int nextId(JsonArray items) {
        int id = 0;
        for (JsonElement item : items)
            id = Math.max(id, item.getAsJsonObject().get("id").getAsInt());
        return id + 1;
    }

    /** Now in Tehran, as the seed's dates are written: the Persian (Jalali) date and the time, "1402/09/14 20:20". */
    static String now() {
        LocalDateTime t = LocalDateTime.now(ZoneId.of("Asia/Tehran"));
        int gy = t.getYear(), gm = t.getMonthValue(), gd = t.getDayOfMonth();
        int[] monthStart = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthStart[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format(Locale.ROOT, "%04d/%02d/%02d %02d:%02d", jy, jm, jd, t.getHour(), t.getMinute());
    }

    JsonObject find(String list, int id, String notFound) {
        for (JsonObject item : list(list))
            if (item.get("id").getAsInt() == id)
                return item;
        throw new Failure(notFound);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** page is 1-based (0 means 1); per_page 0 means all. */
    static List<JsonObject> page(List<JsonObject> items, JsonObject request) {
        int perPage = intField(request, "per_page");
        if (perPage <= 0)
            return items;
        int from = (Math.max(intField(request, "page"), 1) - 1) * perPage;
        return items.subList(Math.min(from, items.size()), Math.min(from + perPage, items.size()));
    }

    static int intField(JsonObject json, String name) {
        JsonElement e = json == null ? null : json.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String stringField(JsonObject json, String name) {
        JsonElement e = json == null ? null : json.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject filters(JsonObject request) {
        JsonElement e = request.get("basic_filters");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The filter's values ({values:[ints], field, operator}), or null when the filter is absent or empty. */
    static List<Integer> filterValues(JsonObject filters, String name) {
        JsonElement filter = filters.get(name);
        if (filter == null || !filter.isJsonObject() || !filter.getAsJsonObject().has("values")
                || !filter.getAsJsonObject().get("values").isJsonArray())
            return null;
        List<Integer> values = new ArrayList<>();
        for (JsonElement v : filter.getAsJsonObject().getAsJsonArray("values"))
            values.add(v.getAsInt());
        return values.isEmpty() ? null : values;
    }

    static boolean passes(JsonObject filters, String name, int value) {
        List<Integer> values = filterValues(filters, name);
        return values == null || values.contains(value);
    }

    JsonObject fullPrice(JsonObject product) {
        long price = product.get("price").getAsLong();
        int discount = product.get("discount_percent").getAsInt();
        JsonObject fullPrice = new JsonObject();
        fullPrice.addProperty("sale_price", String.valueOf(price));
        fullPrice.addProperty("sale_price_with_discount", String.valueOf(Math.round(price * (100 - discount) / 100.0)));
        fullPrice.addProperty("discount_percent", String.valueOf(discount));
        return fullPrice;
    }

    JsonObject productOut(JsonObject product) {
        JsonObject out = product.deepCopy();
        out.remove("price");
        out.remove("discount_percent");
        out.add("full_price", fullPrice(product));
        out.add("market", find("markets", product.get("market_id").getAsInt(), "فروشگاه پیدا نشد"));
        JsonObject group = find("groups", product.get("group_id").getAsInt(), "دسته‌بندی پیدا نشد");
        JsonObject groupOut = new JsonObject();
        groupOut.add("id", group.get("id"));
        groupOut.add("name", group.get("name"));
        out.add("group", groupOut);
        return out;
    }

    JsonObject groupOut(JsonObject group, int depth) {
        JsonObject out = group.deepCopy();
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject child : list("groups"))
            if (child.get("parent_id").getAsInt() == group.get("id").getAsInt())
                children.add(child);
        out.addProperty("direct_children_count", children.size());
        JsonArray childrenOut = new JsonArray();
        if (depth > 1)
            children.forEach(c -> childrenOut.add(groupOut(c, depth - 1)));
        out.add("children", childrenOut);
        return out;
    }

    // ---- handlers ----

    private JsonObject appMenu(Request request) {
        JsonObject profile = new JsonObject();
        profile.add("user", data.get("user"));
        profile.add("wallet_balance", data.get("wallet_balance"));
        JsonObject json = ok("results", data.get("menu"));
        json.add("data", profile);
        return json;
    }

    private JsonObject market(Request request) {
        return results("market", find("markets", request.intParam("id"), "فروشگاه مورد نظر پیدا نشد"));
    }

    private JsonObject searchMarkets(Request request) {
        JsonObject filters = filters(request.body);
        List<JsonObject> markets = new ArrayList<>();
        for (JsonObject m : list("markets"))
            if (passes(filters, "market_id", m.get("id").getAsInt()) && passes(filters, "city_id", m.get("city_id").getAsInt()))
                markets.add(m);
        return results("markets", array(page(markets, request.body)));
    }

    private JsonObject categories(Request request) {
        JsonObject filters = filters(request.body);
        int parentId = intField(request.body, "parent_id");
        int depth = Math.max(intField(request.body, "group_depth"), 1);
        JsonObject category = new JsonObject();
        category.addProperty("id", parentId);
        category.addProperty("name", parentId == 0 ? "" : find("groups", parentId, "دسته‌بندی مورد نظر پیدا نشد").get("name").getAsString());
        JsonArray children = new JsonArray();
        for (JsonObject g : list("groups"))
            if (g.get("parent_id").getAsInt() == parentId && passes(filters, "market_id", g.get("market_id").getAsInt()))
                children.add(groupOut(g, depth));
        category.add("children", children);
        return results("category", category);
    }

    private JsonObject searchProducts(Request request) {
        JsonObject filters = filters(request.body);
        String key = stringField(request.body, "search_key").trim().toLowerCase();
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : list("products")) {
            int marketId = p.get("market_id").getAsInt();
            if (passes(filters, "market_id", marketId)
                    && passes(filters, "group_id", p.get("group_id").getAsInt())
                    && passes(filters, "is_offer", p.get("is_offer").getAsInt())
                    && passes(filters, "is_bookmarked", p.get("is_bookmarked").getAsInt())
                    && passes(filters, "city_id", find("markets", marketId, "").get("city_id").getAsInt())
                    && p.get("name").getAsString().toLowerCase().contains(key))
                products.add(productOut(p));
        }
        Comparator<JsonObject> order = null;
        switch (stringField(request.body, "sort_by")) {
            case "created_at":
                order = Comparator.comparing(p -> p.get("created_at").getAsString());
                break;
            case "discount_percent":
                order = Comparator.comparingDouble(priceField("discount_percent"));
                break;
            case "price":
                order = Comparator.comparingDouble(priceField("sale_price_with_discount"));
                break;
        }
        if (order != null)
            products.sort("asc".equals(stringField(request.body, "sort_order")) ? order : order.reversed());
        return results("products", array(page(products, request.body)));
    }

    private static ToDoubleFunction<JsonObject> priceField(String name) {
        return p -> Double.parseDouble(p.getAsJsonObject("full_price").get(name).getAsString());
    }

    private JsonObject messages(Request request) {
        List<JsonObject> messages = list("messages");
        // oldest first: the inbox reverses the list to show the newest on top
        messages.sort(Comparator.comparing((JsonObject m) -> m.get("created_at").getAsString()));
        return results("notifications", array(messages));
    }

    private JsonObject wallet(Request request) {
        JsonObject credit = new JsonObject();
        credit.add("credit", data.get("wallet_balance"));
        return ok("results", credit);
    }

    private JsonObject userGroups(Request request) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : list("user_groups"))
            if (g.get("region_id").getAsInt() == request.intParam("region_id"))
                groups.add(g);
        JsonObject userGroups = new JsonObject();
        userGroups.add("user_groups", array(groups));
        return ok("data", userGroups);
    }
}
