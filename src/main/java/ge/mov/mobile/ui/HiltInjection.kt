package ge.mov.mobile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Does what Hilt's generated superclasses do in inject(): hands [target] to the component's
 * inject method of its `<Name>_GeneratedInjector`. A class without one is no entry point and is
 * left alone.
 */
fun injectEntryPoint(target: Any, component: () -> Any) {
    val injector = try {
        Class.forName(target.javaClass.name + "_GeneratedInjector")
    } catch (e: ClassNotFoundException) {
        return
    }
    injector.methods.single().invoke(component(), target)
}

/**
 * What Hilt's generated fragment superclass holds, for BaseFragment and BaseBottomSheet: the
 * fragment's component and the view-model factory of that component. They inject themselves with
 * injectEntryPoint when attached.
 */
interface HiltFragment : GeneratedComponentManagerHolder {
    val componentManager: FragmentComponentManager

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun hiltViewModelFactory(default: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this as Fragment, default)
}
