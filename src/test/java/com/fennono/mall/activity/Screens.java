package com.fennono.mall.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Finding what a person sees on the content screens: fragments in pagers, rows of lists, the screens routes open. */
final class Screens {

    private Screens() {
    }

    /** The first fragment of the type, looked for in the activity's fragments and, depth first, in theirs. */
    static <T extends Fragment> T fragmentAtAnyDepth(FragmentActivity activity, Class<T> type) {
        T found = fragmentAtAnyDepth(activity.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T fragmentAtAnyDepth(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T inner = fragmentAtAnyDepth(fragment.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The view of the row's child with this id, as a person taps it. */
    static View child(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView.findViewById(id);
    }

    static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        holder.itemView.performClick();
    }

    /** The screen the application (ARouter with no activity at hand) started last. */
    static Intent startedByApp() {
        // ARouter runs its interceptor off the main thread and starts the screen from a posted task
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            if (intent == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no activity started");
    }
}
