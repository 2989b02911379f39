package app.account

/** What a collector does with the data of a successful call. */
fun interface DataHandler {
    fun invoke(data: Any?): Any?
}
