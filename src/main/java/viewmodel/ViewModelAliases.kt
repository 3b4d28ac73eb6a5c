package viewmodel

// The screens name these view models in this package; the navigation wrappers build them from viewmodels.
typealias BookingConfirmationViewModel = viewmodels.BookingConfirmationViewModel
typealias RiskOfHarmOrViolenceViewModel = viewmodels.RiskOfHarmOrViolenceViewModel
