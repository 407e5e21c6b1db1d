/*
 * Holds one product record as Gson maps it from JSON, plus three fields with no JSON annotations:
 * isSelected, cbSelected and count. Every field has a getter and a setter.
 * RelatedProduct$$Parcelable uses exactly these accessors to copy every field, the three
 * unannotated ones included, into and out of a Parcel. Nested ProductGroup, Markets, FullPrice,
 * CountUnit and Status objects are held by reference, and list getters return the stored lists.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The implicit no-argument constructor is what the parcel reader calls before filling the fields
 * through setters.
 */
public class RelatedProduct {


    /**
     * Nested group object. A null here is passed as is to ProductGroup$$Parcelable.write, so that
     * writer decides how null travels.
     */
    @SerializedName("group")
    @Expose
    private ProductGroup group;


    @SerializedName("unique_code")
    @Expose
    private String unique_code;

    @SerializedName("catalog")
    @Expose
    private String catalog;

    /**
     * created_at, sale_date and expire_date stay as the raw JSON strings; nothing in this class
     * parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("market")
    @Expose
    private Markets market;

    @SerializedName("customer")
    @Expose
    private String customer;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * tax_included and the other flags is_visible, is_active, decimal_shopping and is_offer are
     * ints rather than booleans, both in JSON and in the parcel.
     */
    @SerializedName("tax_included")
    @Expose
    private int tax_included;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("full_price")
    @Expose
    private FullPrice full_price;

    @SerializedName("sale_date")
    @Expose
    private String sale_date;

    @SerializedName("count_unit")
    @Expose
    private CountUnit count_unit;

    @SerializedName("count_in_box")
    @Expose
    private int count_in_box;

    @SerializedName("remain_days")
    @Expose
    private int remain_days;

    /**
     * Filled from the id key; it stays 0 when the JSON lacks that key, because the constructor
     * sets nothing.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("pallet_code")
    @Expose
    private String pallet_code;

    @SerializedName("product_model")
    @Expose
    private String product_model;

    @SerializedName("existing_number")
    @Expose
    private int existing_number;


    private boolean isSelected;

    @SerializedName("images")
    @Expose
    private List<Images> images;

    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("side_features")
    @Expose
    private List<SideFeatures> side_features;

    /**
     * The JSON key product_side_features differs from the field and accessor names, which use
     * selectedFeatures.
     */
    @SerializedName("product_side_features")
    @Expose
    private List<SelectedFeatures> selectedFeatures;

    /**
     * Another unannotated flag, carried through the parcel the same way as isSelected.
     */
    private boolean cbSelected;

    @SerializedName("is_visible")
    @Expose
    private int is_visible;

    @SerializedName("is_active")
    @Expose
    private int is_active;

    @SerializedName("decimal_shopping")
    @Expose
    private int decimal_shopping ;

    @SerializedName("brief_description")
    @Expose
    private String brief_description;

    @SerializedName("key_words")
    @Expose
    private String key_words;

    @SerializedName("priority")
    @Expose
    private int priority;

    @SerializedName("expire_date")
    @Expose
    private String expire_date;

    @SerializedName("is_offer")
    @Expose
    private int is_offer;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Unannotated double; the parcel moves it with writeDouble and readDouble.
     */
    private double count;



    public String getCatalog() {
        return catalog;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public int getTax_included() {
        return tax_included;
    }

    public String getCover() {
        return cover;
    }

    public String getSale_date() {
        return sale_date;
    }

    public int getCount_in_box() {
        return count_in_box;
    }

    public int getRemain_days() {
        return remain_days;
    }

    public int getId() {
        return id;
    }

    public String getPallet_code() {
        return pallet_code;
    }

    public String getUnique_code() {
        return unique_code;
    }

    /**
     * Paired with setSelected below rather than with a setter named after the field.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public ProductGroup getGroup() {
        return group;
    }

    public String getProduct_model() {
        return product_model;
    }

    public int getExisting_number() {
        return existing_number;
    }

    /**
     * Returns the stored list itself, so changes made through it change this product. After a
     * parcel read, the list is a fresh ArrayList.
     */
    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setCbSelected(boolean cbSelected) {
        this.cbSelected = cbSelected;
    }

    public boolean isCbSelected() {
        return cbSelected;
    }

    public int getIs_visible() {
        return is_visible;
    }

    public int getIs_active() {
        return is_active;
    }

    public int getDecimal_shopping() {
        return decimal_shopping;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public double getCount() {
        return count;
    }

    public String getKey_words() {
        return key_words;
    }

    public int getPriority() {
        return priority;
    }

    public Markets getMarket() {
        return market;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public int getIs_offer() {
        return is_offer;
    }

    public String getName() {
        return name;
    }

    public CountUnit getCount_unit() {
        return count_unit;
    }

    public FullPrice getFull_price() {
        return full_price;
    }

    public String getCustomer() {
        return customer;
    }

    public List<SideFeatures> getSide_features() {
        return side_features;
    }

    /**
     * Stores the list as given; a null stays null and is later written to the parcel as -1.
     */
    public void setSide_features(List<SideFeatures> side_features) {
        this.side_features = side_features;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Status is the last value the parcel reader sets.
     */
    public void setStatus(Status status) {
        this.status = status;
    }


    public void setCount(double count) {
        this.count = count;
    }

    /**
     * Returns the list parsed from product_side_features, or null when that key was absent.
     */
    public List<SelectedFeatures> getSelectedFeatures() {
        return selectedFeatures;
    }

    public void setSelectedFeatures(List<SelectedFeatures> selectedFeatures) {
        this.selectedFeatures = selectedFeatures;
    }

    /**
     * The parcel reader passes true only when the stored int is exactly 1.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTax_included(int tax_included) {
        this.tax_included = tax_included;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFull_price(FullPrice full_price) {
        this.full_price = full_price;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public void setCount_unit(CountUnit count_unit) {
        this.count_unit = count_unit;
    }

    public void setCount_in_box(int count_in_box) {
        this.count_in_box = count_in_box;
    }

    public void setRemain_days(int remain_days) {
        this.remain_days = remain_days;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPallet_code(String pallet_code) {
        this.pallet_code = pallet_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    /**
     * Plain assignment that accepts null.
     */
    public void setGroup(ProductGroup group) {
        this.group = group;
    }

    public void setProduct_model(String product_model) {
        this.product_model = product_model;
    }

    public void setExisting_number(int existing_number) {
        this.existing_number = existing_number;
    }

    public void setIs_visible(int is_visible) {
        this.is_visible = is_visible;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setDecimal_shopping(int decimal_shopping) {
        this.decimal_shopping = decimal_shopping;
    }

    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setIs_offer(int is_offer) {
        this.is_offer = is_offer;
    }

    /**
     * Every setter here is a plain assignment with no dependence on other fields, so callers such
     * as the parcel reader may call them in any order.
     */
    public void setName(String name) {
        this.name = name;
    }
}
