/*
 * Empty class that declares no fields or methods of its own.
 */
package ktor.client.plugins;

public final class HttpSendPlugin {}
