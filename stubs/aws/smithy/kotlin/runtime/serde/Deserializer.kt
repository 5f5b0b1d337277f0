// Stand-in for the runtime that the library calls: reading a document, member by member.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Deserializer {
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator
}

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeNull(): Nothing?
}

public interface FieldIterator : PrimitiveDeserializer {
    /** The index of the next member's descriptor, [UNKNOWN_FIELD] for a member no descriptor names, null at the end. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -2
    }
}

public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

public interface EntryIterator : PrimitiveDeserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    public fun nextHasValue(): Boolean
}
