/*
 * Published internal handle to DeviceInstance's companion, called by the inline deviceInstance
 * builder method.
 */
@file:JvmName("UpdateDeviceInstanceResponseKt")

package aws.sdk.kotlin.services.devicefarm.model

@PublishedApi
internal val awsSdkKotlinServicesDevicefarmModelDeviceInstanceDslBuilderRef: DeviceInstance.Companion = DeviceInstance.Companion
