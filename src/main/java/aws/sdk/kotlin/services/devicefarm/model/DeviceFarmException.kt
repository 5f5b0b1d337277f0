package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of the service's exceptions; an error code that no subclass maps is thrown as this type.
 */
public open class DeviceFarmException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    /**
     * Leaves the cause null.
     */
    public constructor(message: String?) : this(message, null)
}
