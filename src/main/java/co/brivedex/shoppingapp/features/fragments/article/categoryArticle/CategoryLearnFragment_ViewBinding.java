/*
 * Fills CategoryLearnFragment's list, empty text and progress bar from the inflated view and reads
 * its title string. unbind clears the three view fields once and throws on a second call.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp2.atabak.R;

public class CategoryLearnFragment_ViewBinding implements Unbinder {
  private CategoryLearnFragment target;

  public CategoryLearnFragment_ViewBinding(CategoryLearnFragment target, View source) {
    this.target = target;

    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // Read once at bind time from the bound view's context resources.
    target.strTitle = source.getContext().getResources().getString(R.string.profile_blog);
  }

  @Override
  public void unbind() {
    CategoryLearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // strTitle is not cleared; only the view fields are.
    target.rvCategory = null;
    target.txtEmpty = null;
    target.progressBar = null;
  }
}
