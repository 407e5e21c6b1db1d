// Part of the small working replacement for the shop's server, which can't be had (see ShopServer).
package co.brivedex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The shop server's routes for product detail and bookmarks.
 */
class ProductRoutes {

    static void register(ShopServer shop) {
        // the product with the other products of its group in its market as related_products
        shop.route("GET", "products/{id}", r -> {
            JsonObject product = shop.find("products", r.intParam("id"), "محصول مورد نظر پیدا نشد");
            JsonObject out = shop.productOut(product);
            JsonArray related = new JsonArray();
            for (JsonObject p : shop.list("products"))
                if (p != product && p.get("group_id").getAsInt() == product.get("group_id").getAsInt()
                        && p.get("market_id").getAsInt() == product.get("market_id").getAsInt())
                    related.add(shop.productOut(p));
            out.add("related_products", related);
            return ShopServer.results("product", out);
        });
        // toggles the product's bookmark in the data and answers the new state
        shop.route("POST", "products/{id}/bookmark", r -> {
            JsonObject product = shop.find("products", r.intParam("id"), "محصول مورد نظر پیدا نشد");
            int status = 1 - product.get("is_bookmarked").getAsInt();
            product.addProperty("is_bookmarked", status);
            JsonObject data = new JsonObject();
            data.addProperty("bookmark_status", status);
            JsonObject json = ShopServer.ok("data", data);
            json.addProperty("user_message", status == 1 ? "محصول به علاقه‌مندی‌ها افزوده شد" : "محصول از علاقه‌مندی‌ها حذف شد");
            return json;
        });
    }
}
