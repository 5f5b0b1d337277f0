/*
 * Reads one JSON object into an Upload. Local field descriptors tie each JSON key to an index, and
 * the struct loop reads keys until none remain, storing each recognized value on a builder. The
 * builder is finalized only after the loop ends. Enum fields arrive as strings and go through the
 * matching fromValue, the created timestamp is read as epoch seconds, and unrecognized keys are
 * skipped.
 */
package aws.sdk.kotlin.services.devicefarm.serde

import aws.sdk.kotlin.services.devicefarm.model.Upload
import aws.sdk.kotlin.services.devicefarm.model.UploadCategory
import aws.sdk.kotlin.services.devicefarm.model.UploadStatus
import aws.sdk.kotlin.services.devicefarm.model.UploadType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeUploadDocument(deserializer: Deserializer): Upload {
    val builder = Upload.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("category"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadata"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    // Registering the descriptors here gives each one the index the loop compares against, so a
    // descriptor left out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CATEGORY_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more keys, and that is the
            // only way out of the loop. For {"arn":"a","extra":1}, the arn branch runs, "extra"
            // falls through to skipValue, and then null breaks the loop.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CATEGORY_DESCRIPTOR.index -> builder.category = UploadCategory.fromValue(deserializeString())
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                // The value is read as seconds since the Unix epoch, so 1.5 becomes an instant one
                // and a half seconds after it.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = UploadStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = UploadType.fromValue(deserializeString())
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build(), after every field present in the input has
    // been assigned.
    builder.correctErrors()
    return builder.build()
}
