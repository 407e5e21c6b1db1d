/*
 * Runs a support conversation. initView builds a ChatPresenterImpl over ChatRepository,
 * onViewReady sets up the message list and a two-item attach menu, and onLoadData asks the
 * presenter for the history. The presenter answers through the ChatView callbacks, which fill or
 * extend the ChatAdapter and scroll to the newest message. Sending is blocked between showLoading
 * and hideLoading by disabling the send button, and cancelPendingCallbacks drops any request still
 * running.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.profile.AttachItem;
import co.brivedex.shoppingapp.adapter.AttachAdapter;
import co.brivedex.shoppingapp.adapter.ChatAdapter;
import co.brivedex.shoppingapp.common.settings.CurrencyProvider;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp2.atabak.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat with the shop's support: the conversation, a message box, and an attach menu that puts the
 * selected market or the user's city into the message.
 */
public class ChatActivity extends BaseScreenActivity implements ChatView, AttachAdapter.ItemClickListener {

    /**
     * Ids the attach items carry and onItemClick compares against; any other id only closes the
     * menu.
     */
    private static final int ATTACH_MARKET = 1;
    private static final int ATTACH_CITY = 2;

    @BindView(R.id.rvChat)
    RecyclerView rvChat;
    @BindView(R.id.rvAttach)
    RecyclerView rvAttach;
    @BindView(R.id.edtMessage)
    EditText edtMessage;
    @BindView(R.id.txtSend)
    TextView txtSend;

    private ChatPresenter presenter;
    private ChatAdapter adapter;
    /**
     * Source of the selected market and the user's profile, read each time an attach item is
     * tapped.
     */
    private CurrencyProvider session;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        session = App.getComponent().getSession();
        // The ChatPresenterImpl constructor calls setPresenter, which stores the same object in
        // presenter again.
        presenter = new ChatPresenterImpl(this, ChatRepository.getInstance(App.getComponent().getApiInterface()));
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        adapter = new ChatAdapter(App.getComponent().getRequestManager());
        rvChat.setAdapter(adapter);
        AttachAdapter attachAdapter = new AttachAdapter(this, App.getComponent().getRequestManager());
        attachAdapter.setListener(this);
        ArrayList<AttachItem> items = new ArrayList<>();
        items.add(new AttachItem(ATTACH_MARKET, getString(R.string.supportAttachMarket), ContextCompat.getDrawable(this, R.drawable.ic_home)));
        items.add(new AttachItem(ATTACH_CITY, getString(R.string.supportAttachCity), ContextCompat.getDrawable(this, R.drawable.ic_person)));
        attachAdapter.setItems(items);
        rvAttach.setAdapter(attachAdapter);
    }

    @Override
    public void onLoadData() {
        presenter.loadMessages();
    }

    @Override
    public void cancelPendingCallbacks() {
        presenter.unsubscribe();
    }

    @Override
    public void onItemClick(int id) {
        // Both values are read on each tap, so the inserted text follows the current session.
        // Example: tapping the market item while no market is selected appends nothing but still
        // closes the menu.
        Markets market = session.getSelectedMarket();
        CityBase city = session.getProfile().getUser().getCity();
        // append adds to the end of the typed text rather than replacing it, so attachments can be
        // combined with the user's own words.
        if (id == ATTACH_MARKET && market != null)
            edtMessage.append(getString(R.string.supportAttachMarketText, market.getTitle(), market.getAddress()));
        else if (id == ATTACH_CITY && city != null)
            edtMessage.append(getString(R.string.supportAttachCityText, city.getTitle()));
        rvAttach.setVisibility(View.GONE);
    }

    @OnClick(R.id.txtAttach)
    void attachClick() {
        // Toggles the menu: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
        rvAttach.setVisibility(rvAttach.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.txtSend)
    void sendClick() {
        // Leading and trailing whitespace is trimmed before sending. The box is cleared only in
        // onMessageSent, so a failed send leaves the text in place.
        presenter.sendMessage(edtMessage.getText().toString().trim());
    }

    @OnClick(R.id.toolbar_menu)
    void backClick() {
        onBackPressed();
    }

    @Override
    public void showMessages(List<ChatMessage> messages) {
        adapter.setMessages(messages);
        // Math.max keeps the position at 0 for an empty list instead of -1; with 12 messages it
        // scrolls to index 11.
        rvChat.scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
    }

    @Override
    public void onMessageSent(List<ChatMessage> messages) {
        edtMessage.setText("");
        // Adds each returned message to the end of what the adapter already holds instead of
        // reloading the whole list.
        for (ChatMessage message : messages)
            adapter.addMessage(message);
        rvChat.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, rvChat, message);
    }

    @Override
    public void showServerError() {
        // Re-enables sending after a failed request so the user can try again.
        txtSend.setEnabled(true);
        SnackbarUtils.show(this, rvChat, getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        // The disabled send button serves as the loading indicator and keeps a second send from
        // starting while a request runs.
        txtSend.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        txtSend.setEnabled(true);
    }

    @Override
    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }
}
