/*
 * Binds a WebviewViewModel to a web screen: a WebView in a swipe-refresh layout, a panel shown on
 * errors, and an included loading overlay. loading, refreshing and error are observed LiveData.
 * url, supportDarkMode and the web view client are plain reads, applied only when the view model
 * is set or everything is invalidated. Setters and callbacks set bits in mDirtyFlags (0x1 loading,
 * 0x2 overlay, 0x4 refreshing, 0x8 error, 0x10 view model, 0x20 everything). executeBindings
 * consumes those bits under the lock and then runs the overlay's own bindings. The listener
 * objects built in the constructor route clicks back into _internalCallbackOnClick.
 */
package de.norrazo.databinding

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.network.EmptyNetworkObserver as Platform
import de.norrazo.BR
import de.norrazo.R
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_common.databinding.OverlayLoadingBinding
import de.norrazo.generated.callback.OnClickListener
import de.norrazo.generated.callback.OnRefreshListener
import de.norrazo.presentation.webview.CustomWebViewClient
import de.norrazo.presentation.webview.CustomWebViewClientImpl
import de.norrazo.presentation.webview.WebviewViewModel

class FragmentWebviewBindingImpl : FragmentWebviewBinding, OnRefreshListener.Listener, OnClickListener.Listener {
    /**
     * mapBindings fills seven slots using sIncludes, so slot 6 holds the included overlay binding
     * rather than a plain view.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 7, FragmentWebviewBindingImpl.sIncludes,
            null
        )
    )

    // the bindings are mapped before the super call can take them
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root,
        bindings[6] as OverlayLoadingBinding?, bindings[2] as WebView?, bindings[1] as SwipeRefreshLayout?,
        bindings[5] as TextView?
    ) {
        // setContainedBinding makes this binding the container of the overlay binding, so the
        // overlay's rebind requests go through this one.
        setContainedBinding(this.loadingSpinner)
        mDirtyFlags = -1
        (bindings[0] as FrameLayout).setTag(null)
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        webView.setTag(null)
        webViewSwipeRefreshLayout.setTag(null)
        webviewReloadButton.setTag(null)
        setRootTag(root)
        // listeners
        mCallback4 = OnClickListener(this, 2)
        mCallback5 = OnClickListener(this, 3)
        mCallback3 = OnRefreshListener(this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 lies in every mask, and the overlay is invalidated as well. One call therefore
            // refreshes everything, including the one-time listener and WebView setup.
            mDirtyFlags = 0x20L
        }
        loadingSpinner.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // A pending pass in the included overlay also counts as pending here.
        if (loadingSpinner.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // 15 is the view model variable id, also passed to notifyPropertyChanged; any other id
        // returns false.
        if (15 == variableId) {
            setViewModel(variable as WebviewViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setViewModel(ViewModel: WebviewViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // 0x10 reaches the loading, error, refreshing and url masks. A new view model
            // therefore moves all LiveData observers and passes its url to loadUrl again.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passing the owner on keeps the included overlay binding on the same lifecycle as this
        // one.
        loadingSpinner.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any,
        fieldId: Int
    ): Boolean {
        // Slots are 0 loading, 1 the overlay binding, 2 refreshing and 3 error; executeBindings
        // registers only 0, 2 and 3.
        return when (localFieldId) {
            0 -> onChangeViewModelLoading(`object` as MutableLiveData<*>, fieldId)

            1 -> onChangeLoadingSpinner(`object` as OverlayLoadingBinding, fieldId)

            2 -> onChangeViewModelRefreshing(`object` as MutableLiveData<*>, fieldId)

            3 -> onChangeViewModelError(`object` as MutableLiveData<*>, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelLoading(
        ViewModelLoading: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeLoadingSpinner(
        LoadingSpinner: OverlayLoadingBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRefreshing(
        ViewModelRefreshing: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelError(
        ViewModelError: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var viewModelRefreshingValue = false
        var viewModelInternalLoadingValue = false
        var viewModelInternalLoading: LiveData<*>? = null
        var viewModelInternalLoadingInverse = false
        var viewModelUrl: String? = null
        var viewModelCustomWebViewClient: CustomWebViewClient? = null
        var viewModelCustomWebViewClientClientInstance: CustomWebViewClientImpl? = null
        var viewModelInternalErrorInverse = false
        var viewModelSupportDarkMode = false
        var webViewRefreshingAndViewModelInternalLoadingAndViewModelInternalErrorInverse = false
        var viewModelError: LiveData<*>? = null
        var viewModelInternalErrorInverseViewModelInternalLoadingInverse = false
        var viewModelRefreshing: LiveData<*>? = null
        var viewModelLoading: LiveData<*>? = null
        var viewModelInternalError = false
        var viewModelLoadingValue: Boolean? = null
        // 0x3d leaves out 0x2, so a change reported only by the overlay skips reading the view
        // model; the overlay's own bindings still run at the end.
        if (dirtyFlags and 0x3dL != 0L) {
            if (dirtyFlags and 0x31L != 0L) { //read ViewModel.loading
                viewModelLoading = if (viewModel != null) viewModel.loading else null
                updateLiveDataRegistration(0, viewModelLoading)
                viewModelLoadingValue = viewModelLoading?.value as Boolean?
                viewModelInternalLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingValue)
                viewModelInternalLoading = viewModelLoading
            }
            // These three values are read, not observed. A later change to them on the view model
            // shows only after setViewModel or invalidateAll.
            if (dirtyFlags and 0x30L != 0L) { //read ViewModel.supportDarkMode
                viewModelSupportDarkMode = if (viewModel != null) viewModel.supportDarkMode else false
                //read ViewModel.url
                viewModelUrl = if (viewModel != null) viewModel.url else null
                //read ViewModel.customWebViewClient
                viewModelCustomWebViewClient = if (viewModel != null) viewModel.customWebViewClient else null
                //read ViewModel.customWebViewClient.getClientInstance()
                viewModelCustomWebViewClientClientInstance =
                    if (viewModelCustomWebViewClient != null) viewModelCustomWebViewClient.clientInstance else null
            }
            if (dirtyFlags and 0x34L != 0L) { //read ViewModel.refreshing
                viewModelRefreshing = if (viewModel != null) viewModel.refreshing else null
                updateLiveDataRegistration(2, viewModelRefreshing)
                // A null refreshing value or a missing view model counts as not refreshing.
                viewModelRefreshingValue = ViewDataBinding.safeUnbox(viewModelRefreshing?.value as Boolean?)
            }
            if (dirtyFlags and 0x39L != 0L) { //read ViewModel.error
                viewModelError = if (viewModel != null) viewModel.error else null
                updateLiveDataRegistration(3, viewModelError)
                viewModelInternalError = ViewDataBinding.safeUnbox(viewModelError?.value as Boolean?)
                if (dirtyFlags and 0x39L != 0L) {
                    // Each error read sets either 0x200 (error) or 0x80 (no error), and both lie
                    // in 0x280. Loading is therefore re-read below whenever error is read.
                    dirtyFlags = if (viewModelInternalError) {
                        dirtyFlags or 0x200L
                    } else {
                        dirtyFlags or 0x100L
                    }
                }
                viewModelInternalErrorInverse = !viewModelInternalError
                if (dirtyFlags and 0x39L != 0L) {
                    dirtyFlags = if (viewModelInternalErrorInverse) {
                        dirtyFlags or 0x80L
                    } else {
                        dirtyFlags or 0x40L
                    }
                }
            }
        }
        if (dirtyFlags and 0x280L != 0L) { //read ViewModel.loading
            viewModelInternalLoading = if (viewModel != null) viewModel.loading else null
            updateLiveDataRegistration(0, viewModelInternalLoading)
            // With no view model both sources are null, and safeUnbox gives false.
            viewModelInternalLoadingValue = ViewDataBinding.safeUnbox(
                if (viewModelInternalLoading != null) viewModelInternalLoading.value as Boolean? else viewModelLoadingValue
            )
            viewModelInternalLoadingInverse = !viewModelInternalLoadingValue
        }
        // At most one of the two panels shows, and only while not loading. With error false and
        // loading false, the web layout shows. With error true and loading false, the error panel
        // shows. With loading true, both stay hidden and the overlay is given true.
        if (dirtyFlags and 0x39L != 0L) {
            if (viewModelInternalErrorInverse) {
                webViewRefreshingAndViewModelInternalLoadingAndViewModelInternalErrorInverse = viewModelInternalLoadingInverse
            }
            if (viewModelInternalError) {
                viewModelInternalErrorInverseViewModelInternalLoadingInverse = viewModelInternalLoadingInverse
            }
        }
        if (dirtyFlags and 0x39L != 0L) {
            Platform.setVisiblity(
                this.mboundView3, viewModelInternalErrorInverseViewModelInternalLoadingInverse
            )
        }
        // The overlay receives the plain loading flag, with null counting as false.
        if (dirtyFlags and 0x31L != 0L) {
            this.loadingSpinner.setIsVisible(viewModelInternalLoadingValue)
        }
        if (dirtyFlags and 0x39L != 0L) {
            Platform.setVisiblity(
                this.webViewSwipeRefreshLayout, webViewRefreshingAndViewModelInternalLoadingAndViewModelInternalErrorInverse
            )
        }
        // 0x20 is set only by invalidateAll. Listeners, JavaScript and the user agent are
        // therefore applied once per full invalidation, not on each LiveData change.
        if (dirtyFlags and 0x20L != 0L) {
            this.mboundView4.setOnClickListener(mCallback4)
            setJavascriptEnabled(this.webView)
            // Uses the platform's http.agent system property as the WebView user agent.
            this.webView.getSettings().setUserAgentString(System.getProperty("http.agent"))
            this.webViewSwipeRefreshLayout.setOnRefreshListener(mCallback3)
            this.webviewReloadButton.setOnClickListener(mCallback5)
        }
        if (dirtyFlags and 0x30L != 0L) {
            enableDarkMode(this.webView, viewModelSupportDarkMode)
            // Runs whenever the view model is set, so setting the same view model again passes its
            // url to loadUrl again.
            loadUrl(this.webView, viewModelUrl)
            this.webView.setWebViewClient(viewModelCustomWebViewClientClientInstance)
        }
        if (dirtyFlags and 0x34L != 0L) {
            this.webViewSwipeRefreshLayout.setRefreshing(viewModelRefreshingValue)
        }
        // Runs on every pass, after this binding's own updates, so pending overlay changes are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(loadingSpinner)
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. With no view model,
     * either click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            2 -> {
                val webviewViewModel = mViewModel
                if (webviewViewModel != null) {
                    // Hands the page's url to navigation as an external browser screen.
                    webviewViewModel.navigateTo(Screen.ExternalBrowser(webviewViewModel.url))
                }
            }

            3 -> {
                val webviewViewModel2 = mViewModel
                if (webviewViewModel2 != null) {
                    // loading goes true first, which through the observed loading LiveData hides
                    // both panels and shows the overlay. Setting reload afterwards, even to null,
                    // notifies its observers.
                    webviewViewModel2.loading.value = true
                    webviewViewModel2.reload.value = null
                }
            }
        }
    }

    /**
     * Consumed by executeBindings. It holds -1 from the constructor until invalidateAll narrows it
     * to 0x20.
     */
    var mDirtyFlags: Long
    val mboundView3: LinearLayout
    val mboundView4: TextView
    val mCallback4: OnClickListener
    val mCallback5: OnClickListener
    val mCallback3: OnRefreshListener

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts

        init {
            // Seven slots match the mapBindings count. The include sits in root slot 0, and its
            // binding lands in slot 6, which the super call types as OverlayLoadingBinding.
            sIncludes = ViewDataBinding.IncludedLayouts(7)
            sIncludes.setIncludes(
                0,
                arrayOf("overlay_loading"),
                intArrayOf(6),
                intArrayOf(R.layout.overlay_loading)
            )
        }
    }
}
