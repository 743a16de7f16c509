package analytics.logging

import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.measurement.MeasurementService
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import descriptor.ResolvedClass
import lookup.LookupSource
import model.JavaClassElement
import provider.JavaPackageProvider
import util.firstElementOrNull

/**
 * Wraps a source object: forwards measurement log messages to the matching log channel
 * of the source and resolves classes through it.
 */
class AnalyticsLogger(
  val source: Any
) : zzv {
  /**
   * Both secondary constructors keep the source untyped. The casts below throw ClassCastException
   * if the source lacks the needed type.
   */
  constructor(
    storageDataSource: StorageDataSource
  ) : this(storageDataSource as Any)
  constructor(
    strapiDataSource: StrapiDataSource
  ) : this(strapiDataSource as Any)

  /**
   * Resolves the class for a given Java class element, including nested types.
   *
   * A nested class is looked up in the scope of its resolved outer class; a top-level
   * class is looked up in the first package found for its parent name.
   */
  fun resolveClass(javaClass: JavaClassElement): ResolvedClass? {
    val fqName = javaClass.qualifiedName()
    val outerClass = javaClass.outerClass()

    return when {

      // STEP 1: Handle inner class
      outerClass != null -> {
        // The recursion resolves the outermost class first. If any outer level is unresolved, the
        // result is null.
        val outerClassId = resolveClass(outerClass) // may be inner or top-level
        val outerInfo = outerClassId?.nestedScope()

        val innerDescriptor = outerInfo?.findClassifier(
          javaClass.getName(),
          LookupSource.FROM_JAVA_LOADER
        )
        // Return it only if it is a class, else null
        innerDescriptor as? ResolvedClass
      }

      // STEP 2: Handle top-level class
      else -> {
        val packageOnly = fqName.parent()
        // This cast fails unless the source is a JavaPackageProvider.
        val ds = source as JavaPackageProvider
        // Only the first package found is searched. A null or empty result gives null.
        val binaryClasses =
          firstElementOrNull(ds.findPackages(packageOnly))

        binaryClasses?.let { threading ->
          threading.scope.classScope.findClass(javaClass.getName(), javaClass)
        }
      }
    }
  }

  override fun zza(
    zzs: zzs,
    message: String,
    parameters: List<Any?>,
    remote: Boolean,
    error: Boolean
  ) {

    val service = source as MeasurementService
    // Picks the log channel by level; levels 1 and 4 also depend on the flags
    val logger = when (zzs.ordinal) {
      0 -> service.zzj().levelZeroLog
      1 -> when {
        // A remote message wins over the error flag.
        remote -> service.zzj().levelOneRemoteLog
        !error -> service.zzj().levelOneNonErrorLog
        else -> service.zzj().levelOneErrorLog
      }
      4 -> when {
        remote -> service.zzj().levelFourRemoteLog
        !error -> service.zzj().levelFourNonErrorLog
        else -> service.zzj().levelFourErrorLog
      }
      3 -> service.zzj().levelThreeLog
      else -> service.zzj().otherLevelLog
    }

    // With zero or more than three parameters, only the message is logged and the parameters are
    // not passed on.
    when (parameters.size) {
      1 -> logger.logWithArg(message, parameters[0])
      2 -> logger.logWithTwoArgs(message, parameters[0], parameters[1])
      3 -> logger.logWithThreeArgs(message, parameters[0], parameters[1], parameters[2])
      else -> logger.log(message)
    }
  }
}
