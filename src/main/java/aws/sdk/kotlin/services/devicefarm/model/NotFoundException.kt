/*
 * An exception carrying only an optional message. The message is set on its Builder inside the
 * invoke block, and build() passes it to the DeviceFarmException constructor.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NotFoundException private constructor(builder: Builder) : DeviceFarmException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotFoundException = NotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
