/*
 * Hosts a results screen in which a solves fragment and a statistics fragment share one container
 * and a bottom navigation bar switches between them by hiding one and showing the other. The view
 * model is built lazily by ViewModelLazy from the store, factory and extras providers in this
 * package, with the factory taken from the app component. The current game type, mode and size are
 * written to the instance state and, on recreation, handed back to the view model through setGame.
 * On a fresh start the view model is asked to reload instead.
 */
package com.peltabex.fifteen2.ui.results;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.MainBinding;
import di.AppComponent;
import di.AppComponentHolder;
import app.model.BoardSize;
import app.model.GameMode;
import app.model.GameType;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import results.ResultsViewModel;
import app.ids.res.ViewIds;
import solves.SolvesFragment;
import app.statistics2.StatisticsFragment;

import java.io.Serializable;

public final class ResultsActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion(null);

    private final Lazy appComponent = AppComponentHolder.get();
    private final Lazy viewModel;
    private MainBinding binding;

    public ResultsActivity() {
        final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        final CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(null, this);
        // The component is resolved here, during construction, while the factory is only read from
        // it when the view model is first requested.
        final ViewModelFactoryReference viewModelFactoryProvider = new ViewModelFactoryReference(getAppComponent());
        // Nothing is created yet; the view model is built on the first getViewModel call, which
        // happens after onCreate has started and the activity's store is usable.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ResultsViewModel.class), viewModelStoreProvider, viewModelFactoryProvider, creationExtrasProvider);
    }

    private final AppComponent getAppComponent() {
        return (AppComponent) this.appComponent.getValue();
    }

    private final ResultsViewModel getViewModel() {
        return (ResultsViewModel) this.viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        MainBinding newBinding = MainBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(layoutInflater)");
        this.binding = newBinding;
        if (newBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            newBinding = null;
        }
        setContentView(newBinding.getRoot());
        if (bundle == null) {
            // Done only on a fresh start, because after recreation the fragment manager restores
            // both fragments under their tags and adding them again would duplicate them.
            // commitNow makes both tags findable before any navigation callback runs.
            getSupportFragmentManager().beginTransaction().add(ViewIds.container, new SolvesFragment(), "solves").add(ViewIds.container, new StatisticsFragment(), "statistics").commitNow();
        }
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainBinding = null;
        }
        // Returning true marks the tapped item as selected; ids other than the two tabs return
        // false and leave the selection unchanged.
        mainBinding.bottomNavigation.setOnItemSelectedListener(menuItem -> onNavigationItemSelected(this, menuItem));
        MainBinding navigationBinding = null;
        if (bundle != null) {
            // Restore the previously shown game parameters
            Serializable serializableType = bundle.getSerializable("game_type");
            GameType gameType = serializableType instanceof GameType ? (GameType) serializableType : null;
            Serializable serializableMode = bundle.getSerializable("game_mode");
            GameMode gameMode = serializableMode instanceof GameMode ? (GameMode) serializableMode : null;
            BoardSize boardSize = (BoardSize) bundle.getParcelable("game_size");
            // All three values must be present and of the right type. For example, if game_mode
            // was saved as null, the instanceof check yields null, this block is skipped and the
            // code falls through to launchReload(false).
            if (gameType != null && gameMode != null && boardSize != null) {
                getViewModel().setGame(gameType, gameMode, boardSize);
                // Returning here skips launchReload(false), since setGame already drives the view model
                // for the restored game.
                return;
            }
        }
        else {
            MainBinding currentBinding = this.binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
                navigationBinding = currentBinding;
            }
            // The listener is registered above, before this call, so a change of selection can
            // reach onNavigationItemSelected.
            navigationBinding.bottomNavigation.setSelectedItemId(ViewIds.navSolves);
        }
        getViewModel().launchReload(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The keys must match the ones onCreate reads; a null value saved here makes the restore
        // path skip setGame on recreation.
        bundle.putSerializable("game_type", getViewModel().getGameType());
        bundle.putSerializable("game_mode", getViewModel().getGameMode());
        bundle.putParcelable("game_size", getViewModel().getGameSize());
    }

    // Switches between the solves and statistics fragments for the selected tab
    private static final boolean onNavigationItemSelected(ResultsActivity resultsActivity, MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultsActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == ViewIds.navSolves) {
            FragmentTransaction transaction = resultsActivity.getSupportFragmentManager().beginTransaction();
            // Both lookups use the tags given in onCreate; checkNotNull throws if either fragment
            // is missing.
            Fragment solves = resultsActivity.getSupportFragmentManager().findFragmentByTag("solves");
            kotlin.jvm.internal.Intrinsics.checkNotNull(solves);
            FragmentTransaction next = transaction.show(solves);
            Fragment statistics = resultsActivity.getSupportFragmentManager().findFragmentByTag("statistics");
            kotlin.jvm.internal.Intrinsics.checkNotNull(statistics);
            // Unlike the commitNow in onCreate, commit schedules the transaction to run later.
            next.hide(statistics).commit();
            return true;
        }
        if (itemId == ViewIds.navStatistics) {
            FragmentTransaction transaction = resultsActivity.getSupportFragmentManager().beginTransaction();
            Fragment solves = resultsActivity.getSupportFragmentManager().findFragmentByTag("solves");
            kotlin.jvm.internal.Intrinsics.checkNotNull(solves);
            FragmentTransaction next = transaction.hide(solves);
            Fragment statistics = resultsActivity.getSupportFragmentManager().findFragmentByTag("statistics");
            kotlin.jvm.internal.Intrinsics.checkNotNull(statistics);
            next.show(statistics).commit();
            return true;
        }
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
