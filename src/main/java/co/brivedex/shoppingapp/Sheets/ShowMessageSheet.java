/*
 * Confirmation sheet: newInstance keeps the message, button text and listener on the instance, and
 * setupViews shows them. Both click handlers close the sheet, and only submit reaches the
 * listener.
 */
package co.brivedex.shoppingapp.Sheets;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp2.atabak.R;

/**
 * Asks the user to confirm: shows a message (HTML allowed) and a button; the button closes the
 * sheet and tells the listener.
 */
public class ShowMessageSheet extends BaseSheet {

    @BindView(R.id.txtMessage)
    TextView txtMessage;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    private String message;
    private String buttonText;
    private MessageSheetListener listener;

    public static ShowMessageSheet newInstance(String message, String buttonText, MessageSheetListener listener) {
        ShowMessageSheet sheet = new ShowMessageSheet();
        sheet.message = message;
        sheet.buttonText = buttonText;
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_show_message;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        // Html.fromHtml renders the tags in message as styled text.
        txtMessage.setText(Html.fromHtml(message));
        btnSubmit.setText(buttonText);
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        // The sheet is dismissed first, so the listener runs after dismissal has been requested.
        closeSheet();
        listener.onSheetButtonClick();
    }

    @OnClick(R.id.btnCancel)
    void cancel() {
        // Closes without calling the listener, so cancelling sends no callback.
        closeSheet();
    }

    @Override
    public void onViewDestroyed() {
    }

    public interface MessageSheetListener {
        void onSheetButtonClick();
    }
}
