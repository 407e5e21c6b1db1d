// Part of the small working replacement for the shop's server, which can't be had (see ShopServer).
package co.brivedex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The shop server's routes for chat and address edits.
 */
class SupportRoutes {

    static void register(ShopServer shop) {
        shop.route("GET", "chat", r -> ShopServer.results("messages", shop.data.getAsJsonArray("chat")));

        // Stores the user's message and answers it alone.
        shop.route("POST", "chat", r -> {
            String text = ShopServer.stringField(r.body, "message").trim();
            if (text.isEmpty())
                throw new ShopServer.Failure("متن پیام را وارد کنید");
            JsonArray sent = new JsonArray();
            sent.add(chatMessage(shop, "me", text));
            return ShopServer.results("messages", sent);
        });

        shop.route("POST", "addresses", r -> {
            JsonArray addresses = shop.data.getAsJsonArray("addresses");
            JsonObject address = new JsonObject();
            address.addProperty("id", ShopServer.nextId(addresses));
            address.addProperty("is_default", addresses.size() == 0 ? 1 : 0);
            fill(shop, address, r.body);
            addresses.add(address);
            return done("آدرس «" + label(address) + "» ثبت شد");
        });

        shop.route("POST", "addresses/{id}", r -> {
            JsonObject address = shop.find("addresses", r.intParam("id"), "آدرس پیدا نشد");
            fill(shop, address, r.body);
            return done("آدرس «" + label(address) + "» ویرایش شد");
        });

        shop.route("DELETE", "addresses/{id}", r -> {
            JsonObject address = shop.find("addresses", r.intParam("id"), "آدرس پیدا نشد");
            shop.data.getAsJsonArray("addresses").remove(address);
            return done("آدرس «" + label(address) + "» حذف شد");
        });
    }

    private static JsonObject chatMessage(ShopServer shop, String side, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", ShopServer.nextId(shop.data.getAsJsonArray("chat")));
        message.addProperty("the_side", side);
        message.addProperty("message", text);
        message.addProperty("created_at", ShopServer.now());
        shop.data.getAsJsonArray("chat").add(message);
        return message;
    }

    /**
     * Sets the posted fields; city_id 0 is the user's city. The delivery cost stays while the city
     * does; in another city it is -1 (out of range) where no market of the shop is, else 0.
     */
    private static void fill(ShopServer shop, JsonObject address, JsonObject body) {
        String text = ShopServer.stringField(body, "address").trim();
        String phone = ShopServer.stringField(body, "contact_number").trim();
        if (text.isEmpty())
            throw new ShopServer.Failure("آدرس را وارد کنید");
        if (phone.isEmpty())
            throw new ShopServer.Failure("شماره تماس را وارد کنید");
        int cityId = ShopServer.intField(body, "city_id");
        JsonObject city = cityId == 0 ? shop.data.getAsJsonObject("user").getAsJsonObject("city")
                : shop.find("cities", cityId, "شهر پیدا نشد");
        cityId = city.get("id").getAsInt();
        if (!address.has("city") || address.getAsJsonObject("city").get("id").getAsInt() != cityId) {
            int cost = -1;
            for (JsonObject market : shop.list("markets"))
                if (market.get("city_id").getAsInt() == cityId)
                    cost = 0;
            address.addProperty("delivery_cost", cost);
        }
        JsonObject cityOut = new JsonObject();
        cityOut.add("id", city.get("id"));
        cityOut.add("title", city.get("title"));
        address.addProperty("title", ShopServer.stringField(body, "title").trim());
        address.addProperty("address", text);
        address.addProperty("contact_number", phone);
        address.add("city", cityOut);
    }

    private static String label(JsonObject address) {
        String title = address.get("title").getAsString();
        return title.isEmpty() ? address.get("address").getAsString() : title;
    }

    private static JsonObject done(String userMessage) {
        JsonObject json = ShopServer.ok(null, null);
        json.addProperty("user_message", userMessage);
        return json;
    }
}
