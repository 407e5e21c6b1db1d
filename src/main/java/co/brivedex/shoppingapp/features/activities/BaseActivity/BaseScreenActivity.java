package co.brivedex.shoppingapp.features.activities.BaseActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Runs a screen's hooks in order: initView (injection and presenter, no views yet), then the
 * layout is set and bound, then onViewReady and onLoadData; cancelPendingCallbacks on destroy.
 */
public abstract class BaseScreenActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        onViewReady(savedInstanceState);
        onLoadData();
    }

    @Override
    protected void onDestroy() {
        cancelPendingCallbacks();
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void onViewReady(Bundle savedInstanceState) {
    }

    public void onLoadData() {
    }

    public void cancelPendingCallbacks() {
    }
}
