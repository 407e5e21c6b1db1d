/*
 * Shows a bottom sheet of markets that are handed in by newInstance, together with the image
 * loader that the adapter uses. setupViews builds the adapter, registers the sheet as its click
 * listener and fills it with the list; a click arrives in onMarketClick.
 */
package co.brivedex.shoppingapp.Sheets.markets;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Sheets.BaseSheet;
import co.brivedex.shoppingapp.adapter.MarketAdapter;
import co.brivedex.shoppingapp2.atabak.R;

import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * Lists the markets. Picking an open one sends it on the app bus, where HomeFragment and
 * CategoryFragment take it up, and closes the sheet.
 */
public class MarketsSheet extends BaseSheet implements MarketAdapter.OnMarketClickListener {

    @BindView(R.id.rvMarkets)
    RecyclerView rvMarkets;

    private List<Markets> markets;
    private RequestManager requestManager;

    /**
     * The list and loader are set on plain fields, not in arguments, so setupViews only has them
     * when the sheet is made through this factory.
     */
    public static MarketsSheet newInstance(List<Markets> markets, RequestManager requestManager) {
        MarketsSheet sheet = new MarketsSheet();
        sheet.markets = markets;
        sheet.requestManager = requestManager;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_markets;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupViews() {
        MarketAdapter adapter = new MarketAdapter(getActivity(), requestManager);
        adapter.setClickListener(this);
        rvMarkets.setAdapter(adapter);
        // The click listener is set before the items, so every row is drawn with this sheet as its
        // listener.
        adapter.setItems(markets);
    }

    @Override
    public void onMarketClick(Markets market) {
        // The market is sent before closeSheet runs, so bus listeners get it while the sheet is
        // still open.
        App.getBus().send(market);
        closeSheet();
    }

    @Override
    public void onViewDestroyed() {

    }
}
