/*
 * Builds placeholder error objects for the type system: error scopes, error type constructors,
 * error types and a few shared instances, plus a check for error descriptors. createErrorType
 * passes its args to errorTypeConstructor and then to newErrorType. newErrorType attaches a
 * non-throwing error scope labelled with the constructor's string form, so each error type built
 * here carries its own scope.
 */
package error.types

import descriptors.DeclarationDescriptor
import descriptors.PropertyDescriptor
import name.Name
import types.TypeConstructor
import types.TypeProjection

public object ErrorUtils {
    @JvmField
    public val ERROR_MODULE: ErrorModuleDescriptor = ErrorModuleDescriptor
    @JvmField
    public val ERROR_CLASS: ErrorClassDescriptor =
        ErrorClassDescriptor(Name.special(String.format("<Error class: %s>", "unknown class")))
    /**
     * This is created while the object is initialising, so createErrorType and the methods it
     * calls must not read fields declared below this one.
     */
    @JvmField
    public val CYCLIC_SUPERTYPES: ErrorType = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES)
    @JvmField
    public val ERROR_PROPERTY_TYPE: ErrorType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE)
    @JvmField
    public val ERROR_PROPERTY_GROUP: Set<PropertyDescriptor> = setOf<PropertyDescriptor>(ErrorPropertyDescriptor())

    @JvmStatic
    public fun createErrorScope(
        kind: ErrorScopeKind,
        throwExceptions: Boolean,
        vararg debugMessageParts: String,
    ): ErrorScope {
        // throwExceptions chooses ThrowingErrorScope over a plain ErrorScope, and both get the
        // same kind and message parts.
        return if (throwExceptions) ThrowingErrorScope(kind, *debugMessageParts) else ErrorScope(
            kind,
            *debugMessageParts
        )
    }

    @JvmStatic
    public fun errorScope(kind: ErrorScopeKind, vararg debugMessageParts: String): ErrorScope {
        return createErrorScope(
            kind,
            false,
            *debugMessageParts
        )
    }

    @JvmStatic
    public fun createErrorType(kind: ErrorTypeKind, vararg args: String): ErrorType {
        // The same args go to both the constructor and the type, and the type starts with no type
        // arguments.
        return newErrorType(
            kind,
            emptyList(),
            errorTypeConstructor(kind, *args),
            *args
        )
    }

    @JvmStatic
    public fun errorTypeConstructor(kind: ErrorTypeKind, vararg args: String): ErrorTypeConstructor {
        return ErrorTypeConstructor(kind, *args)
    }

    @JvmStatic
    public fun newErrorType(
        kind: ErrorTypeKind,
        arguments: List<TypeProjection>,
        constructor: TypeConstructor,
        vararg args: String,
    ): ErrorType {
        // The scope's only message part is the constructor's text, while args go to the type
        // itself.
        return ErrorType(
            constructor,
            errorScope(
                ErrorScopeKind.ERROR_TYPE_SCOPE,
                *arrayOf<String>(constructor.toString())
            ),
            kind,
            arguments,
            false,
            *args
        )
    }

    @JvmStatic
    public fun isError(descriptor: DeclarationDescriptor?): Boolean {
        // Returns true for the error class itself, for any descriptor directly inside an error
        // class, or for the error module by identity, and false for null. A descriptor two levels
        // inside an error class is not matched.
        return descriptor != null && (descriptor is ErrorClassDescriptor || descriptor.getContainingDeclaration() is ErrorClassDescriptor || descriptor === ERROR_MODULE)
    }
}
