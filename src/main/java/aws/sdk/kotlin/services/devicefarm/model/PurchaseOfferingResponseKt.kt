/*
 * Keeps a private reference to the OfferingTransaction companion in JVM class
 * PurchaseOfferingResponseKt.
 */
@file:JvmName("PurchaseOfferingResponseKt")

package aws.sdk.kotlin.services.devicefarm.model

private val awsSdkKotlinServicesDevicefarmModelOfferingTransactionDslBuilderRef = OfferingTransaction.Companion
