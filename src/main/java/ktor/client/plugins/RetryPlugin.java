/*
 * Empty class whose only trait is that it implements ShareStatisticsEffect.
 */
package ktor.client.plugins;

public final class RetryPlugin implements ShareStatisticsEffect {}
