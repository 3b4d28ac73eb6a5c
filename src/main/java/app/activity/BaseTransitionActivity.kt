/*
 * Base activity that reads transition animation ids from its launching intent and applies them
 * when it is created and when it finishes. It also builds a fragment from a class and an argument
 * bundle carried in the same intent. Fragment transactions handed to commitWhenStarted are
 * committed at once when the activity is started, or else held in a list that onPostResume commits
 * and onDestroy drops. Each fragment attached directly to this activity's fragment manager has its
 * arguments passed, with its context, to RouterFunctionHandler.
 */
package app.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import app.routing.RouterFunctionHandler

abstract class BaseTransitionActivity : AppCompatActivity() {

    companion object {
        const val ARG_NEW_ACTIVITY_ENTRANCE_ANIMATION = "ARG_NEW_ACTIVITY_ENTRANCE_ANIMATION"
        const val ARG_NEW_ACTIVITY_EXIT_ANIMATION = "ARG_NEW_ACTIVITY_EXIT_ANIMATION"
        const val ARG_PREVIOUS_ACTIVITY_EXIT_ANIMATION = "ARG_PREVIOUS_ACTIVITY_EXIT_ANIMATION"
        const val ARG_FRAGMENT_KEY = "ARG_FRAGMENT_KEY"
        const val ARG_FRAGMENT_BUNDLE = "ARG_FRAGMENT_BUNDLE"
    }

    /**
     * Read lazily because the activity's intent is not set yet when the property initializers run.
     * A missing extra gives 0, which the checks below treat as "no override".
     */
    private val enterAnimation by lazy { intent.getIntExtra(ARG_NEW_ACTIVITY_ENTRANCE_ANIMATION, 0) }
    private val exitAnimation by lazy { intent.getIntExtra(ARG_NEW_ACTIVITY_EXIT_ANIMATION, 0) }
    private val previousExitAnimation by lazy { intent.getIntExtra(ARG_PREVIOUS_ACTIVITY_EXIT_ANIMATION, 0) }
    /**
     * Transactions queued while the lifecycle is below STARTED, kept in the order they were added.
     */
    private val pendingTransactions = ArrayList<FragmentTransaction>()

    protected fun createFragmentFromIntent(): Fragment {
        val fragmentClass = intent.getSerializableExtra(ARG_FRAGMENT_KEY) as Class<out Fragment>
        val fragmentArguments = intent.getBundleExtra(ARG_FRAGMENT_BUNDLE)

        // Instantiating by class name through the fragment factory lets a factory set on the
        // manager supply the instance; the bundle may be null, and it becomes the fragment's
        // arguments.
        return supportFragmentManager.fragmentFactory
            .instantiate(classLoader, fragmentClass.name)
            .apply { arguments = fragmentArguments }
    }

    override fun finish() {
        super.finish()
        if (exitAnimation != 0) {
            // An enter id of 0 means no animation for the activity that comes back into view.
            overridePendingTransition(0, exitAnimation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both ids must be non-zero; if either is 0, the default transition is kept.
        if (enterAnimation != 0 && previousExitAnimation != 0) {
            overridePendingTransition(enterAnimation, previousExitAnimation)
        }

        super.onCreate(savedInstanceState)
        // With false, only fragments attached directly to this manager are reported, not child
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentTransitionCallbacks(), false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued transactions are discarded so none is committed once the activity is destroyed.
        pendingTransactions.clear()
    }

    override fun onPostResume() {
        super.onPostResume()
        if (pendingTransactions.isNotEmpty()) {
            pendingTransactions.forEach { it.commit() }
            // Clearing after committing keeps a later resume from committing the same transactions
            // again.
            pendingTransactions.clear()
        }
    }

    // Commits right away once started, otherwise queues the transaction until onPostResume.
    fun commitWhenStarted(fragmentTransaction: FragmentTransaction) {
        // Both STARTED and RESUMED pass this check.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragmentTransaction.commit()
        } else {
            pendingTransactions.add(fragmentTransaction)
        }
    }

    private class FragmentTransitionCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // The fragment's arguments can be null here if none were set.
            RouterFunctionHandler.getInstance().handleArguments(context, f.arguments)
        }
    }
}
