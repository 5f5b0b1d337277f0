// Stand-in for the runtime that the library calls: HTTP headers, read by name in any case.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets [name] only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    override fun toString(): String = values.toString()
}
