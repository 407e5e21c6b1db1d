/*
 * Shows a list of blog categories, fetched once per view creation. onViewReady attaches the
 * adapter and subscribes to the category request on an io thread, with results delivered on the
 * main thread. The observer drives the spinner, fills the adapter or shows a snackbar, and
 * registers its subscription in disposables; releaseResources clears them when the view is torn
 * down. The adapter is built with the fragment and reused across views.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.blog.BlogCategoryResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;
import co.brivedex.shoppingapp2.atabak.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The blog's categories, loaded from the server: title, description and number of articles.
 */
public class CategoryLearnFragment extends BaseFragment {

    @BindString(R.string.profile_blog)
    String strTitle;

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * Cleared rather than disposed, so it can take the next view's subscription.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Outlives the view, so after recreation the old items stay until the new response replaces
     * them.
     */
    private final CategoryAdapter adapter = new CategoryAdapter();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_category_learn;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public void onViewReady() {
        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCategory.setAdapter(adapter);
        App.getComponent().getApiInterface().getBlogCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BlogCategoryResponse>() {
                    @Override
                    protected void onStart() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(BlogCategoryResponse response) {
                        // Only a success flag of exactly 1 fills the list. Any other value shows
                        // the server message, and "" + turns a null message into "null".
                        if (response.getSuccess() == 1) {
                            adapter.setItems(response.getResults().getCategories());
                            // Checked after setItems, so a successful but empty response, or a
                            // null category list, shows the empty text.
                            txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else
                            SnackbarUtils.show(getActivity(), rvCategory, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // The failure path hides the spinner itself and shows the generic server
                        // error text.
                        progressBar.setVisibility(View.GONE);
                        SnackbarUtils.show(getActivity(), rvCategory, getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets releaseResources cancel a request that is still
                        // running when the view goes.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void releaseResources() {
        disposables.clear();
    }

    static class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
        private List<BlogCategoryResponse.Category> items = new ArrayList<>();

        void setItems(List<BlogCategoryResponse.Category> items) {
            // A null list becomes an empty one, so getItemCount never reads null; a non-null list
            // is held as given.
            this.items = items == null ? new ArrayList<>() : items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blog_category, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            BlogCategoryResponse.Category category = items.get(position);
            holder.txtTitle.setText(category.getTitle());
            holder.txtDescription.setText(category.getDescription());
            // The article count fills the placeholder of profile_blog_article_count.
            holder.txtCount.setText(holder.itemView.getContext()
                    .getString(R.string.profile_blog_article_count, category.getArticle_count()));
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView txtTitle, txtDescription, txtCount;

            Holder(View view) {
                super(view);
                // Looked up once per holder, so onBindViewHolder only sets text.
                txtTitle = view.findViewById(R.id.txtTitle);
                txtDescription = view.findViewById(R.id.txtDescription);
                txtCount = view.findViewById(R.id.txtCount);
            }
        }
    }
}
