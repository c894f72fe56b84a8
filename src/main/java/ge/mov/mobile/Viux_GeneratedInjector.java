package ge.mov.mobile;

/**
 * The singleton component implements this to fill the Application's injected fields.
 */
public interface Viux_GeneratedInjector {
  void injectViux(Viux viux);
}
