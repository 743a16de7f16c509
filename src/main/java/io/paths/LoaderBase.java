/*
 * Empty subclass of TextUtils2 with no members of its own; it serves only as a base type.
 */
package io.paths;

public class LoaderBase extends TextUtils2 {
}
