/*
 * Published internal handle to DevicePool's companion, used by the inline devicePool builder
 * method.
 */
@file:JvmName("UpdateDevicePoolResponseKt")

package aws.sdk.kotlin.services.devicefarm.model

@PublishedApi
internal val awsSdkKotlinServicesDevicefarmModelDevicePoolDslBuilderRef: DevicePool.Companion = DevicePool.Companion
