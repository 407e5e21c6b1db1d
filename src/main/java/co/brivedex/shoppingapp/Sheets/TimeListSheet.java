/*
 * Delivery-time picker. setupViews builds one radio button per label from deliveryTimes, checks
 * the one equal to currentTime, and each click posts that label and closes the sheet.
 * deliveryTimes reads the selected market from the session and turns its weekly timeline into
 * day-and-hours labels.
 */
package co.brivedex.shoppingapp.Sheets;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.SendTimeLine;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Delivery times: the fastest possible, then the selected market's time slots of the coming week
 * from today. The picked time goes on the app bus as a String.
 */
public class TimeListSheet extends BaseSheet {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindString(R.string.fastTimeDelivery)
    String strFastTimeDelivery;
    @BindString(R.string.payDeliverySlot)
    String strSlot;
    /**
     * Compared by exact text with the generated labels, so it shows as checked only if it is a
     * label from an earlier pick.
     */
    private String currentTime;

    public static TimeListSheet newInstance(String currentTime) {
        TimeListSheet sheet = new TimeListSheet();
        sheet.currentTime = currentTime;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_time_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        for (String time : deliveryTimes()) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(time);
            radioGroup.addView(radioButton);
            // Checked after addView, so the RadioGroup is already tracking the button when it
            // turns on.
            radioButton.setChecked(time.equals(currentTime));
            // The lambda captures this button's label, which is posted on the bus as a plain
            // String.
            radioButton.setOnClickListener(v -> {
                App.getBus().send(time);
                closeSheet();
            });
        }
    }

    private List<String> deliveryTimes() {
        List<String> times = new ArrayList<>();
        times.add(strFastTimeDelivery);
        Markets market = App.getComponent().getSession().getSelectedMarket();
        // With no selected market or no timeline, only the fastest-delivery option is offered.
        if (market == null || market.getTimeline() == null)
            return times;
        SendTimeLine t = market.getTimeline();
        // Saturday first, as the Persian week and Calendar's DAY_OF_WEEK % 7 count.
        SendTimeLine.TimeFromTo[][] week = {
                t.getSat() == null ? null : new SendTimeLine.TimeFromTo[]{t.getSat().getFromTo(), t.getSat().getNoon(), t.getSat().getNight()},
                t.getSun() == null ? null : new SendTimeLine.TimeFromTo[]{t.getSun().getMorning(), t.getSun().getNoon(), t.getSun().getNight()},
                t.getMon() == null ? null : new SendTimeLine.TimeFromTo[]{t.getMon().getMorning(), t.getMon().getNoon(), t.getMon().getNight()},
                t.getTue() == null ? null : new SendTimeLine.TimeFromTo[]{t.getTue().getMorning(), t.getTue().getNoon(), t.getTue().getNight()},
                t.getWed() == null ? null : new SendTimeLine.TimeFromTo[]{t.getWed().getMorning(), t.getWed().getNoon(), t.getWed().getNight()},
                t.getThu() == null ? null : new SendTimeLine.TimeFromTo[]{t.getThu().getMorning(), t.getThu().getNoon(), t.getThu().getNight()},
                t.getFri() == null ? null : new SendTimeLine.TimeFromTo[]{t.getFri().getMorning(), t.getFri().getNoon(), t.getFri().getNight()}};
        // The seven names must follow the same Saturday-first order as week, because days[day]
        // labels week[day].
        String[] days = getResources().getStringArray(R.array.payWeekDays);
        // Example: a Saturday gives 7 % 7 = 0, while a Tuesday gives 3, so the loop visits 3, 4,
        // 5, 6, 0, 1, 2, that is Tuesday through the next Monday.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7;
        for (int i = 0; i < 7; i++) {
            int day = (today + i) % 7;
            // Days without a timeline and null slots are skipped, so each day adds zero to three
            // labels.
            if (week[day] != null)
                for (SendTimeLine.TimeFromTo slot : week[day])
                    if (slot != null)
                        times.add(String.format(strSlot, days[day], slot.getFrom(), slot.getTo()));
        }
        return times;
    }

    @Override
    public void onViewDestroyed() {
    }
}
