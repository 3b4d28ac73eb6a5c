package chooser;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * Lets the user pick which of several apps opens a link.
 */
public final class BrowserChooser {

    private BrowserChooser() {
    }

    /**
     * The first intent heads the chooser and the others are offered beside it.
     */
    public static void show(Activity activity, List<Intent> intents, String title) {
        Intent chooser = Intent.createChooser(intents.get(0), title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.subList(1, intents.size()).toArray(new Intent[0]));
        activity.startActivity(chooser);
    }
}
