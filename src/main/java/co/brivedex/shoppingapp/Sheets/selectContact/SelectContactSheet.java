/*
 * Bottom sheet offering contact options: a guide page opened in the web screen, a phone call to
 * the number held in string resources, a chat screen, and a cancel button. The matching binding
 * class wires the click handlers and fills strNumber before any click can arrive.
 */
package co.brivedex.shoppingapp.Sheets.selectContact;

import butterknife.BindString;
import butterknife.OnClick;

import co.brivedex.shoppingapp.Sheets.BaseSheet;
import co.brivedex.shoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.common.utils.PriceFormatter;
import co.brivedex.shoppingapp.common.navigation.Navigator;
import co.brivedex.shoppingapp2.atabak.R;

public class SelectContactSheet extends BaseSheet {

    @BindString(R.string.number)
    String strNumber;


    @Override
    public void setupViews() {

    }

    @Override
    public void initData() {
        // With cancelable off, back presses and outside taps do not close the sheet; btnCancel
        // dismisses it explicitly.
        setCancelable(false);
    }

    @OnClick(R.id.txtAbout)
    void txtAbout() {
        Navigator.openWebActivity(getActivity(), WebActivity.class,
                false,
                getActivity().getResources().getString(R.string.guide),
                getActivity().getResources().getString(R.string.guideUrl)
        );
    }

    @OnClick(R.id.txtCall)
    void txtCall() {
        PriceFormatter.call(getActivity(), strNumber);
    }

    @OnClick(R.id.txtChat)
    void txtChat() {
        Navigator.openActivity(getActivity(), ChatActivity.class,false);
    }

    @OnClick(R.id.btnCancel)
    void btnCancel() {
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_contact;
    }

    @Override
    public void onViewDestroyed() {

    }
}
