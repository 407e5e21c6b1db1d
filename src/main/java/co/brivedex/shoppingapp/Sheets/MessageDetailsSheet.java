/*
 * Read-only sheet for an inbox message: newInstance parcels the Notifications into the arguments,
 * initData unwraps it before binding, and setupViews copies title, image, brief and date into the
 * bound views.
 */
package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp2.atabak.R;

import org.parceler.Parcels;

/**
 * One inbox message in full: title, image, HTML text and date.
 */
public class MessageDetailsSheet extends BaseSheet {

    @BindView(R.id.imgMessage)
    ImageView imgMessage;
    @BindView(R.id.txtMessageTitle)
    TextView txtTitle;
    @BindView(R.id.txtMessageBrief)
    TextView txtBrief;
    @BindView(R.id.txtMessageDate)
    TextView txtDate;

    private Notifications notification;

    /**
     * Keeping the model in the arguments rather than a field lets it come back when the system
     * recreates the fragment.
     */
    public static MessageDetailsSheet newInstance(Notifications notification) {
        Bundle args = new Bundle();
        args.putParcelable(Navigator.EXTRA_MODEL, Parcels.wrap(notification));
        MessageDetailsSheet sheet = new MessageDetailsSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_message_details;
    }

    @Override
    public void initData() {
        // requireArguments throws IllegalStateException if the sheet was built without arguments,
        // so create it through newInstance.
        notification = Parcels.unwrap(requireArguments().getParcelable(Navigator.EXTRA_MODEL));
    }

    @Override
    public void setupViews() {
        txtTitle.setText(notification.getTitle());
        App.getComponent().getRequestManager().load(notification.getImage()).into(imgMessage);
        // A null brief shows as empty text; otherwise its HTML tags are rendered as styled text,
        // not shown raw.
        txtBrief.setText(notification.getBrief() != null ? Html.fromHtml(notification.getBrief()) : "");
        txtDate.setText(notification.getCreated_at());
    }

    @Override
    public void onViewDestroyed() {
    }
}
