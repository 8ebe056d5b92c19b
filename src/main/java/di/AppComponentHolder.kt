package di

/**
 * Holds the one AppComponent, set by FifteenApplication.onCreate before any activity is built.
 * Kotlin: `val appComponent: AppComponent by AppComponentHolder.get()`;
 * Java: `(AppComponent) AppComponentHolder.get().getValue()`.
 */
object AppComponentHolder {
    private lateinit var component: AppComponent

    @JvmStatic
    fun set(component: AppComponent) {
        this.component = component
    }

    @JvmStatic
    fun get(): Lazy<AppComponent> = lazy { component }
}
