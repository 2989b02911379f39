package app.wallet

/**
 * A LiveData observer's callback in the wallet screen: takes each value, null included.
 */
interface WalletObserverCallback : (Any?) -> Any?
