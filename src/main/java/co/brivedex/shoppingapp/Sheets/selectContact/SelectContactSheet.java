package co.brivedex.shoppingapp.Sheets.selectContact;

import butterknife.BindString;
import butterknife.OnClick;

import co.brivedex.shoppingapp.Sheets.BaseSheet;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.utils.helper.PriceFormatter;
import co.brivedex.shoppingapp.utils.navigation.Navigator;
import co.brivedex.shoppingapp2.atabak.R;

/**
 * Bottom sheet with about, call and chat actions. The generated binding fills strNumber from
 * R.string.number before any click handler can run.
 */
public class SelectContactSheet extends BaseSheet {

    @BindString
    String strNumber;


    @Override
    public void setupViews() {

    }

    @Override
    public void initData() {
        k3(false);
    }

    @OnClick
    void txtAbout() {
        Navigator.startActivityWithExtras(getActivity(), WebActivity.class,
                false,
                getActivity().getResources().getString(R.string.guide),
                getActivity().getResources().getString(R.string.guideUrl)
        );
    }

    /**
     * Hands the bound number string to the dialer helper as is. Nothing here formats or checks it.
     */
    @OnClick
    void txtCall() {
        PriceFormatter.dialNumber(getActivity(), strNumber);
    }

    @OnClick
    void txtChat() {
        Navigator.startActivity(getActivity(), ChatActivity.class,false);
    }

    @OnClick
    void btnCancel() {
        e3();
    }


    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_contact;
    }

    @Override
    public void onViewDestroyed() {

    }
}
