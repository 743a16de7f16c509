/*
 * Empty subclass of LoaderBase, so all of its behaviour is inherited from TextUtils2.
 */
package io.paths;

public class ConcreteLoader extends LoaderBase {
}
