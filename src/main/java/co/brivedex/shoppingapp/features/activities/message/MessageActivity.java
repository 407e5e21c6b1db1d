/*
 * Screen listing the user's inbox notifications, with pull-to-refresh, a title search box and an
 * empty-state panel. initView injects dependencies and builds the presenter. onViewReady then
 * creates the adapter, wires search and refresh, and requests the first load. The presenter
 * answers through the MessageView callbacks, and showMessages stores the reversed list in the
 * notifications field, which the search box filters locally without a new request. While resumed,
 * the screen listens for an "InboxBroadcast" local broadcast that clears system notifications and
 * reloads. onPause stops listening and drops pending requests, and tapping an item opens a details
 * sheet.
 */
package co.brivedex.shoppingapp.features.activities.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;
import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.Sheets.MessageDetailsSheet;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.utils.NotificationUtils;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.adapter.MessagesAdapter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageActivity extends BaseScreenActivity implements MessageView, MessagesAdapter
        .OnNewsClickListener {


    /**
     * Alias of this, set in initView. The snackbar, resource and fragment-manager calls go through
     * it, so they depend on initView having run first.
     */
    private MessageActivity activity;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    private MessagesAdapter adapter;
    @BindView(R.id.rvMessage)
    RecyclerView rvMessage;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindString(R.string.messageList)
    String strMessageList;
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;


    /**
     * Set through MessageActivityInjector. setupViews passes it to the adapter, so it must be
     * assigned before onViewReady.
     */
    RequestManager requestManager;
    /**
     * Also set through MessageActivityInjector. initView hands it to the message repository
     * factory right after the inject call.
     */
    ApiInterface apiInterface;
    private MessagePresenter presenter;
    /**
     * True when the intent carries the "home" extra. It makes back navigation open MainActivity
     * instead of returning to the previous screen.
     */
    private boolean fromHome = false;


    /**
     * Registered only between onResume and onPause. Each broadcast clears shown system
     * notifications and triggers a full reload, which replaces the list and drops any search
     * filtering.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationUtils.clearNotifications(context);
            presenter.loadMessages();
        }
    };


    // region functions
    private void showEmptyState(int type) {
        // Type codes: 0 shows the panel with the no-messages text, 1 shows it with the no-internet
        // text, and 2 hides the panel and shows the list. Codes 0 and 1 leave the list's own
        // visibility unchanged, and any other value only makes the panel visible.
        empty_view.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                empty_title1.setText(activity.getResources().getString(R.string.messageEmpty));
                break;
            case 1:
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                rvMessage.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Case-insensitive substring match on titles that keeps the input order, and an empty query
     * matches every item. For example, the query "sale" keeps a title "Big SALE Today" and drops
     * "New arrivals".
     */
    private List<Notifications> filterNotifications(List<Notifications> notificationsList, String text) {
        String lowercase = text.toLowerCase();
        List<Notifications> filteredList = new ArrayList<>();
        for (Notifications content : notificationsList) {
            String title = content.getTitle().toLowerCase();
            if (title.contains(lowercase))
                filteredList.add(content);
        }
        return filteredList;
    }

    private void loadIntentExtras() {
        if (getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("home", false);
        }
    }


    /**
     * Needs presenter and requestManager, so initView must already have run. The adapter is
     * created before the first load so that showMessages has something to fill.
     */
    private void setupViews() {
        loadIntentExtras();
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        adapter = new MessagesAdapter(requestManager, this);
        rvMessage.setAdapter(adapter);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before the first successful load does nothing, because notifications is
                // still null. Each keystroke filters the full stored list rather than the previous
                // result, so deleting characters widens the matches again.
                if (notifications != null && adapter != null) {
                    List<Notifications> results = filterNotifications(notifications, s.toString());
                    adapter.updateItems(results);
                    // Jumps back to the top so the first match is visible after the list shrinks
                    // or grows.
                    rvMessage.scrollToPosition(0);
                }
            }
        });

        presenter.loadMessages();

        // Pull-to-refresh requests the same load as startup. The spinner is stopped by hideLoading
        // or showServerError.
        Refresh.setOnRefreshListener(
                this::refreshMessages
        );
    }


    private void refreshMessages() {
        presenter.loadMessages();
    }

    // endregion


    private List<Notifications> notifications = null;


    // region init
    @Override
    public void onViewReady(Bundle savedInstanceState) {
        toolbar_title.setText(strMessageList);
        setupViews();
    }

    @Override
    public void initView() {
        // Injection runs first because the presenter's repository is built from apiInterface.
        App.getComponent().inject(this);
        this.activity = this;
        // The presenter's constructor also calls setPresenter with itself, so the field ends up
        // holding this same instance either way.
        this.presenter = new MessagePresenterImpl(this, MessageRepositoryFactory.create(apiInterface));
    }

    @Override
    public void cancelPendingCallbacks() {
        presenter.unsubscribe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    // endregion


    // region listeners
    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvMessage, message);
    }

    @Override
    public void onNewsClick(Notifications notifications) {
        // Closes the soft keyboard left open by the search box before the sheet covers the list.
        PriceFormatter.hideKeyboard(rvMessage);
        MessageDetailsSheet sheet = MessageDetailsSheet.newInstance(notifications);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void showServerError() {
        // Stops the refresh spinner before showing the error text.
        Refresh.setRefreshing(false);
        SnackbarUtils.show(activity, rvMessage, activity.getResources().getString(R.string.serverErorr));
    }


    @Override
    public void setPresenter(MessagePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }


    @Override
    public void showMessages(Messages messages) {
        if (messages.getResults() != null) {
            notifications = messages.getResults().getNotifications();
            // Reverses the received list in place, so [A, B, C] becomes [C, B, A]. Search and the
            // adapter both work on this reversed order.
            Collections.reverse(notifications);
        }

        // A non-empty result hides the empty panel and fills the adapter. A null results object or
        // an empty list shows the no-messages panel and clears the adapter. Text still in the
        // search box is not re-applied, so a reload shows the full list.
        if (messages.getResults() != null && messages.getResults().getNotifications().size() > 0) {
            showEmptyState(2);
            if (adapter != null)
                adapter.setItems(notifications);
        } else {
            showEmptyState(0);
            if (adapter != null)
                adapter.setItems(new ArrayList<>());
        }
    }


    @Override
    public void onBackPressed() {
        // Coming from home, back starts MainActivity and closes this screen instead of popping the
        // back stack.
        if (fromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }


    @OnClick(R.id.toolbar_menu)
    void onbackClick() {
        onBackPressed();
    }
    // endregion

    @Override
    public void onPause() {
        super.onPause();
        // Disposes any in-flight load so its callbacks cannot touch views while paused. The
        // presenter's subscribe is empty, so a new load comes only from refresh or a broadcast.
        presenter.unsubscribe();
        App.activityPaused("Inbox");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
        // Paired with the activityPaused call in onPause, which uses the same "Inbox" key.
        App.activityResumed("Inbox");
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("InboxBroadcast"));
    }


}
