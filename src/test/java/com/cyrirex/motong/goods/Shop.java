package com.cyrirex.motong.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.category.GoodsListActivity;
import com.cyrirex.motong.ui.fragment.CategoryFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The one way the goods and cart tests start: the app as its user opens it, and how they move on. */
public final class Shop {
    private Shop() {
    }

    /**
     * Launches the app. Logged in (the seeded user 1, saved as the log-in screen saves it), the
     * user then picks the first delivery address the start offers, which sets the delivery position
     * (a user without addresses closes the offer).
     */
    public static MainActivity open(ServerRule server, boolean login) {
        return open(server, login ? "1" : null);
    }

    /** As above, logged in as that seeded user (null: logged out). */
    public static MainActivity open(ServerRule server, String userId) {
        boolean login = userId != null;
        if (login) {
            server.login(userId);
        }
        MainActivity main = ServerRule.launchMain().get();
        if (login) {
            Dialog addresses = ShadowDialog.getLatestDialog();
            RecyclerView list = addresses.findViewById(R.id.rv_address);
            if (count(list) > 0) {
                row(list, 0).findViewById(R.id.ll_root).performClick();
            } else {
                addresses.cancel();
            }
            ServerRule.await(() -> !addresses.isShowing());
        }
        drain(main);
        return main;
    }

    /** Opens a tab of the app and returns the fragment it shows. */
    public static <T extends Fragment> T tab(MainActivity main, int tab, Class<T> cls) {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** The goods list of a sub-type in the category tab (a category on the left, then a sub-type cell). */
    public static GoodsListActivity goodsList(MainActivity main, int category, int type) {
        View tab = tab(main, R.id.ll_category, CategoryFragment.class).getView();
        RecyclerView types = tab.findViewById(R.id.rv_list);
        ServerRule.await(() -> count(types) > 0);
        row(tab.findViewById(R.id.rv_category), category).findViewById(R.id.rl_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(types, type).findViewById(R.id.ll_root).performClick();
        GoodsListActivity list = next(main, GoodsListActivity.class);
        RecyclerView goods = list.findViewById(R.id.rv_list);
        ServerRule.await(() -> count(goods) > 0);
        return list;
    }

    /** Forgets the screens started so far, so that next() sees only what comes after. */
    public static void drain(Activity from) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // skipped
        }
    }

    /** The intent of the next screen started from this one, checked to be of that class (any intent for null). */
    public static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent[] intent = new Intent[1];
        ServerRule.await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (cls != null) {
            assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        }
        return intent[0];
    }

    /** Builds and shows the next screen started from this one. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** The rows a list holds (not counting an empty view or a header). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view of a list row, the list laid out first. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A click, then the main looper runs (bound clicks are ignored until it has: ButterKnife's debounce). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view of that id is there and shows that text. */
    public static boolean shows(View root, int id, String text) {
        View view = root.findViewById(id);
        return view != null && text.contentEquals(((android.widget.TextView) view).getText());
    }

    public static CharSequence text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText();
    }
}
