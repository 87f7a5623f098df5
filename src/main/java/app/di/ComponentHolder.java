package app.di;

public final class ComponentHolder {
    public final ComponentManager dependency;
    public final AppComponent appComponent;

    public ComponentHolder(AppComponent appComponent, ComponentManager componentManager) {
        this.appComponent = appComponent;
        this.dependency = componentManager;
    }
}
