/*
 * Gson model of the profile reply, where the user object sits under "data" and then "user", so
 * callers reach it through getData().getUser(). Each JSON key maps to one User field by
 * @SerializedName. Each field also carries @Expose, so it still maps when Gson is built to skip
 * fields without that annotation. Getter names keep the keys' underscores, which keeps the mapping
 * easy to trace.
 */
package co.brivedex.shoppingapp.Models.profile;

import co.brivedex.shoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.shoppingapp.Models.BaseModel.UserGroupBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to loading or updating the profile on the profile edit screen.
 */
public class Profile extends BaseResponse {

    /**
     * Null when the reply has no "data" object, so check it before calling getUser.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("user")
        @Expose
        private User user;

        public User getUser() {
            return user;
        }
    }

    /**
     * The user's editable fields; gender is 1 for a man and 2 for a woman, province is the region
     * whose user groups can be picked.
     */
    public static class User {
        /**
         * Kept as an int, so a missing gender key leaves the Java default 0, which matches neither
         * documented value.
         */
        @SerializedName("gender") @Expose private int gender;
        @SerializedName("first_name") @Expose private String first_name;
        @SerializedName("last_name") @Expose private String last_name;
        @SerializedName("phone_number") @Expose private String phone_number;
        @SerializedName("home_phone_number") @Expose private String home_phone_number;
        @SerializedName("national_code") @Expose private String national_code;
        @SerializedName("postal_code") @Expose private String postal_code;
        /**
         * The birthday arrives as a plain string; this model neither parses nor checks its format.
         */
        @SerializedName("birthday") @Expose private String birthday;
        @SerializedName("about") @Expose private String about;
        @SerializedName("work") @Expose private String work;
        @SerializedName("address") @Expose private String address;
        @SerializedName("email") @Expose private String email;
        @SerializedName("avatar") @Expose private String avatar;
        @SerializedName("cover") @Expose private String cover;
        /**
         * An id number rather than a nested object; like gender, it reads 0 when the key is
         * absent.
         */
        @SerializedName("province") @Expose private int province;
        /**
         * Nested object built by Gson from the "user_group" key; null when that key is absent.
         */
        @SerializedName("user_group") @Expose private UserGroupBase user_group;

        public int getGender() { return gender; }
        public String getFirst_name() { return first_name; }
        public String getLast_name() { return last_name; }
        public String getPhone_number() { return phone_number; }
        public String getHome_phone_number() { return home_phone_number; }
        public String getNational_code() { return national_code; }
        public String getPostal_code() { return postal_code; }
        public String getBirthday() { return birthday; }
        public String getAbout() { return about; }
        public String getWork() { return work; }
        public String getAddress() { return address; }
        public String getEmail() { return email; }
        public String getAvatar() { return avatar; }
        public String getCover() { return cover; }
        public int getProvince() { return province; }
        public UserGroupBase getUser_group() { return user_group; }
    }
}
