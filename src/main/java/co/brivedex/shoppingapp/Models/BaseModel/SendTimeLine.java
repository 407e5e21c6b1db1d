/*
 * Models a weekly schedule as seven day objects keyed sat through fri, each holding morning, noon
 * and night slots, where a slot is a pair of from and to strings. Gson maps the JSON keys given in
 * @SerializedName onto the private fields, and @Expose keeps them when Gson is set to honour only
 * exposed fields. The sibling Parcelable wrappers read and write these objects through the getters
 * and setters here. They rebuild each day object through its implicit no-argument constructor and
 * TimeFromTo through its two-argument constructor.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendTimeLine {

    /**
     * Stays null when the JSON lacks the key or the constructor is given null; nothing here
     * replaces a missing day with an empty one.
     */
    @SerializedName("sat")
    @Expose
    private Sat sat;
    @SerializedName("sun")
    @Expose
    private Sun sun;
    @SerializedName("mon")
    @Expose
    private Mon mon;
    @SerializedName("tue")
    @Expose
    private Tue tue;
    @SerializedName("wed")
    @Expose
    private Wed wed;
    @SerializedName("thu")
    @Expose
    private Thu thu;
    @SerializedName("fri")
    @Expose
    private Fri fri;

    /**
     * Each parameter has its own day type, so days passed in the wrong position do not compile;
     * null arguments are stored as given.
     */
    public SendTimeLine(Sat sat, Sun sun, Mon mon, Tue tue, Wed wed, Thu thu, Fri fri) {
        this.sat = sat;
        this.sun = sun;
        this.mon = mon;
        this.tue = tue;
        this.wed = wed;
        this.thu = thu;
        this.fri = fri;
    }

    public Fri getFri() {
        return fri;
    }

    public Mon getMon() {
        return mon;
    }

    public Sat getSat() {
        return sat;
    }

    public Sun getSun() {
        return sun;
    }

    public Thu getThu() {
        return thu;
    }

    public Tue getTue() {
        return tue;
    }

    public Wed getWed() {
        return wed;
    }

    public void setFri(Fri fri) {
        this.fri = fri;
    }

    public void setMon(Mon mon) {
        this.mon = mon;
    }

    public void setSat(Sat sat) {
        this.sat = sat;
    }

    public void setSun(Sun sun) {
        this.sun = sun;
    }

    public void setThu(Thu thu) {
        this.thu = thu;
    }

    public void setTue(Tue tue) {
        this.tue = tue;
    }

    public void setWed(Wed wed) {
        this.wed = wed;
    }

    /**
     * A from/to pair of strings with no format or ordering enforced here; the TimeFromTo wrapper
     * rebuilds it through the constructor below, passing from first.
     */
    public static class TimeFromTo {

        @SerializedName("from")
        @Expose
        private String from;
        @SerializedName("to")
        @Expose
        private String to;

        public TimeFromTo(String from, String to) {
            this.from = from;
            this.to = to;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        /**
         * Setters replace the stored string as given; the wrappers do not call them because the
         * constructor already sets both values.
         */
        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * Fields are declared morning, night, noon, but the parcel order is noon, night, morning, set
     * by the Sat wrapper and not by this declaration order.
     */
    public static class Sat {

        @SerializedName("morning")
        @Expose
        private TimeFromTo morning;
        @SerializedName("night")
        @Expose
        private TimeFromTo night;
        @SerializedName("noon")
        @Expose
        private TimeFromTo noon;

        /**
         * Returns the morning field; the Sat wrapper writes this value as its third slot, and
         * setMorning below is its read-side counterpart.
         */
        public TimeFromTo getFromTo() {
            return morning;
        }

        public TimeFromTo getNight() {
            return night;
        }

        public TimeFromTo getNoon() {
            return noon;
        }

        public void setMorning(TimeFromTo morning) {
            this.morning = morning;
        }

        public void setNight(TimeFromTo night) {
            this.night = night;
        }

        public void setNoon(TimeFromTo noon) {
            this.noon = noon;
        }
    }

    /**
     * Same shape as the other weekdays: three TimeFromTo slots, each null until set or filled from
     * JSON or a parcel.
     */
    public static class Sun {

        @SerializedName("morning")
        @Expose
        private TimeFromTo morning;
        @SerializedName("night")
        @Expose
        private TimeFromTo night;
        @SerializedName("noon")
        @Expose
        private TimeFromTo noon;

        public TimeFromTo getMorning() {
            return morning;
        }

        public TimeFromTo getNight() {
            return night;
        }

        public TimeFromTo getNoon() {
            return noon;
        }

        /**
         * Stores the reference as given, so a TimeFromTo shared with another slot stays shared;
         * the wrappers keep that sharing through one identity map.
         */
        public void setMorning(TimeFromTo morning) {
            this.morning = morning;
        }

        public void setNight(TimeFromTo night) {
            this.night = night;
        }

        public void setNoon(TimeFromTo noon) {
            this.noon = noon;
        }
    }

    /**
     * The Mon wrapper creates this with the implicit no-argument constructor, then fills noon,
     * night and morning in that order.
     */
    public static class Mon {

        @SerializedName("morning")
        @Expose
        private TimeFromTo morning;
        @SerializedName("night")
        @Expose
        private TimeFromTo night;
        @SerializedName("noon")
        @Expose
        private TimeFromTo noon;

        public TimeFromTo getMorning() {
            return morning;
        }

        public TimeFromTo getNight() {
            return night;
        }

        public TimeFromTo getNoon() {
            return noon;
        }

        public void setMorning(TimeFromTo morning) {
            this.morning = morning;
        }

        public void setNight(TimeFromTo night) {
            this.night = night;
        }

        public void setNoon(TimeFromTo noon) {
            this.noon = noon;
        }

    }

    /**
     * Identical in layout to Mon; the Tue wrapper relies on getMorning, getNight and getNoon for
     * writing and the matching setters for reading.
     */
    public static class Tue {

        @SerializedName("morning")
        @Expose
        private TimeFromTo morning;
        @SerializedName("night")
        @Expose
        private TimeFromTo night;
        @SerializedName("noon")
        @Expose
        private TimeFromTo noon;

        public TimeFromTo getMorning() {
            return morning;
        }

        public TimeFromTo getNight() {
            return night;
        }

        public TimeFromTo getNoon() {
            return noon;
        }

        public void setMorning(TimeFromTo morning) {
            this.morning = morning;
        }

        public void setNight(TimeFromTo night) {
            this.night = night;
        }

        public void setNoon(TimeFromTo noon) {
            this.noon = noon;
        }

    }

    /**
     * Wed follows the same three-slot layout, read and written by its wrapper in the order noon,
     * night, morning.
     */
    public static class Wed {

        @SerializedName("morning")
        @Expose
        private TimeFromTo morning;
        @SerializedName("night")
        @Expose
        private TimeFromTo night;
        @SerializedName("noon")
        @Expose
        private TimeFromTo noon;

        public TimeFromTo getMorning() {
            return morning;
        }

        public TimeFromTo getNight() {
            return night;
        }

        public TimeFromTo getNoon() {
            return noon;
        }

        public void setMorning(TimeFromTo morning) {
            this.morning = morning;
        }

        public void setNight(TimeFromTo night) {
            this.night = night;
        }

        public void setNoon(TimeFromTo noon) {
            this.noon = noon;
        }

    }

    /**
     * Thu keeps the same three slots; any field added here is carried by neither the JSON keys nor
     * the parcel until given an annotation and wrapper code.
     */
    public static class Thu {

        @SerializedName("morning")
        @Expose
        private TimeFromTo morning;
        @SerializedName("night")
        @Expose
        private TimeFromTo night;
        @SerializedName("noon")
        @Expose
        private TimeFromTo noon;

        public TimeFromTo getMorning() {
            return morning;
        }

        public TimeFromTo getNight() {
            return night;
        }

        public TimeFromTo getNoon() {
            return noon;
        }

        public void setMorning(TimeFromTo morning) {
            this.morning = morning;
        }

        public void setNight(TimeFromTo night) {
            this.night = night;
        }

        public void setNoon(TimeFromTo noon) {
            this.noon = noon;
        }

    }

    /**
     * Last of the seven day types; like the others it relies on the implicit no-argument
     * constructor that the Fri wrapper calls before filling slots.
     */
    public static class Fri {

        @SerializedName("morning")
        @Expose
        private TimeFromTo morning;
        @SerializedName("night")
        @Expose
        private TimeFromTo night;
        @SerializedName("noon")
        @Expose
        private TimeFromTo noon;

        public TimeFromTo getMorning() {
            return morning;
        }

        public TimeFromTo getNight() {
            return night;
        }

        public TimeFromTo getNoon() {
            return noon;
        }

        public void setMorning(TimeFromTo morning) {
            this.morning = morning;
        }

        public void setNight(TimeFromTo night) {
            this.night = night;
        }

        /**
         * Called first by the Fri wrapper's read, since noon is the first slot in the parcel.
         */
        public void setNoon(TimeFromTo noon) {
            this.noon = noon;
        }
    }

}
