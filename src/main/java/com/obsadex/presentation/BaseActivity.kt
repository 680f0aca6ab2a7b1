/*
 * Shared base for activities: helpers for fragment transactions, the soft keyboard, a view-by-id
 * cache and error toasts. In onCreate it asks the application's component to inject it. Between
 * onStart and onStop it is registered on the default EventBus, receiving MessageEvent on the main
 * thread through a handler that does nothing here.
 */
package com.obsadex.presentation

import android.app.Activity
import android.app.FragmentTransaction
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.obsadex.ObsaDex
import com.obsadex.architecture.extensions.ToastKt.showLongToast
import com.obsadex.presentation.di.component.AppComponent
import com.obsadex.presentation.features.dashboard.model.MessageEvent
import com.obsadex.presentation.injection.module.ActivityModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.support.v7.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created on the first lookup; maps view ids to the views found in this activity.
     */
    private var mViewCache: HashMap<Int, View?>? = null

    protected fun createActivityModule(): ActivityModule {
        return ActivityModule(this)
    }

    /**
     * Each read calls createActivityModule, so every access yields a new ActivityModule bound to
     * this activity.
     */
    protected val activityModule: ActivityModule get() = createActivityModule()

    lateinit var navigator: Navigator

    /**
     * Starts a fragment transaction that removes any existing fragment with the given tag
     * and always adds the transaction to the back stack.
     */
    protected fun beginFragmentTransaction(tag: String): FragmentTransaction {
        val ft = fragmentManager.beginTransaction()
        val dialogFragment = fragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            ft.remove(dialogFragment)
        }
        ft.addToBackStack(null)
        return ft
    }

    /**
     * Utility function for hiding keyboard
     * @param activity
     */
    protected fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a fresh View stands in so that a window token can still be read.
        inputMethodManager.hideSoftInputFromWindow(
                (activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * Utility function for showing keyboard
     */
    protected fun showKeyboard(view: View) {
        val inputMethodManager = getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Finds a view by id, caching the result
     */
    open fun getCachedView(id: Int): View? {
        if (mViewCache == null) {
            mViewCache = HashMap()
        }
        var viewFound = mViewCache!![id]
        // A null result is stored too, but it still counts as a miss, so a missing id is looked up
        // again on every call.
        if (viewFound == null) {
            viewFound = findViewById(id)
            mViewCache!![id] = viewFound
        }
        return viewFound
    }

    /**
     * Forwards to getCachedView, so this name shares the same cache.
     */
    open fun `_$_findCachedViewById`(id: Int): View? {
        return getCachedView(id)
    }

    protected val appComponent: AppComponent get() {
        // The cast throws ClassCastException if the application is not an ObsaDex.
        return (application as ObsaDex).getApplicationComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so injected members are not ready before this line.
        appComponent.inject(this)
    }

    /**
     * Closes this screen; callers set their own exit transition after it.
     */
    protected fun navigateBack() {
        finish()
    }

    fun showError(errorMessage: String) {
        showLongToast(this, errorMessage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only while started, because onStop undoes it, so events posted while
        // stopped do not reach this activity.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
