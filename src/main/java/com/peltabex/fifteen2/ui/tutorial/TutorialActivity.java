/*
 * Shows a sequence of tutorial fragments one at a time, with a Next button that advances and a
 * toolbar arrow that closes the screen. The page list comes from the "pages" extra that
 * Companion.createIntent writes, and it is read lazily on first use. onCreate adds the first page,
 * and each later page replaces the current one on the back stack, so Back returns to the previous
 * page. A back-stack listener relabels the button after every change, and the label switches to
 * Finish once the stack depth shows the last page is showing. Advancing past the last page, or
 * with no current fragment, finishes the activity.
 */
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

    public static final Companion Companion = new Companion(null);

    private final Lazy pagesLazy;
    private FragmentButtonBinding binding;

    public TutorialActivity() {
        // The lazy block runs on first getPageList call, which onCreate makes. A missing extra, or
        // one that is not an ArrayList, leaves list null, and checkNotNull throws. createIntent
        // always copies pages into an ArrayList, which is why this check passes for intents it
        // builds.
        pagesLazy = LazyKt.lazy(new Function0<PageList>() {
            @Override
            public PageList invoke() {
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                Serializable serializableExtra = intent.getSerializableExtra("pages");
                ArrayList list = (ArrayList) (!(serializableExtra instanceof ArrayList) ? null : serializableExtra);
                Intrinsics.checkNotNull(list);
                return new PageList(list);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentButtonBinding newBinding = FragmentButtonBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(layoutInflater)");
        this.binding = newBinding;
        FragmentButtonBinding fragmentButtonBinding = null;
        if (newBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newBinding = null;
        }
        setContentView(newBinding.getRoot());
        FragmentButtonBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        setSupportActionBar(toolbarBinding.toolbar);
        FragmentButtonBinding navigationBinding = this.binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            navigationBinding = null;
        }
        // The toolbar's navigation arrow closes the whole tutorial instead of stepping back one
        // page.
        navigationBinding.toolbar.setNavigationOnClickListener(view -> finish());
        FragmentButtonBinding nextBinding = this.binding;
        if (nextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentButtonBinding = nextBinding;
        }
        Button button = fragmentButtonBinding.next;
        Intrinsics.checkNotNullExpressionValue(button, "binding.next");
        ViewExtensions.setDebouncedClickListener$default(button, 0L, view -> openNextPage(), 1, null);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> updateButtonText());
        // The first page is added only on a fresh start; on recreation the fragment manager
        // restores the current page and its back stack itself.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, getPageList().firstPageClass(), null).commit();
        }
        // Sets the initial label, because the back-stack listener fires only on later changes.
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
     * Uses the fragment now in the container to find the next page. Reaching the end of the list,
     * or finding no fragment, closes the activity. The same enter and exit animations are passed
     * for both push and pop, so Back plays them too.
     */
    private final void openNextPage() {
        Class<? extends Fragment> cls = null;
        Fragment current = getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);
        if (current != null) {
            cls = getPageList().nextPageClass(current);
        }
        if (cls == null) {
            finish();
        } else {
            getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(AnimIds.pageEnter, AnimIds.pageExit, AnimIds.pageEnter, AnimIds.pageExit)
                .replace(ViewIds.fragmentContainer, cls, (Bundle) null)
                .addToBackStack(null)
                .commit();
        }
    }

    private final void updateButtonText() {
        FragmentButtonBinding fragmentButtonBinding = null;
        // The first page is added without the back stack, so page n (counting from 1) shows at
        // depth n minus 1. With 3 pages, depth 2 means the last page is showing and the button
        // reads Finish. A single-page tutorial shows Finish straight away.
        if (getSupportFragmentManager().getBackStackEntryCount() == (getPageList().pageCount() - 1)) {
            FragmentButtonBinding finishBinding = this.binding;
            if (finishBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentButtonBinding = finishBinding;
            }
            fragmentButtonBinding.next.setText(StringIds.buttonFinish);
            return;
        }
        FragmentButtonBinding nextBinding = this.binding;
        if (nextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentButtonBinding = nextBinding;
        }
        fragmentButtonBinding.next.setText(StringIds.buttonNext);
    }

    private static final class PageList {
        private final List<TutorialPage> pages;

        public PageList(List<TutorialPage> pages) {
            Intrinsics.checkNotNullParameter(pages, "pages");
            this.pages = pages;
        }

        public final Class<? extends Fragment> firstPageClass() {
            // Throws NoSuchElementException when the list is empty, so an empty page set fails in
            // onCreate.
            return ((TutorialPage) kotlin.collections.CollectionsKt.first(this.pages)).fragmentClass();
        }

        public final Class<? extends Fragment> nextPageClass(Fragment fragment) {
            int index;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Iterator<TutorialPage> it = this.pages.iterator();
            int position = 0;
            while (true) {
                if (it.hasNext()) {
                    // Pages are matched by exact fragment class, so if two pages share a class,
                    // the first match decides which page counts as current.
                    if (Intrinsics.areEqual((Object) it.next().fragmentClass(), (Object) fragment.getClass())) {
                        index = position;
                        break;
                    }
                    position++;
                } else {
                    index = -1;
                    break;
                }
            }
            // A fragment whose class is not in the list gives index -1, so getOrNull(0) returns
            // the first page. A match on the last page looks past the end, and the null result
            // makes openNextPage finish.
            TutorialPage tutorialPage = (TutorialPage) kotlin.collections.CollectionsKt.getOrNull(this.pages, index + 1);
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

        public final Intent createIntent(Context context, List<? extends TutorialPage> pages) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pages, "pages");
            // Copying into a new ArrayList gives the extra a Serializable type that the lazy
            // reader's instanceof ArrayList check accepts, whatever List type the caller passed.
            Intent putExtra = new Intent(context, TutorialActivity.class).putExtra("pages", new ArrayList(pages));
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, Tutorial\u2026_PAGES, ArrayList(pages))");
            return putExtra;
        }

        public final Intent createDefaultIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return createIntent(context, TutorialPages.INSTANCE.defaultPages());
        }

        private Companion() {
        }
    }
}
