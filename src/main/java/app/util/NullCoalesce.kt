/*
 * Returns value unless it is null, in which case fallback is returned.
 */
package app.util

object NullCoalesce : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, fallback: Any?): Any? {
        return (value ?: fallback)
    }
}
