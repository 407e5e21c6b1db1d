// Part of the small working replacement for the shop's server, which can't be had (see ShopServer).
package co.brivedex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

/**
 * The shop server's routes for orders list, detail, rejection and rating.
 */
class OrderRoutes {

    /** The status type of orders that can no longer be rejected (AppConstants.STATUS_TYPE_NO_REJECT). */
    private static final int STATUS_TYPE_NO_REJECT = 1;
    private static final String CANCELLED = "لغو شده";

    static void register(ShopServer shop) {
        shop.route("GET", "orders", r -> {
            List<JsonObject> orders = shop.list("orders");
            orders.sort(Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString())
                    .thenComparingInt(o -> o.get("id").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject o : orders) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "created_at", "description", "payable_price", "tracking_code", "order_status"})
                    row.add(key, o.get(key));
                row.add("address", address(shop, o));
                out.add(row);
            }
            return ShopServer.results("orders", out);
        });

        shop.route("GET", "orders/{id}", r -> {
            JsonObject order = shop.find("orders", r.intParam("id"), "سفارش پیدا نشد").deepCopy();
            JsonArray details = new JsonArray();
            BigDecimal count = BigDecimal.ZERO;
            long full = 0, paid = 0;
            for (JsonElement e : order.getAsJsonArray("order_detail")) {
                JsonObject detail = e.getAsJsonObject();
                JsonObject product = shop.find("products", detail.get("product_id").getAsInt(), "محصول پیدا نشد");
                detail.add("product", shop.productOut(product));
                details.add(detail);
                count = count.add(detail.get("count").getAsBigDecimal());
                full += Math.round(detail.get("count").getAsDouble() * product.get("price").getAsLong());
                paid += detail.get("total_price").getAsLong();
            }
            order.add("order_detail", details);
            order.add("address", address(shop, order));
            JsonObject factor = new JsonObject();
            factor.addProperty("total_count", count.stripTrailingZeros().toPlainString());
            factor.addProperty("total_discount", String.valueOf(full - paid));
            factor.add("payable_price", order.get("payable_price"));
            JsonObject results = new JsonObject();
            results.add("order", order);
            results.add("factor_details", factor);
            return ShopServer.ok("results", results);
        });

        shop.route("POST", "orders/{id}/reject", r -> {
            JsonObject order = shop.find("orders", r.intParam("id"), "سفارش پیدا نشد");
            if (order.getAsJsonObject("order_status").getAsJsonObject("type").get("id").getAsInt() == STATUS_TYPE_NO_REJECT)
                throw new ShopServer.Failure("این سفارش دیگر قابل لغو نیست");
            for (JsonObject status : shop.list("order_statuses"))
                if (status.get("title").getAsString().equals(CANCELLED))
                    order.add("order_status", status.deepCopy());
            JsonObject json = ShopServer.ok(null, null);
            json.addProperty("user_message", "سفارش " + order.get("tracking_code").getAsString() + " لغو شد");
            return json;
        });

        shop.route("POST", "orders/{id}/rate", r -> {
            JsonObject order = shop.find("orders", r.intParam("id"), "سفارش پیدا نشد");
            for (JsonElement e : r.body.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement d : order.getAsJsonArray("order_detail"))
                    if (d.getAsJsonObject().get("product_id").getAsInt() == ShopServer.intField(item, "product_id"))
                        d.getAsJsonObject().addProperty("rate", ShopServer.intField(item, "rate"));
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("user_comment", ShopServer.stringField(r.body, "comment"));
            order.add("comment", comment);
            JsonObject json = ShopServer.ok(null, null);
            json.addProperty("user_message", "امتیاز شما ثبت شد، سپاسگزاریم");
            return json;
        });
    }

    /** The order's delivery address, or null when it has none (or it was deleted). */
    private static JsonElement address(ShopServer shop, JsonObject order) {
        JsonElement id = order.get("address_id");
        if (id != null && !id.isJsonNull())
            for (JsonObject a : shop.list("addresses"))
                if (a.get("id").getAsInt() == id.getAsInt())
                    return a;
        return JsonNull.INSTANCE;
    }
}
