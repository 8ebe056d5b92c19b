package com.peltabex.fifteen2.ui.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentButtonBinding;
import content.TutorialPages;
import app.ids.res.AnimIds;
import app.ids.res.StringIds;
import app.ids.res.ViewIds;
import tutorial.TutorialPage;
import ui.ViewExtensions;
import app.time.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tutorial hosting activity.
 */
public final class TutorialActivity extends AppCompatActivity {

    /**
     * Factory for the intents that start this activity with a page list.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The page list is read from the intent only on first use, because the intent is not available
     * while the constructor runs.
     */
    private final Lazy pagesLazy;
    private FragmentButtonBinding binding;

    public TutorialActivity() {
        pagesLazy = LazyKt.lazy(new Function0<PageList>() {
            @Override
            public PageList invoke() {
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                Serializable serializableExtra = intent.getSerializableExtra("pages");
                // A missing "pages" extra, or one that is not an ArrayList, becomes null and makes
                // the next check throw. createIntent always stores an ArrayList.
                ArrayList list = (ArrayList) (!(serializableExtra instanceof ArrayList) ? null : serializableExtra);
                Intrinsics.checkNotNull(list);
                return new PageList(list);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentButtonBinding inflate = FragmentButtonBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        FragmentButtonBinding fragmentButtonBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        FragmentButtonBinding fragmentButtonBinding2 = this.binding;
        if (fragmentButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentButtonBinding2 = null;
        }
        setSupportActionBar(fragmentButtonBinding2.toolbar);
        FragmentButtonBinding fragmentButtonBinding3 = this.binding;
        if (fragmentButtonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentButtonBinding3 = null;
        }
        fragmentButtonBinding3.toolbar.setNavigationOnClickListener(view -> finish());
        FragmentButtonBinding fragmentButtonBinding4 = this.binding;
        if (fragmentButtonBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentButtonBinding = fragmentButtonBinding4;
        }
        Button button = fragmentButtonBinding.next;
        Intrinsics.checkNotNullExpressionValue(button, "binding.next");
        // The debounced listener stops rapid double taps from pushing two pages at once.
        ViewExtensions.setDebouncedClickListener$default(button, 0L, view -> openNextPage(), 1, null);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> updateButtonText());
        // The first page is added only on a fresh start. After recreation the fragment manager
        // restores the container and back stack, and adding again would stack a duplicate page.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, getPageList().firstPageClass(), null).commit();
        }
        // Sets the label once for the current state; later back stack changes refresh it through
        // the listener registered above.
        updateButtonText();
    }

    /**
     * The one-argument form MainActivity calls: the default page set.
     */
    public static Intent createIntent(Context context) {
        return Companion.createDefaultIntent(context);
    }

    private final PageList getPageList() {
        return (PageList) pagesLazy.getValue();
    }

    /**
     * Moves to the page after the one in the container. When there is no next page, or no current
     * fragment, the activity finishes, so on the last page the button closes the tutorial.
     */
    private final void openNextPage() {
        Class<? extends Fragment> cls = null;
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);
        if (findFragmentById != null) {
            cls = getPageList().nextPageClass(findFragmentById);
        }
        if (cls == null) {
            finish();
        } else {
            // Each step goes on the back stack so Back returns to the previous page. The same
            // enter and exit animations are used for the pop as for the push.
            getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(AnimIds.pageEnter, AnimIds.pageExit, AnimIds.pageEnter, AnimIds.pageExit)
                .replace(ViewIds.fragmentContainer, cls, (Bundle) null)
                .addToBackStack(null)
                .commit();
        }
    }

    /**
     * Shows "finish" on the last page. This relies on each step after the first adding one back
     * stack entry. Example: with 3 pages the count is 0, 1, 2, and 2 equals 3 - 1, so the third
     * page shows finish.
     */
    private final void updateButtonText() {
        FragmentButtonBinding fragmentButtonBinding = null;
        if (getSupportFragmentManager().getBackStackEntryCount() == (getPageList().pageCount() - 1)) {
            FragmentButtonBinding fragmentButtonBinding2 = this.binding;
            if (fragmentButtonBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentButtonBinding = fragmentButtonBinding2;
            }
            fragmentButtonBinding.next.setText(StringIds.buttonFinish);
            return;
        }
        FragmentButtonBinding fragmentButtonBinding3 = this.binding;
        if (fragmentButtonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentButtonBinding = fragmentButtonBinding3;
        }
        fragmentButtonBinding.next.setText(StringIds.buttonNext);
    }

    /**
     * Ordered tutorial pages. A page is identified by its fragment class, so two pages with the
     * same class cannot be told apart.
     */
    private static final class PageList {
        private final List<TutorialPage> pages;

        public PageList(List<TutorialPage> pages) {
            Intrinsics.checkNotNullParameter(pages, "pages");
            this.pages = pages;
        }

        /**
         * Expects at least one page.
         */
        public final Class<? extends Fragment> firstPageClass() {
            return ((TutorialPage) kotlin.collections.CollectionsKt.first(this.pages)).fragmentClass();
        }

        /**
         * Finds the first page whose fragment class equals the given fragment's exact class
         * (subclasses do not match). It then returns the class at the following position, or null
         * when the lookup gives none.
         */
        public final Class<? extends Fragment> nextPageClass(Fragment fragment) {
            int i;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Iterator<TutorialPage> it = this.pages.iterator();
            int i2 = 0;
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual((Object) it.next().fragmentClass(), (Object) fragment.getClass())) {
                        i = i2;
                        break;
                    }
                    i2++;
                } else {
                    // With no match, -1 + 1 looks up position 0.
                    i = -1;
                    break;
                }
            }
            TutorialPage tutorialPage = (TutorialPage) kotlin.collections.CollectionsKt.getOrNull(this.pages, i + 1);
            if (tutorialPage == null) {
                return null;
            }
            return tutorialPage.fragmentClass();
        }

        public final int pageCount() {
            return this.pages.size();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The pages are copied into an ArrayList because the extra must be Serializable and the
         * lazy reader in the activity accepts only an ArrayList.
         */
        public final Intent createIntent(Context context, List<? extends TutorialPage> pages) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pages, "pages");
            Intent putExtra = new Intent(context, TutorialActivity.class).putExtra("pages", new ArrayList(pages));
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, Tutorial\u2026_PAGES, ArrayList(pages))");
            return putExtra;
        }

        /**
         * Starts the tutorial with the default page set.
         */
        public final Intent createDefaultIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return createIntent(context, TutorialPages.INSTANCE.defaultPages());
        }

        private Companion() {
        }
    }
}
