package app.account;

/**
 * The injector of AccountInfoBaseFragment and the fragments built on it
 * (AccountInfoBaseFragment_GeneratedInjector); the fragment component implements it. The fragments
 * have no injected fields, so it has no members.
 */
public interface AccountListener {
}
