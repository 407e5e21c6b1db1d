// Part of the small working replacement for the shop's server, which can't be had (see ShopServer).
package co.brivedex.shopserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The shop server's routes for profile, profile edit, cities, web pages and blog.
 * The profile update is multipart/form-data: formFields turns its text parts into the request body;
 * page answers the web pages under /pages/ (both are called from ShopServer.serve).
 */
class ProfileRoutes {

    private static final String[] TEXT_FIELDS = {"first_name", "last_name", "phone_number", "home_phone_number",
            "national_code", "postal_code", "birthday", "about", "work", "address", "email"};

    static void register(ShopServer shop) {
        shop.route("GET", "profile", r -> profile(shop, ""));
        shop.route("POST", "profile", r -> updateProfile(shop, r.body));
        shop.route("GET", "cities", r -> cities(shop, r.intParam("province_id")));
        shop.route("POST", "profile/city", r -> changeCity(shop, ShopServer.intField(r.body, "city_id")));
        shop.route("POST", "profile/user-group", r -> changeUserGroup(shop, ShopServer.intField(r.body, "user_group_id")));
        shop.route("GET", "blog/categories", r -> ShopServer.results("categories", ShopServer.array(shop.list("blog_categories"))));
    }

    private static JsonObject user(ShopServer shop) {
        return shop.data.getAsJsonObject("user");
    }

    private static JsonObject profile(ShopServer shop, String message) {
        JsonObject data = new JsonObject();
        data.add("user", user(shop));
        JsonObject json = ShopServer.ok("data", data);
        json.addProperty("user_message", message);
        return json;
    }

    /** Text parts and uploaded images update the user; every check runs before anything changes. */
    private static JsonObject updateProfile(ShopServer shop, JsonObject form) {
        if (ShopServer.stringField(form, "first_name").isBlank() || ShopServer.stringField(form, "last_name").isBlank())
            throw new ShopServer.Failure("نام و نام خانوادگی را وارد کنید");
        int gender = ShopServer.intField(form, "gender");
        if (gender != 1 && gender != 2)
            throw new ShopServer.Failure("جنسیت را انتخاب کنید");
        String phone = ShopServer.stringField(form, "phone_number");
        if (!phone.isEmpty() && !phone.matches("09\\d{9}"))
            throw new ShopServer.Failure("شماره تلفن همراه باید ۱۱ رقم و با ۰۹ شروع شود");
        String email = ShopServer.stringField(form, "email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ShopServer.Failure("ایمیل معتبر نیست");
        String password = ShopServer.stringField(form, "password");
        if (!password.isEmpty() && password.length() < 6)
            throw new ShopServer.Failure("رمز عبور باید حداقل ۶ حرف باشد");
        JsonObject user = user(shop);
        user.addProperty("gender", gender);
        for (String field : TEXT_FIELDS)
            if (form.has(field))
                user.addProperty(field, ShopServer.stringField(form, field).trim());
        for (String image : new String[]{"avatar", "cover"})
            if (form.has(image))
                user.add(image, form.get(image));
        if (!password.isEmpty())
            shop.data.addProperty("password", password);
        return profile(shop, "اطلاعات پروفایل ذخیره شد");
    }

    /** The cities of a province (all cities for province 0), as {id, title}. */
    private static JsonObject cities(ShopServer shop, int provinceId) {
        List<JsonObject> cities = new ArrayList<>();
        for (JsonObject city : shop.list("cities"))
            if (provinceId == 0 || city.get("province_id").getAsInt() == provinceId)
                cities.add(idTitle(city));
        JsonObject data = new JsonObject();
        data.add("cities", ShopServer.array(cities));
        return ShopServer.ok("data", data);
    }

    /** The user's city, and with it the user's province. */
    private static JsonObject changeCity(ShopServer shop, int cityId) {
        JsonObject city = shop.find("cities", cityId, "شهر مورد نظر پیدا نشد");
        user(shop).add("city", idTitle(city));
        user(shop).add("province", city.get("province_id"));
        JsonObject data = new JsonObject();
        data.add("city", idTitle(city));
        JsonObject json = ShopServer.ok("data", data);
        json.addProperty("user_message", "شهر شما به «" + city.get("title").getAsString() + "» تغییر کرد");
        return json;
    }

    /** Only a group of the user's province (its region) may be picked. */
    private static JsonObject changeUserGroup(ShopServer shop, int groupId) {
        JsonObject group = shop.find("user_groups", groupId, "گروه کاربری مورد نظر پیدا نشد");
        if (group.get("region_id").getAsInt() != ShopServer.intField(user(shop), "province"))
            throw new ShopServer.Failure("این گروه کاربری برای منطقه شما نیست");
        user(shop).add("user_group", idTitle(group));
        JsonObject json = ShopServer.ok(null, null);
        json.addProperty("user_message", "گروه کاربری شما «" + group.get("title").getAsString() + "» شد");
        return json;
    }

    private static JsonObject idTitle(JsonObject item) {
        JsonObject out = new JsonObject();
        out.add("id", item.get("id"));
        out.add("title", item.get("title"));
        return out;
    }

    // ---- multipart/form-data ----

    /**
     * The text parts of a multipart/form-data body by name; each file part (an image) is kept in the
     * shop's uploads, and its field holds the new /images/ path.
     */
    static JsonObject formFields(ShopServer shop, String contentType, byte[] body) {
        JsonObject fields = new JsonObject();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find())
            return fields;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0)
                continue;
            String headers = part.substring(0, start);
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(headers);
            if (!name.find())
                continue;
            String value = part.substring(start + 4);
            if (value.endsWith("\r\n"))
                value = value.substring(0, value.length() - 2);
            if (headers.contains("filename=")) {
                String path = "/images/upload-" + (shop.uploads.size() + 1) + "-" + name.group(1);
                shop.uploads.put(path, value.getBytes(StandardCharsets.ISO_8859_1));
                fields.addProperty(name.group(1), path);
                continue;
            }
            fields.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    // ---- web pages ----

    /** The HTML of /pages/{name}, titled after its app-menu entry; null when the menu has no such page. */
    static String page(ShopServer shop, String name) {
        String title = null;
        for (JsonObject item : shop.list("menu"))
            if (("/pages/" + name).equals(item.get("url").getAsString()))
                title = item.get("title").getAsString();
        if (title == null)
            return null;
        // each page's own text is in the data; about and contact list the markets after it
        StringBuilder html = new StringBuilder(ShopServer.stringField(shop.data.getAsJsonObject("pages"), name));
        if (name.equals("about") || name.equals("contact")) {
            html.append("<ul>");
            for (JsonObject market : shop.list("markets"))
                html.append("<li><b>").append(market.get("title").getAsString()).append(name.equals("about")
                        ? "</b>: " + ShopServer.stringField(market, "service_area")
                        : "</b><br>" + ShopServer.stringField(market, "address") + "<br>تلفن: " + ShopServer.stringField(market, "phone"))
                        .append("</li>");
            html.append("</ul>");
        }
        return "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title + "</title></head>"
                + "<body style=\"font-family:sans-serif;line-height:1.8;padding:12px\"><h2>" + title + "</h2>"
                + html + "</body></html>";
    }
}
