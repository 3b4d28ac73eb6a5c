/*
 * Shows a screen where the user reviews an appointment before booking it. ReviewAppointmentScreen
 * reads the view model's booking state and busy flag on each composition and passes view-model
 * methods down as callbacks. ReviewAppointmentContent holds no state of its own and chooses what
 * to draw from the UI state. An error state shows an error screen, and a loaded state shows a
 * scrolling summary with a booking button pinned below it. Any other state leaves the scaffold
 * body empty, so only the top bar appears.
 */
package app.bookingconfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanmelix.android.R
import app.text3.isNotNullOrEmpty
import app.theme.AppTheme
import bookingconfirmation.ReviewAppointmentUiState
import app.ui.components.Button
import app.ui.components.ButtonColors
import app.ui.components.ButtonSize
import app.ui.components.ErrorScreen
import app.ui.components.SafeLazyColumn
import counsellor.AppointmentCard
import counsellor.AppointmentDateTime
import counsellor.GetImmediateSupport
import ui.glide.ProvideGlideRequestManager
import viewmodel.ReviewAppointmentViewModel

/**
 * Every user action leaves this composable through the callbacks, so its output depends only on
 * state and isBooking.
 */
@Composable
private fun ReviewAppointmentContent(
    state: ReviewAppointmentUiState,
    isBooking: Boolean,
    onBackClick: () -> Unit,
    onGetImmediateSupportClick: () -> Unit,
    onBookAppointmentClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.review_appointment_toolbar_title)) },
                navigationIcon = {
                    IconButton(onClick = { onBackClick() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = AppTheme.colors.primary,
                contentColor = AppTheme.colors.surface,
            )
        },
    ) {
        // The error screen's retry action calls onBookAppointmentClick, so a retry starts the
        // booking action again rather than a reload. Any other state reaches the empty else
        // branch.
        when (state) {
            is ReviewAppointmentUiState.Error -> ErrorScreen { onBookAppointmentClick() }
            is ReviewAppointmentUiState.Loaded -> {
                // The !! on the next line relies on isNotNullOrEmpty returning true only for a
                // non-null name. A null or empty name falls back to the title string without a
                // name argument.
                val title = if (state.name.isNotNullOrEmpty()) {
                    stringResource(R.string.review_appointment_title_with_name, state.name!!)
                } else {
                    stringResource(R.string.review_appointment_title)
                }

                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .background(AppTheme.colors.background),
                ) {
                    // weight(1f) gives the list all the height the button box leaves over. The
                    // list scrolls while the box keeps its place at the bottom of the column.
                    SafeLazyColumn(Modifier.weight(1f)) {
                        item {
                            Text(
                                text = title,
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                                style = AppTheme.typography.headline,
                            )
                        }
                        item {
                            AppointmentCard(
                                Modifier.padding(horizontal = 16.dp),
                                state.appointment.title,
                                false,
                                {},
                            ) {
                                AppointmentDateTime(state.appointment.date, state.appointment.time)
                            }
                        }
                        // The 16.dp gap is its own list item, so it sits between the appointment
                        // card and the immediate-support entry.
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        item {
                            GetImmediateSupport { onGetImmediateSupportClick() }
                        }
                    }

                    // This box is a sibling of the list rather than one of its items, so the
                    // booking button stays on screen during scrolling. The 24.dp shadow sets it
                    // apart from the list content behind it.
                    Box(
                        modifier = Modifier
                            .wrapContentHeight()
                            .shadow(24.dp)
                            .background(AppTheme.colors.surface),
                    ) {
                        Button(
                            stringResource(id = R.string.book_appointment),
                            Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            ButtonSize.LargeSize,
                            ButtonColors.Primary,
                            true,
                            isBooking,
                        ) { onBookAppointmentClick() }
                    }
                }
            }

            else -> {}
        }
    }
}

@Composable
fun ReviewAppointmentScreen(reviewAppointmentViewModel: ReviewAppointmentViewModel) {
    // The key is a constant string, so screen-view tracking runs once when the screen enters
    // composition and not on every recomposition. It runs again only if the screen leaves
    // composition and comes back.
    LaunchedEffect("ScreenLaunched") {
        reviewAppointmentViewModel.trackScreenView()
    }

    ProvideGlideRequestManager {
        // bookingState.value and isBooking.value are read here at composition time, so the content
        // is drawn from their values at that moment.
        ReviewAppointmentContent(
            state = reviewAppointmentViewModel.bookingState.value,
            isBooking = reviewAppointmentViewModel.isBooking.value,
            onBackClick = reviewAppointmentViewModel::navigateBack,
            onGetImmediateSupportClick = reviewAppointmentViewModel::navigateToModalities,
            onBookAppointmentClick = reviewAppointmentViewModel::onBookAppointmentClicked,
        )
    }
}
