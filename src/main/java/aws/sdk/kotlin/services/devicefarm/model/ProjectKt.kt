/*
 * Keeps a private reference to the VpcConfig companion in JVM class ProjectKt.
 */
@file:JvmName("ProjectKt")

package aws.sdk.kotlin.services.devicefarm.model

private val awsSdkKotlinServicesDevicefarmModelVpcConfigDslBuilderRef = VpcConfig.Companion
