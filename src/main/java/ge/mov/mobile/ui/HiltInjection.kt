package ge.mov.mobile.ui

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
