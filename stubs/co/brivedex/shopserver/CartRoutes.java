// Part of the small working replacement for the shop's server, which can't be had (see ShopServer).
package co.brivedex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The shop server's routes for cart pricing, orders created and paid, wallet top-up, banks and the gateway page.
 * A bank gateway is a billing service that is not rebuilt here: online payments and wallet top-ups get this
 * server's own gateway page, which says the payment was not made.
 */
class CartRoutes {

    private static final int CASH = 48, ONLINE = 49, WALLET = 50, CREDIT = 113;

    static void register(ShopServer shop) {
        shop.route("POST", "cart", r -> priceCart(shop, r));
        shop.route("POST", "orders", r -> createOrder(shop, r));
        shop.route("POST", "orders/{id}/pay", r -> payOrder(shop, r));
        shop.route("GET", "banks", r -> ShopServer.results("banks", shop.data.get("banks")));
        shop.route("POST", "wallet/charge", r -> chargeWallet(shop, r));
    }

    /** {cart: {market, date, total_price, total_discount, payable}, items: [{product, count, total_price}]} */
    private static JsonObject priceCart(ShopServer shop, ShopServer.Request request) {
        JsonObject priced = price(shop, request.body.getAsJsonArray("items"));
        JsonObject results = new JsonObject();
        results.add("items", priced.remove("items"));
        results.add("cart", priced);
        return ShopServer.ok("results", results);
    }

