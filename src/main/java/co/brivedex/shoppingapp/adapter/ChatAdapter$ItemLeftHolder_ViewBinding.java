/*
 * Attaches the avatar image, message text and date text of a left-type chat row to its holder by
 * resource id when constructed, and nulls the three fields on unbind. boundHolder doubles as the
 * flag that the binding is still live.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class ChatAdapter$ItemLeftHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ItemLeftHolder boundHolder;

  public ChatAdapter$ItemLeftHolder_ViewBinding(ChatAdapter.ItemLeftHolder holder, View source) {
    this.boundHolder = holder;
    holder.imgAvatar = Utils.findRequiredViewAsType(source, R.id.image_message_profile, "field 'imgAvatar'", ImageView.class) ;
    holder.txtComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'txtComment'", TextView.class) ;
    holder.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class) ;
  }

  @Override
  public void unbind() {
    ChatAdapter.ItemLeftHolder holder = this.boundHolder;
    // Unbinding twice throws, because the first call already cleared boundHolder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundHolder = null;

    holder.imgAvatar = null;
    holder.txtComment = null;
    holder.txtDate = null;
  }
}
