/*
 * A view model with Unit state and MetricsEvent events that holds a MetricsRepository.
 */
package app.brarivel.navigation

import repository.MetricsRepository
import viewmodel.BaseViewModel
import kotlin.Unit

class MetricsViewModel(
  val metricsRepository: MetricsRepository,
) : BaseViewModel<Unit, MetricsEvent>(Unit)
