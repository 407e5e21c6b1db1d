/*
 * Builds the invite message once the view is ready and shares that same string when txtShare is
 * clicked.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp2.atabak.R;

/**
 * Invites friends: shows the invitation text and shares it through the system's share chooser.
 */
public class InviteFragment extends BaseFragment {

    @BindString(R.string.profile_invite)
    String strTitle;

    @BindView(R.id.txtInviteText)
    TextView txtInviteText;

    private String inviteText;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_invite;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public void onViewReady() {
        // The message format gets the app name and a store page address made from this install's
        // package name, so the link follows whatever package the app is installed under.
        inviteText = getString(R.string.profile_invite_text, getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
        txtInviteText.setText(inviteText);
    }

    @OnClick(R.id.txtShare)
    void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, inviteText);
        // The chooser is titled with the same string as the screen title.
        startActivity(Intent.createChooser(send, strTitle));
    }
}