    /** The posted cart rows ({id, count}) priced from the products, all of one market. */
    private static JsonObject price(ShopServer shop, JsonArray rows) {
        if (rows == null || rows.size() == 0)
            throw new ShopServer.Failure("سبد خرید خالی است");
        long total = 0, discount = 0;
        int marketId = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject product = shop.find("products", ShopServer.intField(e.getAsJsonObject(), "id"), "محصول سبد خرید پیدا نشد");
            double count = e.getAsJsonObject().get("count").getAsDouble();
            String name = product.get("name").getAsString();
            int stock = product.get("existing_number").getAsInt(), max = product.get("maximum_order_no").getAsInt();
            if (count <= 0 || (stock >= 0 && count > stock))
                throw new ShopServer.Failure("«" + name + "» به این تعداد موجود نیست");
            if (max != 0 && count > max)
                throw new ShopServer.Failure("از «" + name + "» حداکثر " + max + " عدد می‌توان سفارش داد");
            if (marketId != 0 && marketId != product.get("market_id").getAsInt())
                throw new ShopServer.Failure("محصولات سبد باید از یک فروشگاه باشند");
            marketId = product.get("market_id").getAsInt();
            long price = product.get("price").getAsLong();
            long withDiscount = Long.parseLong(shop.fullPrice(product).get("sale_price_with_discount").getAsString());
            total += Math.round(price * count);
            discount += Math.round((price - withDiscount) * count);
            JsonObject item = new JsonObject();
            item.add("product", shop.productOut(product));
            item.add("count", number(count));
            item.addProperty("total_price", String.valueOf(Math.round(withDiscount * count)));
            items.add(item);
        }
        JsonObject cart = new JsonObject();
        cart.add("market", shop.find("markets", marketId, "فروشگاه پیدا نشد"));
        cart.addProperty("date", ShopServer.now().substring(0, 10));
        cart.addProperty("total_price", String.valueOf(total));
        cart.addProperty("total_discount", String.valueOf(discount));
        cart.addProperty("payable", String.valueOf(total - discount));
        cart.add("items", items);
        return cart;
    }

    /** Stores the order as the seed orders look (waiting for approval, unpaid) and answers it. */
    private static JsonObject createOrder(ShopServer shop, ShopServer.Request request) {
        JsonObject body = request.body;
        JsonObject priced = price(shop, body.getAsJsonArray("items"));
        JsonObject market = priced.getAsJsonObject("market");
        if (market.get("id").getAsInt() != ShopServer.intField(body, "market_id"))
            throw new ShopServer.Failure("محصولات سبد از این فروشگاه نیستند");
        int paymentType = ShopServer.intField(body, "payment_type");
        if (paymentType != CASH && paymentType != ONLINE && paymentType != WALLET && paymentType != CREDIT)
            throw new ShopServer.Failure("روش پرداخت را انتخاب کنید");
        int addressId = 0;
        long deliveryCost = 0;
        if (market.get("have_delivery").getAsInt() == 1) {
            JsonObject address = shop.find("addresses", ShopServer.intField(body, "address_id"), "آدرس تحویل را انتخاب کنید");
            deliveryCost = address.get("delivery_cost").getAsLong();
            if (deliveryCost < 0)
                throw new ShopServer.Failure("این آدرس خارج از محدوده ارسال است");
            addressId = address.get("id").getAsInt();
        }
        long payable = Long.parseLong(priced.get("payable").getAsString()) + deliveryCost;
        if (paymentType == WALLET && shop.data.get("wallet_balance").getAsLong() < payable)
            throw new ShopServer.Failure("موجودی کیف پول کافی نیست");

        int id = ShopServer.nextId(shop.data.getAsJsonArray("orders"));
        JsonArray allDetails = new JsonArray();
        for (JsonObject order : shop.list("orders"))
            allDetails.addAll(order.getAsJsonArray("order_detail"));
        int detailId = ShopServer.nextId(allDetails) - 1;
        JsonArray details = new JsonArray();
        double totalCount = 0;
        for (JsonElement e : priced.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject detail = new JsonObject();
            detail.addProperty("id", ++detailId);
            detail.add("product_id", item.getAsJsonObject("product").get("id"));
            detail.add("count", item.get("count"));
            detail.addProperty("rate", 0);
            detail.add("total_price", item.get("total_price"));
            details.add(detail);
            totalCount += item.get("count").getAsDouble();
        }
        String date = ShopServer.now();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.add("market_id", market.get("id"));
        order.addProperty("address_id", addressId);
        order.addProperty("payment_type", paymentType);
        order.addProperty("created_at", date);
        order.addProperty("tracking_code", String.format(Locale.ROOT, "BX-%s-%04d", date.substring(0, 7).replace("/", ""), id));
        order.addProperty("description", ShopServer.stringField(body, "description"));
        order.addProperty("market_description", "");
        order.addProperty("manager_description", "");
        order.addProperty("delivery_time", ShopServer.stringField(body, "delivery_time"));
        order.add("order_status", shop.list("order_statuses").get(0).deepCopy());
        order.add("order_detail", details);
        JsonObject factor = new JsonObject();
        factor.add("total_count", number(totalCount));
        factor.add("total_discount", priced.get("total_discount"));
        factor.addProperty("payable_price", String.valueOf(payable));
        order.add("factor_details", factor);
        order.addProperty("payable_price", String.valueOf(payable));
        shop.data.getAsJsonArray("orders").add(order);
        return ShopServer.results("order", order);
    }

    /** Cash and credit are accepted, the wallet is debited, online answers the gateway page. */
    private static JsonObject payOrder(ShopServer shop, ShopServer.Request request) {
        JsonObject order = shop.find("orders", request.intParam("id"), "سفارش پیدا نشد");
        if (order.has("paid") && order.get("paid").getAsBoolean())
            throw new ShopServer.Failure("این سفارش قبلاً پرداخت شده است");
        int type = ShopServer.intField(request.body, "payment_type");
        long payable = Long.parseLong(order.get("payable_price").getAsString());
        JsonObject results = new JsonObject();
        switch (type) {
            case WALLET:
                long balance = shop.data.get("wallet_balance").getAsLong();
                if (balance < payable)
                    throw new ShopServer.Failure("موجودی کیف پول کافی نیست");
                shop.data.addProperty("wallet_balance", balance - payable);
                // falls through: paid like cash and credit
            case CASH:
            case CREDIT:
                order.addProperty("paid", true);
                break;
            case ONLINE:
                String bank = ShopServer.stringField(request.body, "note");
                JsonObject gateway = null;
                for (JsonObject b : shop.list("banks"))
                    if (b.get("title").getAsString().equals(bank) && b.get("can_reply").getAsBoolean())
                        gateway = b;
                if (gateway == null)
                    throw new ShopServer.Failure("درگاه بانکی انتخاب‌شده در دسترس نیست");
                // Online payment goes no further than this gateway link: the gateway page in this
                // stub never takes money or sets paid on the order, unlike a bank gateway, which
                // charges the payer.
                results.addProperty("url", "/gateway?" + ("order=" + order.get("id").getAsInt() + "&bank=" + gateway.get("id").getAsInt()));
                break;
            default:
                throw new ShopServer.Failure("روش پرداخت نامعتبر است");
        }
        order.addProperty("payment_type", type);
        return ShopServer.ok("results", results);
    }

    private static JsonObject chargeWallet(ShopServer shop, ShopServer.Request request) {
        String amount = request.params.getOrDefault("amount", "");
        if (!amount.matches("\\d{1,12}") || Long.parseLong(amount) <= 0)
            throw new ShopServer.Failure("مبلغ شارژ نامعتبر است");
        JsonObject results = new JsonObject();
        // Neither this route nor the gateway page raises wallet_balance, so a top-up never changes
        // the balance in this stub.
        results.addProperty("url", "/gateway?amount=" + Long.parseLong(amount));
        return ShopServer.ok("results", results);
    }

    /**
     * The bank gateway's page: a billing service that is not rebuilt, so every payment stays unpaid.
     */
    static String gatewayPage(ShopServer shop, String raw) {
        Map<String, String> query = new HashMap<>();
        ShopServer.readQuery(raw, query);
        String title = "درگاه پرداخت", what = "افزایش موجودی کیف پول", amount = query.getOrDefault("amount", "0");
        try {
            if (query.containsKey("bank"))
                title = shop.find("banks", Integer.parseInt(query.get("bank")), "").get("title").getAsString();
            if (query.containsKey("order")) {
                JsonObject order = shop.find("orders", Integer.parseInt(query.get("order")), "");
                what = "سفارش " + order.get("tracking_code").getAsString();
                amount = order.get("payable_price").getAsString();
            }
        } catch (RuntimeException e) {
            what = "پرداخت پیدا نشد";
        }
        // Every visit shows the payment as not made and changes nothing in data, so orders and
        // wallet top-ups sent here stay unpaid, whereas a bank gateway would take the payment.
        return "<!DOCTYPE html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + what + "</p><p>مبلغ: " + amount + " تومان</p>"
                + "<p><b>وضعیت: پرداخت نشده</b></p><p>درگاه بانکی یک سرویس پرداخت بیرونی است که در این نسخه در دسترس نیست؛"
                + " هیچ مبلغی پرداخت یا کسر نشد.</p></body></html>";
    }

    /** A count as the seed writes it: whole numbers without a fraction. */
    private static JsonElement number(double value) {
        return value == Math.rint(value) ? new JsonPrimitive((long) value) : new JsonPrimitive(value);
    }
}
